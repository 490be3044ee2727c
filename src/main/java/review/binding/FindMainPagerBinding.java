/*
 * Typed holder for the review_find_fragment_main_pager layout, whose root is a SmartRefreshLayout
 * holding a tab layout, a ViewPager, a Banner, several RecyclerViews with their title and more
 * texts, a scroll view, a drag container and an included channel section. The inflate overloads
 * funnel into bind, which resolves every child by id in a fixed order, wraps the included section
 * in its own ChannelBinding, and returns one object holding all the references. The first absent
 * view aborts binding with a NullPointerException naming that view's resource, so no binding is
 * ever returned with a view left unfilled.
 */
package review.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norberex.common.banner.Banner;
import com.norberex.common.widget.drag.DragContainer;
import com.norberex.common.view.JudgeNestedScrollView;
import com.norberex.common.widget.skin.SkinTablayout;
import com.norberex.review.R;

/**
 * 发现页主布局
 */
public final class FindMainPagerBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind takes it from the view passed in and casts it, so that view
   * must be a SmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final SkinTablayout tabLayout;

  @NonNull
  public final FrameLayout judgeRecycleLayout;

  @NonNull
  public final LinearLayout judgeScrollTopLayout;

  /**
   * Nested binding over the view found under layout_recommend_channel, giving typed access to that
   * section's own children.
   */
  @NonNull
  public final ChannelBinding recommendChannel;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView chanpinRecycler;

  @NonNull
  public final RelativeLayout lotteryLayout;

  @NonNull
  public final TextView lotteryMoreText;

  @NonNull
  public final RecyclerView lotteryRecycler;

  @NonNull
  public final TextView lotteryTitleText;

  /**
   * Same instance as rootView; bind fills both fields from the root, so refresh settings changed
   * through either field act on one view.
   */
  @NonNull
  public final SmartRefreshLayout contentRefreshLayout;

  @NonNull
  public final JudgeNestedScrollView scrollView;

  @NonNull
  public final RelativeLayout hotActivityLayout;

  @NonNull
  public final TextView hotActivityMoreText;

  @NonNull
  public final RecyclerView hotActivityRecycler;

  @NonNull
  public final TextView hotActivityTitleText;

  /**
   * Distinct from paperRelativeLayout: this field comes from the paper_layout id, that one from
   * paper_rl, although both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout paperLayout;

  @NonNull
  public final ImageView paperLogoImage;

  @NonNull
  public final RelativeLayout paperRelativeLayout;

  @NonNull
  public final RecyclerView paperRecycler;

  @NonNull
  public final TextView paperTimeText;

  @NonNull
  public final DragContainer dragContainer;

  @NonNull
  public final TextView hotDynamicText;

  /**
   * The constructor only stores the references it is given and checks none of them; bind is the
   * path that proves each view exists before calling it.
   */
  public FindMainPagerBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SkinTablayout tabLayout,
      @NonNull FrameLayout judgeRecycleLayout, @NonNull LinearLayout judgeScrollTopLayout,
      @NonNull ChannelBinding recommendChannel, @NonNull ImageView backgroundImage,
      @NonNull ViewPager viewPager, @NonNull Banner banner, @NonNull RecyclerView chanpinRecycler,
      @NonNull RelativeLayout lotteryLayout, @NonNull TextView lotteryMoreText,
      @NonNull RecyclerView lotteryRecycler, @NonNull TextView lotteryTitleText,
      @NonNull SmartRefreshLayout contentRefreshLayout, @NonNull JudgeNestedScrollView scrollView,
      @NonNull RelativeLayout hotActivityLayout, @NonNull TextView hotActivityMoreText,
      @NonNull RecyclerView hotActivityRecycler, @NonNull TextView hotActivityTitleText,
      @NonNull RelativeLayout paperLayout, @NonNull ImageView paperLogoImage,
      @NonNull RelativeLayout paperRelativeLayout, @NonNull RecyclerView paperRecycler,
      @NonNull TextView paperTimeText, @NonNull DragContainer dragContainer,
      @NonNull TextView hotDynamicText) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.judgeRecycleLayout = judgeRecycleLayout;
    this.judgeScrollTopLayout = judgeScrollTopLayout;
    this.recommendChannel = recommendChannel;
    this.backgroundImage = backgroundImage;
    this.viewPager = viewPager;
    this.banner = banner;
    this.chanpinRecycler = chanpinRecycler;
    this.lotteryLayout = lotteryLayout;
    this.lotteryMoreText = lotteryMoreText;
    this.lotteryRecycler = lotteryRecycler;
    this.lotteryTitleText = lotteryTitleText;
    this.contentRefreshLayout = contentRefreshLayout;
    this.scrollView = scrollView;
    this.hotActivityLayout = hotActivityLayout;
    this.hotActivityMoreText = hotActivityMoreText;
    this.hotActivityRecycler = hotActivityRecycler;
    this.hotActivityTitleText = hotActivityTitleText;
    this.paperLayout = paperLayout;
    this.paperLogoImage = paperLogoImage;
    this.paperRelativeLayout = paperRelativeLayout;
    this.paperRecycler = paperRecycler;
    this.paperTimeText = paperTimeText;
    this.dragContainer = dragContainer;
    this.hotDynamicText = hotDynamicText;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent, so the root is built without parent layout params and is left
   * detached.
   */
  @NonNull
  public static FindMainPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindMainPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent lend layout params while
    // attaching is decided below; a true attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.review_find_fragment_main_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and the block exits at the first failing check: with both
   * m_banner and paper_rv absent, the error names only m_banner, since paper_rv is never searched.
   * findViewById searches the root and its descendants, and a view of the wrong class under one of
   * these ids fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static FindMainPagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported.
    int id;
    missingId: {
      id = R.id.bang_tab_layout;
      SkinTablayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.layout_judge_recycle;
      FrameLayout judgeRecycleLayout = rootView.findViewById(id);
      if (judgeRecycleLayout == null) {
        break missingId;
      }

      id = R.id.layout_judge_scroll_top;
      LinearLayout judgeScrollTopLayout = rootView.findViewById(id);
      if (judgeScrollTopLayout == null) {
        break missingId;
      }

      // This id marks an included section, so it is fetched as a plain View and its children are
      // typed by ChannelBinding instead of here.
      id = R.id.layout_recommend_channel;
      View layout_recommend_channelView = rootView.findViewById(id);
      if (layout_recommend_channelView == null) {
        break missingId;
      }
      // Runs only after the null check above, so ChannelBinding.bind is never handed null; it
      // comes after the tab and judge lookups and before m_background in the order.
      ChannelBinding recommendChannel = ChannelBinding.bind(layout_recommend_channelView);

      id = R.id.m_background;
      ImageView backgroundImage = rootView.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.m_bang_view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.m_banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.m_chanpin_recycler_view;
      RecyclerView chanpinRecycler = rootView.findViewById(id);
      if (chanpinRecycler == null) {
        break missingId;
      }

      id = R.id.m_choujiang_layout;
      RelativeLayout lotteryLayout = rootView.findViewById(id);
      if (lotteryLayout == null) {
        break missingId;
      }

      id = R.id.m_choujiang_more_txt;
      TextView lotteryMoreText = rootView.findViewById(id);
      if (lotteryMoreText == null) {
        break missingId;
      }

      id = R.id.m_choujiang_recycler_view;
      RecyclerView lotteryRecycler = rootView.findViewById(id);
      if (lotteryRecycler == null) {
        break missingId;
      }

      id = R.id.m_choujiang_title_txt;
      TextView lotteryTitleText = rootView.findViewById(id);
      if (lotteryTitleText == null) {
        break missingId;
      }

      // Reuses the root instead of looking anything up, so id keeps the m_choujiang_title_txt id
      // and this step can never be the one named in the error.
      SmartRefreshLayout contentRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.m_main_pager_scrollview;
      // Typed as JudgeNestedScrollView, so the view under m_main_pager_scrollview must be that
      // class for the assignment to succeed.
      JudgeNestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.m_remen_huodong_layout;
      RelativeLayout hotActivityLayout = rootView.findViewById(id);
      if (hotActivityLayout == null) {
        break missingId;
      }

      id = R.id.m_remen_huodong_more;
      TextView hotActivityMoreText = rootView.findViewById(id);
      if (hotActivityMoreText == null) {
        break missingId;
      }

      id = R.id.m_remen_huodong_recycler_view;
      RecyclerView hotActivityRecycler = rootView.findViewById(id);
      if (hotActivityRecycler == null) {
        break missingId;
      }

      id = R.id.m_remen_huodong_title;
      TextView hotActivityTitleText = rootView.findViewById(id);
      if (hotActivityTitleText == null) {
        break missingId;
      }

      id = R.id.paper_layout;
      RelativeLayout paperLayout = rootView.findViewById(id);
      if (paperLayout == null) {
        break missingId;
      }

      id = R.id.paper_logo_iv;
      ImageView paperLogoImage = rootView.findViewById(id);
      if (paperLogoImage == null) {
        break missingId;
      }

      id = R.id.paper_rl;
      RelativeLayout paperRelativeLayout = rootView.findViewById(id);
      if (paperRelativeLayout == null) {
        break missingId;
      }

      id = R.id.paper_rv;
      RecyclerView paperRecycler = rootView.findViewById(id);
      if (paperRecycler == null) {
        break missingId;
      }

      id = R.id.paper_time;
      TextView paperTimeText = rootView.findViewById(id);
      if (paperTimeText == null) {
        break missingId;
      }

      id = R.id.rv_drag_view;
      // Typed as DragContainer; the view declared under rv_drag_view must be that class or the
      // assignment fails with ClassCastException.
      DragContainer dragContainer = rootView.findViewById(id);
      if (dragContainer == null) {
        break missingId;
      }

      id = R.id.tv_hot_dynamic;
      TextView hotDynamicText = rootView.findViewById(id);
      if (hotDynamicText == null) {
        break missingId;
      }

      // Reached only when all lookups above succeeded; the cast of rootView repeats the one made
      // for contentRefreshLayout, so both fields end up referring to the same view.
      return new FindMainPagerBinding((SmartRefreshLayout) rootView, tabLayout,
          judgeRecycleLayout, judgeScrollTopLayout, recommendChannel, backgroundImage, viewPager,
          banner, chanpinRecycler, lotteryLayout, lotteryMoreText, lotteryRecycler,
          lotteryTitleText, contentRefreshLayout, scrollView, hotActivityLayout, hotActivityMoreText,
          hotActivityRecycler, hotActivityTitleText, paperLayout, paperLogoImage,
          paperRelativeLayout, paperRecycler, paperTimeText, dragContainer, hotDynamicText);
    }
    // Turns the recorded numeric id into its full resource name, so the message names the layout
    // entry instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
