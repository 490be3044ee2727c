/*
 * Binds an item whose ConstraintLayout root contains a single TextView found by id. inflate
 * creates the layout and passes it to bind, which throws NullPointerException naming the id if the
 * text view is absent.
 */
package com.norberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norberex.my.R;

public final class MyItemCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up anywhere below the root, not only among direct children, because findViewById
   * searches the whole view subtree.
   */
  @NonNull
  public final TextView listCountryName;

  private MyItemCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView listCountryName) {
    this.rootView = rootView;
    this.listCountryName = listCountryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_item_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the item root, not the parent, so the same path serves attached and detached
    // inflation.
    return bind(root);
  }

  @NonNull
  public static MyItemCountryBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.list_country_name;
      TextView listCountryName = rootView.findViewById(id);
      if (listCountryName == null) {
        break missingId;
      }

      // The root cast is the last step; a root that is not a ConstraintLayout throws
      // ClassCastException only after the text view was found.
      return new MyItemCountryBinding((ConstraintLayout) rootView, listCountryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
