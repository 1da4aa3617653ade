/*
 * Renders top-up option tiles whose background and amount color follow each item's flag, with two
 * labels for the money amount and a U豆 count.
 */
package com.ralmetec.yylive.ui.adapter;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.ListBaseAdapter;
import com.ralmetec.yylive.base.SuperViewHolder;
import com.ralmetec.yylive.bean.HuaFeiBean;

public class HuaFeiAdapter extends ListBaseAdapter<HuaFeiBean.Data> {


    Context context;
    public HuaFeiAdapter(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_hua_fei;
    }




    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        TextView tvMoney=holder.itemView.findViewById(R.id.tv_money);
        TextView tvUnit=holder.itemView.findViewById(R.id.tv_u);
        RelativeLayout rlHua=holder.itemView.findViewById(R.id.rl_hua);
        // A set flag picks the highlighted background and yellow amount text, and an unset one
        // restores the normal background and dark text, which recycled tiles need.
        if (mDataList.get(position).isFlag()){
            rlHua.setBackground(context.getResources().getDrawable(R.mipmap.huafei_p));
            tvMoney.setTextColor(context.getResources().getColor(R.color.color_FEE70F));
        }else{
            rlHua.setBackground(context.getResources().getDrawable(R.mipmap.huafei_n));
            tvMoney.setTextColor(context.getResources().getColor(R.color.color_333333));
        }
        // Units are appended as plain text, so money 50 and golden count 500 show "50元" and
        // "500U豆".
        tvMoney.setText(mDataList.get(position).getMoney()+"元");
        tvUnit.setText(mDataList.get(position).getGoldenPee()+"U豆");

    }



}
