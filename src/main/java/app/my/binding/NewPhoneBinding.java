/*
 * Binds the my_activity_new_phone layout, whose root is a LinearLayout, to typed fields. The
 * fields include a nested ToolbarBinding for the view with id layout_toolbar. inflate inflates the
 * layout and passes its root to bind. bind resolves each id in order, builds the nested binding as
 * soon as its container is found, and then the constructor stores all the references. A missing id
 * stops binding with a NullPointerException that names it.
 */
package app.my.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.my.R;

public final class NewPhoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView newLabel;

  /**
   * This field is a binding rather than a view, created from the subtree under layout_toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView numberLocation;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final TextView tagView;

  @NonNull
  public final LinearLayout numberLayout;

  /**
   * Bound to the view with id view and typed as a plain View, so any widget type at that id
   * matches.
   */
  @NonNull
  public final View divider;

  public NewPhoneBinding(@NonNull LinearLayout root, @NonNull TextView newLabel,
      @NonNull ToolbarBinding toolbar, @NonNull TextView numberLocation,
      @NonNull EditText phoneInput, @NonNull TextView tagView, @NonNull LinearLayout numberLayout,
      @NonNull View divider) {
    this.root = root;
    this.newLabel = newLabel;
    this.toolbar = toolbar;
    this.numberLocation = numberLocation;
    this.phoneInput = phoneInput;
    this.tagView = tagView;
    this.numberLayout = numberLayout;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NewPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below, so the returned view is
    // always the layout root.
    View root = inflater.inflate(R.layout.my_activity_new_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_new;
      TextView newLabel = rootView.findViewById(id);
      if (newLabel == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      // The container is fetched as a plain View because only ToolbarBinding needs its contents.
      View layout_toolbar = rootView.findViewById(id);
      if (layout_toolbar == null) {
        break missingId;
      }
      // The nested binding is created before the remaining ids are checked, so anything it throws
      // surfaces ahead of a missing id later in this list.
      ToolbarBinding toolbar = ToolbarBinding.bind(layout_toolbar);

      id = R.id.my_new_number_location;
      TextView numberLocation = rootView.findViewById(id);
      if (numberLocation == null) {
        break missingId;
      }

      id = R.id.my_new_phone;
      EditText phoneInput = rootView.findViewById(id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.my_new_tag;
      TextView tagView = rootView.findViewById(id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.new_number;
      LinearLayout numberLayout = rootView.findViewById(id);
      if (numberLayout == null) {
        break missingId;
      }

      id = R.id.view;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      return new NewPhoneBinding((LinearLayout) rootView, newLabel, toolbar, numberLocation,
          phoneInput, tagView, numberLayout, divider);
    }
    // Example: if edit_new is missing, id still equals R.id.edit_new, so the message names it and
    // no other id is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
