/*
 * Connects the activity's @BindView fields to the views in its layout, and releases them again.
 * The one-argument constructor searches the activity's window decor view. The two-argument one
 * searches any given root and assigns each field from the view with the matching id;
 * findRequiredViewAsType fails if a view is absent or of the wrong type. unbind clears the target
 * and every field.
 */
package com.ralmetec.yylive.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmetec.yylive.R;

public class GuangGaoTouFangActivity_ViewBinding implements Unbinder {
    private GuangGaoTouFangActivity target;

    @UiThread
    public GuangGaoTouFangActivity_ViewBinding(GuangGaoTouFangActivity target) {
        // Delegates with the decor view as the search root, so the layout must already be set on
        // the window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GuangGaoTouFangActivity_ViewBinding(GuangGaoTouFangActivity target, View source) {
        this.target = target;

        // The string names the field in the error raised when the id is not found or the view
        // cannot be cast.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
        target.tvMenuInclude = Utils.findRequiredViewAsType(source, R.id.tv_menu_include, "field 'tvMenuInclude'", TextView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.cbNan = Utils.findRequiredViewAsType(source, R.id.cb_nan, "field 'cbNan'", CheckBox.class);
        target.cbNv = Utils.findRequiredViewAsType(source, R.id.cb_nv, "field 'cbNv'", CheckBox.class);
        target.tvNl = Utils.findRequiredViewAsType(source, R.id.tv_nl, "field 'tvNl'", TextView.class);
        target.tvWltf = Utils.findRequiredViewAsType(source, R.id.tv_wltf, "field 'tvWltf'", TextView.class);
        target.etLxn = Utils.findRequiredViewAsType(source, R.id.et_lxn, "field 'etLxn'", EditText.class);
        target.etLxfs = Utils.findRequiredViewAsType(source, R.id.et_lxfs, "field 'etLxfs'", EditText.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        target.llWLTFContent = Utils.findRequiredViewAsType(source, R.id.ll_WLTF_content, "field 'llWLTFContent'", LinearLayout.class);
        target.llWLTF = Utils.findRequiredViewAsType(source, R.id.ll_WLTF, "field 'llWLTF'", LinearLayout.class);
        target.llNLQYContent = Utils.findRequiredViewAsType(source, R.id.ll_NLQY_content, "field 'llNLQYContent'", LinearLayout.class);
        target.llNLQY = Utils.findRequiredViewAsType(source, R.id.ll_NLQY, "field 'llNLQY'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GuangGaoTouFangActivity target = this.target;
        // A second unbind call throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared before the fields, so the binding no longer holds the
        // activity.
        this.target = null;

        // After every bound field is set to null, the activity's listeners must not touch these
        // views.
        target.titleView = null;
        target.btnBack = null;
        target.tvMenuInclude = null;
        target.etContent = null;
        target.tvAddress = null;
        target.cbNan = null;
        target.cbNv = null;
        target.tvNl = null;
        target.tvWltf = null;
        target.etLxn = null;
        target.etLxfs = null;
        target.btnSubmit = null;
        target.llWLTFContent = null;
        target.llWLTF = null;
        target.llNLQYContent = null;
        target.llNLQY = null;
    }
}
