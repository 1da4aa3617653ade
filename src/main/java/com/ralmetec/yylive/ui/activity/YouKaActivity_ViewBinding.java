/*
 * Fills the four view fields of a YouKaActivity from its layout and clears them on unbind. The
 * one-argument constructor searches the window's decor view, while the two-argument one searches
 * any given root.
 */
package com.ralmetec.yylive.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmetec.yylive.R;

public class YouKaActivity_ViewBinding implements Unbinder {
    private YouKaActivity target;

    @UiThread
    public YouKaActivity_ViewBinding(YouKaActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public YouKaActivity_ViewBinding(YouKaActivity target, View source) {
        this.target = target;

        // A missing id or a wrong view type throws at once, naming the field from the quoted
        // string, so the layout ids and the field types must stay in step.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
        target.tvMenuInclude = Utils.findRequiredViewAsType(source, R.id.tv_menu_include, "field 'tvMenuInclude'", TextView.class);
        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        YouKaActivity target = this.target;
        // unbind works once; a second call throws because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.btnBack = null;
        target.tvMenuInclude = null;
        target.iv = null;
    }
}
