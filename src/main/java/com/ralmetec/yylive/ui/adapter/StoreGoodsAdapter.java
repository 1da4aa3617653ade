/*
 * Binds store goods rows. Each list entry wraps a goods object whose first image, name, summary
 * and price fill the row. Views are found with findViewById on the item view at every bind rather
 * than through the holder's getView.
 */
package com.ralmetec.yylive.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.ListBaseAdapter;
import com.ralmetec.yylive.base.SuperViewHolder;
import com.ralmetec.yylive.bean.StoreGoodsBean;
import com.ralmetec.yylive.utils.ImageLoaderUtil;

public class StoreGoodsAdapter extends ListBaseAdapter<StoreGoodsBean.DataBean.ListBean> {

    /**
     * Kept from the constructor and passed to the image loader.
     */
    Context context;

    public StoreGoodsAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.store_goods_item;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {


        StoreGoodsBean.DataBean.ListBean listBean = mDataList.get(position);
        ImageView iv_goods = holder.itemView.findViewById(R.id.img_good);
        TextView tv_name = holder.itemView.findViewById(R.id.tv_title);
        TextView tv_des = holder.itemView.findViewById(R.id.tv_des);
        TextView tv_price = holder.itemView.findViewById(R.id.tv_price);
        // A null or empty list loads the default image, so a reused row drops the previous goods'
        // picture. Only the first comma-separated entry is loaded, used as given with no
        // BASE_IMG_URl prefix.
        if (!TextUtils.isEmpty(listBean.getGoods().getImgList())) {
            ImageLoaderUtil.getInstance().loadImage(context, listBean.getGoods().getImgList().split(",")[0], iv_goods);
        } else {
            ImageLoaderUtil.getInstance().loadImage(context, null, iv_goods);
        }
        tv_name.setText(listBean.getGoods().getName());
        tv_des.setText(listBean.getGoods().getSummary());
        // The price gets a "¥" prefix and is appended exactly as returned, with no rounding or
        // fixed decimals applied here.
        tv_price.setText("¥" + listBean.getGoods().getPrice());
    }
}
