/*
 * Binds the equipment-tip item layout: an energy TextView and a tip TextView under a FrameLayout
 * root. inflate creates the tree, and bind checks that both children exist before returning the
 * wrapper.
 */
package edit.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.edit.R;

public final class EquipmentTipBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView energyText;

  @NonNull
  public final TextView tipText;

  public EquipmentTipBinding(@NonNull FrameLayout rootView, @NonNull TextView energyText,
      @NonNull TextView tipText) {
    this.rootView = rootView;
    this.energyText = energyText;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EquipmentTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it. Attaching is
    // done separately below, when requested.
    View root = inflater.inflate(R.layout.edit_comments_item_equipment_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EquipmentTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.m_equipment_tip_energy_txt;
      TextView energyText = rootView.findViewById(id);
      if (energyText == null) {
        break missingId;
      }

      id = R.id.m_equipment_tip_txt;
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a FrameLayout. Any other type throws
      // ClassCastException.
      return new EquipmentTipBinding((FrameLayout) rootView, energyText, tipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource name. For example, it names the energy text id
    // when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
