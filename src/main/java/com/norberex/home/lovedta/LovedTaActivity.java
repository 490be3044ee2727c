/*
 * Shows a paged list of users who praised one content item, and lets the user open a profile or
 * toggle following from each row. initView injects cid, asks the presenter for page 1 and binds
 * the adapter to the shared list; initListener wires row follow taps and the refresh and load-more
 * gestures. Presenter replies come back through showList, which appends rows and advances pageNum,
 * and showFollow, which flips one row's follow flag. list, pageNum and pendingFollows are shared
 * by these paths, and a refresh resets all three.
 */
package com.norberex.home.lovedta;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norberex.common.base.ui.BaseActivity;
import com.norberex.home.R;
import com.norberex.home.adapter.LovedTaAdapter;
import com.norberex.home.content.resp.PraiseBean;

import java.util.ArrayList;
import java.util.List;

public class LovedTaActivity extends BaseActivity<LovedTaContacts.IView, LovedTaPresenter> implements LovedTaContacts.IView, OnLoadMoreListener, OnRefreshListener {
    LovedTaAdapter lovedTaAdapter;
    RecyclerView rec;
    SmartRefreshLayout refresh_l;
    /**
     * The adapter reads this same list, so each change to it is followed by a notify call.
     */
    List<PraiseBean> list = new ArrayList<>();
    /**
     * Next page to request; only showList advances it, and onRefresh resets it to 1.
     */
    int pageNum = 1;
    /**
     * Row positions with a follow request in flight; cleared on refresh so late replies are dropped.
     */
    List<Integer> pendingFollows = new ArrayList<>();

    @Autowired(name = "key_content_id")
    String cid;

    @Override
    protected void initView() {
        super.initView();
        setTopTitle("赞过Ta的");
        // Must run before the request below: cid stays null until injection, and the presenter
        // parses it with Integer.parseInt.
        ARouter.getInstance().inject(this);

        getPresenter().requestPraiseList(cid, pageNum);

        rec = findViewById(R.id.rec);
        refresh_l = findViewById(R.id.refresh_l);
        lovedTaAdapter = new LovedTaAdapter(list, new LovedTaAdapter.OnTabClickListener() {
            @Override
            public void onTabClickListener(int position) {
                if (list != null) {
                    // A tap can refer to a row that a refresh has since cleared, so the index is
                    // checked before use.
                    if (list.size() > position){
                        ARouter.getInstance().build("/my/PersonCenterOtherActivity")
                                .withInt("key_person_uid", Integer.parseInt(list.get(position).getUid()))
                                .withInt("key_follow_source", 1).navigation();
                    }
                }
            }
        });

        rec.setLayoutManager(new LinearLayoutManager(this));
        rec.setAdapter(lovedTaAdapter);
    }


    @Override
    protected void initListener() {
        super.initListener();
        lovedTaAdapter.setListener(new LovedTaAdapter.OnAttentionListener() {
            @Override
            public void onChick(int position) {
                if (list != null && list.size() > position) {
                    boolean isfollow = list.get(position).isIsFollow();
                    // The row's current state is sent: a followed row sends 1, an unfollowed one
                    // sends 0.
                    int followStatus = (isfollow ? 1 : 0);
                    // Recorded before the request so showFollow can tell a current reply from one
                    // that a refresh made stale; a double tap adds two entries, and each reply
                    // consumes one.
                    pendingFollows.add(position);
                    getPresenter().requestFollow(list.get(position).getUid(), followStatus, position);
                }
            }
        });
        refresh_l.setOnLoadMoreListener(this);
        refresh_l.setOnRefreshListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_loved_ta;
    }

    @Override
    public void showList(List<PraiseBean> praiseLists) {
        // Both spinners are stopped because either a refresh or a load-more could have issued this
        // request.
        if (refresh_l != null) {
            refresh_l.finishRefresh();
            refresh_l.finishLoadMore();
        }
        // An empty page leaves pageNum unchanged, so the next load-more asks for the same page
        // again; for example, a first reply with 15 rows moves pageNum from 1 to 2.
        if (praiseLists != null && praiseLists.size() > 0) {
            pageNum++;
        }
        // The presenter calls this only with non-null data, so addAll never receives null.
        list.addAll(praiseLists);
        lovedTaAdapter.notifyDataSetChanged();
    }

    @Override
    public void showFollow(int position) {
        // Flips the local flag only after the server call succeeded; replies for requests sent
        // before a refresh are ignored, since their position may no longer index the same row.
        if (!pendingFollows.remove(Integer.valueOf(position)) || position >= list.size()) {
            return;
        }
        list.get(position).setIsFollow(!list.get(position).isIsFollow());
        lovedTaAdapter.notifyItemChanged(position);
    }

    @Override
    public void showError(String errorCode, String errorMsg) {
        super.showError(errorCode, errorMsg);
        // Stopping the spinners on failure lets the user retry, and since pageNum is unchanged the
        // retry asks for the same page.
        if (refresh_l != null) {
            refresh_l.finishRefresh();
            refresh_l.finishLoadMore();
        }
    }

    @Override
    public LovedTaContacts.IView createView() {
        return this;
    }

    @Override
    public LovedTaPresenter createPresenter() {
        return new LovedTaPresenter();
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getPresenter().requestPraiseList(cid, pageNum);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clearing pendingFollows here makes showFollow ignore replies to requests that were sent
        // before this refresh.
        list.clear();
        pendingFollows.clear();
        lovedTaAdapter.notifyDataSetChanged();
        pageNum = 1;
        getPresenter().requestPraiseList(cid, pageNum);
    }
}
