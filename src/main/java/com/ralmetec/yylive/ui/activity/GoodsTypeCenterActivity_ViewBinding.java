/*
 * Binds GoodsTypeCenterActivity's views from its layout. The back button, title, menu text, store
 * grid and empty image are looked up by id and stored into the activity's fields. Clicks on the
 * back button reach onViewClicked through a debouncing listener. unbind reverses all of this by
 * nulling the fields and detaching the listener, and it may run only once per binding.
 */
package com.ralmetec.yylive.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.ralmetec.yylive.R;

public class GoodsTypeCenterActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, which uses null to tell that the binding is
   * already spent.
   */
  private GoodsTypeCenterActivity target;

  /**
   * Kept so unbind can remove the click listener that was set here.
   */
  private View btnBackView;

  @UiThread
  public GoodsTypeCenterActivity_ViewBinding(GoodsTypeCenterActivity target) {
    // Uses the window's decor view as the search root, so the ids must be somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsTypeCenterActivity_ViewBinding(final GoodsTypeCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is absent, so a layout without
    // btn_back fails here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    target.tvMenuInclude = Utils.findRequiredViewAsType(source, R.id.tv_menu_include, "field 'tvMenuInclude'", TextView.class);
    target.gridStore = Utils.findRequiredViewAsType(source, R.id.grid_store, "field 'gridStore'", LRecyclerView.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsTypeCenterActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.titleView = null;
    target.tvMenuInclude = null;
    target.gridStore = null;
    target.imgEmpty = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
