/*
 * Wraps the act-title item layout in an object with typed view references, so callers read the
 * title TextView without repeated lookups. inflate builds the view tree and passes its root to
 * bind, which finds the child and pairs it with the root.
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

public final class ActTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  public ActTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The root is added to parent by hand only when
    // attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.edit_comments_item_act_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.m_act_title_txt;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new ActTitleBinding((LinearLayout) rootView, titleText);
    }
    // Reached only through break, with id still naming the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
