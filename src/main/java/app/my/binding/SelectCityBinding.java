/*
 * Binds the my_activity_select_city layout: a RelativeLayout root around one RecyclerView. inflate
 * creates the tree and calls bind. bind returns the holder when selectRv is present and otherwise
 * throws with that id's resource name.
 */
package app.my.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norberex.my.R;

public final class SelectCityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView selectRv;

  /**
   * Only stores the references; bind is what ensures selectRv is not null.
   */
  public SelectCityBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView selectRv) {
    this.rootView = rootView;
    this.selectRv = selectRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for its layout params but leaves attaching to the check below.
    View root = inflater.inflate(R.layout.my_activity_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCityBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    missingId: {
      // This id is written in camel case, unlike the underscore ids elsewhere, and must match the
      // layout spelling exactly.
      RecyclerView selectRv = rootView.findViewById(R.id.selectRv);
      if (selectRv == null) {
        id = R.id.selectRv;
        break missingId;
      }
      // Throws ClassCastException if the root is not a RelativeLayout.
      return new SelectCityBinding((RelativeLayout) rootView, selectRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
