/*
 * Wraps the my_item_invite_user layout, whose RelativeLayout root holds an ImageView and three
 * TextViews, and exposes them as fields. bind resolves the children by ID in field order and
 * throws naming the first one it cannot find; the inflate overloads only create the tree and pass
 * it to bind.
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

public final class MyItemInviteUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addEx;

  /**
   * Same object as the root, not a separate child, so it is always present and getRoot returns the
   * same view.
   */
  @NonNull
  public final RelativeLayout mFollowUserInfo;

  @NonNull
  public final ImageView mUserAvatar;

  @NonNull
  public final TextView mUserName;

  @NonNull
  public final TextView mUserPraiseFans;

  private MyItemInviteUserBinding(@NonNull RelativeLayout rootView, @NonNull TextView addEx,
      @NonNull RelativeLayout mFollowUserInfo, @NonNull ImageView mUserAvatar,
      @NonNull TextView mUserName, @NonNull TextView mUserPraiseFans) {
    this.rootView = rootView;
    this.addEx = addEx;
    this.mFollowUserInfo = mFollowUserInfo;
    this.mUserAvatar = mUserAvatar;
    this.mUserName = mUserName;
    this.mUserPraiseFans = mUserPraiseFans;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemInviteUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemInviteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but the inflater never attaches; addView below attaches
    // when asked and needs a non-null parent then.
    View root = inflater.inflate(R.layout.my_item_invite_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemInviteUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.add_ex;
      TextView addEx = rootView.findViewById(id);
      if (addEx == null) {
        break missingId;
      }

      // No lookup for this field: the root itself is used, so it can never trigger the
      // missing-view error, though the cast fails with ClassCastException for a non-RelativeLayout
      // root before the avatar is looked up.
      RelativeLayout mFollowUserInfo = (RelativeLayout) rootView;

      id = R.id.m_user_avatar;
      ImageView mUserAvatar = rootView.findViewById(id);
      if (mUserAvatar == null) {
        break missingId;
      }

      id = R.id.m_user_name;
      TextView mUserName = rootView.findViewById(id);
      if (mUserName == null) {
        break missingId;
      }

      // Last lookup; if only this view is absent, id holds R.id.m_user_praise_fans and the message
      // names it.
      id = R.id.m_user_praise_fans;
      TextView mUserPraiseFans = rootView.findViewById(id);
      if (mUserPraiseFans == null) {
        break missingId;
      }

      return new MyItemInviteUserBinding((RelativeLayout) rootView, addEx, mFollowUserInfo,
          mUserAvatar, mUserName, mUserPraiseFans);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
