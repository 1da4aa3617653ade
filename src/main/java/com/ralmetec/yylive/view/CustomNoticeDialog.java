/*
 * Shows a centered, animated notice with HTML-formatted text and a close button. The constructors
 * inflate the layout up front. showDialog styles the window, shows it, then binds the close button
 * and fills in the text, so the content is supplied on each call.
 */
package com.ralmetec.yylive.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmetec.yylive.R;

public class CustomNoticeDialog extends Dialog implements View.OnClickListener {

    private Context context;

    public CustomNoticeDialog(@NonNull Context context) {
        super(context);
        this.context=context;
        setContentView(R.layout.notice_layout);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Unlike the one-argument constructor, this one leaves touch-outside cancellation at the
     * theme's default.
     */
    public CustomNoticeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context=context;
        setContentView(R.layout.notice_layout);
    }

    protected CustomNoticeDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public void  showDialog(String content){
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.style_dialog);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        show();

        findViewById(R.id.notice_delete).setOnClickListener(CustomNoticeDialog.this);
        TextView mTxtContent = findViewById(R.id.tv_content);
        // Html.fromHtml turns tags such as <b> into styled spans rather than showing them as
        // literal text.
        mTxtContent.setText(Html.fromHtml(content));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id. notice_delete:
                dismiss();
                break;
        }
    }
}
