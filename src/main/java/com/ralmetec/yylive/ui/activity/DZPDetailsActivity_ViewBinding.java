/*
 * Binds DZPDetailsActivity's fields to views found under a root view, routes back-button clicks to
 * onViewClicked, and undoes both in unbind. The one-argument constructor uses the window's decor
 * view as that root. unbind may run only once.
 */
package com.ralmetec.yylive.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.ralmetec.yylive.R;

public class DZPDetailsActivity_ViewBinding implements Unbinder {
    private DZPDetailsActivity target;
    /**
     * Keeps the back button so unbind can still detach its click listener after the activity's
     * field is cleared.
     */
    private View view7f0900b4;

    @UiThread
    public DZPDetailsActivity_ViewBinding(DZPDetailsActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public DZPDetailsActivity_ViewBinding(final DZPDetailsActivity target, View source) {
        this.target = target;
        // Each required lookup throws if the id is missing or the view has another type, so a
        // layout change fails at bind time.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
        view7f0900b4 = view;
        // The debouncing listener drops clicks that follow each other in quick succession, so a
        // fast double tap finishes the activity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View paramView) {
                target.onViewClicked();
            }
        });
        target.lRecycler = Utils.findRequiredViewAsType(source, R.id.l_recycler, "field 'lRecycler'", LRecyclerView.class);
        target.tvMenuInclude = Utils.findRequiredViewAsType(source, R.id.tv_menu_include, "field 'tvMenuInclude'", TextView.class);
        target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
    }

    @CallSuper
    public void unbind() {
        DZPDetailsActivity target = this.target;
        if (target == null) {
            // A second unbind fails here, because the first one already cleared target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.titleView = null;
        target.btnBack = null;
        target.lRecycler = null;
        target.tvMenuInclude = null;
        target.imgEmpty = null;
        view7f0900b4.setOnClickListener(null);
        view7f0900b4 = null;
    }
}
