/*
 * Shows one row per grade entry, putting its name, condition and ratio into three text views of
 * item_czz, with no formatting and no click handling.
 */
package com.ralmetec.yylive.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.ListBaseAdapter;
import com.ralmetec.yylive.base.SuperViewHolder;
import com.ralmetec.yylive.bean.GetGradeExplanationBean;

public class CCZAdapter extends ListBaseAdapter<GetGradeExplanationBean.DataBean.ListBean> {

    public CCZAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_czz;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        GetGradeExplanationBean.DataBean.ListBean listBean = mDataList.get(position);

        // Each bind looks the three views up again from the row's root view.
        TextView tv_lv=holder.itemView.findViewById(R.id.tv_lv);
        TextView tv_ccz=holder.itemView.findViewById(R.id.tv_ccz);
        TextView tv_sxf=holder.itemView.findViewById(R.id.tv_sxf);

        // Values are set as returned. Every bind overwrites all three fields, so recycled rows
        // show no stale text.
        tv_lv.setText(listBean.getGradeName());
        tv_ccz.setText(listBean.getCondition());
        tv_sxf.setText(listBean.getRatio());

    }
}
