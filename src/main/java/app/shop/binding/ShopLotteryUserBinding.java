/*
 * Wraps a lottery user view whose root is a FrameLayout and holds typed references to an avatar, a
 * circle image and a number text. bind checks three children in order and returns a binding
 * holding them, or throws a NullPointerException naming the first missing id. The field
 * lotteryLayout and getRoot both refer to the view passed to bind.
 */
package app.shop.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.norberex.shop.R;

public final class ShopLotteryUserBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout lotteryLayout;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final ImageView userLotteryCircle;

  @NonNull
  public final TextView userNumber;

  public ShopLotteryUserBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout lotteryLayout, @NonNull ImageView userAvatar,
      @NonNull ImageView userLotteryCircle, @NonNull TextView userNumber) {
    this.rootView = rootView;
    this.lotteryLayout = lotteryLayout;
    this.userAvatar = userAvatar;
    this.userLotteryCircle = userLotteryCircle;
    this.userNumber = userNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopLotteryUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException before any missing-id check runs. lotteryLayout is the same object as
      // rootView.
      FrameLayout lotteryLayout = (FrameLayout) rootView;

      // findViewById searches the root and its descendants. When several views are missing, the
      // avatar, circle, number order decides which id is reported.
      id = R.id.iv_lottery_user_avatar;
      ImageView userAvatar = rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.iv_user_lottery_circle;
      ImageView userLotteryCircle = rootView.findViewById(id);
      if (userLotteryCircle == null) {
        break missingId;
      }

      id = R.id.tv_lottery_user_number;
      TextView userNumber = rootView.findViewById(id);
      if (userNumber == null) {
        break missingId;
      }

      return new ShopLotteryUserBinding((FrameLayout) rootView, lotteryLayout, userAvatar,
          userLotteryCircle, userNumber);
    }
    // Reached only through a break, so id is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
