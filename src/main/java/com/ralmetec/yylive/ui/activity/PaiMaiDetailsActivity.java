/*
 * Shows one auction item: a GET request fills an image banner, a title and a price, while AgentWeb
 * loads a web page for the same item below them. The item key is the "oid" intent extra, which the
 * GET request, the page URL and every POST read. initData creates the loading dialog and starts
 * GetGoodsList. The POST methods share that dialog and the isIsCollect flag, and each of their
 * callbacks dismisses the dialog. The page can close the screen through the "android" JavaScript
 * object.
 */
package com.ralmetec.yylive.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.just.agentweb.AgentWeb;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.BaseActivity;
import com.ralmetec.yylive.bean.GetGoodsInfoBean;
import com.ralmetec.yylive.bean.LoginDataBean;
import com.ralmetec.yylive.http.JsonCallback;
import com.ralmetec.yylive.manager.Constants;
import com.ralmetec.yylive.ui.adapter.GoodBannerImageAdapter;
import com.ralmetec.yylive.utils.EasyToast;
import com.ralmetec.yylive.utils.Utils;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 描述：拍卖商品操作界面
 */
public class PaiMaiDetailsActivity extends BaseActivity {
    @BindView(R.id.home_banner)
    Banner homeBanner;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.img_spxq)
    ImageView imgSpxq;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    private AgentWeb mAgentWeb;

    @Override
    protected void initData() {
        // Created here, before GetGoodsList, because both of its callbacks dismiss it.
        dialog = Utils.showLoadingDialog(context);
        dialog.show();
        GetGoodsList();
    }

    @Override
    protected void initView() {
        // Goes through onBackPressed, the same path the page's goBack takes.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The page URL carries the oid extra and the current token as query parameters.
        mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent((LinearLayout) findViewById(R.id.ll_content), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb的父控件 ，支持 viewgroup or WebView, 如果是 WebView , AgentWeb 内部会帮助加入一个 ViewGroup ,请注意 WebView 内部是不支持 嵌套一个 WebView
                .closeIndicator()
                .addJavascriptInterface("android", new AndroidInterface(mAgentWeb, this))

                .createAgentWeb()
                .ready()//设置 WebSettings
                .go(Constants.BASE_WEB + "pmDetail.html?oid=" + getIntent().getStringExtra("oid") + "&token=" + Constants.getToken());
        Log.e("WEB", Constants.BASE_WEB + "goodsDetail.html?oid=" + getIntent().getStringExtra("oid"));
    }

    private int count = 1;

    @Override
    protected void initEvent() {
    }

    /**
     * Shared by every request in this class; it exists only after initData, so each request relies
     * on initData having run.
     */
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getlayoutId() {
        return R.layout.activity_paimai_details;
    }

    @Override
    public void onStart() {
        // Banner scrolling follows the activity: it starts in onStart and stops in onStop.
        super.onStart();//开始滚动
        homeBanner.start();
    }

    @Override
    public void onStop() {
        super.onStop();//停止滚动
        homeBanner.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (homeBanner != null) {
            homeBanner.destroy();
        }
    }


    /**
     * Fetches the item by OID and fills the banner, title, price and collect flag. Any exception
     * while reading the body is only printed, and the views keep what they showed before.
     */
    public void GetGoodsList() {
        OkGo.<GetGoodsInfoBean>get(Constants.GetGoodsInfo)
                .params("OID", getIntent().getStringExtra("oid"))
                .execute(new JsonCallback<GetGoodsInfoBean>() {
                    @Override
                    public void onSuccess(Response<GetGoodsInfoBean> response) {
                        super.onSuccess(response);
                        try {
                            dialog.dismiss();
                            ArrayList<String> imgdata = new ArrayList<>();
                            // ImgList is one comma-separated string; for example "a.jpg,b.jpg"
                            // gives two banner pages.
                            String[] img = response.body().getData().getGoodsInfo().getGoods().getImgList().split(",");
                            for (int i = 0; i < img.length; i++) {
                                imgdata.add(img[i]);
                            }
                            homeBanner.setAdapter(new GoodBannerImageAdapter(imgdata));
                            homeBanner.setIndicator(new RectangleIndicator(context));
                            homeBanner.setIndicatorRadius(20);
                            // Indicator sizes: each mark is 7dp high with 7dp between marks, 7dp
                            // wide normally and 20dp wide when selected.
                            homeBanner.setIndicatorWidth(BannerUtils.dp2px(7), BannerUtils.dp2px(20));
                            homeBanner.setIndicatorHeight(BannerUtils.dp2px(7));
                            homeBanner.setIndicatorSpace(BannerUtils.dp2px(7));
                            homeBanner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
                            homeBanner.setIndicatorSelectedColor(getResources().getColor(R.color.color_FFCC00));
                            homeBanner.setIndicatorNormalColor(getResources().getColor(R.color.color_20FFCC00));
                            // Looping is enabled here, but scrolling itself is started and stopped
                            // in onStart and onStop.
                            homeBanner.isAutoLoop(true);

                            tvTitle.setText(response.body().getData().getGoodsInfo().getGoods().getName());
                            tvPrice.setText("¥" + response.body().getData().getGoodsInfo().getGoods().getPrice());
                            // Starts from the server's value; CollectGoods and CancelCollect then
                            // change it after a successful reply.
                            isIsCollect = response.body().getData().isIsCollect();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<GetGoodsInfoBean> response) {
                        super.onError(response);
                        dialog.dismiss();
                    }
                });

    }

    /**
     * 添加购物车
     */
    public void AddBuyCar() {
        // Posts the item with an empty GuiGe as its JSON body. ErrorMsg is toasted in both
        // branches, so the user sees the server's message whether or not IsSuccess is set.
        Map<String, Object> params = new HashMap<>();
        params.put("GoodsOID", getIntent().getStringExtra("oid"));
        params.put("GuiGe", "");
        JSONObject jsonObject = new JSONObject(params);
        // The tag groups these requests under this activity, so OkGo can cancel them together by
        // tag.
        OkGo.<LoginDataBean>post(Constants.AddBuyCar)
                .tag(this)
                .upJson(jsonObject)
                .execute(new JsonCallback<LoginDataBean>() {
                    @Override
                    public void onSuccess(Response<LoginDataBean> response) {
                        super.onSuccess(response);
                        try {
                            dialog.dismiss();
                            if (response.body().isIsSuccess()) {
                                EasyToast.showShort(context, response.body().getErrorMsg());
                            } else {
                                EasyToast.showShort(context, response.body().getErrorMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<LoginDataBean> response) {
                        super.onError(response);
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Collect state of the item: set from the GET reply, true after a successful CollectGoods and
     * false after a successful CancelCollect. A failed request leaves it unchanged.
     */
    boolean isIsCollect = false;

    /**
     * 收藏
     */
    public void CollectGoods() {
        Map<String, Object> params = new HashMap<>();
        params.put("GoodsOID", getIntent().getStringExtra("oid"));
        JSONObject jsonObject = new JSONObject(params);
        OkGo.<LoginDataBean>post(Constants.CollectGoods)
                .tag(this)
                .upJson(jsonObject)
                .execute(new JsonCallback<LoginDataBean>() {
                    @Override
                    public void onSuccess(Response<LoginDataBean> response) {
                        super.onSuccess(response);
                        try {
                            dialog.dismiss();
                            // Only a reply with IsSuccess sets the flag; the message is shown
                            // either way.
                            if (response.body().isIsSuccess()) {
                                isIsCollect = true;
                                EasyToast.showShort(context, response.body().getErrorMsg());
                            } else {
                                EasyToast.showShort(context, response.body().getErrorMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<LoginDataBean> response) {
                        super.onError(response);
                        dialog.dismiss();
                    }
                });
    }


    /**
     * 取消收藏
     */
    public void CancelCollect() {
        Map<String, Object> params = new HashMap<>();
        params.put("GoodsOID", getIntent().getStringExtra("oid"));
        JSONObject jsonObject = new JSONObject(params);
        OkGo.<LoginDataBean>post(Constants.CancelCollect)
                .tag(this)
                .upJson(jsonObject)
                .execute(new JsonCallback<LoginDataBean>() {
                    @Override
                    public void onSuccess(Response<LoginDataBean> response) {
                        super.onSuccess(response);
                        try {
                            dialog.dismiss();
                            if (response.body().isIsSuccess()) {
                                isIsCollect = false;
                                EasyToast.showShort(context, response.body().getErrorMsg());
                            } else {
                                EasyToast.showShort(context, response.body().getErrorMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<LoginDataBean> response) {
                        super.onError(response);
                        dialog.dismiss();
                    }
                });
    }

    /**
     * 立即购买
     */
    public void OnlyBuy() {
        Map<String, Object> params = new HashMap<>();
        params.put("GoodsOID", getIntent().getStringExtra("oid"));
        params.put("GuiGe", "");
        JSONObject jsonObject = new JSONObject(params);
        OkGo.<LoginDataBean>post(Constants.OnlyBuy)
                .tag(this)
                .upJson(jsonObject)
                .execute(new JsonCallback<LoginDataBean>() {
                    @Override
                    public void onSuccess(Response<LoginDataBean> response) {
                        super.onSuccess(response);
                        try {
                            dialog.dismiss();
                            if (response.body().isIsSuccess()) {
                                EasyToast.showShort(context, response.body().getErrorMsg());
                                startActivity(new Intent(context, OrderCarListActivity.class));
                            } else {
                                EasyToast.showShort(context, response.body().getErrorMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<LoginDataBean> response) {
                        super.onError(response);
                        dialog.dismiss();
                    }
                });
    }

    class AndroidInterface {
        private AgentWeb agent;
        private Context context;
        public AndroidInterface(AgentWeb agent, Context context) {
            this.agent = agent;
            this.context = context;
        }
        @JavascriptInterface
        public void goBack(String msg) {
            // JavaScript bridge calls arrive off the UI thread, so the back press is posted to the
            // UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onBackPressed();
                }
            });
        }
    }

}
