/*
 * Scans codes from the camera preview. The camera starts only when the CAMERA permission has been
 * granted and the preview surface exists, whichever comes last, and it stops on pause or when the
 * surface goes away. onPreviewFrame hands at most one frame at a time to a background thread, and
 * the decoded text comes back on the UI thread to onScanResult; the opened flag ends scanning
 * after the first link.
 */
package com.ralmetec.yylive.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.BaseActivity;
import com.ralmetec.yylive.manager.Constants;

import java.util.List;

/**
 * 扫一扫: decodes the back camera's preview frames with ZXing. A scanned http(s) link opens
 * QRDetailActivity (the app's own host) or SaoWEBDetailActivity (elsewhere) with extra "url"; any
 * other text is shown under the preview. Every result goes through onScanResult.
 */
public class TestScanActivity extends BaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private SurfaceView svPreview;
    private TextView tvResult;
    private Camera camera;
    private int frameWidth;
    private int frameHeight;
    /**
     * Set and cleared by the surface callbacks; startCamera does nothing until it is true, because
     * setPreviewDisplay needs a live surface.
     */
    private boolean surfaceReady;
    /**
     * Set once permission is granted; onResume and surfaceCreated check it, so the camera is not
     * opened before the grant.
     */
    private boolean cameraAllowed;
    /** One frame is decoded at a time; frames arriving meanwhile are skipped. */
    private boolean decoding;
    /**
     * Becomes true once a link has been opened; after that no frame is decoded and no result is
     * handled, so one scan starts only one screen.
     */
    private boolean opened;
    private final MultiFormatReader reader = new MultiFormatReader();

    @Override
    protected int getlayoutId() {
        return R.layout.activity_test_scan;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.titleView)).setText("扫一扫");
        svPreview = findViewById(R.id.sv_preview);
        tvResult = findViewById(R.id.tv_result);
        svPreview.getHolder().addCallback(this);
    }

    @Override
    protected void initData() {
        Acp.getInstance(this).request(new AcpOptions.Builder()
                        .setPermissions(Manifest.permission.CAMERA)
                        .build(),
                new AcpListener() {
                    @Override
                    public void onGranted() {
                        cameraAllowed = true;
                        startCamera();
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        tvResult.setText("未获得相机权限，无法扫码");
                    }
                });
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /** What a scan found: a web link opens its page, other text is shown. */
    public void onScanResult(String text) {
        // A further result after a link has been opened is dropped.
        if (opened) {
            return;
        }
        if (text.startsWith("http://") || text.startsWith("https://")) {
            opened = true;
            // A link to the app's own host (e.g. an invitation poster's code) opens in QRDetailActivity,
            // any other web link in SaoWEBDetailActivity.
            startActivity(new Intent(context, text.startsWith(Constants.BASE_IMG_URl) ? QRDetailActivity.class
                    : SaoWEBDetailActivity.class).putExtra("url", text));
            finish();
        } else {
            tvResult.setText(text);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (cameraAllowed) {
            startCamera();
        }
    }

    @Override
    protected void onPause() {
        // The camera is released before super.onPause so it is free while this screen is hidden;
        // onResume opens it again.
        stopCamera();
        super.onPause();
    }

    private void startCamera() {
        // Guards against opening the camera twice and against opening it before the surface
        // exists. Both the permission path and the surface path call this method, so whichever
        // arrives last actually opens the camera.
        if (camera != null || !surfaceReady) {
            return;
        }
        try {
            camera = Camera.open();
            Camera.Parameters parameters = camera.getParameters();
            if (parameters.getSupportedFocusModes() != null
                    && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
            // The preview size is read after setParameters and stored for the decoder, which needs
            // each frame's width and height to interpret the byte array.
            Camera.Size size = camera.getParameters().getPreviewSize();
            frameWidth = size.width;
            frameHeight = size.height;
            // This rotates only what is shown on screen; the frames passed to onPreviewFrame keep
            // the camera's own orientation.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(svPreview.getHolder());
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            // Any failure while opening or configuring releases whatever camera was obtained, so a
            // later startCamera call can try again.
            stopCamera();
            tvResult.setText("无法打开相机");
        }
    }

    private void stopCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onPreviewFrame(final byte[] data, Camera cam) {
        // Frames that arrive while a decode is running, or after a link has been opened, are
        // skipped rather than queued.
        if (decoding || opened) {
            return;
        }
        decoding = true;
        // Width and height are copied now so that the background decode uses this frame's size
        // even if the camera restarts in the meantime.
        final int width = frameWidth;
        final int height = frameHeight;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String text = decode(data, width, height);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Cleared on the UI thread, where this preview callback also reads it, so
                        // the next frame can start a decode.
                        decoding = false;
                        if (text != null) {
                            onScanResult(text);
                        }
                    }
                });
            }
        }).start();
    }

    /** The text of the code in an NV21 preview frame (its Y plane is read), or null if none is found. */
    private String decode(byte[] data, int width, int height) {
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        try {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (ReaderException e) {
            return null;
        } finally {
            // The reader is shared between decode threads; resetting it after every attempt,
            // whether a code was found or not, makes the next frame start fresh.
            reader.reset();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (cameraAllowed) {
            startCamera();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        stopCamera();
    }
}
