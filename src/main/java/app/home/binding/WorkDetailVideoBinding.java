/*
 * Builds a typed holder for the video detail screen, whose root is a SmartRefreshLayout holding a
 * header frame, a SuperPlayerView, a scroll view, a web view, a works RecyclerView, a comment
 * TabLayout with a ViewPager2 and a floating button. The included footer and skeleton layouts are
 * exposed as nested bindings whose inner views are validated by their own bind methods. Both
 * inflate overloads funnel into bind, which resolves eighteen IDs in a fixed order and stops at
 * the first missing one with a NullPointerException naming it. refreshLayout is the root itself,
 * not a looked-up child.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norberex.common.jsbridge.WVJBWebView;
import com.norberex.home.R;
import com.norberex.player.libsuperplayer.SuperPlayerView;

public final class WorkDetailVideoBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clUserLayout;

  @NonNull
  public final FrameLayout flHeader;

  /**
   * A nested binding over the included footer's root, not a View; reach the footer's children
   * through its fields.
   */
  @NonNull
  public final ToolsFooterBinding includeBaseFooter;

  @NonNull
  public final ContainerLinearBinding includeBaseSkeleton;

  @NonNull
  public final ImageView ivBack01;

  @NonNull
  public final ImageView ivWorksArticleRefinement;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTaWindow;

  @NonNull
  public final FloatingActionButton mBuyBtn;

  /**
   * The same object as rootView; bind casts the root rather than finding a separate child.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView moreBtn;

  @NonNull
  public final LinearLayout moreBtnLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SuperPlayerView superPlayerView;

  @NonNull
  public final RecyclerView taWorksRec;

  @NonNull
  public final TabLayout tbComment;

  @NonNull
  public final TextView tvWorksArticleFocus;

  @NonNull
  public final ViewPager2 vpComment;

  @NonNull
  public final WVJBWebView webView;

  public WorkDetailVideoBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ConstraintLayout clUserLayout, @NonNull FrameLayout flHeader,
      @NonNull ToolsFooterBinding includeBaseFooter, @NonNull ContainerLinearBinding includeBaseSkeleton,
      @NonNull ImageView ivBack01, @NonNull ImageView ivWorksArticleRefinement,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llTaWindow,
      @NonNull FloatingActionButton mBuyBtn, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ImageView moreBtn, @NonNull LinearLayout moreBtnLayout,
      @NonNull NestedScrollView scrollView, @NonNull SuperPlayerView superPlayerView,
      @NonNull RecyclerView taWorksRec, @NonNull TabLayout tbComment,
      @NonNull TextView tvWorksArticleFocus, @NonNull ViewPager2 vpComment,
      @NonNull WVJBWebView webView) {
    this.rootView = rootView;
    this.clUserLayout = clUserLayout;
    this.flHeader = flHeader;
    this.includeBaseFooter = includeBaseFooter;
    this.includeBaseSkeleton = includeBaseSkeleton;
    this.ivBack01 = ivBack01;
    this.ivWorksArticleRefinement = ivWorksArticleRefinement;
    this.llContent = llContent;
    this.llTaWindow = llTaWindow;
    this.mBuyBtn = mBuyBtn;
    this.refreshLayout = refreshLayout;
    this.moreBtn = moreBtn;
    this.moreBtnLayout = moreBtnLayout;
    this.scrollView = scrollView;
    this.superPlayerView = superPlayerView;
    this.taWorksRec = taWorksRec;
    this.tbComment = tbComment;
    this.tvWorksArticleFocus = tvWorksArticleFocus;
    this.vpComment = vpComment;
    this.webView = webView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkDetailVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout parameters, and false keeps addView from
    // being called on that null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters. Attachment happens through the addView below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.home_activity_work_detail_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkDetailVideoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // A failed lookup breaks to the throw after this block with id still naming the view that was
    // not found. Reaching the return means all eighteen lookups succeeded.
    missingId: {
      id = R.id.cl_user_layout;
      ConstraintLayout clUserLayout = rootView.findViewById(id);
      if (clUserLayout == null) {
        break missingId;
      }

      id = R.id.fl_header;
      FrameLayout flHeader = rootView.findViewById(id);
      if (flHeader == null) {
        break missingId;
      }

      id = R.id.include_base_footer;
      View includeBaseFooter = rootView.findViewById(id);
      if (includeBaseFooter == null) {
        break missingId;
      }
      // The footer include is wrapped in its own binding, so its inner views are validated within
      // ToolsFooterBinding.bind.
      ToolsFooterBinding binding_includeBaseFooter = ToolsFooterBinding.bind(includeBaseFooter);

      // Checked for presence here, then bound separately. A missing view inside the skeleton makes
      // ContainerLinearBinding.bind fail, and that exception leaves this method directly rather
      // than through the throw below.
      id = R.id.include_base_skeleton;
      View includeBaseSkeleton = rootView.findViewById(id);
      if (includeBaseSkeleton == null) {
        break missingId;
      }
      ContainerLinearBinding binding_includeBaseSkeleton = ContainerLinearBinding.bind(includeBaseSkeleton);

      id = R.id.iv_back01;
      ImageView ivBack01 = rootView.findViewById(id);
      if (ivBack01 == null) {
        break missingId;
      }

      id = R.id.iv_works_article_refinement;
      ImageView ivWorksArticleRefinement = rootView.findViewById(id);
      if (ivWorksArticleRefinement == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_ta_window;
      LinearLayout llTaWindow = rootView.findViewById(id);
      if (llTaWindow == null) {
        break missingId;
      }

      id = R.id.m_buy_btn;
      FloatingActionButton mBuyBtn = rootView.findViewById(id);
      if (mBuyBtn == null) {
        break missingId;
      }

      // Not a lookup: id keeps its previous value, so a root that is not a SmartRefreshLayout
      // throws ClassCastException here rather than the named missing-view error.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.more_btn;
      ImageView moreBtn = rootView.findViewById(id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.more_btn_layout;
      LinearLayout moreBtnLayout = rootView.findViewById(id);
      if (moreBtnLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The player view comes from the player library. findViewById casts at assignment, so a
      // different widget class under this ID throws ClassCastException instead of breaking to the
      // missing-view path.
      id = R.id.superPlayerView;
      SuperPlayerView superPlayerView = rootView.findViewById(id);
      if (superPlayerView == null) {
        break missingId;
      }

      id = R.id.ta_works_rec;
      RecyclerView taWorksRec = rootView.findViewById(id);
      if (taWorksRec == null) {
        break missingId;
      }

      id = R.id.tb_comment;
      TabLayout tbComment = rootView.findViewById(id);
      if (tbComment == null) {
        break missingId;
      }

      id = R.id.tv_works_article_focus;
      TextView tvWorksArticleFocus = rootView.findViewById(id);
      if (tvWorksArticleFocus == null) {
        break missingId;
      }

      id = R.id.vp_comment;
      ViewPager2 vpComment = rootView.findViewById(id);
      if (vpComment == null) {
        break missingId;
      }

      id = R.id.webView;
      WVJBWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast root and refreshLayout are the same object passed twice, and the constructor
      // stores it in both fields.
      return new WorkDetailVideoBinding((SmartRefreshLayout) rootView, clUserLayout, flHeader,
          binding_includeBaseFooter, binding_includeBaseSkeleton, ivBack01,
          ivWorksArticleRefinement, llContent, llTaWindow, mBuyBtn, refreshLayout, moreBtn,
          moreBtnLayout, scrollView, superPlayerView, taWorksRec, tbComment, tvWorksArticleFocus,
          vpComment, webView);
    }
    // Reached only through a break. For example, if ta_works_rec is absent, every earlier lookup
    // succeeded and the message names ta_works_rec.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
