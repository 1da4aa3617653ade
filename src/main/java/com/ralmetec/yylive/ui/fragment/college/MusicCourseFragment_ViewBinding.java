/*
 * Binds the two views of MusicCourseFragment's layout to its fields and clears them again. The
 * constructor looks up l_recycler and img_empty in the given view and fails if either is missing
 * or has the wrong type. unbind sets both fields and the stored target to null, so a second unbind
 * throws IllegalStateException.
 */
package com.ralmetec.yylive.ui.fragment.college;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.ralmetec.yylive.R;

public class MusicCourseFragment_ViewBinding implements Unbinder {
  private MusicCourseFragment target;

  @UiThread
  public MusicCourseFragment_ViewBinding(MusicCourseFragment target, View source) {
    this.target = target;

    target.lRecycler = Utils.findRequiredViewAsType(source, R.id.l_recycler, "field 'lRecycler'", LRecyclerView.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicCourseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lRecycler = null;
    target.imgEmpty = null;
  }
}
