/*
 * Holds typed references to the views of the my_activity_grade layout, rooted in a
 * NestedScrollView, including three RecyclerViews and a BarPercentView. As in the other binding,
 * inflate builds the view tree and delegates to bind. bind checks each required ID in order and
 * fails fast, naming the first one that is missing. This layout has no included sub-layouts, so
 * every field is a plain view, not a nested binding.
 */
package app.my.binding;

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

/**
 * Implements ViewBinding so that code written against the interface can get the NestedScrollView
 * root through getRoot.
 */
public final class GradeActivityBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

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

  /**
   * Typed as BarPercentView, so the view found at R.id.my_grade_schedule must be that class or the
   * assignment in bind fails with ClassCastException.
   */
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
   * Takes the views that bind has already resolved and stores them unchanged; no null checks
   * happen here.
   */
  public GradeActivityBinding(@NonNull NestedScrollView rootView, @NonNull TextView eventRead,
      @NonNull RecyclerView eventRv, @NonNull RecyclerView levelMoreRv,
      @NonNull TextView levelRead, @NonNull RecyclerView levelRv,
      @NonNull TextView myGradeDiffNum, @NonNull LinearLayout myGradeLevelDiff,
      @NonNull ImageView myGradeLevelIcon, @NonNull RelativeLayout myGradeRl,
      @NonNull BarPercentView myGradeSchedule, @NonNull ImageView myGradeUserGradeImg,
      @NonNull LinearLayout myGradeUserInfo, @NonNull TextView myGradeUserName,
      @NonNull TextView nowScore) {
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
  public static GradeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GradeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root rather than parent, which bind
    // requires. parent must be non-null when attachToParent is true, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.my_activity_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves fourteen children in field order; at the first null, id still holds that ID, so the
   * exception names the missing view. For example, with level_rv absent, the four earlier lookups
   * succeed, the break leaves id as R.id.level_rv, and my_grade_diff_num and everything after it
   * are never searched.
   */
  @NonNull
  public static GradeActivityBinding bind(@NonNull View rootView) {
    int id;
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

      // The cast ties this binding to a NestedScrollView root and runs only after every lookup has
      // succeeded; a root of another type fails here with ClassCastException.
      return new GradeActivityBinding((NestedScrollView) rootView, eventRead, eventRv, levelMoreRv,
          levelRead, levelRv, myGradeDiffNum, myGradeLevelDiff, myGradeLevelIcon, myGradeRl,
          myGradeSchedule, myGradeUserGradeImg, myGradeUserInfo, myGradeUserName, nowScore);
    }
    // Only a break reaches here; getResourceName gives the ID's package:type/entry name, which is
    // the form shown in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
