/*
 * Hosts a pull-to-refresh scroll view holding a search box, a horizontal row of followed users and
 * a child FocusFlowFragment. initView builds the row and attaches the child once. lazyLoad fills
 * the search hints from saved data; when focusFrom is 0 and a user is logged in, it also asks
 * HomeFocusPresenter for followed users, which arrive through showUserList. Pull-to-refresh
 * scrolls to the top, refreshes the child and reloads the users under the same condition, and
 * refreshFocusFlow starts that refresh after 300 ms. EventBus events replace hints, trigger a
 * refresh, hide the row or reload users.
 */
package com.norberex.home.flow.ui.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norberex.basebean.RespUserInfo;
import com.norberex.basebean.SearchDefault;
import com.norberex.common.base.BaseBindingFragment;
import com.norberex.home.R;
import com.norberex.home.flow.adapter.focus.follow.FocusFollowAdapter;
import com.norberex.home.flow.presenter.HomeFocusPresenter;
import com.norberex.player.SuperPlayerManager;

import app.util.holder.ValueHolder;
import com.norberex.basecore.util.SpUtils;
import com.norberex.constant.app.EventType;
import app.user.session.UserManager;
import app.ui.binding.SearchFlipperBinding;
import app.common.util.ListUtils;
import app.home.binding.HomeFocusBinding;
import home.flow.mvp.UserListView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import skin.support.content.res.SkinCompatResources;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * desc: 主页 - 关注
 */

@Route(path = "/home/HomeFocusFragment")
public class HomeFocusFragment extends BaseBindingFragment<HomeFocusBinding, UserListView, HomeFocusPresenter> implements UserListView {


    /**
     * 0 enables loading followed users and refreshing on login events; 10 hides the user row at
     * start. The value is also passed to the child.
     */
    @Autowired(name = "key_focus_from")
    public int focusFrom;
    @Autowired(name = "KEY_TAB_TYPE")
    public int tabType;

    public SearchFlipperBinding searchBinding;
    /**
     * Holds the followed users from showUserList; its data is cast to RespUserInfo on click.
     */
    public FocusFollowAdapter followAdapter;
    /**
     * Null until attachFlowFragment succeeds, which guards against attaching twice.
     */
    public FocusFlowFragment focusFlowFragment;

    @Override
    public boolean needEventBus() {
        return true;
    }

    @Override
    public boolean needArouterInject() {
        return true;
    }

    @Override
    public void initListener() {
        super.initListener();
        // initListener uses followAdapter and searchBinding, so initView must have run first.
        followAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                RespUserInfo item = (RespUserInfo) adapter.getData().get(position);
                // Opens the tapped user's home page with that user's uid, a refresh flag and
                // follow source 1.
                ARouter.getInstance().build("/my/UserHomeActivity")
                        .withString("key_person_uid", item.getUid())
                        .withBoolean("key_boolean_home_refresh", true)
                        .withInt("key_follow_source", 1)
                        .navigation(activity);
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                if (binding == null) {
                    return;
                }
                // Closes the refresh header after 300 ms without waiting for the loads started
                // below.
                refreshLayout.finishRefresh(300);
                // Scrolls back to the top before the child list reloads.
                binding.scrollView.scrollTo(0, 0);
                if (focusFlowFragment != null) {
                    focusFlowFragment.refreshData();
                }
                // Same condition as lazyLoad, with a presenter check added.
                if (getPresenter() != null  && focusFrom == 0 && UserManager.getInstance().isLogin()) {
                    getPresenter().loadFollowUsers();
                }
            }
        });
        // The whole search bar is clickable here, not only the flipper.
        searchBinding.linearContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (searchBinding != null && searchBinding.vfSearchKey.getCurrentView() != null) {
                    String content = ((TextView) searchBinding.vfSearchKey.getCurrentView()).getText().toString();
                    // The tag is the hint's type from showSearchHints; it is read without a
                    // TextView cast.
                    String type = (String) searchBinding.vfSearchKey.getCurrentView().getTag();

                    ARouter.getInstance().build("/home/AllSearchActivity")
                            .withString("key_home_search_result", content)
                            .withString("key_home_search_category", type)
                            .navigation(activity);

                } else {

                    ARouter.getInstance().build("/home/AllSearchActivity")
                            .navigation(activity);
                }


            }
        });

    }

    @Override
    public void initView(View view) {

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        // Followed users scroll sideways in a single row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        followAdapter = new FocusFollowAdapter();
        binding.recyclerView.setAdapter(followAdapter);
        // focusFrom 10 hides the row at start; showUserList shows it again if users arrive, e.g.
        // after event 119.
        if (focusFrom == 10) {
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
        searchBinding = binding.searchLayout;
        attachFlowFragment();
    }

    @Override
    public void lazyLoad() {
        // Fills only an empty flipper, so event-delivered hints are kept across lazy loads.
        if (searchBinding != null && searchBinding.vfSearchKey.getChildCount() == 0) {
            SearchDefault searchDefault = SpUtils.getInstance().getObject("search_content", SearchDefault.class);
            showSearchHints(searchDefault);
        }

        // With any other focusFrom, or with no login, the row is left as initView set it.
        if (focusFrom == 0 && UserManager.getInstance().isLogin()) {
            getPresenter().loadFollowUsers();
        }
    }

    public final void attachFlowFragment() {
        if (focusFlowFragment != null) {
            return;
        }
        try {
            // The child is built with key_type 10 and gets this fragment's focusFrom and tabType.
            focusFlowFragment = (FocusFlowFragment) ARouter.getInstance()
                    .build("/home/FocusFlowFragment")
                    .withInt("key_type", 10)
                    .withInt("key_focus_from", focusFrom)
                    .withInt("KEY_TAB_TYPE", tabType)
                    .navigation();
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // A fresh instance takes the else branch and is added into layout_judge_recycle under
            // the tag focus_flow_tag, by which the child manager can find it.
            if (focusFlowFragment.isAdded()) {
                transaction.show(focusFlowFragment);
            } else {
                transaction.remove(focusFlowFragment);
                transaction.add(R.id.layout_judge_recycle, focusFlowFragment, "focus_flow_tag");
            }
            // Commits at once, so the child is attached when this method returns, even after the
            // state has been saved.
            transaction.commitNowAllowingStateLoss();
        } catch (Exception e) {
            // If navigation yields null, isAdded throws, the error is printed and
            // focusFlowFragment stays null, so a later call tries again.
            e.printStackTrace();
        }
    }

    public void refreshFocusFlow() {
        // Returns when the view is gone, since every step below uses binding.
        if (binding == null) return;
        binding.scrollView.scrollTo(0, 0);
        if (focusFlowFragment != null) {
            // Resets the child's own scroll position as well.
            focusFlowFragment.resetScroll();
        }
        // Waits 300 ms, then runs on the main thread; the subscription is tied to the fragment
        // through bindToLifecycle.
        Observable.timer(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindToLifecycle())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // autoRefresh runs the onRefresh handler set in initListener, which
                        // reloads the child and the users.
                        binding.refreshLayout.autoRefresh();
                    }
                });
    }

    @Override
    public HomeFocusPresenter createPresenter() {
        return new HomeFocusPresenter();
    }

    @Override
    public HomeFocusBinding inflateBinding(LayoutInflater inflater) {
        return HomeFocusBinding.inflate(inflater);
    }

    public final void showSearchHints(SearchDefault searchDefault) {
        // A null or empty hint list leaves the current hints showing.
        if (null != searchBinding && searchDefault != null && ListUtils.isNotEmpty(searchDefault.getContent())) {
            // Flipping stops before the views are rebuilt and restarts below only when needed.
            searchBinding.vfSearchKey.stopFlipping();
            searchBinding.vfSearchKey.removeAllViews();
            int viewCount = searchDefault.getContent().size();
            for (int i = 0; i < viewCount; i++) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                TextView textView = new TextView(activity);
                textView.setText(searchDefault.getContent().get(i).getContent());
                textView.setTextColor(SkinCompatResources.getColor(activity, R.color.c15));
                textView.setIncludeFontPadding(false);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setMaxLines(1);
                textView.setLayoutParams(layoutParams);
                textView.setTag(searchDefault.getContent().get(i).getType());
                searchBinding.vfSearchKey.addView(textView);
            }
            // One hint stays still; two or more rotate.
            if (searchDefault.getContent().size() > 1) {
                searchBinding.vfSearchKey.startFlipping();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (searchBinding != null) {
            if (searchBinding.vfSearchKey.isFlipping()) {
                searchBinding.vfSearchKey.stopFlipping();
            }
        }
        // Cleared after the flipper stops; afterwards showSearchHints does nothing and a click
        // opens the search with no preset word.
        searchBinding = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ValueHolder h) {
        // Type 81 carries a new SearchDefault for the hints.
        if (h.getType() == 81) {
            SearchDefault searchDefault = (SearchDefault) h.getValue();
            //搜索默认词
            showSearchHints(searchDefault);
        } else if (h.getType() == EventType.TYPE_LOGIN_CLOSE_STATUS || h.getType() == 82) {
            // Login close and event 82 refresh only when focusFrom is 0.
            if (focusFrom == 0) {
                binding.refreshLayout.autoRefresh();
            }
        } else if (h.getType() == EventType.TYPE_HOME_EVENT_FOCUS_FLOW_EMPTY) {
            // An empty focus flow hides the user row.
            binding.recyclerView.setVisibility(View.GONE);
        } else if (h.getType() == 119) {
            // Event 119 reloads the users with no focusFrom or login check.
            getPresenter().loadFollowUsers();
        }
    }

    @Override
    public void showUserList(List<RespUserInfo> list) {
        // A non-empty list shows the row, calls setTopIsVisible(true) on the scroll view and
        // replaces the adapter data; an empty one hides the row and clears that flag. A null list
        // throws here.
        if (list.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.scrollView.setTopIsVisible(true);
            followAdapter.setList(list);
        } else {
            binding.scrollView.setTopIsVisible(false);
            binding.recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Pauses playback through the static SuperPlayerManager when the page is hidden.
        if (!isVisibleToUser) {
            SuperPlayerManager.pause();
        }
    }
}
