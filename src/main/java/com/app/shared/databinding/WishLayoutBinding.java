/*
 * Connects the wish_layout layout to typed fields: an inner container, four text views and a
 * RecyclerView. Both inflate overloads build the tree from R.layout.wish_layout and end in bind,
 * which checks the six children one by one and builds the binding only when all of them exist.
 * bind throws on the first missing child, so a created binding has no null fields.
 */
package com.app.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.norberex.review.R;

/**
 * View binding for the wish card of an activity page.
 */
public final class WishLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView wishText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final RecyclerView recyclerView;

  public WishLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull TextView wishText, @NonNull TextView statusText, @NonNull TextView countdownText, @NonNull TextView tipText, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.container = container;
    this.wishText = wishText;
    this.statusText = statusText;
    this.countdownText = countdownText;
    this.tipText = tipText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WishLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WishLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here. When attachToParent is set, the root is added with addView
    // afterward, with the parent's layout params already applied.
    View root = inflater.inflate(R.layout.wish_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WishLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, which the failure path after the labelled block turns
    // into a resource name. For example, a root without tip_text throws "Missing required view
    // with ID: " followed by that id's resource name.
    int id;
    missingId: {
      id = R.id.wish_container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.wish_text;
      TextView wishText = rootView.findViewById(id);
      if (wishText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.countdown_text;
      TextView countdownText = rootView.findViewById(id);
      if (countdownText == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.wish_recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the passed root is a LinearLayout; any other type throws
      // ClassCastException here.
      return new WishLayoutBinding((LinearLayout) rootView, container, wishText, statusText, countdownText, tipText, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
