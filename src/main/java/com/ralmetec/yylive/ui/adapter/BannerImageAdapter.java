/*
 * Feeds banner items to the banner widget as full-size, centre-cropped image views and loads each
 * item's image with Glide. Each holder is a bare ImageView created in code, so no layout resource
 * is involved.
 */
package com.ralmetec.yylive.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ralmetec.yylive.bean.BannerBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerImageAdapter extends BannerAdapter<BannerBean.DataBean.ListBean, ImageHolder> {

    public BannerImageAdapter(List<BannerBean.DataBean.ListBean> data) {
        super(data);
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Matching both dimensions makes the image fill the banner page, and CENTER_CROP crops the
        // image instead of leaving empty bands.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, BannerBean.DataBean.ListBean data, int position, int size) {
        Glide.with(holder.imageView)
                .load(data.getImage())
                .into(holder.imageView);

    }
}
