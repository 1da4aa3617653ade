/*
 * Builds the home tab: an image banner, a rolling strip of news titles, an eight-entry shortcut
 * grid, a horizontal row of three activity cards and a location label. initView fills the fixed
 * grid and card lists and turns on pull-down refresh. initEvent creates a GetHomeImpl model, which
 * hands results back through GetBannerImage and GetNewNews, and wires the taps. Each onResume
 * restarts the banner, rewrites the address text and calls GetTask, which can post through
 * BrowseVideo and then call GetTask again. The sign-in shortcut plays reward video ads until
 * AppManager.QDAD reaches two.
 */
package com.ralmetec.yylive.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.BaseFragment;
import com.ralmetec.yylive.base.BaseRecyclerAdapter;
import com.ralmetec.yylive.bean.BannerBean;
import com.ralmetec.yylive.bean.GetTaskBean;
import com.ralmetec.yylive.bean.HomeActiveBean;
import com.ralmetec.yylive.bean.HomeGridBean;
import com.ralmetec.yylive.bean.NewsBean;
import com.ralmetec.yylive.http.JsonCallback;
import com.ralmetec.yylive.listener.GetBannerImageListener;
import com.ralmetec.yylive.listener.GetNewNewsLitener;
import com.ralmetec.yylive.manager.AppManager;
import com.ralmetec.yylive.manager.BaseSPManager;
import com.ralmetec.yylive.manager.Constants;
import com.ralmetec.yylive.model.GetHomeImpl;
import com.ralmetec.yylive.model.GetHomeModel;
import com.ralmetec.yylive.ui.activity.CollegeActivity;
import com.ralmetec.yylive.ui.activity.GreenHandActivity;
import com.ralmetec.yylive.ui.activity.HomeActiveActivity;
import com.ralmetec.yylive.ui.activity.HomeNoticeActivity;
import com.ralmetec.yylive.ui.activity.PublicityActivity;
import com.ralmetec.yylive.ui.activity.QianDaoActivity;
import com.ralmetec.yylive.ui.activity.ShareTaskActivity;
import com.ralmetec.yylive.ui.activity.TUWENDetailActivity;
import com.ralmetec.yylive.ui.activity.TaskCenterActivity;
import com.ralmetec.yylive.ui.activity.UUGongYiActivity;
import com.ralmetec.yylive.ui.activity.YaoQingActivity;
import com.ralmetec.yylive.ui.adapter.BannerImageAdapter;
import com.ralmetec.yylive.ui.adapter.ChannelAdapter;
import com.ralmetec.yylive.ui.adapter.HomeActiveAdapter;
import com.ralmetec.yylive.utils.EasyToast;
import com.ralmetec.yylive.utils.MyRouter;
import com.ralmetec.yylive.utils.SPUtil;
import com.ralmetec.yylive.utils.Utils;
import com.ralmetec.yylive.view.SaoYiSaoNoticeDialog;
import com.xiaosu.view.text.DataSetAdapter;
import com.xiaosu.view.text.VerticalRollingTextView;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements both listener interfaces so the model can pass banner and news results straight back
 * to this fragment.
 */
public class HomeFragment extends BaseFragment implements GetBannerImageListener, GetNewNewsLitener {



    @BindView(R.id.home_banner)
    Banner homeBanner;
    @BindView(R.id.recommend_verticalRollingView)
    VerticalRollingTextView verticalRollingView;

    @BindView(R.id.channel)
    GridView channel;

    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;

    @BindView(R.id.iv_QR)
    ImageView ivQR;

    @BindView(R.id.iv_notice_more)
    ImageView iv_notice_more;

    @BindView(R.id.relative_layout)
    RelativeLayout relativeLayout;

    @BindView(R.id.line1)
    View line1;

    @BindView(R.id.linear_notice)
    RelativeLayout linearNotice;


    /**
     * Shortcut entries in display order. onItemClick in initEvent switches on the same positions,
     * so reordering this list means reordering the switch cases too.
     */
    private List<HomeGridBean> grids;
    /**
     * News items gathered by GetNewNews. Titles are copied out of it by initRollingTextView. Only
     * a new list from initView empties it.
     */
    private List<NewsBean.DataBean.ListBean> titls;

    @BindView(R.id.img_pk)
    ImageView imgPk;


    @BindView(R.id.img_tzzm)
    ImageView imgTzzm;

    @BindView(R.id.ll_img)
    LinearLayout llImg;

    @BindView(R.id.ll_menu)
    RelativeLayout llMenu;

    @BindView(R.id.tv_address)
    TextView tvAddress;
    /**
     * Created in initEvent. It is only used there, to request the banner and the news.
     */
    private GetHomeModel model;
    /**
     * Card data for the horizontal list. A card's index is the value sent to HomeActiveActivity.
     */
    private List<HomeActiveBean> data;
    private HomeActiveAdapter homeActiveAdapter;


    @BindView(R.id.l_recycler)
    RecyclerView lRecycler;
    @Override
    protected int getContentLayout() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onInvisible() {

    }

    /**
     * Last task state read by GetTask. Values 1 and 2 skip the automatic BrowseVideo post, and any
     * other value allows it. Before the first reply it is 0.
     */
    int IsBrowsevideo =0;
    @Override
    protected void initView(View view) {
        // Starts empty. GetNewNews only appends to it.
        titls = new ArrayList<>();
        grids = new ArrayList<>();
        grids.add(new HomeGridBean(R.mipmap.home_xszn,"新手指南"));
        grids.add(new HomeGridBean(R.mipmap.home_jrrw,"今日任务"));
        grids.add(new HomeGridBean(R.mipmap.home_yqhy,"邀请好友"));
        grids.add(new HomeGridBean(R.mipmap.home_uugy,"UU公益"));
        grids.add(new HomeGridBean(R.mipmap.home_xcsc,"宣传素材"));
        grids.add(new HomeGridBean(R.mipmap.home_mrqd,"每日签到"));
        grids.add(new HomeGridBean(R.mipmap.home_sxy,"商学院"));
        grids.add(new HomeGridBean(R.mipmap.home_gxrw,"共享任务"));

        // Only pull-down refresh is enabled. No refresh listener is attached in this code, so
        // pulling only shows the header.
        smartRefresh.setEnableLoadMore(false);
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartRefresh.setRefreshFooter(new ClassicsFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale));
        // Builds the three activity cards and their click handling.
        getData();





    }

    @Override
    protected void initEvent() {
        // The model calls back into GetBannerImage and GetNewNews, because this fragment is passed
        // as the listener.
        model = new GetHomeImpl();
        model.handlerGetBanner(this);
        model.handlerGetNews(this);

        // ChannelAdapter receives the grids list built in initView. Its positions match the cases
        // below.
        channel.setAdapter(new ChannelAdapter(grids,getActivity()));
        channel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions 0, 1, 4, 6 and 7 go through MyRouter. Positions 2 and 3 start their
                // activity directly. Position 5 may show an ad first.
                switch (position){
                    case 0:
                        MyRouter.getInstance().navigation(GreenHandActivity.class);
                        break;

                    case 1:
                        MyRouter.getInstance().navigation(TaskCenterActivity.class);
                        break;

                    case 2:
                        startActivity(new Intent(getContext(), YaoQingActivity.class));
                        break;
                    case 3:
                        startActivity(new Intent(getContext(), UUGongYiActivity.class));

                        break;
                    case 4:
                        MyRouter.getInstance().navigation(PublicityActivity.class);
                        break;
                    case 5:
                        // A tap that Utils.canClick rejects is dropped, so repeated taps do not
                        // load several ads at once.
                        if (!Utils.canClick())
                            return;
                        // QDAD counts closed ads. Example: from 0, the first tap plays an ad and
                        // closing it makes 1; the second tap plays another and makes 2; the third
                        // tap opens QianDaoActivity directly.
                        if (AppManager.QDAD >= 2){
                            startActivity(new Intent(getContext(), QianDaoActivity.class));
                        }else {
                            // The request asks for up to two ads, with the accepted express and
                            // image sizes given in pixels.
                            AdSlot adSlot = new AdSlot.Builder()
                                    .setCodeId("YOUR_AD_CODE_ID")
                                    .setAdCount(2)
                                    .setExpressViewAcceptedSize(500, 500)
                                    .setImageAcceptedSize(1080, 1920)
                                    .build();
                            // If loading fails, onError does nothing, so no ad is shown and QDAD
                            // stays the same.
                            AppManager.ttAdManager.createAdNative(getContext()).loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {

                                @Override
                                public void onError(int code, String message) {
                                }

                                /**
                                 * 视频广告被加载
                                 */
                                @Override
                                public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                                    // The listener must be set before showRewardVideoAd below, or
                                    // the close event that increments QDAD is not received.
                                    ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                                        @Override
                                        public void onAdShow() {
                                        }

                                        @Override
                                        public void onAdVideoBarClick() {
                                        }

                                        @Override
                                        public void onAdClose() {
                                            // Counts every close, whether or not onRewardVerify
                                            // reported a reward.
                                            AppManager.QDAD=AppManager.QDAD+1;
                                        }

                                        @Override
                                        public void onVideoComplete() {

                                        }

                                        @Override
                                        public void onVideoError() {

                                        }

                                        @Override
                                        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName,int errorCode, String errorMsg) {
                                        }

                                        @Override
                                        public void onSkippedVideo() {
                                        }

                                    });

                                    // Plays the ad over the activity that hosts this fragment.
                                    ttRewardVideoAd.showRewardVideoAd(getActivity());
                                }

                                @Override
                                public void onRewardVideoCached() {
                                }


                            });

                        }
                        break;

                    case 6:
                        MyRouter.getInstance().navigation(CollegeActivity.class);
                        break;
                    case 7:
                        MyRouter.getInstance().navigation(ShareTaskActivity.class);
                        break;
                    default:
                        break;
                }
            }
        });


        imgPk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "oid" extra tells TUWENDetailActivity which content to show. The two images
                // differ only in this value.
                startActivity(new Intent(getContext(), TUWENDetailActivity.class).putExtra("oid","pk"));
            }
        });
        imgTzzm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), TUWENDetailActivity.class).putExtra("oid","团队长招募"));

            }
        });


        ivQR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds and shows a new dialog.
                new SaoYiSaoNoticeDialog(HomeFragment.this.getContext()).showDialog();
            }
        });
    }

    /**
     * Turns the collected news titles into the rolling text list, sets the item click handling and
     * starts the rolling.
     */
    private void initRollingTextView() {

        // Copies only the titles into a CharSequence array, as the DataSetAdapter expects. An item
        // with a null title gives a null entry.
        CharSequence[] cloneData = new CharSequence[titls.size()];
        for (int i = 0; i < titls.size(); i++) {
            cloneData[i] = titls.get(i).getTitle();
        }


        verticalRollingView.setDataSetAdapter(new DataSetAdapter<CharSequence>(Arrays.asList(cloneData)) {
            @Override
            protected CharSequence text(CharSequence data) {
                return data;
            }
        });
        // A tap on any title opens the notice list, but only for a logged-in user. Other taps are
        // ignored.
        verticalRollingView.setOnItemClickListener((view, position) -> {
            if (BaseSPManager.getIsLogin()){
                MyRouter.getInstance().navigation(getActivity(), HomeNoticeActivity.class,false);
            }

        });
        // Rolling starts after the adapter is set. Each call to this method replaces the adapter
        // with the full titls list.
        verticalRollingView.run();
    }

    @Override
    public void onStart() {
        super.onStart();
        homeBanner.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        homeBanner.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because the binding's unbind sets homeBanner to null.
        if (homeBanner != null) {
            homeBanner.destroy();
        }
    }
    /**
     * Builds the fixed list of three activity cards and shows it as a horizontal RecyclerView.
     */
    private void getData() {
        data = new ArrayList<>();
        data.add(new HomeActiveBean(R.mipmap.home_active_bg_3,"火热进行中"));
        data.add(new HomeActiveBean(R.mipmap.home_active_bg_6,"火热进行中"));
        data.add(new HomeActiveBean(R.mipmap.home_active_bg_7,"火热进行中"));


        homeActiveAdapter = new HomeActiveAdapter(getContext(),data);

        // A horizontal LinearLayoutManager lets the cards scroll sideways.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
// 设置管理器
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        lRecycler.setLayoutManager(layoutManager);
        lRecycler.setAdapter(homeActiveAdapter);
        homeActiveAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                // Positions 0, 1 and 2 pass "0", "1" and "2" as the active_bg extra. Any other
                // position does nothing.
                if (pos == 0){
                    Intent intent = new Intent(getActivity(), HomeActiveActivity.class);
                    intent.putExtra("active_bg","0");
                    startActivity(intent);
                }else if (pos == 1){
                    Intent intent = new Intent(getActivity(), HomeActiveActivity.class);
                    intent.putExtra("active_bg","1");
                    startActivity(intent);
                }else if (pos == 2){
                    Intent intent = new Intent(getActivity(), HomeActiveActivity.class);
                    intent.putExtra("active_bg","2");
                    startActivity(intent);
                }

            }
        });






    }


    @Override
    public void GetBannerImage(BannerBean bean) {
        // A failed reply leaves the banner with no adapter.
        if (bean.isIsSuccess()){
            // Each BannerBean list item is one page. The rectangle indicator marks the current
            // page.
            homeBanner.setAdapter(new BannerImageAdapter(bean.getData().getList())).setIndicator(new RectangleIndicator(getActivity()));
            // Selected indicator is 20dp wide, unselected ones 7dp. All are 7dp high with 7dp
            // spacing.
            homeBanner.setIndicatorRadius(20).setIndicatorWidth(BannerUtils.dp2px(7), BannerUtils.dp2px(20))
                    .setIndicatorHeight(BannerUtils.dp2px(7)).setIndicatorSpace(BannerUtils.dp2px(7)).setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                    .setIndicatorSelectedColor(getResources().getColor(R.color.color_FFCC00)).setIndicatorNormalColor(getResources().getColor(R.color.color_20FFCC00)).isAutoLoop(true);


        }
    }

    @Override
    public void GetNewNews(NewsBean bean) {
        if (bean.isIsSuccess()){
            // An empty news list leaves the rolling view as it was. A non-empty one is appended to
            // titls, so repeated replies add up.
            if (bean.getData().getNews().size() != 0){
                titls.addAll(bean.getData().getNews());
                initRollingTextView();
            }

        }
    }
    /**
     * Fetches the task state into IsBrowsevideo and, while the day's reward is not taken, posts a
     * finished video count. Any exception while reading the body chain, such as a null body, data
     * or info, is printed and swallowed.
     */
    public void GetTask(){
        OkGo.<GetTaskBean>get(Constants.GetTask)
                .execute(new JsonCallback<GetTaskBean>() {
                    @Override
                    public void onError(Response<GetTaskBean> response) {
                        super.onError(response);

                    }

                    @Override
                    public void onSuccess(Response<GetTaskBean> response) {
                        super.onSuccess(response);
                        try {

                            // A null anywhere in this chain throws NullPointerException, which is
                            // caught below. IsBrowsevideo then keeps its old value.
                            IsBrowsevideo = response.body().getData().getInfo().getIsBrowsevideo();
                            switch (IsBrowsevideo){

                                case 1:
                                    break;
                                case 2:
                                    break;
                                default:
                                    // Claims the day's videos counted on the task centre if their BrowseVideo did not go through.
                                    if (Integer.parseInt((String) SPUtil.get("myBrowsevideoCount", "0")) >= response.body().getData().getInfo().getBrowsevideoCount()) {
                                        // For example, a stored "5" against a required count of 5
                                        // posts, because 5 >= 5, while "4" does not. A stored
                                        // value that is not a numeric String throws and is caught.
                                        BrowseVideo();
                                    }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                    }


                });
    }
    @Override
    public void onResume() {
        super.onResume();
        // Stopped in onPause, so a pause without a stop restarts it here too.
        homeBanner.start();
       // The task state is fetched again each time the fragment resumes.
       GetTask();
        // The check uses the province, but the label shows city and district, for example "A-B".
        // Until a province is known, a placeholder text is shown.
        if (!TextUtils.isEmpty(AppManager.mapProvince)){
            tvAddress.setText(AppManager.mapCity +"-"+AppManager.mapDistrict);
        }else {
            tvAddress.setText("努力定位中...");
        }

    }
    /**
     * Posts the stored video count from SPUtil as the Count parameter. On success it calls GetTask
     * again and shows the server's message.
     */
    public void BrowseVideo(){
        OkGo.<GetTaskBean>post(Constants.BrowseVideo)
                .params("Count", (String) SPUtil.get("myBrowsevideoCount","0"))
                .execute(new JsonCallback<GetTaskBean>() {
                    @Override
                    public void onError(Response<GetTaskBean> response) {
                        super.onError(response);

                    }

                    @Override
                    public void onSuccess(Response<GetTaskBean> response) {
                        super.onSuccess(response);
                        try {

                            // Reads the task state again. If the state is still neither 1 nor 2
                            // and the stored count still meets the target, GetTask posts once
                            // more.
                            GetTask();
                            // The reply's error message is shown even on success. A null body
                            // throws here and is caught.
                            EasyToast.showShort(getContext(),response.body().getErrorMsg());

                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                    }


                });

    }
}
