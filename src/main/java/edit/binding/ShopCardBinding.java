/*
 * Binds a shop card under a ConstraintLayout root: a delete icon, an image, and score, title and
 * user-count texts. bind is the only entry point and takes a view the caller already inflated. It
 * looks up five children in order and either returns the wrapper or throws, naming the first
 * absent id.
 */
package edit.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norberex.edit.R;

public final class ShopCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final TextView userCounts;

  public ShopCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView deleteIcon,
      @NonNull ImageView cardImage, @NonNull TextView score, @NonNull TextView cardTitle,
      @NonNull TextView userCounts) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.cardImage = cardImage;
    this.score = score;
    this.cardTitle = cardTitle;
    this.userCounts = userCounts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The delete icon is checked first, so if the card lacks it, no other view is looked up and
      // the message names it.
      id = R.id.iv_shop_card_del;
      ImageView deleteIcon = rootView.findViewById(id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.iv_shop_card_img;
      ImageView cardImage = rootView.findViewById(id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.tv_shop_card_score;
      // score and userCounts are TextViews. bind checks only that they exist and have that type,
      // not their contents.
      TextView score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      id = R.id.tv_shop_card_title;
      TextView cardTitle = rootView.findViewById(id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.tv_shop_card_user_counts;
      TextView userCounts = rootView.findViewById(id);
      if (userCounts == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The cast is reached only after all five lookups
      // succeed.
      return new ShopCardBinding((ConstraintLayout) rootView, deleteIcon, cardImage, score,
          cardTitle, userCounts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
