/*
 * Builds a typed holder for a topic list item with a ConstraintLayout root: a cover image, three
 * profile images, four text views, a LinearLayout content container and a ViewStub. inflate
 * creates the tree detached from any parent, attaches it only on request, and always finishes
 * through bind. bind resolves ten IDs in a fixed sequence. The first absent ID ends the search and
 * is reported by resource name in a NullPointerException, so IDs after it are never checked.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norberex.home.R;

public final class RecommendTopicItemBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind, and the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout flRecommendContent;

  @NonNull
  public final ImageView ivProfilesFirst;

  @NonNull
  public final ImageView ivProfilesSecond;

  @NonNull
  public final ImageView ivProfilesThird;

  @NonNull
  public final ImageView ivRecommendTopicCover;

  @NonNull
  public final TextView tvRecommendTopicContent;

  @NonNull
  public final TextView tvRecommendTopicJoin;

  @NonNull
  public final TextView tvRecommendTopicName;

  @NonNull
  public final TextView tvRecommendTopicUserCounts;

  /**
   * Holds the stub as it was found at bind time. Once a ViewStub is inflated it replaces itself in
   * the hierarchy, so after that this reference no longer points at a displayed view.
   */
  @NonNull
  public final ViewStub vsTopicContentStub;

  /**
   * Stores the given views as they are, without any lookup or null check. Only bind guarantees
   * that each view exists and belongs to the same tree.
   */
  public RecommendTopicItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout flRecommendContent, @NonNull ImageView ivProfilesFirst,
      @NonNull ImageView ivProfilesSecond, @NonNull ImageView ivProfilesThird,
      @NonNull ImageView ivRecommendTopicCover, @NonNull TextView tvRecommendTopicContent,
      @NonNull TextView tvRecommendTopicJoin, @NonNull TextView tvRecommendTopicName,
      @NonNull TextView tvRecommendTopicUserCounts, @NonNull ViewStub vsTopicContentStub) {
    this.rootView = rootView;
    this.flRecommendContent = flRecommendContent;
    this.ivProfilesFirst = ivProfilesFirst;
    this.ivProfilesSecond = ivProfilesSecond;
    this.ivProfilesThird = ivProfilesThird;
    this.ivRecommendTopicCover = ivRecommendTopicCover;
    this.tvRecommendTopicContent = tvRecommendTopicContent;
    this.tvRecommendTopicJoin = tvRecommendTopicJoin;
    this.tvRecommendTopicName = tvRecommendTopicName;
    this.tvRecommendTopicUserCounts = tvRecommendTopicUserCounts;
    this.vsTopicContentStub = vsTopicContentStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the parent only supplies layout parameters. Attaching happens solely through the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_item_focus_list_recommend_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendTopicItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each failed lookup jumps past the return to the throw at the end, carrying the id assigned
    // just before it. Reaching the return means all ten views were found.
    missingId: {
      id = R.id.fl_recommend_content;
      LinearLayout flRecommendContent = rootView.findViewById(id);
      if (flRecommendContent == null) {
        break missingId;
      }

      id = R.id.iv_profiles_first;
      ImageView ivProfilesFirst = rootView.findViewById(id);
      if (ivProfilesFirst == null) {
        break missingId;
      }

      id = R.id.iv_profiles_second;
      ImageView ivProfilesSecond = rootView.findViewById(id);
      if (ivProfilesSecond == null) {
        break missingId;
      }

      id = R.id.iv_profiles_third;
      ImageView ivProfilesThird = rootView.findViewById(id);
      if (ivProfilesThird == null) {
        break missingId;
      }

      id = R.id.iv_recommend_topic_cover;
      ImageView ivRecommendTopicCover = rootView.findViewById(id);
      if (ivRecommendTopicCover == null) {
        break missingId;
      }

      id = R.id.tv_recommend_topic_content;
      TextView tvRecommendTopicContent = rootView.findViewById(id);
      if (tvRecommendTopicContent == null) {
        break missingId;
      }

      id = R.id.tv_recommend_topic_join;
      TextView tvRecommendTopicJoin = rootView.findViewById(id);
      if (tvRecommendTopicJoin == null) {
        break missingId;
      }

      id = R.id.tv_recommend_topic_name;
      TextView tvRecommendTopicName = rootView.findViewById(id);
      if (tvRecommendTopicName == null) {
        break missingId;
      }

      id = R.id.tv_recommend_topic_user_counts;
      TextView tvRecommendTopicUserCounts = rootView.findViewById(id);
      if (tvRecommendTopicUserCounts == null) {
        break missingId;
      }

      id = R.id.vs_topic_content_stub;
      ViewStub vsTopicContentStub = rootView.findViewById(id);
      if (vsTopicContentStub == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root type throws ClassCastException here,
      // not the named missing-view error.
      return new RecommendTopicItemBinding((ConstraintLayout) rootView, flRecommendContent,
          ivProfilesFirst, ivProfilesSecond, ivProfilesThird, ivRecommendTopicCover,
          tvRecommendTopicContent, tvRecommendTopicJoin, tvRecommendTopicName,
          tvRecommendTopicUserCounts, vsTopicContentStub);
    }
    // getResourceName turns the numeric id into its resource name, so a missing
    // tv_recommend_topic_join is reported by that name rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
