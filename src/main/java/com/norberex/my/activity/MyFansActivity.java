/*
 * Shows a paged list of a user's fans and lets the viewer follow or unfollow each one. initView
 * settles personUid, falling back to the signed-in user, and initData loads the first page in
 * pages of 15; refresh resets to page 1 and load-more advances the page before calling loadFans
 * again. The presenter answers through showFollows, onFollowDone and onFollowResponse. A follow
 * button tap stores the row's bean and index in follow and position, which onFollowResponse later
 * flips and rebinds.
 */
package com.norberex.my.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norberex.common.view.dialog.TwoOptionDialog;
import com.norberex.basecore.util.StatusBarUtils;
import com.norberex.common.base.BaseRefreshActivity;
import com.norberex.common.response.BaseResponse;
import com.norberex.my.R;
import com.norberex.my.adapter.MyFansAdapter;
import com.norberex.my.bean.MyFollowBean;
import com.norberex.my.presenter.MyFansPresenter;

import app.user.session.UserManager;
import app.mvp.base.BaseView;
import app.util.ScreenUtils;
import my.contract.MyFollowView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

@Route(path = "/my/MyFansActivity")
public class MyFansActivity extends BaseRefreshActivity implements MyFollowView {
    @Autowired(name = "key_person_uid")
    public String personUid;//用户id
    public MyFansAdapter adapter;
    /**
     * Row whose follow button was tapped last; onFollowResponse toggles this bean, so each
     * response is applied to it.
     */
    public MyFollowBean follow;
    public TwoOptionDialog dialog;
    /**
     * Adapter index of that row, used to rebind it after the response.
     */
    public int position;

    @Override
    public MyFansPresenter createPresenter() {
        return new MyFansPresenter();
    }

    @Override
    public BaseView getView() {
        asFollowView();
        return this;
    }

    public MyFollowView asFollowView() {
        return this;
    }

    @Override
    public OnRefreshListener createRefreshListener() {
        return new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // The page is reset before the request so showFollows sees the first page and
                // replaces the list.
                setPage(1);
                ((MyFansPresenter) getPresenter()).loadFans(personUid);
            }
        };
    }

    @Override
    public OnLoadMoreListener createLoadMoreListener() {
        return new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is advanced before the request so the returned items are appended.
                nextPage();
                ((MyFansPresenter) getPresenter()).loadFans(personUid);
            }
        };
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        adapter = new MyFansAdapter();
        return adapter;
    }

    @Override
    public void initData() {
        super.initData();
        // Set before the first load so the initial request already uses 15 items per page.
        setPageSize(15);
        ((MyFansPresenter) getPresenter()).loadFans(personUid);
    }

    @Override
    public void initListener() {
        super.initListener();
        adapter.addChildClickViewIds(R.id.m_user_followed);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                follow = ((MyFollowBean) adapter.getData().get(position));
                MyFansActivity.this.position = position;
                int id = view.getId();
                if (id == R.id.m_user_followed) {
                    // isFollow 0 sends removeFan with last argument 0 at once; isFollow 1 asks for
                    // confirmation first and then sends 1. Other values do nothing.
                    if (follow.getIsFollow() == 0) {
                        // 未关注
                        ((MyFansPresenter) getPresenter()).removeFan(follow.getFans_uid(), 2, 0);
                    } else if (follow.getIsFollow() == 1) {
                        // 已关注
                        // 提示二次确认是否取消
                        if (null == dialog) {
                            // Created on first use and reused for later taps; onDestroy dismisses
                            // it.
                            dialog = new TwoOptionDialog(activity);
                        }
                        // The confirm callback reads the follow field when tapped, which holds the
                        // row that was tapped last.
                        dialog.showInfoOnly("确定不再关注吗", v -> {
                            dialog.dismiss();
                            ((MyFansPresenter) getPresenter()).removeFan(follow.getFans_uid(), 2, 1);
                        }, "不再关注", v -> dialog.dismiss(), "再想想", true);
                    }
                }
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Uses the activity's typed adapter rather than the wildcard parameter to reach
                // getFans_uid, and opens that fan's home page with follow source 2.
                ARouter.getInstance().build("/my/UserHomeActivity").withString("key_person_uid", String.valueOf(MyFansActivity.this.adapter.getData().get(position).getFans_uid())).withInt("key_follow_source", 2).navigation();
            }
        });

    }

    @Override
    public void initView() {
        super.initView();
        // Injection runs here so personUid holds the route extra before the check below.
        ARouter.getInstance().inject(this);
        // An empty uid and the viewer's own uid both mean the viewer's own list, titled "我的粉丝".
        if (TextUtils.isEmpty(personUid) || TextUtils.equals(personUid, UserManager.getInstance().getUid())) {
            personUid = UserManager.getInstance().getUid();
            setTopTitle("我的粉丝");
        } else {
            setTopTitle("粉丝");
        }
    }

    @Override
    public void showFollows(List<MyFollowBean> follows) {
        // First page replaces the list, later pages append.
        if (isFirstPage()) {
            adapter.setList(follows);
            finishRefresh(true);
        } else {
            adapter.addData(follows);
            finishLoadMore(true);
        }
    }

    @Override
    public void showEmpty() {
        View empty = View.inflate(activity, R.layout.my_layout_fans_empty, null);
        ImageView img = empty.findViewById(R.id.img_empty);
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(activity);
        // Top padding is 68% of the height below the status bar and a 44dp bar, minus 375dp. With
        // a 2000 px screen, a 60 px status bar and 3x density: (2000 − 60 − 132) × 0.68 − 1125 =
        // 104 px.
        int i = (int) ((ScreenUtils.getScreenHeight() - statusBarHeight - ScreenUtils.dpToPx(44)) * 0.68 - ScreenUtils.dpToPx(375));
        img.setPadding(0, i, 0, 0);
        // The image is capped to a 375dp square, or to a square of the display width when the
        // display is narrower.
        if (ScreenUtils.getDisplayWidth(activity) > ScreenUtils.dpToPx(375)) {
            img.setMaxWidth(ScreenUtils.dpToPx(375));
            img.setMaxHeight(ScreenUtils.dpToPx(375));
        } else {
            img.setMaxWidth(ScreenUtils.getDisplayWidth(activity));
            img.setMaxHeight(ScreenUtils.getDisplayWidth(activity));
        }
        adapter.setUseEmpty(true);
        adapter.setEmptyView(empty);
    }


    @Override
    public void onFollowResponse(BaseResponse baseResponse) {
        // Flips 0 to 1 and 1 to 0; any other value leaves the bean unchanged.
        if (follow.getIsFollow() == 0) {
            follow.setIsFollow(1);
        } else if (follow.getIsFollow() == 1) {
            follow.setIsFollow(0);
        }
        // Writing the same bean back at its index makes the adapter rebind that row.
        adapter.setData(position, follow);
    }

    @Override
    public void onFollowDone() {
        // On the first page this shows the empty view and ends the refresh as unsuccessful; on
        // later pages it only ends load-more as unsuccessful.
        if (isFirstPage()) {
            showEmpty();
            finishRefresh(false);
        } else {
            finishLoadMore(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing an open dialog before the activity goes away avoids leaking its window.
        if (null != dialog) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
