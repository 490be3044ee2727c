/*
 * Wraps the inflated my_activity_creative layout in an object that holds typed, non-null
 * references to its LinearLayout root and nine child views, so callers look each view up once.
 * Callers either inflate, which builds the view tree from the layout and then binds it, or call
 * bind on a tree they already hold. bind looks up each required id in a fixed order and either
 * returns a fully populated instance or throws. No instance can therefore hold a null view.
 */
package com.norberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.norberex.common.widget.TextIconLayout;
import com.norberex.my.R;

public final class MyActivityCreativeBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it is given to LinearLayout, so the layout's top
   * element must be one, or a ClassCastException is thrown.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextIconLayout creativeActivity;

  @NonNull
  public final TextIconLayout creativeWorks;

  @NonNull
  public final TextIconLayout creativeZhinan;

  @NonNull
  public final Toolbar mToolbar;

  @NonNull
  public final ImageView toolbarLeftImg;

  @NonNull
  public final TextView toolbarLeftText;

  @NonNull
  public final TextView toolbarMidText;

  @NonNull
  public final ImageView toolbarRightImg;

  @NonNull
  public final TextView toolbarRightText;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private MyActivityCreativeBinding(@NonNull LinearLayout rootView,
      @NonNull TextIconLayout creativeActivity, @NonNull TextIconLayout creativeWorks,
      @NonNull TextIconLayout creativeZhinan, @NonNull Toolbar mToolbar,
      @NonNull ImageView toolbarLeftImg, @NonNull TextView toolbarLeftText,
      @NonNull TextView toolbarMidText, @NonNull ImageView toolbarRightImg,
      @NonNull TextView toolbarRightText) {
    this.rootView = rootView;
    this.creativeActivity = creativeActivity;
    this.creativeWorks = creativeWorks;
    this.creativeZhinan = creativeZhinan;
    this.mToolbar = mToolbar;
    this.toolbarLeftImg = toolbarLeftImg;
    this.toolbarLeftText = toolbarLeftText;
    this.toolbarMidText = toolbarMidText;
    this.toolbarRightImg = toolbarRightImg;
    this.toolbarRightText = toolbarRightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must place getRoot() in the hierarchy.
   */
  @NonNull
  public static MyActivityCreativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent together with false lets the inflater take layout params from parent without
   * attaching the root. Attaching is then done here by addView, so parent must be non-null
   * whenever attachToParent is true.
   */
  @NonNull
  public static MyActivityCreativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_activity_creative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated tree. Each view may be the root itself or any descendant, since
   * findViewById checks the root and then its subtree.
   */
  @NonNull
  public static MyActivityCreativeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.creative_activity;
      TextIconLayout creativeActivity = rootView.findViewById(id);
      if (creativeActivity == null) {
        break missingId;
      }

      id = R.id.creative_works;
      TextIconLayout creativeWorks = rootView.findViewById(id);
      if (creativeWorks == null) {
        break missingId;
      }

      id = R.id.creative_zhinan;
      TextIconLayout creativeZhinan = rootView.findViewById(id);
      if (creativeZhinan == null) {
        break missingId;
      }

      id = R.id.m_toolbar;
      Toolbar mToolbar = rootView.findViewById(id);
      if (mToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_left_img;
      ImageView toolbarLeftImg = rootView.findViewById(id);
      if (toolbarLeftImg == null) {
        break missingId;
      }

      id = R.id.toolbar_left_text;
      TextView toolbarLeftText = rootView.findViewById(id);
      if (toolbarLeftText == null) {
        break missingId;
      }

      id = R.id.toolbar_mid_text;
      TextView toolbarMidText = rootView.findViewById(id);
      if (toolbarMidText == null) {
        break missingId;
      }

      id = R.id.toolbar_right_img;
      ImageView toolbarRightImg = rootView.findViewById(id);
      if (toolbarRightImg == null) {
        break missingId;
      }

      id = R.id.toolbar_right_text;
      TextView toolbarRightText = rootView.findViewById(id);
      if (toolbarRightText == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null, so every constructor argument is
      // set; the cast is the one remaining check on the root type.
      return new MyActivityCreativeBinding((LinearLayout) rootView, creativeActivity, creativeWorks,
          creativeZhinan, mToolbar, toolbarLeftImg, toolbarLeftText, toolbarMidText, toolbarRightImg,
          toolbarRightText);
    }
    // Reached only by a break, so id still holds the value assigned just before the failed lookup.
    // For example, with creative_works absent, the first lookup succeeds, id becomes
    // R.id.creative_works, the second lookup returns null, and the message ends with that
    // resource's name rather than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
