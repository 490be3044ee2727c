/*
 * Binds the home_activity_loved_ta layout: a LinearLayout root holding a RecyclerView under rec
 * and a SmartRefreshLayout under refresh_l. inflate builds the tree, attaches it only on request,
 * and passes it to bind, which finds both children and throws a NullPointerException naming the
 * first absent id.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norberex.home.R;

public final class ActivityLovedTaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final SmartRefreshLayout refreshL;

  public ActivityLovedTaBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rec,
      @NonNull SmartRefreshLayout refreshL) {
    this.rootView = rootView;
    this.rec = rec;
    this.refreshL = refreshL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLovedTaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLovedTaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the layout root as the result for bind; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.home_activity_loved_ta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLovedTaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rec;
      RecyclerView rec = (RecyclerView) rootView.findViewById(id);
      if (rec == null) {
        break missingId;
      }

      id = R.id.refresh_l;
      // The cast assumes the view with id refresh_l is a SmartRefreshLayout; a view of another
      // type throws ClassCastException rather than the missing-view error.
      SmartRefreshLayout refreshL = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshL == null) {
        break missingId;
      }

      return new ActivityLovedTaBinding((LinearLayout) rootView, rec, refreshL);
    }
    // If both children are absent, rec is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
