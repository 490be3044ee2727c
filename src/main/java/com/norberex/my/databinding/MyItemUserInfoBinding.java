/*
 * Wraps the views of the my_item_user_info layout in typed final fields, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up seven child IDs and hands them, with the root, to the private constructor.
 * bind can also be called on its own for a view inflated elsewhere. The root must be a
 * RelativeLayout and all seven IDs must resolve, or no binding is created.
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

public final class MyItemUserInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself instead of searching for a child
   * with this name.
   */
  @NonNull
  public final RelativeLayout mFollowUserInfo;

  @NonNull
  public final ImageView mUserAvatar;

  @NonNull
  public final TextView mUserFollowed;

  @NonNull
  public final TextView mUserName;

  @NonNull
  public final ImageView mUserNameGrade;

  @NonNull
  public final TextView mUserNewWorks;

  @NonNull
  public final TextView mUserPraiseFans;

  @NonNull
  public final ImageView userLabel;

  private MyItemUserInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mFollowUserInfo, @NonNull ImageView mUserAvatar,
      @NonNull TextView mUserFollowed, @NonNull TextView mUserName,
      @NonNull ImageView mUserNameGrade, @NonNull TextView mUserNewWorks,
      @NonNull TextView mUserPraiseFans, @NonNull ImageView userLabel) {
    this.rootView = rootView;
    this.mFollowUserInfo = mFollowUserInfo;
    this.mUserAvatar = mUserAvatar;
    this.mUserFollowed = mUserFollowed;
    this.mUserName = mUserName;
    this.mUserNameGrade = mUserNameGrade;
    this.mUserNewWorks = mUserNewWorks;
    this.mUserPraiseFans = mUserPraiseFans;
    this.userLabel = userLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static MyItemUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new layout root rather than the parent. A
    // non-null parent still shapes the root's layout params. Attaching, when asked for, happens on
    // the next line.
    View root = inflater.inflate(R.layout.my_item_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemUserInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another class fails here with
      // ClassCastException.
      RelativeLayout mFollowUserInfo = (RelativeLayout) rootView;

      // id is set before each lookup, so after a break it still holds the ID that failed. For
      // example, if m_user_followed is absent, the message names that entry and the later IDs are
      // never checked.
      id = R.id.m_user_avatar;
      ImageView mUserAvatar = rootView.findViewById(id);
      if (mUserAvatar == null) {
        break missingId;
      }

      id = R.id.m_user_followed;
      TextView mUserFollowed = rootView.findViewById(id);
      if (mUserFollowed == null) {
        break missingId;
      }

      id = R.id.m_user_name;
      TextView mUserName = rootView.findViewById(id);
      if (mUserName == null) {
        break missingId;
      }

      id = R.id.m_user_name_grade;
      ImageView mUserNameGrade = rootView.findViewById(id);
      if (mUserNameGrade == null) {
        break missingId;
      }

      id = R.id.m_user_new_works;
      TextView mUserNewWorks = rootView.findViewById(id);
      if (mUserNewWorks == null) {
        break missingId;
      }

      id = R.id.m_user_praise_fans;
      TextView mUserPraiseFans = rootView.findViewById(id);
      if (mUserPraiseFans == null) {
        break missingId;
      }

      id = R.id.user_label;
      ImageView userLabel = rootView.findViewById(id);
      if (userLabel == null) {
        break missingId;
      }

      return new MyItemUserInfoBinding((RelativeLayout) rootView, mFollowUserInfo, mUserAvatar,
          mUserFollowed, mUserName, mUserNameGrade, mUserNewWorks, mUserPraiseFans, userLabel);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
