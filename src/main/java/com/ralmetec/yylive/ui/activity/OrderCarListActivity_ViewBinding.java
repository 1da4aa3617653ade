/*
 * Binds OrderCarListActivity's views by resource id and attaches a debounced click handler to the
 * back button that calls onViewClicked. The constructor looks up each required view under the
 * given root, and unbind clears them all. Unbind may run only once, because a second call throws.
 * The back button's View is kept in its own field so unbind can remove its click listener.
 */
package com.ralmetec.yylive.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.ralmetec.yylive.R;

public class OrderCarListActivity_ViewBinding implements Unbinder {
  private OrderCarListActivity target;

  private View btnBackView;

  @UiThread
  public OrderCarListActivity_ViewBinding(OrderCarListActivity target) {
    // With no root given, the activity window's decor view is the root, so every id is looked up
    // across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderCarListActivity_ViewBinding(final OrderCarListActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    // Looked up as a plain View rather than cast straight away, so the same reference can be
    // stored in btnBackView and its listener cleared in unbind.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive within its debounce
    // window, so a double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.imgAddaddress = Utils.findRequiredViewAsType(source, R.id.img_addaddress, "field 'imgAddaddress'", ImageView.class);
    target.lRecycler = Utils.findRequiredViewAsType(source, R.id.l_recycler, "field 'lRecycler'", LRecyclerView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvJS = Utils.findRequiredViewAsType(source, R.id.tv_JS, "field 'tvJS'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.etBeizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'etBeizhu'", EditText.class);
    target.tvEtSize = Utils.findRequiredViewAsType(source, R.id.tv_et_size, "field 'tvEtSize'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCarListActivity target = this.target;
    // A null target means unbind already ran, so a second call fails fast instead of clearing
    // things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so even if a later line throws, the binding still
    // counts as unbound.
    this.target = null;

    target.titleView = null;
    target.btnBack = null;
    target.imgAddaddress = null;
    target.lRecycler = null;
    target.tvPrice = null;
    target.tvJS = null;
    target.llContent = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.etBeizhu = null;
    target.tvEtSize = null;

    // Removing the listener drops the anonymous class's reference to the activity along with the
    // view field.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
