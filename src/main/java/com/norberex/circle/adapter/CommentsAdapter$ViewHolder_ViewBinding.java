/*
 * Connects a CommentsAdapter.ViewHolder to the views of one inflated comment row: the constructor
 * looks up nine views by resource id and stores each in the matching holder field, and unbind
 * later clears those same fields. The binding keeps the holder it was built with, so unbind must
 * follow construction and may run only once.
 */
package com.norberex.circle.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norberex.circle.R;

public class CommentsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommentsAdapter.ViewHolder target;

  @UiThread
  public CommentsAdapter$ViewHolder_ViewBinding(CommentsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup checks that the view exists and has the expected class; the quoted field name is
    // used to describe the failure if the layout lacks that id.
    target.commentsLin = Utils.findRequiredViewAsType(source, R.id.comments_lin, "field 'commentsLin'", LinearLayout.class);
    target.commentsAvatar = Utils.findRequiredViewAsType(source, R.id.comments_avatar, "field 'commentsAvatar'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.masterLike = Utils.findRequiredViewAsType(source, R.id.master_like, "field 'masterLike'", TextView.class);
    target.commentsChildRv = Utils.findRequiredViewAsType(source, R.id.comments_child_rv, "field 'commentsChildRv'", RecyclerView.class);
    target.moreCount = Utils.findRequiredViewAsType(source, R.id.more_count, "field 'moreCount'", TextView.class);
    target.likeImg = Utils.findRequiredViewAsType(source, R.id.like_img, "field 'likeImg'", ImageView.class);
    target.likeTv = Utils.findRequiredViewAsType(source, R.id.like_tv, "field 'likeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentsAdapter.ViewHolder target = this.target;
    // Clearing target before nulling the fields makes a second unbind throw here instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentsLin = null;
    target.commentsAvatar = null;
    target.userName = null;
    target.content = null;
    target.masterLike = null;
    target.commentsChildRv = null;
    target.moreCount = null;
    target.likeImg = null;
    target.likeTv = null;
  }
}
