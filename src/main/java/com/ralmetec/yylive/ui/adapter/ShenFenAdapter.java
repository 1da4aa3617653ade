/*
 * Renders one row per grade rule. Each bound row shows the grade name and a grade icon, then six
 * requirement and reward values with fixed text prefixes, and a marker on the viewer's current
 * grade. Rows read from mDataList, held by ListBaseAdapter, which inflates the layout from
 * getLayoutId and calls onBindItemHolder for each visible position.
 */
package com.ralmetec.yylive.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.ListBaseAdapter;
import com.ralmetec.yylive.base.SuperViewHolder;
import com.ralmetec.yylive.bean.GetGradeRulesBean;

public class ShenFenAdapter extends ListBaseAdapter<GetGradeRulesBean.DataBean.ListBean> {

    public ShenFenAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_shenfen;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {

        GetGradeRulesBean.DataBean.ListBean rule = mDataList.get(position);
        ImageView img_head = holder.getView(R.id.img_head);
        TextView tv_name = holder.getView(R.id.tv_name);
        TextView tv_TJGrade = holder.getView(R.id.tv_TJGrade);
        TextView tv_RecommandNum = holder.getView(R.id.tv_RecommandNum);
        TextView tv_TeamPerformance = holder.getView(R.id.tv_TeamPerformance);
        TextView tv_MinTeamPerformance = holder.getView(R.id.tv_MinTeamPerformance);
        TextView tv_SXF = holder.getView(R.id.tv_SXF);
        TextView tv_ZSZW = holder.getView(R.id.tv_ZSZW);
        ImageView img_user = holder.getView(R.id.img_user);
        // The grade name is compared against four fixed names, each with its own mipmap icon. Any
        // other name, including one with extra spaces, falls through to sf1. Every branch sets a
        // background, so a reused row never keeps the icon of the previous rule.
        if (rule.getGradeName().equals("主管")) {
            img_head.setBackground(mContext.getResources().getDrawable(R.mipmap.zg));
        } else if (rule.getGradeName().equals("经理")) {
            img_head.setBackground(mContext.getResources().getDrawable(R.mipmap.jl));
        } else if (rule.getGradeName().equals("总监")) {
            img_head.setBackground(mContext.getResources().getDrawable(R.mipmap.zj));
        } else if (rule.getGradeName().equals("总裁")) {
            img_head.setBackground(mContext.getResources().getDrawable(R.mipmap.zc));
        } else {
            img_head.setBackground(mContext.getResources().getDrawable(R.mipmap.sf1));
        }
        tv_name.setText(rule.getGradeName());
        tv_TJGrade.setText("直推育成：" + rule.getTJGrade());
        tv_RecommandNum.setText("直推人数：" + rule.getRecommandNum());
        tv_TeamPerformance.setText("总活跃度：" + rule.getTeamPerformance());
        tv_MinTeamPerformance.setText("小区活跃度：" + rule.getMinTeamPerformance());
        tv_SXF.setText("手续费分红：" + rule.getRatio());
        tv_ZSZW.setText("赠送任务：" + rule.getInvestName());

        // Only an isCurGrade of exactly 0 hides the marker; any other value shows it. Both
        // branches run on each bind, which resets the visibility left over from a reused row.
        if (rule.getIsCurGrade() == 0) {
            img_user.setVisibility(View.GONE);
        } else {
            img_user.setVisibility(View.VISIBLE);
        }

    }
}
