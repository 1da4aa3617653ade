/*
 * Looks up the views of a YaoQingActivity layout by resource id and stores them in the activity's
 * fields, then clears those fields again on unbind. The one-argument constructor passes the
 * window's decor view to the two-argument one as the search root, so the activity's content view
 * must already be set when it runs. Binding and unbinding come in pairs: unbind may run once per
 * instance, and after it the activity's 28 view fields are all null.
 */
package com.ralmetec.yylive.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmetec.yylive.R;

public class YaoQingActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. The constructor sets it and unbind resets it to null,
     * which is how a second unbind call is detected.
     */
    private YaoQingActivity target;

    @UiThread
    public YaoQingActivity_ViewBinding(YaoQingActivity target) {
        // The decor view is the root of the whole window, so any view in the activity's content
        // can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public YaoQingActivity_ViewBinding(YaoQingActivity target, View source) {
        this.target = target;

        // Each lookup finds the view by id under source and casts it to the given class. If the id
        // is absent or the view has another type, it throws, and the quoted field name goes into
        // the error message. The order of these lines has no effect, because each one sets a
        // separate field.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
        target.tvMenuInclude = Utils.findRequiredViewAsType(source, R.id.tv_menu_include, "field 'tvMenuInclude'", TextView.class);
        target.tvYqm = Utils.findRequiredViewAsType(source, R.id.tv_yqm, "field 'tvYqm'", TextView.class);
        target.tvFzyqm = Utils.findRequiredViewAsType(source, R.id.tv_fzyqm, "field 'tvFzyqm'", TextView.class);
        target.img1 = Utils.findRequiredViewAsType(source, R.id.img_1, "field 'img1'", ImageView.class);
        target.img2 = Utils.findRequiredViewAsType(source, R.id.img_2, "field 'img2'", ImageView.class);
        target.img3 = Utils.findRequiredViewAsType(source, R.id.img_3, "field 'img3'", ImageView.class);
        target.img4 = Utils.findRequiredViewAsType(source, R.id.img_4, "field 'img4'", ImageView.class);
        target.img5 = Utils.findRequiredViewAsType(source, R.id.img_5, "field 'img5'", ImageView.class);
        target.img6 = Utils.findRequiredViewAsType(source, R.id.img_6, "field 'img6'", ImageView.class);
        target.llFZLJ = Utils.findRequiredViewAsType(source, R.id.ll_FZLJ, "field 'llFZLJ'", LinearLayout.class);
        target.llFXLJ = Utils.findRequiredViewAsType(source, R.id.ll_FXLJ, "field 'llFXLJ'", LinearLayout.class);
        target.imgCheck1 = Utils.findRequiredViewAsType(source, R.id.img_check_1, "field 'imgCheck1'", ImageView.class);
        target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rl1'", RelativeLayout.class);
        target.imgCheck2 = Utils.findRequiredViewAsType(source, R.id.img_check_2, "field 'imgCheck2'", ImageView.class);
        target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl_2, "field 'rl2'", RelativeLayout.class);
        target.imgCheck3 = Utils.findRequiredViewAsType(source, R.id.img_check_3, "field 'imgCheck3'", ImageView.class);
        target.rl3 = Utils.findRequiredViewAsType(source, R.id.rl_3, "field 'rl3'", RelativeLayout.class);
        target.imgCheck4 = Utils.findRequiredViewAsType(source, R.id.img_check_4, "field 'imgCheck4'", ImageView.class);
        target.rl4 = Utils.findRequiredViewAsType(source, R.id.rl_4, "field 'rl4'", RelativeLayout.class);
        target.imgCheck5 = Utils.findRequiredViewAsType(source, R.id.img_check_5, "field 'imgCheck5'", ImageView.class);
        target.rl5 = Utils.findRequiredViewAsType(source, R.id.rl_5, "field 'rl5'", RelativeLayout.class);
        target.imgCheck6 = Utils.findRequiredViewAsType(source, R.id.img_check_6, "field 'imgCheck6'", ImageView.class);
        target.rl6 = Utils.findRequiredViewAsType(source, R.id.rl_6, "field 'rl6'", RelativeLayout.class);
        target.rl7 = Utils.findRequiredViewAsType(source, R.id.rl_7, "field 'rl7'", RelativeLayout.class);
        target.imgCheck7 = Utils.findRequiredViewAsType(source, R.id.img_check_7, "field 'imgCheck7'", ImageView.class);
        target.img7 = Utils.findRequiredViewAsType(source, R.id.img_7, "field 'img7'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local lets the field be cleared before the views are released.
        YaoQingActivity target = this.target;
        // A second unbind fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the activity's references to the view tree, so no view
        // is reached through it after unbinding.
        target.titleView = null;
        target.btnBack = null;
        target.tvMenuInclude = null;
        target.tvYqm = null;
        target.tvFzyqm = null;
        target.img1 = null;
        target.img2 = null;
        target.img3 = null;
        target.img4 = null;
        target.img5 = null;
        target.img6 = null;
        target.llFZLJ = null;
        target.llFXLJ = null;
        target.imgCheck1 = null;
        target.rl1 = null;
        target.imgCheck2 = null;
        target.rl2 = null;
        target.imgCheck3 = null;
        target.rl3 = null;
        target.imgCheck4 = null;
        target.rl4 = null;
        target.imgCheck5 = null;
        target.rl5 = null;
        target.imgCheck6 = null;
        target.rl6 = null;
        target.rl7 = null;
        target.imgCheck7 = null;
        target.img7 = null;
    }
}
