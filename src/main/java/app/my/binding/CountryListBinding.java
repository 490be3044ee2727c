/*
 * Gives typed access to the views of the my_activity_countrylist layout: a NestedScrollView root
 * holding an icon, four text views and a RecyclerView. Callers can inflate the layout through
 * inflate, which then calls bind, or they can pass a root inflated elsewhere straight to bind.
 * bind looks up each child by id and builds the holder only when all six are found. Otherwise it
 * throws, naming the first id it could not find.
 */
package app.my.binding;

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

public final class CountryListBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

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

  public CountryListBinding(@NonNull NestedScrollView rootView, @NonNull ImageView locationIcon,
      @NonNull TextView positionName, @NonNull TextView positionNo, @NonNull TextView positionNone,
      @NonNull TextView positionNow, @NonNull RecyclerView positionRv) {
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
  public static CountryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so the inflater can build the
    // root's layout params from it without adding the root. The root is added just below, and only
    // on request. When attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.my_activity_countrylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryListBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // Checks run in field order and stop at the first null. For example, if both position_no and
    // position_rv are absent, the exception names position_no, and position_rv is never looked up.
    missingId: {
      ImageView locationIcon = rootView.findViewById(R.id.location_icon);
      if (locationIcon == null) {
        id = R.id.location_icon;
        break missingId;
      }
      TextView positionName = rootView.findViewById(R.id.position_name);
      if (positionName == null) {
        id = R.id.position_name;
        break missingId;
      }
      TextView positionNo = rootView.findViewById(R.id.position_no);
      if (positionNo == null) {
        id = R.id.position_no;
        break missingId;
      }
      TextView positionNone = rootView.findViewById(R.id.position_none);
      if (positionNone == null) {
        id = R.id.position_none;
        break missingId;
      }
      TextView positionNow = rootView.findViewById(R.id.position_now);
      if (positionNow == null) {
        id = R.id.position_now;
        break missingId;
      }
      RecyclerView positionRv = rootView.findViewById(R.id.position_rv);
      if (positionRv == null) {
        id = R.id.position_rv;
        break missingId;
      }
      // The cast throws ClassCastException if the given root is not a NestedScrollView, even when
      // every child was found.
      return new CountryListBinding((NestedScrollView) rootView, locationIcon, positionName,
          positionNo, positionNone, positionNow, positionRv);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
