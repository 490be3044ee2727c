/*
 * Binds a toolbar layout to six typed child views found by ID. Unlike the other bindings here, it
 * has no inflate method and keeps the root as a plain View. It is used by passing a view that is
 * already inflated as part of another tree to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.norberex.common.R;

public final class ToolbarBinding implements ViewBinding {
  /**
   * Stored uncast, so bind accepts any View type as the root without a ClassCastException.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView imgToolbarBack;

  @NonNull
  public final ImageView imgToolbarRight;

  @NonNull
  public final Toolbar tbTitleView;

  @NonNull
  public final TextView tvTitleSubject;

  @NonNull
  public final TextView tvToolbarRightSec;

  @NonNull
  public final TextView tvToolbarRightText;

  public ToolbarBinding(@NonNull View rootView, @NonNull ImageView imgToolbarBack,
      @NonNull ImageView imgToolbarRight, @NonNull Toolbar tbTitleView,
      @NonNull TextView tvTitleSubject, @NonNull TextView tvToolbarRightSec,
      @NonNull TextView tvToolbarRightText) {
    this.rootView = rootView;
    this.imgToolbarBack = imgToolbarBack;
    this.imgToolbarRight = imgToolbarRight;
    this.tbTitleView = tbTitleView;
    this.tvTitleSubject = tvTitleSubject;
    this.tvToolbarRightSec = tvToolbarRightSec;
    this.tvToolbarRightText = tvToolbarRightText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // A missing required view ends the lookup and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.img_toolbar_back;
      // Lookups search only rootView and its descendants, so all six views must sit inside the
      // tree passed in.
      ImageView imgToolbarBack = rootView.findViewById(id);
      if (imgToolbarBack == null) {
        break missingId;
      }

      id = R.id.img_toolbar_right;
      ImageView imgToolbarRight = rootView.findViewById(id);
      if (imgToolbarRight == null) {
        break missingId;
      }

      id = R.id.tb_title_view;
      // This is the androidx.appcompat Toolbar. A platform android.widget.Toolbar under this ID
      // fails the cast at this assignment.
      Toolbar tbTitleView = rootView.findViewById(id);
      if (tbTitleView == null) {
        break missingId;
      }

      id = R.id.tv_title_subject;
      TextView tvTitleSubject = rootView.findViewById(id);
      if (tvTitleSubject == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_right_sec;
      TextView tvToolbarRightSec = rootView.findViewById(id);
      if (tvToolbarRightSec == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_right_text;
      TextView tvToolbarRightText = rootView.findViewById(id);
      if (tvToolbarRightText == null) {
        break missingId;
      }

      // rootView is passed as it is, so getRoot returns exactly the view that was handed to bind.
      return new ToolbarBinding(rootView, imgToolbarBack, imgToolbarRight, tbTitleView,
          tvTitleSubject, tvToolbarRightSec, tvToolbarRightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
