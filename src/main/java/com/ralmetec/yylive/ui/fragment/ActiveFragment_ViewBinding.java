/*
 * Binds ActiveFragment's eight ImageView fields to views of the given root by id, and sets them
 * back to null on unbind.
 */
package com.ralmetec.yylive.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmetec.yylive.R;

public class ActiveFragment_ViewBinding implements Unbinder {
  private ActiveFragment target;

  @UiThread
  public ActiveFragment_ViewBinding(ActiveFragment target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the result to ImageView. The quoted field
    // name goes into Butter Knife's error if the view is missing or has another type.
    target.imgYDDB = Utils.findRequiredViewAsType(source, R.id.img_YDDB, "field 'imgYDDB'", ImageView.class);
    target.imgQBX = Utils.findRequiredViewAsType(source, R.id.img_QBX, "field 'imgQBX'", ImageView.class);
    target.imgDZP = Utils.findRequiredViewAsType(source, R.id.img_DZP, "field 'imgDZP'", ImageView.class);
    target.imgSPPM = Utils.findRequiredViewAsType(source, R.id.img_SPPM, "field 'imgSPPM'", ImageView.class);
    target.imgFhqdz = Utils.findRequiredViewAsType(source, R.id.img_fhqdz, "field 'imgFhqdz'", ImageView.class);
    target.imgNjjzw = Utils.findRequiredViewAsType(source, R.id.img_njjzw, "field 'imgNjjzw'", ImageView.class);
    target.imgCjjlw = Utils.findRequiredViewAsType(source, R.id.img_cjjlw, "field 'imgCjjlw'", ImageView.class);
    target.imgFldfs = Utils.findRequiredViewAsType(source, R.id.img_fldfs, "field 'imgFldfs'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveFragment target = this.target;
    // Reading target and then nulling it makes unbind a one-shot call. A second call finds null
    // and throws instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree.
    target.imgYDDB = null;
    target.imgQBX = null;
    target.imgDZP = null;
    target.imgSPPM = null;
    target.imgFhqdz = null;
    target.imgNjjzw = null;
    target.imgCjjlw = null;
    target.imgFldfs = null;
  }
}
