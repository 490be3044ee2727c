/*
 * Holds direct references to the views of the home_fragment_home_topic layout, so callers can
 * reach them without their own lookups. Either inflate method builds the view tree and hands its
 * root to bind. bind looks up each required child by id in a fixed order, stops at the first one
 * absent, and throws with that id's resource name. The root must be a CoordinatorLayout and is
 * stored twice, as rootView and topicContainer, and the search bar is kept as a nested
 * SearchFlipperBinding. All fields are final and set once by the constructor, so a binding does
 * not change after bind returns.
 */
package app.home.binding;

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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norberex.common.banner.Banner;
import com.norberex.common.widget.drag.DragContainer;
import com.norberex.common.view.JudgeNestedScrollView;
import com.norberex.home.R;

import app.ui.binding.SearchFlipperBinding;

/**
 * Binding类：主题首页
 */

public final class HomeTopicBinding implements ViewBinding {

    /**
     * Root of the inflated layout, returned by getRoot; it is the same object as topicContainer.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final Banner bannerRl;

    @NonNull
    public final RecyclerView circleLv;

    @NonNull
    public final FrameLayout frSingleBanner;

    @NonNull
    public final ImageView imgNoData;

    @NonNull
    public final ImageView ivSingleBanner;

    @NonNull
    public final ImageView ivSingleClose;

    /**
     * Wraps the included search bar: bind passes the view with id layout_home_search to
     * SearchFlipperBinding.bind and stores the result here instead of the raw view.
     */
    @NonNull
    public final SearchFlipperBinding layoutHomeSearch;

    @NonNull
    public final FrameLayout layoutJudgeRecycle;

    @NonNull
    public final LinearLayout layoutJudgeScrollTop;

    @NonNull
    public final ImageView paperLogoIv;

    @NonNull
    public final RelativeLayout paperRl;

    @NonNull
    public final RecyclerView paperRv;

    @NonNull
    public final TextView paperTime;

    /**
     * Not a separate child: bind fills it with the root view cast to CoordinatorLayout, so it
     * always refers to the same object as rootView.
     */
    @NonNull
    public final CoordinatorLayout topicContainer;

    @NonNull
    public final DragContainer rvDragView;

    @NonNull
    public final RecyclerView rvJoinTopic;

    @NonNull
    public final JudgeNestedScrollView scrollView;

    @NonNull
    public final SmartRefreshLayout smartRl;

    @NonNull
    public final TextView tvTopicAll;

    @NonNull
    public final TextView tvTopicTitle;

    /**
     * Only assigns the fields and does no lookup or checking of its own; bind is the path that
     * first confirms each argument was found in the layout.
     */
    public HomeTopicBinding(@NonNull CoordinatorLayout rootView, @NonNull Banner bannerRl,
                             @NonNull RecyclerView circleLv, @NonNull FrameLayout frSingleBanner,
                             @NonNull ImageView imgNoData, @NonNull ImageView ivSingleBanner,
                             @NonNull ImageView ivSingleClose,
                             @NonNull SearchFlipperBinding layoutHomeSearch,
                             @NonNull FrameLayout layoutJudgeRecycle,
                             @NonNull LinearLayout layoutJudgeScrollTop,
                             @NonNull ImageView paperLogoIv, @NonNull RelativeLayout paperRl,
                             @NonNull RecyclerView paperRv, @NonNull TextView paperTime,
                             @NonNull CoordinatorLayout topicContainer,
                             @NonNull DragContainer rvDragView,
                             @NonNull RecyclerView rvJoinTopic,
                             @NonNull JudgeNestedScrollView scrollView,
                             @NonNull SmartRefreshLayout smartRl,
                             @NonNull TextView tvTopicAll,
                             @NonNull TextView tvTopicTitle) {
        this.rootView = rootView;
        this.bannerRl = bannerRl;
        this.circleLv = circleLv;
        this.frSingleBanner = frSingleBanner;
        this.imgNoData = imgNoData;
        this.ivSingleBanner = ivSingleBanner;
        this.ivSingleClose = ivSingleClose;
        this.layoutHomeSearch = layoutHomeSearch;
        this.layoutJudgeRecycle = layoutJudgeRecycle;
        this.layoutJudgeScrollTop = layoutJudgeScrollTop;
        this.paperLogoIv = paperLogoIv;
        this.paperRl = paperRl;
        this.paperRv = paperRv;
        this.paperTime = paperTime;
        this.topicContainer = topicContainer;
        this.rvDragView = rvDragView;
        this.rvJoinTopic = rvJoinTopic;
        this.scrollView = scrollView;
        this.smartRl = smartRl;
        this.tvTopicAll = tvTopicAll;
        this.tvTopicTitle = tvTopicTitle;
    }

    /**
     * Returns the same CoordinatorLayout that bind received, typed as such so callers need no
     * cast.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Form with no parent: the root is inflated without a parent's layout parameters and is left
     * detached.
     */
    @NonNull
    public static HomeTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, because the root is added with parent.addView
     * rather than by the inflater.
     */
    @NonNull
    public static HomeTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root rather than the parent,
        // which is the view bind must receive; the parent still supplies layout parameters when
        // given.
        View root = inflater.inflate(R.layout.home_fragment_home_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each child with findViewById, which searches the given view and its descendants,
     * and returns a binding only when every required id resolves. id is updated before each
     * lookup, so on the first null it still holds the id that failed, and later ids are never
     * checked. For example, if both circle_lv and paper_rv are absent, the exception names
     * circle_lv because it is looked up first.
     */
    @NonNull
    public static HomeTopicBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each failed lookup breaks out to the throwing code below it, while a full
        // pass returns from inside it.
        missingId: {
            id = R.id.banner_rl;
            Banner bannerRl = rootView.findViewById(id);
            if (bannerRl == null) {
                break missingId;
            }

            id = R.id.circle_lv;
            RecyclerView circleLv = rootView.findViewById(id);
            if (circleLv == null) {
                break missingId;
            }

            id = R.id.fr_single_banner;
            FrameLayout frSingleBanner = rootView.findViewById(id);
            if (frSingleBanner == null) {
                break missingId;
            }

            id = R.id.img_no_data;
            ImageView imgNoData = rootView.findViewById(id);
            if (imgNoData == null) {
                break missingId;
            }

            id = R.id.iv_single_banner;
            ImageView ivSingleBanner = rootView.findViewById(id);
            if (ivSingleBanner == null) {
                break missingId;
            }

            id = R.id.iv_single_close;
            ImageView ivSingleClose = rootView.findViewById(id);
            if (ivSingleClose == null) {
                break missingId;
            }

            id = R.id.layout_home_search;
            View layoutHomeSearch = rootView.findViewById(id);
            if (layoutHomeSearch == null) {
                break missingId;
            }
            // Binds the included layout right after its root is found, so a missing
            // layout_home_search is reported before the nested bind runs.
            SearchFlipperBinding binding_layoutHomeSearch = SearchFlipperBinding.bind(layoutHomeSearch);

            id = R.id.layout_judge_recycle;
            FrameLayout layoutJudgeRecycle = rootView.findViewById(id);
            if (layoutJudgeRecycle == null) {
                break missingId;
            }

            id = R.id.layout_judge_scroll_top;
            LinearLayout layoutJudgeScrollTop = rootView.findViewById(id);
            if (layoutJudgeScrollTop == null) {
                break missingId;
            }

            id = R.id.paper_logo_iv;
            ImageView paperLogoIv = rootView.findViewById(id);
            if (paperLogoIv == null) {
                break missingId;
            }

            id = R.id.paper_rl;
            RelativeLayout paperRl = rootView.findViewById(id);
            if (paperRl == null) {
                break missingId;
            }

            id = R.id.paper_rv;
            RecyclerView paperRv = rootView.findViewById(id);
            if (paperRv == null) {
                break missingId;
            }

            id = R.id.paper_time;
            TextView paperTime = rootView.findViewById(id);
            if (paperTime == null) {
                break missingId;
            }

            // Casts the root instead of looking up an id; a root that is not a CoordinatorLayout
            // fails here with a ClassCastException, but only after every lookup above has
            // succeeded.
            CoordinatorLayout topicContainer = (CoordinatorLayout) rootView;

            id = R.id.rv_drag_view;
            DragContainer rvDragView = rootView.findViewById(id);
            if (rvDragView == null) {
                break missingId;
            }

            id = R.id.rv_join_topic;
            RecyclerView rvJoinTopic = rootView.findViewById(id);
            if (rvJoinTopic == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            JudgeNestedScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.smart_rl;
            SmartRefreshLayout smartRl = rootView.findViewById(id);
            if (smartRl == null) {
                break missingId;
            }

            id = R.id.tv_topic_all;
            TextView tvTopicAll = rootView.findViewById(id);
            if (tvTopicAll == null) {
                break missingId;
            }

            id = R.id.tv_topic_title;
            TextView tvTopicTitle = rootView.findViewById(id);
            if (tvTopicTitle == null) {
                break missingId;
            }

            // The same root is passed twice, once as rootView and once as topicContainer.
            return new HomeTopicBinding((CoordinatorLayout) rootView, bannerRl, circleLv, frSingleBanner,
                    imgNoData, ivSingleBanner, ivSingleClose, binding_layoutHomeSearch, layoutJudgeRecycle,
                    layoutJudgeScrollTop, paperLogoIv,paperRl, paperRv, paperTime, topicContainer, rvDragView, rvJoinTopic,
                    scrollView, smartRl, tvTopicAll, tvTopicTitle);
        }
        // Reached only through a break; getResourceName turns the failed id into its full resource
        // name, of the form package:id/entry, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view ends in an exception rather than a null return, so callers never receive
        // a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
