/*
 * Shows the blocked-users list, paged through MyBlackPresenter.loadBlackList with the current page
 * and page size, and lets the adapter show my_black_empty when there are no rows. Tapping a row's
 * button calls cancelBlack with 2 when block_status is "1" and with 1 otherwise.
 * onBlackUserResponse then flips the remembered row between "1" and "2" and shows a toast. Tapping
 * elsewhere on a row opens that user's home page.
 */
package com.norberex.my.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norberex.common.base.BaseRefreshActivity;
import com.norberex.common.response.BaseResponse;
import com.norberex.my.R;
import com.norberex.my.adapter.MyBlackAdapter;
import com.norberex.my.bean.BlackUserBean;
import com.norberex.my.presenter.MyBlackPresenter;

import app.mvp.base.BaseView;
import my.contract.BlackUserView;

import java.util.List;

@Route(path = "/my/MyBlackActivity")
public class MyBlackActivity extends BaseRefreshActivity implements BlackUserView {

    public MyBlackAdapter adapter;
    public BlackUserBean blackUser;
    public int position = 0;

    @Override
    public MyBlackPresenter createPresenter() {
        return new MyBlackPresenter();
    }

    @Override
    public BaseView getView() {
        return getBlackView();
    }

    public BlackUserView getBlackView() {
        return this;
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        adapter = new MyBlackAdapter();
        // With no rows, the adapter shows the empty layout in place of the list.
        adapter.setUseEmpty(true);
        adapter.setEmptyView(R.layout.my_black_empty);
        return adapter;
    }

    @Override
    public OnLoadMoreListener createLoadMoreListener() {
        return new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Both paging paths pass getPage() and getPageSize() to the presenter.
                // Refresh resets the page to 1 first.
                nextPage();
                ((MyBlackPresenter) getPresenter()).loadBlackList(getPage(), getPageSize());
            }
        };
    }

    @Override
    public OnRefreshListener createRefreshListener() {
        return new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                setPage(1);
                ((MyBlackPresenter) getPresenter()).loadBlackList(getPage(), getPageSize());
            }
        };
    }

    @Override
    public void initData() {
        // Uses the page and size the base class holds at this point, as no setPageSize call is
        // made here.
        super.initData();
        ((MyBlackPresenter) getPresenter()).loadBlackList(getPage(), getPageSize());
    }

    @Override
    public void initListener() {
        super.initListener();
        adapter.addChildClickViewIds(R.id.m_user_black);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                // The row and its position are kept in fields because onBlackUserResponse updates
                // this same row later; a newer tap overwrites them.
                blackUser = (BlackUserBean) adapter.getData().get(position);
                MyBlackActivity.this.position = position;
                if (blackUser.getBlock_status().equals("1")) {
                    ((MyBlackPresenter) getPresenter()).cancelBlack(blackUser.getOther_uid(), 2);
                } else {
                    ((MyBlackPresenter) getPresenter()).cancelBlack(blackUser.getOther_uid(), 1);
                }
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ARouter.getInstance().build("/my/UserHomeActivity")
                        .withInt("key_follow_source", 2)
                        .withString("key_person_uid", MyBlackActivity.this.adapter.getData().get(position).getUid())
                        .navigation();
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        setTopTitle("黑名单管理");
    }

    @Override
    public void showBlackUsers(List<BlackUserBean> list) {
        // The first page replaces the list and ends the refresh; later pages append and end the
        // load-more.
        if (isFirstPage()) {
            adapter.setList(list);
            finishRefresh(true);
        } else {
            adapter.addData(list);
            finishLoadMore(true);
        }
    }

    @Override
    public void onBlackUserResponse(BaseResponse response) {
        // Uses the same test as the tap handler, applied before the flip: "1" becomes "2" with the
        // unblocked toast, and any other value becomes "1" with the blocked toast.
        if (blackUser.getBlock_status().equals("1")) {
            blackUser.setBlock_status("2");
            ToastUtils.showShort("已解除拉黑");
        } else {
            blackUser.setBlock_status("1");
            ToastUtils.showShort("拉黑成功");
        }
        // Replaces the item at the remembered position so that the row redraws with its new
        // status.
        adapter.setData(position, blackUser);
    }
}
