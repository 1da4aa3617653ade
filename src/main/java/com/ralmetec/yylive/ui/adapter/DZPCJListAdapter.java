/*
 * Shows one lottery record per row, copying its note and creation time as-is into two text views
 * of item_dzpcj.
 */
package com.ralmetec.yylive.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.ListBaseAdapter;
import com.ralmetec.yylive.base.SuperViewHolder;
import com.ralmetec.yylive.bean.GetMyLotteryDrawListBean;

public class DZPCJListAdapter extends ListBaseAdapter<GetMyLotteryDrawListBean.DataBean.ListBean> {

    Context context;

    public DZPCJListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_dzpcj;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        GetMyLotteryDrawListBean.DataBean.ListBean listBean = mDataList.get(position);

        TextView tv_MC = holder.itemView.findViewById(R.id.tv_MC);
        TextView tv_time = holder.itemView.findViewById(R.id.tv_time);

        // Both fields are set on every bind, so a recycled row never keeps text from a previous
        // record.
        tv_MC.setText(listBean.getNote());
        tv_time.setText(listBean.getCreateTime());

    }
}
