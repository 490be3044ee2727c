/*
 * Wraps the my_item_get_thing layout, a RelativeLayout root with three TextViews, exposing them as
 * fields for callers that fill in its text. The two inflate overloads inflate the layout and
 * delegate to bind, which is also the entry point for a view inflated elsewhere.
 */
package com.norberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.my.R;

public final class MyItemGetThingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView experience;

  @NonNull
  public final TextView max;

  @NonNull
  public final TextView name;

  private MyItemGetThingBinding(@NonNull RelativeLayout rootView, @NonNull TextView experience,
      @NonNull TextView max, @NonNull TextView name) {
    this.rootView = rootView;
    this.experience = experience;
    this.max = max;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemGetThingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view gets no container layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemGetThingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_item_get_thing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemGetThingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup so that, after a break, getResourceName reports the child
    // that was missing; for example, the name view if only that one is absent.
    missingId: {
      id = R.id.experience;
      TextView experience = rootView.findViewById(id);
      if (experience == null) {
        break missingId;
      }

      id = R.id.max;
      TextView max = rootView.findViewById(id);
      if (max == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // A non-RelativeLayout root passes all three lookups and only then fails with
      // ClassCastException.
      return new MyItemGetThingBinding((RelativeLayout) rootView, experience, max, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
