/*
 * Looks up each annotated view by id in a source view and assigns it to the matching field of
 * ShiMingActivity. unbind clears those fields again and may be called only once.
 */
package com.ralmetec.yylive.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmetec.yylive.R;

public class ShiMingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private ShiMingActivity target;

  @UiThread
  public ShiMingActivity_ViewBinding(ShiMingActivity target) {
    // Uses the window's decor view as the source, so the lookups search the activity's whole view
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShiMingActivity_ViewBinding(ShiMingActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type; the quoted field
    // name appears in that error.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    target.tvMenuInclude = Utils.findRequiredViewAsType(source, R.id.tv_menu_include, "field 'tvMenuInclude'", TextView.class);
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
    target.relativeNameAuthentication = Utils.findRequiredViewAsType(source, R.id.relative_name_authentication, "field 'relativeNameAuthentication'", LinearLayout.class);
    target.etCard = Utils.findRequiredViewAsType(source, R.id.et_card, "field 'etCard'", EditText.class);
    target.relativeDealType = Utils.findRequiredViewAsType(source, R.id.relative_deal_type, "field 'relativeDealType'", LinearLayout.class);
    target.tiBtSelect = Utils.findRequiredViewAsType(source, R.id.ti_bt_select, "field 'tiBtSelect'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShiMingActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to its views.
    target.titleView = null;
    target.btnBack = null;
    target.tvMenuInclude = null;
    target.etRealName = null;
    target.relativeNameAuthentication = null;
    target.etCard = null;
    target.relativeDealType = null;
    target.tiBtSelect = null;
  }
}
