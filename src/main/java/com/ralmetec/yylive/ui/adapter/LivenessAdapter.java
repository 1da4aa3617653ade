/*
 * Shows bill flow entries as rows with the order type, the change time and the changed amount,
 * formatted to two decimals.
 */
package com.ralmetec.yylive.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.ListBaseAdapter;
import com.ralmetec.yylive.base.SuperViewHolder;
import com.ralmetec.yylive.bean.GetBillflowListBean;

import java.text.DecimalFormat;

public class LivenessAdapter extends ListBaseAdapter<GetBillflowListBean.DataBean.ListBean> {

    public LivenessAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_liveness;
    }




    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        GetBillflowListBean.DataBean.ListBean bean = mDataList.get(position);
        TextView tvTitle = holder.getView(R.id.tv_liveness_title);
        TextView tvDate = holder.getView(R.id.tv_liveness_date);
        TextView tvPrice = holder.getView(R.id.tv_price);

        // Order type and change time are shown exactly as the bean returns them, with no
        // formatting.
        tvTitle.setText(bean.getOrderType());
        tvDate.setText(bean.getChangeTime());

        // The amount arrives as a string, and text that parseDouble cannot read throws
        // NumberFormatException, which nothing here catches.
        double amount = Double.parseDouble(bean.getChangMoney());
        // "0.00" always prints two decimals and keeps a leading zero: 12.5 becomes "12.50" and 0.5
        // becomes "0.50".
        DecimalFormat format = new DecimalFormat("0.00");
        // Rounding to two places follows DecimalFormat's default half-even mode.
        tvPrice.setText(format.format(amount));
    }

}
