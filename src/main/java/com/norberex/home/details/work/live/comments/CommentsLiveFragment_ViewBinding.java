/*
 * Binds CommentsLiveFragment's seven @BindView fields to views under the given root and clears
 * them again on unbind. The constructor must run after the layout is inflated, since each lookup
 * needs its id to be present.
 */
package com.norberex.home.details.work.live.comments;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.norberex.home.R;

public class CommentsLiveFragment_ViewBinding implements Unbinder {
  private CommentsLiveFragment target;

  @UiThread
  public CommentsLiveFragment_ViewBinding(CommentsLiveFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when an id is missing
    // or the view has the wrong type, so a layout that drops one of these ids fails here.
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.ll_comment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'll_comment'", LinearLayout.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.commentsRv = Utils.findRequiredViewAsType(source, R.id.comments_rv, "field 'commentsRv'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", ViewStub.class);
    target.theEnd = Utils.findRequiredViewAsType(source, R.id.the_end, "field 'theEnd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentsLiveFragment target = this.target;
    // A second unbind finds target already null and throws. After the first unbind, all seven
    // fields are null and must not be used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
    target.ll_comment = null;
    target.count = null;
    target.tabLayout = null;
    target.commentsRv = null;
    target.emptyView = null;
    target.theEnd = null;
  }
}
