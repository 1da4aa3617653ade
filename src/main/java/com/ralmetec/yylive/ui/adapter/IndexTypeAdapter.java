/*
 * Fills each cell of a paged grid of goods categories with the category's image, loaded through
 * Glide, and its name.
 */
package com.ralmetec.yylive.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralmetec.yylive.R;
import com.ralmetec.yylive.bean.GoodsTypeBean;
import com.yhy.gvp.adapter.GVPAdapter;

import java.util.List;

public class IndexTypeAdapter extends GVPAdapter<GoodsTypeBean.DataBean.ListBean> {
    private Context context;

    public IndexTypeAdapter(Context context, int resId, List<GoodsTypeBean.DataBean.ListBean> data) {
        super(resId, data);
        this.context=context;
    }

    @Override
    public void bind(View convertView, int position, GoodsTypeBean.DataBean.ListBean data) {
        ImageView imageView = (ImageView) convertView.findViewById(R.id.iv_img);
        TextView tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
        // Glide loads the image asynchronously and ties the request to this context's lifecycle,
        // so the image may appear after the title is already set.
        Glide.with(context).load(data.getImgUrl()).into(imageView);
        tvTitle.setText(data.getName());
    }

}
