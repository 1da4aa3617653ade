// Stand-in for VerticalRollingTextView (com.xiaosu.view.text): the items a VerticalRollingTextView rolls through.
package com.xiaosu.view.text;

import java.util.List;

public abstract class DataSetAdapter<T> {

    final List<T> data;

    public DataSetAdapter(List<T> data) {
        this.data = data;
    }

    /** The text shown for one item. */
    protected abstract CharSequence text(T data);
}
