/*
 * Small picture helpers: Glide loading of a resource, drawing a laid-out view into a bitmap, and
 * saving a bitmap to the gallery. Passing loadBitmapFromViewBySystem's result to saveBitmap turns
 * a shown view into a saved picture.
 */
package com.ralmetec.yylive.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideUtil {
    public static void loadSrc(ImageView imageView, int resId) {
        Glide.with(imageView.getContext()).load(resId).into(imageView);
    }

    /**
     * Saves the picture to the gallery; false when there is nothing to save or it fails.
     */
    public static boolean saveBitmap(Context context, Bitmap bitmap, String fileName) {
        if (bitmap == null) {
            return false;
        }
        // insertImage returns the new image's URI string, or null on failure, so null becomes
        // false here.
        return MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, fileName, null) != null;
    }

    public static Bitmap loadBitmapFromViewBySystem(View view) {
        // A view that has not been laid out yet has zero size and cannot back a bitmap, so it
        // yields null.
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
