/*
 * Lists the members of a topic page by page. On the first page, the first three members appear in
 * a header podium and the rest in a RecyclerView. initData, onRefresh and onLoadMore all request
 * pages through loadTopicUsers with pageNo and pageSize. showTopicUser then replaces the list for
 * page 1 or appends to it. pageNo and topUsers are shared between the request side and the header
 * click handlers. initView must run before initListener, because it creates the adapter and
 * headerBinding that the listeners use.
 */
package com.norberex.circle.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.circle.R;
import com.norberex.circle.adapter.CircleMemberListAdapter;
import com.norberex.circle.bean.CircleMemberData;
import com.norberex.circle.bean.TopicUserData;
import com.norberex.circle.dialog.TopicUserRuleDialog;
import com.norberex.circle.presenter.CircleMemberListPresenter;
import com.norberex.common.base.ui.BaseBindingActivity;

import app.circle.binding.ActivityMemberListBinding;
import app.circle.binding.ThreeItemBinding;
import app.circle.view.CircleMemberView;

import com.jakewharton.rxbinding2.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import skin.support.content.res.SkinCompatResources;

@Route(path = "/circle/CircleMemberListActivity")
public class CircleMemberListActivity extends BaseBindingActivity<ActivityMemberListBinding, CircleMemberView, CircleMemberListPresenter> implements CircleMemberView, OnRefreshListener, OnLoadMoreListener {

    /**
     * 话题ID
     **/
    @Autowired(name = "topic_detail_id")
    public String topicDetailId = "";

    public CircleMemberListAdapter adapter;
    public ThreeItemBinding headerBinding;
    /**
     * Page counter. At 1 the next result replaces the list; anything larger appends. onRefresh
     * resets it and onLoadMore raises it.
     */
    public int pageNo = 1;
    public int pageSize = 15;
    /**
     * The first three members of page 1 in list order, or null before any header was built;
     * onRefresh empties it. Header slot "first" maps to index 1, "second" to index 0 and "thread"
     * to index 2.
     */
    public List<CircleMemberData> topUsers;


    @Override
    public CircleMemberView getView() {
        return this;
    }


    @Override
    public CircleMemberListPresenter getPresenter() {
        return new CircleMemberListPresenter(this);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Both indicators are stopped right away rather than when the response arrives.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        pageNo++;
        // topicDetailId must be a decimal integer here. Integer.parseInt throws
        // NumberFormatException otherwise, and initData checks only for emptiness.
        getMvpPresenter().loadTopicUsers(Integer.parseInt(topicDetailId), pageNo, pageSize);
    }

    @Override
    public boolean isRouterEnable() {
        return true;
    }

    @Override
    public ActivityMemberListBinding getViewBinding() {
        return ActivityMemberListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        super.initData();
        // TextUtils.isEmpty is true for both null and "", so a launch without the extra closes the
        // screen before any request.
        if (TextUtils.isEmpty(topicDetailId)) {
            finish();
            return;
        }
        getMvpPresenter().loadTopicUsers(Integer.parseInt(topicDetailId), pageNo, pageSize);
    }


    @Override
    public void initListener() {
        super.initListener();
        viewBinding.smartRl.setOnRefreshListener(this);
        viewBinding.smartRl.setOnLoadMoreListener(this);
        // Only the follow button is registered as a clickable child, so onItemChildClick fires
        // only for that view.
        adapter.addChildClickViewIds(R.id.m_user_followed);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                CircleMemberData listBean = (CircleMemberData) adapter.getData().get(position);
                String uid = listBean.getUid();
                if (view.getId() == R.id.m_user_followed) {
                    boolean following = listBean.isFollowing();
                    // A member already followed is ignored. Otherwise the uid, which must parse as
                    // an int, is sent with the row position so onMemberFollowed can update that
                    // row.
                    if (!following) {
                        getMvpPresenter().followMember(Integer.parseInt(uid), 0, position, listBean);
                    }
                }
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A tap elsewhere on a row opens that member's home page with follow source 2.
                ARouter.getInstance().build("/my/UserHomeActivity")
                        .withString("key_person_uid", CircleMemberListActivity.this.adapter.getData().get(position).getUid())
                        .withInt("key_follow_source", 2)
                        .navigation();
            }
        });

        headerBinding.firstImg.setOnClickListener(view -> {
            // The first slot shows list index 1, so it opens topUsers.get(1). topUsers holds
            // either three entries or none, so a size above zero is enough for this index.
            if (topUsers != null && topUsers.size() > 0) {
                ARouter.getInstance().build("/my/UserHomeActivity")
                        .withString("key_person_uid", topUsers.get(1).getUid())
                        .withInt("key_follow_source", 2)
                        .navigation();
            }
        });

        // Name taps are throttled to the first one per second. The subscription is passed through
        // bindLifecycle and kept with addDisposable. Image taps are not throttled.
        addDisposable(RxView.clicks(headerBinding.firstName).throttleFirst(1L, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (topUsers != null && topUsers.size() > 0) {
                            ARouter.getInstance().build("/my/UserHomeActivity")
                                    .withString("key_person_uid", topUsers.get(1).getUid())
                                    .withInt("key_follow_source", 2)
                                    .navigation();
                        }
                    }
                }));

        // The second slot shows list index 0.
        headerBinding.secondImg.setOnClickListener(view -> {
            if (topUsers != null && topUsers.size() >= 2) {
                ARouter.getInstance().build("/my/UserHomeActivity")
                        .withString("key_person_uid", topUsers.get(0).getUid())
                        .withInt("key_follow_source", 2)
                        .navigation();
            }
        });

        addDisposable(RxView.clicks(headerBinding.secondName).throttleFirst(1L, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (topUsers != null && topUsers.size() >= 2) {
                            ARouter.getInstance().build("/my/UserHomeActivity")
                                    .withString("key_person_uid", topUsers.get(0).getUid())
                                    .withInt("key_follow_source", 2)
                                    .navigation();
                        }
                    }
                }));

        // The third slot shows list index 2.
        headerBinding.threadImg.setOnClickListener(view -> {
            if (topUsers != null && topUsers.size() >= 3) {
                ARouter.getInstance().build("/my/UserHomeActivity")
                        .withString("key_person_uid", topUsers.get(2).getUid())
                        .withInt("key_follow_source", 2)
                        .navigation();
            }
        });

        addDisposable(RxView.clicks(headerBinding.threadName).throttleFirst(1L, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (topUsers != null && topUsers.size() >= 3) {
                            ARouter.getInstance().build("/my/UserHomeActivity")
                                    .withString("key_person_uid", topUsers.get(2).getUid())
                                    .withInt("key_follow_source", 2)
                                    .navigation();
                        }
                    }
                }));

    }

    @Override
    public void initView() {
        super.initView();
        setTopTitle("话题成员");
        setSubTextItem("规则", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new TopicUserRuleDialog(CircleMemberListActivity.this).show();
            }
        });
        // headerBinding is the included header layout. It must be set here, before initListener
        // attaches the podium click handlers.
        headerBinding = viewBinding.icListTop;
        viewBinding.rv.setBackgroundColor(SkinCompatResources.getColor(this, R.color.b2));
        // The adapter starts without data; showTopicUser supplies every page.
        adapter = new CircleMemberListAdapter(null);
        viewBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rv.setAdapter(adapter);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // A refresh restarts at page 1, so the next response replaces the list and rebuilds the
        // header.
        pageNo = 1;
        getMvpPresenter().loadTopicUsers(Integer.parseInt(topicDetailId), pageNo, pageSize);
        // topUsers is emptied before the new page arrives, so header taps do nothing until
        // showTopicUser rebuilds it. If the new page has fewer than three members, it stays empty.
        if (topUsers != null) {
            topUsers.clear();
        }
    }

    @Override
    public void showTopicUser(TopicUserData data) {
        // Page 1 replaces the list; any later page is appended.
        if (pageNo == 1) {
            // When is_list is false the header podium is used. When it is true, all members go to
            // the list and the header is hidden.
            if (!data.isIs_list()) {
                headerBinding.rootLayout.setVisibility(View.VISIBLE);
                // With fewer than three members, the header is hidden and all members go into the
                // list.
                if (data.getList() == null || data.getList().size() < 3) {
                    headerBinding.rootLayout.setVisibility(View.GONE);
                    adapter.setList(data.getList());
                    return;
                }
                // For members A, B, C, D and E, the header shows B in the first slot, A in the
                // second and C in the third, and the list below shows D and E.
                topUsers = new ArrayList<>();
                topUsers.add(data.getList().get(0));
                topUsers.add(data.getList().get(1));
                topUsers.add(data.getList().get(2));
                ImageLoaderHelper.loadUrlCircle(data.getList().get(0).getProfile_image(), headerBinding.secondImg, null, true);
                ImageLoaderHelper.loadUrlCircle(data.getList().get(1).getProfile_image(), headerBinding.firstImg, null, true);
                ImageLoaderHelper.loadUrlCircle(data.getList().get(2).getProfile_image(), headerBinding.threadImg, null, true);
                headerBinding.firstName.setText(data.getList().get(1).getNickname());
                headerBinding.secondName.setText(data.getList().get(0).getNickname());
                headerBinding.threadName.setText(data.getList().get(2).getNickname());
                headerBinding.firstLabel.setText(data.getList().get(1).getTitle());
                headerBinding.secondLabel.setText(data.getList().get(0).getTitle());
                headerBinding.threadLabel.setText(data.getList().get(2).getTitle());
                // The list gets the members from index 3 on; with exactly three members this is an
                // empty list.
                adapter.setList(data.getList().subList(3, data.getList().size()));
            } else {
                headerBinding.rootLayout.setVisibility(View.GONE);
                adapter.setList(data.getList());
            }
        } else {
            adapter.addData(data.getList());
        }
    }

    @Override
    public void onMemberFollowed(int position, CircleMemberData data) {
        // The member object is marked as followed and put back at its position, so the row redraws
        // with the new state.
        data.setFollowing(true);
        adapter.setData(position, data);
    }
}
