/*
 * Inflates or binds an item layout and exposes its seven children, four text views and three image
 * views, under a constraint-layout root. inflate builds the view tree and hands its root to bind.
 * bind looks up each child by id, stops at the first one that is absent and throws with that id's
 * resource name. The fields are final and set once in the constructor, so callers read them
 * directly to fill the item.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.norberex.common.R;

public final class ForwardListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView commentInfo;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView tagAuthor;

  @NonNull
  public final ImageView tagLabel;

  @NonNull
  public final ImageView tagVip;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickName;

  public ForwardListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView commentInfo,
      @NonNull ImageView photo, @NonNull TextView tagAuthor, @NonNull ImageView tagLabel,
      @NonNull ImageView tagVip, @NonNull TextView tvContent, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.commentInfo = commentInfo;
    this.photo = photo;
    this.tagAuthor = tagAuthor;
    this.tagLabel = tagLabel;
    this.tagVip = tagVip;
    this.tvContent = tvContent;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForwardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the new item root rather than parent, which
    // bind needs; parent is still passed so the inflater can build the root's layout params from
    // it.
    View root = inflater.inflate(R.layout.common_item_forward_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForwardListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups run from comment_info to tv_nick_name; when several views are missing, only the
    // earliest in this order is reported.
    missingId: {
      id = R.id.comment_info;
      TextView commentInfo = rootView.findViewById(id);
      if (commentInfo == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.tag_author;
      TextView tagAuthor = rootView.findViewById(id);
      if (tagAuthor == null) {
        break missingId;
      }

      id = R.id.tag_label;
      ImageView tagLabel = rootView.findViewById(id);
      if (tagLabel == null) {
        break missingId;
      }

      id = R.id.tag_vip;
      ImageView tagVip = rootView.findViewById(id);
      if (tagVip == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      // The root is cast last, so a root of another type passes every lookup and only then throws
      // ClassCastException here.
      return new ForwardListItemBinding((ConstraintLayout) rootView, commentInfo, photo, tagAuthor,
          tagLabel, tagVip, tvContent, tvNickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
