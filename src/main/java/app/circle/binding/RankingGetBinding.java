/*
 * Binds a ranking screen that scrolls as a whole and contains an activity tips panel, an included
 * user score block, two RecyclerViews and several text labels. inflate creates the layout
 * detached, attaches it only when asked, then calls bind. bind resolves the children in a fixed
 * order, binds the included block through UserScoreBinding.bind, and stops at the first missing id
 * with a NullPointerException naming it. scrollContent is not a child but the root itself, so it
 * and root are one object.
 */
package app.circle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norberex.circle.R;

public final class RankingGetBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final ConstraintLayout constraintActiveTips;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final UserScoreBinding userScore;

  @NonNull
  public final LinearLayout hasBeInLayout;

  @NonNull
  public final TextView rankingListTip;

  @NonNull
  public final RecyclerView rvBeIn;

  @NonNull
  public final RecyclerView rvJoin;

  @NonNull
  public final TextView tvActTitle;

  @NonNull
  public final TextView tvBeIn;

  @NonNull
  public final TextView tvChangeActive;

  @NonNull
  public final TextView tvLookAllRankCenter;

  @NonNull
  public final TextView tvLookAllRankTop;

  @NonNull
  public final TextView tvTipsContent;

  public RankingGetBinding(@NonNull NestedScrollView root,
      @NonNull ConstraintLayout constraintActiveTips, @NonNull NestedScrollView scrollContent,
      @NonNull UserScoreBinding userScore, @NonNull LinearLayout hasBeInLayout,
      @NonNull TextView rankingListTip, @NonNull RecyclerView rvBeIn, @NonNull RecyclerView rvJoin,
      @NonNull TextView tvActTitle, @NonNull TextView tvBeIn, @NonNull TextView tvChangeActive,
      @NonNull TextView tvLookAllRankCenter, @NonNull TextView tvLookAllRankTop,
      @NonNull TextView tvTipsContent) {
    this.root = root;
    this.constraintActiveTips = constraintActiveTips;
    this.scrollContent = scrollContent;
    this.userScore = userScore;
    this.hasBeInLayout = hasBeInLayout;
    this.rankingListTip = rankingListTip;
    this.rvBeIn = rvBeIn;
    this.rvJoin = rvJoin;
    this.tvActTitle = tvActTitle;
    this.tvBeIn = tvBeIn;
    this.tvChangeActive = tvChangeActive;
    this.tvLookAllRankCenter = tvLookAllRankCenter;
    this.tvLookAllRankTop = tvLookAllRankTop;
    this.tvTipsContent = tvTipsContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static RankingGetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankingGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets its layout params apply while still returning the
    // layout's own root, which bind needs; attaching is done on the next lines.
    View root = inflater.inflate(R.layout.circle_fragment_ranking_get, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankingGetBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the error.
    int id;
    // The first absent id in this sequence is the one reported, even if later ones are missing
    // too; for example, if both rv_be_in and tv_tips_content are absent, only rv_be_in is named.
    missingId: {
      id = R.id.constraint_active_tips;
      ConstraintLayout constraintActiveTips = (ConstraintLayout) rootView.findViewById(id);
      if (constraintActiveTips == null) {
        break missingId;
      }

      // Reuses the root instead of a lookup, so this step cannot raise the missing-view error; it
      // can only throw ClassCastException for a root of another type.
      NestedScrollView scrollContent = (NestedScrollView) rootView;

      id = R.id.layout_user_score;
      View userScore = rootView.findViewById(id);
      if (userScore == null) {
        break missingId;
      }
      // The nested bind checks the included block's own children and may throw its own
      // NullPointerException naming one of them, before ll_has_be_in and the rest are checked
      // here.
      UserScoreBinding binding_userScore = UserScoreBinding.bind(userScore);

      id = R.id.ll_has_be_in;
      LinearLayout hasBeInLayout = (LinearLayout) rootView.findViewById(id);
      if (hasBeInLayout == null) {
        break missingId;
      }

      id = R.id.ranking_list_tip_tv;
      TextView rankingListTip = (TextView) rootView.findViewById(id);
      if (rankingListTip == null) {
        break missingId;
      }

      // Both lists are required; this method has no optional lookup, so the layout must define
      // every id in the sequence.
      id = R.id.rv_be_in;
      RecyclerView rvBeIn = (RecyclerView) rootView.findViewById(id);
      if (rvBeIn == null) {
        break missingId;
      }

      id = R.id.rv_join;
      RecyclerView rvJoin = (RecyclerView) rootView.findViewById(id);
      if (rvJoin == null) {
        break missingId;
      }

      id = R.id.tv_act_title;
      TextView tvActTitle = (TextView) rootView.findViewById(id);
      if (tvActTitle == null) {
        break missingId;
      }

      id = R.id.tv_be_in;
      TextView tvBeIn = (TextView) rootView.findViewById(id);
      if (tvBeIn == null) {
        break missingId;
      }

      id = R.id.tv_change_active;
      TextView tvChangeActive = (TextView) rootView.findViewById(id);
      if (tvChangeActive == null) {
        break missingId;
      }

      id = R.id.tv_look_all_rank_center;
      TextView tvLookAllRankCenter = (TextView) rootView.findViewById(id);
      if (tvLookAllRankCenter == null) {
        break missingId;
      }

      id = R.id.tv_look_all_rank_top;
      TextView tvLookAllRankTop = (TextView) rootView.findViewById(id);
      if (tvLookAllRankTop == null) {
        break missingId;
      }

      id = R.id.tv_tips_content;
      TextView tvTipsContent = (TextView) rootView.findViewById(id);
      if (tvTipsContent == null) {
        break missingId;
      }

      // The first argument and scrollContent are the same root, cast to NestedScrollView.
      return new RankingGetBinding((NestedScrollView) rootView, constraintActiveTips, scrollContent,
          binding_userScore, hasBeInLayout, rankingListTip, rvBeIn, rvJoin, tvActTitle, tvBeIn,
          tvChangeActive, tvLookAllRankCenter, tvLookAllRankTop, tvTipsContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
