/*
 * Binds the end-of-list row of a comments list, whose root LinearLayout holds a the_end TextView.
 * The row is either inflated from common_item_comments_end or supplied by the caller. Only that
 * one child is looked up, so it is the only id the thrown message can name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.common.R;

public final class CommentsEndBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, kept under its own layout name.
   */
  @NonNull
  public final LinearLayout commentsEndLayout;

  @NonNull
  public final TextView theEnd;

  public CommentsEndBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commentsEndLayout, @NonNull TextView theEnd) {
    this.rootView = rootView;
    this.commentsEndLayout = commentsEndLayout;
    this.theEnd = theEnd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentsEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_item_comments_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentsEndBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of the wrong type fails with
      // ClassCastException, not with the missing-view exception.
      LinearLayout commentsEndLayout = (LinearLayout) rootView;

      id = R.id.the_end;
      TextView theEnd = (TextView) rootView.findViewById(id);
      if (theEnd == null) {
        break missingId;
      }

      return new CommentsEndBinding((LinearLayout) rootView, commentsEndLayout, theEnd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
