/*
 * Fills DaiLiActivity's seven @BindView fields from a root view and clears them again in unbind.
 * No click handlers are bound here, so it keeps no view of its own to detach.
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

public class DaiLiActivity_ViewBinding implements Unbinder {
    private DaiLiActivity target;

    @UiThread
    public DaiLiActivity_ViewBinding(DaiLiActivity activity) {
        // With only the activity given, each id is searched for under the window's decor view.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public DaiLiActivity_ViewBinding(DaiLiActivity target, View source) {
        this.target = target;
        // Lookups throw when an id is missing or the view has the wrong type, so a layout without
        // all seven ids fails at bind time.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
        target.tvMenuInclude = Utils.findRequiredViewAsType(source, R.id.tv_menu_include, "field 'tvMenuInclude'", TextView.class);
        target.imgZjjht = Utils.findRequiredViewAsType(source, R.id.img_zjjht, "field 'imgZjjht'", ImageView.class);
        target.imgDcht = Utils.findRequiredViewAsType(source, R.id.img_dcht, "field 'imgDcht'", ImageView.class);
        target.imgYsht = Utils.findRequiredViewAsType(source, R.id.img_ysht, "field 'imgYsht'", ImageView.class);
        target.imgCdbht = Utils.findRequiredViewAsType(source, R.id.img_cdbht, "field 'imgCdbht'", ImageView.class);
    }

    @CallSuper
    public void unbind() {
        DaiLiActivity target = this.target;
        // target doubles as the bound flag: a second unbind throws instead of clearing the fields
        // twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.titleView = null;
        target.btnBack = null;
        target.tvMenuInclude = null;
        target.imgZjjht = null;
        target.imgDcht = null;
        target.imgYsht = null;
        target.imgCdbht = null;
    }
}
