/*
 * Lists the users a person follows, in pages of 15 loaded by MyFollowPresenter.loadFollows;
 * pull-to-refresh goes back to page 1 and load-more moves to the next page. The uid is injected
 * from the route extra in initView and falls back to the logged-in user's uid, which also decides
 * the title. Tapping a row's follow button sends a follow request, or an unfollow request after a
 * confirm dialog. The presenter then calls onFollowListChanged, which flips the remembered row.
 * When onFollowListDone comes for the first page, the R.id.fm container is replaced with a
 * recommended-users fragment.
 */
package com.norberex.my.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norberex.common.view.dialog.TwoOptionDialog;
import com.norberex.common.base.BaseRefreshActivity;
import com.norberex.my.R;
import com.norberex.my.adapter.MyFollowAdapter;
import com.norberex.my.bean.MyFollowBean;
import com.norberex.my.presenter.MyFollowPresenter;

import app.user.session.UserManager;
import app.mvp.base.BaseView;
import my.contract.FollowListView;

import java.util.List;

@Route(path = "/my/MyAttentionActivity")
public class MyAttentionActivity extends BaseRefreshActivity implements FollowListView {
    @Autowired(name = "key_person_uid")
    public String personUid;
    public MyFollowAdapter adapter;

    public MyFollowBean followBean;
    public int position = 0;
    public TwoOptionDialog optionDialog;

    @Override
    public MyFollowPresenter createPresenter() {
        return new MyFollowPresenter();
    }

    @Override
    public BaseView getView() {
        return getAttentionView();
    }

    public FollowListView getAttentionView() {
        return this;
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        adapter = new MyFollowAdapter();
        return adapter;
    }

    @Override
    public OnLoadMoreListener createLoadMoreListener() {
        return new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is moved before the request, even though loadFollows is given only the
                // uid.
                nextPage();
                ((MyFollowPresenter) getPresenter()).loadFollows(personUid);
            }
        };
    }

    @Override
    public OnRefreshListener createRefreshListener() {
        return new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                setPage(1);
                ((MyFollowPresenter) getPresenter()).loadFollows(personUid);
            }
        };
    }

    @Override
    public void initData() {
        super.initData();
        // The page size is set before the first load so that every request uses 15.
        setPageSize(15);
        ((MyFollowPresenter) getPresenter()).loadFollows(personUid);
    }

    @Override
    public void initListener() {
        super.initListener();
        adapter.addChildClickViewIds(R.id.m_user_followed);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // followBean and position are kept in fields because onFollowListChanged arrives
                // later and updates this same row. Only one follow change can be tracked at a
                // time; a newer tap overwrites them.
                followBean = (MyFollowBean) adapter.getData().get(position);
                // A row with isFollow 0 is sent at once with a last argument of 0. A row with
                // isFollow 1 is sent with 1, and only after the dialog's confirm button is
                // pressed. In both cases position is recorded at tap time, even if the dialog is
                // then dismissed.
                if (view.getId() == R.id.m_user_followed) {
                    //关注
                    if (followBean.getIsFollow() == 0) {
                        ((MyFollowPresenter) getPresenter()).unfollowUser(Integer.parseInt(followBean.getUid()), 2, 0);
                        MyAttentionActivity.this.position = position;
                    } else if (followBean.getIsFollow() == 1) {//取关
                        // One dialog is created lazily and reused for every row; onDestroy
                        // dismisses it and clears the field.
                        if (optionDialog == null) {
                            optionDialog = new TwoOptionDialog(activity);
                        }
                        optionDialog.showInfoOnly("确定不再关注吗", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                optionDialog.dismiss();
                                ((MyFollowPresenter) getPresenter()).unfollowUser(Integer.parseInt(followBean.getUid()), 2, 1);
                            }
                        }, "不再关注", null, "再想想", true);
                        MyAttentionActivity.this.position = position;
                    }
                }
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Reads the uid through the activity's adapter field, not the listener's
                // parameter, and tags the opened home page with follow source 2.
                ARouter.getInstance().build("/my/UserHomeActivity")
                        .withString("key_person_uid", MyAttentionActivity.this.adapter.getData().get(position).getUid())
                        .withInt("key_follow_source", 2)
                        .navigation();
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        // Must run before personUid is read on the next line, because it fills personUid from the
        // intent extra.
        ARouter.getInstance().inject(this);
        // A missing uid or the user's own uid both show the own list under its own title.
        if (TextUtils.isEmpty(personUid) || TextUtils.equals(personUid, UserManager.getInstance().getUid())) {
            personUid = UserManager.getInstance().getUid();
            setTopTitle("我的关注");
        } else {
            setTopTitle("关注");
        }
    }

    @Override
    public void showEmpty() {
        //我的关注 里显示添加“你还没有关注任何人”占位图
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = (Fragment) ARouter.getInstance().build("/news/RecommendUserFragment")
                .withString("key_news_recommend_user", "你还没有关注任何人").navigation();
        fragmentTransaction.replace(R.id.fm, fragment);
        // The replace runs synchronously and does not throw if the activity state has already been
        // saved.
        fragmentTransaction.commitNowAllowingStateLoss();
    }

    @Override
    public void showFollowList(List<MyFollowBean> list) {
        // The first page replaces the rows and ends the refresh. Later pages append rows and end
        // the load-more.
        if (isFirstPage()) {
            adapter.setList(list);
            finishRefresh(true);
        } else {
            adapter.addData(list);
            finishLoadMore(true);
        }
    }

    @Override
    public void onFollowListChanged() {
        // Flips the row remembered by the last button tap between 1 and 0 and redraws it at the
        // stored position. Any other isFollow value is left unchanged.
        if (followBean.getIsFollow() == 1) {
            followBean.setIsFollow(0);
            adapter.setData(position, followBean);
        } else if (followBean.getIsFollow() == 0) {
            followBean.setIsFollow(1);
            adapter.setData(position, followBean);
        }

    }

    @Override
    public void onFollowListDone() {
        // On the first page the refresh is ended as unsuccessful and the placeholder fragment is
        // shown. On later pages only the load-more is ended.
        if (isFirstPage()) {
            finishRefresh(false);
            showEmpty();
        } else {
            finishLoadMore(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissed here so the dialog's window does not outlive the activity.
        if (optionDialog != null) {
            optionDialog.dismiss();
            optionDialog = null;
        }
    }
}
