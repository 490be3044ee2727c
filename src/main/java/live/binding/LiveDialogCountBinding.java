/*
 * Binds a small dialog layout to typed fields: a LinearLayout root with one TextView and one
 * EditText. bind resolves both by id and throws a NullPointerException naming the first one that
 * is missing.
 */
package live.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.norberex.live.R;

public final class LiveDialogCountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView countButton;

  @NonNull
  public final EditText countEdit;

  public LiveDialogCountBinding(@NonNull LinearLayout rootView, @NonNull TextView countButton,
      @NonNull EditText countEdit) {
    this.rootView = rootView;
    this.countButton = countButton;
    this.countEdit = countEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogCountBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // The button is looked up before the edit box, so if both are missing the message names
    // m_live_dialog_count_btn.
    missingId:
    {
      id = R.id.m_live_dialog_count_btn;
      TextView countButton = rootView.findViewById(id);
      if (countButton == null) {
        break missingId;
      }

      id = R.id.m_live_dialog_count_edit;
      EditText countEdit = rootView.findViewById(id);
      if (countEdit == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so a root of another type fails here with
      // ClassCastException.
      return new LiveDialogCountBinding((LinearLayout) rootView, countButton, countEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
