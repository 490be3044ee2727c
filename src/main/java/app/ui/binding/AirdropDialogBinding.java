/*
 * Holds typed references to the views of an already inflated dialog layout, filled in by the
 * static bind method from a root view the caller supplies. bind looks up eight child ids one after
 * another and keeps each result in a local. Only if every one is found does it build the binding
 * through the constructor, whose fields are final and never change afterwards. No inflate method
 * is offered, so callers inflate the layout themselves and pass its root in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norberex.common.R;

public final class AirdropDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView addIntegralTv;

  @NonNull
  public final TextView airdropTipTv;

  @NonNull
  public final TextView airdropTitle;

  @NonNull
  public final TextView airdropTitleTv;

  @NonNull
  public final TextView getIntegralBtn;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView integralTv;

  @NonNull
  public final LinearLayout llContent;

  public AirdropDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addIntegralTv, @NonNull TextView airdropTipTv,
      @NonNull TextView airdropTitle, @NonNull TextView airdropTitleTv,
      @NonNull TextView getIntegralBtn, @NonNull ImageView imgClose, @NonNull TextView integralTv,
      @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.addIntegralTv = addIntegralTv;
    this.airdropTipTv = airdropTipTv;
    this.airdropTitle = airdropTitle;
    this.airdropTitleTv = airdropTitleTv;
    this.getIntegralBtn = getIntegralBtn;
    this.imgClose = imgClose;
    this.integralTv = integralTv;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AirdropDialogBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup being tried, so after a break it names the first view that
    // was not found. For example, if add_integral_tv is found but airdrop_tip_tv is not, the
    // message reports airdrop_tip_tv and the later ids are never checked.
    int id;
    missingId: {
      id = R.id.add_integral_tv;
      TextView addIntegralTv = (TextView) rootView.findViewById(id);
      if (addIntegralTv == null) {
        break missingId;
      }

      id = R.id.airdrop_tip_tv;
      TextView airdropTipTv = (TextView) rootView.findViewById(id);
      if (airdropTipTv == null) {
        break missingId;
      }

      id = R.id.airdrop_title;
      TextView airdropTitle = (TextView) rootView.findViewById(id);
      if (airdropTitle == null) {
        break missingId;
      }

      id = R.id.airdrop_title_tv;
      TextView airdropTitleTv = (TextView) rootView.findViewById(id);
      if (airdropTitleTv == null) {
        break missingId;
      }

      id = R.id.get_integral_btn;
      TextView getIntegralBtn = (TextView) rootView.findViewById(id);
      if (getIntegralBtn == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.integral_tv;
      TextView integralTv = (TextView) rootView.findViewById(id);
      if (integralTv == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another type fails with a
      // ClassCastException rather than with the missing-view message.
      return new AirdropDialogBinding((ConstraintLayout) rootView, addIntegralTv, airdropTipTv,
          airdropTitle, airdropTitleTv, getIntegralBtn, imgClose, integralTv, llContent);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the
    // exception text names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
