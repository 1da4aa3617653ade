/*
 * Shows one order, identified by the "oid" intent extra, and lets the user pay for it or cancel
 * it. Every onResume shows the loading dialog and reloads the order with a GET. The reply fills in
 * the receiver, goods rows, total, order number, express details and creation time, and the
 * order's status code decides which action views are visible. The pay view opens OrderPayActivity
 * with the order OID, and the cancel view calls CancelOrder, which leaves the screen on success.
 * onResume relies on initView having already created the dialog.
 */
package com.ralmetec.yylive.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.BaseActivity;
import com.ralmetec.yylive.bean.GetOrdeInfoBean;
import com.ralmetec.yylive.bean.LoginDataBean;
import com.ralmetec.yylive.http.JsonCallback;
import com.ralmetec.yylive.manager.Constants;
import com.ralmetec.yylive.utils.EasyToast;
import com.ralmetec.yylive.utils.ImageLoaderUtil;
import com.ralmetec.yylive.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class OrderDetailActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_googs_content)
    LinearLayout llGoogsContent;
    @BindView(R.id.tv_menu_include)
    TextView tvMenuInclude;
    @BindView(R.id.tv_order_pricess)
    TextView tvOrderPricess;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_DDBH)
    TextView tvDDBH;
    @BindView(R.id.tv_KDFS)
    TextView tvKDFS;
    @BindView(R.id.tv_KDDH)
    TextView tvKDDH;
    @BindView(R.id.tv_DDCJSJ)
    TextView tvDDCJSJ;
    @BindView(R.id.tv_QFK)
    TextView tvQFK;
    @BindView(R.id.tv_QXDD)
    TextView tvQXDD;
    @BindView(R.id.tv_QRSH)
    TextView tvQRSH;
    @BindView(R.id.tv_CKWL)
    TextView tvCKWL;
    @BindView(R.id.titleView)
    TextView titleView;
    /**
     * Loading dialog created in initView. It is shown on every resume and dismissed by either
     * GetOrdeInfo callback.
     */
    private Dialog dialog;

    @Override
    protected int getlayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView() {
        // The dialog is created here because onResume shows it before each reload.
        dialog= Utils.showLoadingDialog(context);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow goes through onBackPressed, the same path as the system back key.
                onBackPressed();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because the order is reloaded on each resume, returning from OrderPayActivity shows the
        // order's updated status.
        dialog.show();
        GetOrdeInfo();
    }


    /**
     * GETs the order named by the "oid" extra, sending an AppRQ header of "1" and tagging the
     * request with this activity. A null extra is passed to OkGo as the OID as is.
     */
    public void GetOrdeInfo() {
        OkGo.<GetOrdeInfoBean>get(Constants.GetOrdeInfo)
                .headers("AppRQ", "1")
                .tag(this)
                .params("OID", getIntent().getStringExtra("oid"))
             .execute(new JsonCallback<GetOrdeInfoBean>() {
                 @Override
                 public void onSuccess(Response<GetOrdeInfoBean> response) {
                     super.onSuccess(response);
                     try {
                         dialog.dismiss();
                         if (response.body().isIsSuccess()) {
                             // The server's message is shown as a toast even on success.
                             EasyToast.showShort(context, response.body().getErrorMsg());
                             final GetOrdeInfoBean.DataBean.OrderBean listBean = response.body().getData().getOrder();
                             tvState.setText(listBean.getStatusName());
                             // Blanked first and then filled with the creation time further down,
                             // so if an exception stops the fill part-way the field is left empty.
                             tvTime.setText("");
                             tvName.setText(listBean.getAccepterName());
                             tvPhone.setText(listBean.getAccepterTel());
                             tvAddress.setText(listBean.getAddrInfo());
                             // Status picks the actions: 0 shows pay and cancel, 1 and 2 show
                             // confirm receipt and logistics, 3 shows logistics only, and -1 hides
                             // all four. Any other code leaves the visibility as it was before.
                             if (listBean.getStatus() == 0) {
                                 tvQFK.setVisibility(View.VISIBLE);
                                 tvQXDD.setVisibility(View.VISIBLE);
                                 tvQRSH.setVisibility(View.GONE);
                                 tvCKWL.setVisibility(View.GONE);
                             } else if (listBean.getStatus() == 1) {
                                 tvQFK.setVisibility(View.GONE);
                                 tvQXDD.setVisibility(View.GONE);
                                 tvQRSH.setVisibility(View.VISIBLE);
                                 tvCKWL.setVisibility(View.VISIBLE);

                             } else if (listBean.getStatus() == 2) {
                                 tvQFK.setVisibility(View.GONE);
                                 tvQXDD.setVisibility(View.GONE);
                                 tvQRSH.setVisibility(View.VISIBLE);
                                 tvCKWL.setVisibility(View.VISIBLE);
                             } else if (listBean.getStatus() == 3) {
                                 tvQFK.setVisibility(View.GONE);
                                 tvQXDD.setVisibility(View.GONE);
                                 tvQRSH.setVisibility(View.GONE);
                                 tvCKWL.setVisibility(View.VISIBLE);
                             }else if (listBean.getStatus() == -1) {
                                 tvQFK.setVisibility(View.GONE);
                                 tvQXDD.setVisibility(View.GONE);
                                 tvQRSH.setVisibility(View.GONE);
                                 tvCKWL.setVisibility(View.GONE);
                             }
                             // Rows are cleared before rebuilding, because this runs on every
                             // resume and would otherwise duplicate the goods.
                             llGoogsContent.removeAllViews();
                             for (int i = 0; i < listBean.getGoodsJson().size(); i++) {
                                 final View view = View.inflate(context, R.layout.item_orderlist_good, null);
                                 ImageView imgGood = view.findViewById(R.id.img_good);
                                 TextView tvTitle = view.findViewById(R.id.tv_title);
                                 TextView tvPrice = view.findViewById(R.id.tv_price);
                                 TextView tvCount = view.findViewById(R.id.tv_count);
                                 // Only the first entry of the comma-separated ImgList is shown,
                                 // e.g. "a.jpg,b.jpg" loads BASE_IMG_URl + "a.jpg". A value with
                                 // no comma is used whole.
                                 ImageLoaderUtil.getInstance().loadImage(context, Constants.BASE_IMG_URl + listBean.getGoodsJson().get(i).getGoods().getImgList().split(",")[0], imgGood);
                                 tvTitle.setText(listBean.getGoodsJson().get(i).getGoods().getName());
                                 tvPrice.setText("¥ " + listBean.getGoodsJson().get(i).getGoods().getPrice());
                                 // Quantity is shown with an "x" prefix, e.g. 3 becomes "x3".
                                 tvCount.setText("x" + listBean.getGoodsJson().get(i).getGoodsNumber());
                                 llGoogsContent.addView(view);
                             }
                             tvOrderPricess.setText("总计 ¥ " + listBean.getOrderCash());
                             tvDDBH.setText(listBean.getOrderCode());
                             // Unpaid orders may come without an express object.
                             if (listBean.getExpressJson() != null) {
                                 // When the express object is null, these two views keep whatever
                                 // text they had before.
                                 tvKDFS.setText(listBean.getExpressJson().getLogisticsName());
                                 tvKDDH.setText(listBean.getExpressJson().getLogisticsCode());
                             }
                             tvTime.setText(listBean.getCreateTime());
                             // Listeners are attached again on each successful load and capture
                             // the latest order bean, so the clicks always act on the most
                             // recently fetched order.
                             tvQFK.setOnClickListener(new View.OnClickListener() {
                                 @Override
                                 public void onClick(View v) {
                                     context.startActivity(new Intent(context, OrderPayActivity.class).putExtra("oid", listBean.getOID()));
                                 }
                             });

                             tvQXDD.setOnClickListener(new View.OnClickListener() {
                                 @Override
                                 public void onClick(View v) {
                                     // The order's OID is what gets passed as the GoodsOID
                                     // parameter.
                                     CancelOrder(listBean.getOID());
                                 }
                             });
                         } else {
                             EasyToast.showShort(context, response.body().getErrorMsg());
                         }
                     } catch (Exception e) {
                         e.printStackTrace();
                     }
                 }

                 @Override
                 public void onError(Response<GetOrdeInfoBean> response) {
                     super.onError(response);
                     dialog.dismiss();
                     // A failed request dismisses the dialog and shows a retry toast, and the
                     // screen keeps whatever it showed before.
                     EasyToast.showShort(context, "请求失败，请重试");
                 }
             });
    }


    /**
     * Posts {"GoodsOID": ...}. On success it shows the server message and closes the screen. A
     * failed request shows a retry toast.
     */
    public void CancelOrder(String GoodsOID) {
        // Sends no dialog of its own, and LoginDataBean is read here only for its success flag and
        // message.
        Map<String, Object> params = new HashMap<>();
        params.put("GoodsOID", GoodsOID);
        JSONObject jsonObject = new JSONObject(params);
        OkGo.<LoginDataBean>post(Constants.CancelOrder).tag(this).upJson(jsonObject).execute(new JsonCallback<LoginDataBean>() {
            @Override
            public void onSuccess(Response<LoginDataBean> response) {
                super.onSuccess(response);
                try {
                    if (response.body().isIsSuccess()) {
                        EasyToast.showShort(context, response.body().getErrorMsg());
                        // On success, onBackPressed leaves the detail screen instead of reloading
                        // the cancelled order.
                        onBackPressed();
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
                EasyToast.showShort(context, "请求失败，请重试");
            }
        });

    }

}
