/*
 * Binds common_comment_reply_item, a LinearLayout row holding one TextView. inflate takes a parent
 * and an attach flag, and bind finds the TextView by ID. The root is exposed both as rootView and
 * as container.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.common.R;

public final class CommentReplyItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView replyTv;

  public CommentReplyItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView replyTv) {
    this.rootView = rootView;
    this.container = container;
    this.replyTv = replyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_comment_reply_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentReplyItemBinding bind(@NonNull View rootView) {
    // A missing required view ends the lookup and is reported by its resource name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when reply_tv is present.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.reply_tv;
      // reply_tv is the only ID checked, so it is the only name the error can report.
      TextView replyTv = rootView.findViewById(id);
      if (replyTv == null) {
        break missingId;
      }

      return new CommentReplyItemBinding((LinearLayout) rootView, container, replyTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
