/*
 * Binds the review find page: a FrameLayout root over a refresh layout and a content column, which
 * holds the title bar, the search bar include, tabs and a ViewPager, plus a ProgressBar loading
 * view. inflate builds R.layout.review_fragment_find and passes the root to bind. bind looks up
 * the seven ids in order and wraps the search bar include in SearchBarBinding. The first id not
 * found becomes a NullPointerException naming it, so a built instance has every field set.
 */
package com.app.review.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.norberex.review.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * View binding for the review find page: search bar, tabs and pages, with a loading view over them.
 */
public final class ReviewFragmentFindBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final LinearLayout titleBar;

  /**
   * Held as a nested binding, so the search bar's own views are reached through its fields.
   */
  @NonNull
  public final SearchBarBinding searchBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ProgressBar loadingView;

  public ReviewFragmentFindBinding(@NonNull FrameLayout rootView, @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout contentView, @NonNull LinearLayout titleBar, @NonNull SearchBarBinding searchBar, @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager, @NonNull ProgressBar loadingView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.contentView = contentView;
    this.titleBar = titleBar;
    this.searchBar = searchBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewFragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewFragmentFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached, then adds the root when attachToParent is set; that path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.review_fragment_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewFragmentFindBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a null lookup breaks to the error below, and id then names the view that was
    // not found; passing every check returns from inside.
    missingId: {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.content_view;
      LinearLayout contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      LinearLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The search bar include is found by its include id, and its root is given whole to
      // SearchBarBinding.bind.
      id = R.id.search_bar;
      View searchBar = rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }
      SearchBarBinding binding_searchBar = SearchBarBinding.bind(searchBar);

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The loading view is checked last, so it is reported only once every earlier view has been
      // found.
      id = R.id.loading_view;
      ProgressBar loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; another root type fails with
      // ClassCastException, not the missing-id message.
      return new ReviewFragmentFindBinding((FrameLayout) rootView, refreshLayout, contentView, titleBar, binding_searchBar, tabLayout, viewPager, loadingView);
    }
    // Example: with tab_layout absent, id holds R.id.tab_layout and the message ends with
    // package:id/tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
