/*
 * Binds a layout with a RelativeLayout root that has two EditText fields, an ImageView, a bottom
 * RelativeLayout and an included toolbar, which is wrapped in its own ToolbarBinding. inflate
 * creates the tree from my_activity_modify_name and hands it to bind. bind checks five ids in
 * order and passes the toolbar subtree to ToolbarBinding.bind. The root is exposed twice, as
 * rootView and as container.
 */
package app.my.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.my.R;

public final class ModifyNameBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView. It comes from casting the root in bind, not from a
   * separate id lookup.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView keyboardUp;

  /**
   * A nested binding whose own fields come from the layout_toolbar subtree only, not from the
   * whole screen.
   */
  @NonNull
  public final ToolbarBinding layoutToolbar;

  @NonNull
  public final RelativeLayout myEditBottom;

  @NonNull
  public final EditText myEditName;

  @NonNull
  public final EditText myEditNum;

  /**
   * The parameter order differs from the field order because container comes last. Callers that
   * construct directly must follow this list, not the order of the field declarations.
   */
  public ModifyNameBinding(@NonNull RelativeLayout rootView, @NonNull ImageView keyboardUp,
      @NonNull ToolbarBinding layoutToolbar, @NonNull RelativeLayout myEditBottom,
      @NonNull EditText myEditName, @NonNull EditText myEditNum,
      @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.container = container;
    this.keyboardUp = keyboardUp;
    this.layoutToolbar = layoutToolbar;
    this.myEditBottom = myEditBottom;
    this.myEditName = myEditName;
    this.myEditNum = myEditNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifyNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate methods, the view is never attached during inflation. Attaching with
    // a null parent would throw NullPointerException.
    View root = inflater.inflate(R.layout.my_activity_modify_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifyNameBinding bind(@NonNull View rootView) {
    // Breaks out with id holding the first view that is missing.
    int id;
    missingId: {
      id = R.id.keyboard_up;
      ImageView keyboardUp = rootView.findViewById(id);
      if (keyboardUp == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      // Looked up as a plain View because only its subtree is needed, and it is passed on to
      // ToolbarBinding.
      View layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The toolbar is bound as soon as it is found, before the three remaining ids are checked.
      // Any error ToolbarBinding.bind raises therefore comes before a missing my_edit_bottom would
      // be reported.
      ToolbarBinding binding_layoutToolbar = ToolbarBinding.bind(layoutToolbar);

      id = R.id.my_edit_bottom;
      RelativeLayout myEditBottom = rootView.findViewById(id);
      if (myEditBottom == null) {
        break missingId;
      }

      id = R.id.my_edit_name;
      EditText myEditName = rootView.findViewById(id);
      if (myEditName == null) {
        break missingId;
      }

      id = R.id.my_edit_num;
      EditText myEditNum = rootView.findViewById(id);
      if (myEditNum == null) {
        break missingId;
      }

      // This cast and the one below both assume the root is a RelativeLayout. A different root
      // type throws ClassCastException here.
      RelativeLayout container = (RelativeLayout) rootView;

      return new ModifyNameBinding((RelativeLayout) rootView, keyboardUp, binding_layoutToolbar,
          myEditBottom, myEditName, myEditNum, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
