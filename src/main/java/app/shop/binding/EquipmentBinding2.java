/*
 * Binds the shop equipment layout, a LinearLayout whose children include two included sub-layouts
 * and a RecyclerView. inflate builds the tree and defers to bind. bind finds each child by id and
 * wraps the two included views in their own binding classes. It returns an instance only when all
 * three ids resolve; otherwise it throws, naming the first missing id.
 */
package app.shop.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.BaseRefreshBinding;
import com.norberex.shop.R;

public final class EquipmentBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the binding for the included view with id ic_base_refresh, built by
   * BaseRefreshBinding.bind over that view rather than a raw View.
   */
  @NonNull
  public final BaseRefreshBinding icBaseRefresh;

  @NonNull
  public final GuideScrollBinding icEquipEmpty;

  @NonNull
  public final RecyclerView rvSortType;

  public EquipmentBinding2(@NonNull LinearLayout rootView,
      @NonNull BaseRefreshBinding icBaseRefresh, @NonNull GuideScrollBinding icEquipEmpty,
      @NonNull RecyclerView rvSortType) {
    this.rootView = rootView;
    this.icBaseRefresh = icBaseRefresh;
    this.icEquipEmpty = icEquipEmpty;
    this.rvSortType = rvSortType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EquipmentBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EquipmentBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView below is called on it.
    View root = inflater.inflate(R.layout.shop_fragment_equiment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EquipmentBinding2 bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ic_base_refresh;
      View icBaseRefresh = rootView.findViewById(id);
      if (icBaseRefresh == null) {
        break missingId;
      }
      // The included view is bound as soon as it is found, so any exception from this nested bind
      // surfaces before ic_equip_empty and rv_sort_type are checked.
      BaseRefreshBinding binding_icBaseRefresh = BaseRefreshBinding.bind(icBaseRefresh);

      id = R.id.ic_equip_empty;
      View icEquipEmpty = rootView.findViewById(id);
      if (icEquipEmpty == null) {
        break missingId;
      }
      // Same pattern for the empty-state include: its raw view is found first, then wrapped by
      // GuideScrollBinding.bind.
      GuideScrollBinding binding_icEquipEmpty = GuideScrollBinding.bind(icEquipEmpty);

      id = R.id.rv_sort_type;
      RecyclerView rvSortType = rootView.findViewById(id);
      if (rvSortType == null) {
        break missingId;
      }

      // The LinearLayout cast comes after every lookup, so a root of another type throws
      // ClassCastException only when all children exist.
      return new EquipmentBinding2((LinearLayout) rootView, binding_icBaseRefresh,
          binding_icEquipEmpty, rvSortType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
