/*
 * Binds layout_base_refresh, a SmartRefreshLayout root wrapping one RecyclerView. The binding is
 * either inflated on its own or built by bind around a view already found in another tree, as
 * BaseListBinding does for its include. The root is exposed twice, as rootView and as container.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norberex.common.R;

public final class BaseRefreshBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvBaseList;

  @NonNull
  public final SmartRefreshLayout container;

  public BaseRefreshBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rvBaseList, @NonNull SmartRefreshLayout container) {
    this.rootView = rootView;
    this.rvBaseList = rvBaseList;
    this.container = container;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_base_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseRefreshBinding bind(@NonNull View rootView) {
    // A missing required view ends the lookup and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rv_base_list;
      // findViewById searches the whole subtree under rootView, so the RecyclerView may sit at any
      // depth below the refresh layout.
      RecyclerView rvBaseList = rootView.findViewById(id);
      if (rvBaseList == null) {
        break missingId;
      }

      // The cast comes after the RecyclerView check, so a missing rv_base_list is reported first.
      // A root of another type then fails here with ClassCastException.
      SmartRefreshLayout container = (SmartRefreshLayout) rootView;

      return new BaseRefreshBinding((SmartRefreshLayout) rootView, rvBaseList, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
