/*
 * Binds the my_activity_old_phone layout, whose root is a LinearLayout, to five typed child
 * references. The inflate overloads inflate the layout, optionally add it to a parent, and pass
 * the root to bind. bind fetches each child by id and throws on the first one it cannot find.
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

public final class OldPhoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView editLabel;

  @NonNull
  public final TextView numberLocation;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final LinearLayout numberLayout;

  /**
   * Bound to id view1 and typed as a plain View, so any widget at that id is accepted.
   */
  @NonNull
  public final View divider;

  public OldPhoneBinding(@NonNull LinearLayout root, @NonNull TextView editLabel,
      @NonNull TextView numberLocation, @NonNull EditText phoneInput,
      @NonNull LinearLayout numberLayout, @NonNull View divider) {
    this.root = root;
    this.editLabel = editLabel;
    this.numberLocation = numberLocation;
    this.phoneInput = phoneInput;
    this.numberLayout = numberLayout;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static OldPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_activity_old_phone, parent, false);
    // The root is added to the parent only here, and a null parent with attachToParent true throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldPhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_old;
      TextView editLabel = rootView.findViewById(id);
      if (editLabel == null) {
        break missingId;
      }

      id = R.id.my_number_location;
      TextView numberLocation = rootView.findViewById(id);
      if (numberLocation == null) {
        break missingId;
      }

      id = R.id.my_old_phone;
      // findViewById is generic, so if the view at my_old_phone is not an EditText, this
      // assignment throws ClassCastException instead of breaking out.
      EditText phoneInput = rootView.findViewById(id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.number;
      LinearLayout numberLayout = rootView.findViewById(id);
      if (numberLayout == null) {
        break missingId;
      }

      id = R.id.view1;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      return new OldPhoneBinding((LinearLayout) rootView, editLabel, numberLocation, phoneInput,
          numberLayout, divider);
    }
    // This line is reached only through a break, with id holding the first id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
