/*
 * Maps the circle_fragment_apply_user layout onto a binding with a LinearLayout root, a nested
 * BaseRefreshBinding and a RecyclerView. inflate inflates the layout and passes the root to bind.
 * bind resolves the children in order and throws a NullPointerException naming the first id it
 * cannot find.
 */
package app.circle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norberex.circle.R;

import app.ui.binding.BaseRefreshBinding;

public final class ApplyUserFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the binding built from the base_refresh child, not the child view itself.
   */
  @NonNull
  public final BaseRefreshBinding baseRefresh;

  @NonNull
  public final RecyclerView rvUserTypeList;

  public ApplyUserFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull BaseRefreshBinding baseRefresh, @NonNull RecyclerView rvUserTypeList) {
    this.rootView = rootView;
    this.baseRefresh = baseRefresh;
    this.rvUserTypeList = rvUserTypeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyUserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.circle_fragment_apply_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyUserFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.base_refresh;
      // Found as a plain View because only its BaseRefreshBinding is stored; a null here is caught
      // before bind is called on it.
      View baseRefresh = rootView.findViewById(id);
      if (baseRefresh == null) {
        break missingId;
      }
      // Runs before the RecyclerView lookup, so if that lookup then fails, this nested binding is
      // discarded along with the exception.
      BaseRefreshBinding binding_baseRefresh = BaseRefreshBinding.bind(baseRefresh);

      id = R.id.rv_user_type_list;
      RecyclerView rvUserTypeList = rootView.findViewById(id);
      if (rvUserTypeList == null) {
        break missingId;
      }

      // The root cast requires the inflated root to be a LinearLayout.
      return new ApplyUserFragmentBinding((LinearLayout) rootView, binding_baseRefresh,
          rvUserTypeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
