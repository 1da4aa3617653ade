/*
 * Shows one team member per row: avatar, display name, real-name status badge, registration time,
 * team size, activity figure and grade. A phone icon opens the dialer. Every value comes straight
 * from the member bean at the bound position, and the phone click listener is rebuilt on each bind
 * so it always refers to the current member.
 */
package com.ralmetec.yylive.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.liji.circleimageview.CircleImageView;
import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.ListBaseAdapter;
import com.ralmetec.yylive.base.SuperViewHolder;
import com.ralmetec.yylive.bean.TeamMemberInfoBean;
import com.ralmetec.yylive.manager.Constants;
import com.ralmetec.yylive.utils.EasyToast;
import com.ralmetec.yylive.utils.ImageLoaderUtil;

public class TeamMemberAdapter extends ListBaseAdapter<TeamMemberInfoBean.DataBean.ListBean> {

    public TeamMemberAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_team_member;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {

        final TeamMemberInfoBean.DataBean.ListBean member = mDataList.get(position);

        CircleImageView ivIcon = holder.getView(R.id.circle_teammate_icon);
        TextView tvName = holder.getView(R.id.tv_teammate_name);
        TextView tvAuthStatus = holder.getView(R.id.tv_teammate_status);
        TextView tvdate = holder.getView(R.id.tv_team_date);
        ImageView iv_phone = holder.getView(R.id.iv_teammate_phone);
        TextView tv_all_autonym = holder.getView(R.id.tv_all_autonym);
        TextView tv_teammate_liveness = holder.getView(R.id.tv_teammate_liveness);
        TextView tv_grade = holder.getView(R.id.tv_grade);
        TextView tv_lv = holder.getView(R.id.tv_lv);
        // An avatar starting with "http" is loaded as given; any other value is treated as a
        // relative path and prefixed with BASE_IMG_URl. startsWith is called directly, so the head
        // icon must not be null.
        if (member.getHeadIcon().startsWith("http")) {

            ImageLoaderUtil.getInstance().loadImageHead(mContext,member.getHeadIcon(),ivIcon);
        } else {
            ImageLoaderUtil.getInstance().loadImageHead(mContext, Constants.BASE_IMG_URl + member.getHeadIcon(), ivIcon);
        }

        // The nickname is used when present; a null or empty nickname falls back to the name.
        if (TextUtils.isEmpty(member.getNiName())) {
            tvName.setText(member.getName());
        } else {
            tvName.setText(member.getNiName());
        }

        // Only an isRZ of 0 gets the unverified badge and text; any other value counts as
        // verified.
        if (member.getIsRZ() == 0) {
            tvAuthStatus.setBackground(mContext.getDrawable(R.drawable.shape_team_unrz));
            tvAuthStatus.setText("未实名");
        } else {
            tvAuthStatus.setBackground(mContext.getDrawable(R.drawable.shape_team_rz));
            tvAuthStatus.setText("已实名");
        }


        tvdate.setText(member.getRegisterTime());

        tv_all_autonym.setText(member.getTeamNumber() + "");
        tv_teammate_liveness.setText(member.getTeamPerformance() + "");
        // Both tv_grade and tv_lv show the grade name; the + "" turns a null name into the text
        // "null".
        tv_grade.setText(member.getGradeName() + "");
        tv_lv.setText(member.getGradeName() + "");

        iv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed. FLAG_ACTIVITY_NEW_TASK lets startActivity work when
                // mContext is not an Activity. When there is no number, a toast is shown instead.
                if (!TextUtils.isEmpty(member.getTel())) {
                    Intent intent = new Intent(Intent.ACTION_DIAL,
                            Uri.parse("tel:" + member.getTel()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                } else {
                    EasyToast.showShort(mContext, "暂无推荐人联系方式");

                }
            }
        });
    }
}
