/*
 * Binds NeedKnowFragment's two view fields to views in its inflated layout and clears them on
 * unbind.
 */
package com.ralmetec.yylive.ui.fragment.greenhandsfragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.ralmetec.yylive.R;

public class NeedKnowFragment_ViewBinding implements Unbinder {
  private NeedKnowFragment target;

  @UiThread
  public NeedKnowFragment_ViewBinding(NeedKnowFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so the layout must hold
    // both.
    target.lRecycler = Utils.findRequiredViewAsType(source, R.id.l_recycler, "field 'lRecycler'", LRecyclerView.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NeedKnowFragment target = this.target;
    // A second unbind throws because target is already null. The nulled fields are what the
    // fragment's lRecycler null check sees.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lRecycler = null;
    target.imgEmpty = null;
  }
}
