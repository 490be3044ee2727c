/*
 * Butter Knife view binding that assigns LinkActivity's X5WebView, found by id, and nulls it in
 * unbind; the lookup throws if the view is missing or of another type.
 */
package com.norberex.login.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norberex.common.widget.web.X5WebView;
import com.norberex.login.R;

public class LinkActivity_ViewBinding implements Unbinder {
  private LinkActivity target;

  public LinkActivity_ViewBinding(LinkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LinkActivity_ViewBinding(LinkActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", X5WebView.class);
  }

  @Override
  public void unbind() {
    LinkActivity target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
