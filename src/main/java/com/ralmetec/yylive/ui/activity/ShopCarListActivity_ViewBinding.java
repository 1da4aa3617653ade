/*
 * Connects ShopCarListActivity's annotated fields to views found by id under a root view, and
 * routes taps on the back button to onViewClicked through a debouncing listener. Both constructors
 * end in the two-argument one, so the lookups happen at construction time. unbind undoes this
 * once: it nulls each bound field and detaches the listener.
 */
package com.ralmetec.yylive.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.ralmetec.yylive.R;

public class ShopCarListActivity_ViewBinding implements Unbinder {
  private ShopCarListActivity target;

  /**
   * The back button is kept here so unbind can remove its click listener after the field has been
   * nulled.
   */
  private View view7f0900b4;

  @UiThread
  public ShopCarListActivity_ViewBinding(ShopCarListActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCarListActivity_ViewBinding(final ShopCarListActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception that names the field when the id is not found
    // under the root.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    view7f0900b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.lRecycler = Utils.findRequiredViewAsType(source, R.id.l_recycler, "field 'lRecycler'", LRecyclerView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    target.rbCheck = Utils.findRequiredViewAsType(source, R.id.rb_check, "field 'rbCheck'", CheckBox.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvJS = Utils.findRequiredViewAsType(source, R.id.tv_JS, "field 'tvJS'", TextView.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCarListActivity target = this.target;
    // target is cleared on the first call, so a second call throws instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.btnBack = null;
    target.lRecycler = null;
    target.imgDelete = null;
    target.rbCheck = null;
    target.tvPrice = null;
    target.tvJS = null;
    target.imgEmpty = null;

    view7f0900b4.setOnClickListener(null);
    view7f0900b4 = null;
  }
}
