/*
 * Wires a BusinessBackstageActivity to its layout. The constructor looks up five views by id and
 * stores them in the activity's fields. It also routes clicks on the back button and on the menu
 * text to the activity's onViewClicked. unbind reverses this by nulling the fields and detaching
 * both click listeners, and it may run only once per binding.
 */
package com.ralmetec.yylive.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.ralmetec.yylive.R;

public class BusinessBackstageActivity_ViewBinding implements Unbinder {
  private BusinessBackstageActivity target;

  /**
   * Kept apart from target.btnBack so that unbind can still reach this view and remove its
   * listener after the target fields are cleared.
   */
  private View btnBackView;

  private View tvMenuIncludeView;

  @UiThread
  public BusinessBackstageActivity_ViewBinding(BusinessBackstageActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessBackstageActivity_ViewBinding(final BusinessBackstageActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    // The required lookup throws if the id is absent, naming the field and method in the message.
    // castView then checks that the found view is an ImageView.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // Both clickable views forward to the same onViewClicked, passing the clicked view, through
    // ButterKnife's debouncing listener, which drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu_include, "field 'tvMenuInclude' and method 'onViewClicked'");
    target.tvMenuInclude = Utils.castView(view, R.id.tv_menu_include, "field 'tvMenuInclude'", TextView.class);
    tvMenuIncludeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xtabs = Utils.findRequiredViewAsType(source, R.id.xtabs, "field 'xtabs'", XTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessBackstageActivity target = this.target;
    // A second unbind call fails here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.btnBack = null;
    target.tvMenuInclude = null;
    target.xtabs = null;
    target.viewpager = null;

    // Detaching the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    tvMenuIncludeView.setOnClickListener(null);
    tvMenuIncludeView = null;
  }
}
