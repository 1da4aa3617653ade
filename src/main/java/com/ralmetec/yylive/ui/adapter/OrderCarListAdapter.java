/*
 * Lists the goods of an order being submitted, one row per item with its first image, name, price
 * and quantity.
 */
package com.ralmetec.yylive.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.ListBaseAdapter;
import com.ralmetec.yylive.base.SuperViewHolder;
import com.ralmetec.yylive.bean.SubmitOrderBean;
import com.ralmetec.yylive.utils.ImageLoaderUtil;

public class OrderCarListAdapter extends ListBaseAdapter<SubmitOrderBean.DataBean.ListBean> {


    Context context;
    public OrderCarListAdapter(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_ordercarlist;
    }


    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        SubmitOrderBean.DataBean.ListBean bean = mDataList.get(position);
        ImageView img=holder.getView(R.id.img_good);
        TextView tvTitle=holder.getView(R.id.tv_title);
        TextView tvPrice=holder.getView(R.id.tv_price);
        TextView tvCount=holder.getView(R.id.tv_count);
        // imgList holds comma-separated image addresses and only the first is loaded, so
        // "a.jpg,b.jpg" loads "a.jpg" and a value without commas is used whole.
        ImageLoaderUtil.getInstance().loadImage(mContext, bean.getImgList().split(",")[0], img);
        tvTitle.setText(bean.getGoodsName());
        // Price and count get fixed prefixes, so price 9.9 and number 2 read "¥9.9" and "x2".
        tvPrice.setText("¥"+bean.getGoodsPrice());
        tvCount.setText("x"+bean.getGoodsNumber());


    }



}
