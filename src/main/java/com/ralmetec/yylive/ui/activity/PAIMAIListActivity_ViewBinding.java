/*
 * Binds PAIMAIListActivity's views from its window, or from a given root view, and later clears
 * them. The constructor looks up each required view by id, casts it to the field's type and stores
 * it on the target. The back button also gets a debounced click listener that calls onViewClicked.
 * unbind nulls the same fields and removes that listener, and it throws if called a second time.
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

public class PAIMAIListActivity_ViewBinding implements Unbinder {
  private PAIMAIListActivity target;

  /**
   * Kept so that unbind can remove the click listener from the back button.
   */
  private View view7f0900b4;

  @UiThread
  public PAIMAIListActivity_ViewBinding(PAIMAIListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PAIMAIListActivity_ViewBinding(final PAIMAIListActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    view7f0900b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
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
    PAIMAIListActivity target = this.target;
    // target is cleared just below, so a second unbind fails here.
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
