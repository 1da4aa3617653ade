// Stand-in for VerticalRollingTextView (com.xiaosu.view.text): one line of text that rolls up to the next item every few seconds.
package com.xiaosu.view.text;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

/**
 * Shows the adapter's first item; after {@link #run()} it moves on to the next item every 3 s, back to the
 * first after the last, while attached to a window. A tap reports the item shown.
 */
public class VerticalRollingTextView extends TextView {

    private static final long INTERVAL = 3000;

    private DataSetAdapter<?> adapter;
    private OnItemClickListener itemClickListener;
    private int index;
    private boolean running;

    private final Runnable roll = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && !adapter.data.isEmpty()) {
                index = (index + 1) % adapter.data.size();
                show();
                TranslateAnimation up = new TranslateAnimation(0, 0, getHeight(), 0);
                up.setDuration(300);
                startAnimation(up);
            }
            postDelayed(this, INTERVAL);
        }
    };

    public VerticalRollingTextView(Context context) {
        super(context);
    }

    public VerticalRollingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalRollingTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDataSetAdapter(DataSetAdapter<?> adapter) {
        this.adapter = adapter;
        index = 0;
        show();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null && adapter != null && !adapter.data.isEmpty()) {
                    itemClickListener.onItemClick(VerticalRollingTextView.this, index);
                }
            }
        });
    }

    /** Starts rolling. */
    public void run() {
        removeCallbacks(roll);
        running = true;
        postDelayed(roll, INTERVAL);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) {
            removeCallbacks(roll);
            postDelayed(roll, INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(roll);
        super.onDetachedFromWindow();
    }

    @SuppressWarnings("unchecked")
    private void show() {
        if (adapter == null || adapter.data.isEmpty()) {
            setText("");
            return;
        }
        DataSetAdapter<Object> items = (DataSetAdapter<Object>) adapter;
        setText(items.text(items.data.get(index)));
    }

    public interface OnItemClickListener {
        void onItemClick(VerticalRollingTextView view, int index);
    }
}
