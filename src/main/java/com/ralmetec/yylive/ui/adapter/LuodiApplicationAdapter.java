/*
 * Binds each video list item to an embedded JZ video player row, handing it the item's video URL
 * and title.
 */
package com.ralmetec.yylive.ui.adapter;

import android.content.Context;

import cn.jzvd.JzvdStd;

import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.ListBaseAdapter;
import com.ralmetec.yylive.base.SuperViewHolder;
import com.ralmetec.yylive.bean.GetVideoListBean;

public class LuodiApplicationAdapter extends ListBaseAdapter<GetVideoListBean.DataBean.ListBean> {

    public LuodiApplicationAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_application_luodi;
    }




    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        GetVideoListBean.DataBean.ListBean bean = mDataList.get(position);
        JzvdStd jzVideo = holder.getView(R.id.jz_video);
        // Runs on every bind, so a recycled row's player is pointed at this item's video instead
        // of the one it showed before.
        jzVideo.setUp(bean.getVideoUrl(), bean.getTitle());
    }

}
