/*
 * Shows a centered notice with six tappable images and a close button, and each image opens the
 * scan screen. The constructors inflate the layout. showDialog styles and shows the window and
 * then wires the listeners, so taps do nothing until showDialog has run. onClick sends the close
 * button to dismiss and every image to the same activity launch.
 */
package com.ralmetec.yylive.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmetec.yylive.R;
import com.ralmetec.yylive.ui.activity.TestScanActivity;

public class SaoYiSaoNoticeDialog extends Dialog implements View.OnClickListener {

    private Context context;

    public SaoYiSaoNoticeDialog(@NonNull Context context) {
        super(context);
        this.context=context;
        setContentView(R.layout.saoyisao_layout);
        setCanceledOnTouchOutside(false);
    }

    /**
     * This constructor does not call setCanceledOnTouchOutside, so outside taps follow the theme.
     */
    public SaoYiSaoNoticeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context=context;
        setContentView(R.layout.saoyisao_layout);
    }

    protected SaoYiSaoNoticeDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Each call re-applies the window settings and binds the same listeners again. This is
     * harmless because setOnClickListener replaces the previous listener.
     */
    public void  showDialog(){
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.style_dialog);
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        show();

        findViewById(R.id.notice_delete).setOnClickListener(this);
        ImageView img_gxzjj=findViewById(R.id.img_gxzjj);
        ImageView img_gxys=findViewById(R.id.img_gxys);
        ImageView img_gxcdb=findViewById(R.id.img_gxcdb);
        ImageView img_gxamy=findViewById(R.id.img_gxamy);
        ImageView img_gxdc=findViewById(R.id.img_gxdc);
        ImageView img_gxqc=findViewById(R.id.img_gxqc);

        img_gxzjj.setOnClickListener(this);
        img_gxys.setOnClickListener(this);
        img_gxcdb.setOnClickListener(this);
        img_gxamy.setOnClickListener(this);
        img_gxdc.setOnClickListener(this);
        img_gxqc.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The six image ids share one branch, so which image was tapped does not change the
        // Intent. The dialog also stays open after the launch.
        switch (v.getId()) {
            case R.id.notice_delete:
                dismiss();
                break;
            case R.id.img_gxzjj:
            case R.id.img_gxys:
            case R.id.img_gxcdb:
            case R.id.img_gxamy:
            case R.id.img_gxdc:
            case R.id.img_gxqc:
                // The Intent is built from the dialog's own context but started from the context
                // passed to the constructor.
                context.startActivity(new Intent(getContext(), TestScanActivity.class));
                break;
        }
    }
}
