/*
 * Wires OrderDetailActivity's view fields to the views in its layout, and clears them again.
 * Construction looks up each field by resource ID under the given root and casts it to the
 * declared widget type, so the activity can use the fields as soon as this returns. unbind nulls
 * them all, drops the target, and may run only once.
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

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and that null is what makes a second unbind throw.
   */
  private OrderDetailActivity target;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws rather than returning null when the ID is absent under source or the view
    // has another type, and the quoted field name goes into that error. The fields are assigned
    // directly, so they must not be private in OrderDetailActivity.
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llGoogsContent = Utils.findRequiredViewAsType(source, R.id.ll_googs_content, "field 'llGoogsContent'", LinearLayout.class);
    target.tvOrderPricess = Utils.findRequiredViewAsType(source, R.id.tv_order_pricess, "field 'tvOrderPricess'", TextView.class);
    target.tvDDCJSJ = Utils.findRequiredViewAsType(source, R.id.tv_DDCJSJ, "field 'tvDDCJSJ'", TextView.class);
    target.tvDDBH = Utils.findRequiredViewAsType(source, R.id.tv_DDBH, "field 'tvDDBH'", TextView.class);
    target.tvKDFS = Utils.findRequiredViewAsType(source, R.id.tv_KDFS, "field 'tvKDFS'", TextView.class);
    target.tvKDDH = Utils.findRequiredViewAsType(source, R.id.tv_KDDH, "field 'tvKDDH'", TextView.class);
    target.tvQXDD = Utils.findRequiredViewAsType(source, R.id.tv_QXDD, "field 'tvQXDD'", TextView.class);
    target.tvQFK = Utils.findRequiredViewAsType(source, R.id.tv_QFK, "field 'tvQFK'", TextView.class);
    target.tvCKWL = Utils.findRequiredViewAsType(source, R.id.tv_CKWL, "field 'tvCKWL'", TextView.class);
    target.tvQRSH = Utils.findRequiredViewAsType(source, R.id.tv_QRSH, "field 'tvQRSH'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    target.tvMenuInclude = Utils.findRequiredViewAsType(source, R.id.tv_menu_include, "field 'tvMenuInclude'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before this.target is cleared, so the fields below can still be nulled
    // through it.
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be collected while the activity object lives on. Code
    // that touches these fields after unbind gets a NullPointerException.
    target.tvState = null;
    target.tvTime = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.llContent = null;
    target.llGoogsContent = null;
    target.tvOrderPricess = null;
    target.tvDDCJSJ = null;
    target.tvDDBH = null;
    target.tvKDFS = null;
    target.tvKDDH = null;
    target.tvQXDD = null;
    target.tvQFK = null;
    target.tvCKWL = null;
    target.tvQRSH = null;
    target.titleView = null;
    target.btnBack = null;
    target.tvMenuInclude = null;
  }
}
