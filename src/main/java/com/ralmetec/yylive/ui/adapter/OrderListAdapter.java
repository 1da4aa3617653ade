/*
 * Shows mall orders as rows with a status, an amount due, a nested list of the order's goods, and
 * action buttons chosen by the order's status. Tapping pay opens the payment screen with the order
 * id. Cancel and confirm receipt first ask for a security password in a dialog, store it in the
 * pwd field and then post it with the order id. On a successful reply the adapter changes the
 * item's status in place and redraws the list instead of reloading it from the server.
 */
package com.ralmetec.yylive.ui.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.ListBaseAdapter;
import com.ralmetec.yylive.base.SuperViewHolder;
import com.ralmetec.yylive.bean.GetMallOrderListBean;
import com.ralmetec.yylive.bean.LoginDataBean;
import com.ralmetec.yylive.http.JsonCallback;
import com.ralmetec.yylive.manager.Constants;
import com.ralmetec.yylive.ui.activity.OrderPayActivity;
import com.ralmetec.yylive.utils.EasyToast;
import com.ralmetec.yylive.utils.ImageLoaderUtil;
import com.ralmetec.yylive.view.ChangeNameDialog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class OrderListAdapter extends ListBaseAdapter<GetMallOrderListBean.DataBean.ListBean> {


    /**
     * Shared between the dialogs and the two request methods: a dialog writes it just before
     * calling CancelOrder or ConfirmGoods, which read it while building the request, so a direct
     * call to either method sends whatever password was entered last.
     */
    private String pwd;
    public OrderListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_orderlist;
    }


    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
       final GetMallOrderListBean.DataBean.ListBean bean = mDataList.get(position);
        TextView tvState=holder.getView(R.id.tv_state);
        TextView tvPay=holder.getView(R.id.tv_xfk);
        TextView tvQXDD=holder.getView(R.id.tv_QXDD);
        TextView tvQFK=holder.getView(R.id.tv_QFK);
        TextView tvCKWL=holder.getView(R.id.tv_CKWL);
        TextView tvQRSH=holder.getView(R.id.tv_QRSH);
        LinearLayout llContent=holder.getView(R.id.ll_content);

        // Status picks the buttons: 0 shows pay and cancel, 1 and 2 show confirm receipt and
        // logistics, 3 shows only logistics, and -1 hides all four; 3 and -1 are the statuses the
        // request methods set after success.
        if (bean.getStatus()==0){
            tvQFK.setVisibility(View.VISIBLE);
            tvQXDD.setVisibility(View.VISIBLE);
            tvQRSH.setVisibility(View.GONE);
            tvCKWL.setVisibility(View.GONE);
        }else if (bean.getStatus()==1){
            tvQFK.setVisibility(View.GONE);
            tvQXDD.setVisibility(View.GONE);
            tvQRSH.setVisibility(View.VISIBLE);
            tvCKWL.setVisibility(View.VISIBLE);
        }else if (bean.getStatus()==2){
            tvQFK.setVisibility(View.GONE);
            tvQXDD.setVisibility(View.GONE);
            tvQRSH.setVisibility(View.VISIBLE);
            tvCKWL.setVisibility(View.VISIBLE);
        }else if (bean.getStatus()==3){
            tvQFK.setVisibility(View.GONE);
            tvQXDD.setVisibility(View.GONE);
            tvQRSH.setVisibility(View.GONE);
            tvCKWL.setVisibility(View.VISIBLE);
        }else if (bean.getStatus()==-1){
            tvQFK.setVisibility(View.GONE);
            tvQXDD.setVisibility(View.GONE);
            tvQRSH.setVisibility(View.GONE);
            tvCKWL.setVisibility(View.GONE);
        }


        // The status text comes from the bean, so CancelOrder and ConfirmGoods set both the status
        // code and the name to keep them in step.
        tvState.setText(bean.getStatusName());
        tvPay.setText("需付款：¥"+bean.getOrderCash());




        // Rows are recycled, so the goods views of whatever order this row last showed are removed
        // before the current order's goods are inflated; without this step goods would pile up
        // across binds.
        llContent.removeAllViews();
        for (int i = 0; i < bean.getGoodsJson().size(); i++) {
            View view=View.inflate(mContext, R.layout.item_orderlist_good,null);
            ImageView img=view.findViewById(R.id.img_good);
            TextView tvTitle=view.findViewById(R.id.tv_title);
            TextView tvPrice=view.findViewById(R.id.tv_price);
            TextView tvCount=view.findViewById(R.id.tv_count);

            // Only the first address in each good's comma-separated imgList is loaded.
            ImageLoaderUtil.getInstance().loadImage(mContext, bean.getGoodsJson().get(i).getGoods().getImgList().split(",")[0], img);
            tvTitle.setText(bean.getGoodsJson().get(i).getGoods().getName());
            tvPrice.setText("¥"+bean.getGoodsJson().get(i).getGoods().getPrice());
            tvCount.setText("x"+bean.getGoodsJson().get(i).getGoodsNumber());
            llContent.addView(view);
        }
        tvQFK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the order id as the "oid" extra.
                mContext.startActivity(new Intent(mContext, OrderPayActivity.class).putExtra("oid",bean.getOID()));
            }
        });
        tvQXDD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new password dialog is built on each tap, and its listener handles both
                // buttons through the confirm flag.
                new ChangeNameDialog(mContext, R.style.dialog, "请输入安全密码", new ChangeNameDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            EditText content = (EditText) dialog.findViewById(R.id.content);
                            // The trimmed input goes into pwd before the empty check, so pwd
                            // changes even when no request is sent.
                            pwd = content.getText().toString().trim();
                            // An empty or all-space entry shows the field's hint as a toast and
                            // returns without dismissing, so the dialog stays open for another
                            // try.
                            if (TextUtils.isEmpty(content.getText().toString().trim())) {
                                EasyToast.showShort(mContext, content.getHint().toString().trim());
                                return;
                            }
                            dialog.dismiss();
                            // position is the index captured at bind time, and the reply updates
                            // the item at that index.
                            CancelOrder(bean.getOID(),position);
                        } else {
                            //点击取消按钮
                            dialog.dismiss();
                        }

                    }
                }).setTitle("安全密码")
                        .show();
            }
        });
        tvQRSH.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same password flow as cancel, ending in ConfirmGoods instead.
                new ChangeNameDialog(mContext, R.style.dialog, "请输入安全密码", new ChangeNameDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            EditText content = (EditText) dialog.findViewById(R.id.content);
                            pwd = content.getText().toString().trim();
                            if (TextUtils.isEmpty(content.getText().toString().trim())) {
                                EasyToast.showShort(mContext, content.getHint().toString().trim());
                                return;
                            }
                            dialog.dismiss();
                            ConfirmGoods(bean.getOID(),position);
                        } else {
                            //点击取消按钮
                            dialog.dismiss();
                        }

                    }
                }).setTitle("安全密码")
                        .show();
            }
        });
    }

    /**
     * Posts the order id and pwd as a JSON body to the cancel endpoint, so pwd must already hold
     * the entered password.
     */
    public void CancelOrder(final String oid, final int position){
        Map<String,String> map=new HashMap<>();
        map.put("OID", oid);
        map.put("SecondPwd",pwd);
        JSONObject jsonObject = new JSONObject(map);
        // Tagged with this adapter so OkGo can cancel the request by that tag.
        OkGo.<LoginDataBean>post(Constants.CancelOrder)
                .tag(this)
                .upJson(jsonObject)
                .execute(new JsonCallback<LoginDataBean>() {
                    @Override
                    public void onSuccess(Response<LoginDataBean> response) {
                        super.onSuccess(response);
                        try {
                            // The server's message is shown either way; on success the item at the
                            // bound position becomes status -1, which hides every button on the
                            // next bind.
                            if (response.body().isIsSuccess()){
                                EasyToast.showShort(mContext,response.body().getErrorMsg());
                                getDataList().get(position).setStatus(-1);
                                getDataList().get(position).setStatusName("已取消");
                                notifyDataSetChanged();
                            }else{
                                EasyToast.showShort(mContext,response.body().getErrorMsg());
                            }
                        } catch (Exception e) {
                            // Any exception while reading the reply, such as a null body or a
                            // position no longer in the list, is printed and dropped with no
                            // message to the user.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<LoginDataBean> response) {
                        // Adds nothing to JsonCallback's own error handling, and no item is
                        // changed on failure.
                        super.onError(response);
                    }

                });
    }

    /**
     * Same request shape as CancelOrder, sent to the confirm-receipt endpoint.
     */
    public void ConfirmGoods(final String oid, final int position){
        Map<String,String> map=new HashMap<>();
        map.put("OID", oid);
        map.put("SecondPwd",pwd);
        JSONObject jsonObject = new JSONObject(map);
        OkGo.<LoginDataBean>post(Constants.ConfirmGoods)
                .tag(this)
                .upJson(jsonObject)
                .execute(new JsonCallback<LoginDataBean>() {
                    @Override
                    public void onSuccess(Response<LoginDataBean> response) {
                        super.onSuccess(response);
                        try {
                            if (response.body().isIsSuccess()){
                                EasyToast.showShort(mContext,response.body().getErrorMsg());
                                // Success moves the item to status 3, which leaves only the
                                // logistics button visible after the redraw.
                                getDataList().get(position).setStatus(3);
                                getDataList().get(position).setStatusName("已完成");
                                notifyDataSetChanged();
                            }else{
                                EasyToast.showShort(mContext,response.body().getErrorMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<LoginDataBean> response) {
                        super.onError(response);
                    }

                });
    }

}
