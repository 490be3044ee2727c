/*
 * Wraps the RelativeLayout root of the my_item_person_center_works layout plus ten descendant
 * views found by id: text views, image views and a LinearLayout. Either inflate overload inflates
 * the layout and passes it to bind, and bind may also be called on a view inflated elsewhere. bind
 * looks the children up one at a time in a fixed order and stops at the first that is missing, so
 * a binding is only built when all ten exist.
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

public final class MyItemPersonCenterWorksBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentPraiseNum;

  /**
   * Refers to the same object as the root; bind assigns it from the root view rather than by id
   * lookup, so it can never be the missing view.
   */
  @NonNull
  public final RelativeLayout mMyCenterWorkItem;

  @NonNull
  public final ImageView mMyWorkAvatar;

  @NonNull
  public final ImageView mMyWorkCover;

  @NonNull
  public final TextView mMyWorkNickname;

  @NonNull
  public final ImageView mMyWorkPlayer;

  @NonNull
  public final LinearLayout mMyWorkPraise;

  @NonNull
  public final TextView mMyWorkStatus;

  @NonNull
  public final TextView mMyWorkTitle;

  @NonNull
  public final TextView mMyWorkTypeTv;

  @NonNull
  public final ImageView myPriase;

  private MyItemPersonCenterWorksBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contentPraiseNum, @NonNull RelativeLayout mMyCenterWorkItem,
      @NonNull ImageView mMyWorkAvatar, @NonNull ImageView mMyWorkCover,
      @NonNull TextView mMyWorkNickname, @NonNull ImageView mMyWorkPlayer,
      @NonNull LinearLayout mMyWorkPraise, @NonNull TextView mMyWorkStatus,
      @NonNull TextView mMyWorkTitle, @NonNull TextView mMyWorkTypeTv, @NonNull ImageView myPriase) {
    this.rootView = rootView;
    this.contentPraiseNum = contentPraiseNum;
    this.mMyCenterWorkItem = mMyCenterWorkItem;
    this.mMyWorkAvatar = mMyWorkAvatar;
    this.mMyWorkCover = mMyWorkCover;
    this.mMyWorkNickname = mMyWorkNickname;
    this.mMyWorkPlayer = mMyWorkPlayer;
    this.mMyWorkPraise = mMyWorkPraise;
    this.mMyWorkStatus = mMyWorkStatus;
    this.mMyWorkTitle = mMyWorkTitle;
    this.mMyWorkTypeTv = mMyWorkTypeTv;
    this.myPriase = myPriase;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemPersonCenterWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemPersonCenterWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in this call, so the parent only supplies layout parameters;
    // attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.my_item_person_center_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemPersonCenterWorksBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, on a break, it holds the id of the first
      // absent view; for example, if content_praise_num is found but m_my_work_avatar is not, the
      // later eight views are never searched.
      id = R.id.content_praise_num;
      TextView contentPraiseNum = rootView.findViewById(id);
      if (contentPraiseNum == null) {
        break missingId;
      }

      // No lookup for this one: the root itself is taken, and the cast throws ClassCastException
      // if the root is not a RelativeLayout.
      RelativeLayout mMyCenterWorkItem = (RelativeLayout) rootView;

      id = R.id.m_my_work_avatar;
      ImageView mMyWorkAvatar = rootView.findViewById(id);
      if (mMyWorkAvatar == null) {
        break missingId;
      }

      id = R.id.m_my_work_cover;
      ImageView mMyWorkCover = rootView.findViewById(id);
      if (mMyWorkCover == null) {
        break missingId;
      }

      id = R.id.m_my_work_nickname;
      TextView mMyWorkNickname = rootView.findViewById(id);
      if (mMyWorkNickname == null) {
        break missingId;
      }

      id = R.id.m_my_work_player;
      ImageView mMyWorkPlayer = rootView.findViewById(id);
      if (mMyWorkPlayer == null) {
        break missingId;
      }

      id = R.id.m_my_work_praise;
      LinearLayout mMyWorkPraise = rootView.findViewById(id);
      if (mMyWorkPraise == null) {
        break missingId;
      }

      id = R.id.m_my_work_status;
      TextView mMyWorkStatus = rootView.findViewById(id);
      if (mMyWorkStatus == null) {
        break missingId;
      }

      id = R.id.m_my_work_title;
      TextView mMyWorkTitle = rootView.findViewById(id);
      if (mMyWorkTitle == null) {
        break missingId;
      }

      id = R.id.m_my_work_type_tv;
      TextView mMyWorkTypeTv = rootView.findViewById(id);
      if (mMyWorkTypeTv == null) {
        break missingId;
      }

      id = R.id.my_priase;
      ImageView myPriase = rootView.findViewById(id);
      if (myPriase == null) {
        break missingId;
      }

      return new MyItemPersonCenterWorksBinding((RelativeLayout) rootView, contentPraiseNum,
          mMyCenterWorkItem, mMyWorkAvatar, mMyWorkCover, mMyWorkNickname, mMyWorkPlayer,
          mMyWorkPraise, mMyWorkStatus, mMyWorkTitle, mMyWorkTypeTv, myPriase);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // with a name like ...:id/m_my_work_title rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
