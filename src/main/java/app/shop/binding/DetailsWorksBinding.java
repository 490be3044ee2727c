/*
 * Holds typed references to the views of the shop details-works layout. The layout's root is a
 * NestedScrollView holding a RecyclerView and a SmartRefreshLayout. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up each required child by id and builds the
 * binding only when all of them are found.
 */
package app.shop.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norberex.shop.R;

public final class DetailsWorksBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvWorksList;

  @NonNull
  public final SmartRefreshLayout srlWorksRefresh;

  /**
   * Only stores views that were already found; inflate and bind are the paths that guarantee none
   * of them is null.
   */
  public DetailsWorksBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvWorksList, @NonNull SmartRefreshLayout srlWorksRefresh) {
    this.rootView = rootView;
    this.rvWorksList = rvWorksList;
    this.srlWorksRefresh = srlWorksRefresh;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsWorksBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use it for layout params while leaving
    // attachment to the step below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.shop_fragment_details_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsWorksBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.rv_works_list;
      RecyclerView rvWorksList = rootView.findViewById(id);
      if (rvWorksList == null) {
        break missingId;
      }

      id = R.id.srl_works_refresh;
      SmartRefreshLayout srlWorksRefresh = rootView.findViewById(id);
      if (srlWorksRefresh == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a NestedScrollView, even when
      // both children were found.
      return new DetailsWorksBinding((NestedScrollView) rootView, rvWorksList, srlWorksRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
