/*
 * Binds LivenessActivity's six view fields by id and wires the back button to target.onViewClicked
 * through a DebouncingOnClickListener. The back button is found once as a plain View, cast to
 * ImageView for its field, and kept in btnBackView so that unbind can remove its listener. Each
 * lookup fails, with the quoted field or method name in its message, when the id is missing or the
 * view has the wrong type. unbind nulls target first, so a second call throws
 * IllegalStateException; it then clears every field and the stored listener view.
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

public class LivenessActivity_ViewBinding implements Unbinder {
    private LivenessActivity target;

    /**
     * Keeps the back button view here because unbind must still reach it after target.btnBack has
     * been nulled.
     */
    private View btnBackView;

    @UiThread
    public LivenessActivity_ViewBinding(LivenessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LivenessActivity_ViewBinding(final LivenessActivity target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
        View view;
        // The error text names both the field and the method, because the same view serves the
        // binding and the click handler.
        target.btnBack = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'"), R.id.btn_back, "field 'btnBack'", ImageView.class);
        btnBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.lRecycler = Utils.findRequiredViewAsType(source, R.id.l_recycler, "field 'lRecycler'", LRecyclerView.class);
        target.tvMenuInclude = Utils.findRequiredViewAsType(source, R.id.tv_menu_include, "field 'tvMenuInclude'", TextView.class);
        target.tvCZZ = Utils.findRequiredViewAsType(source, R.id.tv_CZZ, "field 'tvCZZ'", TextView.class);
        target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LivenessActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleView = null;
        target.btnBack = null;
        target.lRecycler = null;
        target.tvMenuInclude = null;
        target.tvCZZ = null;
        target.imgEmpty = null;

        // Removes the listener, which holds the activity, before the view reference is dropped.
        btnBackView.setOnClickListener(null);
        btnBackView = null;
    }
}
