/*
 * Binds the heng ping page's not-found layout, a FrameLayout root with one close button. inflate
 * builds R.layout.empty_layout and passes its root to bind. bind throws a NullPointerException
 * naming close_button if that view is absent.
 */
package com.app.review.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.norberex.review.R;

/**
 * View binding for the not-found state of the heng ping page.
 */
public final class EmptyLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView closeButton;

  public EmptyLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached and adds the root to the parent afterwards, so bind gets the layout's
    // root and not the parent.
    View root = inflater.inflate(R.layout.empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With close_button present, the root is cast to FrameLayout; a different root type would fail
   * that cast.
   */
  @NonNull
  public static EmptyLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      return new EmptyLayoutBinding((FrameLayout) rootView, closeButton);
    }
    // id is still R.id.close_button here, the only id checked, so the message always names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
