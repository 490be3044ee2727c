/*
 * Wraps the views of the shop_activity_all_prduct layout in one object: a frame container, a
 * results list and a search view, found by ID under a LinearLayout root. inflate creates the tree
 * and always routes it through bind, so both entry points share the same checks. bind reports only
 * the first ID it cannot find.
 */
package app.shop.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norberex.common.widget.searchview.SearchView;
import com.norberex.shop.R;

public final class AllProductBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout allProductContainer;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RecyclerView searchResults;

  @NonNull
  public final SearchView searchView;

  public AllProductBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout allProductContainer, @NonNull LinearLayout content,
      @NonNull RecyclerView searchResults, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.allProductContainer = allProductContainer;
    this.content = content;
    this.searchResults = searchResults;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shop_activity_all_prduct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllProductBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID here before searching. When a break leaves the labelled block, id
    // still names the view that was missing, and it is turned into a resource name for the
    // exception message.
    int id;
    missingId: {
      id = R.id.fl_all_product;
      FrameLayout allProductContainer = rootView.findViewById(id);
      if (allProductContainer == null) {
        break missingId;
      }

      // The root view doubles as the content container
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.rv_search_result;
      RecyclerView searchResults = rootView.findViewById(id);
      if (searchResults == null) {
        break missingId;
      }

      id = R.id.sv_product;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      // content and rootView are the same object here. A root that is not a LinearLayout fails
      // with ClassCastException, but only after the frame container lookup has succeeded.
      return new AllProductBinding((LinearLayout) rootView, allProductContainer, content,
          searchResults, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
