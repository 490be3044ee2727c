/*
 * Wraps the news_fragment_empty layout, whose root is a RelativeLayout holding text views, a
 * FrameLayout, a nested RelativeLayout, a RecyclerView and a plain View. inflate builds the tree
 * and bind fetches each child by id in declaration order. It returns the binding only when all
 * eight children are present and otherwise throws a NullPointerException naming the first absent
 * id.
 */
package app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norberex.news.R;

public final class FollowEmptyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView followAll;

  @NonNull
  public final FrameLayout followAllFm;

  @NonNull
  public final TextView noContent;

  @NonNull
  public final RecyclerView recommendList;

  @NonNull
  public final TextView recommendRefresh;

  @NonNull
  public final RelativeLayout recommendRl;

  @NonNull
  public final TextView startFollow;

  /**
   * Typed as a plain View, so a widget of any class carrying the view_line id satisfies the
   * lookup.
   */
  @NonNull
  public final View viewLine;

  public FollowEmptyBinding(@NonNull RelativeLayout root, @NonNull TextView followAll,
      @NonNull FrameLayout followAllFm, @NonNull TextView noContent,
      @NonNull RecyclerView recommendList, @NonNull TextView recommendRefresh,
      @NonNull RelativeLayout recommendRl, @NonNull TextView startFollow, @NonNull View viewLine) {
    this.root = root;
    this.followAll = followAll;
    this.followAllFm = followAllFm;
    this.noContent = noContent;
    this.recommendList = recommendList;
    this.recommendRefresh = recommendRefresh;
    this.recommendRl = recommendRl;
    this.startFollow = startFollow;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FollowEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply the root's LayoutParams while attachToRoot false keeps the
    // returned view the inflated root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.news_fragment_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowEmptyBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so on a break it names the first missing child, and later
    // children are not looked up.
    missingId: {
      id = R.id.follow_all;
      TextView followAll = rootView.findViewById(id);
      if (followAll == null) {
        break missingId;
      }

      id = R.id.follow_all_fm;
      FrameLayout followAllFm = rootView.findViewById(id);
      if (followAllFm == null) {
        break missingId;
      }

      id = R.id.no_content;
      TextView noContent = rootView.findViewById(id);
      if (noContent == null) {
        break missingId;
      }

      id = R.id.recommend_list;
      RecyclerView recommendList = rootView.findViewById(id);
      if (recommendList == null) {
        break missingId;
      }

      id = R.id.recommend_refresh;
      TextView recommendRefresh = rootView.findViewById(id);
      if (recommendRefresh == null) {
        break missingId;
      }

      id = R.id.recommend_rl;
      RelativeLayout recommendRl = rootView.findViewById(id);
      if (recommendRl == null) {
        break missingId;
      }

      id = R.id.start_follow;
      TextView startFollow = rootView.findViewById(id);
      if (startFollow == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; any other type throws ClassCastException.
      return new FollowEmptyBinding((RelativeLayout) rootView, followAll, followAllFm, noContent,
          recommendList, recommendRefresh, recommendRl, startFollow, viewLine);
    }
    // Example: with recommend_list absent, the message ends with the full
    // package:id/recommend_list resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
