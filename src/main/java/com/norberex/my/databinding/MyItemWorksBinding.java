/*
 * Binds the my_item_works layout to typed fields so a work item's views can be filled in directly.
 * The inflate overloads create the tree and delegate to bind. bind casts the root, looks up
 * thirteen children in a fixed order and passes them all to the private constructor. It stops at
 * the first ID that is not found and throws, naming that ID. A layout change that drops or renames
 * any of these IDs therefore breaks every caller at bind time, not when the field is used.
 */
package com.norberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.my.R;

public final class MyItemWorksBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root RelativeLayout itself, not a separate child, because bind assigns the cast
   * root to it.
   */
  @NonNull
  public final RelativeLayout mMyCenterWorkItem;

  /**
   * Distinct from myWorkPlayer: this field comes from m_my_work_player and the other from
   * my_work_player, and bind requires both.
   */
  @NonNull
  public final ImageView mMyWorkPlayer;

  @NonNull
  public final ImageView myWorkAvatar;

  @NonNull
  public final ImageView myWorkCover;

  @NonNull
  public final TextView myWorkNickname;

  @NonNull
  public final ImageView myWorkPlayer;

  /**
   * A LinearLayout found under my_work_praise. The Button myWorksPraise comes from a different ID,
   * my_works_praise.
   */
  @NonNull
  public final LinearLayout myWorkPraise;

  @NonNull
  public final TextView myWorkPraiseNum;

  @NonNull
  public final ImageView myWorkSelect;

  @NonNull
  public final TextView myWorkTitle;

  @NonNull
  public final TextView myWorkTop;

  @NonNull
  public final Button myWorksPraise;

  @NonNull
  public final TextView myWorksState;

  @NonNull
  public final TextView myWorksState1;

  private MyItemWorksBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mMyCenterWorkItem, @NonNull ImageView mMyWorkPlayer,
      @NonNull ImageView myWorkAvatar, @NonNull ImageView myWorkCover,
      @NonNull TextView myWorkNickname, @NonNull ImageView myWorkPlayer,
      @NonNull LinearLayout myWorkPraise, @NonNull TextView myWorkPraiseNum,
      @NonNull ImageView myWorkSelect, @NonNull TextView myWorkTitle, @NonNull TextView myWorkTop,
      @NonNull Button myWorksPraise, @NonNull TextView myWorksState,
      @NonNull TextView myWorksState1) {
    this.rootView = rootView;
    this.mMyCenterWorkItem = mMyCenterWorkItem;
    this.mMyWorkPlayer = mMyWorkPlayer;
    this.myWorkAvatar = myWorkAvatar;
    this.myWorkCover = myWorkCover;
    this.myWorkNickname = myWorkNickname;
    this.myWorkPlayer = myWorkPlayer;
    this.myWorkPraise = myWorkPraise;
    this.myWorkPraiseNum = myWorkPraiseNum;
    this.myWorkSelect = myWorkSelect;
    this.myWorkTitle = myWorkTitle;
    this.myWorkTop = myWorkTop;
    this.myWorksPraise = myWorksPraise;
    this.myWorksState = myWorksState;
    this.myWorksState1 = myWorksState1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the item root. A parent such as a list
    // container only supplies layout params unless attachToParent adds the view.
    View root = inflater.inflate(R.layout.my_item_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemWorksBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Casting first means a root of the wrong class throws ClassCastException before any child
      // lookup.
      RelativeLayout mMyCenterWorkItem = (RelativeLayout) rootView;

      // Each id assignment comes before its lookup, so a break leaves id naming the view that was
      // missing.
      id = R.id.m_my_work_player;
      ImageView mMyWorkPlayer = rootView.findViewById(id);
      if (mMyWorkPlayer == null) {
        break missingId;
      }

      id = R.id.my_work_avatar;
      ImageView myWorkAvatar = rootView.findViewById(id);
      if (myWorkAvatar == null) {
        break missingId;
      }

      id = R.id.my_work_cover;
      ImageView myWorkCover = rootView.findViewById(id);
      if (myWorkCover == null) {
        break missingId;
      }

      id = R.id.my_work_nickname;
      TextView myWorkNickname = rootView.findViewById(id);
      if (myWorkNickname == null) {
        break missingId;
      }

      id = R.id.my_work_player;
      ImageView myWorkPlayer = rootView.findViewById(id);
      if (myWorkPlayer == null) {
        break missingId;
      }

      id = R.id.my_work_praise;
      // findViewById infers its return type from the variable. A view of another class under this
      // ID fails here with ClassCastException rather than a null.
      LinearLayout myWorkPraise = rootView.findViewById(id);
      if (myWorkPraise == null) {
        break missingId;
      }

      id = R.id.my_work_praise_num;
      TextView myWorkPraiseNum = rootView.findViewById(id);
      if (myWorkPraiseNum == null) {
        break missingId;
      }

      id = R.id.my_work_select;
      ImageView myWorkSelect = rootView.findViewById(id);
      if (myWorkSelect == null) {
        break missingId;
      }

      id = R.id.my_work_title;
      TextView myWorkTitle = rootView.findViewById(id);
      if (myWorkTitle == null) {
        break missingId;
      }

      id = R.id.my_work_top;
      TextView myWorkTop = rootView.findViewById(id);
      if (myWorkTop == null) {
        break missingId;
      }

      id = R.id.my_works_praise;
      Button myWorksPraise = rootView.findViewById(id);
      if (myWorksPraise == null) {
        break missingId;
      }

      id = R.id.my_works_state;
      TextView myWorksState = rootView.findViewById(id);
      if (myWorksState == null) {
        break missingId;
      }

      id = R.id.my_works_state1;
      TextView myWorksState1 = rootView.findViewById(id);
      if (myWorksState1 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views, so every @NonNull field is
      // filled.
      return new MyItemWorksBinding((RelativeLayout) rootView, mMyCenterWorkItem, mMyWorkPlayer,
          myWorkAvatar, myWorkCover, myWorkNickname, myWorkPlayer, myWorkPraise, myWorkPraiseNum,
          myWorkSelect, myWorkTitle, myWorkTop, myWorksPraise, myWorksState, myWorksState1);
    }
    // For example, if only my_works_state1 is missing, the twelve earlier lookups succeed and the
    // message names my_works_state1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
