/*
 * Lists wallet detail records with a name, a creation date and a signed amount whose sign comes
 * from the record's state.
 */
package com.ralmetec.yylive.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.ListBaseAdapter;
import com.ralmetec.yylive.base.SuperViewHolder;
import com.ralmetec.yylive.bean.MyWalletDeailBean;

public class MyWalletDetailAdapter extends ListBaseAdapter<MyWalletDeailBean.Data> {
    public MyWalletDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_my_wallet;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        TextView tvName=holder.getView(R.id.tv_name);
        TextView tvTime=holder.getView(R.id.tv_time);
        TextView tvNum=holder.getView(R.id.tv_num);
        tvName.setText(mDataList.get(position).getName());
        tvTime.setText(mDataList.get(position).getCreateDate());
        // State 1 is shown as income and every other state as spending: money 20 reads " + 20"
        // with state 1 and " - 20" with state 0.
        if (mDataList.get(position).getState()==1){
            tvNum.setText(" + "+mDataList.get(position).getMoney());
        }else{
            tvNum.setText(" - "+mDataList.get(position).getMoney());
        }
    }
}
