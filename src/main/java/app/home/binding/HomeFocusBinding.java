/*
 * Holds typed references to the home focus layout: a coordinator root, a nested scroll view, an
 * included search section wrapped in its own SearchFlipperBinding, a frame, a recycler view and a
 * refresh layout. inflate builds the layout and passes the root to bind. bind checks the ids in
 * order and throws for the first absent one.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norberex.common.view.JudgeNestedScrollView;
import com.norberex.home.R;

import app.ui.binding.SearchFlipperBinding;
import androidx.viewbinding.ViewBinding;

public final class HomeFocusBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final JudgeNestedScrollView scrollView;

  /**
   * This is built by SearchFlipperBinding.bind from the view found under layout_home_search, not
   * taken straight from findViewById.
   */
  @NonNull
  public final SearchFlipperBinding searchLayout;

  @NonNull
  public final FrameLayout recycleContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public HomeFocusBinding(@NonNull CoordinatorLayout root,
      @NonNull JudgeNestedScrollView scrollView, @NonNull SearchFlipperBinding searchLayout,
      @NonNull FrameLayout recycleContainer, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.root = root;
    this.scrollView = scrollView;
    this.searchLayout = searchLayout;
    this.recycleContainer = recycleContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_fragment_home_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFocusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.jn_scroll;
      JudgeNestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.layout_home_search;
      // It is looked up as a plain View because only its presence is checked here; the typed
      // wrapping is left to SearchFlipperBinding.
      View layoutHomeSearch = rootView.findViewById(id);
      if (layoutHomeSearch == null) {
        break missingId;
      }
      // This call runs before the remaining lookups, so anything it throws surfaces ahead of a
      // missing layout_judge_recycle or any later id.
      SearchFlipperBinding searchLayout = SearchFlipperBinding.bind(layoutHomeSearch);

      id = R.id.layout_judge_recycle;
      FrameLayout recycleContainer = rootView.findViewById(id);
      if (recycleContainer == null) {
        break missingId;
      }

      id = R.id.layout_judge_scroll_top;
      // The id layout_judge_scroll_top is bound as a RecyclerView. If that view has another type
      // in the layout, this assignment fails with ClassCastException.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_rl;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new HomeFocusBinding((CoordinatorLayout) rootView, scrollView, searchLayout,
          recycleContainer, recyclerView, refreshLayout);
    }
    // This line is reached by a break. For example, with jn_scroll found but layout_home_search
    // absent, id is R.id.layout_home_search and SearchFlipperBinding.bind never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
