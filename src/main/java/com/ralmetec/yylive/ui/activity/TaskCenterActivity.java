/*
 * Task center screen showing the user's gold and frozen gold, activity value, share progress and a
 * one-row task list. Each onResume calls GetTask, which fills the header views and the list
 * adapter and dismisses the loading dialog. Tapping the row plays a reward video through goToNext,
 * and closing it raises the watched-video count, which is kept in the SPUtil key
 * myBrowsevideoCount. When the count reaches the target and the task is not yet marked done,
 * BrowseVideo posts the stored count and then calls GetTask again to refresh the screen.
 */
package com.ralmetec.yylive.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.BaseActivity;
import com.ralmetec.yylive.bean.GetMyInvestRecordListBean;
import com.ralmetec.yylive.bean.GetTaskBean;
import com.ralmetec.yylive.http.JsonCallback;
import com.ralmetec.yylive.manager.AppManager;
import com.ralmetec.yylive.manager.Constants;
import com.ralmetec.yylive.ui.adapter.WDRWListAdapter;
import com.ralmetec.yylive.utils.EasyToast;
import com.ralmetec.yylive.utils.MyRouter;
import com.ralmetec.yylive.utils.SPUtil;
import com.ralmetec.yylive.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class TaskCenterActivity extends BaseActivity {
    @BindView(R.id.progress)
    ProgressBar progress;

    @BindView(R.id.iv_growthvalue)
    ImageView ivGrowthvalue;
    @BindView(R.id.titleView)
    TextView titleView;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_menu_include)
    TextView tvMenuInclude;
    @BindView(R.id.iv_ud_detail)
    ImageView ivUdDetail;
    @BindView(R.id.tv_ud)
    TextView tvUd;
    @BindView(R.id.tv_u_num)
    TextView tvUNum;
    @BindView(R.id.tv_po)
    TextView tvPo;
    @BindView(R.id.iv_task_liveness)
    ImageView ivTaskLiveness;
    @BindView(R.id.iv_task_ticket)
    ImageView ivTaskTicket;
    @BindView(R.id.iv_gif)
    ImageView ivGif;
    @BindView(R.id.l_recycler)
    LRecyclerView lRecycler;
    /**
     * Inner list adapter, created on the first successful GetTask and reused after that; goToNext
     * and onAdClose read and change its data list.
     */
    private WDRWListAdapter adapter;
    /**
     * Wrapper set on lRecycler once; its item click listener is replaced on every successful
     * fetch.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * Loading dialog built in initData, then dismissed by the GetTask and GetMyInvestRecordList
     * callbacks.
     */
    private Dialog dialog;
    @BindView(R.id.tv_HYD)
    TextView tvHYD;
    @BindView(R.id.tv_DJUD)
    TextView tvDJUD;
    @BindView(R.id.img_HYD)
    ImageView imgHYD;
    @BindView(R.id.ll_HYD)
    LinearLayout llHYD;
    @BindView(R.id.tv_QFX)
    TextView tvQFX;

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView() {
        titleView.setText("任务中心");
        Glide.with(this).load(R.drawable.home_gif_bg).into(ivGif);
    }


    @Override
    protected int getlayoutId() {
        return R.layout.activity_task_center;
    }

    @Override
    protected void initData() {
        dialog = Utils.showLoadingDialog(context);
        // Pull-to-refresh is off; the list refreshes only through GetTask on resume or after
        // BrowseVideo.
        lRecycler.setPullRefreshEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
//		设置RecyclerView 布局
        lRecycler.setLayoutManager(linearLayoutManager);
        dialog.show();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume updates counts after returning from the share, invite or
        // detail screens.
        GetTask();

    }

    @OnClick({R.id.btn_back, R.id.iv_task_liveness, R.id.tv_QFX,R.id.iv_growthvalue ,R.id.iv_ud_detail, R.id.iv_task_ticket, R.id.img_HYD})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.iv_growthvalue:
                MyRouter.getInstance().navigation(LivenessActivity.class);
                break;
            case R.id.iv_ud_detail:
                MyRouter.getInstance().navigation(UDDetailActivity.class);
                break;
            case R.id.iv_task_liveness:
                // The activity-value help panel is shown by the liveness icon and hidden again by
                // img_HYD.
                llHYD.setVisibility(View.VISIBLE);
                break;
            case R.id.img_HYD:
                llHYD.setVisibility(View.GONE);
                break;
            case R.id.iv_task_ticket:
                MyRouter.getInstance().navigation(ShareTaskActivity.class);
                break;
            case R.id.tv_QFX:
                //邀请好友
                startActivity(new Intent(context, YaoQingActivity.class));
                break;
        }
    }

    public void GetTask() {
        OkGo.<GetTaskBean>get(Constants.GetTask)
                .execute(new JsonCallback<GetTaskBean>() {
                    @Override
                    public void onError(Response<GetTaskBean> response) {
                        super.onError(response);
                        dialog.dismiss();
                    }

                    @Override
                    public void onSuccess(Response<GetTaskBean> response) {
                        super.onSuccess(response);
                        try {
                            dialog.dismiss();

                            // Any null along the response chain throws inside this try block and
                            // is only printed, so the views keep their previous values.
                            tvUd.setText("" + response.body().getData().getInfo().getGold());
                            tvDJUD.setText("冻结U豆：" + response.body().getData().getInfo().getFreezeGold());
                            tvHYD.setText("" + response.body().getData().getInfo().getSelfPerformance());

                            // Both values are scaled by 100 before setting progress; with 2 of 5
                            // shares done, max is 500, progress is 200 and the label reads 2/5.
                            progress.setMax(response.body().getData().getInfo().getReceiveShareCount() * 100);
                            progress.setProgress(response.body().getData().getInfo().getIsReceiveShare() * 100);
                            tvPo.setText(response.body().getData().getInfo().getIsReceiveShare() + "" + "/" + response.body().getData().getInfo().getReceiveShareCount());
                            // Once the done count equals the required count, the share shortcut
                            // shows 已完成 and is made unclickable so taps do nothing.
                            if (response.body().getData().getInfo().getReceiveShareCount() == response.body().getData().getInfo().getIsReceiveShare()) {
                                tvQFX.setText("已完成");
                                tvQFX.setClickable(false);
                            } else {
                                tvQFX.setText("去分享");
                                tvQFX.setClickable(true);
                            }

                            // A task the server reports as done (IsBrowsevideo 1) resets the
                            // locally stored video count to "0".
                            if(response.body().getData().getInfo().getIsBrowsevideo()==1){
                                //清空视频数量
                                SPUtil.put("myBrowsevideoCount","0");
                            }
                            // The first fetch creates both adapters and turns off load-more; later
                            // fetches only end the refresh state through refreshComplete(10).
                            if (adapter == null) {
                                adapter = new WDRWListAdapter(context);
                                if (mLRecyclerViewAdapter == null) {
                                    mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
                                    lRecycler.setAdapter(mLRecyclerViewAdapter);
                                    lRecycler.setLoadMoreEnabled(false);
                                }
                            } else {
                                lRecycler.refreshComplete(10);
                            }
                            List<GetTaskBean.DataBean.InfoBean> dataBeans = new ArrayList<>();
                            // When the server reports zero watched videos, the locally stored
                            // count is used instead; it is saved as a String, so it is parsed
                            // here.
                            if(response.body().getData().getInfo().getMyBrowsevideoCount()==0){
                                Log.e("aaa",(String) SPUtil.get("myBrowsevideoCount","0"));
                                response.body().getData().getInfo().setMyBrowsevideoCount(Integer.parseInt((String) SPUtil.get("myBrowsevideoCount","0")));
                            }
                            // The list always holds exactly one item, the info bean itself, so
                            // every item tap passes position 0.
                            dataBeans.add(response.body().getData().getInfo());
                            adapter.setDataList(dataBeans);
                            mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    // Taps are ignored while Utils.canClick returns false.
                                    if (!Utils.canClick()) {
                                        return;
                                    }
                                    goToNext(position);
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * Requests and plays a reward video for the tapped row; only closing the video changes state,
     * and load errors and the other callbacks do nothing.
     */
    private void goToNext(int position) {
        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("945519350")
                .setAdCount(2) //请求广告数量
                .setExpressViewAcceptedSize(500,500) //期望模板广告view的size
                .setImageAcceptedSize(1080,1920)
                .build();
        //step4:请求广告，对请求回调的广告作渲染处理
        AppManager.ttAdManager.createAdNative(context).loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener(){
                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {
                        // Below the target, a close adds one; for example, a target of 5 and a
                        // count of 3 becomes 4.
                        if(
                                adapter.getDataList().get(position).getMyBrowsevideoCount()+1<adapter.getDataList().get(position).getBrowsevideoCount()){
                            adapter.getDataList().get(position).setMyBrowsevideoCount(
                                    adapter.getDataList().get(position).getMyBrowsevideoCount()+1);
                        }
                        else{
                            // Reaching the target exactly (count 4, target 5) adds the last one; a
                            // count already at the target stays unchanged.
                            if(adapter.getDataList().get(position).getMyBrowsevideoCount()+1==adapter.getDataList().get(position).getBrowsevideoCount()){
                                adapter.getDataList().get(position).setMyBrowsevideoCount(
                                        adapter.getDataList().get(position).getMyBrowsevideoCount()+1);
                            }
                            // The count is stored before BrowseVideo because BrowseVideo reads the
                            // Count parameter from SPUtil rather than from the adapter.
                            SPUtil.put("myBrowsevideoCount",""+adapter.getDataList().get(position).getMyBrowsevideoCount());
                            // Reported to the server only while the task is not marked done; a
                            // successful report triggers GetTask, which can set IsBrowsevideo to
                            // 1.
                            if(adapter.getDataList().get(position).getIsBrowsevideo()!=1){
                                BrowseVideo();
                            }
                        }
                        // Stores the count on every close so the count survives a server value of
                        // zero on the next fetch.
                        SPUtil.put("myBrowsevideoCount",""+adapter.getDataList().get(position).getMyBrowsevideoCount());
                        mLRecyclerViewAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onVideoError() {

                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {

                    }

                    @Override
                    public void onSkippedVideo() {

                    }
                });
                // Plays the loaded video in this activity; the listener above is set first so the
                // close callback is handled.
                ad.showRewardVideoAd(TaskCenterActivity.this);
            }

            @Override
            public void onRewardVideoCached() {

            }
        });
    }

    /**
     * Fetches the investment record list and dismisses the loading dialog on success or failure
     * without reading the response.
     */
    public void GetMyInvestRecordList() {
        OkGo.<GetMyInvestRecordListBean>get(Constants.GetMyInvestRecordList)
                .execute(new JsonCallback<GetMyInvestRecordListBean>() {
                    @Override
                    public void onError(Response<GetMyInvestRecordListBean> response) {
                        super.onError(response);
                        dialog.dismiss();
                    }

                    @Override
                    public void onSuccess(Response<GetMyInvestRecordListBean> response) {
                        super.onSuccess(response);
                        dialog.dismiss();

                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's layout views.
        ButterKnife.bind(this);
    }
    public void BrowseVideo() {
        // Sends the watched-video count stored in SPUtil, defaulting to "0", as the form field
        // Count.
        Log.e("aaa",(String) SPUtil.get("myBrowsevideoCount","0"));
        OkGo.<GetTaskBean>post(Constants.BrowseVideo)
                .params("Count",(String) SPUtil.get("myBrowsevideoCount","0"))
                .execute(new JsonCallback<GetTaskBean>() {
                    @Override
                    public void onError(Response<GetTaskBean> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<GetTaskBean> response) {
                        super.onSuccess(response);
                        try {

                            // On success, shows the server's message and reloads the task data;
                            // exceptions from the response chain are only printed.
                            EasyToast.showShort(context,response.body().getErrorMsg());
                            GetTask();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
