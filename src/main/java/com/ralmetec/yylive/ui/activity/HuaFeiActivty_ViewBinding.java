/*
 * Binds HuaFeiActivty's six annotated view fields to views found by id, and clears them again on
 * unbind. The one-argument constructor searches the activity window's decor view; the two-argument
 * form searches any root it is given. Each lookup fails, with the quoted field name in its
 * message, when the id is missing or the view has the wrong type. unbind nulls target before
 * clearing the fields, so a second call throws IllegalStateException.
 */
package com.ralmetec.yylive.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.ralmetec.yylive.R;

public class HuaFeiActivty_ViewBinding implements Unbinder {
    private HuaFeiActivty target;

    @UiThread
    public HuaFeiActivty_ViewBinding(HuaFeiActivty target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HuaFeiActivty_ViewBinding(HuaFeiActivty target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
        target.tvMenuInclude = Utils.findRequiredViewAsType(source, R.id.tv_menu_include, "field 'tvMenuInclude'", TextView.class);
        // et_phone is bound as a TextView, matching the type declared in the activity.
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", TextView.class);
        target.lRecycler = Utils.findRequiredViewAsType(source, R.id.l_recycler, "field 'lRecycler'", LRecyclerView.class);
        target.iv_pay = Utils.findRequiredViewAsType(source, R.id.iv_pay, "field 'iv_pay'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HuaFeiActivty target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleView = null;
        target.btnBack = null;
        target.tvMenuInclude = null;
        target.et_phone = null;
        target.lRecycler = null;
        target.iv_pay = null;
    }
}
