package com.ralmetec.yylive.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

public class CheckUtil {
    /**
     * True when every field holds text; otherwise shows the hint of the first empty one.
     */
    public static boolean checkEditText(Context context, EditText... editTexts) {
        for (EditText editText : editTexts) {
            if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                EasyToast.showShort(context, String.valueOf(editText.getHint()));
                return false;
            }
        }
        return true;
    }
}
