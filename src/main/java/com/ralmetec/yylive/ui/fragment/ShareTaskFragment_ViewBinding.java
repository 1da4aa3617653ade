/*
 * Fills ShareTaskFragment's bound fields from its layout and nulls them on unbind; a missing id or
 * wrong view class fails construction, and a second unbind throws.
 */
package com.ralmetec.yylive.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.ralmetec.yylive.R;

public class ShareTaskFragment_ViewBinding implements Unbinder {
  private ShareTaskFragment target;

  @UiThread
  public ShareTaskFragment_ViewBinding(ShareTaskFragment target, View source) {
    this.target = target;

    // All these views must exist in the layout, including the header row and reward text that
    // types other than 1 keep hidden.
    target.lRecycler = Utils.findRequiredViewAsType(source, R.id.l_recycler, "field 'lRecycler'", LRecyclerView.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.tv_ud = Utils.findRequiredViewAsType(source, R.id.tv_ud, "field 'tv_ud'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareTaskFragment target = this.target;
    // target is cleared before the fields, so this check catches a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lRecycler = null;
    target.imgEmpty = null;
    target.ll_top = null;
    target.tv_ud = null;
  }
}
