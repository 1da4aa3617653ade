/*
 * Shows one product, picked by the "oid" intent extra, as native views (banner, title, price,
 * quantity stepper, spec buttons, favourite icon) above an embedded web page with the product
 * detail. initData creates the shared loading dialog and starts GetGoodsInfo, whose success
 * callback fills the views, stores the response and calls NotifiType to build the spec buttons.
 * The quantity in tvCount and the spec name in GuiGE are read back when AddBuyCar or OnlyBuy posts
 * the order. CollectGoods and CancelCollect flip the favourite state. Each request's success and
 * error callbacks dismiss the same dialog.
 */
package com.ralmetec.yylive.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.Button;
import android.widget.HorizontalScrollView;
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

public class ShopDetailsActivity extends BaseActivity {
    @BindView(R.id.home_banner)
    Banner homeBanner;
    @BindView(R.id.titleView)
    TextView titleView;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_menu_include)
    TextView tvMenuInclude;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.img_jian)
    ImageView imgJian;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.img_jia)
    ImageView imgJia;
    @BindView(R.id.ll_count)
    LinearLayout llCount;
    @BindView(R.id.img_spxq)
    ImageView imgSpxq;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.img_sc)
    ImageView imgSc;
    @BindView(R.id.btn_addcar)
    Button btnAddcar;
    @BindView(R.id.btn_shoping)
    Button btnShoping;
    /**
     * Created once in initData and shared by every request. Click handlers call show() and the
     * request callbacks call dismiss(), so the handlers depend on initData having run first.
     */
    private Dialog dialog;
    /**
     * Chosen quantity, kept at 1 or more by the minus button. tvCount mirrors it, and the POST
     * bodies read the text view rather than this field.
     */
    private int count = 1;
    private AgentWeb mAgentWeb;
    /**
     * Last goods-info response. NotifiType reads the spec list from it and writes each entry's
     * check flag back into it, so NotifiType cannot run before GetGoodsInfo has succeeded once.
     */
    Response<GetGoodsInfoBean> response;
    /**
     * Favourite flag, first set from the goods info and afterwards flipped only by a successful
     * collect or cancel reply. It decides which of the two requests the next tap on imgSc sends.
     */
    boolean isIsCollect = false;
    /**
     * Name of the selected specification, sent as GuiGe in the order requests. Empty means nothing
     * is chosen yet, and NotifiType then picks the first entry and stores its name here.
     */
    String GuiGE = "";
    @BindView(R.id.tv_ggdes)
    TextView tvGgdes;
    @BindView(R.id.ll_gg_content)
    LinearLayout llGgContent;
    @BindView(R.id.hsv_gg_content)
    HorizontalScrollView hsvGgContent;

    @Override
    protected int getlayoutId() {
        return R.layout.activity_shop_details;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView() {
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // The web view fills ll_content and loads goodsDetail.html with the product oid and the
        // login token as query parameters. Script on that page reaches AndroidInterface under the
        // name "android".
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(((LinearLayout) findViewById(R.id.ll_content)), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .closeIndicator()
                .addJavascriptInterface("android", new AndroidInterface(mAgentWeb, this))
                .createAgentWeb().ready()
                .go(Constants.BASE_WEB + "goodsDetail.html"+"?oid="+getIntent().getStringExtra("oid")+"&token="+ Constants.getToken());
        Log.e("WEB",Constants.BASE_WEB + "goodsDetail.html"+"?oid="+getIntent().getStringExtra("oid"));
        imgJia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // There is no upper limit here, and the server receives whatever number tvCount
                // shows.
                count++;
                tvCount.setText(count + "");

            }
        });
        imgJian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Keeps the quantity at 1 or more. Pressing minus at 1 shows a toast and leaves
                // the count as it is.
                if (count > 1) {
                    count--;
                    tvCount.setText(count + "");
                } else {
                    EasyToast.showShort(context, "不能再少了～");
                }
            }
        });
        imgSc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The icon and isIsCollect switch together, only when the server reports success.
                if (isIsCollect) {
                    CancelCollect();
                } else {
                    CollectGoods();
                }

            }
        });
        btnAddcar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissed by AddBuyCar's callbacks, on success or on error.
                dialog.show();
                AddBuyCar();

            }
        });
        btnShoping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissed by OnlyBuy's callbacks, on success or on error.
                dialog.show();
                OnlyBuy();
            }
        });
    }

    @Override
    protected void initData() {
        // The dialog has to exist before GetGoodsInfo runs, because its callbacks dismiss it, and
        // before any button handler calls show().
        dialog = Utils.showLoadingDialog(context);
        dialog.show();
        GetGoodsInfo();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills the @BindView fields from the views in the activity's window.
        ButterKnife.bind(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner auto-loops only between onResume and onPause.
        homeBanner.start();
    }
    @Override
    public void onPause() {
        super.onPause();
        // Stops auto-looping while the screen is not visible. onResume starts it again.
        homeBanner.stop();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards against a banner that was never bound before releasing it.
        if (homeBanner!=null)
        homeBanner.destroy();
    }
    //获取商品详情
    public void GetGoodsInfo() {
        // Sends a GET with the product oid as parameter OID. The success handler fills everything
        // inside one try block, so a missing part of the body stops the filling at that point and
        // only prints the stack trace.
        OkGo.<GetGoodsInfoBean>get(Constants.GetGoodsInfo)
                .params("OID", getIntent().getStringExtra("oid"))
                .execute(new JsonCallback<GetGoodsInfoBean>() {
                    @Override
                    public void onError(Response<GetGoodsInfoBean> response) {
                        super.onError(response);
                        dialog.dismiss();
                    }

                    @Override
                    public void onSuccess(Response<GetGoodsInfoBean> response) {
                        super.onSuccess(response);
                        try {
                            // Stored for NotifiType, which reads it again on every spec-button
                            // tap.
                            ShopDetailsActivity.this.response = response;
                            dialog.dismiss();
                            ArrayList<String> list = new ArrayList<>();
                            // ImgList is a single comma-separated string. For example,
                            // "a.jpg,b.jpg" splits into two banner pages, in order.
                            String[] img = response.body().getData().getGoodsInfo().getGoods().getImgList().split(",");
                            for (int i = 0; i < img.length; i++) {
                                list.add(img[i]);
                            }
                            homeBanner.setAdapter(new GoodBannerImageAdapter(list));
                            homeBanner.setIndicator(new RectangleIndicator(context));
                            // The indicator dots are 7dp wide normally and 20dp when selected, 7dp
                            // high and 7dp apart. They are centred, selected in FFCC00 and
                            // unselected in the paler 20FFCC00 shade.
                            homeBanner.setIndicatorRadius(20);
                            homeBanner.setIndicatorWidth(BannerUtils.dp2px(7), BannerUtils.dp2px(20));
                            homeBanner.setIndicatorHeight(BannerUtils.dp2px(7));
                            homeBanner.setIndicatorSpace(BannerUtils.dp2px(7));
                            homeBanner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
                            homeBanner.setIndicatorSelectedColor(getResources().getColor(R.color.color_FFCC00));
                            homeBanner.setIndicatorNormalColor(getResources().getColor(R.color.color_20FFCC00));
                            homeBanner.isAutoLoop(true);
                            tvTitle.setText(response.body().getData().getGoodsInfo().getGoods().getName());
                            tvPrice.setText("¥" + response.body().getData().getGoodsInfo().getGoods().getPrice());
                            // The flag and the icon come from the same server value, so the next
                            // tap on imgSc sends the matching request.
                            isIsCollect = response.body().getData().isIsCollect();
                            if (response.body().getData().isIsCollect()) {
                                imgSc.setBackground(getResources().getDrawable(R.mipmap.ysc));
                            } else {
                                imgSc.setBackground(getResources().getDrawable(R.mipmap.wsc));
                            }
                            NotifiType();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * Rebuilds the spec row from the first specification group. It clears the old buttons and
     * inflates item_guige once per entry. The entry whose name equals GuiGE gets bg_button and
     * check=true, and every other entry gets bg_button_dark and check=false.
     */
    public void NotifiType() {
        llGgContent.removeAllViews();
        for (int j = 0; j < response.body().getData().getGoodsInfo().getSpecificationMode().get(0).getListGuiGe().size(); j++) {
            LinearLayout linearLayout = (LinearLayout) View.inflate(context, R.layout.item_guige, null);
            Button button = linearLayout.findViewById(R.id.button);
            button.setText(response.body().getData().getGoodsInfo().getSpecificationMode().get(0).getListGuiGe().get(j).getName());
            Log.e("GuiGE",GuiGE);
            // Example with names S, M, L and GuiGE empty: j=0 selects S and stores "S". Because
            // GuiGE is no longer empty, j=1 and j=2 take the equals branch, do not match "S", and
            // stay dark.
            if (TextUtils.isEmpty(GuiGE)) {
                if (j==0){
                    Log.e("aaa0",button.getText().toString());
                    response.body().getData().getGoodsInfo().getSpecificationMode().get(0).getListGuiGe().get(j).setCheck(true);
                    button.setBackground(context.getResources().getDrawable(R.drawable.bg_button));
                    GuiGE = response.body().getData().getGoodsInfo().getSpecificationMode().get(0).getListGuiGe().get(j).getName();
                }else{
                    Log.e("aaa1",button.getText().toString());
                    button.setBackground(context.getResources().getDrawable(R.drawable.bg_button_dark));
                    response.body().getData().getGoodsInfo().getSpecificationMode().get(0).getListGuiGe().get(j).setCheck(false);
                }
            } else {
                // Matching is by name only, so two entries with the same name would both show as
                // selected.
                if (GuiGE.equals(response.body().getData().getGoodsInfo().getSpecificationMode().get(0).getListGuiGe().get(j).getName())) {
                    Log.e("equals",button.getText().toString());
                    response.body().getData().getGoodsInfo().getSpecificationMode().get(0).getListGuiGe().get(j).setCheck(true);
                    button.setBackground(context.getResources().getDrawable(R.drawable.bg_button));
                } else {
                    Log.e("!equals",button.getText().toString());
                    button.setBackground(context.getResources().getDrawable(R.drawable.bg_button_dark));
                    response.body().getData().getGoodsInfo().getSpecificationMode().get(0).getListGuiGe().get(j).setCheck(false);
                }
            }

            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the name is stored here. The check flags and backgrounds of every
                    // button are recomputed by the call below.
                    GuiGE = button.getText().toString();
                    NotifiType();
                }
            });
            llGgContent.addView(linearLayout);

        }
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
            // WebView calls JavaScript-interface methods on a thread other than the UI thread, so
            // the back navigation is posted to the UI thread. The msg argument is not used.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onBackPressed();
                }
            });
        }

    }

    // 加入购物车
    public void AddBuyCar() {
        // The JSON body holds GoodsOID, GuiGe and Count. For example, with spec "S" and the
        // stepper at 2, it carries GuiGe "S" and Count "2"; Count goes as a string taken from
        // tvCount.
        Map<String, Object> postParams = new HashMap<>();
        postParams.put("GoodsOID", getIntent().getStringExtra("oid"));
        postParams.put("GuiGe", GuiGE);
        postParams.put("Count", tvCount.getText().toString().trim());
        JSONObject jsonObject = new JSONObject(postParams);
        OkGo.<LoginDataBean>post(Constants.AddBuyCar)
                .tag(this)
                .upJson(jsonObject)
                .execute(new JsonCallback<LoginDataBean>() {
                    @Override
                    public void onSuccess(Response<LoginDataBean> response) {
                        super.onSuccess(response);
                        try {
                            dialog.dismiss();
                            // Both branches show the server's message, and nothing else on the
                            // screen changes after adding to the cart.
                            if (response.body().isIsSuccess()) {
                                EasyToast.showShort(context, response.body().getErrorMsg());
                            } else {
                                EasyToast.showShort(context, response.body().getErrorMsg());
                            }
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onError(Response<LoginDataBean> response) {
                        super.onError(response);
                        dialog.dismiss();

                    }
                });
    }

    //收藏商品
    public void CollectGoods() {
        // Posts only GoodsOID. On success it sets isIsCollect to true and shows the ysc icon; on
        // failure the state stays the same and only the message is shown.
        Map<String, Object> postParams = new HashMap<>();
        postParams.put("GoodsOID", getIntent().getStringExtra("oid"));
        JSONObject jsonObject = new JSONObject(postParams);
        OkGo.<LoginDataBean>post(Constants.CollectGoods)
                .tag(this)
                .upJson(jsonObject)
                .execute(new JsonCallback<LoginDataBean>() {
                    @Override
                    public void onSuccess(Response<LoginDataBean> response) {
                        super.onSuccess(response);
                        try {
                            dialog.dismiss();
                            if (response.body().isIsSuccess()) {
                                isIsCollect = true;
                                imgSc.setBackground(getResources().getDrawable(R.mipmap.ysc));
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

    //取消收藏
    public void CancelCollect() {
        // Mirror of CollectGoods. A successful reply sets isIsCollect to false and shows the wsc
        // icon, so the next tap sends a collect request again.
        Map<String, Object> postParams = new HashMap<>();
        postParams.put("GoodsOID", getIntent().getStringExtra("oid"));
        JSONObject jsonObject = new JSONObject(postParams);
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
                                imgSc.setBackground(getResources().getDrawable(R.mipmap.wsc));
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

    //立即购买
    public void OnlyBuy() {
        // Sends the same body as AddBuyCar. On success it shows the message and opens
        // OrderCarListActivity without finishing this screen, which stays on the back stack.
        Map<String, Object> postParams = new HashMap<>();
        postParams.put("GoodsOID", getIntent().getStringExtra("oid"));
        postParams.put("GuiGe", GuiGE);
        postParams.put("Count", tvCount.getText().toString().trim());
        JSONObject jsonObject = new JSONObject(postParams);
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
}
