/*
 * Binds an item whose LinearLayout root holds thirteen views found by id (six TextViews, four
 * ImageViews, two LinearLayouts and one RelativeLayout) and exposes each as a final field. Both
 * inflate overloads build the layout and hand its root to bind, and bind may also be called on a
 * view inflated elsewhere. bind checks the ids in a fixed order and stops at the first absent one,
 * throwing NullPointerException with its resource name, so no partly filled binding is returned.
 */
package com.norberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.my.R;

public final class MyItemCenterInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editInfo1;

  @NonNull
  public final ImageView imgGender;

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
  public final RelativeLayout otherUserInfoTl;

  @NonNull
  public final TextView tvGender;

  /**
   * Not looked up by id: bind assigns the root LinearLayout here, so it is the same object as
   * rootView and getRoot().
   */
  @NonNull
  public final LinearLayout userInfo;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private MyItemCenterInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView editInfo1,
      @NonNull ImageView imgGender, @NonNull LinearLayout llGender,
      @NonNull LinearLayout llUserLabel, @NonNull TextView mMyCenterIntroduction,
      @NonNull TextView mMyCenterJoinDays, @NonNull ImageView mMyCenterLabel,
      @NonNull ImageView otherCenterAvatar, @NonNull ImageView otherCenterGrade,
      @NonNull TextView otherCenterName, @NonNull TextView otherFollow,
      @NonNull RelativeLayout otherUserInfoTl, @NonNull TextView tvGender,
      @NonNull LinearLayout userInfo) {
    this.rootView = rootView;
    this.editInfo1 = editInfo1;
    this.imgGender = imgGender;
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
    this.tvGender = tvGender;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemCenterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view comes back detached and its root
    // layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemCenterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built; attaching is left to the next lines
    // because inflating with attachToRoot true would return the parent instead of the item view.
    View root = inflater.inflate(R.layout.my_item_center_info, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemCenterInfoBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Lookup order decides which id is reported when several are missing: if both edit_info1 and
    // tv_gender are absent, only edit_info1 is named, because the first break ends the block.
    missingId: {
      id = R.id.edit_info1;
      TextView editInfo1 = rootView.findViewById(id);
      if (editInfo1 == null) {
        break missingId;
      }

      id = R.id.img_gender;
      ImageView imgGender = rootView.findViewById(id);
      if (imgGender == null) {
        break missingId;
      }

      id = R.id.ll_gender;
      LinearLayout llGender = rootView.findViewById(id);
      if (llGender == null) {
        break missingId;
      }

      id = R.id.ll_user_label;
      LinearLayout llUserLabel = rootView.findViewById(id);
      if (llUserLabel == null) {
        break missingId;
      }

      id = R.id.m_my_center_introduction;
      TextView mMyCenterIntroduction = rootView.findViewById(id);
      if (mMyCenterIntroduction == null) {
        break missingId;
      }

      id = R.id.m_my_center_join_days;
      TextView mMyCenterJoinDays = rootView.findViewById(id);
      if (mMyCenterJoinDays == null) {
        break missingId;
      }

      id = R.id.m_my_center_label;
      ImageView mMyCenterLabel = rootView.findViewById(id);
      if (mMyCenterLabel == null) {
        break missingId;
      }

      id = R.id.other_center_avatar;
      ImageView otherCenterAvatar = rootView.findViewById(id);
      if (otherCenterAvatar == null) {
        break missingId;
      }

      id = R.id.other_center_grade;
      ImageView otherCenterGrade = rootView.findViewById(id);
      if (otherCenterGrade == null) {
        break missingId;
      }

      id = R.id.other_center_name;
      TextView otherCenterName = rootView.findViewById(id);
      if (otherCenterName == null) {
        break missingId;
      }

      id = R.id.other_follow;
      TextView otherFollow = rootView.findViewById(id);
      if (otherFollow == null) {
        break missingId;
      }

      id = R.id.other_user_info_tl;
      RelativeLayout otherUserInfoTl = rootView.findViewById(id);
      if (otherUserInfoTl == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      // Runs after all thirteen lookups, so a root that is not a LinearLayout surfaces as
      // ClassCastException only once every child was found.
      LinearLayout userInfo = (LinearLayout) rootView;

      return new MyItemCenterInfoBinding((LinearLayout) rootView, editInfo1, imgGender, llGender,
          llUserLabel, mMyCenterIntroduction, mMyCenterJoinDays, mMyCenterLabel, otherCenterAvatar,
          otherCenterGrade, otherCenterName, otherFollow, otherUserInfoTl, tvGender, userInfo);
    }
    // Converts the failing numeric id into its package:type/entry resource name so the exception
    // message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
