/*
 * Looks up the fragment's tab layout, more-tabs button, view pager and top layout in the given
 * source view and stores them in its fields. unbind clears those fields again through Butter
 * Knife's Unbinder.
 */
package com.norberex.circle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class TopicFindFragment_ViewBinding implements Unbinder {
  private TopicFindFragment target;

  public TopicFindFragment_ViewBinding(TopicFindFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and it names
    // the quoted field in that error.
    target.topicTabL = Utils.findRequiredViewAsType(source, R.id.topic_tab_l, "field 'topicTabL'", TabLayout.class);
    target.moreTabBtn = Utils.findRequiredViewAsType(source, R.id.more_tab_btn, "field 'moreTabBtn'", ImageView.class);
    target.topicFindVp = Utils.findRequiredViewAsType(source, R.id.topic_find_vp, "field 'topicFindVp'", ViewPager.class);
    target.topL = Utils.findRequiredViewAsType(source, R.id.top_l, "field 'topL'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TopicFindFragment target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the fragment from keeping the bound views after unbinding.
    target.topicTabL = null;
    target.moreTabBtn = null;
    target.topicFindVp = null;
    target.topL = null;
  }
}
