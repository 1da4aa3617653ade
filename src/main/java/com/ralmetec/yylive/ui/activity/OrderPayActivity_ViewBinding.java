/*
 * Binds OrderPayActivity's sixteen annotated view fields from its layout and clears them on
 * unbind. Construction looks up each ID with a type check. unbind resets every field once and
 * throws if called again.
 */
package com.ralmetec.yylive.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmetec.yylive.R;

public class OrderPayActivity_ViewBinding implements Unbinder {
  private OrderPayActivity target;

  @UiThread
  public OrderPayActivity_ViewBinding(OrderPayActivity target) {
    // Searches from the decor view, so this must run after the activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderPayActivity_ViewBinding(OrderPayActivity target, View source) {
    this.target = target;

    // A view missing from the layout, or of another class, makes this constructor throw with the
    // quoted field name, so layout edits must keep all sixteen IDs.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    target.tvMenuInclude = Utils.findRequiredViewAsType(source, R.id.tv_menu_include, "field 'tvMenuInclude'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.llUD = Utils.findRequiredViewAsType(source, R.id.ll_UD, "field 'llUD'", LinearLayout.class);
    target.llZFB = Utils.findRequiredViewAsType(source, R.id.ll_ZFB, "field 'llZFB'", LinearLayout.class);
    target.llWX = Utils.findRequiredViewAsType(source, R.id.ll_WX, "field 'llWX'", LinearLayout.class);
    target.llYHK = Utils.findRequiredViewAsType(source, R.id.ll_YHK, "field 'llYHK'", LinearLayout.class);
    target.tvSfje = Utils.findRequiredViewAsType(source, R.id.tv_sfje, "field 'tvSfje'", TextView.class);
    target.cbUd = Utils.findRequiredViewAsType(source, R.id.cb_ud, "field 'cbUd'", CheckBox.class);
    target.cbZfb = Utils.findRequiredViewAsType(source, R.id.cb_zfb, "field 'cbZfb'", CheckBox.class);
    target.cbWx = Utils.findRequiredViewAsType(source, R.id.cb_wx, "field 'cbWx'", CheckBox.class);
    target.cbYhk = Utils.findRequiredViewAsType(source, R.id.cb_yhk, "field 'cbYhk'", CheckBox.class);
    target.tvUd = Utils.findRequiredViewAsType(source, R.id.tv_ud, "field 'tvUd'", TextView.class);
    target.tvZfb = Utils.findRequiredViewAsType(source, R.id.tv_zfb, "field 'tvZfb'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPayActivity target = this.target;
    // A second unbind finds target already null and throws instead of quietly succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's listeners and callbacks must not touch these fields, since each
    // one is null.
    target.titleView = null;
    target.btnBack = null;
    target.tvMenuInclude = null;
    target.btnSubmit = null;
    target.tvPrice = null;
    target.llUD = null;
    target.llZFB = null;
    target.llWX = null;
    target.llYHK = null;
    target.tvSfje = null;
    target.cbUd = null;
    target.cbZfb = null;
    target.cbWx = null;
    target.cbYhk = null;
    target.tvUd = null;
    target.tvZfb = null;
  }
}
