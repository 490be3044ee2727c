/*
 * Binds the my_item_award_active layout, a ConstraintLayout root holding an ImageView and two
 * TextViews. bind exposes the root twice, through getRoot and as constraintContent, and finds the
 * other three views by ID. The first missing view aborts binding with a NullPointerException
 * naming its ID.
 */
package com.norberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norberex.my.R;

public final class MyItemAwardActiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView. bind sets it from the root itself rather than by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout constraintContent;

  @NonNull
  public final ImageView imgActiveCover;

  @NonNull
  public final TextView tvActiveTitle;

  @NonNull
  public final TextView tvTopicName;

  /**
   * Private; only bind constructs instances, after every child lookup has passed its null check.
   */
  private MyItemAwardActiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintContent, @NonNull ImageView imgActiveCover,
      @NonNull TextView tvActiveTitle, @NonNull TextView tvTopicName) {
    this.rootView = rootView;
    this.constraintContent = constraintContent;
    this.imgActiveCover = imgActiveCover;
    this.tvActiveTitle = tvActiveTitle;
    this.tvTopicName = tvTopicName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemAwardActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root takes no layout params from a container; an adapter or
    // caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemAwardActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies the layout params; attaching is done separately and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.my_item_award_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemAwardActiveBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Taken from the root by cast before any lookup, so it needs no null check. A root that is
      // not a ConstraintLayout throws ClassCastException here, before any child lookup.
      ConstraintLayout constraintContent = (ConstraintLayout) rootView;

      // From here on, id tracks each lookup, so the error path can name whichever child was
      // absent. If only tv_topic_name is missing, both earlier checks pass and the message names
      // tv_topic_name.
      id = R.id.img_active_cover;
      ImageView imgActiveCover = rootView.findViewById(id);
      if (imgActiveCover == null) {
        break missingId;
      }

      id = R.id.tv_active_title;
      TextView tvActiveTitle = rootView.findViewById(id);
      if (tvActiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic_name;
      TextView tvTopicName = rootView.findViewById(id);
      if (tvTopicName == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter. It is the same object already
      // held in constraintContent.
      return new MyItemAwardActiveBinding((ConstraintLayout) rootView, constraintContent,
          imgActiveCover, tvActiveTitle, tvTopicName);
    }
    // Reached only through a break, so id is one of the three child IDs. The root itself is never
    // reported here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
