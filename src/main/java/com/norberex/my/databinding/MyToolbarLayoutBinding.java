/*
 * Binds the my_toolbar_layout layout, whose root is itself a Toolbar holding side images and
 * texts. inflate builds the tree and calls bind. bind casts the root and looks up the five
 * children left to right before constructing the binding. The first missing child stops the
 * lookups and raises an exception naming its ID.
 */
package com.norberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.norberex.my.R;

public final class MyToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * The same Toolbar as the root; bind assigns the cast root here rather than finding a child.
   */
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

  private MyToolbarLayoutBinding(@NonNull Toolbar rootView, @NonNull Toolbar mToolbar,
      @NonNull ImageView toolbarLeftImg, @NonNull TextView toolbarLeftText,
      @NonNull TextView toolbarMidText, @NonNull ImageView toolbarRightImg,
      @NonNull TextView toolbarRightText) {
    this.rootView = rootView;
    this.mToolbar = mToolbar;
    this.toolbarLeftImg = toolbarLeftImg;
    this.toolbarLeftText = toolbarLeftText;
    this.toolbarMidText = toolbarMidText;
    this.toolbarRightImg = toolbarRightImg;
    this.toolbarRightText = toolbarRightText;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static MyToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false and returns the Toolbar root. A parent, if given, only
    // supplies layout params unless attachToParent adds the view below.
    View root = inflater.inflate(R.layout.my_toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyToolbarLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a Toolbar throws ClassCastException at once.
      Toolbar mToolbar = (Toolbar) rootView;

      // Setting id before the lookup lets the code after the block report which view was absent.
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

      // Reached only when all five children were found. The root is passed twice: once as the
      // private root and once as mToolbar.
      return new MyToolbarLayoutBinding((Toolbar) rootView, mToolbar, toolbarLeftImg,
          toolbarLeftText, toolbarMidText, toolbarRightImg, toolbarRightText);
    }
    // For example, if only toolbar_right_text is missing, the message names it after four
    // successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
