/*
 * Binds home_item_focus_list_equip_product, a ConstraintLayout row with a nested RecyclerView and
 * three TextViews. inflate creates the row, attaches it only when asked, and passes it to bind.
 * bind finds rv_equip_product_list, tv_equip_product_btn, tv_equip_product_title and
 * tv_equip_product_txt in that order and throws on the first absent id.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norberex.home.R;

public final class EquipProductItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested list inside the row; the binding only holds this reference and sets no adapter or
   * layout manager on it.
   */
  @NonNull
  public final RecyclerView rvEquipProductList;

  @NonNull
  public final TextView tvEquipProductBtn;

  @NonNull
  public final TextView tvEquipProductTitle;

  @NonNull
  public final TextView tvEquipProductTxt;

  public EquipProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvEquipProductList, @NonNull TextView tvEquipProductBtn,
      @NonNull TextView tvEquipProductTitle, @NonNull TextView tvEquipProductTxt) {
    this.rootView = rootView;
    this.rvEquipProductList = rvEquipProductList;
    this.tvEquipProductBtn = tvEquipProductBtn;
    this.tvEquipProductTitle = tvEquipProductTitle;
    this.tvEquipProductTxt = tvEquipProductTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EquipProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the row root as the result; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.home_item_focus_list_equip_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EquipProductItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv_equip_product_list;
      RecyclerView rvEquipProductList = (RecyclerView) rootView.findViewById(id);
      if (rvEquipProductList == null) {
        break missingId;
      }

      id = R.id.tv_equip_product_btn;
      TextView tvEquipProductBtn = (TextView) rootView.findViewById(id);
      if (tvEquipProductBtn == null) {
        break missingId;
      }

      id = R.id.tv_equip_product_title;
      TextView tvEquipProductTitle = (TextView) rootView.findViewById(id);
      if (tvEquipProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_equip_product_txt;
      TextView tvEquipProductTxt = (TextView) rootView.findViewById(id);
      if (tvEquipProductTxt == null) {
        break missingId;
      }

      // The root cast runs after all lookups, so a root of the wrong type throws
      // ClassCastException, not the missing-view message.
      return new EquipProductItemBinding((ConstraintLayout) rootView, rvEquipProductList,
          tvEquipProductBtn, tvEquipProductTitle, tvEquipProductTxt);
    }
    // id holds the failed lookup; if the list and a text view are both absent, the list is
    // reported since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
