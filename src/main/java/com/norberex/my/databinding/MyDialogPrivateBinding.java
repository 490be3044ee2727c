/*
 * Holds typed references for the my_dialog_private layout: three TextViews under a LinearLayout
 * root. inflate builds the tree and bind looks up content, link1 and link2 by id, throwing with
 * the first missing one's resource name. The private constructor only runs once all three are
 * found.
 */
package com.norberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.my.R;

public final class MyDialogPrivateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView link1;

  @NonNull
  public final TextView link2;

  private MyDialogPrivateBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView link1, @NonNull TextView link2) {
    this.rootView = rootView;
    this.content = content;
    this.link1 = link1;
    this.link2 = link2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDialogPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot false keeps the returned view as the layout root for bind; a null parent is fine
   * unless attachToParent is true.
   */
  @NonNull
  public static MyDialogPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_dialog_private, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDialogPrivateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the id currently being looked up, so after a break it names the view that was null.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.link1;
      TextView link1 = rootView.findViewById(id);
      if (link1 == null) {
        break missingId;
      }

      id = R.id.link2;
      TextView link2 = rootView.findViewById(id);
      if (link2 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new MyDialogPrivateBinding((LinearLayout) rootView, content, link1, link2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
