// Stand-in for LRecyclerView (com.github.jdsjlzx): wraps the app's adapter, adds the load-more footer and item clicks.
package com.github.jdsjlzx.recyclerview;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.interfaces.OnItemClickListener;

/**
 * Positions 0..n-1 are the wrapped adapter's own; position n is the footer while the list it sits in
 * has load-more enabled and n > 0. Any change the wrapped adapter reports is passed on.
 */
public class LRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_FOOTER = Integer.MIN_VALUE;

    private final RecyclerView.Adapter<RecyclerView.ViewHolder> inner;
    private LRecyclerView list;
    private OnItemClickListener clickListener;

    @SuppressWarnings("unchecked")
    public LRecyclerViewAdapter(RecyclerView.Adapter innerAdapter) {
        inner = innerAdapter;
        inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }

    /**
     * This stub has no header rows, so its positions match the wrapped adapter's positions one for
     * one. The real LRecyclerViewAdapter also holds added header views and a refresh header ahead
     * of the data, and it shifts positions past them.
     */
    public boolean isFooter(int position) {
        return hasFooter() && position == inner.getItemCount();
    }

    private boolean hasFooter() {
        return list != null && list.isLoadMoreEnabled() && inner.getItemCount() > 0;
    }

    void footerChanged() {
        if (hasFooter()) {
            notifyItemChanged(inner.getItemCount());
        }
    }

    @Override
    public int getItemCount() {
        return inner.getItemCount() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return isFooter(position) ? TYPE_FOOTER : inner.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            TextView footer = new TextView(parent.getContext());
            footer.setGravity(Gravity.CENTER);
            int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
            footer.setPadding(pad, pad, pad, pad);
            footer.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(footer) {
            };
        }
        final RecyclerView.ViewHolder holder = inner.onCreateViewHolder(parent, viewType);
        // Only taps are reported; the real adapter also takes an item long-click listener.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (clickListener != null && position != RecyclerView.NO_POSITION) {
                    clickListener.onItemClick(v, position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isFooter(position)) {
            list.bindFooter((TextView) holder.itemView);
        } else {
            inner.onBindViewHolder(holder, position);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView instanceof LRecyclerView) {
            list = (LRecyclerView) recyclerView;
        }
        inner.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        inner.onDetachedFromRecyclerView(recyclerView);
    }
}
