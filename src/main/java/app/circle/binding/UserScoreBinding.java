/*
 * Binds the views of a user score block that the hot-rank and ranking layouts include, each
 * calling bind on the included root. There is no inflate method, so a binding can only be made
 * from a view that already exists. bind checks the ids of the score layouts, the score and ratio
 * labels and a divider view in order, and throws a NullPointerException naming the first one
 * absent. rootLayout is the root itself, so root and rootLayout are one object.
 */
package app.circle.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norberex.circle.R;

public final class UserScoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout myScore;

  @NonNull
  public final ConstraintLayout scoreLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView addScore;

  @NonNull
  public final TextView ratioAddCount;

  @NonNull
  public final TextView ratioAddTips;

  @NonNull
  public final TextView ratioCount;

  @NonNull
  public final TextView ratioTips;

  @NonNull
  public final TextView scoreCount;

  @NonNull
  public final TextView scoreTips;

  @NonNull
  public final TextView userRankTips;

  @NonNull
  public final View contentLine;

  public UserScoreBinding(@NonNull LinearLayout root, @NonNull LinearLayout myScore,
      @NonNull ConstraintLayout scoreLayout, @NonNull LinearLayout rootLayout,
      @NonNull TextView addScore, @NonNull TextView ratioAddCount, @NonNull TextView ratioAddTips,
      @NonNull TextView ratioCount, @NonNull TextView ratioTips, @NonNull TextView scoreCount,
      @NonNull TextView scoreTips, @NonNull TextView userRankTips, @NonNull View contentLine) {
    this.root = root;
    this.myScore = myScore;
    this.scoreLayout = scoreLayout;
    this.rootLayout = rootLayout;
    this.addScore = addScore;
    this.ratioAddCount = ratioAddCount;
    this.ratioAddTips = ratioAddTips;
    this.ratioCount = ratioCount;
    this.ratioTips = ratioTips;
    this.scoreCount = scoreCount;
    this.scoreTips = scoreTips;
    this.userRankTips = userRankTips;
    this.contentLine = contentLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Callers pass the view found under layout_user_score; findViewById searches that view and its
   * descendants, and the view itself is cast to LinearLayout.
   */
  @NonNull
  public static UserScoreBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.constraint_my_score;
      // Found under id constraint_my_score but typed as LinearLayout, so the layout must put that
      // id on a LinearLayout or a subclass, or this cast throws ClassCastException.
      LinearLayout myScore = (LinearLayout) rootView.findViewById(id);
      if (myScore == null) {
        break missingId;
      }

      id = R.id.constraint_score;
      ConstraintLayout scoreLayout = (ConstraintLayout) rootView.findViewById(id);
      if (scoreLayout == null) {
        break missingId;
      }

      // This root cast runs before the remaining text lookups, so a root that is not a
      // LinearLayout throws ClassCastException before any later id can be reported missing.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_add_score;
      TextView addScore = (TextView) rootView.findViewById(id);
      if (addScore == null) {
        break missingId;
      }

      id = R.id.tv_ratio_add_count;
      TextView ratioAddCount = (TextView) rootView.findViewById(id);
      if (ratioAddCount == null) {
        break missingId;
      }

      id = R.id.tv_ratio_add_tips;
      TextView ratioAddTips = (TextView) rootView.findViewById(id);
      if (ratioAddTips == null) {
        break missingId;
      }

      id = R.id.tv_ratio_count;
      TextView ratioCount = (TextView) rootView.findViewById(id);
      if (ratioCount == null) {
        break missingId;
      }

      id = R.id.tv_ratio_tips;
      TextView ratioTips = (TextView) rootView.findViewById(id);
      if (ratioTips == null) {
        break missingId;
      }

      id = R.id.tv_score_count;
      TextView scoreCount = (TextView) rootView.findViewById(id);
      if (scoreCount == null) {
        break missingId;
      }

      id = R.id.tv_score_tips;
      TextView scoreTips = (TextView) rootView.findViewById(id);
      if (scoreTips == null) {
        break missingId;
      }

      id = R.id.tv_user_rank_tips;
      TextView userRankTips = (TextView) rootView.findViewById(id);
      if (userRankTips == null) {
        break missingId;
      }

      // The last required view is typed as plain View, so any widget under this id is accepted.
      id = R.id.view_content_line_trial;
      View contentLine = rootView.findViewById(id);
      if (contentLine == null) {
        break missingId;
      }

      return new UserScoreBinding((LinearLayout) rootView, myScore, scoreLayout, rootLayout,
          addScore, ratioAddCount, ratioAddTips, ratioCount, ratioTips, scoreCount, scoreTips,
          userRankTips, contentLine);
    }
    // Reached only through a break; id then holds the failing lookup's resource id, which
    // getResourceName turns into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
