/*
 * Holds typed references to the views of one category list item, built either by inflate, which
 * creates the layout and then calls bind, or by bind on a root that already exists. bind looks up
 * each required child by id and throws a NullPointerException naming the first one it cannot find,
 * so a finished binding never holds a null view. The constraintLayout field is the same object as
 * root.
 */
package app.circle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norberex.circle.R;

public final class CategoryItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView text;

  public CategoryItemBinding(@NonNull ConstraintLayout root, @NonNull View line,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView text) {
    this.root = root;
    this.line = line;
    this.constraintLayout = constraintLayout;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so its layout params can apply while the call
    // still returns the layout's own root, which is what bind expects; a true attachToParent then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.circle_item_all_categroy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, so this step cannot raise the missing-view
      // error; a root of another type throws ClassCastException here.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.tv;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new CategoryItemBinding((ConstraintLayout) rootView, line, constraintLayout, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
