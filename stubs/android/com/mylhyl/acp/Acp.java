// Stand-in for Acp (com.mylhyl.acp.Acp): Android's own permission check; missing permissions are asked for through a headless fragment of the FragmentActivity, whose result goes to the listener.
package com.mylhyl.acp;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class Acp {
    private static final int REQUEST_CODE = 0x4163;
    private final Context context;

    private Acp(Context context) {
        this.context = context;
    }

    public static Acp getInstance(Context context) {
        return new Acp(context);
    }

    public void request(AcpOptions options, AcpListener listener) {
        List<String> missing = new ArrayList<>();
        for (String p : options.getPermissions()) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            listener.onGranted();
            return;
        }
        // Without a FragmentActivity, this stub asks for the permissions where it can but reports
        // every missing one as denied at once. The library runs the request in its own activity,
        // so it gets the real answer from any Context.
        if (context instanceof FragmentActivity && !((FragmentActivity) context).isFinishing()) {
            RequestFragment f = new RequestFragment();
            f.listener = listener;
            ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                    .add(f, "acp_request").commitNowAllowingStateLoss();
            f.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
        } else {
            // No way to get the answer back here: ask if possible, and report the permissions as denied.
            if (context instanceof Activity) {
                ActivityCompat.requestPermissions((Activity) context, missing.toArray(new String[0]), REQUEST_CODE);
            }
            listener.onDenied(missing);
        }
    }

    /** Receives the result of the system permission dialog, then removes itself. */
    public static class RequestFragment extends Fragment {
        AcpListener listener;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            List<String> denied = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permissions[i]);
                }
            }
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
            if (listener == null) {
                return;
            }
            if (denied.isEmpty()) {
                listener.onGranted();
            } else {
                listener.onDenied(denied);
            }
        }
    }
}
