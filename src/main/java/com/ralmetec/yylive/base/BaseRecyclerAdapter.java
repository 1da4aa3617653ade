/*
 * Shows a caller-supplied list in a RecyclerView. A subclass picks an item layout per view type
 * and binds each item. Each new holder gets one click listener on its root view, which reports the
 * holder's current layout position to the listener set through setOnItemClickListener. The list is
 * kept by reference, so changes to it appear only after the caller notifies the adapter.
 */
package com.ralmetec.yylive.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapter for a plain RecyclerView with an item click listener.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {
    protected Context mContext;
    protected List<T> mData;
    private OnItemClickListener mClickListener;

    public BaseRecyclerAdapter(Context ctx, List<T> list) {
        mContext = ctx;
        mData = list;
    }

    public abstract void bindData(RecyclerViewHolder holder, int position, T item);

    public abstract int getItemLayoutId(int viewType);

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached, because RecyclerView
        // attaches the view itself.
        final RecyclerViewHolder holder = new RecyclerViewHolder(
                LayoutInflater.from(mContext).inflate(getItemLayoutId(viewType), parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is checked at click time, so a listener set after holders exist
                // still receives clicks.
                if (mClickListener != null) {
                    // Reads the position at click time instead of capturing it, so a recycled
                    // holder reports the row it now shows.
                    mClickListener.onItemClick(holder.itemView, holder.getLayoutPosition());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        // Needs a non-null mData. getItemCount returns 0 for a null list, so this is not reached
        // then.
        bindData(holder, position, mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View itemView, int pos);
    }
}
