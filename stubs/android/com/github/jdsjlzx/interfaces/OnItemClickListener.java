// Stand-in for LRecyclerView (com.github.jdsjlzx): a tap on a list item; position is in the wrapped adapter.
package com.github.jdsjlzx.interfaces;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
