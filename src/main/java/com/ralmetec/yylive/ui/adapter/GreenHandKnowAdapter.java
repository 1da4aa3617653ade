/*
 * Binds news list items into rows that show only each item's title, and forwards a tap on a row to
 * an optional listener along with the row's adapter position.
 */
package com.ralmetec.yylive.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.ListBaseAdapter;
import com.ralmetec.yylive.base.SuperViewHolder;
import com.ralmetec.yylive.bean.GetNewsListBean;

public class GreenHandKnowAdapter extends ListBaseAdapter<GetNewsListBean.DataBean.ListBean> {

    /**
     * Read when a row is bound, not when it is tapped, so rows bound while it is null get no click
     * handler until they are bound again.
     */
    private OnItemClickListener mOnItemClickListener;

    public GreenHandKnowAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_greenhand_know;
    }


    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final GetNewsListBean.DataBean.ListBean bean = mDataList.get(position);
        TextView tvKnowTitle = holder.getView(R.id.tv_know_title);

        tvKnowTitle.setText(bean.getTitle());
        // A listener set on this adapter takes the row's taps.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the position captured when the row was bound, so it may be stale if
                    // items move before the row is rebound.
                    mOnItemClickListener.onItemClickListener(v, position);
                }
            });
        }
    }


    public interface OnItemClickListener{
        void onItemClickListener(View view,int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        mOnItemClickListener = onItemClickListener;
    }
}
