package com.ralmetec.yylive.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

/**
 * 自定义GridView
 */

public class ScreenGridview extends GridView {
    public ScreenGridview(Context context) {
        super(context);
    }

    public ScreenGridview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScreenGridview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Let the grid take the full height of all its rows (e.g. inside a scroll view)
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
