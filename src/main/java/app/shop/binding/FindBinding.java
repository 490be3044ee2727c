/*
 * Binds the shop find layout, whose LinearLayout root carries a TabLayout, a search TextView and a
 * ViewPager. inflate creates the tree and hands its root to bind. bind resolves each child by id
 * and throws, naming the first one missing.
 */
package app.shop.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norberex.shop.R;

public final class FindBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself rather than looking up a child.
   */
  @NonNull
  public final LinearLayout findCl;

  @NonNull
  public final TabLayout findTabL;

  @NonNull
  public final TextView tvFindSearch;

  @NonNull
  public final ViewPager vpShopFind;

  /**
   * Parameters run root, tab layout, then findCl, unlike the field order; bind passes the root for
   * both rootView and findCl.
   */
  public FindBinding(@NonNull LinearLayout rootView, @NonNull TabLayout findTabL,
      @NonNull LinearLayout findCl, @NonNull TextView tvFindSearch,
      @NonNull ViewPager vpShopFind) {
    this.rootView = rootView;
    this.findCl = findCl;
    this.findTabL = findTabL;
    this.tvFindSearch = tvFindSearch;
    this.vpShopFind = vpShopFind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.shop_fragment_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.find_tab_l;
      TabLayout findTabL = rootView.findViewById(id);
      if (findTabL == null) {
        break missingId;
      }

      // The cast happens after find_tab_l is found, so a root that is not a LinearLayout throws
      // ClassCastException only when that first child exists.
      LinearLayout findCl = (LinearLayout) rootView;

      id = R.id.tv_find_search;
      TextView tvFindSearch = rootView.findViewById(id);
      if (tvFindSearch == null) {
        break missingId;
      }

      id = R.id.vp_shop_find;
      ViewPager vpShopFind = rootView.findViewById(id);
      if (vpShopFind == null) {
        break missingId;
      }

      return new FindBinding(findCl, findTabL, findCl, tvFindSearch, vpShopFind);
    }
    // For example, if tv_find_search is absent, the message carries its full resource name and
    // vp_shop_find is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
