/*
 * Binds a vote card: a delete icon and a VoteView under a ConstraintLayout root. bind resolves
 * both children, in that order, from a view the caller has already inflated.
 */
package edit.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norberex.common.widget.VoteView;
import com.norberex.edit.R;

public final class VoteCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final VoteView voteView;

  public VoteCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView deleteIcon,
      @NonNull VoteView voteView) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.voteView = voteView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoteCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_vote_card_del;
      ImageView deleteIcon = rootView.findViewById(id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.vv_vote_card_view;
      // The lookup result is cast to VoteView on assignment. Another view type under this id
      // throws ClassCastException instead of being treated as missing.
      VoteView voteView = rootView.findViewById(id);
      if (voteView == null) {
        break missingId;
      }

      return new VoteCardBinding((ConstraintLayout) rootView, deleteIcon, voteView);
    }
    // id still holds the failed lookup, so the message names either the delete icon id or the vote
    // view id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
