/*
 * Shows a topic's ranking list under a header that holds the user's heat score and the activity
 * copy. Refresh and load-more ask HotRankPresenter for a page by topicDetailId. showHotRank then
 * records that page in pageNum, replaces the list on page 1 or appends on later pages, and
 * rebuilds the header through bindMustHit. requestedPage holds the page in flight while pageNum
 * holds the last page shown. A load-more that never returns data therefore leaves pageNum
 * unchanged, and the next swipe asks for the same page again.
 */
package com.norberex.circle.fragment.hotrank;

import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norberex.circle.R;
import com.norberex.circle.adapter.ActiveRankAdapter;
import com.norberex.circle.bean.HotRankDto;
import com.norberex.common.base.BaseBindingFragment;
import com.norberex.constant.circle.CircleValue;

import app.util.ScreenUtils;
import app.circle.binding.HotRankBinding;
import app.circle.binding.UserScoreBinding;
import app.circle.contract.hotrank.HotRankView;
import app.common.util.ListUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import org.jetbrains.annotations.NotNull;

/**
 * desc   : 热门排行
 */
@Route(path = "/circle/HotRankFragment")
public class HotRankFragment extends BaseBindingFragment<HotRankBinding, HotRankView, HotRankPresenter> implements HotRankView {

    public ActiveRankAdapter rankAdapter;
    /**
     * Header views from the user score include; set in initView and cleared in onDestroyView.
     */
    public UserScoreBinding headerBinding;
    //话题id
    @Autowired(name = "topic_detail_id")
    public String topicDetailId = "";
    @Autowired(name = "act_status")
    public int actStatus;
    /**
     * Last page shown; reset to 1 by refresh.
     */
    public int pageNum = 1;
    /**
     * Page of the request in flight; copied into pageNum when its result arrives.
     */
    private int requestedPage = 1;
    /**
     * Holds the latest setUserVisibleHint value; read through isUserVisible().
     */
    public boolean isUserVisible;

    @Override
    public void initListener() {
        super.initListener();
        rankAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                // Clicks on an empty list, or on a row with no uid, do nothing.
                if (!ListUtils.isNotEmpty(rankAdapter.getData()) || TextUtils.isEmpty(rankAdapter.getData().get(position).getUid())) {
                    return;
                }
                ARouter.getInstance().build("/my/UserHomeActivity")
                        .withString("key_person_uid", rankAdapter.getData().get(position).getUid())
                        .withInt("key_follow_source", 2)
                        .navigation();
            }
        });
        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Both indicators are closed at once, before the request is sent.
                binding.refresh.finishRefresh();
                binding.refresh.finishLoadMore();
                // Asks for the page after the last one shown: once page 1 is shown this requests
                // page 2, and pageNum becomes 2 only when showHotRank runs.
                requestedPage = pageNum + 1;
                getPresenter().loadHotRank(topicDetailId, requestedPage);
            }
        });
    }


    @Override
    public void initView(View view) {
        headerBinding = binding.userScore;
        rankAdapter = new ActiveRankAdapter();
        binding.baseList.setLayoutManager(new LinearLayoutManager(activity));
        binding.baseList.setAdapter(rankAdapter);
        // The empty layout appears while the list has no rows.
        rankAdapter.setUseEmpty(true);
        rankAdapter.setEmptyView(R.layout.circle_layout_rank_empty);

    }

    @Override
    public void lazyLoad() {
        refresh();
    }

    @Override
    public HotRankPresenter createPresenter() {
        return new HotRankPresenter();
    }

    @Override
    public HotRankBinding inflateBinding(LayoutInflater inflater) {
        return HotRankBinding.inflate(inflater);
    }

    public boolean isUserVisible() {
        return isUserVisible;
    }

    public void refresh() {
        // Resets both page counters so that the next showHotRank replaces the list rather than
        // appending to it.
        pageNum = 1;
        requestedPage = 1;
        getPresenter().loadHotRank(topicDetailId, pageNum);
    }

    //绑定头部热度与文案
    public final void bindMustHit(HotRankDto hotRankDto) {
        // The header starts visible and is hidden below only when both the score part and the copy
        // are empty.
        headerBinding.rootLayout.setVisibility(View.VISIBLE);
        boolean isContentEmpty = false;
        boolean isTextCopyEmpty = false;
        if (null == hotRankDto.getMust_hit() || TextUtils.isEmpty(hotRankDto.getMust_hit().getTotal_heat()) || hotRankDto.getAct_status() == CircleValue.VALUE_ACTIVE_STATUS_APPLY_END) {
            headerBinding.scoreLayout.setVisibility(View.GONE);
            headerBinding.contentLine.setVisibility(View.GONE);
            // Both flags are set together, so the divider can show only when the score part is
            // visible.
            isContentEmpty = true;
            isTextCopyEmpty = true;
        } else {
            headerBinding.scoreLayout.setVisibility(View.VISIBLE);
            headerBinding.contentLine.setVisibility(View.VISIBLE);
            headerBinding.ratioTips.setText(hotRankDto.getMust_hit().getUser_rank_txt());
            headerBinding.ratioCount.setText(String.valueOf(hotRankDto.getMust_hit().getCount_user_rank()));
            headerBinding.scoreCount.setText(hotRankDto.getMust_hit().getTotal_heat());
            headerBinding.scoreTips.setText(hotRankDto.getMust_hit().getTotal_heat_txt());
            headerBinding.ratioAddTips.setText(hotRankDto.getMust_hit().getOver_user_note());
        }
        // Emptiness is checked on the light copy even in dark mode, so an empty light copy hides
        // the text whatever the dark copy holds.
        if (TextUtils.isEmpty(hotRankDto.getActivity_copywriting())) {
            headerBinding.userRankTips.setVisibility(View.GONE);
            headerBinding.contentLine.setVisibility(View.GONE);
            if (isContentEmpty) {
                headerBinding.rootLayout.setVisibility(View.GONE);
            }
        } else {
            headerBinding.userRankTips.setVisibility(View.VISIBLE);
            headerBinding.contentLine.setVisibility(isTextCopyEmpty ? View.GONE : View.VISIBLE);
            String activityCopywriting;
            if (ScreenUtils.isLightTheme()) {
                activityCopywriting = hotRankDto.getActivity_copywriting();
            } else {
                activityCopywriting = hotRankDto.getActivity_copywriting_dark();
                if (TextUtils.isEmpty(activityCopywriting)) {
                    activityCopywriting = hotRankDto.getActivity_copywriting();
                }
            }
            // Backslashes are stripped before HTML parsing. In dark mode the dark copy is used,
            // falling back to the light copy when it is empty.
            if (activityCopywriting.contains("\\")) {
                activityCopywriting = activityCopywriting.replace("\\", "");
            }
            // API 24 and up use FROM_HTML_MODE_LEGACY; older versions use the one-argument
            // fromHtml.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                headerBinding.userRankTips.setText(Html.fromHtml(activityCopywriting, Html.FROM_HTML_MODE_LEGACY));
            } else {
                headerBinding.userRankTips.setText(Html.fromHtml(activityCopywriting));
            }
        }
    }

    @Override
    public void showHotRank(HotRankDto hotRankDto) {
        // Commits the page of the finished request before choosing between replace and append.
        pageNum = requestedPage;
        // Load-more stays enabled while pages return rows; an empty page turns it off.
        binding.refresh.setEnableLoadMore(hotRankDto.getList().size() != 0);
        bindMustHit(hotRankDto);
        if (pageNum == 1) {
            rankAdapter.setList(hotRankDto.getList());
        } else {
            rankAdapter.addData(hotRankDto.getList());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The header binding belongs to the destroyed view; initView assigns it again when a new
        // view is created.
        headerBinding = null;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isUserVisible = true;
            // Each time the fragment becomes visible with a topic id, it reloads from page 1.
            if (!TextUtils.isEmpty(topicDetailId)) {
                refresh();
            }
        } else {
            isUserVisible = false;
        }
    }

    @Override
    public boolean needArouterInject() {
        return true;
    }
}
