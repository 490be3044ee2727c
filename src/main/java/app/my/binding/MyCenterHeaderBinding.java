/*
 * Binds an already inflated header layout, whose root must be a LinearLayout, to typed final
 * fields for each of its views. Only a bind method is offered, so callers inflate the layout
 * themselves and then pass its root here. bind looks up seventeen child views in a fixed order and
 * stops at the first one that is absent, throwing a NullPointerException that carries that view's
 * resource name. The last field is filled from the root itself rather than from a lookup.
 */
package app.my.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norberex.my.R;

public final class MyCenterHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgCreationLabel;

  @NonNull
  public final ImageView imgGender;

  @NonNull
  public final ImageView imgIcMedal;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llUserLabel;

  @NonNull
  public final TextView mMyCenterIntroduction;

  @NonNull
  public final TextView mMyCenterJoinDays;

  @NonNull
  public final ImageView mMyCenterLabel;

  @NonNull
  public final ImageView otherCenterAvatar;

  @NonNull
  public final ImageView otherCenterGrade;

  @NonNull
  public final TextView otherCenterName;

  @NonNull
  public final TextView otherFollow;

  @NonNull
  public final ConstraintLayout otherUserInfoTl;

  @NonNull
  public final RecyclerView rvShowType;

  @NonNull
  public final TextView tvBanDesc;

  @NonNull
  public final TextView tvEditInfo;

  @NonNull
  public final TextView tvGender;

  /**
   * Holds the same object as rootView; bind takes it from the root, not from a child lookup, so it
   * can never be the view reported as missing.
   */
  @NonNull
  public final LinearLayout llWrapper;

  /**
   * Stores each reference as given and checks nothing, so bind is the path that ensures every
   * field is non-null.
   */
  public MyCenterHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCreationLabel, @NonNull ImageView imgGender,
      @NonNull ImageView imgIcMedal, @NonNull LinearLayout llGender,
      @NonNull LinearLayout llUserLabel, @NonNull TextView mMyCenterIntroduction,
      @NonNull TextView mMyCenterJoinDays, @NonNull ImageView mMyCenterLabel,
      @NonNull ImageView otherCenterAvatar, @NonNull ImageView otherCenterGrade,
      @NonNull TextView otherCenterName, @NonNull TextView otherFollow,
      @NonNull ConstraintLayout otherUserInfoTl, @NonNull RecyclerView rvShowType,
      @NonNull TextView tvBanDesc, @NonNull TextView tvEditInfo, @NonNull TextView tvGender,
      @NonNull LinearLayout llWrapper) {
    this.rootView = rootView;
    this.imgCreationLabel = imgCreationLabel;
    this.imgGender = imgGender;
    this.imgIcMedal = imgIcMedal;
    this.llGender = llGender;
    this.llUserLabel = llUserLabel;
    this.mMyCenterIntroduction = mMyCenterIntroduction;
    this.mMyCenterJoinDays = mMyCenterJoinDays;
    this.mMyCenterLabel = mMyCenterLabel;
    this.otherCenterAvatar = otherCenterAvatar;
    this.otherCenterGrade = otherCenterGrade;
    this.otherCenterName = otherCenterName;
    this.otherFollow = otherFollow;
    this.otherUserInfoTl = otherUserInfoTl;
    this.rvShowType = rvShowType;
    this.tvBanDesc = tvBanDesc;
    this.tvEditInfo = tvEditInfo;
    this.tvGender = tvGender;
    this.llWrapper = llWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, which is the same object held by llWrapper.
    return rootView;
  }

  @NonNull
  public static MyCenterHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block and skips the return, landing on the throw below; the return is
    // reached only when all seventeen lookups find a view.
    missingId: {
      // Example: if img_creation_label is found but img_gender is not, id holds R.id.img_gender at
      // the break, so the message names img_gender and the checks after it are never run.
      id = R.id.img_creation_label;
      // The cast and the null check cover different failures: a missing view breaks to the throw,
      // while a view of the wrong type throws ClassCastException here.
      ImageView imgCreationLabel = (ImageView) rootView.findViewById(id);
      if (imgCreationLabel == null) {
        break missingId;
      }

      id = R.id.img_gender;
      ImageView imgGender = (ImageView) rootView.findViewById(id);
      if (imgGender == null) {
        break missingId;
      }

      id = R.id.img_ic_medal;
      ImageView imgIcMedal = (ImageView) rootView.findViewById(id);
      if (imgIcMedal == null) {
        break missingId;
      }

      id = R.id.ll_gender;
      LinearLayout llGender = (LinearLayout) rootView.findViewById(id);
      if (llGender == null) {
        break missingId;
      }

      id = R.id.ll_user_label;
      LinearLayout llUserLabel = (LinearLayout) rootView.findViewById(id);
      if (llUserLabel == null) {
        break missingId;
      }

      id = R.id.m_my_center_introduction;
      TextView mMyCenterIntroduction = (TextView) rootView.findViewById(id);
      if (mMyCenterIntroduction == null) {
        break missingId;
      }

      id = R.id.m_my_center_join_days;
      TextView mMyCenterJoinDays = (TextView) rootView.findViewById(id);
      if (mMyCenterJoinDays == null) {
        break missingId;
      }

      id = R.id.m_my_center_label;
      ImageView mMyCenterLabel = (ImageView) rootView.findViewById(id);
      if (mMyCenterLabel == null) {
        break missingId;
      }

      id = R.id.other_center_avatar;
      ImageView otherCenterAvatar = (ImageView) rootView.findViewById(id);
      if (otherCenterAvatar == null) {
        break missingId;
      }

      id = R.id.other_center_grade;
      ImageView otherCenterGrade = (ImageView) rootView.findViewById(id);
      if (otherCenterGrade == null) {
        break missingId;
      }

      id = R.id.other_center_name;
      TextView otherCenterName = (TextView) rootView.findViewById(id);
      if (otherCenterName == null) {
        break missingId;
      }

      id = R.id.other_follow;
      TextView otherFollow = (TextView) rootView.findViewById(id);
      if (otherFollow == null) {
        break missingId;
      }

      id = R.id.other_user_info_tl;
      // ConstraintLayout comes from the androidx constraintlayout library, so the view with this
      // id must be that class or a subclass of it for the cast to succeed.
      ConstraintLayout otherUserInfoTl = (ConstraintLayout) rootView.findViewById(id);
      if (otherUserInfoTl == null) {
        break missingId;
      }

      id = R.id.rv_show_type;
      // The RecyclerView is only located here; its adapter and layout manager are left to the
      // caller.
      RecyclerView rvShowType = (RecyclerView) rootView.findViewById(id);
      if (rvShowType == null) {
        break missingId;
      }

      id = R.id.tv_ban_desc;
      TextView tvBanDesc = (TextView) rootView.findViewById(id);
      if (tvBanDesc == null) {
        break missingId;
      }

      id = R.id.tv_edit_info;
      TextView tvEditInfo = (TextView) rootView.findViewById(id);
      if (tvEditInfo == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = (TextView) rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      // The wrapper is the root itself, cast again, so a root that is not a LinearLayout throws
      // ClassCastException here before the constructor runs.
      LinearLayout llWrapper = (LinearLayout) rootView;

      // Arguments must follow the constructor's parameter order exactly; several neighbours share
      // a type, such as the run of TextView parameters, so swapping two of them would still
      // compile but would bind the wrong view to a field.
      return new MyCenterHeaderBinding((LinearLayout) rootView, imgCreationLabel, imgGender,
          imgIcMedal, llGender, llUserLabel, mMyCenterIntroduction, mMyCenterJoinDays,
          mMyCenterLabel, otherCenterAvatar, otherCenterGrade, otherCenterName, otherFollow,
          otherUserInfoTl, rvShowType, tvBanDesc, tvEditInfo, tvGender, llWrapper);
    }
    // getResourceName turns the id of the missing view into its package:type/name form, which is
    // appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
