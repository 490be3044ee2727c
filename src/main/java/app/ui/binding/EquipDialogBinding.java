/*
 * View binding for the activity_equip_dialog layout, holding its close image, title and content
 * texts and a Button under tvToEquipment. inflate creates the layout without attaching and passes
 * its root to bind, which checks each required child in turn.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.common.R;

public final class EquipDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Button tvToEquipment;

  public EquipDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull Button tvToEquipment) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvToEquipment = tvToEquipment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EquipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EquipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added afterward, so the value given to bind is the
    // inflated view, not parent; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_equip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EquipDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order img_close, tv_content, tv_title, tv_to_equipment; id tracks the
    // current one, so if several are missing only the first is named in the exception.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_equipment;
      Button tvToEquipment = rootView.findViewById(id);
      if (tvToEquipment == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type throws
      // ClassCastException here.
      return new EquipDialogBinding((LinearLayout) rootView, imgClose, tvContent, tvTitle,
          tvToEquipment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
