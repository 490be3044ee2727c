/*
 * Binds the invite screen's layout. inflate builds my_activity_invite, and bind finds four child
 * views by ID, three TextViews and a RecyclerView, inside a NestedScrollView root. The object is
 * constructed only after every lookup succeeds; otherwise bind throws an exception naming the
 * missing ID.
 */
package com.norberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norberex.my.R;

public final class MyActivityInviteBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView inviteList;

  @NonNull
  public final TextView inviteNum;

  @NonNull
  public final RecyclerView inviteRv;

  @NonNull
  public final TextView shareFriend;

  /**
   * Stores references that bind has already checked; instances come only from bind.
   */
  private MyActivityInviteBinding(@NonNull NestedScrollView rootView, @NonNull TextView inviteList,
      @NonNull TextView inviteNum, @NonNull RecyclerView inviteRv, @NonNull TextView shareFriend) {
    this.rootView = rootView;
    this.inviteList = inviteList;
    this.inviteNum = inviteNum;
    this.inviteRv = inviteRv;
    this.shareFriend = shareFriend;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater for layout params but never attached there. With
    // attachToParent true and a null parent, the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.my_activity_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityInviteBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null. A layout lacking both invite_num
    // and invite_rv reports only invite_num.
    missingId: {
      id = R.id.invite_list;
      TextView inviteList = rootView.findViewById(id);
      if (inviteList == null) {
        break missingId;
      }

      id = R.id.invite_num;
      TextView inviteNum = rootView.findViewById(id);
      if (inviteNum == null) {
        break missingId;
      }

      id = R.id.invite_rv;
      RecyclerView inviteRv = rootView.findViewById(id);
      if (inviteRv == null) {
        break missingId;
      }

      id = R.id.share_friend;
      TextView shareFriend = rootView.findViewById(id);
      if (shareFriend == null) {
        break missingId;
      }

      // Requires the root to be a NestedScrollView; any other root type throws ClassCastException.
      return new MyActivityInviteBinding((NestedScrollView) rootView, inviteList, inviteNum,
          inviteRv, shareFriend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
