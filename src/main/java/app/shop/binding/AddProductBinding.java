/*
 * Holds typed references to the views of the shop_activity_add_product layout: a search view and
 * an included refresh layout, under a LinearLayout root. inflate builds the view tree and hands
 * its root to bind. bind finds both views by ID and wraps them with the root in one object whose
 * fields cannot be reassigned. Whether a caller inflates a fresh tree or binds an existing one,
 * both paths end in bind, which throws as soon as it meets the first missing view.
 */
package app.shop.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.BaseRefreshBinding;

import com.norberex.common.widget.searchview.SearchView;
import com.norberex.shop.R;

public final class AddProductBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BaseRefreshBinding layoutBaseRefresh;

  @NonNull
  public final SearchView searchView;

  public AddProductBinding(@NonNull LinearLayout rootView,
      @NonNull BaseRefreshBinding layoutBaseRefresh, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.layoutBaseRefresh = layoutBaseRefresh;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.shop_activity_add_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_layout_base_refresh;
      View layoutBaseRefresh = rootView.findViewById(id);
      if (layoutBaseRefresh == null) {
        break missingId;
      }
      // The included view is checked for null first, so BaseRefreshBinding.bind never gets null
      // from here.
      BaseRefreshBinding binding_layoutBaseRefresh = BaseRefreshBinding.bind(layoutBaseRefresh);

      id = R.id.sv_add_product_input;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      return new AddProductBinding((LinearLayout) rootView, binding_layoutBaseRefresh, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
