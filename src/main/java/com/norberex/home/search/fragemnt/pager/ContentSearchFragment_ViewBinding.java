/*
 * Binds ContentSearchFragment's tab bar and pager to views found by id in source, and unbind
 * clears both fields. A missing view or one of the wrong type fails with an exception naming the
 * field, and a second unbind throws.
 */
package com.norberex.home.search.fragemnt.pager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.norberex.home.R;

public class ContentSearchFragment_ViewBinding implements Unbinder {
  private ContentSearchFragment target;

  public ContentSearchFragment_ViewBinding(ContentSearchFragment target, View source) {
    this.target = target;

    target.tlTitle = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'tlTitle'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ContentSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlTitle = null;
    target.vp = null;
  }
}
