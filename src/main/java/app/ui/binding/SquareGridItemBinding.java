/*
 * Inflates or binds an item layout whose constraint-layout root holds a SquareImageView and a text
 * view. inflate passes its freshly inflated root to bind, which finds both children by id in that
 * order and throws, naming the first id that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.norberex.common.R;
import com.norberex.common.widget.SquareImageView;

public final class SquareGridItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SquareImageView coverImg;

  @NonNull
  public final TextView tag;

  public SquareGridItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SquareImageView coverImg, @NonNull TextView tag) {
    this.rootView = rootView;
    this.coverImg = coverImg;
    this.tag = tag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false here so the call returns the new root instead of parent; the optional
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.common_item_square_grid, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareGridItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cover_img;
      // The result is assigned to a SquareImageView, so a view with this id but another class
      // fails with ClassCastException rather than the missing-view exception.
      SquareImageView coverImg = rootView.findViewById(id);
      if (coverImg == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      return new SquareGridItemBinding((ConstraintLayout) rootView, coverImg, tag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
