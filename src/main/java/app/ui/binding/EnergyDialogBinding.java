/*
 * View binding over an already inflated energy dialog layout: bind looks up the close image and
 * description text and wraps them with the root. If either is missing, a NullPointerException
 * names its resource.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.norberex.common.R;

public final class EnergyDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivEnergyClose;

  @NonNull
  public final LinearLayout llEnergyItem;

  @NonNull
  public final TextView tvEnergyDesc;

  public EnergyDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEnergyClose,
      @NonNull LinearLayout llEnergyItem, @NonNull TextView tvEnergyDesc) {
    this.rootView = rootView;
    this.ivEnergyClose = ivEnergyClose;
    this.llEnergyItem = llEnergyItem;
    this.tvEnergyDesc = tvEnergyDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnergyDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the shared error path, with id left at the
    // view that was missing.
    missingId: {
      id = R.id.iv_energy_close;
      ImageView ivEnergyClose = rootView.findViewById(id);
      if (ivEnergyClose == null) {
        break missingId;
      }

      // llEnergyItem is not looked up; it is the root view cast to LinearLayout, so it and
      // rootView refer to the same view.
      LinearLayout llEnergyItem = (LinearLayout) rootView;

      id = R.id.tv_energy_desc;
      TextView tvEnergyDesc = rootView.findViewById(id);
      if (tvEnergyDesc == null) {
        break missingId;
      }

      return new EnergyDialogBinding((LinearLayout) rootView, ivEnergyClose, llEnergyItem,
          tvEnergyDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
