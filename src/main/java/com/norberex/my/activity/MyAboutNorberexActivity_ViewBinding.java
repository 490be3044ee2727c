/*
 * Attaches the about screen's logo, two icon rows, two agreement texts and version text to
 * MyAboutNorberexActivity's fields by resource id. It detaches them again in unbind. Every lookup
 * is required, so the layout must contain all six ids with matching view classes.
 */
package com.norberex.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norberex.common.widget.TextIconLayout;
import com.norberex.my.R;

/**
 * Binds the about-screen views; goScore and norberexEmail must be TextIconLayout in the layout, not
 * plain views.
 */
public class MyAboutNorberexActivity_ViewBinding implements Unbinder {
  private MyAboutNorberexActivity target;

  @UiThread
  public MyAboutNorberexActivity_ViewBinding(MyAboutNorberexActivity target) {
    // The convenience constructor binds against the activity window's decor view, so it works only
    // once a content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAboutNorberexActivity_ViewBinding(MyAboutNorberexActivity target, View source) {
    this.target = target;

    // The first lookup that fails stops binding there. Fields after it stay unset, because the
    // exception leaves the constructor.
    target.norberexLogo = Utils.findRequiredViewAsType(source, R.id.norberex_logo, "field 'norberexLogo'", ImageView.class);
    target.goScore = Utils.findRequiredViewAsType(source, R.id.go_score, "field 'goScore'", TextIconLayout.class);
    target.norberexEmail = Utils.findRequiredViewAsType(source, R.id.norberex_email, "field 'norberexEmail'", TextIconLayout.class);
    // The two agreement views and the version text are only checked as TextView. Subclasses of
    // TextView are also accepted.
    target.agreement = Utils.findRequiredViewAsType(source, R.id.agreement, "field 'agreement'", TextView.class);
    target.agreement1 = Utils.findRequiredViewAsType(source, R.id.agreement1, "field 'agreement1'", TextView.class);
    target.versionNameTv = Utils.findRequiredViewAsType(source, R.id.version_name_tv, "field 'versionNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAboutNorberexActivity target = this.target;
    // The null check makes unbind work exactly once per binder instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field means later use of these views inside the activity would meet null.
    target.norberexLogo = null;
    target.goScore = null;
    target.norberexEmail = null;
    target.agreement = null;
    target.agreement1 = null;
    target.versionNameTv = null;
  }
}
