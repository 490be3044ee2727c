/*
 * Connects the search_bar layout to typed fields, so callers do not need findViewById. Both
 * inflate overloads end in bind, which looks up the search_input child under the given root and
 * wraps the root and that child in a binding with final fields. The one-argument inflate passes no
 * parent and never attaches. A binding only exists when every required child was found; otherwise
 * bind throws.
 */
package com.app.review.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.norberex.review.R;

/**
 * View binding for the search bar of the review find page.
 */
public final class SearchBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView searchInput;

  public SearchBarBinding(@NonNull LinearLayout rootView, @NonNull TextView searchInput) {
    this.rootView = rootView;
    this.searchInput = searchInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for its layout params and attachToRoot stays false. When attaching
    // is asked for, it is done separately by addView.
    View root = inflater.inflate(R.layout.search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.search_input;
      TextView searchInput = rootView.findViewById(id);
      if (searchInput == null) {
        break missingId;
      }

      return new SearchBarBinding((LinearLayout) rootView, searchInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
