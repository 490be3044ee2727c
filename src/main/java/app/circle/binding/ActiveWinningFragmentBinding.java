/*
 * Maps the circle_fragment_active_winning layout, a NestedScrollView root with a TextView and a
 * RecyclerView, onto final fields. Either inflate overload inflates the layout and passes its root
 * to bind. bind checks the two children in order and stops at the first one absent, throwing a
 * NullPointerException that names its id.
 */
package app.circle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norberex.circle.R;

public final class ActiveWinningFragmentBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView tvWinnerContent;

  @NonNull
  public final RecyclerView winningUserRv;

  public ActiveWinningFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView tvWinnerContent, @NonNull RecyclerView winningUserRv) {
    this.rootView = rootView;
    this.tvWinnerContent = tvWinnerContent;
    this.winningUserRv = winningUserRv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiveWinningFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent and the caller must add
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiveWinningFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps inflate from attaching; the addView below attaches only when asked.
    View root = inflater.inflate(R.layout.circle_fragment_active_winning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiveWinningFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_winner_content;
      TextView tvWinnerContent = rootView.findViewById(id);
      if (tvWinnerContent == null) {
        break missingId;
      }

      id = R.id.winning_user_rv;
      RecyclerView winningUserRv = rootView.findViewById(id);
      if (winningUserRv == null) {
        break missingId;
      }

      return new ActiveWinningFragmentBinding((NestedScrollView) rootView, tvWinnerContent,
          winningUserRv);
    }
    // Reached only by a break, with id still holding the id whose lookup returned null;
    // getResourceName turns it into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
