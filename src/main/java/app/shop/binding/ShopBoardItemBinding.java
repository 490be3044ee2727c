/*
 * Wraps an inflated board item view whose root is a RelativeLayout and holds typed references to
 * its icon and number text. bind looks up each required child in a fixed order and returns a
 * filled binding, or throws naming the first id it could not find.
 */
package app.shop.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.norberex.shop.R;

public final class ShopBoardItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView boardIcon;

  @NonNull
  public final RelativeLayout boardContainer;

  @NonNull
  public final TextView boardNum;

  public ShopBoardItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView boardIcon,
      @NonNull RelativeLayout boardContainer, @NonNull TextView boardNum) {
    this.rootView = rootView;
    this.boardIcon = boardIcon;
    this.boardContainer = boardContainer;
    this.boardNum = boardNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopBoardItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_board_name;
      ImageView boardIcon = rootView.findViewById(id);
      if (boardIcon == null) {
        break missingId;
      }

      // boardContainer is not a lookup: it is the root cast to RelativeLayout, so it and rootView
      // are the same object. A root of another type fails here with ClassCastException, after the
      // icon check has passed.
      RelativeLayout boardContainer = (RelativeLayout) rootView;

      id = R.id.tv_board_num;
      TextView boardNum = rootView.findViewById(id);
      if (boardNum == null) {
        break missingId;
      }

      return new ShopBoardItemBinding((RelativeLayout) rootView, boardIcon, boardContainer,
          boardNum);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
