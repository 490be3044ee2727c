/*
 * Binds four views of a CircleInfoFormActivity (a RecyclerView, an ImageView, a RelativeLayout and
 * a TextView) to its fields on construction and nulls them on unbind. A second unbind throws.
 */
package com.norberex.circle.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norberex.circle.R;

public class CircleInfoFormActivity_ViewBinding implements Unbinder {
  private CircleInfoFormActivity target;

  /**
   * The decor view is the root, so this must run after the activity's content is set.
   */
  public CircleInfoFormActivity_ViewBinding(CircleInfoFormActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CircleInfoFormActivity_ViewBinding(CircleInfoFormActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another class, stops construction with an IllegalStateException.
    target.formRv = Utils.findRequiredViewAsType(source, R.id.form_rv, "field 'formRv'", RecyclerView.class);
    target.applyInfoBack = Utils.findRequiredViewAsType(source, R.id.apply_info_back, "field 'applyInfoBack'", ImageView.class);
    target.applyProductTitle = Utils.findRequiredViewAsType(source, R.id.apply_product_title, "field 'applyProductTitle'", RelativeLayout.class);
    target.formCommit = Utils.findRequiredViewAsType(source, R.id.form_commit, "field 'formCommit'", TextView.class);
  }

  @Override
  public void unbind() {
    CircleInfoFormActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.formRv = null;
    target.applyInfoBack = null;
    target.applyProductTitle = null;
    target.formCommit = null;
  }
}
