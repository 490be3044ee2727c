/*
 * Binds the views of the heng ping detail layout to typed fields, so callers skip findViewById.
 * inflate builds R.layout.activity_heng_ping_info and hands the root to bind. bind looks up each
 * required id in turn and wraps the four included sections (topic, product, wish, tab bar) in
 * their own bindings. The first id that is not found ends the lookup with a NullPointerException
 * naming it, so every field of a built instance is non-null.
 */
package com.app.review.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import com.app.shared.databinding.TopicLayoutBinding;
import com.app.shared.databinding.WishLayoutBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.norberex.review.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * View binding for the heng ping (comparison review) activity page.
 */
public final class ActivityHengPingInfoBinding implements ViewBinding {
  /**
   * The layout's root, cast to FrameLayout in bind; getRoot returns it.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView placeholderImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView markText;

  @NonNull
  public final TextView participantText;

  @NonNull
  public final TextView summaryText;

  /**
   * Included sections are held as nested bindings rather than raw views, so their children are
   * reached through those bindings' fields.
   */
  @NonNull
  public final TopicLayoutBinding topicBinding;

  @NonNull
  public final ProductLayoutBinding productBinding;

  @NonNull
  public final WishLayoutBinding wishBinding;

  @NonNull
  public final TabLayoutBinding tabBinding;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final TextView commentButton;

  /**
   * Held as the stub itself: inflating a ViewStub replaces it in the hierarchy, so this reference
   * never points at the inflated content.
   */
  @NonNull
  public final ViewStub emptyViewStub;

  /**
   * Stores the views as given, with no checks; bind is the path that verifies each one exists.
   */
  public ActivityHengPingInfoBinding(@NonNull FrameLayout rootView, @NonNull SmartRefreshLayout refreshLayout, @NonNull AppBarLayout appBarLayout, @NonNull ImageView placeholderImage, @NonNull ImageView coverImage, @NonNull TextView titleText, @NonNull TextView markText, @NonNull TextView participantText, @NonNull TextView summaryText, @NonNull TopicLayoutBinding topicBinding, @NonNull ProductLayoutBinding productBinding, @NonNull WishLayoutBinding wishBinding, @NonNull TabLayoutBinding tabBinding, @NonNull ViewPager viewPager, @NonNull RelativeLayout toolbarLayout, @NonNull ImageView backButton, @NonNull TextView toolbarTitle, @NonNull ImageView shareButton, @NonNull TextView commentButton, @NonNull ViewStub emptyViewStub) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.appBarLayout = appBarLayout;
    this.placeholderImage = placeholderImage;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.markText = markText;
    this.participantText = participantText;
    this.summaryText = summaryText;
    this.topicBinding = topicBinding;
    this.productBinding = productBinding;
    this.wishBinding = wishBinding;
    this.tabBinding = tabBinding;
    this.viewPager = viewPager;
    this.toolbarLayout = toolbarLayout;
    this.backButton = backButton;
    this.toolbarTitle = toolbarTitle;
    this.shareButton = shareButton;
    this.commentButton = commentButton;
    this.emptyViewStub = emptyViewStub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the XML root are not resolved against
   * any parent.
   */
  @NonNull
  public static ActivityHengPingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHengPingInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates unattached and adds the root afterwards when asked, so bind receives the
    // layout's own root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_heng_ping_info, parent, false);
    // attachToParent true needs a non-null parent; with null it throws a NullPointerException
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHengPingInfoBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so after a break it names the view that was not found.
    int id;
    // Labeled block: any lookup that returns null breaks out to the error below, and passing every
    // check returns the binding from inside the block.
    missingId: {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.placeholder_image;
      ImageView placeholderImage = rootView.findViewById(id);
      if (placeholderImage == null) {
        break missingId;
      }

      id = R.id.cover_image;
      ImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.mark_text;
      TextView markText = rootView.findViewById(id);
      if (markText == null) {
        break missingId;
      }

      id = R.id.participant_text;
      TextView participantText = rootView.findViewById(id);
      if (participantText == null) {
        break missingId;
      }

      id = R.id.summary_text;
      TextView summaryText = rootView.findViewById(id);
      if (summaryText == null) {
        break missingId;
      }

      // The included topic section is found by its include id, and its root is handed whole to
      // TopicLayoutBinding.bind.
      id = R.id.topic_layout;
      View topicBinding = rootView.findViewById(id);
      if (topicBinding == null) {
        break missingId;
      }
      TopicLayoutBinding binding_topicBinding = TopicLayoutBinding.bind(topicBinding);

      id = R.id.product_layout;
      View productBinding = rootView.findViewById(id);
      if (productBinding == null) {
        break missingId;
      }
      // ProductLayoutBinding.bind checks container, count_text, product_entry and recycler_view
      // inside this view and throws for the first one absent, before the later ids here are tried.
      ProductLayoutBinding binding_productBinding = ProductLayoutBinding.bind(productBinding);

      id = R.id.wish_layout;
      View wishBinding = rootView.findViewById(id);
      if (wishBinding == null) {
        break missingId;
      }
      WishLayoutBinding binding_wishBinding = WishLayoutBinding.bind(wishBinding);

      // The tab bar include uses the id tab_layout_bar, not tab_layout.
      id = R.id.tab_layout_bar;
      View tabBinding = rootView.findViewById(id);
      if (tabBinding == null) {
        break missingId;
      }
      TabLayoutBinding binding_tabBinding = TabLayoutBinding.bind(tabBinding);

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      RelativeLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageView shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.comment_button;
      TextView commentButton = rootView.findViewById(id);
      if (commentButton == null) {
        break missingId;
      }

      id = R.id.empty_view_stub;
      ViewStub emptyViewStub = rootView.findViewById(id);
      if (emptyViewStub == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type fails with
      // ClassCastException instead of the missing-id message.
      return new ActivityHengPingInfoBinding((FrameLayout) rootView, refreshLayout, appBarLayout, placeholderImage, coverImage, titleText, markText, participantText, summaryText, binding_topicBinding, binding_productBinding, binding_wishBinding, binding_tabBinding, viewPager, toolbarLayout, backButton, toolbarTitle, shareButton, commentButton, emptyViewStub);
    }
    // Example: if share_button is absent, id still holds R.id.share_button and the message reads
    // "Missing required view with ID: " followed by a resource name of the form
    // package:id/share_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
