/*
 * Paged list of public activities. lazyLoad passes the injected activeType to
 * PublicActivePresenter and requests data, and results come back through showTopicList.
 * Pull-to-refresh restarts at page 1, and load-more advances the page before requesting.
 * createAdapter has to run before initListener, since the listeners attach to the adapter it
 * stores. Tapping a row opens its activity route through a lazily fetched ILoginService, and
 * tapping its sponsor text opens the topic detail screen.
 */
package com.norberex.review.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norberex.basebean.TopicListData;
import com.norberex.common.base.BaseRefreshFragment;
import com.norberex.common.service.ILoginService;
import com.norberex.review.R;
import com.norberex.review.adapter.ActiveAdapter;
import com.norberex.review.presenter.PublicActivePresenter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import review.contract.TopicListView;

import java.util.List;

@Route(path = "/review/ActiveListFragment")
public class ActiveListFragment extends BaseRefreshFragment<TopicListView, PublicActivePresenter> implements TopicListView {

    /**
     * Set by ARouter because needArouterInject returns true; lazyLoad hands it to the presenter as
     * its title.
     */
    @Autowired(name = "key_active_type")
    public String activeType = "";

    public ActiveAdapter adapter;
    public ILoginService loginService;

    @Override
    public void initListener() {
        super.initListener();
        //活动跳转
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                TopicListData topicListData = (TopicListData) adapter.getData().get(position);
                if (null == loginService) {
                    // The login service is fetched through ARouter on the first tap only and
                    // cached for later taps.
                    loginService = (ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation();
                }
                loginService.openActiveRoute(activity, topicListData.getType(), topicListData.getId());
            }
        });

        // Registering the sponsor view's id is what makes the child click listener below fire for
        // it.
        adapter.addChildClickViewIds(R.id.active_sponsor_tv);
        //活动跳转
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                TopicListData topicListData = (TopicListData) adapter.getData().get(position);
                // The topic screen is keyed by the row's group id, not its id.
                ARouter.getInstance().build("/shop/TopicDetailsActivity").withString("key_shop_topic_id", topicListData.getGroup_id()).navigation();
            }
        });
    }

    @Override
    public void lazyLoad() {
        getPresenter().setTitle(activeType);
        getPresenter().loadPublicActives();
    }

    @Override
    public void showTopicList(List<TopicListData> topicListData) {
        // Page 1 replaces the list and later pages append.
        if (getPage() == 1) {
            adapter.setList(topicListData);
            // Each branch closes the indicator that started the request: the refresh header for
            // page 1, the load-more footer otherwise.
            finishRefresh(true);
        } else {
            adapter.addData(topicListData);
            finishLoadMore(true);
        }
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        adapter = new ActiveAdapter();
        return adapter;
    }

    @Override
    public OnLoadMoreListener createLoadMoreListener() {
        return new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advancing the page before the request means the reply is appended, since
                // getPage() is no longer 1 in showTopicList.
                nextPage();
                getPresenter().loadPublicActives();
            }
        };
    }

    @Override
    public OnRefreshListener createRefreshListener() {
        return new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes showTopicList replace the list rather than append.
                setPage(1);
                getPresenter().loadPublicActives();
            }
        };
    }

    @Override
    public PublicActivePresenter createPresenter() {
        return new PublicActivePresenter();
    }

    @Override
    public boolean needArouterInject() {
        return true;
    }

    @Override
    public boolean hasItemDecoration() {
        return true;
    }
}
