/*
 * View binding for the activity_base_ui layout: inflate builds the layout and hands its root to
 * bind, which looks up the required child views and wraps them with the root in one object. A
 * missing child stops binding with a NullPointerException naming that view's resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.common.R;

public final class BaseUiBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBaseUiContent;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ViewStub vs;

  public BaseUiBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBaseUiContent,
      @NonNull LinearLayout root, @NonNull ViewStub vs) {
    this.rootView = rootView;
    this.flBaseUiContent = flBaseUiContent;
    this.root = root;
    this.vs = vs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached and added by hand so bind receives the layout's own root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_base_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseUiBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id most recently searched, so breaking out of the labeled block reports exactly
    // the first view that was not found.
    missingId: {
      id = R.id.fl_base_ui_content;
      FrameLayout flBaseUiContent = rootView.findViewById(id);
      if (flBaseUiContent == null) {
        break missingId;
      }

      // The root field is the root view itself, cast to LinearLayout, not a looked-up child.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.vs;
      ViewStub vs = rootView.findViewById(id);
      if (vs == null) {
        break missingId;
      }

      return new BaseUiBinding((LinearLayout) rootView, flBaseUiContent, root, vs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
