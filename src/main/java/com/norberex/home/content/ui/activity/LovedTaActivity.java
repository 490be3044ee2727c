/*
 * Lists, page by page, the users who liked a piece of content, with a follow toggle and an avatar
 * link to each user's home page. initView injects contentId, requests page one and attaches the
 * adapter over praiseList. The presenter answers through onPraiseListLoaded, which appends rows
 * and advances pageNum, or through showError. Both of these stop the refresh and load-more
 * spinners. Follow taps round-trip through the presenter and come back in onFollowToggled carrying
 * the row position.
 */
package com.norberex.home.content.ui.activity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.common.base.ui.BaseBindingActivity;
import com.norberex.home.content.presenter.LovedTaPresenter;
import com.norberex.home.content.resp.PraiseBean;

import app.home.adapter.PraiseAdapter;
import forward.contract.PraiseView;
import app.home.binding.ActivityLovedTaBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 赞过TA的
 */
@Route(path = "/home/LovedTaActivity")
public class LovedTaActivity extends BaseBindingActivity<ActivityLovedTaBinding, PraiseView, LovedTaPresenter> implements PraiseView, OnLoadMoreListener, OnRefreshListener {
    @Autowired(name = "key_content_id")
    public String contentId;
    public PraiseAdapter adapter;
    /**
     * Holds rows from every loaded page. It is changed in place, never reassigned, and each change
     * is followed by an adapter notify call.
     */
    public List<PraiseBean> praiseList = new ArrayList<>();
    /**
     * Next page to request, starting at 1.
     */
    public int pageNum = 1;

    @Override
    public LovedTaPresenter createPresenter() {
        return new LovedTaPresenter();
    }

    @Override
    public PraiseView getView() {
        return this;
    }

    @Override
    public ActivityLovedTaBinding getViewBinding() {
        return ActivityLovedTaBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {
        super.initListener();
        // The adapter is dereferenced here, so it must already have been created in initView.
        adapter.setListener(new PraiseAdapter.OnFollowClickListener() {
            @Override
            public void onFollowClick(int position) {
                // The size check ignores taps on positions that no longer exist, for example after
                // a refresh cleared the list.
                if (praiseList != null && praiseList.size() > position) {
                    // Sends the current state, 1 when already followed and 0 when not, together
                    // with the position so the reply can update that row.
                    int followed = praiseList.get(position).isIsFollow() ? 1 : 0;
                    getMvpPresenter().requestFollow(praiseList.get(position).getUid(), followed, position);
                }
            }
        });
        // 注册刷新与加载更多的回调
        viewBinding.refreshL.setOnLoadMoreListener(this);
        viewBinding.refreshL.setOnRefreshListener(this);
    }

    @Override
    public void onPraiseListLoaded(List<PraiseBean> beanList) {
        // Both calls are made because the same handler serves a pull-to-refresh and a load-more,
        // and either spinner may be running.
        if (null != viewBinding.refreshL) {
            viewBinding.refreshL.finishRefresh();
            viewBinding.refreshL.finishLoadMore();
        }
        if (beanList != null && beanList.size() > 0) {
            pageNum++;
        }
        // An empty page leaves pageNum unchanged, so the next load-more asks for the same page
        // again; a null list adds nothing.
        if (beanList != null) praiseList.addAll(beanList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFollowToggled(int position) {
        // Flips the local follow state only after the server confirms it, at the position passed
        // through requestFollow.
        if (position < 0 || position >= praiseList.size()) return;
        praiseList.get(position).setIsFollow(!praiseList.get(position).isIsFollow());
        adapter.notifyItemChanged(position);
    }

    @Override
    public void initView() {
        super.initView();
        setTopTitle("赞过Ta的");
        ARouter.getInstance().inject(this);
        // This is called right after injection so contentId is already set; the adapter is built
        // after the request is sent.
        getMvpPresenter().loadPraiseList(contentId, pageNum);
        adapter = new PraiseAdapter(praiseList, new PraiseAdapter.OnAvatarClickListener() {
            @Override
            public void onAvatarClick(int position) {
                // Opens the tapped user's home page, passing their uid and a follow source of 1.
                if (praiseList != null && praiseList.size() > position) {
                    ARouter.getInstance().build("/my/UserHomeActivity")
                            .withString("key_person_uid", praiseList.get(position).getUid())
                            .withInt("key_follow_source", 1)
                            .navigation();
                }
            }
        });
        viewBinding.rec.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rec.setAdapter(adapter);
    }

    @Override
    public void showError(String msg, String code) {
        super.showError(msg, code);
        // Stops the spinners on failure too; pageNum is left unchanged, so the next load-more
        // retries the same page.
        if (null != viewBinding.refreshL) {
            viewBinding.refreshL.finishRefresh();
            viewBinding.refreshL.finishLoadMore();
        }
    }

    // 清空列表后从第一页重新加载
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        praiseList.clear();
        // Notifying right after clearing keeps the list from showing stale rows while the first
        // page is being fetched.
        adapter.notifyDataSetChanged();
        pageNum = 1;
        getMvpPresenter().loadPraiseList(contentId, pageNum);
    }

    // 加载下一页
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Because pageNum was advanced past the last non-empty page, this asks for the next one.
        getMvpPresenter().loadPraiseList(contentId, pageNum);
    }
}
