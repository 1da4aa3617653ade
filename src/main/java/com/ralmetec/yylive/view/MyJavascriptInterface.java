/*
 * Gives page scripts one callable method, getSlideData, which takes a Gson JsonObject; a Context
 * is stored alongside it.
 */
package com.ralmetec.yylive.view;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.google.gson.JsonObject;

public class MyJavascriptInterface {
    private Context mContext;

    public MyJavascriptInterface(Context context) {
        mContext = context;
    }

    @JavascriptInterface
    public void getSlideData(JsonObject data) {
    }

}
