/*
 * Gives typed access to the views of the my_activity_black_theme layout under a ConstraintLayout
 * root: three ConstraintLayout rows, two ImageViews and four TextViews. The inflate overloads
 * build the layout and pass the root to bind. bind checks the nine child ids in declaration order
 * and returns an instance only when all are present. Otherwise it throws a NullPointerException
 * whose message carries the resource name of the first absent id. Fields are final, so the same
 * views stay bound for the instance's life.
 */
package app.my.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norberex.my.R;

public final class BlackThemeBinding implements ViewBinding {
  /**
   * The view that bind was given and that getRoot returns; every other field was found by
   * searching from it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintBlack;

  @NonNull
  public final ConstraintLayout constraintFollowSystem;

  @NonNull
  public final ConstraintLayout constraintLight;

  @NonNull
  public final ImageView imgSelectBlack;

  @NonNull
  public final ImageView imgSelectLight;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvThemeBlack;

  @NonNull
  public final TextView tvThemeLight;

  @NonNull
  public final TextView tvTip;

  /**
   * Parameters of the same type sit next to each other, so callers must keep this exact order;
   * swapping constraintBlack and constraintLight would still compile.
   */
  public BlackThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintBlack, @NonNull ConstraintLayout constraintFollowSystem,
      @NonNull ConstraintLayout constraintLight, @NonNull ImageView imgSelectBlack,
      @NonNull ImageView imgSelectLight, @NonNull TextView tvFollow, @NonNull TextView tvThemeBlack,
      @NonNull TextView tvThemeLight, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.constraintBlack = constraintBlack;
    this.constraintFollowSystem = constraintFollowSystem;
    this.constraintLight = constraintLight;
    this.imgSelectBlack = imgSelectBlack;
    this.imgSelectLight = imgSelectLight;
    this.tvFollow = tvFollow;
    this.tvThemeBlack = tvThemeBlack;
    this.tvThemeLight = tvThemeLight;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: there is no parent, so nothing is attached and no container layout params
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns this layout's root rather than the parent.
    // Attaching by hand afterwards requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.my_activity_black_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackThemeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's parameters; with constraint_black and
      // tv_tip both missing, the block exits at this first check and only constraint_black is
      // reported.
      id = R.id.constraint_black;
      ConstraintLayout constraintBlack = (ConstraintLayout) rootView.findViewById(id);
      if (constraintBlack == null) {
        break missingId;
      }

      id = R.id.constraint_follow_system;
      ConstraintLayout constraintFollowSystem = (ConstraintLayout) rootView.findViewById(id);
      if (constraintFollowSystem == null) {
        break missingId;
      }

      id = R.id.constraint_light;
      ConstraintLayout constraintLight = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLight == null) {
        break missingId;
      }

      id = R.id.img_select_black;
      ImageView imgSelectBlack = (ImageView) rootView.findViewById(id);
      if (imgSelectBlack == null) {
        break missingId;
      }

      id = R.id.img_select_light;
      ImageView imgSelectLight = (ImageView) rootView.findViewById(id);
      if (imgSelectLight == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = (TextView) rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_theme_black;
      TextView tvThemeBlack = (TextView) rootView.findViewById(id);
      if (tvThemeBlack == null) {
        break missingId;
      }

      id = R.id.tv_theme_light;
      TextView tvThemeLight = (TextView) rootView.findViewById(id);
      if (tvThemeLight == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root fails with
      // ClassCastException after all nine lookups succeed.
      return new BlackThemeBinding((ConstraintLayout) rootView, constraintBlack,
          constraintFollowSystem, constraintLight, imgSelectBlack, imgSelectLight, tvFollow,
          tvThemeBlack, tvThemeLight, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
