/*
 * Exposes the my_dialog_avatar_preview layout as two ImageViews and two TextViews under a
 * RelativeLayout root. Either inflate overload produces the tree and passes its root to bind,
 * which requires all four children and reports the first missing one by resource name. The private
 * constructor then just stores them.
 */
package com.norberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.my.R;

public final class MyDialogAvatarPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView myAvatar;

  @NonNull
  public final ImageView myAvatarPreviewBig;

  @NonNull
  public final TextView myAvatarPreviewModify;

  @NonNull
  public final TextView myAvatarPreviewName;

  private MyDialogAvatarPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView myAvatar, @NonNull ImageView myAvatarPreviewBig,
      @NonNull TextView myAvatarPreviewModify, @NonNull TextView myAvatarPreviewName) {
    this.rootView = rootView;
    this.myAvatar = myAvatar;
    this.myAvatarPreviewBig = myAvatarPreviewBig;
    this.myAvatarPreviewModify = myAvatarPreviewModify;
    this.myAvatarPreviewName = myAvatarPreviewName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDialogAvatarPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here, so inflate returns the inflated root, not parent;
   * attachToParent true needs a non-null parent for addView.
   */
  @NonNull
  public static MyDialogAvatarPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_dialog_avatar_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDialogAvatarPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is assigned before its lookup so that, when the block is left by break, id still
    // names the view that was null; if myAvatar is missing, the later three are never looked up.
    missingId: {
      id = R.id.my_avatar;
      ImageView myAvatar = rootView.findViewById(id);
      if (myAvatar == null) {
        break missingId;
      }

      id = R.id.my_avatar_preview_big;
      ImageView myAvatarPreviewBig = rootView.findViewById(id);
      if (myAvatarPreviewBig == null) {
        break missingId;
      }

      id = R.id.my_avatar_preview_modify;
      TextView myAvatarPreviewModify = rootView.findViewById(id);
      if (myAvatarPreviewModify == null) {
        break missingId;
      }

      id = R.id.my_avatar_preview_name;
      TextView myAvatarPreviewName = rootView.findViewById(id);
      if (myAvatarPreviewName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new MyDialogAvatarPreviewBinding((RelativeLayout) rootView, myAvatar,
          myAvatarPreviewBig, myAvatarPreviewModify, myAvatarPreviewName);
    }
    // For example, a missing my_avatar_preview_name gives a message ending in
    // id/my_avatar_preview_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
