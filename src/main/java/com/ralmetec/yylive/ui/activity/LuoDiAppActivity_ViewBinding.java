/*
 * Binds LuoDiAppActivity's title, back button, list, menu text and empty image from a root view,
 * and routes back-button clicks to onViewClicked. unbind clears the fields and the single
 * listener.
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

public class LuoDiAppActivity_ViewBinding implements Unbinder {
  private LuoDiAppActivity target;

  /**
   * Back button, kept so unbind can remove its click listener.
   */
  private View view7f0900b4;

  @UiThread
  public LuoDiAppActivity_ViewBinding(LuoDiAppActivity target) {
    // Searches the activity's decor view for all bound ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LuoDiAppActivity_ViewBinding(final LuoDiAppActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    view7f0900b4 = view;
    // Debounced, so a quick double tap on back calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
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
    LuoDiAppActivity target = this.target;
    // Fails on a repeated unbind, since target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.btnBack = null;
    target.lRecycler = null;
    target.tvMenuInclude = null;
    target.imgEmpty = null;

    view7f0900b4.setOnClickListener(null);
    view7f0900b4 = null;
  }
}
