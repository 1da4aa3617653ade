/*
 * Connects a MineFragment's view fields to the views of its inflated layout and later releases
 * them. The constructor looks up each layout id under the given root view, checks the view's class
 * and stores it in the matching field of the fragment, so those fields are usable once
 * construction returns. unbind sets the same fields back to null and forgets the fragment, which
 * makes the binding single use: construct once, unbind once, and a second unbind throws.
 */
package com.ralmetec.yylive.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmetec.yylive.R;

/**
 * Holds the fragment between binding and unbinding; a non-null target is the only sign that the
 * bindings are still live.
 */
public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * Runs on the UI thread, as annotated, because it reads views from the hierarchy under source.
   * Every lookup is required, so a layout lacking any of these ids, or holding a view of another
   * class under one, makes construction fail with an exception whose message uses the quoted field
   * description.
   */
  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // Each line follows one pattern: find the id under source, cast the view to the declared
    // widget class and assign it straight into the fragment's field; the quoted text only feeds
    // the error message.
    target.topMsgImg = Utils.findRequiredViewAsType(source, R.id.top_msg_img, "field 'topMsgImg'", ImageView.class);
    target.circleUserAvatar = Utils.findRequiredViewAsType(source, R.id.circle_user_avatar, "field 'circleUserAvatar'", ImageView.class);
    target.imgLv = Utils.findRequiredViewAsType(source, R.id.img_lv, "field 'imgLv'", ImageView.class);
    target.myUserName = Utils.findRequiredViewAsType(source, R.id.my_user_name, "field 'myUserName'", TextView.class);
    // The field and id keep their leading capital as declared, so renaming either side means
    // changing this line and the matching one in unbind.
    target.LlUserLayout = Utils.findRequiredViewAsType(source, R.id.Ll_user_layout, "field 'LlUserLayout'", LinearLayout.class);
    target.imgUser = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'imgUser'", ImageView.class);
    target.relativeUser = Utils.findRequiredViewAsType(source, R.id.relative_user, "field 'relativeUser'", RelativeLayout.class);
    target.relativeUserInfo = Utils.findRequiredViewAsType(source, R.id.relative_user_info, "field 'relativeUserInfo'", RelativeLayout.class);
    target.llSSRZ = Utils.findRequiredViewAsType(source, R.id.ll_SSRZ, "field 'llSSRZ'", LinearLayout.class);
    target.llZDPX = Utils.findRequiredViewAsType(source, R.id.ll_zdpx, "field 'llZDPX'", LinearLayout.class);
    target.llYH = Utils.findRequiredViewAsType(source, R.id.ll_YH, "field 'llYH'", LinearLayout.class);
    target.llWallet = Utils.findRequiredViewAsType(source, R.id.ll_wallet, "field 'llWallet'", LinearLayout.class);
    target.llGGXQ = Utils.findRequiredViewAsType(source, R.id.ll_GGXQ, "field 'llGGXQ'", LinearLayout.class);
    target.llCSMZ = Utils.findRequiredViewAsType(source, R.id.ll_CSMZ, "field 'llCSMZ'", LinearLayout.class);
    target.llWDDD = Utils.findRequiredViewAsType(source, R.id.ll_WDDD, "field 'llWDDD'", LinearLayout.class);
    target.llWDTD = Utils.findRequiredViewAsType(source, R.id.ll_WDTD, "field 'llWDTD'", LinearLayout.class);
    target.llYQHY = Utils.findRequiredViewAsType(source, R.id.ll_YQHY, "field 'llYQHY'", LinearLayout.class);
    target.llSJHZ = Utils.findRequiredViewAsType(source, R.id.ll_SJHZ, "field 'llSJHZ'", LinearLayout.class);
    target.llSJHT = Utils.findRequiredViewAsType(source, R.id.ll_SJHT, "field 'llSJHT'", LinearLayout.class);
    target.llDZGL = Utils.findRequiredViewAsType(source, R.id.ll_DZGL, "field 'llDZGL'", LinearLayout.class);
    target.llWDSC = Utils.findRequiredViewAsType(source, R.id.ll_WDSC, "field 'llWDSC'", LinearLayout.class);
    target.imgHD = Utils.findRequiredViewAsType(source, R.id.img_HD, "field 'imgHD'", ImageView.class);
    target.llDLHT = Utils.findRequiredViewAsType(source, R.id.ll_DLHT, "field 'llDLHT'", LinearLayout.class);
    target.llPHB = Utils.findRequiredViewAsType(source, R.id.ll_PHB, "field 'llPHB'", LinearLayout.class);
    target.llSHJF = Utils.findRequiredViewAsType(source, R.id.ll_SHJF, "field 'llSHJF'", LinearLayout.class);
    target.llGGTF = Utils.findRequiredViewAsType(source, R.id.ll_GGTF, "field 'llGGTF'", LinearLayout.class);
    target.llLDYY = Utils.findRequiredViewAsType(source, R.id.ll_LDYY, "field 'llLDYY'", LinearLayout.class);
    target.llGYWM = Utils.findRequiredViewAsType(source, R.id.ll_GYWM, "field 'llGYWM'", LinearLayout.class);
    target.tvLv = Utils.findRequiredViewAsType(source, R.id.tv_lv, "field 'tvLv'", TextView.class);
    target.tvCZZ = Utils.findRequiredViewAsType(source, R.id.tv_CZZ, "field 'tvCZZ'", TextView.class);
    // The view under this id must be a ProgressBar or a subclass of it, or the lookup fails.
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.imgYH = Utils.findRequiredViewAsType(source, R.id.img_YH, "field 'imgYH'", ImageView.class);
    target.tvYH = Utils.findRequiredViewAsType(source, R.id.tv_YH, "field 'tvYH'", TextView.class);
    target.imgFXDR = Utils.findRequiredViewAsType(source, R.id.img_FXDR, "field 'imgFXDR'", ImageView.class);
    target.tvFXYH = Utils.findRequiredViewAsType(source, R.id.tv_FXYH, "field 'tvFXYH'", TextView.class);
    target.tvFXRS = Utils.findRequiredViewAsType(source, R.id.tv_FXRS, "field 'tvFXRS'", TextView.class);
    target.llFXDR = Utils.findRequiredViewAsType(source, R.id.ll_FXDR, "field 'llFXDR'", LinearLayout.class);
    target.tvFXRSC = Utils.findRequiredViewAsType(source, R.id.tv_FXRS_C, "field 'tvFXRSC'", TextView.class);
    target.imgCsmz = Utils.findRequiredViewAsType(source, R.id.img_csmz, "field 'imgCsmz'", ImageView.class);
  }

  /**
   * Releases the view references so the fragment no longer holds on to its views; the annotation
   * makes overriding versions call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local so it can be cleared before the fragment's fields are nulled
    // through the copy.
    MineFragment target = this.target;
    // After the first unbind target is null, so a repeated call throws here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here; a field added to one list must be
    // added to the other, or it keeps its view alive after unbinding.
    target.topMsgImg = null;
    target.circleUserAvatar = null;
    target.imgLv = null;
    target.myUserName = null;
    target.LlUserLayout = null;
    target.imgUser = null;
    target.relativeUser = null;
    target.relativeUserInfo = null;
    target.llSSRZ = null;
    target.llZDPX = null;
    target.llYH = null;
    target.llWallet = null;
    target.llGGXQ = null;
    target.llCSMZ = null;
    target.llWDDD = null;
    target.llWDTD = null;
    target.llYQHY = null;
    target.llSJHZ = null;
    target.llSJHT = null;
    target.llDZGL = null;
    target.llWDSC = null;
    target.imgHD = null;
    target.llDLHT = null;
    target.llPHB = null;
    target.llSHJF = null;
    target.llGGTF = null;
    target.llLDYY = null;
    target.llGYWM = null;
    target.tvLv = null;
    target.tvCZZ = null;
    target.progress = null;
    target.imgYH = null;
    target.tvYH = null;
    target.imgFXDR = null;
    target.tvFXYH = null;
    target.tvFXRS = null;
    target.llFXDR = null;
    target.tvFXRSC = null;
    target.imgCsmz = null;
  }
}
