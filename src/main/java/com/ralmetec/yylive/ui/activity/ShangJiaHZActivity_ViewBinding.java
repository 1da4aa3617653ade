/*
 * Binds ShangJiaHZActivity's back button and title text into its fields, and sends back-button
 * taps to onViewClicked through a debouncing listener. The button view is kept in btnBackView so
 * that unbind can detach that listener after nulling the fields. Unbind may run only once.
 */
package com.ralmetec.yylive.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralmetec.yylive.R;

public class ShangJiaHZActivity_ViewBinding implements Unbinder {
  private ShangJiaHZActivity target;

  private View btnBackView;

  @UiThread
  public ShangJiaHZActivity_ViewBinding(ShangJiaHZActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShangJiaHZActivity_ViewBinding(final ShangJiaHZActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    // Kept so that unbind can remove the click listener, which captures target.
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShangJiaHZActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.titleView = null;

    // Detaching the listener stops later taps from calling onViewClicked on an activity that is no
    // longer bound.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
