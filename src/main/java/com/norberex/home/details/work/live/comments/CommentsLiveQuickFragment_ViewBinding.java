/*
 * Connects the fragment's view fields to views in its layout and clears them again. The
 * constructor finds each field's view by id in the source view and casts it to the field's type.
 * ButterKnife's findRequiredViewAsType throws when a required view is absent. unbind nulls the
 * same fields and drops the fragment reference.
 */
package com.norberex.home.details.work.live.comments;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.norberex.home.R;

public class CommentsLiveQuickFragment_ViewBinding implements Unbinder {
  private CommentsLiveQuickFragment target;

  public CommentsLiveQuickFragment_ViewBinding(CommentsLiveQuickFragment target, View source) {
    this.target = target;

    target.renQi = Utils.findRequiredViewAsType(source, R.id.tv, "field 'renQi'", TextView.class);
    target.ll_comment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'll_comment'", LinearLayout.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.commentsRv = Utils.findRequiredViewAsType(source, R.id.comments_rv, "field 'commentsRv'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", ViewStub.class);
    target.theEnd = Utils.findRequiredViewAsType(source, R.id.the_end, "field 'theEnd'", TextView.class);
  }

  @Override
  public void unbind() {
    CommentsLiveQuickFragment target = this.target;
    // The fragment reference is nulled after the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.renQi = null;
    target.ll_comment = null;
    target.count = null;
    target.tabLayout = null;
    target.commentsRv = null;
    target.emptyView = null;
    target.theEnd = null;
  }
}
