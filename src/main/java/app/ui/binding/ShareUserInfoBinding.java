/*
 * Binds a layout with a constraint-layout root and ten children looked up by id, five text views
 * and five image views. Both inflate overloads build the tree from the same layout resource and
 * pass its root to bind. bind finds each child in turn and throws, naming the first id that is
 * absent. The root is held twice, as rootView and as root, and both are the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.norberex.common.R;

public final class ShareUserInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView downloadTip;

  @NonNull
  public final ImageView personCover;

  @NonNull
  public final TextView personDescTv;

  @NonNull
  public final TextView personJoinDays;

  @NonNull
  public final TextView personName;

  @NonNull
  public final TextView personNickName;

  @NonNull
  public final ImageView personProfile;

  @NonNull
  public final ImageView personQrCode;

  @NonNull
  public final ImageView personTagIv;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView slogan;

  public ShareUserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView downloadTip,
      @NonNull ImageView personCover, @NonNull TextView personDescTv,
      @NonNull TextView personJoinDays, @NonNull TextView personName,
      @NonNull TextView personNickName, @NonNull ImageView personProfile,
      @NonNull ImageView personQrCode, @NonNull ImageView personTagIv,
      @NonNull ConstraintLayout root, @NonNull ImageView slogan) {
    this.rootView = rootView;
    this.downloadTip = downloadTip;
    this.personCover = personCover;
    this.personDescTv = personDescTv;
    this.personJoinDays = personJoinDays;
    this.personName = personName;
    this.personNickName = personNickName;
    this.personProfile = personProfile;
    this.personQrCode = personQrCode;
    this.personTagIv = personTagIv;
    this.root = root;
    this.slogan = slogan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout params from, so the root's
    // layout attributes from its XML are not turned into params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root rather than parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.common_item_share_user_info, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; the one-argument overload always
      // passes false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareUserInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.download_tip;
      TextView downloadTip = rootView.findViewById(id);
      if (downloadTip == null) {
        break missingId;
      }

      id = R.id.person_cover;
      ImageView personCover = rootView.findViewById(id);
      if (personCover == null) {
        break missingId;
      }

      id = R.id.person_desc_tv;
      TextView personDescTv = rootView.findViewById(id);
      if (personDescTv == null) {
        break missingId;
      }

      id = R.id.person_join_days;
      TextView personJoinDays = rootView.findViewById(id);
      if (personJoinDays == null) {
        break missingId;
      }

      id = R.id.person_name;
      TextView personName = rootView.findViewById(id);
      if (personName == null) {
        break missingId;
      }

      id = R.id.person_nick_name;
      TextView personNickName = rootView.findViewById(id);
      if (personNickName == null) {
        break missingId;
      }

      id = R.id.person_profile;
      ImageView personProfile = rootView.findViewById(id);
      if (personProfile == null) {
        break missingId;
      }

      id = R.id.person_qr_code;
      ImageView personQrCode = rootView.findViewById(id);
      if (personQrCode == null) {
        break missingId;
      }

      id = R.id.person_tag_iv;
      ImageView personTagIv = rootView.findViewById(id);
      if (personTagIv == null) {
        break missingId;
      }

      // This cast sits between the lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException after nine children are found and before slogan is looked up.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.slogan;
      ImageView slogan = rootView.findViewById(id);
      if (slogan == null) {
        break missingId;
      }

      // rootView and root receive the same object, so changes made through either field act on one
      // view.
      return new ShareUserInfoBinding((ConstraintLayout) rootView, downloadTip, personCover,
          personDescTv, personJoinDays, personName, personNickName, personProfile, personQrCode,
          personTagIv, root, slogan);
    }
    // id holds the last value set before the break; for example, with person_name missing, the
    // four earlier lookups succeeded and the message names person_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
