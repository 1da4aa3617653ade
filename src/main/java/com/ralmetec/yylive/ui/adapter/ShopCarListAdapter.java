/*
 * Lists the cart's goods, each row with a checkbox and plus/minus buttons. A quantity tap changes
 * the bean's goodsNumber and the shown count at once, then EditBuyCarNumber posts the new count to
 * the server. A successful reply and every checkbox change send an Intent with action "shopcar" to
 * whatever receiver is registered for it. The beans in mDataList hold the counts and check flags
 * that rows show when they are bound again.
 */
package com.ralmetec.yylive.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.ListBaseAdapter;
import com.ralmetec.yylive.base.SuperViewHolder;
import com.ralmetec.yylive.bean.GetBuyCarGoodsListBean;
import com.ralmetec.yylive.bean.LoginDataBean;
import com.ralmetec.yylive.http.JsonCallback;
import com.ralmetec.yylive.manager.Constants;
import com.ralmetec.yylive.utils.EasyToast;
import com.ralmetec.yylive.utils.ImageLoaderUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ShopCarListAdapter extends ListBaseAdapter<GetBuyCarGoodsListBean.DataBean.ListBean> {
    /**
     * Kept from the constructor and used for toasts.
     */
    Context context;

    public ShopCarListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_shopcarlist;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final GetBuyCarGoodsListBean.DataBean.ListBean listBean = mDataList.get(position);
        CheckBox cb_check = holder.getView(R.id.rb_check);
        ImageView iv_good = holder.getView(R.id.img_good);
        TextView tv_title = holder.getView(R.id.tv_title);
        TextView tv_price = holder.getView(R.id.tv_price);
        ImageView iv_jian = holder.getView(R.id.img_jian);
        ImageView iv_jia = holder.getView(R.id.img_jia);
        final TextView tv_count = holder.getView(R.id.tv_count);

        // The first comma-separated entry of imgList is appended to BASE_IMG_URl; for
        // "a.jpg,b.jpg" only a.jpg is loaded.
        ImageLoaderUtil.getInstance().loadImage(mContext, Constants.BASE_IMG_URl + listBean.getImgList().split(",")[0], iv_good);
        tv_title.setText(listBean.getGoodsName());
        tv_price.setText("¥" + listBean.getGoodsPrice());

        tv_count.setText(listBean.getGoodsNumber() + "");

        iv_jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // There is no upper limit: each tap adds one and posts the new count, so 3 becomes
                // 4 and "4" is sent.
                listBean.setGoodsNumber(listBean.getGoodsNumber() + 1);
                tv_count.setText(listBean.getGoodsNumber() + "");
                EditBuyCarNumber(listBean.getCarOID(), tv_count.getText().toString().trim());
            }
        });
        iv_jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The count never goes below 1; at 1 a tap only shows a toast and sends no
                // request.
                if (listBean.getGoodsNumber() > 1) {
                    listBean.setGoodsNumber(listBean.getGoodsNumber() - 1);
                    tv_count.setText(listBean.getGoodsNumber() + "");
                    EditBuyCarNumber(listBean.getCarOID(), tv_count.getText().toString().trim());
                } else {
                    EasyToast.showShort(context, "不能再少了～");

                }
            }
        });

        // Cleared first because a reused holder still carries the listener of another item.
        // Without this, setChecked would fire that listener, write this row's state into the other
        // item's bean and send an extra broadcast.
        cb_check.setOnCheckedChangeListener(null);
        cb_check.setChecked(listBean.isCheck());

        cb_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                listBean.setCheck(isChecked);
                mContext.sendBroadcast(new Intent("shopcar"));
            }
        });
    }

    /**
     * Sends a JSON body {CarOID, number}, where number is the trimmed text of the count view, that
     * is, the new count as a string. The local count is already updated before the call, and the
     * callback does not change it back.
     */
    public void EditBuyCarNumber(String carOID, String number) {

        Map<String, String> params = new HashMap<>();
        params.put("CarOID", carOID);
        params.put("number", number);
        JSONObject jsonObject = new JSONObject(params);
        // tag(this) marks the request with this adapter, so OkGo can cancel it by tag.
        OkGo.<LoginDataBean>post(Constants.EditBuyCarNumber).tag(this).upJson(jsonObject).execute(new JsonCallback<LoginDataBean>() {
            @Override
            public void onSuccess(Response<LoginDataBean> response) {
                super.onSuccess(response);
                try {
                    // The server's errorMsg is shown in both cases; only a reply with isSuccess
                    // set sends the "shopcar" broadcast. Exceptions thrown here, such as from a
                    // missing body, are caught and printed.
                    if (response.body().isIsSuccess()) {
                        EasyToast.showShort(context, response.body().getErrorMsg());
                        mContext.sendBroadcast(new Intent("shopcar"));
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
            }
        });


    }
}
