/*
 * Binds the my_item_share_poster layout, whose root is a LinearLayout, to a creation-time text, a
 * user name, three images and a content container. inflate inflates the layout, optionally
 * attaches it, and passes the root to bind. bind looks up five child ids in order and throws an
 * exception naming the first missing one. content is not found by id but is the root itself, so it
 * can never be reported missing.
 */
package app.my.binding;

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

public final class SharePosterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView createTime;

  /**
   * Same object as root, so anything done to content also happens to the root view.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView posterImg;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final ImageView userImg;

  @NonNull
  public final TextView userName;

  public SharePosterBinding(@NonNull LinearLayout root, @NonNull TextView createTime,
      @NonNull LinearLayout content, @NonNull ImageView posterImg, @NonNull ImageView qrCode,
      @NonNull ImageView userImg, @NonNull TextView userName) {
    this.root = root;
    this.createTime = createTime;
    this.content = content;
    this.posterImg = posterImg;
    this.qrCode = qrCode;
    this.userImg = userImg;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.my_item_share_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePosterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.share_create_time;
      TextView createTime = rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      // The content container is the root view itself.
      LinearLayout content = (LinearLayout) rootView;

      // The content assignment above has already cast rootView to LinearLayout. A root of another
      // type therefore fails with ClassCastException after share_create_time is found but before
      // these lookups.
      id = R.id.share_poster_img;
      ImageView posterImg = rootView.findViewById(id);
      if (posterImg == null) {
        break missingId;
      }

      id = R.id.share_qr_code;
      ImageView qrCode = rootView.findViewById(id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.share_user_img;
      ImageView userImg = rootView.findViewById(id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.share_user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      return new SharePosterBinding((LinearLayout) rootView, createTime, content, posterImg, qrCode,
          userImg, userName);
    }
    // Example: if share_qr_code is missing, id equals R.id.share_qr_code here, and share_user_img
    // and share_user_name are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
