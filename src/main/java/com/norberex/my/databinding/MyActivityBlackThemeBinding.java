/*
 * Binds the theme-choice screen: three ConstraintLayout sections, two ImageViews and four
 * TextViews inside a ConstraintLayout root. Callers either inflate, which delegates to bind, or
 * call bind directly on an existing tree. Bind resolves the nine ids in a fixed order and either
 * returns a binding whose fields are all non-null or throws naming the first absent id. The root
 * and the three sections share one type, but only the root is the view handed to bind; the
 * sections are found by id.
 */
package com.norberex.my.databinding;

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

public final class MyActivityBlackThemeBinding implements ViewBinding {
  /**
   * Not one of the three ConstraintLayout fields below: this is the view passed to bind, not one
   * found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
   * Ten parameters, several of them sharing a type. The order must match the constructor call in
   * bind, because the compiler cannot catch swapped ConstraintLayouts, ImageViews or TextViews.
   */
  private MyActivityBlackThemeBinding(@NonNull ConstraintLayout rootView,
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
  public static MyActivityBlackThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent, no layout params from a container and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityBlackThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here; the parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.my_activity_black_theme, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityBlackThemeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The sections are checked first, then the images, then the texts, so the first id missing
      // in that order is the one reported.
      id = R.id.constraint_black;
      ConstraintLayout constraintBlack = rootView.findViewById(id);
      if (constraintBlack == null) {
        break missingId;
      }

      id = R.id.constraint_follow_system;
      ConstraintLayout constraintFollowSystem = rootView.findViewById(id);
      if (constraintFollowSystem == null) {
        break missingId;
      }

      id = R.id.constraint_light;
      ConstraintLayout constraintLight = rootView.findViewById(id);
      if (constraintLight == null) {
        break missingId;
      }

      id = R.id.img_select_black;
      ImageView imgSelectBlack = rootView.findViewById(id);
      if (imgSelectBlack == null) {
        break missingId;
      }

      id = R.id.img_select_light;
      ImageView imgSelectLight = rootView.findViewById(id);
      if (imgSelectLight == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_theme_black;
      TextView tvThemeBlack = rootView.findViewById(id);
      if (tvThemeBlack == null) {
        break missingId;
      }

      id = R.id.tv_theme_light;
      TextView tvThemeLight = rootView.findViewById(id);
      if (tvThemeLight == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new MyActivityBlackThemeBinding((ConstraintLayout) rootView, constraintBlack,
          constraintFollowSystem, constraintLight, imgSelectBlack, imgSelectLight, tvFollow,
          tvThemeBlack, tvThemeLight, tvTip);
    }
    // For example, if only tv_tip is absent, the first eight lookups pass, id is R.id.tv_tip when
    // the break runs, and the message ends with id/tv_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
