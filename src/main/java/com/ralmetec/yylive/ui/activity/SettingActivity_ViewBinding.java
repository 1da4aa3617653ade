/*
 * Looks up eighteen views of SettingActivity's layout by id and assigns them to its fields; unbind
 * sets the same eighteen to null. No listeners are set here, because SettingActivity attaches all
 * its click handlers itself in initView.
 */
package com.ralmetec.yylive.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmetec.yylive.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is why a second unbind throws.
   */
  private SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches the whole window, so the content view has to be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the named class.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    target.tvMenuInclude = Utils.findRequiredViewAsType(source, R.id.tv_menu_include, "field 'tvMenuInclude'", TextView.class);
    target.tvGYWM = Utils.findRequiredViewAsType(source, R.id.tv_GYWM, "field 'tvGYWM'", TextView.class);
    target.tvYJFK = Utils.findRequiredViewAsType(source, R.id.tv_YJFK, "field 'tvYJFK'", TextView.class);
    target.tvLXWM = Utils.findRequiredViewAsType(source, R.id.tv_LXWM, "field 'tvLXWM'", TextView.class);
    target.tvXGDLMM = Utils.findRequiredViewAsType(source, R.id.tv_XGDLMM, "field 'tvXGDLMM'", TextView.class);
    target.tvXGJYMM = Utils.findRequiredViewAsType(source, R.id.tv_XGJYMM, "field 'tvXGJYMM'", TextView.class);
    target.loginOutBt = Utils.findRequiredViewAsType(source, R.id.login_out_bt, "field 'loginOutBt'", Button.class);
    target.tvYSXY = Utils.findRequiredViewAsType(source, R.id.tv_YSXY, "field 'tvYSXY'", TextView.class);
    target.tvYHXY = Utils.findRequiredViewAsType(source, R.id.tv_YHXY, "field 'tvYHXY'", TextView.class);
    target.etXM = Utils.findRequiredViewAsType(source, R.id.et_XM, "field 'etXM'", EditText.class);
    target.etSJH = Utils.findRequiredViewAsType(source, R.id.et_SJH, "field 'etSJH'", EditText.class);
    target.etYX = Utils.findRequiredViewAsType(source, R.id.et_YX, "field 'etYX'", EditText.class);
    target.etFKYJ = Utils.findRequiredViewAsType(source, R.id.et_FKYJ, "field 'etFKYJ'", EditText.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
    // The feedback panel must be a LinearLayout in the layout, or binding fails here.
    target.llFKYJ = Utils.findRequiredViewAsType(source, R.id.ll_FKYJ, "field 'llFKYJ'", LinearLayout.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'imgClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Guards against clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the references so the fields no longer point at the old views.
    target.titleView = null;
    target.btnBack = null;
    target.tvMenuInclude = null;
    target.tvGYWM = null;
    target.tvYJFK = null;
    target.tvLXWM = null;
    target.tvXGDLMM = null;
    target.tvXGJYMM = null;
    target.loginOutBt = null;
    target.tvYSXY = null;
    target.tvYHXY = null;
    target.etXM = null;
    target.etSJH = null;
    target.etYX = null;
    target.etFKYJ = null;
    target.submit = null;
    target.llFKYJ = null;
    target.imgClose = null;
  }
}
