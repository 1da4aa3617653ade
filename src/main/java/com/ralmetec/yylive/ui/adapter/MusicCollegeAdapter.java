/*
 * Lists video items as plain text rows of title and creation time, so unlike the player-based list
 * over the same bean type, no video is loaded here.
 */
package com.ralmetec.yylive.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.ListBaseAdapter;
import com.ralmetec.yylive.base.SuperViewHolder;
import com.ralmetec.yylive.bean.GetVideoListBean;

public class MusicCollegeAdapter extends ListBaseAdapter<GetVideoListBean.DataBean.ListBean> {

    public MusicCollegeAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_music_college;
    }




    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        GetVideoListBean.DataBean.ListBean bean = mDataList.get(position);
        TextView tvTitle = holder.getView(R.id.tv_college_title);
        TextView tvDate = holder.getView(R.id.tv_college_date);

        tvTitle.setText(bean.getTitle());
        // The creation time is shown exactly as the bean returns it, with no date formatting.
        tvDate.setText(bean.getCreateTime());
    }

}
