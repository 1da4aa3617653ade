/*
 * Connects SPShouCangActivity's fields to the views in its layout and forwards clicks on btn_back
 * to onViewClicked. unbind reverses both steps and can only run once.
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

public class SPShouCangActivity_ViewBinding implements Unbinder {
  /**
   * Set on binding and nulled by unbind; a second unbind sees null and throws.
   */
  private SPShouCangActivity target;

  /**
   * Kept only so unbind can remove the click listener from the same view.
   */
  private View btnBackView;

  @UiThread
  public SPShouCangActivity_ViewBinding(SPShouCangActivity target) {
    // Looks views up in the activity's whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SPShouCangActivity_ViewBinding(final SPShouCangActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    // Throws if btn_back is missing; castView then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // The debouncing listener drops clicks that come right after one already handled, so a double
    // tap finishes the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.lRecycler = Utils.findRequiredViewAsType(source, R.id.l_recycler, "field 'lRecycler'", LRecyclerView.class);
    target.tvMenuInclude = Utils.findRequiredViewAsType(source, R.id.tv_menu_include, "field 'tvMenuInclude'", TextView.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SPShouCangActivity target = this.target;
    // Guards against clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.btnBack = null;
    target.lRecycler = null;
    target.tvMenuInclude = null;
    target.imgEmpty = null;

    // Removes the listener so the view no longer holds the old activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
