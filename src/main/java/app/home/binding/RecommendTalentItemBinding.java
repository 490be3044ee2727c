/*
 * Builds a typed holder for a list item whose LinearLayout root holds a RecyclerView and a
 * TextView. inflate creates the view tree from the layout, optionally adds it to the parent, and
 * passes it to bind. bind looks up each required child by ID and builds the holder only when every
 * lookup succeeds. A missing child stops binding with a NullPointerException that names the
 * resource.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norberex.home.R;

public final class RecommendTalentItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView loveAuthorRcv;

  @NonNull
  public final TextView tvLoveAuthor;

  public RecommendTalentItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView loveAuthorRcv, @NonNull TextView tvLoveAuthor) {
    this.rootView = rootView;
    this.loveAuthorRcv = loveAuthorRcv;
    this.tvLoveAuthor = tvLoveAuthor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendTalentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater take layout parameters from it without
    // attaching, so the addView below is the only attachment. A true attachToParent therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.home_item_focus_list_recommend_talent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendTalentItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, carrying the current
    // id. Reaching the return means both lookups succeeded.
    missingId: {
      id = R.id.love_author_rcv;
      RecyclerView loveAuthorRcv = rootView.findViewById(id);
      if (loveAuthorRcv == null) {
        break missingId;
      }

      id = R.id.tv_love_author;
      TextView tvLoveAuthor = rootView.findViewById(id);
      if (tvLoveAuthor == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException instead of
      // the missing-view error.
      return new RecommendTalentItemBinding((LinearLayout) rootView, loveAuthorRcv, tvLoveAuthor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
