/*
 * Attaches the click handler for iv_experience to GuideActivity.onViewClicked through
 * ButterKnife's DebouncingOnClickListener, which drops repeated clicks that arrive in quick
 * succession. The view is kept in a field only so that unbind can detach the listener and release
 * it.
 */
package com.ralmetec.yylive.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralmetec.yylive.R;

public class GuideActivity_ViewBinding implements Unbinder {
    private GuideActivity target;

    private View view7f0901ab;

    @UiThread
    public GuideActivity_ViewBinding(GuideActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GuideActivity_ViewBinding(final GuideActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_experience, "method 'onViewClicked'");
        view7f0901ab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view7f0901ab.setOnClickListener(null);
        view7f0901ab = null;
    }
}
