/*
 * Holds typed references to every required view of the shop_activity_topic_details layout, whose
 * root is a SmartRefreshLayout. The inflate overloads inflate that layout, optionally add it to a
 * parent, and then pass the root to bind. bind finds each required view in a fixed order and
 * throws on the first one missing. One included section is exposed as a nested
 * TopicManagerListBinding rather than as a plain view. Every field is final and set once by the
 * constructor.
 */
package app.shop.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norberex.common.widget.skin.SkinTablayout;
import com.norberex.shop.R;

import app.ui.binding.TopicManagerListBinding;

public final class ShopTopicDetailsBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout topContent;

  @NonNull
  public final FloatingActionButton topicButton;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final ImageView toolbarMore;

  @NonNull
  public final ImageView topicBackground;

  @NonNull
  public final ImageView topicCover;

  @NonNull
  public final ImageView topicTopBackground;

  @NonNull
  public final TextView joinTopic;

  /**
   * This holds the binding built from the included view with id layout_common_item_topic_middle,
   * not the view itself. Its own children are reached through that binding.
   */
  @NonNull
  public final TopicManagerListBinding topicMiddleItem;

  @NonNull
  public final View radioView;

  /**
   * bind fills this by casting the root, so it is the same object as rootView.
   */
  @NonNull
  public final SmartRefreshLayout contentRefreshLayout;

  @NonNull
  public final RecyclerView proclamationList;

  @NonNull
  public final Space spaceMargin;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SkinTablayout tabLayout;

  @NonNull
  public final View topContentLine;

  @NonNull
  public final TextView joinCount;

  @NonNull
  public final TextView topicName;

  @NonNull
  public final TextView topicTitle;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ViewPager2 topicPager;

  /**
   * Stores the references exactly as given, with no lookups or checks. bind is the path that
   * guarantees they all came from one inflated layout.
   */
  public ShopTopicDetailsBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout topContent,
      @NonNull FloatingActionButton topicButton, @NonNull ImageView toolbarBack,
      @NonNull ImageView toolbarMore, @NonNull ImageView topicBackground,
      @NonNull ImageView topicCover, @NonNull ImageView topicTopBackground,
      @NonNull TextView joinTopic, @NonNull TopicManagerListBinding topicMiddleItem,
      @NonNull View radioView, @NonNull SmartRefreshLayout contentRefreshLayout,
      @NonNull RecyclerView proclamationList, @NonNull Space spaceMargin,
      @NonNull Toolbar toolbar, @NonNull SkinTablayout tabLayout, @NonNull View topContentLine,
      @NonNull TextView joinCount, @NonNull TextView topicName, @NonNull TextView topicTitle,
      @NonNull TextView toolbarTitle, @NonNull ViewPager2 topicPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.topContent = topContent;
    this.topicButton = topicButton;
    this.toolbarBack = toolbarBack;
    this.toolbarMore = toolbarMore;
    this.topicBackground = topicBackground;
    this.topicCover = topicCover;
    this.topicTopBackground = topicTopBackground;
    this.joinTopic = joinTopic;
    this.topicMiddleItem = topicMiddleItem;
    this.radioView = radioView;
    this.contentRefreshLayout = contentRefreshLayout;
    this.proclamationList = proclamationList;
    this.spaceMargin = spaceMargin;
    this.toolbar = toolbar;
    this.tabLayout = tabLayout;
    this.topContentLine = topContentLine;
    this.joinCount = joinCount;
    this.topicName = topicName;
    this.topicTitle = topicTitle;
    this.toolbarTitle = toolbarTitle;
    this.topicPager = topicPager;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopTopicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root is inflated without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopTopicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params generated for it. attachToParent is
    // deliberately false at this point, and attaching is done by hand below, so the return value
    // is always the inflated root and never the parent.
    View root = inflater.inflate(R.layout.shop_activity_topic_details, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a required view is missing, the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ShopTopicDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups run in the listed order, and id is updated before each one. The exception therefore
    // names the first missing view in this order, even if later views are missing too.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl_top_content;
      ConstraintLayout topContent = rootView.findViewById(id);
      if (topContent == null) {
        break missingId;
      }

      id = R.id.fab_shop_topic_btn;
      FloatingActionButton topicButton = rootView.findViewById(id);
      if (topicButton == null) {
        break missingId;
      }

      id = R.id.ic_toolbar_back;
      ImageView toolbarBack = rootView.findViewById(id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.ic_toolbar_more;
      ImageView toolbarMore = rootView.findViewById(id);
      if (toolbarMore == null) {
        break missingId;
      }

      id = R.id.iv_shop_topic_bg;
      ImageView topicBackground = rootView.findViewById(id);
      if (topicBackground == null) {
        break missingId;
      }

      id = R.id.iv_shop_topic_cover;
      ImageView topicCover = rootView.findViewById(id);
      if (topicCover == null) {
        break missingId;
      }

      id = R.id.iv_shop_topic_top_bg;
      ImageView topicTopBackground = rootView.findViewById(id);
      if (topicTopBackground == null) {
        break missingId;
      }

      id = R.id.join_topic;
      TextView joinTopic = rootView.findViewById(id);
      if (joinTopic == null) {
        break missingId;
      }

      id = R.id.layout_common_item_topic_middle;
      View topicMiddleItem = rootView.findViewById(id);
      if (topicMiddleItem == null) {
        break missingId;
      }
      // The nested bind runs only after the included view is found. Any exception it throws for
      // its own children passes straight out of this method, without the message built below.
      TopicManagerListBinding binding_topicMiddleItem = TopicManagerListBinding.bind(topicMiddleItem);

      id = R.id.radio_view;
      View radioView = rootView.findViewById(id);
      if (radioView == null) {
        break missingId;
      }

      // The cast to SmartRefreshLayout also serves as contentRefreshLayout. A root of another type
      // throws ClassCastException here, after the earlier lookups have succeeded.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rv_shop_topic_proclamation;
      RecyclerView proclamationList = rootView.findViewById(id);
      if (proclamationList == null) {
        break missingId;
      }

      id = R.id.space_margin;
      Space spaceMargin = rootView.findViewById(id);
      if (spaceMargin == null) {
        break missingId;
      }

      id = R.id.tb_shop_topic_toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tl_shop_topic_tab_layout;
      SkinTablayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_content_line;
      View topContentLine = rootView.findViewById(id);
      if (topContentLine == null) {
        break missingId;
      }

      id = R.id.tv_shop_join_count;
      TextView joinCount = rootView.findViewById(id);
      if (joinCount == null) {
        break missingId;
      }

      id = R.id.tv_shop_topic_name;
      TextView topicName = rootView.findViewById(id);
      if (topicName == null) {
        break missingId;
      }

      id = R.id.tv_shop_topic_title;
      TextView topicTitle = rootView.findViewById(id);
      if (topicTitle == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.vp_shop_topic_pager;
      ViewPager2 topicPager = rootView.findViewById(id);
      if (topicPager == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter. The same object is passed twice, as
      // rootView and as refreshLayout.
      return new ShopTopicDetailsBinding((SmartRefreshLayout) rootView, appBarLayout, topContent,
          topicButton, toolbarBack, toolbarMore, topicBackground, topicCover, topicTopBackground,
          joinTopic, binding_topicMiddleItem, radioView, refreshLayout, proclamationList,
          spaceMargin, toolbar, tabLayout, topContentLine, joinCount, topicName, topicTitle,
          toolbarTitle, topicPager);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
