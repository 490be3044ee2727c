/*
 * Gives typed access to a RelativeLayout item with two ImageViews and three TextViews found by id,
 * plus the root itself. The inflate overloads create the layout and delegate to bind. bind looks
 * up the five children in a fixed order and stops at the first missing one, throwing
 * NullPointerException with that view's resource name, so callers never get a partly filled
 * binding.
 */
package com.norberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.my.R;

public final class MyItemBlackUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mBlackAvatar;

  @NonNull
  public final ImageView mBlackGrade;

  @NonNull
  public final TextView mBlackInfo;

  @NonNull
  public final TextView mBlackName;

  /**
   * Not a child view: bind sets this to the root RelativeLayout, so it and getRoot() return the
   * same object.
   */
  @NonNull
  public final RelativeLayout mFollowUserInfo;

  @NonNull
  public final TextView mUserBlack;

  private MyItemBlackUserBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mBlackAvatar,
      @NonNull ImageView mBlackGrade, @NonNull TextView mBlackInfo, @NonNull TextView mBlackName,
      @NonNull RelativeLayout mFollowUserInfo, @NonNull TextView mUserBlack) {
    this.rootView = rootView;
    this.mBlackAvatar = mBlackAvatar;
    this.mBlackGrade = mBlackGrade;
    this.mBlackInfo = mBlackInfo;
    this.mBlackName = mBlackName;
    this.mFollowUserInfo = mFollowUserInfo;
    this.mUserBlack = mUserBlack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemBlackUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemBlackUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_item_black_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemBlackUserBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.m_black_avatar;
      ImageView mBlackAvatar = rootView.findViewById(id);
      if (mBlackAvatar == null) {
        break missingId;
      }

      id = R.id.m_black_grade;
      ImageView mBlackGrade = rootView.findViewById(id);
      if (mBlackGrade == null) {
        break missingId;
      }

      id = R.id.m_black_info;
      TextView mBlackInfo = rootView.findViewById(id);
      if (mBlackInfo == null) {
        break missingId;
      }

      id = R.id.m_black_name;
      TextView mBlackName = rootView.findViewById(id);
      if (mBlackName == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root of the wrong type throws ClassCastException only
      // after the first four children were found, and it has no id to report.
      RelativeLayout mFollowUserInfo = (RelativeLayout) rootView;

      id = R.id.m_user_black;
      TextView mUserBlack = rootView.findViewById(id);
      if (mUserBlack == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; each break jumps past this return to the error
      // path below the block.
      return new MyItemBlackUserBinding((RelativeLayout) rootView, mBlackAvatar, mBlackGrade,
          mBlackInfo, mBlackName, mFollowUserInfo, mUserBlack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
