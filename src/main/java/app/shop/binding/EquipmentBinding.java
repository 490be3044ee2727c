/*
 * Holds direct references to the views of the shop_activity_add_equipment layout, so callers avoid
 * repeated lookups. Either inflate variant builds the layout and passes its root to bind. bind
 * finds each required child by id in a fixed order and throws NullPointerException naming the
 * first one that is absent. The root must be a NestedScrollView, and that one object fills both
 * rootView and scrollView.
 */
package app.shop.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.norberex.shop.R;

public final class EquipmentBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView equipmentPic;

  @NonNull
  public final TextView purchasePriceText;

  @NonNull
  public final TextView purchaseTimeText;

  @NonNull
  public final TextView nameText;

  /**
   * Same object as rootView: bind casts the root and passes it for both fields, so changes made
   * through either reference affect one view.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView originalPriceText;

  public EquipmentBinding(@NonNull NestedScrollView rootView, @NonNull ImageView equipmentPic,
      @NonNull TextView purchasePriceText, @NonNull TextView purchaseTimeText,
      @NonNull TextView nameText, @NonNull NestedScrollView scrollView,
      @NonNull TextView originalPriceText) {
    this.rootView = rootView;
    this.equipmentPic = equipmentPic;
    this.purchasePriceText = purchasePriceText;
    this.purchaseTimeText = purchaseTimeText;
    this.nameText = nameText;
    this.scrollView = scrollView;
    this.originalPriceText = originalPriceText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent build LayoutParams for the root without attaching
    // it. The method returns the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.shop_activity_add_equipment, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EquipmentBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.m_equipment_pic;
      ImageView equipmentPic = rootView.findViewById(id);
      if (equipmentPic == null) {
        break missingId;
      }

      id = R.id.m_goumai_jiage_txt;
      TextView purchasePriceText = rootView.findViewById(id);
      if (purchasePriceText == null) {
        break missingId;
      }

      id = R.id.m_goumai_shijian_txt;
      TextView purchaseTimeText = rootView.findViewById(id);
      if (purchaseTimeText == null) {
        break missingId;
      }

      id = R.id.m_mingcheng_txt;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // There is no id lookup here, so the cast throws ClassCastException if the root is not a
      // NestedScrollView. id still holds the previous value.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.m_shangshi_jiage_txt;
      TextView originalPriceText = rootView.findViewById(id);
      if (originalPriceText == null) {
        break missingId;
      }

      return new EquipmentBinding((NestedScrollView) rootView, equipmentPic, purchasePriceText,
          purchaseTimeText, nameText, scrollView, originalPriceText);
    }
    // getResourceName gives the full package:type/entry name. For example, if only nameText is
    // absent, id holds R.id.m_mingcheng_txt when the block exits, and the message ends with that
    // view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
