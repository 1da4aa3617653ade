/*
 * Feeds a list of image paths to a banner widget, showing each one as a full-size, centre-cropped
 * ImageView loaded with Glide.
 */
package com.ralmetec.yylive.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ralmetec.yylive.manager.Constants;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class GoodBannerImageAdapter extends BannerAdapter<String, ImageHolder> {

    public GoodBannerImageAdapter(List<String> data) {
        super(data);
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, String data, int position, int size) {

        // A value starting with http, which includes https, loads as given; anything else is
        // treated as a relative path and prefixed with Constants.BASE_IMG_URl. For example, the
        // path img/a.png loads from the base URL followed by img/a.png.
        if (data.startsWith("http")) {
            Glide.with(holder.imageView)
                    .load(data)
                    .into(holder.imageView);
        } else {
            Glide.with(holder.imageView)
                    .load(Constants.BASE_IMG_URl + data)
                    .into(holder.imageView);
        }
    }
}
