/*
 * Binds SaoWEBDetailActivity's back button into its btnBack field and clears that field again on
 * unbind. The one-argument constructor searches the window's decor view, and unbind may run only
 * once.
 */
package com.ralmetec.yylive.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmetec.yylive.R;

public class SaoWEBDetailActivity_ViewBinding implements Unbinder {
  private SaoWEBDetailActivity target;

  @UiThread
  public SaoWEBDetailActivity_ViewBinding(SaoWEBDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaoWEBDetailActivity_ViewBinding(SaoWEBDetailActivity target, View source) {
    this.target = target;

    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaoWEBDetailActivity target = this.target;
    // A second unbind fails here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
  }
}
