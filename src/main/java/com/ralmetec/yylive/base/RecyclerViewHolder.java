/*
 * A plain holder that adds nothing to RecyclerView.ViewHolder and only wraps the item root view
 * for BaseRecyclerAdapter.
 */
package com.ralmetec.yylive.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
