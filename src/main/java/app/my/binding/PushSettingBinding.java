/*
 * Binds the my_activity_push_setting layout: a FrameLayout root holding a single Switch. inflate
 * creates the tree and hands it to bind. bind returns the holder when the switch is found and
 * otherwise throws with the switch's resource name.
 */
package app.my.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.my.R;

public final class PushSettingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Switch addBlackCase;

  /**
   * Stores the two views as given; bind is where the switch is checked for null.
   */
  public PushSettingBinding(@NonNull FrameLayout rootView, @NonNull Switch addBlackCase) {
    this.rootView = rootView;
    this.addBlackCase = addBlackCase;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below when asked for, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.my_activity_push_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushSettingBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // With one lookup, the break can only carry add_black_case.
    missingId: {
      Switch addBlackCase = rootView.findViewById(R.id.add_black_case);
      if (addBlackCase == null) {
        id = R.id.add_black_case;
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a FrameLayout.
      return new PushSettingBinding((FrameLayout) rootView, addBlackCase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
