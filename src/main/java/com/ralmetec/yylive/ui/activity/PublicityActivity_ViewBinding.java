/*
 * Wires up the views and the back-button click of PublicityActivity when ButterKnife binds it, and
 * releases them on unbind. The constructor looks up each view under the given root and stores it
 * in the activity's fields. unbind nulls those fields and detaches the click listener, and it may
 * run only once.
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

public class PublicityActivity_ViewBinding implements Unbinder {
    private PublicityActivity target;

    private View btnBackView;

    @UiThread
    public PublicityActivity_ViewBinding(PublicityActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be in
        // place before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PublicityActivity_ViewBinding(final PublicityActivity target, View source) {
        this.target = target;

        // If the id is missing from the layout or the view has the wrong type, the lookup throws,
        // and the quoted text names the field in the error.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
        // Kept so that unbind can remove the listener from this view later.
        btnBackView = view;
        // The debouncing listener stops a quick double tap from calling onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.lRecycler = Utils.findRequiredViewAsType(source, R.id.l_recycler, "field 'lRecycler'", LRecyclerView.class);
        target.tvMenuInclude = Utils.findRequiredViewAsType(source, R.id.tv_menu_include, "field 'tvMenuInclude'", TextView.class);
        target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PublicityActivity target = this.target;
        // Reading and clearing target first means a second unbind hits this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.btnBack = null;
        target.lRecycler = null;
        target.tvMenuInclude = null;
        target.imgEmpty = null;

        btnBackView.setOnClickListener(null);
        btnBackView = null;
    }
}
