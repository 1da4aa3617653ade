// Plain stand-in for ShareSDK's OnekeyShare (cn.sharesdk.onekeyshare): collects what is set and show() hands it to Android's own share sheet (Intent.ACTION_SEND chooser); the platform is left to the user.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

public class OnekeyShare {
    private String title;
    private String titleUrl;
    private String text;
    private String imageUrl;
    private String url;
    private Bitmap imageData;

    /** Android's chooser lets the user pick the app. */
    public void setPlatform(String platform) {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setImageData(Bitmap bitmap) {
        this.imageData = bitmap;
    }

    public void show(Context context) {
        if (context == null) {
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        StringBuilder body = new StringBuilder();
        append(body, text);
        append(body, url != null ? url : titleUrl);
        if (imageData == null) {
            append(body, imageUrl);
        }
        if (title != null) {
            send.putExtra(Intent.EXTRA_SUBJECT, title);
            send.putExtra(Intent.EXTRA_TITLE, title);
        }
        Uri image = null;
        if (imageData != null) {
            // A content URI for the bitmap without a FileProvider: put it in the media store.
            String saved;
            try {
                saved = MediaStore.Images.Media.insertImage(context.getContentResolver(), imageData, "share", null);
            } catch (RuntimeException e) {
                saved = null; // no storage permission: share the text alone
            }
            if (saved != null) {
                image = Uri.parse(saved);
            }
        }
        if (image != null) {
            send.setType("image/*");
            send.putExtra(Intent.EXTRA_STREAM, image);
            send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            send.setType("text/plain");
        }
        if (body.length() > 0) {
            send.putExtra(Intent.EXTRA_TEXT, body.toString());
        }
        Intent chooser = Intent.createChooser(send, title);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    private static void append(StringBuilder sb, String s) {
        if (s != null && !s.isEmpty()) {
            if (sb.length() > 0) {
                sb.append('\n');
            }
            sb.append(s);
        }
    }
}
