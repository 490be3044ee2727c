/*
 * Binds the player settings layout to a typed holder of its root LinearLayout, three
 * ConstraintLayout rows and three ImageView markers. Both inflate overloads end in bind, which
 * finds each child by ID and builds the holder only when all six are present, otherwise throwing.
 * The final fields are set once in the constructor and never change.
 */
package app.my.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.norberex.my.R;

public final class PlayerSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintClose;

  @NonNull
  public final ConstraintLayout constraintDataAndWifi;

  @NonNull
  public final ConstraintLayout constraintWifi;

  @NonNull
  public final ImageView imgSelectClose;

  @NonNull
  public final ImageView imgSelectData;

  @NonNull
  public final ImageView imgSelectWifi;

  public PlayerSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintClose,
      @NonNull ConstraintLayout constraintDataAndWifi, @NonNull ConstraintLayout constraintWifi,
      @NonNull ImageView imgSelectClose, @NonNull ImageView imgSelectData,
      @NonNull ImageView imgSelectWifi) {
    this.rootView = rootView;
    this.constraintClose = constraintClose;
    this.constraintDataAndWifi = constraintDataAndWifi;
    this.constraintWifi = constraintWifi;
    this.imgSelectClose = imgSelectClose;
    this.imgSelectData = imgSelectData;
    this.imgSelectWifi = imgSelectWifi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view the layout's own root rather than the parent,
    // which bind needs for its cast; parent only supplies layout params here. When attachToParent
    // is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.my_activity_player_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id on the first absent
    // view; for example, if constraint_close and constraint_data_and_wifi are found but
    // constraint_wifi is not, the message names constraint_wifi and the last three lookups never
    // run.
    missingId: {
      id = R.id.constraint_close;
      ConstraintLayout constraintClose = rootView.findViewById(id);
      if (constraintClose == null) {
        break missingId;
      }

      id = R.id.constraint_data_and_wifi;
      ConstraintLayout constraintDataAndWifi = rootView.findViewById(id);
      if (constraintDataAndWifi == null) {
        break missingId;
      }

      id = R.id.constraint_wifi;
      ConstraintLayout constraintWifi = rootView.findViewById(id);
      if (constraintWifi == null) {
        break missingId;
      }

      id = R.id.img_select_close;
      ImageView imgSelectClose = rootView.findViewById(id);
      if (imgSelectClose == null) {
        break missingId;
      }

      id = R.id.img_select_data;
      ImageView imgSelectData = rootView.findViewById(id);
      if (imgSelectData == null) {
        break missingId;
      }

      id = R.id.img_select_wifi;
      ImageView imgSelectWifi = rootView.findViewById(id);
      if (imgSelectWifi == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new PlayerSettingBinding((LinearLayout) rootView, constraintClose,
          constraintDataAndWifi, constraintWifi, imgSelectClose, imgSelectData, imgSelectWifi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
