/*
 * Binds the views of the home_fragment_rank_main layout: a JudgeNestedScrollView root containing a
 * SmartRefreshLayout, a RecyclerView, an ImageView, a TextView, two layout_judge containers and an
 * included search bar. The inflate methods inflate the layout detached and then call bind. bind
 * resolves each child by id in order and throws naming the first one absent. The search bar
 * becomes a nested SearchFlipperBinding, and the root is kept both as rootView and scrollRoot. The
 * fields are final, so one binding stays tied to one inflated view tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norberex.common.view.JudgeNestedScrollView;
import com.norberex.home.R;

import app.ui.binding.SearchFlipperBinding;

/**
 * 主菜单排行
 */
public final class RankMainBinding implements ViewBinding {

    @NonNull
    public final JudgeNestedScrollView rootView;

    /**
     * Nested binding for the view with id include_home_layout_search; its children are reached
     * through it.
     */
    @NonNull
    public final SearchFlipperBinding includeHomeLayoutSearch;

    @NonNull
    public final FrameLayout layoutJudgeRecycle;

    @NonNull
    public final LinearLayout layoutJudgeScrollTop;

    @NonNull
    public final ImageView mBackground;

    @NonNull
    public final RecyclerView mBangRecyclerView;

    @NonNull
    public final SmartRefreshLayout mMainPagerRefreshLayout;

    /**
     * Same object as rootView; bind fills it by casting the root, not by an id lookup.
     */
    @NonNull
    public final JudgeNestedScrollView scrollRoot;

    @NonNull
    public final TextView mRankGengxinPinlvTxt;

    public RankMainBinding(@NonNull JudgeNestedScrollView rootView,
            @NonNull SearchFlipperBinding includeHomeLayoutSearch,
            @NonNull FrameLayout layoutJudgeRecycle, @NonNull LinearLayout layoutJudgeScrollTop,
            @NonNull ImageView mBackground, @NonNull RecyclerView mBangRecyclerView,
            @NonNull SmartRefreshLayout mMainPagerRefreshLayout,
            @NonNull JudgeNestedScrollView scrollRoot,
            @NonNull TextView mRankGengxinPinlvTxt) {
        this.rootView = rootView;
        this.includeHomeLayoutSearch = includeHomeLayoutSearch;
        this.layoutJudgeRecycle = layoutJudgeRecycle;
        this.layoutJudgeScrollTop = layoutJudgeScrollTop;
        this.mBackground = mBackground;
        this.mBangRecyclerView = mBangRecyclerView;
        this.mMainPagerRefreshLayout = mMainPagerRefreshLayout;
        this.scrollRoot = scrollRoot;
        this.mRankGengxinPinlvTxt = mRankGengxinPinlvTxt;
    }

    @Override
    @NonNull
    public JudgeNestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static RankMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached form with no parent, so no parent layout parameters are applied.
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only for layout parameters. If attachToParent is true,
     * the root is added with addView afterwards, which needs a non-null parent.
     */
    @NonNull
    public static RankMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_fragment_rank_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose root is a JudgeNestedScrollView and whose tree contains these ids.
     * The order of the checks decides the error: with m_background and m_rank_gengxin_pinlv_txt
     * both absent, the exception names m_background, the earlier lookup.
     */
    @NonNull
    public static RankMainBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.include_home_layout_search;
            View includeHomeLayoutSearch = rootView.findViewById(id);
            if (includeHomeLayoutSearch == null) {
                break missingId;
            }
            // The nested bind runs here, before layout_judge_recycle is looked up.
            SearchFlipperBinding binding_includeHomeLayoutSearch = SearchFlipperBinding.bind(includeHomeLayoutSearch);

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

            id = R.id.m_background;
            ImageView mBackground = rootView.findViewById(id);
            if (mBackground == null) {
                break missingId;
            }

            id = R.id.m_bang_recycler_view;
            RecyclerView mBangRecyclerView = rootView.findViewById(id);
            if (mBangRecyclerView == null) {
                break missingId;
            }

            id = R.id.m_main_pager_refresh_layout;
            SmartRefreshLayout mMainPagerRefreshLayout = rootView.findViewById(id);
            if (mMainPagerRefreshLayout == null) {
                break missingId;
            }

            // The cast is placed after the refresh-layout lookup, so a wrong root type surfaces as
            // a ClassCastException only once the six lookups above have passed.
            JudgeNestedScrollView scrollRoot = (JudgeNestedScrollView) rootView;

            id = R.id.m_rank_gengxin_pinlv_txt;
            TextView mRankGengxinPinlvTxt = rootView.findViewById(id);
            if (mRankGengxinPinlvTxt == null) {
                break missingId;
            }

            // The root is passed twice, as rootView and as scrollRoot.
            return new RankMainBinding((JudgeNestedScrollView) rootView,
                    binding_includeHomeLayoutSearch, layoutJudgeRecycle, layoutJudgeScrollTop,
                    mBackground, mBangRecyclerView, mMainPagerRefreshLayout, scrollRoot,
                    mRankGengxinPinlvTxt);
        }
        // Reached only through a break, with id still set to the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
