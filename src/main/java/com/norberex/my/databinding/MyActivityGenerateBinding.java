/*
 * Binds my_activity_generate: a FrameLayout root plus eleven required child views, among them a
 * horizontal scroll view, two LinearLayouts, seven TextViews and one plain View. bind searches for
 * each id in a fixed order and throws a NullPointerException naming the first missing one, so
 * every field of a returned instance is set. inflate turns the layout into a view tree and passes
 * it to bind, adding it to parent first if asked.
 */
package com.norberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.my.R;

public final class MyActivityGenerateBinding implements ViewBinding {
  /**
   * bind casts the root it is given to FrameLayout, so the layout's top element has to be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final HorizontalScrollView nsvView;

  @NonNull
  public final LinearLayout poster;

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
   * Typed as plain View, so callers get no subtype methods from this field without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Private; only bind calls it, after all eleven lookups have returned non-null views.
   */
  private MyActivityGenerateBinding(@NonNull FrameLayout rootView, @NonNull TextView cancel,
      @NonNull HorizontalScrollView nsvView, @NonNull LinearLayout poster,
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
  public static MyActivityGenerateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater takes layout params from parent but does not attach. The root is then added by
   * addView only when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static MyActivityGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_activity_generate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each call repeats all eleven lookups and returns a new instance; nothing is cached between
   * calls.
   */
  @NonNull
  public static MyActivityGenerateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.nsv_view;
      HorizontalScrollView nsvView = rootView.findViewById(id);
      if (nsvView == null) {
        break missingId;
      }

      id = R.id.poster;
      LinearLayout poster = rootView.findViewById(id);
      if (poster == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = rootView.findViewById(id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.tv_share_copy;
      TextView tvShareCopy = rootView.findViewById(id);
      if (tvShareCopy == null) {
        break missingId;
      }

      id = R.id.tv_share_friend;
      TextView tvShareFriend = rootView.findViewById(id);
      if (tvShareFriend == null) {
        break missingId;
      }

      id = R.id.tv_share_qq;
      TextView tvShareQq = rootView.findViewById(id);
      if (tvShareQq == null) {
        break missingId;
      }

      id = R.id.tv_share_save;
      TextView tvShareSave = rootView.findViewById(id);
      if (tvShareSave == null) {
        break missingId;
      }

      id = R.id.tv_share_weibo;
      TextView tvShareWeibo = rootView.findViewById(id);
      if (tvShareWeibo == null) {
        break missingId;
      }

      id = R.id.tv_share_weixin;
      TextView tvShareWeixin = rootView.findViewById(id);
      if (tvShareWeixin == null) {
        break missingId;
      }

      // Any View subclass is accepted here, so this lookup fails only when no view in the tree has
      // the id view.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new MyActivityGenerateBinding((FrameLayout) rootView, cancel, nsvView, poster,
          shareLayout, tvShareCopy, tvShareFriend, tvShareQq, tvShareSave, tvShareWeibo,
          tvShareWeixin, view);
    }
    // For example, with tv_share_save absent, the seven lookups before it succeed. id is left at
    // R.id.tv_share_save, the tv_share_weibo, tv_share_weixin and view lookups never run, and the
    // message names tv_share_save only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
