/*
 * Binds the views of the shop_item_equipment_date layout to typed final fields, so callers reach
 * them without repeated lookups. inflate builds the layout, adds it to the parent if asked, and
 * then passes it to bind. bind finds each required child by id and wraps the ic_product child in a
 * ReviewItemBinding. It then builds the holder, or throws with the name of the first id it could
 * not find.
 */
package app.shop.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norberex.shop.R;

public final class EquipmentDateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final ReviewItemBinding icProduct;

  @NonNull
  public final ImageView imgOval;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvDate;

  public EquipmentDateBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull ConstraintLayout clDate, @NonNull ReviewItemBinding icProduct,
      @NonNull ImageView imgOval, @NonNull View topLine, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.clDate = clDate;
    // Holds a nested binding rather than a View; the ic_product view is that binding's root.
    this.icProduct = icProduct;
    this.imgOval = imgOval;
    this.topLine = topLine;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EquipmentDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and the parent is added to only through addView.
    // When attachToParent is true, parent must be non-null, or the addView call fails with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.shop_item_equipment_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EquipmentDateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.cl_date;
      ConstraintLayout clDate = rootView.findViewById(id);
      if (clDate == null) {
        break missingId;
      }

      id = R.id.ic_product;
      View icProduct = rootView.findViewById(id);
      if (icProduct == null) {
        break missingId;
      }
      // The nested bind runs before the img_oval lookup, so a view missing inside ic_product is
      // reported by ReviewItemBinding's own exception before any later id here is checked. The
      // ic_product view must also be a ConstraintLayout, because ReviewItemBinding casts its root
      // to that type.
      ReviewItemBinding binding_icProduct = ReviewItemBinding.bind(icProduct);

      id = R.id.img_oval;
      ImageView imgOval = rootView.findViewById(id);
      if (imgOval == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type throws ClassCastException here
      // after all the lookups have passed.
      return new EquipmentDateBinding((LinearLayout) rootView, bottomLine, clDate, binding_icProduct,
          imgOval, topLine, tvDate);
    }
    // For example, if only tv_date is absent, the five earlier lookups succeed and id still holds
    // R.id.tv_date. The message then ends in the full resource name, in the package:id/tv_date
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
