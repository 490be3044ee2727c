/*
 * Binds a font-style row of three ImageView icons, for bullet, headline and quote, under a
 * LinearLayout root. Only bind is offered, and it takes a view the caller has already inflated.
 */
package edit.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.norberex.edit.R;

public final class FontStyleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The same object as rootView, exposed under a second name. Both fields point at the view given
   * to bind.
   */
  @NonNull
  public final LinearLayout rootAlias;

  @NonNull
  public final ImageView fontBulletIcon;

  @NonNull
  public final ImageView fontHeadLineIcon;

  @NonNull
  public final ImageView fontQuoteIcon;

  public FontStyleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootAlias,
      @NonNull ImageView fontBulletIcon, @NonNull ImageView fontHeadLineIcon,
      @NonNull ImageView fontQuoteIcon) {
    this.rootView = rootView;
    this.rootAlias = rootAlias;
    this.fontBulletIcon = fontBulletIcon;
    this.fontHeadLineIcon = fontHeadLineIcon;
    this.fontQuoteIcon = fontQuoteIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FontStyleBinding bind(@NonNull View rootView) {
    // This cast happens before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException even when all three icons exist.
    LinearLayout rootAlias = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.rb_font_bullet;
      ImageView fontBulletIcon = rootView.findViewById(id);
      if (fontBulletIcon == null) {
        break missingId;
      }

      id = R.id.rb_font_head_line;
      ImageView fontHeadLineIcon = rootView.findViewById(id);
      if (fontHeadLineIcon == null) {
        break missingId;
      }

      id = R.id.rb_font_quote;
      ImageView fontQuoteIcon = rootView.findViewById(id);
      if (fontQuoteIcon == null) {
        break missingId;
      }

      // rootView is cast again here, and the result is the same instance as rootAlias.
      return new FontStyleBinding((LinearLayout) rootView, rootAlias, fontBulletIcon,
          fontHeadLineIcon, fontQuoteIcon);
    }
    // The message names the first icon not found, in the order bullet, headline, quote.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
