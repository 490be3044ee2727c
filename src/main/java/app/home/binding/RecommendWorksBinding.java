/*
 * Binds the recommend-works screen, whose CoordinatorLayout root holds an app bar with a
 * collapsing toolbar, a nested scroll view, a web view, a view stub and several included
 * sub-layouts. Both inflate overloads build the layout and pass its root to bind, which resolves
 * nineteen ids in a fixed order. Included layouts are wrapped by their own binding types' bind
 * methods, so this binding holds child bindings rather than raw views for them. Any absent view
 * stops the lookups and throws with that id's resource name.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.norberex.common.jsbridge.WVJBWebView;
import com.norberex.common.view.JudgeNestedScrollView;
import com.norberex.home.R;

public final class RecommendWorksBinding implements ViewBinding {

  
  @NonNull
  public final CoordinatorLayout rootView;
  
  @NonNull
  public final AppBarLayout appBarLayout;
  
  @NonNull
  public final Barrier recommendFlowBarrier;
  
  @NonNull
  public final ConstraintLayout userInfoLayout;
  
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;
  
  @NonNull
  public final Group toolbarGroup;
  
  /**
   * Child binding over the floating copy of the bottom tools. It and bottomTools are separate
   * ToolsStatsBinding instances, bound to two distinct include views.
   */
  @NonNull
  public final ToolsStatsBinding floatBottomTools;
  
  @NonNull
  public final ToolsStatsBinding bottomTools;
  
  @NonNull
  public final ContainerLinearBinding skeletonLayout;
  
  @NonNull
  public final ImageView backImage;
  
  @NonNull
  public final ImageView coverImage;
  
  @NonNull
  public final ImageView userBackImage;
  
  @NonNull
  public final FrameLayout judgeRecycleLayout;
  
  @NonNull
  public final LinearLayout judgeScrollTopLayout;
  
  /**
   * Wraps the included label-and-location layout through ShopItemBinding, so its eight inner views
   * are reached as fields of labelLocationTools rather than of this class.
   */
  @NonNull
  public final ShopItemBinding labelLocationTools;
  
  @NonNull
  public final JudgeNestedScrollView scrollView;
  
  @NonNull
  public final TextView focusText;
  
  @NonNull
  public final TextView titleText;
  
  /**
   * Held as the stub itself. Once inflated, a ViewStub is replaced in the hierarchy, so bind must
   * run before that; otherwise the vs_hot_comment_layout lookup returns null and bind throws.
   */
  @NonNull
  public final ViewStub hotCommentStub;
  
  @NonNull
  public final WVJBWebView webView;
  
  public RecommendWorksBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Barrier recommendFlowBarrier,
      @NonNull ConstraintLayout userInfoLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull Group toolbarGroup,
      @NonNull ToolsStatsBinding floatBottomTools, @NonNull ToolsStatsBinding bottomTools,
      @NonNull ContainerLinearBinding skeletonLayout, @NonNull ImageView backImage,
      @NonNull ImageView coverImage, @NonNull ImageView userBackImage,
      @NonNull FrameLayout judgeRecycleLayout, @NonNull LinearLayout judgeScrollTopLayout,
      @NonNull ShopItemBinding labelLocationTools, @NonNull JudgeNestedScrollView scrollView,
      @NonNull TextView focusText, @NonNull TextView titleText, @NonNull ViewStub hotCommentStub,
      @NonNull WVJBWebView webView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.recommendFlowBarrier = recommendFlowBarrier;
    this.userInfoLayout = userInfoLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.toolbarGroup = toolbarGroup;
    this.floatBottomTools = floatBottomTools;
    this.bottomTools = bottomTools;
    this.skeletonLayout = skeletonLayout;
    this.backImage = backImage;
    this.coverImage = coverImage;
    this.userBackImage = userBackImage;
    this.judgeRecycleLayout = judgeRecycleLayout;
    this.judgeScrollTopLayout = judgeScrollTopLayout;
    this.labelLocationTools = labelLocationTools;
    this.scrollView = scrollView;
    this.focusText = focusText;
    this.titleText = titleText;
    this.hotCommentStub = hotCommentStub;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the inflater has no parent to derive layout
   * parameters from and nothing is attached.
   */
  @NonNull
  public static RecommendWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached here. Attachment, when requested, happens through addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_activity_recommend_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run top to bottom, and the first null one decides which id is reported. Views
   * found before it are discarded along with the failed attempt.
   */
  @NonNull
  public static RecommendWorksBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.abl_recommend_flow_appbar;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.b_recommend_flow_barrier_layout;
      Barrier recommendFlowBarrier = rootView.findViewById(id);
      if (recommendFlowBarrier == null) {
        break missingId;
      }

      id = R.id.cl_user_info_layout;
      ConstraintLayout userInfoLayout = rootView.findViewById(id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.ctl_recommend_flow_collapsing;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.g_toolbar_group;
      Group toolbarGroup = rootView.findViewById(id);
      if (toolbarGroup == null) {
        break missingId;
      }

      id = R.id.include_float_home_item_recommend_bottom_tools;
      View floatBottomTools = rootView.findViewById(id);
      if (floatBottomTools == null) {
        break missingId;
      }
      // The include view must exist before its child binding is built. Any exception from
      // ToolsStatsBinding.bind propagates from that call, not through this method's missingId
      // exit.
      ToolsStatsBinding binding_floatBottomTools = ToolsStatsBinding.bind(floatBottomTools);

      id = R.id.include_home_item_recommend_bottom_tools;
      View bottomTools = rootView.findViewById(id);
      if (bottomTools == null) {
        break missingId;
      }
      ToolsStatsBinding binding_bottomTools = ToolsStatsBinding.bind(bottomTools);

      id = R.id.include_home_skeleton_layout;
      View skeletonLayout = rootView.findViewById(id);
      if (skeletonLayout == null) {
        break missingId;
      }
      ContainerLinearBinding binding_skeletonLayout = ContainerLinearBinding.bind(skeletonLayout);

      id = R.id.iv_recommend_flow_back;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.iv_recommend_flow_cover;
      ImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.iv_user_back;
      ImageView userBackImage = rootView.findViewById(id);
      if (userBackImage == null) {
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

      id = R.id.layout_label_and_location;
      View labelLocationTools = rootView.findViewById(id);
      if (labelLocationTools == null) {
        break missingId;
      }
      // ShopItemBinding.bind casts the view it receives to ConstraintLayout, so the root of the
      // included layout must be one.
      ShopItemBinding binding_labelLocationTools = ShopItemBinding.bind(labelLocationTools);

      id = R.id.nsv_recommend_flow_scroll;
      JudgeNestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_recommend_flow_focus;
      TextView focusText = rootView.findViewById(id);
      if (focusText == null) {
        break missingId;
      }

      id = R.id.tv_recommend_flow_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.vs_hot_comment_layout;
      ViewStub hotCommentStub = rootView.findViewById(id);
      if (hotCommentStub == null) {
        break missingId;
      }

      id = R.id.wv_recommend_flow_web;
      WVJBWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Only reached when all nineteen lookups succeed. The root cast requires the layout root to
      // be a CoordinatorLayout.
      return new RecommendWorksBinding((CoordinatorLayout) rootView, appBarLayout,
          recommendFlowBarrier, userInfoLayout, collapsingToolbar, toolbarGroup,
          binding_floatBottomTools, binding_bottomTools, binding_skeletonLayout, backImage,
          coverImage, userBackImage, judgeRecycleLayout, judgeScrollTopLayout,
          binding_labelLocationTools, scrollView, focusText, titleText, hotCommentStub, webView);
    }
    // id still holds the lookup that failed. For example, a missing web view yields a message
    // ending in id/wv_recommend_flow_web, in the package:type/name form that getResourceName
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
