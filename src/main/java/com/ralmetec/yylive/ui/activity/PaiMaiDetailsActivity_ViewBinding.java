/*
 * Binds PaiMaiDetailsActivity's six view fields from its window, or from a given root view, and
 * later clears them. Each field is found by id and cast to its declared type. No click listener is
 * attached here, because the activity sets the back button's listener itself. unbind nulls every
 * field and throws if the binding was already cleared.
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
import com.youth.banner.Banner;

public class PaiMaiDetailsActivity_ViewBinding implements Unbinder {
  private PaiMaiDetailsActivity target;

  @UiThread
  public PaiMaiDetailsActivity_ViewBinding(PaiMaiDetailsActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaiMaiDetailsActivity_ViewBinding(PaiMaiDetailsActivity target, View source) {
    this.target = target;

    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", Banner.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.imgSpxq = Utils.findRequiredViewAsType(source, R.id.img_spxq, "field 'imgSpxq'", ImageView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaiMaiDetailsActivity target = this.target;
    // target is cleared right after this check, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeBanner = null;
    target.btnBack = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.imgSpxq = null;
    target.llContent = null;
  }
}
