/*
 * Shows the user's unpublished works of type 1 in a two-column staggered grid with
 * pull-to-refresh, paged load-more and a selection mode for batch deletion. Responses arrive as
 * WorkInfoBean lists and are wrapped in UnPublishItem entries before they reach the adapter.
 * Selection is tracked as those entries, while the choose flag lives on the wrapped bean. page and
 * loadingMore let showError roll back a failed load-more, and each first-page result posts a
 * WorksEvents saying whether any works exist. Taps do nothing outside selection mode.
 */
package com.norberex.my.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norberex.basecore.core.ApplicationContext;
import com.norberex.common.base.LazyBaseFragment;
import com.norberex.my.R;
import com.norberex.my.R2;
import com.norberex.my.adapter.UnPublishAdapter;
import com.norberex.my.bean.WorkInfoBean;
import com.norberex.my.contacts.UnPublishContacts;
import com.norberex.my.events.WorksEvents;
import com.norberex.my.item.UnPublishItem;
import com.norberex.my.presenter.UnPublishPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UnPublishFragment extends LazyBaseFragment<UnPublishContacts.IView, UnPublishPresenter> implements UnPublishContacts.IView {
    @BindView(R2.id.m_my_work_unpublish_rv)
    RecyclerView mMyWorkUnpublishRv;
    @BindView(R2.id.unpublish_refresh)
    SmartRefreshLayout unpublishRefresh;

    /**
     * Scratch list rebuilt from each response before it is handed to the adapter.
     */
    private final List<UnPublishItem> data = new ArrayList<>();
    /**
     * Entries ticked in selection mode; the ids of their wrapped works form the delete request.
     */
    private final List<UnPublishItem> selectList = new ArrayList<>();
    private int page = 1;
    private int pageSize = 10;
    /**
     * Content type sent with each list request; deleteWorks passes the same value.
     */
    private int type = 1;
    private boolean loadingMore = false;
    private UnPublishAdapter mAdapter;
    private SetSelectNumListener setSelectNumListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public UnPublishPresenter createPresenter() {
        return new UnPublishPresenter();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.my_fragment_work_unpublish;
    }

    @Override
    protected void initView(View view) {
        mAdapter = new UnPublishAdapter(null);
        mMyWorkUnpublishRv.setAdapter(mAdapter);
        // Two vertical columns; change animations are turned off right after this, so a row
        // toggled through notifyItemChanged redraws without flicker.
        mMyWorkUnpublishRv.setLayoutManager(new StaggeredGridLayoutManager(2, OrientationHelper.VERTICAL));
        ((SimpleItemAnimator) mMyWorkUnpublishRv.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter.setUseEmpty(true);
        mAdapter.setEmptyView(R.layout.my_layout_empty);
        unpublishRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                page = 1;
                loadingMore = false;
                // Refresh asks for page 1 directly and resets page and loadingMore, so an error
                // after this point leaves the counter at 1.
                getPresenter().getWorksList(1, pageSize, type);
            }
        });

        unpublishRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // The page counter is advanced here and stepped back in showError if the request fails.
                page += 1;
                loadingMore = true;
                getPresenter().getWorksList(page, pageSize, type);
            }
        });
        mMyWorkUnpublishRv.setPadding(0, 0, ApplicationContext.getDimen(R.dimen.dp_8), 0);
    }

    /**
     * Enters or leaves selection mode and does nothing while the list is empty; leaving discards
     * the collected selection.
     */
    public void isShow(boolean isShow) {
        if (mAdapter.getData().size() <= 0)
            return;
        mAdapter.setShow(isShow);
        if (!isShow) {
            selectList.clear();
        }
    }

    public void deleteWorks() {
        // Joins the wrapped works' ids with commas; for example, entries with ids 4, 8 and 15 give
        // "4,8,15", and an empty selection gives an empty string.
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < selectList.size(); i++) {
            if (i == 0) {
                stringBuffer.append(selectList.get(i).getWorksBean().getId());
            } else {
                stringBuffer.append(",");
                stringBuffer.append(selectList.get(i).getWorksBean().getId());
            }
        }
        getPresenter().deleteWorks(stringBuffer.toString(), 1);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                UnPublishItem item = (UnPublishItem) adapter.getData().get(position);
                WorkInfoBean worksBean = item.getWorksBean();
                // A tap acts only in selection mode: it flips the wrapped bean's choose flag, adds
                // or removes the entry to match, redraws the row and reports the new count.
                if (mAdapter.isShow()) {
                    if (worksBean.isChoose()) {
                        worksBean.setChoose(false);
                        selectList.remove(item);
                    } else {
                        worksBean.setChoose(true);
                        selectList.add(item);
                    }
                    adapter.notifyItemChanged(position);
                    if (setSelectNumListener != null) {
                        setSelectNumListener.returnSelectNum(selectList.size());
                    }
                }
            }
        });
    }

    public void setSelectNumListener(SetSelectNumListener setSelectNumListener) {
        this.setSelectNumListener = setSelectNumListener;
    }

    @Override
    protected void loadData() {
        getPresenter().getWorksList(page, pageSize, type);
    }

    @Override
    public void showSuccess(List<WorkInfoBean> workInfoBeans) {
        loadingMore = false;
        // Emptying the scratch list first means each response converts only its own works, each
        // wrapped with the constant 2 as its first argument.
        data.clear();
        for (WorkInfoBean bean : workInfoBeans) {
            data.add(new UnPublishItem(2, bean));
        }
        // Page 1 replaces the adapter contents and announces whether any works came back, while
        // other pages append; load-more is not switched off here when a page comes back short.
        if (page == 1) {
            mAdapter.setList(data);
            if (workInfoBeans.size() == 0) {
                EventBus.getDefault().post(new WorksEvents(false));
            } else {
                EventBus.getDefault().post(new WorksEvents(true));
            }
        } else {
            mAdapter.addData(data);
        }
    }

    @Override
    public void deleteSuccess() {
        // Removes each selected entry from the adapter, then empties the selection and reports
        // zero to the listener.
        for (UnPublishItem unPublishItem : selectList) {
            mAdapter.remove(unPublishItem);
        }
        selectList.clear();
        setSelectNumListener.returnSelectNum(selectList.size());
    }

    @Override
    public void showError(String s, String s1) {
        // A failed load-more steps page back, for example from 4 to 3, so the same page is
        // requested again next time; other failures leave it unchanged.
        if (loadingMore) {
            loadingMore = false;
            page -= 1;
        }
    }

    /**
     * Lets the host display the selection count after each toggle and after a deletion.
     */
    public interface SetSelectNumListener {
        void returnSelectNum(int num);
    }
}
