/*
 * Copies each view that HomeFragment's @BindView fields name from the inflated layout into those
 * fields, and clears them again on unbind. The constructor does all the lookups at once. unbind
 * nulls every field and may run only once per binding.
 */
package com.ralmetec.yylive.ui.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralmetec.yylive.R;
import com.xiaosu.view.text.VerticalRollingTextView;
import com.youth.banner.Banner;

/**
 * Holds the fragment between binding and unbind. A null target marks the bindings as cleared.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Looks up each id in source. findRequiredViewAsType fails with an exception naming the field if
   * the view is missing or of the wrong type.
   */
  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", Banner.class);
    target.verticalRollingView = Utils.findRequiredViewAsType(source, R.id.recommend_verticalRollingView, "field 'verticalRollingView'", VerticalRollingTextView.class);
    target.channel = Utils.findRequiredViewAsType(source, R.id.channel, "field 'channel'", GridView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.ivQR = Utils.findRequiredViewAsType(source, R.id.iv_QR, "field 'ivQR'", ImageView.class);
    target.iv_notice_more = Utils.findRequiredViewAsType(source, R.id.iv_notice_more, "field 'iv_notice_more'", ImageView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relative_layout, "field 'relativeLayout'", RelativeLayout.class);
    // line1 is declared as a plain View, so no type check or cast is needed.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.linearNotice = Utils.findRequiredViewAsType(source, R.id.linear_notice, "field 'linearNotice'", RelativeLayout.class);
    target.imgPk = Utils.findRequiredViewAsType(source, R.id.img_pk, "field 'imgPk'", ImageView.class);
    target.imgTzzm = Utils.findRequiredViewAsType(source, R.id.img_tzzm, "field 'imgTzzm'", ImageView.class);
    target.llImg = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'llImg'", LinearLayout.class);
    target.llMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'llMenu'", RelativeLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.lRecycler = Utils.findRequiredViewAsType(source, R.id.l_recycler, "field 'lRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second call throws instead of clearing fields on a fragment that may have been bound
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding no longer refers to the fragment
    // after this call.
    this.target = null;

    // The fragment's view fields are null after this, so code such as onDestroy has to check them
    // before use.
    target.homeBanner = null;
    target.verticalRollingView = null;
    target.channel = null;
    target.smartRefresh = null;
    target.ivQR = null;
    target.iv_notice_more = null;
    target.relativeLayout = null;
    target.line1 = null;
    target.linearNotice = null;
    target.imgPk = null;
    target.imgTzzm = null;
    target.llImg = null;
    target.llMenu = null;
    target.tvAddress = null;
    target.lRecycler = null;
  }
}
