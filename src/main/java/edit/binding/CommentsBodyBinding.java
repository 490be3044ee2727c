/*
 * Binds the edit_comments_item_zhengwen layout, whose root is a RelativeLayout, to a holder
 * exposing its SelectionEditText as editText. inflate builds the view tree and hands it to bind.
 * bind looks up the child by id and either returns the holder or throws a NullPointerException
 * naming the id it could not find.
 */
package edit.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.edit.R;
import com.norberex.edit.view.SelectionEditText;

public final class CommentsBodyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SelectionEditText editText;

  public CommentsBodyBinding(@NonNull RelativeLayout rootView,
      @NonNull SelectionEditText editText) {
    this.rootView = rootView;
    this.editText = editText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentsBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root the parent's layout
    // params while leaving attachment to the next step. attachToParent true therefore needs a
    // non-null parent, or addView is called on null.
    View root = inflater.inflate(R.layout.edit_comments_item_zhengwen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentsBodyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.m_edit_text;
      SelectionEditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      return new CommentsBodyBinding((RelativeLayout) rootView, editText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
