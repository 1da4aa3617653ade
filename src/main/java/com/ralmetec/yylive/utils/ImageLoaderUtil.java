/*
 * Loads images with Glide after fullUrl has put the image host in front of relative paths.
 * loadImage uses one placeholder picture and loadImageHead a face picture, both while loading and
 * on error.
 */
package com.ralmetec.yylive.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ralmetec.yylive.R;
import com.ralmetec.yylive.manager.Constants;

public class ImageLoaderUtil {
    private static final ImageLoaderUtil instance = new ImageLoaderUtil();

    public static ImageLoaderUtil getInstance() {
        return instance;
    }

    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(fullUrl(url)).placeholder(R.mipmap.zg).error(R.mipmap.zg).into(imageView);
    }

    public void loadImageHead(Context context, String url, ImageView imageView) {
        Glide.with(context).load(fullUrl(url)).placeholder(R.drawable.face).error(R.drawable.face).into(imageView);
    }

    /** A relative path gets the image host in front. */
    public static String fullUrl(String url) {
        // Anything starting with http, https included, passes unchanged, and null stays null; for
        // example "a.png" becomes BASE_IMG_URl followed by "a.png".
        return url == null || url.startsWith("http") ? url : Constants.BASE_IMG_URl + url;
    }
}
