/*
 * Butter Knife view binding for LoginActivity: it finds the jump text, the close and logo images
 * and the parent layout by id, stores them in the activity's fields, and clears them in unbind.
 * Each lookup is required and throws, naming the field, if the view is absent or of another type.
 */
package com.norberex.login.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norberex.login.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.jumpTv = Utils.findRequiredViewAsType(source, R.id.jump_tv, "field 'jumpTv'", TextView.class);
    target.closeImg = Utils.findRequiredViewAsType(source, R.id.close_img, "field 'closeImg'", ImageView.class);
    target.logoImg = Utils.findRequiredViewAsType(source, R.id.logo_img, "field 'logoImg'", ImageView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Calling unbind a second time throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jumpTv = null;
    target.closeImg = null;
    target.logoImg = null;
    target.parent = null;
  }
}
