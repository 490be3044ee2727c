/*
 * Binds the invite poster layout, whose RelativeLayout root carries a QR code image, invite code
 * and invite text, user name, cover and profile images, and a download tip. bind checks each child
 * by id and fails with the first absent id; rootView and rootContainer end up as the same
 * RelativeLayout object under two names.
 */
package app.my.binding;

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

public final class PosterInviteBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView downloadTip;

  @NonNull
  public final ImageView qrCode;

  /**
   * Same object as rootView; it is the root itself, not a child found by id.
   */
  @NonNull
  public final RelativeLayout rootContainer;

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

  public PosterInviteBinding(@NonNull RelativeLayout rootView, @NonNull TextView downloadTip,
      @NonNull ImageView qrCode, @NonNull RelativeLayout rootContainer,
      @NonNull TextView tvInviteCode, @NonNull TextView tvInviteText, @NonNull ImageView userCover,
      @NonNull TextView userName, @NonNull ImageView userProfile) {
    this.rootView = rootView;
    this.downloadTip = downloadTip;
    this.qrCode = qrCode;
    this.rootContainer = rootContainer;
    this.tvInviteCode = tvInviteCode;
    this.tvInviteText = tvInviteText;
    this.userCover = userCover;
    this.userName = userName;
    this.userProfile = userProfile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PosterInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosterInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; parent, if given, still
    // supplies layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.my_activity_poster_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosterInviteBinding bind(@NonNull View rootView) {
    // Holds the id under lookup; after a break it is the first one not found, e.g. R.id.user_cover
    // if every earlier child was present.
    int id;
    missingId: {
      id = R.id.download_tip;
      TextView downloadTip = rootView.findViewById(id);
      if (downloadTip == null) {
        break missingId;
      }

      // The cast happens before the remaining lookups, so a root of another type raises
      // ClassCastException even if a later child is also missing.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.qr_code;
      ImageView qrCode = rootView.findViewById(id);
      if (qrCode == null) {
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

      return new PosterInviteBinding((RelativeLayout) rootView, downloadTip, qrCode, rootContainer,
          tvInviteCode, tvInviteText, userCover, userName, userProfile);
    }
    // Converts the failing id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
