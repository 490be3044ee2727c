/*
 * Wraps an inflated award-topic item layout and exposes its root container, a RecyclerView and a
 * TextView as typed final fields. Both inflate overloads end in bind, and bind can also take a
 * view inflated elsewhere. bind resolves each child by id and throws NullPointerException naming
 * the first missing one, so a returned instance always has every field set.
 */
package com.norberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norberex.my.R;

public final class MyItemAwardTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintTopic;

  @NonNull
  public final RecyclerView rvAwardTopic;

  @NonNull
  public final TextView tvAward;

  private MyItemAwardTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTopic, @NonNull RecyclerView rvAwardTopic,
      @NonNull TextView tvAward) {
    this.rootView = rootView;
    this.constraintTopic = constraintTopic;
    this.rvAwardTopic = rvAwardTopic;
    this.tvAward = tvAward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemAwardTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemAwardTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params, with attachToRoot false, so bind
    // always receives the item's own root rather than the parent.
    View root = inflater.inflate(R.layout.my_item_award_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemAwardTopicBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    ConstraintLayout constraintTopic = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.rv_award_topic;
      RecyclerView rvAwardTopic = rootView.findViewById(id);
      if (rvAwardTopic == null) {
        break missingId;
      }

      id = R.id.tv_award;
      TextView tvAward = rootView.findViewById(id);
      if (tvAward == null) {
        break missingId;
      }

      return new MyItemAwardTopicBinding((ConstraintLayout) rootView, constraintTopic,
          rvAwardTopic, tvAward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
