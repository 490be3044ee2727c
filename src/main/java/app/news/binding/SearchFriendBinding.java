/*
 * Binds the news_activity_serach_friend layout, whose only bound view is its FrameLayout root;
 * inflate builds the tree and bind wraps it without any id lookup.
 */
package app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.news.R;

public final class SearchFriendBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout rootAlias;

  public SearchFriendBinding(@NonNull FrameLayout root, @NonNull FrameLayout rootAlias) {
    this.root = root;
    this.rootAlias = rootAlias;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_activity_serach_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFriendBinding bind(@NonNull View rootView) {
    // With no child lookups there is no id to report, so a null root is rejected by the parameter
    // name instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootAlias is the same FrameLayout as root; a root of any other type throws
    // ClassCastException here.
    FrameLayout rootAlias = (FrameLayout) rootView;

    return new SearchFriendBinding((FrameLayout) rootView, rootAlias);
  }
}
