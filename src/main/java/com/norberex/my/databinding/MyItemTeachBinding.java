/*
 * Wraps the LinearLayout root of the my_item_teach layout together with one ImageView and one
 * TextView found by id. Both inflate overloads end in bind, which also serves views inflated
 * elsewhere. bind resolves teach_banner, then teach_title, and throws on the first one absent.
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
import androidx.viewbinding.ViewBinding;

import com.norberex.my.R;

public final class MyItemTeachBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView teachBanner;

  @NonNull
  public final TextView teachTitle;

  private MyItemTeachBinding(@NonNull LinearLayout rootView, @NonNull ImageView teachBanner,
      @NonNull TextView teachTitle) {
    this.rootView = rootView;
    this.teachBanner = teachBanner;
    this.teachTitle = teachTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemTeachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemTeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in the inflate call; the addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.my_item_teach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemTeachBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.teach_banner;
      ImageView teachBanner = rootView.findViewById(id);
      if (teachBanner == null) {
        break missingId;
      }

      // Reached only when teach_banner was found; if teach_title is then missing, id stays
      // R.id.teach_title and the exception message ends with its resource name, such as
      // ...:id/teach_title.
      id = R.id.teach_title;
      TextView teachTitle = rootView.findViewById(id);
      if (teachTitle == null) {
        break missingId;
      }

      return new MyItemTeachBinding((LinearLayout) rootView, teachBanner, teachTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
