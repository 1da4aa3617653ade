/*
 * Lists the user's own treasure entries, showing the goods name, the lucky code with a fixed
 * prefix, and the time. A status view shows an image for two known status names and plain text for
 * any other status.
 */
package com.ralmetec.yylive.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.ListBaseAdapter;
import com.ralmetec.yylive.base.SuperViewHolder;
import com.ralmetec.yylive.bean.GetMyTreasureRecordListBean;

public class DuoBaoListAdapter extends ListBaseAdapter<GetMyTreasureRecordListBean.DataBean.ListBean> {


    Context context;

    public DuoBaoListAdapter(Context context) {
        super(context);
        this.context = context;
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_duobaolist;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        GetMyTreasureRecordListBean.DataBean.ListBean listBean = mDataList.get(position);

        TextView tv_name = holder.itemView.findViewById(R.id.tv_name);
        TextView tv_number = holder.itemView.findViewById(R.id.tv_number);
        TextView tv_time = holder.itemView.findViewById(R.id.tv_time);
        TextView tv_zj_type = holder.itemView.findViewById(R.id.tv_zj_type);


        tv_name.setText(listBean.getGoodsName());
        tv_number.setText("幸运号码：" + listBean.getLuckCode());
        tv_time.setText(listBean.getCreateTime());
        // The text is cleared first because the two image cases set only a background; without
        // this, a recycled row could keep the status text of an earlier item.
        tv_zj_type.setText("");

        if (listBean.getStatusName().equals("已中奖")) {
            tv_zj_type.setBackground(mContext.getResources().getDrawable(R.mipmap.yzj));
        } else if (listBean.getStatusName().equals("未中奖")) {
            tv_zj_type.setBackground(mContext.getResources().getDrawable(R.mipmap.wzj));
        } else {
            // Clearing the background stops a recycled row from showing an image behind a status
            // that matches neither literal above.
            tv_zj_type.setBackground(null);
            tv_zj_type.setText(listBean.getStatusName());

        }


    }
}
