/*
 * Binds the my_activity_one_medal_poster layout, whose root must be a FrameLayout, to final fields
 * for five ImageViews and six TextViews. Both inflate overloads end in bind, which looks up each
 * id in turn under the root. bind constructs the object only if every view is present, and
 * otherwise throws an exception naming the first missing id. Callers that already hold the
 * inflated view can call bind directly. The fields are final and never change after construction.
 */
package app.my.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.my.R;

public final class MedalPosterBinding2 implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final ImageView logoName;

  @NonNull
  public final ImageView medalIcon;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final ImageView userCover;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView decs;

  @NonNull
  public final TextView medalDesc;

  @NonNull
  public final TextView medalLevel;

  @NonNull
  public final TextView medalName;

  @NonNull
  public final TextView userName;

  public MedalPosterBinding2(@NonNull FrameLayout root, @NonNull ImageView qrCode,
      @NonNull ImageView logoName, @NonNull ImageView medalIcon, @NonNull ImageView topBg,
      @NonNull ImageView userCover, @NonNull TextView createTime, @NonNull TextView decs,
      @NonNull TextView medalDesc, @NonNull TextView medalLevel, @NonNull TextView medalName,
      @NonNull TextView userName) {
    this.root = root;
    this.qrCode = qrCode;
    this.logoName = logoName;
    this.medalIcon = medalIcon;
    this.topBg = topBg;
    this.userCover = userCover;
    this.createTime = createTime;
    this.decs = decs;
    this.medalDesc = medalDesc;
    this.medalLevel = medalLevel;
    this.medalName = medalName;
    this.userName = userName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static MedalPosterBinding2 inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater no parent to build layout params from, so the root's
    // layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedalPosterBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the inflated root rather than the
    // parent. The parent, if given, is used only to create matching layout params.
    View root = inflater.inflate(R.layout.my_activity_one_medal_poster, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedalPosterBinding2 bind(@NonNull View rootView) {
    int id;
    // A null result at any step breaks out of this block with id still set to that step's id.
    missingId: {
      id = R.id.iv_code;
      ImageView qrCode = rootView.findViewById(id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.iv_logo_name;
      ImageView logoName = rootView.findViewById(id);
      if (logoName == null) {
        break missingId;
      }

      id = R.id.iv_medal_icon;
      ImageView medalIcon = rootView.findViewById(id);
      if (medalIcon == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.iv_user_cover;
      ImageView userCover = rootView.findViewById(id);
      if (userCover == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView createTime = rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.tv_decs;
      TextView decs = rootView.findViewById(id);
      if (decs == null) {
        break missingId;
      }

      id = R.id.tv_medal_desc;
      TextView medalDesc = rootView.findViewById(id);
      if (medalDesc == null) {
        break missingId;
      }

      id = R.id.tv_medal_level;
      TextView medalLevel = rootView.findViewById(id);
      if (medalLevel == null) {
        break missingId;
      }

      id = R.id.tv_medal_name;
      TextView medalName = rootView.findViewById(id);
      if (medalName == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The views are passed by position, and several arguments share a type, so swapping two
      // ImageView or TextView arguments would still compile but would bind the wrong views.
      return new MedalPosterBinding2((FrameLayout) rootView, qrCode, logoName, medalIcon, topBg,
          userCover, createTime, decs, medalDesc, medalLevel, medalName, userName);
    }
    // Example: if every image view resolves but tv_create_time is absent, the break leaves id
    // equal to R.id.tv_create_time, and getResourceName turns it into the
    // package:id/tv_create_time form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
