// Stand-in for LRecyclerView (com.github.jdsjlzx): lines of one colour between the rows and columns of a grid.
package com.github.jdsjlzx.ItemDecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * horizontal = thickness of the lines under each row; vertical = thickness of the lines between columns.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontal;
    private final int vertical;
    private final Paint paint = new Paint();

    private GridItemDecoration(int horizontal, int vertical, int color) {
        this.horizontal = horizontal;
        this.vertical = vertical;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (DividerDecoration.isFooter(view, parent)) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        outRect.set(0, 0, lastColumn(view, parent) ? 0 : vertical, horizontal);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (DividerDecoration.isFooter(child, parent)) {
                continue;
            }
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + horizontal, paint);
            if (!lastColumn(child, parent)) {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + vertical,
                        child.getBottom() + horizontal, paint);
            }
        }
    }

    private static boolean lastColumn(View view, RecyclerView parent) {
        if (!(parent.getLayoutManager() instanceof GridLayoutManager)) {
            return true;
        }
        GridLayoutManager grid = (GridLayoutManager) parent.getLayoutManager();
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        int spans = grid.getSpanCount();
        GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
        return lookup.getSpanIndex(position, spans) + lookup.getSpanSize(position) >= spans;
    }

    public static class Builder {
        private final Context context;
        private int horizontal;
        private int vertical;
        private int color;

        public Builder(Context context) {
            this.context = context;
        }

        /** A dimension resource id. */
        public Builder setHorizontal(int dimenRes) {
            horizontal = context.getResources().getDimensionPixelSize(dimenRes);
            return this;
        }

        /** A dimension resource id. */
        public Builder setVertical(int dimenRes) {
            vertical = context.getResources().getDimensionPixelSize(dimenRes);
            return this;
        }

        public Builder setColorResource(int colorRes) {
            color = ContextCompat.getColor(context, colorRes);
            return this;
        }

        public GridItemDecoration build() {
            return new GridItemDecoration(horizontal, vertical, color);
        }
    }
}
