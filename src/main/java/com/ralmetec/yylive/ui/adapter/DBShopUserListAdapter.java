/*
 * Lists participants of a treasure draw. Each row shows the user's avatar, nickname and lucky
 * code, and the record's creation time is split at spaces into two separate text views.
 */
package com.ralmetec.yylive.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.ListBaseAdapter;
import com.ralmetec.yylive.base.SuperViewHolder;
import com.ralmetec.yylive.bean.GetTreasureRecordListBean;
import com.ralmetec.yylive.utils.ImageLoaderUtil;

public class DBShopUserListAdapter  extends ListBaseAdapter<GetTreasureRecordListBean.DataBean.ListBean> {

    Context context;
    public DBShopUserListAdapter(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_dbshop_userlist;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        GetTreasureRecordListBean.DataBean.ListBean listBean = mDataList.get(position);

        ImageView img_head = holder.itemView.findViewById(R.id.img_head);
        TextView tv_title = holder.itemView.findViewById(R.id.tv_title);
        TextView tv_time = holder.itemView.findViewById(R.id.tv_time);
        TextView tv_number = holder.itemView.findViewById(R.id.tv_number);
        TextView tv_mimut = holder.itemView.findViewById(R.id.tv_mimut);

        // The avatar is loaded through the head loader of ImageLoaderUtil, not through Glide
        // directly.
        ImageLoaderUtil.getInstance().loadImageHead(context, listBean.getHeadIcon(), img_head);

        tv_title.setText(listBean.getNiName());
        tv_number.setText(listBean.getLuckCode());

        // Expects the creation time as two parts separated by a space. The first part goes to
        // tv_time and the second to tv_mimut, and any further parts are dropped; for the text "D
        // T" that gives D and T.
        String[] timeParts = listBean.getCreateTime().split(" ");
        tv_time.setText(timeParts[0]);
        tv_mimut.setText(timeParts[1]);


    }
}
