/*
 * Shows the user's works of type 2 in a two-column staggered grid with pull-to-refresh and paged
 * load-more, and lets the user select works for batch deletion. loadData starts loading through
 * the presenter, which answers with showSuccess, deleteSuccess or showError. page and loadingMore
 * are the shared state that lets a failed load-more roll the page back. The host toggles selection
 * mode with isShow, reads counts through SetSelectNumListener and calls deleteWorks. Outside
 * selection mode, a tap opens a detail screen chosen by the work's type.
 */
package com.norberex.my.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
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
import com.norberex.my.adapter.MyWorksAdapter;
import com.norberex.my.bean.WorkInfoBean;
import com.norberex.my.contacts.MyWorksContacts;
import com.norberex.my.events.WorksEvents;
import com.norberex.my.presenter.MyWorksPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyWorksFragment extends LazyBaseFragment<MyWorksContacts.IView, MyWorksPresenter> implements MyWorksContacts.IView {

    @BindView(R2.id.m_my_center_work_rv)
    RecyclerView mMyCenterWorkRv;
    @BindView(R2.id.my_works_refresh)
    SmartRefreshLayout myWorksRefresh;

    /**
     * Next page to request, starting at 1.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * True only while a load-more request is outstanding, so showError knows whether to step the
     * page counter back.
     */
    private boolean loadingMore;
    private MyWorksAdapter workAdapter;
    /**
     * Content type sent with every list request; the delete call passes the same value.
     */
    private int type = 2;
    /**
     * Works ticked in selection mode, in tap order; their ids form the delete request.
     */
    private final List<WorkInfoBean> myWorksList = new ArrayList<>();
    private SetSelectNumListener setSelectNumListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public MyWorksPresenter createPresenter() {
        return new MyWorksPresenter();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.my_fragment_mine_center_wroks;
    }

    @Override
    protected void initView(View view) {
        workAdapter = new MyWorksAdapter(null);
        mMyCenterWorkRv.setAdapter(workAdapter);
        mMyCenterWorkRv.setLayoutManager(new StaggeredGridLayoutManager(2, OrientationHelper.VERTICAL));
        // The empty layout stands in for the grid when there are no works; change animations are
        // turned off just below so a row redrawn after a selection toggle does not flicker.
        workAdapter.setUseEmpty(true);
        workAdapter.setEmptyView(R.layout.my_layout_empty);
        ((SimpleItemAnimator) mMyCenterWorkRv.getItemAnimator()).setSupportsChangeAnimations(false);

        myWorksRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Both indicators close at once instead of waiting for the response.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // Refresh restarts from page 1, and clearing loadingMore means an error after this
                // point leaves page at 1.
                page = 1;
                loadingMore = false;
                getPresenter().getWorksList(page, pageSize, type);
            }
        });

        myWorksRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // Page is advanced before the request; showError steps it back if the load fails.
                page += 1;
                loadingMore = true;
                getPresenter().getWorksList(page, pageSize, type);
            }
        });
        mMyCenterWorkRv.setPadding(0, 0, ApplicationContext.getDimen(R.dimen.dp_8), 0);
    }

    /**
     * Switches the adapter's selection mode and is ignored while the list is empty; leaving
     * selection mode drops the collected selection, so a later deleteWorks sends no ids.
     */
    public void isShow(boolean isShow) {
        if (workAdapter.getData().size() <= 0)
            return;
        workAdapter.setShow(isShow);
        if (!isShow) {
            myWorksList.clear();
        }
    }

    public void deleteWorks() {
        // Joins the selected ids with commas; for example, ids 7, 9 and 12 give "7,9,12", and with
        // nothing selected the string is empty.
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < myWorksList.size(); i++) {
            if (i == 0) {
                stringBuffer.append(myWorksList.get(i).getId());
            } else {
                stringBuffer.append(",");
                stringBuffer.append(myWorksList.get(i).getId());
            }
        }
        getPresenter().deleteWorks(stringBuffer.toString(), 2);
    }

    public void setSelectNumListener(SetSelectNumListener setSelectNumListener) {
        this.setSelectNumListener = setSelectNumListener;
    }

    @Override
    protected void initListener() {
        super.initListener();
        workAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                WorkInfoBean item = (WorkInfoBean) adapter.getData().get(position);
                // In selection mode a tap flips the work's choose flag and its place in
                // myWorksList together, keeping the two in step, then reports the new count.
                if (workAdapter.returnIsShow()) {
                    if (item.isChoose()) {
                        item.setChoose(false);
                        myWorksList.remove(item);
                    } else {
                        item.setChoose(true);
                        myWorksList.add(item);
                    }
                    adapter.notifyItemChanged(position);
                    if (setSelectNumListener != null) {
                        setSelectNumListener.returnSelectNum(myWorksList.size());
                    }
                } else {
                    // Outside selection mode the type picks the screen: 1 or 2 opens
                    // RecommendVideoActivity, 3 or 4 opens WorkDetailVideoActivity, and 6 opens
                    // WorkDetailArticleActivity; any other type, such as 5, does nothing.
                    if (item.getType() == 2 || item.getType() == 1) {
                        ARouter.getInstance().build("/home/RecommendVideoActivity")
                                .withString("key_content_id", item.getId()).navigation();
                    } else if (item.getType() == 4 || item.getType() == 3) {
                        ARouter.getInstance().build("/home/WorkDetailVideoActivity")
                                .withString("key_content_id", item.getId()).navigation();
                    } else if (item.getType() == 6) {
                        ARouter.getInstance().build("/home/WorkDetailArticleActivity")
                                .withString("key_content_id", item.getId()).navigation();
                    }
                }
            }
        });
    }

    @Override
    protected void loadData() {
        getPresenter().getWorksList(page, pageSize, type);
    }

    @Override
    public void showSuccess(List<WorkInfoBean> workBeans) {
        // A page shorter than pageSize is treated as the last page, and load-more stays off until
        // a full page arrives again.
        loadingMore = false;
        // For example, 10 works with pageSize 10 keeps load-more on, while 7 works turns it off.
        myWorksRefresh.setEnableLoadMore(workBeans.size() >= pageSize);
        // Page 1 replaces the list and posts a WorksEvents saying whether it is empty; later pages
        // are appended.
        if (page == 1) {
            workAdapter.setList(workBeans);
            if (workBeans.size() == 0) {
                EventBus.getDefault().post(new WorksEvents(false));
            } else {
                EventBus.getDefault().post(new WorksEvents(true));
            }
        } else {
            workAdapter.addData(workBeans);
        }
    }

    @Override
    public void deleteSuccess() {
        // Removes each selected work from the adapter, then empties the selection and reports a
        // count of zero to the listener.
        for (WorkInfoBean workInfoBean : myWorksList) {
            workAdapter.remove(workInfoBean);
        }
        myWorksList.clear();
        setSelectNumListener.returnSelectNum(myWorksList.size());
    }

    @Override
    public void showError(String errorCode, String errorMsg) {
        // Only a failed load-more is undone: if page 3 fails, page goes back to 2, so the next
        // load-more asks for 3 again. A failed first load or refresh leaves page as it is.
        if (loadingMore) {
            loadingMore = false;
            page -= 1;
        }
    }

    /**
     * Lets the host show how many works are selected; it is called after every toggle and after a
     * delete.
     */
    public interface SetSelectNumListener {
        void returnSelectNum(int num);
    }
}
