/*
 * Binds common_dialog_level, a ConstraintLayout root with one ImageView and three TextViews.
 * inflate creates the tree, and bind finds the four views by ID in order. The error message
 * therefore always names the first view that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norberex.common.R;

public final class DialogLevelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final TextView levelInfo;

  @NonNull
  public final TextView levelKnow;

  @NonNull
  public final TextView levelTip;

  public DialogLevelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView levelIcon,
      @NonNull TextView levelInfo, @NonNull TextView levelKnow, @NonNull TextView levelTip) {
    this.rootView = rootView;
    this.levelIcon = levelIcon;
    this.levelInfo = levelInfo;
    this.levelKnow = levelKnow;
    this.levelTip = levelTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attachment; the result's root has no parent until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root, which bind needs.
    // Attaching through the inflater would return parent instead, and the lookups and root cast
    // would then run against the parent.
    View root = inflater.inflate(R.layout.common_dialog_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLevelBinding bind(@NonNull View rootView) {
    // A missing required view ends the lookup and is reported by its resource name.
    int id;
    missingId: {
      // For example, with level_icon and level_info present but level_know absent, id equals
      // R.id.level_know at the break, and level_tip is never searched.
      id = R.id.level_icon;
      ImageView levelIcon = rootView.findViewById(id);
      if (levelIcon == null) {
        break missingId;
      }

      id = R.id.level_info;
      TextView levelInfo = rootView.findViewById(id);
      if (levelInfo == null) {
        break missingId;
      }

      id = R.id.level_know;
      TextView levelKnow = rootView.findViewById(id);
      if (levelKnow == null) {
        break missingId;
      }

      id = R.id.level_tip;
      TextView levelTip = rootView.findViewById(id);
      if (levelTip == null) {
        break missingId;
      }

      return new DialogLevelBinding((ConstraintLayout) rootView, levelIcon, levelInfo, levelKnow,
          levelTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
