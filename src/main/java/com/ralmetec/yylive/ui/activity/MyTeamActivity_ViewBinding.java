/*
 * Binds MyTeamActivity's views by id into the activity's fields: the header, the tab strip and
 * pager, the team statistics and the team profile. Three views (back, the phone icon and the ll_PX
 * row) share the onViewClicked(View) handler, each through its own debouncing listener. The
 * handler tells the three apart by the view it receives. unbind clears every field, detaches the
 * three listeners and throws if it is called twice.
 */
package com.ralmetec.yylive.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.liji.circleimageview.CircleImageView;
import com.ralmetec.yylive.R;

public class MyTeamActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null to detect a second call.
   */
  private MyTeamActivity target;

  /**
   * The three clickable views are held here so unbind can remove exactly the listeners set in the
   * constructor.
   */
  private View btnBackView;

  private View ivTakePhoneView;

  private View llPXView;

  @UiThread
  public MyTeamActivity_ViewBinding(MyTeamActivity target) {
    // Uses the decor view as the search root, so each id is looked up anywhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTeamActivity_ViewBinding(final MyTeamActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is missing, naming both the field and
    // the handler that need the view.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so the shared handler can branch on its id.
        target.onViewClicked(p0);
      }
    });
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_take_phone, "field 'ivTakePhone' and method 'onViewClicked'");
    target.ivTakePhone = Utils.castView(view, R.id.iv_take_phone, "field 'ivTakePhone'", ImageView.class);
    ivTakePhoneView = view;
    // Each clickable view gets its own debouncing listener, which drops a tap that comes right
    // after one already handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without handlers are found and cast in one step by their expected type.
    target.tvLv = Utils.findRequiredViewAsType(source, R.id.tv_lv, "field 'tvLv'", TextView.class);
    target.xtabs = Utils.findRequiredViewAsType(source, R.id.xtabs, "field 'xtabs'", XTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tvZHYD = Utils.findRequiredViewAsType(source, R.id.tv_ZHYD, "field 'tvZHYD'", TextView.class);
    target.tvXQHYD = Utils.findRequiredViewAsType(source, R.id.tv_XQHYD, "field 'tvXQHYD'", TextView.class);
    target.tvZTRS = Utils.findRequiredViewAsType(source, R.id.tv_ZTRS, "field 'tvZTRS'", TextView.class);
    target.tvTDSMZRS = Utils.findRequiredViewAsType(source, R.id.tv_TDSMZRS, "field 'tvTDSMZRS'", TextView.class);
    target.tvGRHYD = Utils.findRequiredViewAsType(source, R.id.tv_GRHYD, "field 'tvGRHYD'", TextView.class);
    target.teamCircleImg = Utils.findRequiredViewAsType(source, R.id.team_circleImg, "field 'teamCircleImg'", CircleImageView.class);
    target.tvTeamName = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'tvTeamName'", TextView.class);
    target.tvTeamInviter = Utils.findRequiredViewAsType(source, R.id.tv_team_inviter, "field 'tvTeamInviter'", TextView.class);
    target.tvMenuInclude = Utils.findRequiredViewAsType(source, R.id.tv_menu_include, "field 'tvMenuInclude'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_PX, "field 'llPX' and method 'onViewClicked'");
    target.llPX = Utils.castView(view, R.id.ll_PX, "field 'llPX'", LinearLayout.class);
    llPXView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTeamActivity target = this.target;
    // The field is read into a local, checked and then cleared. A second call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field assigned in the constructor, so the activity holds no bound views after
    // unbinding.
    target.btnBack = null;
    target.titleView = null;
    target.ivTakePhone = null;
    target.tvLv = null;
    target.xtabs = null;
    target.viewpager = null;
    target.tvZHYD = null;
    target.tvXQHYD = null;
    target.tvZTRS = null;
    target.tvTDSMZRS = null;
    target.tvGRHYD = null;
    target.teamCircleImg = null;
    target.tvTeamName = null;
    target.tvTeamInviter = null;
    target.tvMenuInclude = null;
    target.llPX = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    ivTakePhoneView.setOnClickListener(null);
    ivTakePhoneView = null;
    llPXView.setOnClickListener(null);
    llPXView = null;
  }
}
