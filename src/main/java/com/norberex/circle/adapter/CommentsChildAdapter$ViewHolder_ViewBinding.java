/*
 * Connects a CommentsChildAdapter.ViewHolder to the seven views of one reply row, storing each
 * found view in its holder field; unbind clears the same fields and may run only once per binding.
 */
package com.norberex.circle.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norberex.circle.R;

public class CommentsChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommentsChildAdapter.ViewHolder target;

  @UiThread
  public CommentsChildAdapter$ViewHolder_ViewBinding(CommentsChildAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each view must exist under its id with the expected class, and the quoted field name
    // describes the failure otherwise. The ids user_name, content, master_like, like_img and
    // like_tv are also used by the top-level comment row.
    target.commentsChildLin = Utils.findRequiredViewAsType(source, R.id.comments_child_lin, "field 'commentsChildLin'", LinearLayout.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.masterLike = Utils.findRequiredViewAsType(source, R.id.master_like, "field 'masterLike'", TextView.class);
    target.likeImg = Utils.findRequiredViewAsType(source, R.id.like_img, "field 'likeImg'", ImageView.class);
    target.likeTv = Utils.findRequiredViewAsType(source, R.id.like_tv, "field 'likeTv'", TextView.class);
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentsChildAdapter.ViewHolder target = this.target;
    // target is cleared first so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentsChildLin = null;
    target.userName = null;
    target.content = null;
    target.masterLike = null;
    target.likeImg = null;
    target.likeTv = null;
    target.userAvatar = null;
  }
}
