/*
 * Shows the user's team figures and the profile of their recommender, plus two tabs of
 * TeamMemberFragment for real-name verified and unverified members. initView builds the tabs, and
 * initData fetches MyTeamInfo to fill the counters, avatar, name and ID. It also keeps the
 * recommender's phone number for the dial button. The sort control cycles the static PXTYPE and
 * broadcasts the action "notfi", so any receiver registered for that action can read the new
 * value.
 */
package com.ralmetec.yylive.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.liji.circleimageview.CircleImageView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.BaseActivity;
import com.ralmetec.yylive.bean.TeamInfoBean;
import com.ralmetec.yylive.http.JsonCallback;
import com.ralmetec.yylive.manager.Constants;
import com.ralmetec.yylive.ui.adapter.MyPagerAdapter;
import com.ralmetec.yylive.ui.fragment.TeamMemberFragment;
import com.ralmetec.yylive.utils.EasyToast;
import com.ralmetec.yylive.utils.ImageLoaderUtil;
import com.ralmetec.yylive.utils.Utils;

import java.util.ArrayList;

public class MyTeamActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.titleView)
    TextView            titleView;
    @BindView(R.id.iv_take_phone)
    ImageView           ivTakePhone;
    @BindView(R.id.tv_lv)
    TextView            tvLv;
    @BindView(R.id.xtabs)
    XTabLayout          xtabs;
    @BindView(R.id.viewpager)
    ViewPager           viewpager;
    @BindView(R.id.tv_ZHYD)
    TextView            tvZHYD;
    @BindView(R.id.tv_XQHYD)
    TextView            tvXQHYD;
    @BindView(R.id.tv_ZTRS)
    TextView            tvZTRS;
    @BindView(R.id.tv_TDSMZRS)
    TextView            tvTDSMZRS;
    @BindView(R.id.tv_GRHYD)
    TextView            tvGRHYD;
    @BindView(R.id.team_circleImg)
    CircleImageView     teamCircleImg;
    @BindView(R.id.tv_team_name)
    TextView            tvTeamName;
    @BindView(R.id.tv_team_inviter)
    TextView            tvTeamInviter;
    @BindView(R.id.tv_menu_include)
    TextView            tvMenuInclude;
    @BindView(R.id.ll_PX)
    LinearLayout        llPX;

    private ArrayList<String> stringList;
    private ArrayList<Fragment> fragmentList;
    private MyPagerAdapter adapter;
    private Dialog                dialog;
    /**
     * Static, so the sort state is shared by all instances and survives after this screen closes;
     * it starts as "".
     */
    public  static  String  PXTYPE="";
    private String tellUrl;

    @Override
    protected void initView() {
        titleView.setText("我的团队");
        initFragmentType();
    }



    @Override
    protected void initEvent() {
        // Creates the loading dialog through Utils and keeps it in dialog.
        dialog = Utils.showLoadingDialog(this);
    }

    /**
     * Tab titles and fragments are built by index, so TeamMemberFragment gets 0 for "已实名" and 1
     * for "未实名"; both lists must keep the same order.
     */
    private void initFragmentType() {
        stringList = new ArrayList<>();
        stringList.add("已实名");
        stringList.add("未实名");
        fragmentList = new ArrayList<>();
        for (int i = 0; i < stringList.size(); i++) {
            fragmentList.add(TeamMemberFragment.getInstance(i));
        }
        adapter = new MyPagerAdapter(getSupportFragmentManager(), stringList, fragmentList);
        viewpager.setAdapter(adapter);
        // Called after the adapter is set, so the tabs take their titles from the pager adapter.
        xtabs.setupWithViewPager(viewpager);
    }

    @Override
    protected void initData() {
        TeamData();
    }








    /**
     *团队信息
     */
    private void  TeamData(){
      // Fetches team info with no parameters. Errors only reach the base callback, so the figures
      // keep their layout defaults.
      OkGo.<TeamInfoBean>get(Constants.MyTeamInfo).execute(new JsonCallback<TeamInfoBean>() {
          @Override
          public void onError(Response<TeamInfoBean> response) {
              super.onError(response);
          }

          @Override
          public void onSuccess(Response<TeamInfoBean> response) {
              super.onSuccess(response);
              try {
                 if (response.body().isIsSuccess()){
                  // Prefixing "" turns each value into text, so a number is never passed to
                  // setText(int), which would read it as a string resource id.
                  tvZHYD.setText(""+response.body().getData().getTotalPerformance());
                  tvXQHYD.setText(""+ response.body().getData().getMinPerformance());
                  tvZTRS.setText(""+response.body().getData().getRecommandNumber());
                  tvTDSMZRS.setText(""+response.body().getData().getTeamCount());
                  tvGRHYD.setText(""+response.body().getData().getSelfPerformance());
                      // Loads the recommender's avatar into the round image view.
                      ImageLoaderUtil.getInstance().loadImageHead(MyTeamActivity.this,
                              response.body().getData().getRecommendHeadIcon(), teamCircleImg);
                  // Shows the recommender's nickname, falling back to RecommendName when the
                  // nickname is empty or null.
                  if (TextUtils.isEmpty(response.body().getData().getRecommendNiName())){
                      tvTeamName.setText(""+response.body().getData().getRecommendName());
                  }else {
                      tvTeamName.setText(""+response.body().getData().getRecommendNiName());
                  }
                  // The ID line always shows RecommendName, even when the nickname is displayed
                  // above it.
                  tvTeamInviter.setText("ID："+response.body().getData().getRecommendName());
                  // Saved for the dial button; it stays null until a successful response arrives.
                  tellUrl=response.body().getData().getRecommendTel();
                  }
              }catch (Exception e){
                  e.printStackTrace();
              }
          }
      });
    }




    @OnClick({R.id.btn_back, R.id.iv_take_phone, R.id.ll_PX})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.iv_take_phone:
              // With no number saved yet, for example before the info loads, the button only shows
              // a toast.
              if (!TextUtils.isEmpty(tellUrl)) {
                  // ACTION_DIAL opens the dialer with the number filled in and does not place the
                  // call itself.
                  Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+tellUrl));
                  intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                  startActivity(intent);
              }else {
                  EasyToast.showShort(context,"暂无推荐人联系方式");
              }
                break;
            case R.id.ll_PX:
                 // Cycles the sort type "" → "0" → "1" → "". Any unexpected value also goes to
                 // "0".
                 if (PXTYPE.equals("0")){
                     PXTYPE="1";
                 }
                 else if (PXTYPE.equals("1")){
                     PXTYPE="";
                 }else {
                     PXTYPE="0";
                 }
                // Broadcasts after every change, so registered receivers reload using the new
                // PXTYPE.
                context.sendBroadcast(new Intent("notfi"));
                break;

        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getlayoutId() {
        return R.layout.activity_my_team;
    }
}
