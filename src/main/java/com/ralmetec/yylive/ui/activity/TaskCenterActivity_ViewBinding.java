/*
 * Looks up every view TaskCenterActivity uses under a root view, stores each one in the activity's
 * fields, and sends clicks on seven of them to the activity's onViewClicked along with the clicked
 * view. Those seven views are also kept in private fields so that unbind can later detach their
 * listeners. Every lookup is required, so the activity's layout must already be in place when this
 * object is built. unbind may run only once, and afterwards all the bound fields on the activity
 * are null.
 */
package com.ralmetec.yylive.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.ralmetec.yylive.R;

public class TaskCenterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind, which is how a second call is detected.
   */
  private TaskCenterActivity target;

  /**
   * This field and the six below each hold a view that was given a click listener. They exist only
   * so that unbind can remove that listener and drop the reference.
   */
  private View view2131296436;

  private View view2131296900;

  private View view2131297358;

  private View view2131296936;

  private View view2131296897;

  private View view2131297409;

  private View view2131297291;

  @UiThread
  public TaskCenterActivity_ViewBinding(TaskCenterActivity target) {
    // Searches from the window's decor view, so any view in the activity's content can be found
    // once the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskCenterActivity_ViewBinding(final TaskCenterActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    view2131296436 = view;
    // Clicks arriving close together are debounced, so a quick double tap runs the handler once.
    // All seven bound views share the same onViewClicked and receive the clicked view as its
    // argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMenuInclude = Utils.findRequiredViewAsType(source, R.id.tv_menu_include, "field 'tvMenuInclude'", TextView.class);
    target.tvUNum = Utils.findRequiredViewAsType(source, R.id.tv_u_num, "field 'tvUNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_ud_detail, "field 'ivUdDetail' and method 'onViewClicked'");
    target.ivUdDetail = Utils.castView(view, R.id.iv_ud_detail, "field 'ivUdDetail'", ImageView.class);
    view2131296900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_task_ticket, "field 'ivTaskTicket' and method 'onViewClicked'");
    target.ivTaskTicket = Utils.castView(view, R.id.iv_task_ticket, "field 'ivTaskTicket'", ImageView.class);
    view2131297358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivGif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'ivGif'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_task_liveness, "field 'ivTaskLiveness' and method 'onViewClicked'");
    target.ivTaskLiveness = Utils.castView(view, R.id.iv_task_liveness, "field 'ivTaskLiveness'", ImageView.class);
    view2131296936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_growthvalue, "field 'ivGrowthvalue' and method 'onViewClicked'");
    target.ivGrowthvalue = Utils.castView(view, R.id.iv_growthvalue, "field 'ivGrowthvalue'", ImageView.class);
    view2131296897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list widget is looked up by its LRecyclerView type, so the layout must hold that exact
    // widget class or a subclass.
    target.lRecycler = Utils.findRequiredViewAsType(source, R.id.l_recycler, "field 'lRecycler'", LRecyclerView.class);
    target.tvUd = Utils.findRequiredViewAsType(source, R.id.tv_ud, "field 'tvUd'", TextView.class);
    target.tvDJUD = Utils.findRequiredViewAsType(source, R.id.tv_DJUD, "field 'tvDJUD'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_HYD, "field 'imgHYD' and method 'onViewClicked'");
    target.imgHYD = Utils.castView(view, R.id.img_HYD, "field 'imgHYD'", ImageView.class);
    view2131297409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHYD = Utils.findRequiredViewAsType(source, R.id.tv_HYD, "field 'tvHYD'", TextView.class);
    target.llHYD = Utils.findRequiredViewAsType(source, R.id.ll_HYD, "field 'llHYD'", LinearLayout.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.tvPo = Utils.findRequiredViewAsType(source, R.id.tv_po, "field 'tvPo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_QFX, "field 'tvQFX' and method 'onViewClicked'");
    target.tvQFX = Utils.castView(view, R.id.tv_QFX, "field 'tvQFX'", TextView.class);
    view2131297291 = view;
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
    TaskCenterActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks this binder as used before any field is touched.
    this.target = null;

    target.titleView = null;
    target.btnBack = null;
    target.tvMenuInclude = null;
    target.tvUNum = null;
    target.ivUdDetail = null;
    target.ivTaskTicket = null;
    target.ivGif = null;
    target.ivTaskLiveness = null;
    target.ivGrowthvalue = null;
    target.lRecycler = null;
    target.tvUd = null;
    target.tvDJUD = null;
    target.imgHYD = null;
    target.tvHYD = null;
    target.llHYD = null;
    target.progress = null;
    target.tvPo = null;
    target.tvQFX = null;

    // The anonymous listeners capture target. Removing them stops a view that outlives the
    // activity from keeping the activity reachable.
    view2131296436.setOnClickListener(null);
    view2131296436 = null;
    view2131296900.setOnClickListener(null);
    view2131296900 = null;
    view2131297358.setOnClickListener(null);
    view2131297358 = null;
    view2131296936.setOnClickListener(null);
    view2131296936 = null;
    view2131296897.setOnClickListener(null);
    view2131296897 = null;
    view2131297409.setOnClickListener(null);
    view2131297409 = null;
    view2131297291.setOnClickListener(null);
    view2131297291 = null;
  }
}
