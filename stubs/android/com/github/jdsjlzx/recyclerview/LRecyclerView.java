// Stand-in for LRecyclerView (com.github.jdsjlzx): a RecyclerView with pull-to-refresh, load-more at the end and a footer line.
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

/**
 * Refresh: a downward drag of at least 60dp while the list is at its top, or {@link #forceToRefresh()}.
 * Load-more: scrolling down until the last item is visible. Both end with {@link #refreshComplete(int)};
 * {@link #setNoMore(boolean)} with true stops load-more and shows the "no more" text in the footer.
 * The footer is the last item of {@link LRecyclerViewAdapter} while load-more is enabled and the list has items.
 */
public class LRecyclerView extends RecyclerView {

    private boolean pullRefreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;
    private boolean noMore;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private String loadingHint = "正在加载...";
    private String noMoreHint = "没有更多了";
    private int hintColor = Color.GRAY;
    private int footerBackground = Color.TRANSPARENT;
    private float downY;
    private boolean downAtTop;

    public LRecyclerView(Context context) {
        super(context);
    }

    public LRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /** Ends the refresh or load-more in progress. */
    public void refreshComplete(int pageSize) {
        refreshing = false;
        loadingMore = false;
        updateFooter();
    }

    /** True stops load-more and shows the "no more" text; a refresh clears it. */
    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        loadingMore = false;
        updateFooter();
    }

    /** Colours are resource ids. The footer has no spinner, so the indicator colour is not used. */
    public void setFooterViewColor(int indicatorColor, int hintColor, int backgroundColor) {
        this.hintColor = ContextCompat.getColor(getContext(), hintColor);
        this.footerBackground = ContextCompat.getColor(getContext(), backgroundColor);
        updateFooter();
    }

    /** The network-error text is kept by no state here: nothing in the app reports a failed load to the list. */
    public void setFooterViewHint(String loading, String noMore, String noNetWork) {
        loadingHint = loading;
        noMoreHint = noMore;
        updateFooter();
    }

    /** The footer is text only, so there is no progress style to apply. */
    public void setLoadingMoreProgressStyle(int style) {
    }

    /** Starts a refresh as the pull gesture does: clears "no more", goes to the top and calls onRefresh. */
    public void forceToRefresh() {
        if (!pullRefreshEnabled || refreshing || loadingMore) {
            return;
        }
        refreshing = true;
        noMore = false;
        updateFooter();
        scrollToPosition(0);
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        fitFooterSpan();
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        fitFooterSpan();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            downAtTop = !canScrollVertically(-1);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            float pulled = ev.getY() - downY;
            if (downAtTop && !canScrollVertically(-1)
                    && pulled > 60 * getResources().getDisplayMetrics().density) {
                forceToRefresh();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (dy > 0) {
            checkLoadMore();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            checkLoadMore();
        }
    }

    private void checkLoadMore() {
        if (!loadMoreEnabled || noMore || loadingMore || refreshing || loadMoreListener == null) {
            return;
        }
        Adapter adapter = getAdapter();
        if (adapter == null || adapter.getItemCount() == 0 || !(getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        // The idle footer has no height, so the end is reached when the last data item shows.
        int end = adapter.getItemCount() - 1;
        if (adapter instanceof LRecyclerViewAdapter && ((LRecyclerViewAdapter) adapter).isFooter(end)) {
            end--;
        }
        int last = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
        if (end < 0 || last < end) {
            return;
        }
        loadingMore = true;
        // Posted: adapter changes are not allowed inside a scroll callback.
        post(new Runnable() {
            @Override
            public void run() {
                updateFooter();
                // Brings the "loading" line into view below the last item.
                scrollToPosition(getAdapter().getItemCount() - 1);
                loadMoreListener.onLoadMore();
            }
        });
    }

    boolean isLoadMoreEnabled() {
        return loadMoreEnabled;
    }

    /** Fills the footer line from the current state; an idle footer takes no height. */
    void bindFooter(TextView footer) {
        String text = noMore ? noMoreHint : (loadingMore ? loadingHint : "");
        footer.setText(text);
        footer.setTextColor(hintColor);
        footer.setBackgroundColor(footerBackground);
        ViewGroup.LayoutParams lp = footer.getLayoutParams();
        lp.height = text.isEmpty() ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT;
        footer.setLayoutParams(lp);
    }

    private void updateFooter() {
        if (getAdapter() instanceof LRecyclerViewAdapter) {
            ((LRecyclerViewAdapter) getAdapter()).footerChanged();
        }
    }

    /** In a grid the footer spans the whole row. */
    private void fitFooterSpan() {
        if (getLayoutManager() instanceof GridLayoutManager && getAdapter() instanceof LRecyclerViewAdapter) {
            final GridLayoutManager grid = (GridLayoutManager) getLayoutManager();
            final LRecyclerViewAdapter adapter = (LRecyclerViewAdapter) getAdapter();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return adapter.isFooter(position) ? grid.getSpanCount() : 1;
                }
            });
        }
    }
}
