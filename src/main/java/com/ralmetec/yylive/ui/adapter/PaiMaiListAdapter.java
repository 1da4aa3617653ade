/*
 * Lists auction wares, each row showing the ware's first image, its name and its starting price.
 */
package com.ralmetec.yylive.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.ListBaseAdapter;
import com.ralmetec.yylive.base.SuperViewHolder;
import com.ralmetec.yylive.bean.GetListWaresBean;
import com.ralmetec.yylive.utils.ImageLoaderUtil;

public class PaiMaiListAdapter extends ListBaseAdapter<GetListWaresBean.DataBean.ListBean> {


    Context context;
    public PaiMaiListAdapter(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_paimai;
    }


    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        GetListWaresBean.DataBean.ListBean bean = mDataList.get(position);
        ImageView imageView=holder.itemView.findViewById(R.id.img_good);
        TextView tvName=holder.itemView.findViewById(R.id.tv_name);
        TextView tvPrice=holder.itemView.findViewById(R.id.tv_price);
        // imgList is comma-separated and only its first entry is loaded, so "x.jpg,y.jpg" shows
        // "x.jpg".
        ImageLoaderUtil.getInstance().loadImage(mContext, bean.getImgList().split(",")[0], imageView);
        tvName.setText(bean.getWaresName());
        // The starting price is wrapped in a currency prefix and a starting-bid suffix, so 100
        // reads "¥ 100 起拍".
        tvPrice.setText("¥ "+bean.getStartMoney()+" 起拍");

    }




}
