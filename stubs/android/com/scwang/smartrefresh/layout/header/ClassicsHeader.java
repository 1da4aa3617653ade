// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout): the text header shown above the content while pulled down.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsHeader extends TextView {

    public ClassicsHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xFFF6F6F6);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        setText("下拉可以刷新");
    }
}
