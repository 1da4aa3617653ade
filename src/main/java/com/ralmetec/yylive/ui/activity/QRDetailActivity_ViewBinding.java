/*
 * Fills the four view fields of QRDetailActivity from its layout when ButterKnife binds it, and
 * clears them on unbind. No click listeners are set here, because the activity wires its back
 * button itself.
 */
package com.ralmetec.yylive.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmetec.yylive.R;

public class QRDetailActivity_ViewBinding implements Unbinder {
    private QRDetailActivity target;

    @UiThread
    public QRDetailActivity_ViewBinding(QRDetailActivity target) {
        // Looks up the views under the window's decor view, so the layout must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QRDetailActivity_ViewBinding(QRDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, and the quoted
        // field name appears in the error.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
        target.tvMenuInclude = Utils.findRequiredViewAsType(source, R.id.tv_menu_include, "field 'tvMenuInclude'", TextView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QRDetailActivity target = this.target;
        // The target is cleared right after this check, so calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.btnBack = null;
        target.tvMenuInclude = null;
        target.llContent = null;
    }
}
