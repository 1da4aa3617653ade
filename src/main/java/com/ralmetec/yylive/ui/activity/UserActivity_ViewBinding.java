/*
 * Fills the eleven view fields of a UserActivity from one root view and clears them again in
 * unbind. Each lookup throws when its id is missing or the view has a different type, and the
 * message names the field. A layout that lacks any of these ids therefore fails at bind time, not
 * at a later use. No listeners are attached here, because UserActivity sets its own click handlers
 * on these views.
 */
package com.ralmetec.yylive.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmetec.yylive.R;

public class UserActivity_ViewBinding implements Unbinder {
  private UserActivity target;

  @UiThread
  public UserActivity_ViewBinding(UserActivity target) {
    // Uses the window's decor view as the root, which finds the views only once the content view
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserActivity_ViewBinding(UserActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    target.tvMenuInclude = Utils.findRequiredViewAsType(source, R.id.tv_menu_include, "field 'tvMenuInclude'", TextView.class);
    target.circleUserHead = Utils.findRequiredViewAsType(source, R.id.circle_user_head, "field 'circleUserHead'", ImageView.class);
    target.rlChangeHead = Utils.findRequiredViewAsType(source, R.id.rl_change_head, "field 'rlChangeHead'", RelativeLayout.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'nickName'", TextView.class);
    target.relativeNiName = Utils.findRequiredViewAsType(source, R.id.relative_ni_name, "field 'relativeNiName'", RelativeLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.relativeID = Utils.findRequiredViewAsType(source, R.id.relative_ID, "field 'relativeID'", RelativeLayout.class);
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
    target.rlSMRZ = Utils.findRequiredViewAsType(source, R.id.rl_SMRZ, "field 'rlSMRZ'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserActivity target = this.target;
    // Clearing target before the fields means a second unbind throws instead of clearing them
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's view fields are null, so code that runs later, such
    // as a network callback that arrives late, has to check a field before using it.
    target.titleView = null;
    target.btnBack = null;
    target.tvMenuInclude = null;
    target.circleUserHead = null;
    target.rlChangeHead = null;
    target.nickName = null;
    target.relativeNiName = null;
    target.tvPhone = null;
    target.relativeID = null;
    target.tvRealName = null;
    target.rlSMRZ = null;
  }
}
