/*
 * Shows a paged list of messages where the user was mentioned, fetched through RemindMePresenter
 * and rendered by RemindAdapter. initView requests page 1 and wires pull-to-refresh and load-more,
 * which reset or advance pageNum before asking the presenter again. The presenter answers through
 * getList, which reads the same pageNum to decide whether to replace the list, append to it, or
 * show a fragment when page 1 is empty. Taps on a row, its avatar or its text open other screens
 * through ARouter paths, and toWorkContent chooses the screen from the content's master type and
 * type code.
 */
package com.norberex.news.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norberex.common.base.ui.BaseActivity;
import com.norberex.news.R;
import com.norberex.news.R2;
import com.norberex.news.adapter.RemindAdapter;
import com.norberex.news.bean.UserMsgBean;
import com.norberex.news.contacts.UserMsgContacts;
import com.norberex.news.presenter.RemindMePresenter;

import java.util.List;

public class RemindMeActivity extends BaseActivity<UserMsgContacts.ViewI, RemindMePresenter> implements UserMsgContacts.ViewI {
    @BindView(R2.id.remind_me_rv)
    RecyclerView remindMeRv;
    @BindView(R2.id.remind_me_refresh)
    SmartRefreshLayout remindMeRefresh;
    @BindView(R2.id.remind_me_list)
    FrameLayout remindMeList;
    /**
     * Page index sent to the presenter; it starts at 1, and getList treats 1 as a fresh list
     * rather than an append.
     */
    private int pageNum = 1;
    /**
     * Also the full-page threshold in getList that decides whether load-more stays enabled.
     */
    private int pageSize = 10;
    private String type = "REMIND";
    private RemindAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.news_activity_remind_me;
    }

    @Override
    protected void initView() {
        super.initView();
        setTopTitle("收到的@");
        getPresenter().getCommentList(pageNum, pageSize, type);
        remindMeRv.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; rows arrive later through getList.
        adapter = new RemindAdapter(null);
        remindMeRv.setAdapter(adapter);
        // Both ids must be registered for onItemChildClick to receive taps on them; the avatar
        // opens a profile and the text opens the content.
        adapter.addChildClickViewIds(R.id.another_avatar);
        adapter.addChildClickViewIds(R.id.comment_content);
        adapter.setOnItemChildClickListener(itemChildClick);
        adapter.setOnItemClickListener(itemClick);
        remindMeList = findViewById(R.id.remind_me_list);
        remindMeRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Both indicators are closed at once, not when the response arrives.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // Resetting to 1 makes getList replace the list instead of appending to it.
                pageNum = 1;
                getPresenter().getCommentList(pageNum, pageSize, type);
            }
        });
        remindMeRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Incremented before the request so that getList sees the page it is answering;
                // going from 1 to 2 routes the result to addData.
                pageNum++;
                getPresenter().getCommentList(pageNum, pageSize, type);
            }
        });
    }

    OnItemChildClickListener itemChildClick = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            UserMsgBean bean = (UserMsgBean) adapter.getData().get(position);
            if (view.getId() == R.id.another_avatar) {
                // The uid arrives as text and is parsed to int, so a non-numeric uid throws
                // NumberFormatException; the follow source is always sent as 2.
                ARouter.getInstance().build("/my/PersonCenterOtherActivity").withInt("key_person_uid", Integer.parseInt(bean.getUser().getUid())).withInt("key_follow_source", 2).navigation();
            }
            if (view.getId() == R.id.comment_content) {
                toWorkContent(bean.getContent_detail().getMaster_type(), bean.getContent_id(), bean.getContent_detail().getType());
            }
        }
    };
    OnItemClickListener itemClick = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            UserMsgBean bean = (UserMsgBean) adapter.getData().get(position);
            toWorkContent(bean.getContent_detail().getMaster_type(), bean.getContent_id(), bean.getContent_detail().getType());
        }
    };


    /**
     * Picks a detail screen by master_type, then by the string type code. Under master_type 0,
     * codes 1 and 2 open one video screen, 3 and 4 another, and 6 an article screen. Under
     * master_type 1, codes 1, 3 and 6 all open the same screen. Any other master_type opens the
     * review detail, and unlisted codes under 0 or 1 open nothing.
     */
    private void toWorkContent(int master_type, String content_id, String type) {
        if (master_type == 0) {
            if ("2".equals(type) || "1".equals(type)) {
                ARouter.getInstance().build("/home/RecommendVideoActivity").withString("key_content_id", content_id).navigation();
            } else if ("4".equals(type) || "3".equals(type)) {
                ARouter.getInstance().build("/home/WorkDetailVideoActivity").withString("key_content_id", content_id).navigation();
            } else if ("6".equals(type)) {
                ARouter.getInstance().build("/home/WorkDetailArticleActivity").withString("key_content_id", content_id).navigation();
            }
        } else if (1 == master_type) {
            if ("1".equals(type)) {
                ARouter.getInstance().build("/home/DynamicImageAndVideoActivity").withString("key_content_id", content_id).navigation();
            } else if ("3".equals(type)) {
                ARouter.getInstance().build("/home/DynamicImageAndVideoActivity").withString("key_content_id", content_id).navigation();
            } else if ("6".equals(type)) {
                ARouter.getInstance().build("/home/DynamicImageAndVideoActivity").withString("key_content_id", content_id).navigation();
            }
        } else {
            // Only this route passes the activity as the navigation context.
            ARouter.getInstance().build("/review/ReviewDetailActivity").withString("key_content_id", content_id).navigation(activity);
        }


    }

    @Override
    public RemindMePresenter createPresenter() {
        return new RemindMePresenter();
    }

    @Override
    public UserMsgContacts.ViewI createView() {
        return this;
    }

    @Override
    public void getList(List<UserMsgBean> list) {
        // Load-more stays on only after a full page: with pageSize 10, a reply of 7 items turns it
        // off, and so does null.
        remindMeRefresh.setEnableLoadMore(list != null && list.size() >= pageSize);
        if (pageNum == 1) {
            if (list != null && list.size() > 0) {
                adapter.setList(list);
            } else {
                // On an empty or null first page, the container is shown and filled with a
                // recommended-users fragment from ARouter instead of the list.
                remindMeList.setVisibility(View.VISIBLE);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                Fragment fragment = (Fragment) ARouter.getInstance().build("/news/RecommendUserFragment").navigation();
                transaction.replace(R.id.remind_me_list, fragment);
                // commitAllowingStateLoss lets the replace go through even if the response lands
                // after the activity has saved its state.
                transaction.commitAllowingStateLoss();
            }
        } else {
            // A null later page is ignored; an empty one appends nothing.
            if (list != null) {
                adapter.addData(list);
            }
        }

    }

    @Override
    public void setEmpty() {

    }
}
