/*
 * Binds the seven view fields of a LovedTaAdapter.ViewHolder to views found by id inside one item
 * view, and clears them again on unbind. The constructor fills every field at once. unbind drops
 * the holder reference first and then nulls each field. A second unbind call finds no holder and
 * throws.
 */
package com.norberex.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norberex.home.R;

public class LovedTaAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LovedTaAdapter.ViewHolder target;

  @UiThread
  public LovedTaAdapter$ViewHolder_ViewBinding(LovedTaAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class,
    // so a layout change shows up when the holder is built.
    target.mUserAvatar = Utils.findRequiredViewAsType(source, R.id.m_user_avatar, "field 'mUserAvatar'", ImageView.class);
    target.mSign = Utils.findRequiredViewAsType(source, R.id.sign, "field 'mSign'", ImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.m_user_name, "field 'mUserName'", TextView.class);
    target.mUserNameGrade = Utils.findRequiredViewAsType(source, R.id.m_user_name_grade, "field 'mUserNameGrade'", ImageView.class);
    target.mUserPraiseFans = Utils.findRequiredViewAsType(source, R.id.m_user_praise_fans, "field 'mUserPraiseFans'", TextView.class);
    target.mUserFollowed = Utils.findRequiredViewAsType(source, R.id.m_user_followed, "field 'mUserFollowed'", TextView.class);
    target.mFollowUserInfo = Utils.findRequiredViewAsType(source, R.id.m_follow_user_info, "field 'mFollowUserInfo'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LovedTaAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields, so any later unbind reaches this check and throws
    // instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserAvatar = null;
    target.mSign = null;
    target.mUserName = null;
    target.mUserNameGrade = null;
    target.mUserPraiseFans = null;
    target.mUserFollowed = null;
    target.mFollowUserInfo = null;
  }
}
