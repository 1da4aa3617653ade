// Stand-in for GridViewPager (com.yhy.gvp): a tap on a grid cell; position is the item's index in the whole list.
package com.yhy.gvp.listener;

import android.view.View;

public interface OnItemClickListener<T> {
    void onItemClick(View view, int position, T data);
}
