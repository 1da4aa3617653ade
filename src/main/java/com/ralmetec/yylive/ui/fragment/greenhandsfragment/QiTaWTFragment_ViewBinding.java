/*
 * Binds QiTaWTFragment's list and empty-image fields to views of its inflated layout and nulls
 * them again on unbind.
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

public class QiTaWTFragment_ViewBinding implements Unbinder {
  private QiTaWTFragment target;

  @UiThread
  public QiTaWTFragment_ViewBinding(QiTaWTFragment target, View source) {
    this.target = target;

    // Throws when the layout lacks the id or the view has a different type, so both views must
    // exist.
    target.lRecycler = Utils.findRequiredViewAsType(source, R.id.l_recycler, "field 'lRecycler'", LRecyclerView.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QiTaWTFragment target = this.target;
    // Clearing target first makes a second unbind fail. The nulled lRecycler is what the
    // fragment's null check later detects.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lRecycler = null;
    target.imgEmpty = null;
  }
}
