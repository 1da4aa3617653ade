// Stand-in for GridViewPager (com.yhy.gvp): the items and cell layout of a GridViewPager; bind fills one cell.
package com.yhy.gvp.adapter;

import android.view.View;

import com.yhy.gvp.listener.OnItemClickListener;

import java.util.List;

public abstract class GVPAdapter<T> {

    private final int layoutId;
    private final List<T> data;
    private OnItemClickListener<T> listener;

    public GVPAdapter(int layoutId, List<T> data) {
        this.layoutId = layoutId;
        this.data = data;
    }

    /** Fills convertView (inflated from the layout id) for the item at position in the whole list. */
    public abstract void bind(View convertView, int position, T data);

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.listener = listener;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public List<T> getData() {
        return data;
    }

    public OnItemClickListener<T> getOnItemClickListener() {
        return listener;
    }
}
