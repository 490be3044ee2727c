/*
 * Gives typed access to the views of the my_activity_base_poster_share layout under a FrameLayout
 * root: a cancel text, a HorizontalScrollView, a CardView, a LinearLayout, six share TextViews and
 * a plain View. The inflate overloads create the layout and pass its root to bind. bind searches
 * eleven child ids in a fixed order and builds an instance only when every one resolves. A missing
 * id ends the search at once and is reported by resource name in a NullPointerException.
 */
package app.my.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.norberex.my.R;

public final class PosterShareBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final HorizontalScrollView nsvView;

  @NonNull
  public final CardView poster;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView tvShareCopy;

  @NonNull
  public final TextView tvShareFriend;

  @NonNull
  public final TextView tvShareQq;

  @NonNull
  public final TextView tvShareSave;

  @NonNull
  public final TextView tvShareWeibo;

  @NonNull
  public final TextView tvShareWeixin;

  /**
   * Held as a plain View, so any widget type with this id is accepted.
   */
  @NonNull
  public final View view;

  /**
   * Six TextView parameters sit in a row after shareLayout, so their order must match bind's call;
   * a swap compiles without error.
   */
  public PosterShareBinding(@NonNull FrameLayout rootView, @NonNull TextView cancel,
      @NonNull HorizontalScrollView nsvView, @NonNull CardView poster,
      @NonNull LinearLayout shareLayout, @NonNull TextView tvShareCopy,
      @NonNull TextView tvShareFriend, @NonNull TextView tvShareQq, @NonNull TextView tvShareSave,
      @NonNull TextView tvShareWeibo, @NonNull TextView tvShareWeixin, @NonNull View view) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.nsvView = nsvView;
    this.poster = poster;
    this.shareLayout = shareLayout;
    this.tvShareCopy = tvShareCopy;
    this.tvShareFriend = tvShareFriend;
    this.tvShareQq = tvShareQq;
    this.tvShareSave = tvShareSave;
    this.tvShareWeibo = tvShareWeibo;
    this.tvShareWeixin = tvShareWeixin;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PosterShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosterShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off makes the call return this layout's root. The manual addView
    // then relies on parent being non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.my_activity_base_poster_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosterShareBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // cancel is checked first; if cancel and poster were both missing, the message would name
      // only cancel.
      id = R.id.cancel;
      TextView cancel = (TextView) rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.nsv_view;
      // The cast assumes nsv_view is a HorizontalScrollView; a different type throws
      // ClassCastException here instead of the missing-view error.
      HorizontalScrollView nsvView = (HorizontalScrollView) rootView.findViewById(id);
      if (nsvView == null) {
        break missingId;
      }

      id = R.id.poster;
      CardView poster = (CardView) rootView.findViewById(id);
      if (poster == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = (LinearLayout) rootView.findViewById(id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.tv_share_copy;
      TextView tvShareCopy = (TextView) rootView.findViewById(id);
      if (tvShareCopy == null) {
        break missingId;
      }

      id = R.id.tv_share_friend;
      TextView tvShareFriend = (TextView) rootView.findViewById(id);
      if (tvShareFriend == null) {
        break missingId;
      }

      id = R.id.tv_share_qq;
      TextView tvShareQq = (TextView) rootView.findViewById(id);
      if (tvShareQq == null) {
        break missingId;
      }

      id = R.id.tv_share_save;
      TextView tvShareSave = (TextView) rootView.findViewById(id);
      if (tvShareSave == null) {
        break missingId;
      }

      id = R.id.tv_share_weibo;
      TextView tvShareWeibo = (TextView) rootView.findViewById(id);
      if (tvShareWeibo == null) {
        break missingId;
      }

      id = R.id.tv_share_weixin;
      TextView tvShareWeixin = (TextView) rootView.findViewById(id);
      if (tvShareWeixin == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new PosterShareBinding((FrameLayout) rootView, cancel, nsvView, poster, shareLayout,
          tvShareCopy, tvShareFriend, tvShareQq, tvShareSave, tvShareWeibo, tvShareWeixin, view);
    }
    // getResourceName turns the numeric id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
