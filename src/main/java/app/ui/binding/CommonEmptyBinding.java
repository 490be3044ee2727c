/*
 * Binds layout_common_empty, whose root is a NestedScrollView wrapping an ImageView, a
 * LinearLayout and a TextView. The single-argument inflate builds an unattached tree, and the
 * three-argument form may attach it. Both end in bind, which checks three IDs before constructing
 * the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.norberex.common.R;

public final class CommonEmptyBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView ivEmptyIcon;

  @NonNull
  public final LinearLayout llCommentEmptyLayout;

  @NonNull
  public final TextView tvEmptyTitle;

  public CommonEmptyBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivEmptyIcon,
      @NonNull LinearLayout llCommentEmptyLayout, @NonNull TextView tvEmptyTitle) {
    this.rootView = rootView;
    this.ivEmptyIcon = ivEmptyIcon;
    this.llCommentEmptyLayout = llCommentEmptyLayout;
    this.tvEmptyTitle = tvEmptyTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout attributes have no parent to be
    // resolved against, and the caller adds the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView, although the
    // inflater call itself accepts null.
    View root = inflater.inflate(R.layout.layout_common_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonEmptyBinding bind(@NonNull View rootView) {
    // A missing required view ends the lookup and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_empty_icon;
      ImageView ivEmptyIcon = rootView.findViewById(id);
      if (ivEmptyIcon == null) {
        break missingId;
      }

      id = R.id.ll_comment_empty_layout;
      // The view must be a LinearLayout or a subclass, because the generic lookup casts at this
      // assignment.
      LinearLayout llCommentEmptyLayout = rootView.findViewById(id);
      if (llCommentEmptyLayout == null) {
        break missingId;
      }

      id = R.id.tv_empty_title;
      TextView tvEmptyTitle = rootView.findViewById(id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; it is cast only after all three views are found.
      return new CommonEmptyBinding((NestedScrollView) rootView, ivEmptyIcon, llCommentEmptyLayout,
          tvEmptyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
