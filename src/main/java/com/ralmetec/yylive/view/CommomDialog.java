/*
 * A confirm dialog whose content and listener come through the constructor and whose optional
 * title comes through the chained setTitle. These values are only copied into the views in
 * onCreate, so setTitle must be called before the dialog is first shown. Both buttons go to
 * onClick, which reports true only for the submit button and does not dismiss, so closing the
 * dialog is left to the listener.
 */
package com.ralmetec.yylive.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ralmetec.yylive.R;

/**
 * A confirm dialog: title, message, OK and cancel; the listener hears which was pressed.
 */
public class CommomDialog extends Dialog implements View.OnClickListener {

    private TextView contentTxt, titleTxt;
    private OnCloseListener listener;
    private String title, content;

    public CommomDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.content = content;
        this.listener = listener;
    }

    public CommomDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commom);
        setCanceledOnTouchOutside(false);
        contentTxt = findViewById(R.id.content);
        titleTxt = findViewById(R.id.title);
        findViewById(R.id.submit).setOnClickListener(this);
        findViewById(R.id.cancel).setOnClickListener(this);
        contentTxt.setText(content);
        // With a null or empty title, the title text from the layout stays as it is.
        if (!TextUtils.isEmpty(title)) {
            titleTxt.setText(title);
        }
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onClick(this, v.getId() == R.id.submit);
        }
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
