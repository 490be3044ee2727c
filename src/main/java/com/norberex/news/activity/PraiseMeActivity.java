/*
 * Shows a paged list of received praise entries loaded through PraiseMePresenter, which reports
 * back through showPraiseList or showNoPraise. The page number held by BaseRefreshActivity chooses
 * between two paths: replacing the list and ending a refresh, or appending and ending a load-more.
 * Tapping the avatar or name opens the entry's user home page, while tapping elsewhere on the row
 * opens the praised content through an ILoginService found by route. An empty first page is
 * replaced by a routed recommended-user fragment.
 */
package com.norberex.news.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norberex.common.base.BaseRefreshActivity;
import com.norberex.common.service.ILoginService;
import com.norberex.news.R;
import com.norberex.news.adapter.PraiseMeAdapter;
import com.norberex.home.content.resp.PraiseBean;
import com.norberex.news.presenter.PraiseMePresenter;

import news.chat.view.PraiseView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

@Route(path = "/news/PraiseMeActivity")
public class PraiseMeActivity extends BaseRefreshActivity<PraiseView, PraiseMePresenter> implements PraiseView {
    public PraiseMeAdapter adapter;
    public ILoginService loginService;

    @Override
    public void initData() {
        super.initData();
        // Fifteen rows per page, set before the first load so it applies from the start.
        setPageSize(15);
        getPresenter().loadPraiseList();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Only these two child views report clicks to the child listener; taps elsewhere in the
        // row go to the item click listener below.
        adapter.addChildClickViewIds(R.id.img_user_avatar, R.id.tv_user_name);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                // Reads the row from the activity's adapter field, since the parameter of the same
                // name shadows it; a null or empty uid returns without navigating.
                if (TextUtils.isEmpty(PraiseMeActivity.this.adapter.getData().get(position).getUid())) {
                    return;
                }
                // 进入用户个人中心，先记录关注来源
                ARouter.getInstance().build("/my/UserHomeActivity").withString("key_person_uid", PraiseMeActivity.this.adapter.getData().get(position).getUid())
                        .withInt("key_follow_source", 2)
                        .navigation();
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The service is looked up on the first row tap and cached in the field, so later
                // taps reuse it.
                if (loginService == null) {
                    loginService = (ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation();
                }
                // master_type and type go through String.valueOf, so a numeric 3 is passed as "3",
                // while content_id is passed unchanged.
                loginService.openLinkRoute(activity,
                        String.valueOf(PraiseMeActivity.this.adapter.getData().get(position).getMaster_type()),
                        String.valueOf(PraiseMeActivity.this.adapter.getData().get(position).getType()),
                        PraiseMeActivity.this.adapter.getData().get(position).getContent_id());
            }


        });
    }

    @Override
    public void initView() {
        super.initView();
        setTopTitle("收到的赞");
    }

    @Override
    public PraiseMePresenter createPresenter() {
        return new PraiseMePresenter();
    }

    @Override
    public PraiseView getView() {
        return this;
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        // Stored so the listeners and show callbacks reach the same adapter the list displays.
        adapter = new PraiseMeAdapter();
        return adapter;
    }

    @Override
    public void showPraiseList(List<PraiseBean> praiseBeans) {
        if (isFirstPage()) {
            // setList replaces everything, so a refresh drops rows from earlier pages, while
            // addData below appends a later page after them.
            adapter.setList(praiseBeans);
            finishRefresh(true);
        } else {
            adapter.addData(praiseBeans);
            finishLoadMore(true);
        }
    }

    @Override
    public OnRefreshListener createRefreshListener() {
        return new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Goes back to page 1 before loading, so the result is taken as a first page and
                // replaces the list.
                setPage(1);
                getPresenter().loadPraiseList();
            }
        };
    }

    @Override
    public OnLoadMoreListener createLoadMoreListener() {
        return new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // nextPage moves ahead before the request, so the result is treated as a later
                // page and appended.
                nextPage();
                getPresenter().loadPraiseList();
            }
        };
    }

    @Override
    public void showNoPraise() {
        // Only an empty first page shows the recommended-user fragment; an empty later page just
        // ends the load-more and keeps the rows already shown.
        if (isFirstPage()) {
            showEmpty();
            finishRefresh(false);
        } else {
            finishLoadMore(false);

        }
    }

    // Shows recommended users in place of the empty list
    @Override
    public void showEmpty() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // 便于做add/remove/replace等操作
        FragmentTransaction fragmentTransaction = fragmentManager
                .beginTransaction();
        fragmentTransaction
                .replace(R.id.fm, (Fragment) ARouter.getInstance().build("/news/RecommendUserFragment").navigation());
        // commitNowAllowingStateLoss performs the replace synchronously and does not throw if the
        // activity's state has already been saved.
        fragmentTransaction.commitNowAllowingStateLoss();
    }
}
