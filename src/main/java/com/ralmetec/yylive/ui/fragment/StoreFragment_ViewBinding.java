/*
 * Connects StoreFragment's annotated view fields to views found by id in the inflated layout, and
 * routes taps on tv_search to onViewClicked. Each lookup fails with an exception if the view is
 * missing or has another type. unbind clears the fields and the click listener, and can run only
 * once, since a second call finds target already null and throws.
 */
package com.ralmetec.yylive.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.ralmetec.yylive.R;
import com.yhy.gvp.widget.GridViewPager;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class StoreFragment_ViewBinding implements Unbinder {
  private StoreFragment target;

  /**
   * Keeps the tv_search view so unbind can remove the click listener set on it.
   */
  private View view7f09045f;

  @UiThread
  public StoreFragment_ViewBinding(final StoreFragment target, View source) {
    this.target = target;

    View view;
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view7f09045f = view;
    // The debouncing listener lets rapid repeated taps reach onViewClicked once rather than once
    // per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", Banner.class);
    target.gridViewpager = Utils.findRequiredViewAsType(source, R.id.grid_viewpager, "field 'gridViewpager'", GridViewPager.class);
    target.indicatorContainer = Utils.findRequiredViewAsType(source, R.id.indicator_container, "field 'indicatorContainer'", MagicIndicator.class);
    target.gridStore = Utils.findRequiredViewAsType(source, R.id.grid_store, "field 'gridStore'", LRecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", RefreshLayout.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.imgShopcar = Utils.findRequiredViewAsType(source, R.id.img_shopcar, "field 'imgShopcar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes any later unbind throw.
    this.target = null;

    target.etContent = null;
    target.tvSearch = null;
    target.homeBanner = null;
    target.gridViewpager = null;
    target.indicatorContainer = null;
    target.gridStore = null;
    target.smartRefresh = null;
    target.ivSearch = null;
    target.imgShopcar = null;

    // Removes the click listener so the view no longer holds a path back to the fragment.
    view7f09045f.setOnClickListener(null);
    view7f09045f = null;
  }
}
