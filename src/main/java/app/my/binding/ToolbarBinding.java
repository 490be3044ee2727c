/*
 * Binds a toolbar layout whose root is an androidx Toolbar to a typed holder of its left, middle
 * and right image and text views. Only bind is offered, so the caller supplies an already inflated
 * view; bind checks five child IDs in a fixed order and throws NullPointerException naming the
 * first one absent.
 */
package app.my.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;

import com.norberex.my.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  /**
   * The same Toolbar as rootView; bind casts the root once and passes it in both positions.
   */
  @NonNull
  public final Toolbar actionToolbar;

  @NonNull
  public final ImageView toolbarLeftImg;

  @NonNull
  public final TextView toolbarLeftText;

  @NonNull
  public final TextView toolbarMidText;

  @NonNull
  public final ImageView toolbarRightImg;

  @NonNull
  public final TextView toolbarRightText;

  public ToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar actionToolbar,
      @NonNull ImageView toolbarLeftImg, @NonNull TextView toolbarLeftText,
      @NonNull TextView toolbarMidText, @NonNull ImageView toolbarRightImg,
      @NonNull TextView toolbarRightText) {
    this.rootView = rootView;
    this.actionToolbar = actionToolbar;
    this.toolbarLeftImg = toolbarLeftImg;
    this.toolbarLeftText = toolbarLeftText;
    this.toolbarMidText = toolbarMidText;
    this.toolbarRightImg = toolbarRightImg;
    this.toolbarRightText = toolbarRightText;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before the lookups, so a root that is not a Toolbar fails with
      // ClassCastException before any ID is checked.
      Toolbar actionToolbar = (Toolbar) rootView;

      id = R.id.toolbar_left_img;
      ImageView toolbarLeftImg = rootView.findViewById(id);
      if (toolbarLeftImg == null) {
        break missingId;
      }

      id = R.id.toolbar_left_text;
      TextView toolbarLeftText = rootView.findViewById(id);
      if (toolbarLeftText == null) {
        break missingId;
      }

      id = R.id.toolbar_mid_text;
      TextView toolbarMidText = rootView.findViewById(id);
      if (toolbarMidText == null) {
        break missingId;
      }

      id = R.id.toolbar_right_img;
      ImageView toolbarRightImg = rootView.findViewById(id);
      if (toolbarRightImg == null) {
        break missingId;
      }

      id = R.id.toolbar_right_text;
      TextView toolbarRightText = rootView.findViewById(id);
      if (toolbarRightText == null) {
        break missingId;
      }

      return new ToolbarBinding((Toolbar) rootView, actionToolbar, toolbarLeftImg, toolbarLeftText,
          toolbarMidText, toolbarRightImg, toolbarRightText);
    }
    // For example, if toolbar_left_img and toolbar_left_text are found but toolbar_mid_text is
    // not, id is left at toolbar_mid_text and the message gives its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
