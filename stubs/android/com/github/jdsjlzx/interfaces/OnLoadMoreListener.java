// Stand-in for LRecyclerView (com.github.jdsjlzx): the load-more callback, fired when the list is scrolled to its end.
package com.github.jdsjlzx.interfaces;

public interface OnLoadMoreListener {
    void onLoadMore();
}
