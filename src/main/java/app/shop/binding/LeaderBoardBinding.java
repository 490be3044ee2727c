/*
 * Binds the shop leaderboard layout, a FrameLayout root containing a content FrameLayout, a tab
 * RecyclerView and a sort TextView. inflate builds the tree and hands it to bind. bind resolves
 * the three children by id in order and throws, naming the first missing one, if any lookup
 * returns null.
 */
package app.shop.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norberex.shop.R;

public final class LeaderBoardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * A FrameLayout separate from rootView, found by fl_leader_board_content, even though both have
   * the same type.
   */
  @NonNull
  public final FrameLayout flLeaderBoardContent;

  @NonNull
  public final RecyclerView rvLeaderBoardTab;

  @NonNull
  public final TextView tvLeaderBoardSort;

  public LeaderBoardBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLeaderBoardContent, @NonNull RecyclerView rvLeaderBoardTab,
      @NonNull TextView tvLeaderBoardSort) {
    this.rootView = rootView;
    this.flLeaderBoardContent = flLeaderBoardContent;
    this.rvLeaderBoardTab = rvLeaderBoardTab;
    this.tvLeaderBoardSort = tvLeaderBoardSort;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shop_fragment_leader_board, parent, false);
    // Attaching happens only after inflation with attachToParent false, and requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderBoardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.fl_leader_board_content;
      FrameLayout flLeaderBoardContent = rootView.findViewById(id);
      if (flLeaderBoardContent == null) {
        break missingId;
      }

      id = R.id.rv_leader_board_tab;
      RecyclerView rvLeaderBoardTab = rootView.findViewById(id);
      if (rvLeaderBoardTab == null) {
        break missingId;
      }

      id = R.id.tv_leader_board_sort;
      TextView tvLeaderBoardSort = rootView.findViewById(id);
      if (tvLeaderBoardSort == null) {
        break missingId;
      }

      // The root cast to FrameLayout comes last, so a root of another type throws
      // ClassCastException only when all three children were found.
      return new LeaderBoardBinding((FrameLayout) rootView, flLeaderBoardContent, rvLeaderBoardTab,
          tvLeaderBoardSort);
    }
    // Only the first id that failed is named, because the block is left at that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
