/*
 * Connects LoginActivity's annotated fields to views found under a root view and routes clicks on
 * login, forgot-password and register to onViewClicked. The constructor does the lookups and
 * listener setup. unbind reverses it once, nulling the fields and detaching the three listeners it
 * kept.
 */
package com.ralmetec.yylive.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralmetec.yylive.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Views that received click listeners are kept here so unbind can detach them; the three fields
   * hold login, forgot-password and register, in that order.
   */
  private View view7f090443;

  private View view7f090436;

  private View view7f09043a;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so every id must be found in the activity's
    // full view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // A missing view makes the lookup fail with this description, so a layout without tv_login
    // stops binding here.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    view7f090443 = view;
    // The debouncing listener ignores a second tap that arrives before the first has been handled,
    // so a double tap does not send two logins.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handlers are only looked up and cast to their declared type.
    target.cbSavePsd = Utils.findRequiredViewAsType(source, R.id.cb_save_psd, "field 'cbSavePsd'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'tvForgetPwd' and method 'onViewClicked'");
    target.tvForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'tvForgetPwd'", TextView.class);
    view7f090436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etPhone'", EditText.class);
    target.etPsd = Utils.findRequiredViewAsType(source, R.id.et_login_psd, "field 'etPsd'", EditText.class);
    target.loginVerify = Utils.findRequiredViewAsType(source, R.id.web_ll, "field 'loginVerify'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_go_register, "field 'tvGoRegister' and method 'onViewClicked'");
    target.tvGoRegister = Utils.castView(view, R.id.tv_go_register, "field 'tvGoRegister'", TextView.class);
    view7f09043a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    target.tvYsxy = Utils.findRequiredViewAsType(source, R.id.tv_ysxy, "field 'tvYsxy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLogin = null;
    target.cbSavePsd = null;
    target.tvForgetPwd = null;
    target.etPhone = null;
    target.etPsd = null;
    target.loginVerify = null;
    target.tvGoRegister = null;
    target.relativeLayout = null;
    target.tvYsxy = null;

    // Listeners are removed so the views no longer hold a reference back to the activity.
    view7f090443.setOnClickListener(null);
    view7f090443 = null;
    view7f090436.setOnClickListener(null);
    view7f090436 = null;
    view7f09043a.setOnClickListener(null);
    view7f09043a = null;
  }
}
