/*
 * Gives typed access to the child views of the login_activity_main2 layout and its FrameLayout
 * root. The view under ll_bubble is kept as a nested BubbleContentBinding; nine other children are
 * kept directly. Both inflate overloads inflate the layout and pass the root to bind. bind
 * resolves the children in alphabetical order of their ID names and throws on the first one
 * missing. The fields are final and refer to the views in the inflated tree.
 */
package app.login.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norberex.common.widget.bottomnav.BottomNavigationViewEx;
import com.norberex.common.widget.progress.CommonProgressBar;
import com.norberex.login.R;

public final class MainBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView fabBottomNav;

  @NonNull
  public final FrameLayout hostFragment;

  @NonNull
  public final ConstraintLayout actWindowLayout;

  /**
   * Wraps the view found under ll_bubble; that view's own children are resolved by
   * BubbleContentBinding.bind.
   */
  @NonNull
  public final BubbleContentBinding bubbleLayout;

  @NonNull
  public final ImageView closeWindowImage;

  @NonNull
  public final BottomNavigationViewEx navView;

  @NonNull
  public final RelativeLayout publishDynamicLayout;

  @NonNull
  public final CommonProgressBar progressBar;

  @NonNull
  public final ImageView windowBgImage;

  @NonNull
  public final TextView windowText;

  /**
   * Parameter order differs from field declaration order: closeWindowImage and windowBgImage come
   * before actWindowLayout and bubbleLayout. bind passes its arguments in this parameter order, so
   * a new parameter must be placed to match in both. No checks are made here.
   */
  public MainBinding(@NonNull FrameLayout rootView, @NonNull ImageView fabBottomNav,
      @NonNull FrameLayout hostFragment, @NonNull ImageView closeWindowImage,
      @NonNull ImageView windowBgImage, @NonNull ConstraintLayout actWindowLayout,
      @NonNull BubbleContentBinding bubbleLayout, @NonNull RelativeLayout publishDynamicLayout,
      @NonNull BottomNavigationViewEx navView, @NonNull CommonProgressBar progressBar,
      @NonNull TextView windowText) {
    this.rootView = rootView;
    this.fabBottomNav = fabBottomNav;
    this.hostFragment = hostFragment;
    this.closeWindowImage = closeWindowImage;
    this.windowBgImage = windowBgImage;
    this.actWindowLayout = actWindowLayout;
    this.bubbleLayout = bubbleLayout;
    this.publishDynamicLayout = publishDynamicLayout;
    this.navView = navView;
    this.progressBar = progressBar;
    this.windowText = windowText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout root that bind needs, not the
    // parent. A true attachToParent therefore requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.login_activity_main2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break carries out the first missing ID; with both
    // nav_view and tv_window absent, the message names nav_view.
    missingId: {
      id = R.id.fab_bottom_nav_float;
      ImageView fabBottomNav = rootView.findViewById(id);
      if (fabBottomNav == null) {
        break missingId;
      }

      id = R.id.fl_host_fragment;
      FrameLayout hostFragment = rootView.findViewById(id);
      if (hostFragment == null) {
        break missingId;
      }

      id = R.id.iv_close_window;
      ImageView closeWindowImage = rootView.findViewById(id);
      if (closeWindowImage == null) {
        break missingId;
      }

      id = R.id.iv_window_bg;
      ImageView windowBgImage = rootView.findViewById(id);
      if (windowBgImage == null) {
        break missingId;
      }

      id = R.id.ll_act_window;
      ConstraintLayout actWindowLayout = rootView.findViewById(id);
      if (actWindowLayout == null) {
        break missingId;
      }

      id = R.id.ll_bubble;
      View llBubble = rootView.findViewById(id);
      if (llBubble == null) {
        break missingId;
      }
      // Because the bubble is bound at this point, any exception from BubbleContentBinding.bind
      // stops the lookups that follow.
      BubbleContentBinding binding_bubbleLayout = BubbleContentBinding.bind(llBubble);

      id = R.id.m_publish_dynamic_layout;
      RelativeLayout publishDynamicLayout = rootView.findViewById(id);
      if (publishDynamicLayout == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationViewEx navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.pb_edit_progress_bar;
      CommonProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_window;
      TextView windowText = rootView.findViewById(id);
      if (windowText == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root; another root type throws ClassCastException.
      return new MainBinding((FrameLayout) rootView, fabBottomNav, hostFragment, closeWindowImage,
          windowBgImage, actWindowLayout, binding_bubbleLayout, publishDynamicLayout, navView,
          progressBar, windowText);
    }
    // Reached only by a break; the resource name makes the exception identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
