/*
 * Looks up FlashActivity's single image view by id into imgFlash, with the decor view as the
 * default root. unbind clears it and throws if called twice.
 */
package com.ralmetec.yylive.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmetec.yylive.R;

public class FlashActivity_ViewBinding implements Unbinder {
  private FlashActivity target;

  @UiThread
  public FlashActivity_ViewBinding(FlashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlashActivity_ViewBinding(FlashActivity target, View source) {
    this.target = target;

    target.imgFlash = Utils.findRequiredViewAsType(source, R.id.img_flash, "field 'imgFlash'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFlash = null;
  }
}
