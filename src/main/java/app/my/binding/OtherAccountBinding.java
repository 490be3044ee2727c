/*
 * Wraps the my_activity_other_account layout: a LinearLayout root holding one RecyclerView with id
 * other_count_rv. inflate inflates the layout, optionally attaches it, and passes the root to
 * bind. bind looks up the list and throws an exception naming other_count_rv if it is absent.
 */
package app.my.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norberex.my.R;

public final class OtherAccountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView otherCountList;

  public OtherAccountBinding(@NonNull LinearLayout root, @NonNull RecyclerView otherCountList) {
    this.root = root;
    this.otherCountList = otherCountList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static OtherAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root itself is returned and passed to bind.
    View root = inflater.inflate(R.layout.my_activity_other_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.other_count_rv;
      RecyclerView otherCountList = rootView.findViewById(id);
      if (otherCountList == null) {
        break missingId;
      }

      // With a single lookup, the only id the error below can ever name is other_count_rv.
      return new OtherAccountBinding((LinearLayout) rootView, otherCountList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
