/*
 * Shows task progress rows, one per entry. Each row shows the entry's own video-browse count
 * against the required count, as a progress bar and as "mine/total" text.
 */
package com.ralmetec.yylive.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.ListBaseAdapter;
import com.ralmetec.yylive.base.SuperViewHolder;
import com.ralmetec.yylive.bean.GetTaskBean;

public class WDRWListAdapter extends ListBaseAdapter<GetTaskBean.DataBean.InfoBean> {

    Context context;

    public WDRWListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_wdrw;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final GetTaskBean.DataBean.InfoBean liveInfoBean = mDataList.get(position);

        ProgressBar progressBar = holder.itemView.findViewById(R.id.progress);
        ImageView imageView = holder.itemView.findViewById(R.id.img_LJL);
        TextView tv = holder.itemView.findViewById(R.id.tv_po);

        // Max is set before progress so the progress value is clamped against this entry's total,
        // not a reused row's old max. For 3 of 10 the bar is 30% full and the text reads "3/10".
        progressBar.setMax(liveInfoBean.getBrowsevideoCount());
        progressBar.setProgress(liveInfoBean.getMyBrowsevideoCount());

        tv.setText(liveInfoBean.getMyBrowsevideoCount() + "" + "/" + liveInfoBean.getBrowsevideoCount());


    }


}
