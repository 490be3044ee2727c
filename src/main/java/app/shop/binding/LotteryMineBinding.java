/*
 * Holds typed references into an already inflated layout whose root is a FrameLayout containing a
 * RecyclerView. Callers inflate the layout elsewhere and pass its root to bind, which casts the
 * root, finds the list and either returns the holder or throws an error naming the missing id.
 */
package app.shop.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norberex.shop.R;

public final class LotteryMineBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * This is the same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final RecyclerView rvLotteryMine;

  public LotteryMineBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootLayout,
      @NonNull RecyclerView rvLotteryMine) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.rvLotteryMine = rvLotteryMine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LotteryMineBinding bind(@NonNull View rootView) {
    // id keeps the lookup that failed, so the error names the missing view.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a FrameLayout throws ClassCastException before
      // the list is searched.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.rv_lottery_mine;
      RecyclerView rvLotteryMine = rootView.findViewById(id);
      if (rvLotteryMine == null) {
        break missingId;
      }

      return new LotteryMineBinding(rootLayout, rootLayout, rvLotteryMine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
