/*
 * Binds the scan result screen's status image, tip text and edit-info text by id into the
 * activity, and nulls them on unbind. All three are required and must have these exact types, or
 * construction throws IllegalStateException. A second unbind also throws, because the first call
 * clears the target.
 */
package com.norberex.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norberex.my.R;

public class ScanResultActivity_ViewBinding implements Unbinder {
  private ScanResultActivity target;

  public ScanResultActivity_ViewBinding(ScanResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScanResultActivity_ViewBinding(ScanResultActivity target, View source) {
    this.target = target;

    target.statusImg = Utils.findRequiredViewAsType(source, R.id.status_img, "field 'statusImg'", ImageView.class);
    target.tipText = Utils.findRequiredViewAsType(source, R.id.tip_text, "field 'tipText'", TextView.class);
    target.editInfo = Utils.findRequiredViewAsType(source, R.id.edit_info, "field 'editInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    ScanResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusImg = null;
    target.tipText = null;
    target.editInfo = null;
  }
}
