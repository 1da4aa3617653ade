/*
 * Shows a modal dialog with a title, a message, an input field and submit/cancel buttons, and
 * reports which button was pressed to an OnCloseListener. Callers pass text through the
 * constructors and the chained setters, then show the dialog. onCreate inflates the layout, and
 * initView copies those values into the views once. The dialog never dismisses itself, so the
 * listener has to close it.
 */
package com.ralmetec.yylive.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralmetec.yylive.R;

public class ChangeNameDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private TextView tv_content, cancelTxt, titleTxt,submitTxt;
    private EditText contentTxt;
    private OnCloseListener listener;
    private String title, content, positiveName, negativeName;

    public ChangeNameDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    public ChangeNameDialog(Context context, int themeResId, String content) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;

    }


    public ChangeNameDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;
        this.listener = listener;
    }

    protected ChangeNameDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }


    /**
     * Overloads Dialog.setTitle for String arguments and only stores the text. The text reaches
     * the view in initView, so this must be called before the first show.
     */
    public ChangeNameDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public ChangeNameDialog setPositiveButton(String name) {
        this.positiveName = name;
        return this;
    }

    public ChangeNameDialog setNegativeButton(String name) {
        this.negativeName = name;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_change_name_commom);
        // Tapping outside does not close the dialog, though the back key still can.
        setCanceledOnTouchOutside(false);
        initView();

    }

    private void initView() {

        tv_content = findViewById(R.id.tv_content);
        contentTxt = findViewById(R.id.content);
        titleTxt = findViewById(R.id.title);
        submitTxt = findViewById(R.id.submit);
        submitTxt.setOnClickListener(this);
        cancelTxt = findViewById(R.id.cancel);
        cancelTxt.setOnClickListener(this);

        // Content is set even when null, so the one-argument constructor leaves the message empty.
        // The other texts keep the layout's defaults when they are empty.
        tv_content.setText(content);
        if (!TextUtils.isEmpty(positiveName)) {
            submitTxt.setText(positiveName);
        }
        if (!TextUtils.isEmpty(negativeName)) {
            cancelTxt.setText(negativeName);
        }
        if (!TextUtils.isEmpty(title)) {
            titleTxt.setText(title);
        }
    }


    @Override
    public void onClick(View v) {
        // Both buttons only pass on the choice, false for cancel and true for submit. With no
        // listener set, clicks do nothing.
        switch (v.getId()) {
            case R.id.cancel:
                if (listener != null) {
                    listener.onClick(ChangeNameDialog.this, false);
                }
                break;
            case R.id.submit:
                if (listener != null) {
                    listener.onClick(ChangeNameDialog.this, true);
                }
                break;
        }
    }


    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
