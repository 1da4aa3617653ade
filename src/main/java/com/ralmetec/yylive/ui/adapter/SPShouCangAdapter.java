/*
 * Lists the user's collected goods and lets each row cancel its collection. onBindItemHolder shows
 * the first picture from the goods' comma-separated image list under Constants.BASE_IMG_URl, along
 * with the name and price, and wires the collection icon to CancelCollect. CancelCollect posts the
 * goods OID as JSON to Constants.CancelCollect. On a success response it toasts the server message
 * and removes that row's item from the data list; otherwise it only toasts the message.
 */
package com.ralmetec.yylive.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.ListBaseAdapter;
import com.ralmetec.yylive.base.SuperViewHolder;
import com.ralmetec.yylive.bean.LoginDataBean;
import com.ralmetec.yylive.bean.StoreGoodsBean;
import com.ralmetec.yylive.http.JsonCallback;
import com.ralmetec.yylive.manager.Constants;
import com.ralmetec.yylive.utils.EasyToast;
import com.ralmetec.yylive.utils.ImageLoaderUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SPShouCangAdapter extends ListBaseAdapter<StoreGoodsBean.DataBean.ListBean> {

    /**
     * The same context passed to the base constructor, kept here for image loading and toasts.
     */
    Context context;

    public SPShouCangAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_spsc;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        final StoreGoodsBean.DataBean.ListBean listBean = mDataList.get(position);


        ImageView imgGood = (ImageView) holder.getView(R.id.img_good);
        TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
        TextView tvPrice = (TextView) holder.getView(R.id.tv_price);
        ImageView imgSc = (ImageView) holder.getView(R.id.img_sc);

        // Only the first entry is used: "a.jpg,b.jpg" loads BASE_IMG_URl + "a.jpg". An empty image
        // list gives an empty first entry, so only the base URL is requested.
        ImageLoaderUtil.getInstance().loadImage(context, Constants.BASE_IMG_URl + listBean.getGoods().getImgList().split(",")[0], imgGood);
        tvTitle.setText(listBean.getGoods().getName());
        // Concatenating with an empty string hands setText a string, whatever numeric type the
        // price has.
        tvPrice.setText(listBean.getGoods().getPrice() + "");

        imgSc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row's own item is removed later, wherever it is in the list by then.
                CancelCollect(listBean.getGoods().getOID(), listBean);

            }
        });

    }


    /**
     * 取消商品收藏
     */
    public void CancelCollect(String GoodsOID, StoreGoodsBean.DataBean.ListBean item) {
        // The body is a single-field JSON object, for example {"GoodsOID":"123"}.
        final Map<String, String> map = new HashMap<>();
        map.put("GoodsOID", GoodsOID);

        JSONObject jsonObject = new JSONObject(map);


        // Tagging the request with this adapter groups it under that tag in OkGo, so it can be
        // cancelled by the tag.
        OkGo.<LoginDataBean>post(Constants.CancelCollect)
                .tag(this)
                .upJson(jsonObject)
                .execute(new JsonCallback<LoginDataBean>() {

                    @Override
                    public void onSuccess(Response<LoginDataBean> response) {
                        super.onSuccess(response);
                        // Any exception thrown while reading the response body is caught and
                        // printed, and the list is left unchanged.
                        try {


                            if (response.body().isIsSuccess()) {
                                EasyToast.showShort(context, response.body().getErrorMsg());
                                // The item itself is removed, so an earlier removal that shifted
                                // the rows does not matter.
                                getDataList().remove(item);
                                // Removing the item from the list does not redraw anything on its
                                // own; notifyDataSetChanged makes the list rebind its rows.
                                notifyDataSetChanged();

                            } else {
                                EasyToast.showShort(context, response.body().getErrorMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<LoginDataBean> response) {
                        // Errors get only the base callback's handling; no toast is shown here.
                        super.onError(response);

                    }
                });
    }

}
