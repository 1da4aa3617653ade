/*
 * Binds and releases the views of ShopDetailsActivity. The constructor looks up each id under a
 * root view and writes the result into the matching activity field, and unbind sets every one of
 * those fields back to null. findRequiredViewAsType throws if an id is missing or has the wrong
 * view type, naming the field in its message.
 */
package com.ralmetec.yylive.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmetec.yylive.R;
import com.youth.banner.Banner;

public class ShopDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value means the bindings were already
   * released.
   */
  private ShopDetailsActivity target;

  @UiThread
  public ShopDetailsActivity_ViewBinding(ShopDetailsActivity target) {
    // Uses the window's decor view as the root, so every id in the activity's content is
    // reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopDetailsActivity_ViewBinding(ShopDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws when its id is absent, so all eighteen views must be present in the
    // layout given to this binding.
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", Banner.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    target.tvMenuInclude = Utils.findRequiredViewAsType(source, R.id.tv_menu_include, "field 'tvMenuInclude'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.imgJian = Utils.findRequiredViewAsType(source, R.id.img_jian, "field 'imgJian'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.imgJia = Utils.findRequiredViewAsType(source, R.id.img_jia, "field 'imgJia'", ImageView.class);
    target.llCount = Utils.findRequiredViewAsType(source, R.id.ll_count, "field 'llCount'", LinearLayout.class);
    target.imgSpxq = Utils.findRequiredViewAsType(source, R.id.img_spxq, "field 'imgSpxq'", ImageView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.imgSc = Utils.findRequiredViewAsType(source, R.id.img_sc, "field 'imgSc'", ImageView.class);
    target.btnAddcar = Utils.findRequiredViewAsType(source, R.id.btn_addcar, "field 'btnAddcar'", Button.class);
    target.btnShoping = Utils.findRequiredViewAsType(source, R.id.btn_shoping, "field 'btnShoping'", Button.class);
    target.tvGgdes = Utils.findRequiredViewAsType(source, R.id.tv_ggdes, "field 'tvGgdes'", TextView.class);
    target.llGgContent = Utils.findRequiredViewAsType(source, R.id.ll_gg_content, "field 'llGgContent'", LinearLayout.class);
    target.hsvGgContent = Utils.findRequiredViewAsType(source, R.id.hsv_gg_content, "field 'hsvGgContent'", HorizontalScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDetailsActivity target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding keeps no reference to the activity after this
    // call.
    this.target = null;

    target.homeBanner = null;
    target.titleView = null;
    target.btnBack = null;
    target.tvMenuInclude = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.imgJian = null;
    target.tvCount = null;
    target.imgJia = null;
    target.llCount = null;
    target.imgSpxq = null;
    target.llContent = null;
    target.imgSc = null;
    target.btnAddcar = null;
    target.btnShoping = null;
    target.tvGgdes = null;
    target.llGgContent = null;
    target.hsvGgContent = null;
  }
}
