// Stand-in for GridViewPager (com.yhy.gvp): a ViewPager whose pages are grids of 8 cells (2 rows of 4).
package com.yhy.gvp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.yhy.gvp.adapter.GVPAdapter;
import com.yhy.gvp.listener.OnItemClickListener;

/** With a wrap_content height the pager takes the height of its tallest page. */
public class GridViewPager extends ViewPager {

    /**
     * This stub fixes each page at eight cells in four columns, while the library lets the page
     * size and column count be configured.
     */
    private static final int PAGE_SIZE = 8;
    private static final int COLUMNS = 4;

    public GridViewPager(Context context) {
        super(context);
    }

    public GridViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public <T> void setGVPAdapter(final GVPAdapter<T> gvpAdapter) {
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return (gvpAdapter.getData().size() + PAGE_SIZE - 1) / PAGE_SIZE;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int page) {
                GridView grid = new GridView(container.getContext());
                grid.setNumColumns(COLUMNS);
                grid.setAdapter(new PageAdapter<T>(gvpAdapter, page * PAGE_SIZE));
                grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        OnItemClickListener<T> listener = gvpAdapter.getOnItemClickListener();
                        int index = page * PAGE_SIZE + position;
                        if (listener != null) {
                            listener.onItemClick(view, index, gvpAdapter.getData().get(index));
                        }
                    }
                });
                container.addView(grid);
                return grid;
            }

            @Override
            public void destroyItem(ViewGroup container, int page, Object object) {
                container.removeView((View) object);
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            return;
        }
        int width = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(width, MeasureSpec.makeMeasureSpec(1 << 20, MeasureSpec.AT_MOST));
            height = Math.max(height, child.getMeasuredHeight());
        }
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    /** The cells of one page: items from start to start + PAGE_SIZE. */
    private static class PageAdapter<T> extends BaseAdapter {
        private final GVPAdapter<T> gvpAdapter;
        private final int start;

        PageAdapter(GVPAdapter<T> gvpAdapter, int start) {
            this.gvpAdapter = gvpAdapter;
            this.start = start;
        }

        @Override
        public int getCount() {
            return Math.min(PAGE_SIZE, gvpAdapter.getData().size() - start);
        }

        @Override
        public T getItem(int position) {
            return gvpAdapter.getData().get(start + position);
        }

        @Override
        public long getItemId(int position) {
            return start + position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(gvpAdapter.getLayoutId(), parent, false);
            gvpAdapter.bind(view, start + position, getItem(position));
            return view;
        }
    }
}
