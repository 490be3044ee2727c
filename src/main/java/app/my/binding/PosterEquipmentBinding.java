/*
 * Binds the poster equipment layout, whose root is a ConstraintLayout, to a typed holder of its
 * image, text and container views plus a nested AccountCountsBinding for the equipment data block.
 * The inflate overloads inflate detached, optionally add the view to the parent, and hand it to
 * bind. bind checks each required ID in turn and throws NullPointerException naming the first one
 * not found.
 */
package app.my.binding;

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

import com.norberex.my.R;

public final class PosterEquipmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; bind takes it from the root itself, so it can never be
   * the cause of a missing-ID failure.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final ImageView imgUserAvatar;

  @NonNull
  public final AccountCountsBinding layoutEquipData;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final TextView tvEquipDesc;

  @NonNull
  public final TextView tvEquipName;

  public PosterEquipmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull ImageView imgScan,
      @NonNull ImageView imgUserAvatar, @NonNull AccountCountsBinding layoutEquipData,
      @NonNull LinearLayout llUserInfo, @NonNull TextView tvEquipDesc,
      @NonNull TextView tvEquipName) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.imgScan = imgScan;
    this.imgUserAvatar = imgUserAvatar;
    this.layoutEquipData = layoutEquipData;
    this.llUserInfo = llUserInfo;
    this.tvEquipDesc = tvEquipDesc;
    this.tvEquipName = tvEquipName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PosterEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosterEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is the layout root that bind casts;
    // a true flag then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.my_activity_poster_equipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosterEquipmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when all IDs exist.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.img_scan;
      ImageView imgScan = rootView.findViewById(id);
      if (imgScan == null) {
        break missingId;
      }

      id = R.id.img_user_avatar;
      ImageView imgUserAvatar = rootView.findViewById(id);
      if (imgUserAvatar == null) {
        break missingId;
      }

      id = R.id.layout_equip_data;
      View layoutEquipData = rootView.findViewById(id);
      if (layoutEquipData == null) {
        break missingId;
      }
      // The nested holder is bound from the found view before ll_user_info is searched, so
      // anything AccountCountsBinding.bind throws propagates first and the remaining three lookups
      // do not run.
      AccountCountsBinding binding_layoutEquipData = AccountCountsBinding.bind(layoutEquipData);

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = rootView.findViewById(id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_equip_desc;
      TextView tvEquipDesc = rootView.findViewById(id);
      if (tvEquipDesc == null) {
        break missingId;
      }

      id = R.id.tv_equip_name;
      TextView tvEquipName = rootView.findViewById(id);
      if (tvEquipName == null) {
        break missingId;
      }

      return new PosterEquipmentBinding((ConstraintLayout) rootView, containerLayout, imgScan,
          imgUserAvatar, binding_layoutEquipData, llUserInfo, tvEquipDesc, tvEquipName);
    }
    // id still holds the last ID tried, which is the one that came back null, so getResourceName
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
