/*
 * Hosts a web page in a dialog for a slide-style verification and reports success to an
 * OnNextListener. onCreate inflates the layout, and initView loads the page through AgentWeb into
 * web_ll, registering AndroidInterface under the name testInterface. The page calls getSlideData
 * with the result; on "true" the dialog closes and toNext is called. The page can also call goBack
 * to close the dialog.
 */
package com.ralmetec.yylive.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.just.agentweb.AgentWeb;
import com.ralmetec.yylive.R;
import com.ralmetec.yylive.manager.Constants;

public class VerificationDialog extends Dialog {

    private Context mContext;
    private OnNextListener onNextListener;

    /**
     * Only this constructor sets onNextListener, which getSlideData calls on success.
     */
    public VerificationDialog(@NonNull Context context, OnNextListener onNextListener) {
        super(context);
        this.mContext = context;
        this.onNextListener = onNextListener;
    }

    public VerificationDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    protected VerificationDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_verification);
        setCanceledOnTouchOutside(true);
        initView();
    }

    private AgentWeb mAgentWeb;

    private void initView() {
        LinearLayout linear = findViewById(R.id.web_ll);
        // AgentWeb is given an Activity here, so the dialog must be built from an Activity
        // context. The page URL gets the type and AppRQ query parameters appended.
        mAgentWeb = AgentWeb.with((Activity) mContext)
                .setAgentWebParent(linear, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .addJavascriptInterface("testInterface", new AndroidInterface(mAgentWeb, mContext))
                .createAgentWeb()
                .ready()
                .go(Constants.VERIFYWEBLOGIN + "?type=nc_login_h5&AppRQ=1");
    }


    class AndroidInterface {
        private AgentWeb agent;
        private Context context;

        public AndroidInterface(AgentWeb agent, Context context) {
            this.agent = agent;
            this.context = context;
        }

        /**
         * Runs on a WebView background thread when page script calls testInterface.getSlideData.
         * Only the exact string "true" counts as success, and the dialog is dismissed before
         * toNext runs.
         */
        @JavascriptInterface
        public void getSlideData(String status, String state) {
            if (status.equals("true")) {
                VerificationDialog.this.dismiss();
                onNextListener.toNext();
            }
            Log.e("Login:", "getSlideData:   " + status);
            Log.e("Login:", "getSlideData:   " + state);
        }

        @JavascriptInterface
        public void goBack(String back) {
            // Script callbacks arrive off the main thread, so the back action is posted to the
            // owner activity's UI thread. Dialog's onBackPressed cancels the dialog when it is
            // cancelable.
            getOwnerActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onBackPressed();
                }
            });
        }
    }

    public interface OnNextListener {
        void toNext();
    }
}
