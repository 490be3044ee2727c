/*
 * Lists topics of one type, passed in through newInstants, in pages of 15 that append to a list
 * shared with the adapter. loadData requests the current page. showView appends non-empty results,
 * advances pageNum and ends the loading indicators. A tap opens the vote screen for type "3" and
 * the public test screen otherwise.
 */
package com.norberex.circle.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norberex.basebean.TopicListData;
import com.norberex.circle.R;
import com.norberex.circle.R2;
import com.norberex.circle.adapter.CircleTopicAdapter;
import com.norberex.common.base.LazyBaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 找话题fragment
 */
public class TopicListFragment extends LazyBaseFragment<TopicListContacts.IView, TopicListPresenter> implements TopicListContacts.IView, OnRefreshListener, OnLoadMoreListener {
    /**
     * Bundle key under which newInstants stores the type and onCreate reads it back.
     */
    private static final String TOPIC_TYPE = "topic";
    @BindView(R2.id.rv_base_list)
    RecyclerView rv;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRl;
    private String type = "";
    /**
     * Page to request next. It advances only after a non-empty page, so an empty response makes
     * the next load-more ask for the same page again.
     */
    private int pageNum = 1;
    private int pageSize = 15;
    private CircleTopicAdapter adapter;
    /**
     * This same instance backs the adapter, so changes need notifyDataSetChanged, and click
     * positions index into it.
     */
    private List<TopicListData> list;

    public static TopicListFragment newInstants(String type) {
        TopicListFragment fragment = new TopicListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TOPIC_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getString(TOPIC_TYPE);
        }
    }

    @Override
    public TopicListPresenter createPresenter() {
        return new TopicListPresenter(getContext());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_base_refresh;
    }


    @Override
    protected void initView(View view) {
        list = new ArrayList<>();
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CircleTopicAdapter(R.layout.circle_item_topic, list);
        rv.setAdapter(adapter);
    }


    @Override
    protected void initListener() {
        super.initListener();
        smartRl.setEnableRefresh(false);
        smartRl.setOnLoadMoreListener(this);
        adapter.setOnItemClickListener((adapter, view, position) -> goTopicDetail(list.get(position).getId(),list.get(position).getType()));
    }

    @Override
    protected void loadData() {
        getPresenter().getData(type, pageNum, pageSize);
    }

    @Override
    public void showView(List<TopicListData> topicList) {
        // Example: a 15-item page at pageNum 1 appends 15 rows and sets pageNum to 2. An empty
        // page adds nothing but still ends the indicators.
        if (!topicList.isEmpty()) {
            pageNum++;
            list.addAll(topicList);
        }
        adapter.notifyDataSetChanged();
        if (smartRl != null) {
            smartRl.finishLoadMore();
            smartRl.finishRefresh();
        }
    }

    /**
     * 3，投票；其他类型进入公测页面
     */
    public void goTopicDetail(String id,String type) {
        // Both routes get the same id and type extras; only the destination differs.
        if (type.equals("3")) {
            ARouter.getInstance()
                    .build("/circle/TopicVoteActivity")
                    .withString("topic_detail_id", id)
                    .withString("topic_detail_type", type)
                    .navigation();
        } else {
            ARouter.getInstance()
                    .build("/circle/PublicTestActivity")
                    .withString("topic_detail_id", id)
                    .withString("topic_detail_type", type)
                    .navigation();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting the page and clearing the list first makes the next showView rebuild the list
        // from page 1.
        pageNum = 1;
        list.clear();
        getPresenter().getData(type, pageNum, pageSize);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getPresenter().getData(type, pageNum, pageSize);
    }
}
