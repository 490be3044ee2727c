/*
 * Connects ForwardActivity's view fields to the views in its layout, and clears them again.
 * Construction looks up every view by id under the given root and assigns it to the matching
 * field; unbind sets them all back to null and drops the target.
 */
package com.norberex.home.forward;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norberex.home.R;

public class ForwardActivity_ViewBinding implements Unbinder {
  private ForwardActivity target;

  @UiThread
  public ForwardActivity_ViewBinding(ForwardActivity target) {
    // Uses the window's decor view as the root, so views are found anywhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForwardActivity_ViewBinding(ForwardActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'contentEt'", EditText.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.submit_btn, "field 'submitBtn'", Button.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForwardActivity target = this.target;
    // A second unbind call throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.titleTv = null;
    target.timeTv = null;
    target.contentEt = null;
    target.back = null;
    target.submitBtn = null;
    target.toolbarTitle = null;
  }
}
