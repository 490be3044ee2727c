/*
 * Typed holder for the views of the review_find_fragment_main_pager_bang layout: a RelativeLayout
 * root with a LoadingView and a RecyclerView. Callers either inflate the layout through one of the
 * inflate overloads, which both end in bind, or call bind on a root they already have. bind looks
 * each child up by id and fails fast if any of them is absent.
 */
package review.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norberex.basecore.widget.LoadingView;
import com.norberex.review.R;

/**
 * 发现-榜单页布局
 */
public final class FindBangPagerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  public FindBangPagerBinding(@NonNull RelativeLayout rootView, @NonNull LoadingView loadingView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent, so the root gets no parent layout params and stays detached.
   */
  @NonNull
  public static FindBangPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindBangPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params while
    // attaching stays under this method's control; a true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.review_find_fragment_main_pager_bang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindBangPagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported.
    int id;
    missingId: {
      id = R.id.empty_view_loading;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.m_bang_recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout; any other root class fails here with
      // ClassCastException instead of the missing-view error.
      return new FindBangPagerBinding((RelativeLayout) rootView, loadingView, recyclerView);
    }
    // Reached only after a lookup broke out; id still holds that lookup's id, so only the first
    // absent view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
