/*
 * Binds a refreshable list screen: a SmartRefreshLayout root around a RecyclerView and a ViewStub
 * for the empty state. The screen is inflated from common_fragment_forward_list or bound from a
 * root the caller supplies. Both inflate overloads funnel into bind, which checks empty_view and
 * then rv_base_list before building the binding. The smartRefreshLayout field and rootView hold
 * the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norberex.common.R;

public final class ForwardListBinding implements ViewBinding {
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout rootView;

  @NonNull
  public final ViewStub emptyView;

  @NonNull
  public final RecyclerView rvBaseList;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;

  public ForwardListBinding(
      @NonNull com.scwang.smartrefresh.layout.SmartRefreshLayout rootView,
      @NonNull ViewStub emptyView, @NonNull RecyclerView rvBaseList,
      @NonNull com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.rvBaseList = rvBaseList;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public com.scwang.smartrefresh.layout.SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForwardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; attaching is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForwardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, the inflater only uses parent, if any, for layout parameters; the addView
    // below is the single place the view gets attached.
    View root = inflater.inflate(R.layout.common_fragment_forward_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForwardListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_view;
      ViewStub emptyView = (ViewStub) rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.rv_base_list;
      RecyclerView rvBaseList = (RecyclerView) rootView.findViewById(id);
      if (rvBaseList == null) {
        break missingId;
      }

      // Taken from the root only after both child ids are found, so a root of the wrong class is
      // reported by ClassCastException, not by the missing-view message.
      com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) rootView;

      return new ForwardListBinding((com.scwang.smartrefresh.layout.SmartRefreshLayout) rootView,
          emptyView, rvBaseList, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
