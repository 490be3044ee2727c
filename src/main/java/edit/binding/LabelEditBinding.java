/*
 * Binds a label editing form under a LinearLayout root: an EditText, a clear button, and cancel
 * and commit TextViews. Only bind is present, so the view must be inflated elsewhere before it is
 * wrapped here.
 */
package edit.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.norberex.edit.R;

public final class LabelEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ImageButton cleanEditButton;

  @NonNull
  public final TextView commitButton;

  @NonNull
  public final EditText labelEdit;

  public LabelEditBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelButton,
      @NonNull ImageButton cleanEditButton, @NonNull TextView commitButton,
      @NonNull EditText labelEdit) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.cleanEditButton = cleanEditButton;
    this.commitButton = commitButton;
    this.labelEdit = labelEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.m_cancel_btn;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.m_clean_edit_btn;
      ImageButton cleanEditButton = rootView.findViewById(id);
      if (cleanEditButton == null) {
        break missingId;
      }

      // EditDialogBinding's commit button uses this id too. Each bind searches only the tree under
      // its own root, so the two layouts do not clash.
      id = R.id.m_commit_btn;
      TextView commitButton = rootView.findViewById(id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.m_new_label_edit;
      // The field type is EditText, so the view under this id must be an EditText or a subclass.
      // Otherwise the assignment throws ClassCastException.
      EditText labelEdit = rootView.findViewById(id);
      if (labelEdit == null) {
        break missingId;
      }

      return new LabelEditBinding((LinearLayout) rootView, cancelButton, cleanEditButton,
          commitButton, labelEdit);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
