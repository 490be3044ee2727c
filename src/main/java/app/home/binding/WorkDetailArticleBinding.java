/*
 * Builds a typed holder for the article detail screen, whose root is a SmartRefreshLayout holding
 * an app bar, cover and user images, a scroll view, a web view, a comment TabLayout with a
 * ViewPager2 and a floating button. The two included layouts are exposed as nested bindings
 * (ToolsFooterBinding and ContainerLinearBinding) rather than as raw views, and their inner views
 * are checked by those bindings' own bind calls. Both inflate overloads end in bind, which
 * resolves seventeen IDs in a fixed order and reports the first missing one by name. refreshLayout
 * is not looked up; it is the root itself.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norberex.common.jsbridge.WVJBWebView;
import com.norberex.home.R;

public final class WorkDetailArticleBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clUserLayout;

  /**
   * A nested binding over the included footer's root rather than a View; the footer's own children
   * are reached through it.
   */
  @NonNull
  public final ToolsFooterBinding includeBaseFooter;

  @NonNull
  public final ContainerLinearBinding includeBaseSkeleton;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivUserBack;

  @NonNull
  public final ImageView ivWebview;

  @NonNull
  public final ImageView ivWorksArticleRefinement;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final FloatingActionButton mBuyBtn;

  /**
   * The same object as rootView, because bind casts the root instead of searching for a child.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView moreBtn;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TabLayout tbComment;

  @NonNull
  public final TextView tvWorksArticleFocus;

  @NonNull
  public final ViewPager2 vpComment;

  @NonNull
  public final WVJBWebView webView;

  public WorkDetailArticleBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout clUserLayout,
      @NonNull ToolsFooterBinding includeBaseFooter, @NonNull ContainerLinearBinding includeBaseSkeleton,
      @NonNull ImageView ivBack, @NonNull ImageView ivCover, @NonNull ImageView ivUserBack,
      @NonNull ImageView ivWebview, @NonNull ImageView ivWorksArticleRefinement,
      @NonNull LinearLayout llContent, @NonNull FloatingActionButton mBuyBtn,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView moreBtn,
      @NonNull NestedScrollView scrollView, @NonNull TabLayout tbComment,
      @NonNull TextView tvWorksArticleFocus, @NonNull ViewPager2 vpComment,
      @NonNull WVJBWebView webView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clUserLayout = clUserLayout;
    this.includeBaseFooter = includeBaseFooter;
    this.includeBaseSkeleton = includeBaseSkeleton;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivUserBack = ivUserBack;
    this.ivWebview = ivWebview;
    this.ivWorksArticleRefinement = ivWorksArticleRefinement;
    this.llContent = llContent;
    this.mBuyBtn = mBuyBtn;
    this.refreshLayout = refreshLayout;
    this.moreBtn = moreBtn;
    this.scrollView = scrollView;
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
  public static WorkDetailArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout parameters, and false keeps the addView branch
    // from running against that null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkDetailArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attaching is done solely by the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_activity_work_detail_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkDetailArticleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks to the throw after this block with the id of the view that was not
    // found. Reaching the return means all seventeen lookups succeeded.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cl_user_layout;
      ConstraintLayout clUserLayout = rootView.findViewById(id);
      if (clUserLayout == null) {
        break missingId;
      }

      id = R.id.include_base_footer;
      View includeBaseFooter = rootView.findViewById(id);
      if (includeBaseFooter == null) {
        break missingId;
      }
      // The included footer layout gets its own binding, so a view missing inside it fails inside
      // ToolsFooterBinding.bind.
      ToolsFooterBinding binding_includeBaseFooter = ToolsFooterBinding.bind(includeBaseFooter);

      // Like the footer, the skeleton include is checked for presence here and then bound on its
      // own. A failure inside ContainerLinearBinding.bind propagates straight out of this method
      // instead of reaching the throw below.
      id = R.id.include_base_skeleton;
      View includeBaseSkeleton = rootView.findViewById(id);
      if (includeBaseSkeleton == null) {
        break missingId;
      }
      ContainerLinearBinding binding_includeBaseSkeleton = ContainerLinearBinding.bind(includeBaseSkeleton);

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_user_back;
      ImageView ivUserBack = rootView.findViewById(id);
      if (ivUserBack == null) {
        break missingId;
      }

      id = R.id.iv_webview;
      ImageView ivWebview = rootView.findViewById(id);
      if (ivWebview == null) {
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

      id = R.id.m_buy_btn;
      FloatingActionButton mBuyBtn = rootView.findViewById(id);
      if (mBuyBtn == null) {
        break missingId;
      }

      // No lookup happens and id is not updated here, so a root of another type fails with
      // ClassCastException on this cast rather than with the named missing-view exception.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.more_btn;
      ImageView moreBtn = rootView.findViewById(id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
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

      // findViewById casts to the declared type at assignment, so a view of another class under
      // this ID throws ClassCastException instead of returning null.
      id = R.id.webView;
      WVJBWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // rootView and refreshLayout are passed as separate arguments, but both are the same root
      // object.
      return new WorkDetailArticleBinding((SmartRefreshLayout) rootView, appBar, clUserLayout,
          binding_includeBaseFooter, binding_includeBaseSkeleton, ivBack, ivCover, ivUserBack,
          ivWebview, ivWorksArticleRefinement, llContent, mBuyBtn, refreshLayout, moreBtn,
          scrollView, tbComment, tvWorksArticleFocus, vpComment, webView);
    }
    // Reached only through a break. id then holds the first ID that was not found, and
    // getResourceName turns it into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
