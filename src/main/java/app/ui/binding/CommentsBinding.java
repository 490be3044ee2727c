/*
 * Binds the comments screen, whose root is a SmartRefreshLayout wrapping a RecyclerView and a
 * ViewStub for the empty state. Callers either inflate common_fragment_comments through one of the
 * inflate overloads, which end in bind, or call bind on a root they inflated. bind checks
 * comments_rv, then vs_empty_view, and throws naming the first id that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norberex.common.R;

public final class CommentsBinding implements ViewBinding {
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView commentsRv;

  /**
   * Refers to the same object as rootView; bind sets both from the one root view.
   */
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ViewStub vsEmptyView;

  public CommentsBinding(
      @NonNull com.scwang.smartrefresh.layout.SmartRefreshLayout rootView,
      @NonNull RecyclerView commentsRv,
      @NonNull com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout,
      @NonNull ViewStub vsEmptyView) {
    this.rootView = rootView;
    this.commentsRv = commentsRv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.vsEmptyView = vsEmptyView;
  }

  @Override
  @NonNull
  public com.scwang.smartrefresh.layout.SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the result has no layout parent until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_fragment_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.comments_rv;
      RecyclerView commentsRv = (RecyclerView) rootView.findViewById(id);
      if (commentsRv == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so no id check applies to it; a root of
      // another class throws ClassCastException here.
      com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) rootView;

      id = R.id.vs_empty_view;
      ViewStub vsEmptyView = (ViewStub) rootView.findViewById(id);
      if (vsEmptyView == null) {
        break missingId;
      }

      return new CommentsBinding((com.scwang.smartrefresh.layout.SmartRefreshLayout) rootView,
          commentsRv, smartRefreshLayout, vsEmptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
