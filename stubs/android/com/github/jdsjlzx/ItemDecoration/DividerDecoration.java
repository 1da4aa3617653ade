// Stand-in for LRecyclerView (com.github.jdsjlzx): a line of one colour under each item of a vertical list.
package com.github.jdsjlzx.ItemDecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

public class DividerDecoration extends RecyclerView.ItemDecoration {

    private final int height;
    private final int padding;
    private final Paint paint = new Paint();

    private DividerDecoration(int height, int padding, int color) {
        this.height = height;
        this.padding = padding;
        paint.setColor(color);
    }

    /**
     * Only the footer row is left out here; the real decoration also leaves out header and
     * refresh-header rows, which this stub's adapter never has.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (isFooter(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else {
            outRect.set(0, 0, 0, height);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft() + padding;
        int right = parent.getWidth() - parent.getPaddingRight() - padding;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isFooter(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
            c.drawRect(left, top, right, top + height, paint);
        }
    }

    static boolean isFooter(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        return parent.getAdapter() instanceof LRecyclerViewAdapter
                && position != RecyclerView.NO_POSITION
                && ((LRecyclerViewAdapter) parent.getAdapter()).isFooter(position);
    }

    public static class Builder {
        private final Context context;
        private int height;
        private int padding;
        private int color;

        public Builder(Context context) {
            this.context = context;
        }

        /** Line height, a dimension resource id. */
        public Builder setHeight(int dimenRes) {
            height = context.getResources().getDimensionPixelSize(dimenRes);
            return this;
        }

        /** Left and right inset, a dimension resource id. */
        public Builder setPadding(int dimenRes) {
            padding = context.getResources().getDimensionPixelSize(dimenRes);
            return this;
        }

        public Builder setColorResource(int colorRes) {
            color = ContextCompat.getColor(context, colorRes);
            return this;
        }

        public DividerDecoration build() {
            return new DividerDecoration(height, padding, color);
        }
    }
}
