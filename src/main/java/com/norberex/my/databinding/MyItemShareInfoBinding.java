/*
 * Wraps the ConstraintLayout root of the my_item_share_info layout, exposed twice (as the root and
 * as invitePoster), and eight descendant views found by id. Both inflate overloads end in bind,
 * which also accepts a view inflated elsewhere. bind checks each id in a fixed order and throws on
 * the first missing view, so a returned binding has every field non-null.
 */
package com.norberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norberex.my.R;

public final class MyItemShareInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView downloadTip;

  /**
   * Same object as the root, taken from the view passed to bind without an id lookup.
   */
  @NonNull
  public final ConstraintLayout invitePoster;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final ImageView slogan;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvInviteText;

  @NonNull
  public final ImageView userCover;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userProfile;

  private MyItemShareInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView downloadTip,
      @NonNull ConstraintLayout invitePoster, @NonNull ImageView qrCode, @NonNull ImageView slogan,
      @NonNull TextView tvInviteCode, @NonNull TextView tvInviteText, @NonNull ImageView userCover,
      @NonNull TextView userName, @NonNull ImageView userProfile) {
    this.rootView = rootView;
    this.downloadTip = downloadTip;
    this.invitePoster = invitePoster;
    this.qrCode = qrCode;
    this.slogan = slogan;
    this.tvInviteCode = tvInviteCode;
    this.tvInviteText = tvInviteText;
    this.userCover = userCover;
    this.userName = userName;
    this.userProfile = userProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemShareInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemShareInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.my_item_share_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemShareInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // download_tip is checked first; if it is absent the method throws before the root cast, so
      // a root that lacks it reports the missing view even when it is not a ConstraintLayout.
      id = R.id.download_tip;
      TextView downloadTip = rootView.findViewById(id);
      if (downloadTip == null) {
        break missingId;
      }

      ConstraintLayout invitePoster = (ConstraintLayout) rootView;

      id = R.id.qr_code;
      ImageView qrCode = rootView.findViewById(id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.slogan;
      ImageView slogan = rootView.findViewById(id);
      if (slogan == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      TextView tvInviteCode = rootView.findViewById(id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_invite_text;
      TextView tvInviteText = rootView.findViewById(id);
      if (tvInviteText == null) {
        break missingId;
      }

      id = R.id.user_cover;
      ImageView userCover = rootView.findViewById(id);
      if (userCover == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_profile;
      ImageView userProfile = rootView.findViewById(id);
      if (userProfile == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object already held as invitePoster.
      return new MyItemShareInfoBinding((ConstraintLayout) rootView, downloadTip, invitePoster,
          qrCode, slogan, tvInviteCode, tvInviteText, userCover, userName, userProfile);
    }
    // The id left in place after a break names the failing view; for example, a missing user_name
    // yields a message ending in :id/user_name, since every earlier lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
