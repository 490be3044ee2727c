/*
 * Binds the grade screen's layout to typed fields. inflate builds the view tree from
 * my_activity_grade, then bind looks up fourteen child views by ID and passes them, with the root,
 * to the private constructor. Callers use getRoot for the content view and the public fields to
 * fill in text, lists, images and the BarPercentView. A binding is only built when every listed
 * view is present, so none of its fields holds null.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norberex.my.R;
import com.norberex.my.view.BarPercentView;

public final class MyActivityGradeBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the return type to
   * NestedScrollView so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView eventRead;

  @NonNull
  public final RecyclerView eventRv;

  @NonNull
  public final RecyclerView levelMoreRv;

  @NonNull
  public final TextView levelRead;

  @NonNull
  public final RecyclerView levelRv;

  @NonNull
  public final TextView myGradeDiffNum;

  @NonNull
  public final LinearLayout myGradeLevelDiff;

  @NonNull
  public final ImageView myGradeLevelIcon;

  @NonNull
  public final RelativeLayout myGradeRl;

  @NonNull
  public final BarPercentView myGradeSchedule;

  @NonNull
  public final ImageView myGradeUserGradeImg;

  @NonNull
  public final LinearLayout myGradeUserInfo;

  @NonNull
  public final TextView myGradeUserName;

  @NonNull
  public final TextView nowScore;

  /**
   * Private, so instances come only from bind after every view has passed its null check. It
   * stores the references and does no lookups of its own.
   */
  private MyActivityGradeBinding(@NonNull NestedScrollView rootView, @NonNull TextView eventRead,
      @NonNull RecyclerView eventRv, @NonNull RecyclerView levelMoreRv, @NonNull TextView levelRead,
      @NonNull RecyclerView levelRv, @NonNull TextView myGradeDiffNum,
      @NonNull LinearLayout myGradeLevelDiff, @NonNull ImageView myGradeLevelIcon,
      @NonNull RelativeLayout myGradeRl, @NonNull BarPercentView myGradeSchedule,
      @NonNull ImageView myGradeUserGradeImg, @NonNull LinearLayout myGradeUserInfo,
      @NonNull TextView myGradeUserName, @NonNull TextView nowScore) {
    this.rootView = rootView;
    this.eventRead = eventRead;
    this.eventRv = eventRv;
    this.levelMoreRv = levelMoreRv;
    this.levelRead = levelRead;
    this.levelRv = levelRv;
    this.myGradeDiffNum = myGradeDiffNum;
    this.myGradeLevelDiff = myGradeLevelDiff;
    this.myGradeLevelIcon = myGradeLevelIcon;
    this.myGradeRl = myGradeRl;
    this.myGradeSchedule = myGradeSchedule;
    this.myGradeUserGradeImg = myGradeUserGradeImg;
    this.myGradeUserInfo = myGradeUserInfo;
    this.myGradeUserName = myGradeUserName;
    this.nowScore = nowScore;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityGradeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes from the XML are not resolved against any
    // container; use the three-argument form when a parent exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. A given
    // parent still supplies layout params, but the view is added only when attachToParent asks for
    // it.
    View root = inflater.inflate(R.layout.my_activity_grade, parent, false);
    // When attachToParent is true the parent must be non-null despite its annotation, or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityGradeBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    // Each null lookup breaks out of this labelled block, skips the constructor and falls through
    // to the throw. Lookups after the first failure never run, so only one missing ID is reported.
    missingId: {
      id = R.id.event_read;
      TextView eventRead = rootView.findViewById(id);
      if (eventRead == null) {
        break missingId;
      }

      id = R.id.event_rv;
      RecyclerView eventRv = rootView.findViewById(id);
      if (eventRv == null) {
        break missingId;
      }

      id = R.id.level_more_rv;
      RecyclerView levelMoreRv = rootView.findViewById(id);
      if (levelMoreRv == null) {
        break missingId;
      }

      id = R.id.level_read;
      TextView levelRead = rootView.findViewById(id);
      if (levelRead == null) {
        break missingId;
      }

      id = R.id.level_rv;
      RecyclerView levelRv = rootView.findViewById(id);
      if (levelRv == null) {
        break missingId;
      }

      id = R.id.my_grade_diff_num;
      TextView myGradeDiffNum = rootView.findViewById(id);
      if (myGradeDiffNum == null) {
        break missingId;
      }

      id = R.id.my_grade_level_diff;
      LinearLayout myGradeLevelDiff = rootView.findViewById(id);
      if (myGradeLevelDiff == null) {
        break missingId;
      }

      id = R.id.my_grade_level_icon;
      ImageView myGradeLevelIcon = rootView.findViewById(id);
      if (myGradeLevelIcon == null) {
        break missingId;
      }

      id = R.id.my_grade_rl;
      RelativeLayout myGradeRl = rootView.findViewById(id);
      if (myGradeRl == null) {
        break missingId;
      }

      id = R.id.my_grade_schedule;
      // findViewById returns the first view with this ID in rootView or its descendants, and the
      // assignment casts it to BarPercentView. A view of another type under this ID throws
      // ClassCastException.
      BarPercentView myGradeSchedule = rootView.findViewById(id);
      if (myGradeSchedule == null) {
        break missingId;
      }

      id = R.id.my_grade_user_grade_img;
      ImageView myGradeUserGradeImg = rootView.findViewById(id);
      if (myGradeUserGradeImg == null) {
        break missingId;
      }

      id = R.id.my_grade_user_info;
      LinearLayout myGradeUserInfo = rootView.findViewById(id);
      if (myGradeUserInfo == null) {
        break missingId;
      }

      id = R.id.my_grade_user_name;
      TextView myGradeUserName = rootView.findViewById(id);
      if (myGradeUserName == null) {
        break missingId;
      }

      id = R.id.now_score;
      TextView nowScore = rootView.findViewById(id);
      if (nowScore == null) {
        break missingId;
      }

      // The cast requires the root itself to be a NestedScrollView. Passing a child view or a
      // different layout throws ClassCastException here, after all fourteen lookups have
      // succeeded.
      return new MyActivityGradeBinding((NestedScrollView) rootView, eventRead, eventRv,
          levelMoreRv, levelRead, levelRv, myGradeDiffNum, myGradeLevelDiff, myGradeLevelIcon,
          myGradeRl, myGradeSchedule, myGradeUserGradeImg, myGradeUserInfo, myGradeUserName,
          nowScore);
    }
    // Example: if event_read is found but event_rv is not, id still holds R.id.event_rv, and
    // getResourceName turns it into text of the form package:id/event_rv for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
