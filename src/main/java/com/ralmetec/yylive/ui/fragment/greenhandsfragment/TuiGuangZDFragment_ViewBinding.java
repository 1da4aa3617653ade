/*
 * Binds TuiGuangZDFragment's two view fields to views of its inflated layout and clears them on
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

public class TuiGuangZDFragment_ViewBinding implements Unbinder {
  private TuiGuangZDFragment target;

  @UiThread
  public TuiGuangZDFragment_ViewBinding(TuiGuangZDFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain both views.
    target.lRecycler = Utils.findRequiredViewAsType(source, R.id.l_recycler, "field 'lRecycler'", LRecyclerView.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TuiGuangZDFragment target = this.target;
    // After the first unbind, target is null and another call throws. The nulled fields are what
    // the fragment's lRecycler check relies on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lRecycler = null;
    target.imgEmpty = null;
  }
}
