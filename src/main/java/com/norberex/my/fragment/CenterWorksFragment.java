/*
 * Lists a user's works in a two-column staggered grid, paging through one or two backend lists via
 * CenterWorksPresenter, which calls back into showPendingWork and showWorks. When personType is 1,
 * it first pages the pending list with pageIndex. Once a pending response reports no more pages,
 * it switches to the regular works list paged with pageNum, so both lists end up in one adapter.
 * For any other personType, only the regular list is paged. onResume and the type-85 event restart
 * from page 1, and item taps go to drafts, a content route or a detail page depending on view
 * type, status and type.
 */
package com.norberex.my.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norberex.common.base.BaseBindingFragment;
import com.norberex.common.service.ILoginService;
import com.norberex.my.R;
import com.norberex.my.adapter.UserWorksAdapter;
import com.norberex.my.bean.PendingWorksBean;
import com.norberex.my.bean.WorkInfoBean;
import com.norberex.constant.app.Content;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import app.ui.binding.BaseRefreshBinding;
import app.my.work.view.PendingWorksView;
import app.util.holder.ValueHolder;
import app.context.AppContext;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc 获取列表(自己我的或者他人的)
 **/

@Route(path = "/my/CenterWorksFragment")
public class CenterWorksFragment extends BaseBindingFragment<BaseRefreshBinding, PendingWorksView, CenterWorksPresenter> implements PendingWorksView {
    /**
     * Page of the regular works list, sent as pageNum by buildParams. It is reset to 1 on resume,
     * on the type-85 event and when the pending list runs out.
     */
    public int pageNum = 1;
    /**
     * Page of the pending list, used only when personType is 1.
     */
    public int pageIndex = 1;
    /**
     * Copied from the last pending response; while it is true, load-more for personType 1 keeps
     * paging pending items instead of regular ones.
     */
    public boolean hasMore = true;
    public UserWorksAdapter adapter;
    @Autowired(name = "key_person_uid")
    public String personUid;
    @Autowired(name = "key_person_type")
    public int personType;

    /**
     * One request map reused across loads. onDestroyView clears and drops it, and buildParams
     * creates a new one on its next call.
     */
    public Map<String, Object> params;
    public ILoginService loginService;
    @Override
    public boolean needArouterInject() {
        return true;
    }

    @Override
    public boolean needEventBus() {
        return true;
    }

    @Override
    public void initListener() {
        super.initListener();
        // This relies on the adapter created in initView, so initView must run before
        // initListener.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if(CenterWorksFragment.this.adapter.getData()==null){
                    return;
                }
                int itemViewType = CenterWorksFragment.this.adapter.getItemViewType(position);
                // View type 1 is the drafts entry, which has no WorkInfoBean behind it, so it is
                // handled before the item is read as a WorkInfoBean below.
                if (1 == itemViewType) {
                    ARouter.getInstance().build("/my/UserDraftActivity").navigation();
                } else {
                    WorkInfoBean workInfoBean = CenterWorksFragment.this.adapter.getData().get(position);
                    // Status 1 items go through loginService.openContentRoute instead of opening a
                    // detail page. The service is looked up once and then reused.
                    if (workInfoBean.getStatus() == 1) {
                        if (loginService == null) {
                            loginService = (ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation(activity);
                        }
                        loginService.openContentRoute(activity, Content.Master_Type.CONTENT_MASTER_TYPE_WORK, String.valueOf(workInfoBean.getType()), workInfoBean.getContent_id());
                    } else {//进详情页
                        // Types 1 and 2 open the recommend video page, 3 and 4 the work video
                        // page, and 6 the article page, each keyed by the item's id; any other
                        // type does nothing on tap.
                        if (workInfoBean.getType() == 2 || workInfoBean.getType() == 1) {
                            ARouter.getInstance().build("/home/RecommendVideoActivity").withString("key_content_eid", workInfoBean.getId()).navigation();

                        } else if (workInfoBean.getType() == 4 || workInfoBean.getType() == 3) {
                            ARouter.getInstance().build("/home/WorkDetailVideoActivity").withString("key_content_eid", workInfoBean.getId()).navigation();
                        } else if (workInfoBean.getType() == 6) {
                            //文章
                            ARouter.getInstance().build("/home/WorkDetailArticleActivity").withString("key_content_eid", workInfoBean.getId()).navigation();
                        }
                    }


                }

            }
        });

        binding.container.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The load-more indicator is closed before the request is sent, not when the data
                // arrives.
                refreshlayout.finishLoadMore();
                // Example for personType 1: after pending page 1 reports more, this asks for
                // pending page 2. Once a response reports none, hasMore is false, and later calls
                // page the regular list from pageNum 2, because showPendingWork has already loaded
                // its page 1.
                if (personType==1&&hasMore) {
                    pageIndex++;
                    getPresenter().loadPendingWorks(personUid, pageIndex);
                } else {
                    pageNum++;
                    buildParams();
                    ///请求其他的数据 即非待审核状态的其他内容
                    getPresenter().loadWorks(params);
                }
            }
        });
    }

    @Override
    public void initView(View v) {
        binding.container.setEnableRefresh(false);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, OrientationHelper.VERTICAL);
        binding.rvBaseList.setLayoutManager(layoutManager);
        adapter = new UserWorksAdapter();
        binding.rvBaseList.setAdapter(adapter);
        binding.rvBaseList.setPadding(0, 0, AppContext.getDimen(R.dimen.dp_8), 0);
        setupEmptyView();
    }

    @Override
    public void showPendingWork(PendingWorksBean pendingWorksBean) {
        if (pendingWorksBean.getList() != null) {
            // pageIndex 1 replaces the list, so a reload drops old items; later pages are
            // appended. A null list leaves the adapter untouched, but hasMore is still updated
            // below.
            if (pageIndex == 1) {
                adapter.setList(pendingWorksBean.getList());
            } else {
                adapter.addData(pendingWorksBean.getList());
            }
        }
        hasMore = pendingWorksBean.isMore();
        // When the pending list is exhausted, the regular list starts from its first page, and its
        // items follow the pending ones already shown.
        if (!hasMore) {
            pageNum=1;
            buildParams();
            getPresenter().loadWorks(params);
        }


    }

    @Override
    public void showWorks(List<WorkInfoBean> data) {
        // An empty page turns load-more off, and any non-empty page turns it back on.
        binding.container.setEnableLoadMore(data.size()!=0);
        if (personType==1){
            // For personType 1, a regular page replaces the list only when both counters are 1 and
            // the presenter's last pending response was empty. Otherwise it is appended: pending
            // page 1 with 5 items, then works page 1, shows the 5 pending items followed by the
            // works. For other users, page 1 replaces and later pages append.
            if (pageNum == 1&&pageIndex==1&&getPresenter().isLastPageEmpty()) {
                adapter.setList(data);
            } else {
                adapter.addData(data);
            }
        }else {
            if (pageNum == 1) {
                adapter.setList(data);
            } else {
                adapter.addData(data);
            }
        }
        if (data.size()<=0){
            finishLoadMore();
        }

    }

    public void finishLoadMore() {
        // Skipped when both counters are 1, that is, on a first-page load.
        if (pageIndex != 1 || pageNum != 1) {
            binding.container.finishLoadMore(false);
        }
    }

    @Override
    public CenterWorksPresenter createPresenter() {
        return new CenterWorksPresenter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(ValueHolder event) {
        // Type 85 resets both counters and calls lazyLoad; events of any other type are ignored.
        if (event.getType() == 85) {
            pageIndex = 1;
            pageNum=1;
            lazyLoad();
        }
    }
    @Override
    public BaseRefreshBinding inflateBinding(LayoutInflater inflater) {
    return BaseRefreshBinding.inflate(inflater);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With the service dropped, the next status-1 item tap looks it up again through ARouter.
        if (loginService != null) {
            loginService = null;
        }
        if (params != null) {
            params.clear();
            params = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads the active list from its first page. For personType 1 it starts
        // again from the pending list.
        pageIndex = 1;
        pageNum = 1;
        if(personType==1){
            getPresenter().loadPendingWorks(personUid, pageIndex);
        }else {
            buildParams();
            getPresenter().loadWorks(params);
        }

    }
    public final void buildParams() {
        // The map is created once, and its four entries are overwritten on each call, so every
        // request carries the current pageNum, a page size of 10, personUid and personType.
        if (params == null) {
            params = new HashMap<>();
        }
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        params.put("uid", personUid);
        params.put("type", personType);
    }
    public final void setupEmptyView() {
        // 设置空布局
        View empty = LayoutInflater.from(activity).inflate(R.layout.my_layout_empty, null);
        TextView textView=empty.findViewById(R.id.tv_empty_desc_m);
        // The empty text depends on personType as it stands when initView runs, so personType must
        // already be set by then.
        if (personType!=1){
            textView.setText("Ta还没有发布作品哦");
        }else {
            textView.setText("你还没有发布作品哦");
        }
        adapter.setUseEmpty(true);
        adapter.setEmptyView(empty);
    }

}
