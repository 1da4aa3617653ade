/*
 * Binds the title text and the back button of AutoPActivity by id, taken from the decor view
 * unless a root view is given; unbind clears both and can run only once.
 */
package com.ralmetec.yylive.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmetec.yylive.R;

public class AutoPActivity_ViewBinding implements Unbinder {
  private AutoPActivity target;

  @UiThread
  public AutoPActivity_ViewBinding(AutoPActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AutoPActivity_ViewBinding(AutoPActivity target, View source) {
    this.target = target;

    // The required-view lookup throws if the id is missing or the view has another type, and names
    // the field in its message.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AutoPActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.btnBack = null;
  }
}
