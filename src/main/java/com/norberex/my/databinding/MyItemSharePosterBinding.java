/*
 * Wraps the LinearLayout root of the my_item_share_poster layout, which is also exposed as
 * sharePoster, and five descendant views found by id. Inflating through either overload, or
 * calling bind on an existing view, ends in bind. bind looks the five views up in a fixed order
 * and throws a NullPointerException naming the first missing one, so a binding only exists when
 * all are present.
 */
package com.norberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.my.R;

public final class MyItemSharePosterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shareCreateTime;

  /**
   * Holds the root view itself, so it and getRoot return the same object.
   */
  @NonNull
  public final LinearLayout sharePoster;

  @NonNull
  public final ImageView sharePosterImg;

  @NonNull
  public final ImageView shareQrCode;

  @NonNull
  public final ImageView shareUserImg;

  @NonNull
  public final TextView shareUserName;

  private MyItemSharePosterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView shareCreateTime, @NonNull LinearLayout sharePoster,
      @NonNull ImageView sharePosterImg, @NonNull ImageView shareQrCode,
      @NonNull ImageView shareUserImg, @NonNull TextView shareUserName) {
    this.rootView = rootView;
    this.shareCreateTime = shareCreateTime;
    this.sharePoster = sharePoster;
    this.sharePosterImg = sharePosterImg;
    this.shareQrCode = shareQrCode;
    this.shareUserImg = shareUserImg;
    this.shareUserName = shareUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemSharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; adding to it is done separately and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.my_item_share_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemSharePosterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.share_create_time;
      TextView shareCreateTime = rootView.findViewById(id);
      if (shareCreateTime == null) {
        break missingId;
      }

      // Because share_create_time is looked up before this cast, a root that lacks it fails with
      // the missing-view exception even if it is not a LinearLayout.
      LinearLayout sharePoster = (LinearLayout) rootView;

      id = R.id.share_poster_img;
      ImageView sharePosterImg = rootView.findViewById(id);
      if (sharePosterImg == null) {
        break missingId;
      }

      id = R.id.share_qr_code;
      ImageView shareQrCode = rootView.findViewById(id);
      if (shareQrCode == null) {
        break missingId;
      }

      id = R.id.share_user_img;
      ImageView shareUserImg = rootView.findViewById(id);
      if (shareUserImg == null) {
        break missingId;
      }

      id = R.id.share_user_name;
      TextView shareUserName = rootView.findViewById(id);
      if (shareUserName == null) {
        break missingId;
      }

      return new MyItemSharePosterBinding((LinearLayout) rootView, shareCreateTime, sharePoster,
          sharePosterImg, shareQrCode, shareUserImg, shareUserName);
    }
    // On a break id still holds the last id assigned, e.g. share_qr_code when the poster image was
    // found but the QR view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
