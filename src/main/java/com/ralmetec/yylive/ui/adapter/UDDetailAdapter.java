/*
 * Lists bill-flow entries with their order type, change time and amount, formatting the amount to
 * two decimals.
 */
package com.ralmetec.yylive.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.ListBaseAdapter;
import com.ralmetec.yylive.base.SuperViewHolder;
import com.ralmetec.yylive.bean.GetBillflowListBean;

import java.text.DecimalFormat;

public class UDDetailAdapter extends ListBaseAdapter<GetBillflowListBean.DataBean.ListBean> {

    public UDDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_liveness;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        GetBillflowListBean.DataBean.ListBean listBean = mDataList.get(position);

        TextView tv_title = holder.getView(R.id.tv_liveness_title);
        TextView tv_date = holder.getView(R.id.tv_liveness_date);
        TextView tv_price = holder.getView(R.id.tv_price);

        tv_title.setText(listBean.getOrderType());
        tv_date.setText(listBean.getChangeTime());
        // changMoney arrives as a string; a value that is not a number makes parseDouble throw
        // NumberFormatException.
        double amount = Double.parseDouble(listBean.getChangMoney());
        // "#.00" always gives two decimals but no integer zero: 12.3 gives "12.30", 0.5 gives
        // ".50" and 0 gives ".00".
        DecimalFormat df = new DecimalFormat("#.00");
        String price = df.format(amount);
        // "#.00" drops the leading zero for amounts below 1
        if (price.startsWith(".")) {
            tv_price.setText("0" + price);
        } else if (price.startsWith("-.")) {
            tv_price.setText("-0" + price.substring(1));
        } else {
            tv_price.setText(price);

        }
    }
}
