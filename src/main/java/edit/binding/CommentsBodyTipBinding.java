/*
 * Binds edit_comments_item_zhengwen_tip, a LinearLayout root holding one TextView, to a holder
 * exposing that view as editTipTxt. inflate creates the tree and delegates to bind. bind finds the
 * view by id and fails with a NullPointerException naming the id when it is absent.
 */
package edit.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.edit.R;

public final class CommentsBodyTipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView editTipTxt;

  public CommentsBodyTipBinding(@NonNull LinearLayout rootView, @NonNull TextView editTipTxt) {
    this.rootView = rootView;
    this.editTipTxt = editTipTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentsBodyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_comments_item_zhengwen_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentsBodyTipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.m_edit_tip_txt;
      TextView editTipTxt = rootView.findViewById(id);
      if (editTipTxt == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException even when the child was found.
      return new CommentsBodyTipBinding((LinearLayout) rootView, editTipTxt);
    }
    // getResourceName turns the stored int id back into its "package:id/name" string, here ending
    // in m_edit_tip_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
