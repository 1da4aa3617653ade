/*
 * Fills each activity row from a caller-supplied list with an image taken from a drawable resource
 * and a time text.
 */
package com.ralmetec.yylive.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.BaseRecyclerAdapter;
import com.ralmetec.yylive.base.RecyclerViewHolder;
import com.ralmetec.yylive.bean.HomeActiveBean;

import java.util.List;

public class HomeActiveAdapter extends BaseRecyclerAdapter<HomeActiveBean> {


    public HomeActiveAdapter(Context context,List<HomeActiveBean> list) {
        super(context,list);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, HomeActiveBean item) {
        ImageView imageView = holder.itemView.findViewById(R.id.iv_tzzm);
        TextView tvTime = holder.itemView.findViewById(R.id.tv_time);
        // getName() is used here as a drawable resource id, so it must name a drawable in this app
        // or the lookup throws Resources.NotFoundException.
        imageView.setImageDrawable(mContext.getResources().getDrawable(item.getName()));
        tvTime.setText(item.getTime());
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_home_active;
    }
}
