/*
 * Shows one treasure-draw item whose id arrives as the "oid" intent extra. A web page for that id
 * is loaded into ll_content through AgentWeb, the item details fill the image banner and progress
 * views, and the three latest participation records fill the list. The buy button opens the
 * fl_content panel, where the +/- icons change count and the shown U豆 total. Confirming asks for a
 * security password and then posts the draw with that count and password. One loading dialog,
 * created in initData, is shared by the requests and dismissed in each of their callbacks, and the
 * record list is fetched again on every onResume and after each successful submit.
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.just.agentweb.AgentWeb;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.BaseActivity;
import com.ralmetec.yylive.bean.GetTreasureGoodsInfoBean;
import com.ralmetec.yylive.bean.GetTreasureRecordListBean;
import com.ralmetec.yylive.bean.LoginDataBean;
import com.ralmetec.yylive.bean.SaveNiNameBean;
import com.ralmetec.yylive.http.JsonCallback;
import com.ralmetec.yylive.manager.Constants;
import com.ralmetec.yylive.ui.adapter.DBShopUserListAdapter;
import com.ralmetec.yylive.ui.adapter.GoodBannerImageAdapter;
import com.ralmetec.yylive.utils.EasyToast;
import com.ralmetec.yylive.utils.Utils;
import com.ralmetec.yylive.view.ChangeNameDialog;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class DBShopDetailsActivity extends BaseActivity {
    @BindView(R.id.home_banner)
    Banner homeBanner;
    @BindView(R.id.titleView)
    TextView titleView;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_menu_include)
    TextView tvMenuInclude;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.tv_max)
    TextView tvMax;
    @BindView(R.id.tv_po)
    TextView tvPo;
    @BindView(R.id.ll_des)
    LinearLayout llDes;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_ycy)
    TextView tvYcy;
    @BindView(R.id.l_recycler)
    LRecyclerView lRecycler;
    @BindView(R.id.tv_look_more)
    TextView tvLookMore;
    @BindView(R.id.img_look_more)
    ImageView imgLookMore;
    @BindView(R.id.ll_list)
    LinearLayout llList;
    @BindView(R.id.img_spxq)
    ImageView imgSpxq;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.btn_shoping)
    Button btnShoping;

    @BindView(R.id.img_jian)
    ImageView imgJian;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.img_jia)
    ImageView imgJia;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.tv_Uprice)
    TextView tvUprice;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    /**
     * Number of draws chosen in the quantity panel; starts at 1, imgJian keeps it at 1 or more,
     * and SubmitTreasure sends it as the Count string.
     */
    private int count = 1;
    /**
     * Per-draw price in U豆 taken from the details response; it stays 0 until that response
     * arrives, so a total shown earlier reads 0.0.
     */
    private double UBean = 0;
    /**
     * Loading dialog created in initData and shared by all requests; every success and error
     * callback dismisses it.
     */
    private Dialog dialog;
    private AgentWeb mAgentWeb;
    //列表
    private DBShopUserListAdapter adapter;
    /**
     * Wraps adapter for the LRecyclerView; it is created on the first record response, and being
     * non-null afterwards also stops the one-time list setup from running again.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * Security password typed in the dialog, read by SubmitTreasure when it builds the request
     * body.
     */
    private String pwd;

    /**
     * Layout resource for this screen; it holds the view ids that
     * DBShopDetailsActivity_ViewBinding looks up.
     */
    @Override
    protected int getlayoutId() {
        return R.layout.activity_db_shop_details;
    }

    @Override
    protected void initEvent() {
    }

    /**
     * Wires the click handlers and starts the page load; the handlers read and change count, UBean
     * and pwd, which the request methods also use.
     */
    @Override
    protected void initView() {
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Embeds a WebView filling ll_content and loads dbDetail.html with the item oid and the
        // login token as query parameters; the page can reach goBack through the object registered
        // as "android".
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent((LinearLayout) findViewById(R.id.ll_content), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .closeIndicator()
                .addJavascriptInterface("android", new AndroidInterface(mAgentWeb, this))
                .createAgentWeb()
                .ready()
                .go(Constants.BASE_WEB + "dbDetail.html?oid=" + getIntent().getStringExtra("oid") + "&token=" + Constants.getToken());
        Log.e("WEB", Constants.BASE_WEB + "dbDetail.html?oid=" + getIntent().getStringExtra("oid"));
        btnShoping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.show();
                OnlyBuy();
            }
        });
        tvMenuInclude.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The guide screen receives a fixed title string under the "oid" key rather than
                // an item id.
                startActivity(new Intent(context, TUWENDetailActivity.class).putExtra("oid", "夺宝攻略"));
            }
        });
        // Tapping the buy button shows the quantity panel; the draw itself is sent only from
        // btnSubmit.
        btnShoping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flContent.setVisibility(View.VISIBLE);
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only hides the panel; count and the shown total keep their values for the
                // next time it opens.
                flContent.setVisibility(View.GONE);
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks for the security password. An empty entry shows the field's hint as a toast
                // and leaves the dialog open, while a non-empty entry closes it and submits the
                // draw for this item.
                new ChangeNameDialog(context, R.style.dialog, "请输入安全密码", new ChangeNameDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            EditText ed = dialog.findViewById(R.id.content);
                            // Stored before the empty check, but only a non-empty value ever
                            // reaches SubmitTreasure.
                            pwd = ed.getText().toString().trim();
                            if (TextUtils.isEmpty(ed.getText().toString().trim())) {
                                EasyToast.showShort(context, ed.getHint().toString().trim());
                            } else {
                                dialog.dismiss();
                                SubmitTreasure(getIntent().getStringExtra("oid"));
                            }
                        } else {
                            dialog.dismiss();
                        }
                    }
                }).setTitle("安全密码").show();
            }
        });
        imgJia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Raises count and recomputes the total as UBean * count, e.g. UBean 2.5 and count
                // 3 give "7.5U豆"; no upper limit is applied here.
                count += 1;
                tvCount.setText(count + "");
                tvUprice.setText((UBean * count) + "U豆");
            }
        });
        imgJian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Count never drops below 1; at 1 a toast is shown instead, and the total is
                // redrawn unchanged.
                if (count > 1) {
                    count -= 1;
                    tvCount.setText(count + "");
                } else {
                    EasyToast.showShort(context, "不能再少了～");
                }
                tvUprice.setText((UBean * count) + "U豆");
            }
        });
    }

    @Override
    protected void initData() {
        // The shared dialog is created here, before the details request whose callbacks dismiss
        // it.
        dialog = Utils.showLoadingDialog(context);
        dialog.show();
        GetTreasureGoodsInfo();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through DBShopDetailsActivity_ViewBinding, which searches the
        // window's decor view.
        ButterKnife.bind(this);
    }

    @Override
    public void onStart() {
        // Banner auto-scroll runs only while the screen is visible: it is started here and stopped
        // in onStop.
        super.onStart();
        //开始轮播
        homeBanner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        //停止轮播
        homeBanner.stop();
    }

    @Override
    public void onDestroy() {
        // Releases the banner and its adapter; the null check skips this when the field was never
        // bound.
        super.onDestroy();
        //解绑定，适配器释放
        if (homeBanner != null)
            homeBanner.destroy();
    }

    //获取详情
    public void GetTreasureGoodsInfo() {
        // Fetches the item by its OID and fills the banner, title, market price, progress,
        // participant count and per-draw price; on error only the loading dialog is dismissed.
        OkGo.<GetTreasureGoodsInfoBean>get(Constants.GetTreasureGoodsInfo)
                .params("OID", getIntent().getStringExtra("oid"))
                .execute(new JsonCallback<GetTreasureGoodsInfoBean>() {
                    @Override
                    public void onError(Response<GetTreasureGoodsInfoBean> response) {
                        super.onError(response);
                        dialog.dismiss();
                    }

                    @Override
                    public void onSuccess(Response<GetTreasureGoodsInfoBean> response) {
                        super.onSuccess(response);
                        // A missing part of the response throws inside this try; the exception is
                        // printed and the remaining views keep their old content.
                        try {
                            dialog.dismiss();
                            //设置轮播图
                            ArrayList<String> imgs = new ArrayList<>();
                            // ImgList is one comma-separated string, e.g. "a.jpg,b.jpg" becomes
                            // two banner pages.
                            String[] imgList = response.body().getData().getGoodsInfo().getImgList().split(",");
                            for (int i = 0; i < imgList.length; i++) {
                                imgs.add(imgList[i]);
                            }
                            homeBanner.setAdapter(new GoodBannerImageAdapter(imgs));
                            homeBanner.setIndicator(new RectangleIndicator(context));
                            homeBanner.setIndicatorRadius(20);
                            homeBanner.setIndicatorWidth(BannerUtils.dp2px(7), BannerUtils.dp2px(20));
                            homeBanner.setIndicatorHeight(BannerUtils.dp2px(7));
                            homeBanner.setIndicatorSpace(BannerUtils.dp2px(7));
                            homeBanner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
                            homeBanner.setIndicatorSelectedColor(getResources().getColor(R.color.color_FFCC00));
                            homeBanner.setIndicatorNormalColor(getResources().getColor(R.color.color_20FFCC00));
                            homeBanner.isAutoLoop(true);
                            //设置内容
                            tvTitle.setText(response.body().getData().getGoodsInfo().getName());
                            tvPrice.setText("市场价 ¥" + response.body().getData().getGoodsInfo().getPrice());
                            // Both bounds are scaled by 100 and cut to int, e.g. total 50 and
                            // current 12 give max 5000 and progress 1200, a 24% bar.
                            progress.setMax((int) (response.body().getData().getGoodsInfo().getTotalCount() * 100.0));
                            progress.setProgress((int) (response.body().getData().getGoodsInfo().getCurCount() * 100.0));
                            tvMax.setText(response.body().getData().getGoodsInfo().getTotalCount() + "");
                            tvPo.setText(response.body().getData().getGoodsInfo().getCurCount() + "/" + response.body().getData().getGoodsInfo().getTotalCount());
                            tvYcy.setText("已有" + response.body().getData().getGoodsInfo().getNowCount() + "人参与");
                            // Kept for the quantity buttons, which multiply it by count for the
                            // shown total.
                            UBean = response.body().getData().getGoodsInfo().getUBean();
                            tvUprice.setText(UBean + "U豆");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    //直接购买
    public void OnlyBuy() {
        // Posts a direct purchase of this item as JSON with empty GuiGe and Count values.
        Map<String, String> map = new HashMap<>();
        map.put("GoodsOID", getIntent().getStringExtra("oid"));
        map.put("GuiGe", "");
        map.put("Count", "");
        JSONObject jsonObj = new JSONObject(map);
        // Tagged with this activity so that OkGo can cancel the request by that tag.
        OkGo.<LoginDataBean>post(Constants.OnlyBuy)
                .tag(this)
                .upJson(jsonObj)
                .execute(new JsonCallback<LoginDataBean>() {
                    @Override
                    public void onSuccess(Response<LoginDataBean> response) {
                        super.onSuccess(response);
                        try {
                            dialog.dismiss();
                            // Both branches show the server's ErrorMsg text; only success moves on
                            // to the order list screen.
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

    @Override
    protected void onResume() {
        // Reloads the participation records each time the screen comes to the foreground,
        // including the first time.
        super.onResume();
        GetTreasureRecordList();
    }

    //列表
    public void GetTreasureRecordList() {
        // Requests page 1, with a page size of 3, of this item's participation records.
        OkGo.<GetTreasureRecordListBean>get(Constants.GetTreasureRecordList)
                .params("TreasureOID", getIntent().getStringExtra("oid"))
                .params("pageIndex", "1")
                .params("pageSize", "3")
                .execute(new JsonCallback<GetTreasureRecordListBean>() {
                    @Override
                    public void onError(Response<GetTreasureRecordListBean> response) {
                        super.onError(response);
                        dialog.dismiss();
                    }

                    @Override
                    public void onSuccess(Response<GetTreasureRecordListBean> response) {
                        super.onSuccess(response);
                        try {
                            dialog.dismiss();
                            // The list adapter is made once and reused; its data is replaced on
                            // every refresh.
                            if (adapter == null) adapter = new DBShopUserListAdapter(context);
                            ArrayList<GetTreasureRecordListBean.DataBean.ListBean> records = new ArrayList<>();
                            // Copies at most the first three records (indices 0 to 2), even if the
                            // server returns more; an empty server list passes an empty list to
                            // the adapter.
                            for (int i = 0; i < response.body().getData().getList().size(); i++) {
                                if (i <= 2) {
                                    records.add(response.body().getData().getList().get(i));
                                }
                            }
                            adapter.setDataList(records);
                            // This setup runs only on the first response; running it again would
                            // add another divider decoration on each refresh.
                            if (mLRecyclerViewAdapter == null) {
                                mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
                                lRecycler.setAdapter(mLRecyclerViewAdapter);
                                setRecyclerView(lRecycler);
                                lRecycler.addItemDecoration(new DividerDecoration.Builder(context)
                                        .setHeight(R.dimen.x1)
                                        .setPadding(R.dimen.x1)
                                        .setColorResource(R.color.aplhe)
                                        .build());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    //提交夺宝
    public void SubmitTreasure(String oid) {
        // Posts the draw as JSON, e.g. {"OID": oid, "Count": "3", "SecondPwd": pwd}, with the
        // header AppRQ set to "1".
        Map<String, String> map = new HashMap<>();
        map.put("OID", oid);
        map.put("Count", count + "");
        map.put("SecondPwd", pwd);
        JSONObject jsonObj = new JSONObject(map);
        OkGo.<SaveNiNameBean>post(Constants.SubmitTreasure)
                .headers("AppRQ", "1")
                .tag(this)
                .upJson(jsonObj)
                .execute(new JsonCallback<SaveNiNameBean>() {
                    @Override
                    public void onSuccess(Response<SaveNiNameBean> response) {
                        super.onSuccess(response);
                        try {
                            dialog.dismiss();
                            // The panel closes whatever the server answers; only a successful
                            // answer refreshes the record list.
                            flContent.setVisibility(View.GONE);
                            if (response.body().isIsSuccess()) {
                                //刷新参与记录
                                EasyToast.showShort(context, response.body().getErrorMsg());
                                GetTreasureRecordList();
                            } else {
                                EasyToast.showShort(context, response.body().getErrorMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<SaveNiNameBean> response) {
                        super.onError(response);
                        dialog.dismiss();
                        // Unlike the other requests, a failed submit also tells the user with a
                        // toast.
                        EasyToast.showShort(context, "请求失败，请重试");
                    }
                });
    }

    /**
     * Object exposed to the page's JavaScript under the name "android"; it keeps the agent and
     * context it was given.
     */
    class AndroidInterface {
        private Context context;
        private AgentWeb agent;

        public AndroidInterface(AgentWeb agent, Context context) {
            this.agent = agent;
            this.context = context;
        }

        @JavascriptInterface
        public void goBack(String msg) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onBackPressed();
                }
            });
        }
    }
}
