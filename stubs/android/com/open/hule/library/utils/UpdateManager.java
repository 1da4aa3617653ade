// Stand-in for hule AppUpdate's UpdateManager (com.open.hule.library.utils.UpdateManager): shows the app's dialog_update layout; "update" opens the download URL with ACTION_VIEW, "cancel" (hidden when forced) closes it.
package com.open.hule.library.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.open.hule.library.entity.AppUpdate;
import com.ralmetec.yylive.R;

public class UpdateManager {

    public void startUpdate(final Activity activity, final AppUpdate appUpdate) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (appUpdate.isSilentMode()) {
            // In silent mode this stub only opens the URL in a browser, while the library
            // downloads the APK itself in the background.
            openDownload(activity, appUpdate.getNewVersionUrl());
            return;
        }
        final boolean forced = appUpdate.getForceUpdate() != 0;
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        int layout = appUpdate.getUpdateResourceId() != 0 ? appUpdate.getUpdateResourceId() : R.layout.dialog_update;
        dialog.setContentView(layout);
        dialog.setCancelable(!forced);
        dialog.setCanceledOnTouchOutside(!forced);

        TextView info = dialog.findViewById(R.id.tv_update_info);
        if (info != null && !TextUtils.isEmpty(appUpdate.getUpdateInfo())) {
            info.setText(appUpdate.getUpdateInfo());
        }
        View cancel = dialog.findViewById(R.id.btn_update_cancel);
        if (cancel != null) {
            cancel.setVisibility(forced ? View.GONE : View.VISIBLE);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
        View update = dialog.findViewById(R.id.btn_update_ok);
        if (update != null) {
            update.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Here the update button also hands the URL to a browser, instead of the
                    // library downloading and installing the APK itself.
                    openDownload(activity, appUpdate.getNewVersionUrl());
                    if (!forced) {
                        dialog.dismiss();
                    }
                }
            });
        }
        dialog.show();
    }

    private static void openDownload(Activity activity, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // no browser to open it
        }
    }
}
