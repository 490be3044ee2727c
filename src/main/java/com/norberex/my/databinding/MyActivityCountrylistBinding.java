/*
 * Binds a layout of an ImageView, four TextViews and a RecyclerView inside a NestedScrollView
 * root. Either inflate overload builds the tree and passes it to bind. Bind looks up the six ids
 * in turn and constructs the binding only when every one is found; otherwise it throws, naming the
 * first missing id.
 */
package com.norberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norberex.my.R;

public final class MyActivityCountrylistBinding implements ViewBinding {
  /**
   * The tree's top view, returned by getRoot with its concrete NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final TextView positionName;

  @NonNull
  public final TextView positionNo;

  @NonNull
  public final TextView positionNone;

  @NonNull
  public final TextView positionNow;

  @NonNull
  public final RecyclerView positionRv;

  /**
   * Private, with arguments in the same order as the call in bind; three adjacent TextView
   * parameters would compile even if swapped.
   */
  private MyActivityCountrylistBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView locationIcon, @NonNull TextView positionName, @NonNull TextView positionNo,
      @NonNull TextView positionNone, @NonNull TextView positionNow,
      @NonNull RecyclerView positionRv) {
    this.rootView = rootView;
    this.locationIcon = locationIcon;
    this.positionName = positionName;
    this.positionNo = positionNo;
    this.positionNone = positionNone;
    this.positionNow = positionNow;
    this.positionRv = positionRv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityCountrylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityCountrylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent contributes only layout params; the branch below does any
    // attaching.
    View root = inflater.inflate(R.layout.my_activity_countrylist, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityCountrylistBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Checked first: a layout missing several ids reports location_icon before the rest.
      id = R.id.location_icon;
      ImageView locationIcon = rootView.findViewById(id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.position_name;
      TextView positionName = rootView.findViewById(id);
      if (positionName == null) {
        break missingId;
      }

      id = R.id.position_no;
      TextView positionNo = rootView.findViewById(id);
      if (positionNo == null) {
        break missingId;
      }

      id = R.id.position_none;
      TextView positionNone = rootView.findViewById(id);
      if (positionNone == null) {
        break missingId;
      }

      id = R.id.position_now;
      TextView positionNow = rootView.findViewById(id);
      if (positionNow == null) {
        break missingId;
      }

      id = R.id.position_rv;
      RecyclerView positionRv = rootView.findViewById(id);
      if (positionRv == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException after all six
      // lookups succeed.
      return new MyActivityCountrylistBinding((NestedScrollView) rootView, locationIcon,
          positionName, positionNo, positionNone, positionNow, positionRv);
    }
    // Converts the failed id into its full resource name, so the message names the view to restore
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
