/*
 * Binds the edit_dialog_link layout, rooted in a FrameLayout, to a holder of fourteen child views:
 * two EditTexts, two ConstraintLayout Groups, six TextViews and four plain Views. A one-argument
 * inflate inflates with no parent and no attachment, then funnels into the three-argument inflate
 * and bind. bind resolves each child by id in declaration order. It either returns the filled
 * holder or throws a NullPointerException naming the first missing id.
 */
package edit.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.norberex.edit.R;

public final class LinkDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EditText etLinkAddress;

  @NonNull
  public final EditText etLinkText;

  /**
   * Group is a ConstraintLayout helper whose visibility applies to the views it references.
   * gAddLinkLayout and gEditLinkLayout are still looked up and checked like any other view.
   */
  @NonNull
  public final Group gAddLinkLayout;

  @NonNull
  public final Group gEditLinkLayout;

  @NonNull
  public final TextView tvDeleteLink;

  @NonNull
  public final TextView tvEditLinkCancel;

  @NonNull
  public final TextView tvEditLinkSure;

  @NonNull
  public final TextView tvLinkTip;

  @NonNull
  public final TextView tvOptionLeft;

  @NonNull
  public final TextView tvOptionRight;

  /**
   * The four line views are typed as plain View, so their lookups only need the ids to exist.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine4;

  public LinkDialogBinding(@NonNull FrameLayout rootView, @NonNull EditText etLinkAddress,
      @NonNull EditText etLinkText, @NonNull Group gAddLinkLayout, @NonNull Group gEditLinkLayout,
      @NonNull TextView tvDeleteLink, @NonNull TextView tvEditLinkCancel,
      @NonNull TextView tvEditLinkSure, @NonNull TextView tvLinkTip, @NonNull TextView tvOptionLeft,
      @NonNull TextView tvOptionRight, @NonNull View vLine, @NonNull View vLine2,
      @NonNull View vLine3, @NonNull View vLine4) {
    this.rootView = rootView;
    this.etLinkAddress = etLinkAddress;
    this.etLinkText = etLinkText;
    this.gAddLinkLayout = gAddLinkLayout;
    this.gEditLinkLayout = gEditLinkLayout;
    this.tvDeleteLink = tvDeleteLink;
    this.tvEditLinkCancel = tvEditLinkCancel;
    this.tvEditLinkSure = tvEditLinkSure;
    this.tvLinkTip = tvLinkTip;
    this.tvOptionLeft = tvOptionLeft;
    this.tvOptionRight = tvOptionRight;
    this.vLine = vLine;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no layout params from a parent. Because attachToParent is
   * false, addView is never reached, so this overload cannot hit a null parent.
   */
  @NonNull
  public static LinkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create layout params for the root; attachment
    // waits for the explicit addView below.
    View root = inflater.inflate(R.layout.edit_dialog_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The fourteen lookups run in the order the fields are declared. Each one sets id first, so a
   * break leaves id on the view that was not found.
   */
  @NonNull
  public static LinkDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_link_address;
      EditText etLinkAddress = rootView.findViewById(id);
      if (etLinkAddress == null) {
        break missingId;
      }

      id = R.id.et_link_text;
      EditText etLinkText = rootView.findViewById(id);
      if (etLinkText == null) {
        break missingId;
      }

      id = R.id.g_add_link_layout;
      Group gAddLinkLayout = rootView.findViewById(id);
      if (gAddLinkLayout == null) {
        break missingId;
      }

      id = R.id.g_edit_link_layout;
      Group gEditLinkLayout = rootView.findViewById(id);
      if (gEditLinkLayout == null) {
        break missingId;
      }

      id = R.id.tv_delete_link;
      TextView tvDeleteLink = rootView.findViewById(id);
      if (tvDeleteLink == null) {
        break missingId;
      }

      id = R.id.tv_edit_link_cancel;
      TextView tvEditLinkCancel = rootView.findViewById(id);
      if (tvEditLinkCancel == null) {
        break missingId;
      }

      id = R.id.tv_edit_link_sure;
      TextView tvEditLinkSure = rootView.findViewById(id);
      if (tvEditLinkSure == null) {
        break missingId;
      }

      id = R.id.tv_link_tip;
      TextView tvLinkTip = rootView.findViewById(id);
      if (tvLinkTip == null) {
        break missingId;
      }

      id = R.id.tv_option_left;
      TextView tvOptionLeft = rootView.findViewById(id);
      if (tvOptionLeft == null) {
        break missingId;
      }

      id = R.id.tv_option_right;
      TextView tvOptionRight = rootView.findViewById(id);
      if (tvOptionRight == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = rootView.findViewById(id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_line3;
      View vLine3 = rootView.findViewById(id);
      if (vLine3 == null) {
        break missingId;
      }

      id = R.id.v_line4;
      View vLine4 = rootView.findViewById(id);
      if (vLine4 == null) {
        break missingId;
      }

      // The root cast requires edit_dialog_link to have a FrameLayout root. The constructor stores
      // the fourteen views without further checks.
      return new LinkDialogBinding((FrameLayout) rootView, etLinkAddress, etLinkText, gAddLinkLayout,
          gEditLinkLayout, tvDeleteLink, tvEditLinkCancel, tvEditLinkSure, tvLinkTip, tvOptionLeft,
          tvOptionRight, vLine, vLine2, vLine3, vLine4);
    }
    // Example: if et_link_address and et_link_text resolve but g_add_link_layout does not, id is
    // R.id.g_add_link_layout here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
