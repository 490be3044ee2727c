/*
 * Wraps a linear-layout root and one text view found under it by id; bind either returns both or
 * throws when the text view is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.norberex.common.R;

public final class CommentVoteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCommentVote;

  public CommentVoteBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCommentVote) {
    this.rootView = rootView;
    this.tvCommentVote = tvCommentVote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentVoteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the view when it is missing.
    int id;
    missingId: {
      id = R.id.tv_comment_vote;
      TextView tvCommentVote = rootView.findViewById(id);
      if (tvCommentVote == null) {
        break missingId;
      }

      // The cast requires a LinearLayout and throws ClassCastException otherwise, and it runs only
      // after the text view lookup has succeeded.
      return new CommentVoteBinding((LinearLayout) rootView, tvCommentVote);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
