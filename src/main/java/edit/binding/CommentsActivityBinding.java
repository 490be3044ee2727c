/*
 * Binds the comments screen: a bottom-sheet FrameLayout, an embedded toolbar and a RecyclerView
 * under a RelativeLayout root. Either inflate overload builds the tree and delegates to bind. bind
 * looks up each child in a fixed order and fails on the first one missing. The toolbar is exposed
 * as its own CommentsToolbarBinding rather than as a raw view, so its children are checked during
 * this bind too.
 */
package edit.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norberex.edit.R;

public final class CommentsActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout sheetLayout;

  /**
   * A nested binding over the toolbar view, built by CommentsToolbarBinding.bind while this class
   * binds.
   */
  @NonNull
  public final CommentsToolbarBinding keyboardDialog;

  @NonNull
  public final RecyclerView recyclerView;

  public CommentsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout sheetLayout, @NonNull CommentsToolbarBinding keyboardDialog,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.sheetLayout = sheetLayout;
    this.keyboardDialog = keyboardDialog;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout params are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_comments_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentsActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_bottom_sheet_layout;
      FrameLayout sheetLayout = rootView.findViewById(id);
      if (sheetLayout == null) {
        break missingId;
      }

      id = R.id.m_keyboard_dialog;
      View keyboardDialog = rootView.findViewById(id);
      if (keyboardDialog == null) {
        break missingId;
      }
      // The found view is handed to CommentsToolbarBinding.bind, which checks its own children and
      // can throw before the RecyclerView below is ever looked up.
      CommentsToolbarBinding binding_keyboardDialog = CommentsToolbarBinding.bind(keyboardDialog);

      id = R.id.m_recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, and only after all
      // lookups have succeeded.
      return new CommentsActivityBinding((RelativeLayout) rootView, sheetLayout,
          binding_keyboardDialog, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
