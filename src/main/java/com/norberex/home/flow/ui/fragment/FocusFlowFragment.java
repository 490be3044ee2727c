/*
 * Shows a paged feed of content items in a RecyclerView inside a load-more layout, with inline
 * video playback and per-row like, share, comment, coin, follow and join actions. Arguments
 * injected by ARouter in initView configure the presenter, which loads pages and calls back into
 * showFocusFlows, showEmpty or showNoNetwork to switch between the list, an empty hint, a
 * recommended-users child fragment, a login prompt and a no-network view. A scroll listener shares
 * state with the rest of the class through position, videoPosition and scrollFlag: onScrolled
 * picks the video row with the most visible height, and an idle scroll state then plays or pauses
 * that row's player. EventBus handlers patch visible rows in place or call refreshData, which
 * resets scrolling before reloading page one.
 */
package com.norberex.home.flow.ui.fragment;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.norberex.basebean.CommentInfo;
import com.norberex.basebean.RespPlayOption;
import com.norberex.common.view.dialog.TwoOptionDialog;
import com.norberex.basecore.util.StatusBarUtils;
import com.norberex.common.base.BaseBindingFragment;
import com.norberex.common.bottomsheet.InsertCoinsBottomSheetDialog;
import com.norberex.common.comments.widget.CommentsListDialog;
import com.norberex.common.dialog.BottomViewDialog;
import com.norberex.common.presenter.AdvertisePresenter;
import com.norberex.common.presenter.CommonPresenter;
import com.norberex.common.service.ILoginService;
import com.norberex.common.share.ShareDialog;
import com.norberex.common.share.SharePresenter;
import com.norberex.common.share.bean.ShareInfoBean;
import com.norberex.home.R;
import com.norberex.home.flow.presenter.FocusFlowPresenter;
import com.norberex.home.flow.resp.RespArticle;
import com.norberex.home.flow.resp.RespFocusFlow;
import com.norberex.home.flow.resp.RespOriginContent;
import com.norberex.home.flow.resp.RespRecommendGroup;
import com.norberex.home.flow.resp.RespRecommendUser;
import com.norberex.player.SuperPlayerManager;
import com.norberex.player.libsuperplayer.SuperPlayerView;
import com.norberex.player.player.superplayer.VideoModel;

import app.context.AppContext;
import app.util.holder.ValueHolder;
import com.norberex.base.log.Logger;
import com.norberex.constant.app.EventType;
import app.mvp.base.BaseView;
import app.util.ScreenUtils;
import app.ui.binding.LoginBinding;
import app.core.common.event.CommentEvent;
import app.net.callback.BaseCallback;
import app.module.common.share.RemindListenerBase;
import app.user.session.UserManager;
import app.common.util.ListUtils;
import app.home.binding.FocusFlowBinding;
import home.flow.view.FocusFlowView;
import home.flow.view.ValueView;
import app.home.flow.adapter.FocusFlowAdapter;
import app.home.flow.focus.RecommendGroupsHolder;
import app.home.flow.focus.RecommendUsersHolder;
import home.flow.mvp.ArticleFlowView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Routed fragment that acts as the view for its presenter and as the callback target of
 * FocusFlowAdapter, so rows call back into it for playback, sharing, liking, coin dialogs and
 * follow or join toggles. Most behaviour branches on focusFrom, which also sets the adapter layout
 * mode.
 */
@Route(path = "/home/FocusFlowFragment")
public class FocusFlowFragment extends BaseBindingFragment<FocusFlowBinding, ArticleFlowView, FocusFlowPresenter>
        implements ArticleFlowView, RemindListenerBase, FocusFlowView, BaseCallback, BaseView {

    /**
     * Kept so the coin dialog stays referenced after showInsertCoinsDialog returns.
     */
    public InsertCoinsBottomSheetDialog coinsDialog;

    /**
     * Selects the feed mode; values such as 0, 4, 5 and 10 change scroll events, empty handling
     * and login checks throughout the class.
     */
    @Autowired(name = "key_focus_from")
    public int focusFrom;

    @Autowired(name = "KEY_TAB_TYPE")
    public int tabType;

    @Autowired(name = "key_cateId_id")
    public String cateId;

    @Autowired(name = "key_orderType")
    public int orderType;

    @Autowired(name = "key_type")
    public int type;

    @Autowired(name = "key_focus_user_id")
    public String focusUserId;

    @Autowired(name = "key_product_id")
    public String productId;

    @Autowired(name = "key_tab_code")
    public int tabCode;

    @Autowired(name = "key_heng_ping_id")
    public String hengPingId;

    @Autowired(name = "key_task_type")
    public String taskType;

    /**
     * Forwarded to the presenter in initView like the other injected arguments; starts at 0.
     */
    @Autowired(name = "key_sub_id")
    public int subId = 0;

    public FocusFlowAdapter adapter;
    public ShareDialog shareDialog;
    public TwoOptionDialog optionDialog;
    public CommentsListDialog commentsDialog;
    public BottomViewDialog bottomViewDialog;
    public CommonPresenter commonPresenter;
    public SharePresenter sharePresenter;

    public AdvertisePresenter advertisePresenter;
    /**
     * Created lazily by showRecommendUser and reused, so repeated show and hide calls act on one
     * instance.
     */
    public Fragment recommendUserFragment;
    /**
     * Row index of the last share request, read when a share-success event arrives so the right
     * row's share count is incremented.
     */
    public int shareIndex;
    /**
     * Index of the row picked as the playback candidate by onScrolled and read by the idle-state
     * handler; refreshData resets it to 0.
     */
    public int position;
    /**
     * Bound only once the no-login ViewStub is inflated; stays null until then and is cleared in
     * onDestroyView.
     */
    public LoginBinding emptyBinding2;
    /**
     * 0：第一个可见项未超过首屏条目数
     * 1：第一个可见项已超过首屏条目数
     */
    public int scrollFlag = 0;

    @Override
    public boolean needEventBus() {
        return true;
    }

    @Override
    public void initListener() {
        // Wires load-more to the presenter and attaches the scroll listener that drives autoplay
        // and the scrollFlag events.
        super.initListener();
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NotNull RefreshLayout refreshLayout) {
                getPresenter().loadMore();
            }
        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // 滑动状态
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE: // 滑动停止
                        // Only these feed modes post scroll-state events; the numeric event types
                        // are passed through as they stand.
                        if (focusFrom == 0 || focusFrom == 10 || focusFrom == 5 || focusFrom == 4) {
                            EventBus.getDefault().post(new ValueHolder<>(96));
                        }
                        if (layoutManager != null) {
                            Logger.d("flowdebug", "SCROLL_STATE_IDLE-position:" + position);
                            // Guards against an empty or shrunk list: position may still refer to
                            // a row from before a reload, so it must be below the current size
                            // before it is used.
                            if (adapter != null && adapter.getItems() != null && adapter.getItems().size() != 0 && position <= adapter.getItems().size() - 1) {
                                View nextView = layoutManager.findViewByPosition(position);
                                RespFocusFlow flowModel1 = adapter.getItems().get(position);
                                if (nextView != null && flowModel1 != null && flowModel1.isVideoType()) {
                                    SuperPlayerView superPlayerView = nextView.findViewById(R.id.spv_play_view);
                                    ImageView ivCover = nextView.findViewById(R.id.iv_video_cover);
                                    ImageView ivPlay = nextView.findViewById(R.id.iv_video_play);
                                    if (superPlayerView != null && ivCover != null && ivPlay != null) {
                                        Logger.d("flowdebug", "item可见高度=" + itemVisibleHeight + ";item高度=" + itemHeight);
                                        // Uses itemHeight and itemVisibleHeight stored by the
                                        // latest onScrolled call, so this check relies on
                                        // onScrolled having run. Example: a 600px row with 350px
                                        // visible gives 350 > 300, so it plays; with 250px visible
                                        // the player is paused instead.
                                        if (itemVisibleHeight > itemHeight / 2) {
                                            // The play action is wrapped so
                                            // SuperPlayerManager.canPlay can either allow it now
                                            // or keep the runnable; it hides the cover and play
                                            // icon before starting.
                                            Runnable runnable = () -> {
                                                ivCover.setVisibility(View.GONE);
                                                ivPlay.setVisibility(View.GONE);
                                                RespPlayOption playOption = null;
                                                // Forwarded items take their play option from the
                                                // origin content, while own items use the video of
                                                // their first picture; if neither yields one,
                                                // nothing is started.
                                                if (flowModel1.isForward()) {
                                                    RespOriginContent originContent = flowModel1.getOrigin_content();
                                                    if (originContent != null) {
                                                        playOption = originContent.getPlay_option();
                                                    }
                                                } else {
                                                    if (ListUtils.isNotEmpty(flowModel1.getPicture())) {
                                                        playOption = flowModel1.getPicture().get(0).getVideo();
                                                    }
                                                }
                                                if (playOption != null) {
                                                    startVideoPlay(position, superPlayerView, playOption, true);
                                                }
                                            };
                                            if (SuperPlayerManager.canPlay(runnable)) {
                                                runnable.run();
                                            }
                                        } else {
                                            superPlayerView.onPause();
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING: // 手指拖动滑动条 滑动
                    case RecyclerView.SCROLL_STATE_SETTLING: // 惯性滑动
                        if (focusFrom == 0 || focusFrom == 10 || focusFrom == 5 || focusFrom == 4)
                            EventBus.getDefault().post(new ValueHolder<>(89));
                        break;
                }
            }

            // Set in onScrolled for the candidate video row and read later in
            // onScrollStateChanged, carrying the measurement between the two callbacks.
            public int itemHeight, itemVisibleHeight;

            @Override
            public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Without items there is nothing to index, so the listener stops before touching
                // the layout manager.
                if (adapter.getItems() == null || adapter.getItems().size() == 0) {
                    return;
                }
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                    // When first and last visible positions are equal a single row fills the
                    // screen; returning here also keeps lastVisibleItemPosition - 1 from going
                    // below the first row.
                    if (firstVisibleItemPosition == lastVisibleItemPosition)
                        return;
                    // Toggles scrollFlag once per crossing of videoPosition, the count of rows
                    // that fit the first screen. Example: videoPosition 3 and first visible row 4
                    // with flag 0 sets flag 1 and posts true; scrolling back to row 3 or above
                    // posts false. The flag stops repeated posts on every scroll tick.
                    if (videoPosition != -1 && (focusFrom == 0 || focusFrom == 10 || focusFrom == 5)) {
                        if (firstVisibleItemPosition > videoPosition && scrollFlag == 0) {
                            scrollFlag = 1;
                            EventBus.getDefault().post(new ValueHolder<>(87, true));
                        } else if (firstVisibleItemPosition <= videoPosition && scrollFlag == 1) {
                            scrollFlag = 0;
                            EventBus.getDefault().post(new ValueHolder<>(87, false));
                        }
                    }


                    // The three rows compared are the first visible, the last visible and the one
                    // just above the last; only video rows get a measured height, the rest count
                    // as 0.
                    RespFocusFlow firstFlow = adapter.getItems().get(firstVisibleItemPosition);
                    RespFocusFlow lastFlow = adapter.getItems().get(lastVisibleItemPosition);
                    RespFocusFlow nextFlow = adapter.getItems().get(lastVisibleItemPosition - 1);
                    View firstView = layoutManager.findViewByPosition(firstVisibleItemPosition);
                    View lastView = layoutManager.findViewByPosition(lastVisibleItemPosition);
                    View nextView = layoutManager.findViewByPosition(lastVisibleItemPosition >= 1 ? lastVisibleItemPosition - 1 : 0);
                    int firstVisibleHeight = 0;
                    if (firstFlow != null && firstFlow.isVideoType() && firstView != null) {
                        firstVisibleHeight = measureHeight(firstView);
                    }
                    int lastVisibleHeight = 0;
                    if (lastFlow != null && lastFlow.isVideoType() && lastView != null) {
                        lastVisibleHeight = measureHeight(lastView);
                    }
                    int nextVisibleHeight = 0;
                    if (nextFlow != null && nextFlow.isVideoType() && nextView != null) {
                        nextVisibleHeight = measureHeight(nextView);

                    }

                    // Picks the video row showing the most height. Example: first 300, next 500,
                    // last 200 chooses lastVisibleItemPosition - 1; first 400, next 200 chooses
                    // the first. If no branch matches, position keeps its previous value.
                    if (firstVisibleHeight != 0 && firstVisibleHeight > nextVisibleHeight) {
                        position = firstVisibleItemPosition;
                    } else if (nextVisibleHeight != 0 && firstVisibleHeight < nextVisibleHeight && nextVisibleHeight > lastVisibleHeight) {
                        position = lastVisibleItemPosition - 1;
                    } else {
                        if (lastVisibleHeight != 0 && lastVisibleHeight > nextVisibleHeight) {
                            position = lastVisibleItemPosition;
                        }
                    }
                    // position must index an existing row before the view lookup and get; both
                    // checks together keep it below the list size.
                    if (position > adapter.getItems().size())
                        return;
                    View nextView1 = layoutManager.findViewByPosition(position);
                    if (position >= adapter.getItems().size()) {
                        return;
                    }
                    RespFocusFlow flowModel1 = adapter.getItems().get(position);
                    // Records the candidate's full and visible heights for the idle handler, then
                    // adjusts its overlay icons while the list moves.
                    if (nextView1 != null && flowModel1.isVideoType()) {
                        itemHeight = nextView1.getHeight();
                        itemVisibleHeight = measureHeight(nextView1);
                        SuperPlayerView superPlayerView = nextView1.findViewById(R.id.spv_play_view);
                        ImageView ivPlay = nextView1.findViewById(R.id.iv_video_play);
                        ImageView ivCover = nextView1.findViewById(R.id.iv_video_cover);
                        if (superPlayerView != null && ivPlay != null) {
                            // A row less than half visible has its icons set from the player
                            // state: idle shows cover and play icon, playing pauses and hides
                            // both, paused shows only the play icon; other states hide both.
                            if (itemVisibleHeight < itemHeight / 2) {
                                if (superPlayerView.getPlayState() == SuperPlayerView.PLAYSTATE_IDLE) {
                                    ivCover.setVisibility(View.VISIBLE);
                                    ivPlay.setVisibility(View.VISIBLE);
                                } else if (superPlayerView.getPlayState() == SuperPlayerView.PLAYSTATE_PLAYING) {
                                    ivCover.setVisibility(View.GONE);
                                    ivPlay.setVisibility(View.GONE);
                                    superPlayerView.onPause();
                                } else if (superPlayerView.getPlayState() == SuperPlayerView.PLAYSTATE_PAUSE) {
                                    ivCover.setVisibility(View.GONE);
                                    ivPlay.setVisibility(View.VISIBLE);
                                } else {
                                    ivCover.setVisibility(View.GONE);
                                    ivPlay.setVisibility(View.GONE);

                                }
                            } else {
                                ivCover.setVisibility(View.VISIBLE);
                                ivPlay.setVisibility(View.VISIBLE);

                            }
                        }

                    }
                }
            }
        });
    }

    /**
     * Number of rows that fill the first screen, measured once after the first page is shown; -1
     * means not yet measured, which disables the scrollFlag checks in onScrolled.
     */
    public int videoPosition = -1;

    @Override
    public void showInsertCoinsDialog(int position, RespFocusFlow respFocusFlow) {
        // When no coins can be added, the toast reports the per-item limit as the sum of coins
        // still allowed and coins already given; otherwise the coin dialog opens with a callback
        // tied to this row's position.
        if (respFocusFlow.getCoin_data().getUser_can_coin_num() <= 0) {
            ToastUtils.showShort(String.format("已达上限，单条内容最多可投%s币个！", respFocusFlow.getCoin_data().getUser_can_coin_num() + respFocusFlow.getCoin_data().getUser_coin_num()));
        } else {
            coinsDialog = new InsertCoinsBottomSheetDialog(respFocusFlow.getCoin_data());
            coinsDialog.show(getChildFragmentManager(), "InsertCoinsBottomSheetDialog");
            coinsDialog.setCallBack(new InsertCoinListener(this, respFocusFlow, position));
        }
    }

    /**
     * Returns the height of the part of the view that is visible on screen, from its local visible
     * rectangle. Example: a 600px row with its top 200px scrolled off gives a rect from 200 to
     * 600, so 400.
     */
    public final int measureHeight(View itemView) {
        int[] location = new int[2];
        itemView.getLocationOnScreen(location);
        Rect rect = new Rect();
        itemView.getLocalVisibleRect(rect);
        return rect.bottom - rect.top;
    }

    @Override
    public void showFlowActionView(int position, View actionView) {
    }

    /**
     * Receives article details passed to showArticleDetail; may stay null, in which case details
     * are dropped.
     */
    public ValueView listener;

    /**
     * Refresh by cate id.
     *
     * @param cateId the cate id
     */
    public void refreshByCateId(String cateId) {
        // Does nothing before a presenter exists. Unlike the other refresh methods it does not
        // reset scrolling; the category id goes into the presenter's task type and loading goes
        // through loadFlowByType with "0".
        if (getPresenter() == null) {
            return;
        }
        getPresenter().setPageNum(1);
        getPresenter().setTaskType(cateId);
        getPresenter().loadFlowByType("0");
    }

    /**
     * Refresh by count.
     *
     * @param orderType the order type
     */
    public void refreshByCount(int orderType) {
        if (getPresenter() == null) {
            return;
        }
        resetScroll();
        getPresenter().setPageNum(1);
        getPresenter().setOrderType(orderType);
        // A non-empty task type is parsed as an integer, so it must be numeric; any non-zero value
        // is reset to "0" before reloading with the new order type.
        if (!TextUtils.isEmpty(getPresenter().getTaskType()) && Integer.parseInt(getPresenter().getTaskType()) != 0) {
            getPresenter().setTaskType("0");
        }
        getPresenter().resetAndLoad();
    }

    /**
     * Refresh by type.
     *
     * @param tabCode the tab code
     */
    public void refreshByType(int tabCode) {
        if (getPresenter() == null) {
            return;
        }
        // Each full refresh resets scrolling first so the list is at the top when page one
        // arrives, then sets page 1 before resetAndLoad.
        resetScroll();
        getPresenter().setPageNum(1);
        getPresenter().setTabCode(tabCode);
        getPresenter().resetAndLoad();
    }

    /**
     * Refresh all.
     */
    public void refreshAll() {
        if (getPresenter() == null) {
            return;
        }
        resetScroll();
        getPresenter().setPageNum(1);
        getPresenter().resetAndLoad();
    }

    /**
     * 停止滚动并回到顶部
     */
    public void resetScroll() {
        // Can be called after the view is gone, hence the binding check; resetting scrollFlag lets
        // the first-screen crossing event fire again after reload.
        if (binding == null) {
            return;
        }
        scrollFlag = 0;
        binding.recyclerView.stopScroll();
        binding.refreshLayout.finishLoadMore();
        binding.recyclerView.scrollToPosition(0);
    }

    /**
     * show or hide recommend user list
     *
     * @param show whether to show the list
     */
    public final void showRecommendUser(boolean show) {
        // Built through the router on first use with a fixed prompt text argument, then reused.
        if (recommendUserFragment == null) {
            recommendUserFragment = (Fragment) ARouter.getInstance().build("/news/RecommendUserFragment").withString("key_news_recommend_user", "你还没关注任何人").navigation();
        }
        try {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            if (show) {
                // A fragment not yet added is removed first, then added into the content
                // container; an added one is just shown. commitNowAllowingStateLoss applies the
                // change at once even after state is saved, and any failure is only printed.
                if (!recommendUserFragment.isAdded()) {
                    transaction.remove(recommendUserFragment);
                    transaction.add(R.id.fl_focus_content, recommendUserFragment);
                } else {
                    transaction.show(recommendUserFragment);

                }
            } else {
                transaction.hide(recommendUserFragment);
            }
            transaction.commitNowAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sets listener.
     *
     * @param listener the listener
     */
    public void setListener(ValueView listener) {
        this.listener = listener;
    }

    @Override
    public void showArticleDetail(RespArticle.DetailInfoBean detailBean) {
        // Passes details to the listener only when one has been set.
        ValueView valueView = listener;
        if (valueView != null) {
            valueView.onDataReceived(detailBean);
        }
    }

    public void showNoLoginView() {
        binding.refreshLayout.finishLoadMore();
        showRecommendUser(false);
        hideEmptyView();
        hideNoNetView();
        // A ViewStub has a parent only until it is inflated, so the login layout is inflated once
        // and later calls reuse emptyBinding2.
        if (binding.noLoginStub.getParent() != null) {
            emptyBinding2 = LoginBinding.bind(binding.noLoginStub.inflate());
        }
        if (emptyBinding2 == null) {
            return;
        }
        emptyBinding2.loginRoot.setVisibility(View.VISIBLE);
        double height = ScreenUtils.getScreenHeight();

        // Top padding is 68% of the screen height minus 419dp minus the status bar. Example: a
        // 2000px screen at density 3 with a 75px status bar gives 1360 - 1257 - 75 = 28px.
        int top = (int) (height * 0.68) - ScreenUtils.dpToPx(419.0F) - StatusBarUtils.getStatusBarHeight(activity);
        emptyBinding2.loginRoot.setPadding(0, top, 0, 0);

        // The login button resolves the login service through the router each time it is tapped.
        emptyBinding2.tvLogin.setOnClickListener(v -> ((ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation()).openLogin(activity));
    }

    public final void setDrawableLeft(TextView tvView, int drawableId) {
        Drawable drawable = SkinCompatResources.getDrawable(activity, drawableId);
        // setCompoundDrawables uses the drawable's current bounds, so they are set to its minimum
        // size first or the icon would have no size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvView.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void showFocusFlows(ArrayList<RespFocusFlow> list) {
        hideEmptyView();
        hideNoNetView();
        showRecommendUser(false);
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.setEnableLoadMore(true);
        binding.recyclerView.setVisibility(View.VISIBLE);
        if (emptyBinding2 != null && emptyBinding2.loginRoot.getVisibility() == View.VISIBLE) {
            emptyBinding2.loginRoot.setVisibility(View.GONE);
        }
        // The presenter's page state decides whether the new page replaces the list or is appended
        // to it.
        if (getPresenter().isFirstPage()) {
            adapter.replaceItems(list);
        } else {
            adapter.addItems(list);
        }
        // Measured after a delay so rows have been laid out; it only runs while videoPosition is
        // still -1, so later pages never change it.
        binding.recyclerView.postDelayed(() -> {
            if (binding != null && videoPosition == -1) {
                videoPosition = countItemsInScreen((LinearLayoutManager) binding.recyclerView.getLayoutManager());
            }
        }, 600L);
        // Feed mode 5 posts an extra event after each page is shown.
        if (focusFrom == 5) {
            EventBus.getDefault().post(new ValueHolder<>(117));
        }
    }

    @Override
    public void showComment(RespFocusFlow model) {
        try {
            // The item id is parsed as an integer for the comments dialog; a non-numeric id throws
            // and is caught, so no dialog appears.
            commentsDialog = new CommentsListDialog(Integer.parseInt(model.getId()), String.valueOf(model.getComments_num()));
            commentsDialog.show(getChildFragmentManager(), "CommentsListDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getFocusFrom() {
        return focusFrom;
    }

    @Override
    public int getFlowType() {
        return type;
    }

    @Override
    public String getProductId() {
        return productId;
    }

    @Override
    public String getHengPingId() {
        return hengPingId;
    }

    @Override
    public void initView(View rootView) {
        // Injection must come first so the routed arguments are in the fields before they are
        // copied into the presenter.
        ARouter.getInstance().inject(this);
        getPresenter().setFeedMode(focusFrom);
        getPresenter().setCateId(tabType);
        getPresenter().setChannelId(cateId);
        getPresenter().setOrderType(orderType);
        getPresenter().setUserId(focusUserId);
        getPresenter().setSubId(subId);
        getPresenter().setType(type);
        getPresenter().setProductId(productId);
        getPresenter().setTabCode(tabCode);
        getPresenter().setTaskType(taskType);

        // Extra presenters handle join, follow and like requests, sharing and ad removal; each is
        // bound to this view.
        commonPresenter = new CommonPresenter();
        bindPresenter(commonPresenter, this);
        sharePresenter = new SharePresenter(activity);
        bindPresenter(sharePresenter, this);
        advertisePresenter = new AdvertisePresenter();
        bindPresenter(advertisePresenter, this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration divider = new DividerItemDecoration(activity, LinearLayoutManager.VERTICAL);
        divider.setDrawable(SkinCompatResources.getDrawable(activity, R.drawable.common_base_recycle_divider_line));
        binding.recyclerView.addItemDecoration(divider);
        // The adapter receives this fragment as its callback and uses focusFrom as its layout
        // mode, so the mode must be known before rows are created.
        adapter = new FocusFlowAdapter(activity, this);
        adapter.setLayoutMode(focusFrom);
        binding.recyclerView.setAdapter(adapter);

    }

    @Override
    public void startVideoPlay(int position, SuperPlayerView superPlayerView, RespPlayOption playOption, boolean isPlay) {
        // Without an app id there is nothing to play; a non-numeric app id would make the parse
        // below throw.
        if (playOption == null || playOption.getAppID() == null || TextUtils.isEmpty(playOption.getAppID())) {
            return;
        }
        VideoModel model = new VideoModel();
        model.appid = Integer.parseInt(playOption.getAppID());
        model.fileid = playOption.getFileID();
        model.sign = playOption.getSign();
        model.exper = playOption.getExper();
        model.t = playOption.getT();
        model.us = playOption.getUs();
        // An idle player is started, with arguments depending on isPlay; a paused player is
        // resumed with the same model; any other state is left alone.
        if (superPlayerView.getPlayState() == SuperPlayerView.PLAYSTATE_IDLE) {
            if (isPlay)
                SuperPlayerManager.start(superPlayerView, model, false, true);
            else
                SuperPlayerManager.start(superPlayerView, model, false, false, true);
        } else if (superPlayerView.getPlayState() == SuperPlayerView.PLAYSTATE_PAUSE) {
            SuperPlayerManager.resume(superPlayerView, model);
        }

    }

    @Override
    public void onVideoViewDetachedFromWindow(int position, SuperPlayerView superPlayerView, RespPlayOption playOption) {
        // Pauses playback through the manager whenever a video row leaves the window, whatever the
        // row.
        SuperPlayerManager.pause(true);
    }

    @Override
    public void lazyLoad() {
        getPresenter().reload();
    }

    @Override
    public void showPlayIcon(int position) {
        // Only rows currently attached have a view; for an off-screen row nothing happens.
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
        if (layoutManager != null) {
            View lastView = layoutManager.findViewByPosition(position);
            if (lastView != null) {
                ImageView ivPlay = lastView.findViewById(R.id.iv_video_play);
                if (ivPlay != null)
                    ivPlay.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void joinCircle(int position, int index, RespRecommendGroup model) {
        // Sends "0" when the group is not joined and "1" otherwise, then flips the local flag at
        // once without waiting for the response.
        commonPresenter.joinGroup(model.getIs_join() == 0 ? "0" : "1", model.getContent_id());
        model.setIs_join(model.getIs_join() == 0 ? 1 : 0);
        // Assumes the row at this position is a RecommendGroupsHolder; the "change" payload asks
        // the inner adapter for a partial rebind. When the row is off screen the new flag shows on
        // its next bind.
        RecommendGroupsHolder viewHolder = (RecommendGroupsHolder) binding.recyclerView.findViewHolderForAdapterPosition(position);
        if (viewHolder != null) {
            viewHolder.getGroupAdapter().notifyItemChanged(index, "change");
        }
    }

    @Override
    public void followTalent(int position, int index, RespRecommendUser model) {
        // Sends 1 when the user is already followed and 0 otherwise, flips the local state, then
        // partially rebinds the inner row if it is on screen.
        commonPresenter.toggleFollow(Integer.parseInt(model.getUid()), 1, model.getIs_follow() == 1 ? 1 : 0);
        model.setIs_follow(model.getIs_follow() == 1 ? 0 : 1);
        RecommendUsersHolder viewHolder = (RecommendUsersHolder) binding.recyclerView.findViewHolderForAdapterPosition(position);
        if (viewHolder != null) {
            viewHolder.getUserAdapter().notifyItemChanged(index, "change");
        }
    }

    @Override
    public void setItemPraise(int position, RespFocusFlow model) {
        // Sends 1 when the item is currently praised and 0 otherwise.
        commonPresenter.zan(model.getIsPraise() != 1 ? 0 : 1, model.getId());
    }

    @Override
    public void showItemShare(int position, RespFocusFlow model) {
        if (model == null) {
            return;
        }
        // Remembered so the share-success event can find this row's share count.
        shareIndex = position;
        if (shareDialog == null) {
            shareDialog = new ShareDialog(activity);
        }
        shareDialog.reset();
        String shareTitle;
        // Title falls back from share title to title to content, taken from the origin content for
        // forwarded items. Example: a forwarded post with no share title but an origin title uses
        // that origin title.
        if (model.isForward() && model.getOrigin_content() != null) {
            if (!TextUtils.isEmpty(model.getOrigin_content().getShare_title())) {
                shareTitle = model.getOrigin_content().getShare_title();
            } else if (!TextUtils.isEmpty(model.getOrigin_content().getTitle())) {
                shareTitle = model.getOrigin_content().getTitle();
            } else {
                shareTitle = model.getOrigin_content().getContent();
            }
        } else {
            if (!TextUtils.isEmpty(model.getShare_title())) {
                shareTitle = model.getShare_title();
            } else if (!TextUtils.isEmpty(model.getTitle())) {
                shareTitle = model.getTitle();
            } else {
                shareTitle = model.getContent();
            }
        }
        try {
            ShareInfoBean shareInfoBean = new ShareInfoBean();
            // A still-empty title is replaced by a string resource chosen by whether the item is a
            // video.
            if (TextUtils.isEmpty(shareTitle)) {
                if (model.isVideoType()) {
                    shareTitle = AppContext.getString(R.string.share_title_video);
                } else {
                    shareTitle = AppContext.getString(R.string.share_title_image);
                }
            }
            // The description defaults to the title; reviews, dynamics and works replace it with a
            // line naming the author.
            String shareDesc = shareTitle;
            if (model.isReview()) {
                shareDesc = String.format("来自 %s 的点评", model.getUserInfo().getNickname());
            } else if (model.isDynamic()) {
                shareDesc = String.format("来自 %s 的动态", model.getUserInfo().getNickname());
            } else if (model.isWork()) {
                shareDesc = String.format("来自 %s 的作品", model.getUserInfo().getNickname());
            }

            shareInfoBean.setTitle(shareTitle);
            shareInfoBean.setShare_desc(shareDesc);
            shareInfoBean.setMaster_type(model.getMaster_type());
            shareInfoBean.setType(model.getType());
            shareInfoBean.setCover(model.getCover());
            if (model.getUserInfo() != null) {
                shareInfoBean.setUser_uid(model.getUserInfo().getUid());
                shareInfoBean.setUser_name(model.getUserInfo().getNickname());
                shareInfoBean.setUser_img(model.getUserInfo().getProfile_image());
            }
            shareInfoBean.setTime(model.getCreated_at());
            shareInfoBean.setForward(model.isForward());
            // Forwarded items describe their origin content and origin author; other items
            // describe themselves as their own origin.
            if (model.isForward()) {
                shareInfoBean.setForwardContent(model.getTitle());
                if (model.getOrigin_content() != null) {
                    shareInfoBean.setOrigin_id(model.getOrigin_content().getId());
                    shareInfoBean.setOrigin_cover(model.getOrigin_content().getCover());
                    if (model.getOrigin_content().isDynamic()) {
                        shareInfoBean.setOrigin_title(model.getOrigin_content().getContent());
                    } else {
                        shareInfoBean.setOrigin_title(model.getOrigin_content().isPoster() ? model.getOrigin_content().getContent() : model.getOrigin_content().getTitle());
                    }
                }
                if (model.getOrigin_userinfo() != null) {
                    shareInfoBean.setOrigin_uid(model.getOrigin_userinfo().getUid());
                    shareInfoBean.setOrigin_img(model.getOrigin_userinfo().getProfile_image());
                    shareInfoBean.setOrigin_name(model.getOrigin_userinfo().getNickname());
                }
            } else {
                if (model.isDynamic()) {
                    shareInfoBean.setOrigin_title(model.getContent());
                } else {
                    shareInfoBean.setOrigin_title(model.isPoster() ? model.getContent() : model.getTitle());
                }
                shareInfoBean.setOrigin_cover(model.getCover());
                if (model.getUserInfo() != null) {
                    shareInfoBean.setOrigin_uid(model.getUserInfo().getUid());
                    shareInfoBean.setOrigin_img(model.getUserInfo().getProfile_image());
                    shareInfoBean.setOrigin_name(model.getUserInfo().getNickname());
                }
            }
            // An empty id becomes 0; a non-numeric one throws, and the catch below then skips
            // showing the dialog.
            shareInfoBean.setId(!TextUtils.isEmpty(model.getId()) ? Integer.parseInt(model.getId()) : 0);

            // The author sees the work-pass option on non-review items, while others get report
            // and shield options.
            if (TextUtils.equals(UserManager.getInstance().getUid(), model.getUserInfo().getUid())) {
                if (!model.isReview()) {
                    shareDialog.setWorkPass(true);
                }
            } else {
                shareDialog.withReport();
                shareDialog.withShield();
            }
            if (!model.isReview()) {
                shareDialog.withoutDynamics();
            }
            shareDialog.withSocialShare();
            shareDialog.withPrivateLetter();
            shareDialog.withCopyLink();
            shareDialog.showWithBean(getChildFragmentManager(), shareInfoBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void shieldAdvertise(int position, RespFocusFlow respFocusFlow) {
        // The row is removed only in the success callback, using the position captured when the
        // action was requested.
        advertisePresenter.deleteAdvertise(respFocusFlow.getList_ad().getId(), "common", 2, emptyBean -> {
            List<RespFocusFlow> items = adapter.getItems();
            if (ListUtils.isNotEmpty(items)) {
                items.remove(position);
                adapter.notifyItemRemoved(position);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void praiseEvent(CommentEvent event) {
        // Finds the item whose id matches the event's content id and updates its praise state and
        // count, then redraws the row if it is on screen.
        List<RespFocusFlow> items = adapter.getItems();
        if (!ListUtils.isNotEmpty(items)) {
            return;
        }
        int position = 0;
        for (RespFocusFlow data : items) {
            if (data != null && !TextUtils.isEmpty(data.getId()) && TextUtils.equals(data.getId(), event.contentId)) {
                // 37：只标记为已点赞
                if (event.type == EventType.TYPE_COMMENTS_PARIS_STATUS) {
                    if (data.getIsPraise() != 1) {
                        data.setIsPraise(1);
                        data.setPraise_num(data.getPraise_num() + 1);
                    }
                } else {
                    data.setIsPraise(event.action == 0 ? 1 : 2);
                    data.setPraise_num(event.action == 0 ? data.getPraise_num() + 1 : data.getPraise_num() - 1);
                }
                // position counts every row scanned, so it equals the adapter index of the match;
                // the handler returns after updating the first visible match, and an off-screen
                // match lets the scan continue.
                LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    View lastView = layoutManager.findViewByPosition(position);
                    if (lastView != null) {
                        TextView tvView = lastView.findViewById(R.id.tv_tools_love_num);
                        setDrawableLeft(tvView, data.getIsPraise() == 1 ? R.drawable.ic_like : R.drawable.ic_unlike);
                        // A null or zero count shows the placeholder label instead of a number.
                        if (data.getPraise_num() != null && data.getPraise_num() != 0) {
                            tvView.setText(String.valueOf(data.getPraise_num()));
                            return;
                        }
                        tvView.setText("点赞");
                        return;
                    }
                }
            }
            position++;
        }
    }

    @Override
    public void showNoNetwork() {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.setEnableLoadMore(false);
        // The no-network view is shown only when the list has nothing in it; with items already
        // shown, only refresh and load-more are stopped. Its retry click posts an event.
        if (adapter != null && !ListUtils.isNotEmpty(adapter.getItems())) {
            showNoNet(v -> EventBus.getDefault().post(new ValueHolder<>(82)));
        }
    }

    @Override
    public FocusFlowPresenter createPresenter() {
        return new FocusFlowPresenter();
    }

    @Override
    public FocusFlowBinding inflateBinding(LayoutInflater inflater) {
        return FocusFlowBinding.inflate(inflater);
    }

    @Override
    public void onDestroyView() {
        // Releases the player before the view goes away; dialogs that are still added are
        // dismissed and every dialog reference is dropped.
        SuperPlayerManager.release(true);
        if (shareDialog != null && shareDialog.isAdded()) {
            shareDialog.dismiss();
            shareDialog = null;
        }
        if (commentsDialog != null && commentsDialog.isAdded()) {
            commentsDialog.dismiss();
            commentsDialog = null;
        }
        if (bottomViewDialog != null) {
            bottomViewDialog = null;
        }
        if (optionDialog != null) {
            optionDialog = null;
        }
        // The login layout belongs to the view being destroyed, so its binding is cleared before
        // the base class handles the rest.
        emptyBinding2 = null;
        super.onDestroyView();
    }

    @Override
    public void showEmpty() {
        // 关注流未登录时不处理
        if (focusFrom == 0 && !UserManager.getInstance().isLogin()) {
            return;
        }
        // Every empty result stops loading and disables load-more; the visible state changes only
        // when page one came back empty.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.setEnableLoadMore(false);
        if (getPresenter().isFirstPage()) {
            EventBus.getDefault().post(new ValueHolder<>(EventType.TYPE_HOME_EVENT_FOCUS_FLOW_EMPTY));
            // In feed mode 0 the list is cleared and the recommended-users fragment takes the
            // place of the empty views.
            if (focusFrom == 0) {
                if (emptyBinding2 != null) {
                    emptyBinding2.loginRoot.setVisibility(View.GONE);
                }
                hideEmptyView();
                hideNoNetView();
                showRecommendUser(true);
                if (adapter != null && adapter.getItems() != null) {
                    adapter.getItems().clear();
                }
            } else if (focusFrom == 6 || focusFrom == 9 || focusFrom == 12 || focusFrom == 1 || focusFrom == 2 || focusFrom == 7 || focusFrom == 8) {
                showEmptyHint();
            } else if (focusFrom == 4) {
                if (!TextUtils.equals("0", cateId)) {
                    showEmptyHint();
                }
            }
            binding.recyclerView.setVisibility(View.GONE);
        }
    }


    public final void showEmptyHint() {
        // Feed mode 0 never shows this hint, because it uses the recommended-users fragment
        // instead.
        if (focusFrom == 0) {
            return;
        }
        String msg = "快来发布一个点评吧！";
        // Message by mode: 1 asks to publish content; 2 asks another user's profile visitor to
        // wait, or asks the owner to publish a dynamic; 6 and 9 keep the review prompt; 8 and 12
        // ask for a work; any other mode shows the generic no-content line. Example: mode 2 on
        // one's own profile with type 8 keeps the review prompt.
        if (focusFrom == 1) {
            msg = "快来发布一个内容吧！";
        } else if (focusFrom == 2) {
            if (!TextUtils.equals(focusUserId, UserManager.getInstance().getUid())) {
                msg = type == 8 ? "Ta还没有发布点评哦！" : "Ta还没有发布动态哦！";
            } else if (type != 8) {
                msg = "快来发布一个动态吧！";
            }
        } else if (focusFrom != 6 && focusFrom != 9) {
            msg = focusFrom != 8 && focusFrom != 12 ? "还没有内容哦~" : "快来发布一个作品吧！";
        }
        showEmptyView(msg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ValueHolder event) {
        switch (event.getType()) {
            case EventType.TYPE_NEWS_EVENT_FOCUS_SUCCESS:
                // After a successful follow, every overlay is hidden and the feed reloads from
                // page one.
                showRecommendUser(false);
                if (emptyBinding2 != null && emptyBinding2.loginRoot.getVisibility() == View.VISIBLE) {
                    emptyBinding2.loginRoot.setVisibility(View.GONE);
                }
                hideEmptyView();
                hideNoNetView();
                refreshData();
                break;
            case 85:
                // The event value is the id of the item to drop; only the first match is removed.
                String id = (String) event.getValue();
                List<RespFocusFlow> items = adapter.getItems();
                if (ListUtils.isNotEmpty(items)) {
                    int index = 0;
                    boolean removed = false;
                    Iterator<RespFocusFlow> iterator = items.iterator();
                    while (iterator.hasNext()) {
                        RespFocusFlow data = iterator.next();
                        if (data != null && data.getId() != null && TextUtils.equals(id, data.getId())) {
                            iterator.remove();
                            removed = true;
                            break;
                        }
                        index++;
                    }
                    // If no id matches, index ends at size and no remove or range-change notice
                    // is sent.
                    if (removed) {
                        adapter.notifyItemRemoved(index);
                        // The rows after the removed one are rebound so their positions match the
                        // shortened list.
                        adapter.notifyItemRangeChanged(index, adapter.getItems().size() - index);
                    }
                }
                break;
            case EventType.TYPE_SHARE_UMENG:
            case EventType.TYPE_SHARE_COPY:
                // Updates the share count on the row saved in shareIndex: the placeholder label
                // becomes "1", a number goes up by one, and text that cannot be parsed is left
                // unchanged.
                LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    View lastView = layoutManager.findViewByPosition(shareIndex);
                    if (lastView != null) {
                        TextView tvShare = lastView.findViewById(R.id.tv_tools_share_num);
                        if (tvShare != null) {
                            if (TextUtils.equals("分享", tvShare.getText())) {
                                tvShare.setText("1");
                            } else {
                                try {
                                    int num = Integer.parseInt(tvShare.getText().toString());
                                    tvShare.setText(String.valueOf(num + 1));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
                break;
            case EventType.TYPE_EDIT_DYNAMIC_SUCCESS:
            case EventType.TYPE_EDIT_COMMENTS_SUCCESS:
            case 135:
            case 137:
                refreshData();
                break;
            case 88:
                // Resets scrollFlag so the next crossing of videoPosition posts its event again.
                scrollFlag = 0;
                break;
            case EventType.TYPE_COMMENTS_SEND_SUCCESS:
                // Shows the new comment count on the first visible row whose id matches the
                // comment's content id; the return leaves the whole handler once a row has been
                // updated.
                CommentInfo info = (CommentInfo) event.getValue();
                List<RespFocusFlow> flows = adapter.getItems();
                if (!ListUtils.isNotEmpty(flows)) {
                    return;
                }
                if (info != null && info.getCommentBean() != null) {
                    LinearLayoutManager manager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
                    if (manager != null) {
                        int size = flows.size();
                        for (int i = 0; i < size; i++) {
                            if (TextUtils.equals(flows.get(i).getId(), info.getCommentBean().getContent_id())) {
                                View itemView = manager.findViewByPosition(i);
                                if (itemView != null) {
                                    TextView tvComment = itemView.findViewById(R.id.tv_tools_letter_num);
                                    if (tvComment != null) {
                                        tvComment.setText(info.getCommentBean().getComments_num());
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        if (getPresenter() == null) {
            return;
        }
        // position goes back to 0 so the idle autoplay check does not use a row index from before
        // the reload.
        position = 0;
        resetScroll();
        getPresenter().setPageNum(1);
        getPresenter().resetAndLoad();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Playback pauses while the fragment is hidden; when it is shown again, feed mode 0 checks
        // the login state.
        if (hidden) {
            SuperPlayerManager.pause();
        } else {
            if (focusFrom == 0) {
                updateLoginState();
            }

        }
    }

    @Override
    public void onPause() {
        // Pauses playback before the base class handles the pause.
        SuperPlayerManager.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Feed mode 0 checks the login state every time the fragment resumes.
        if (focusFrom == 0) {
            updateLoginState();
        }
    }


    public final void updateLoginState() {
        // Pull-to-refresh is disabled in feed mode 0 either way; a logged-in user gets the list
        // and load-more, otherwise both are turned off and the login prompt is shown.
        if (UserManager.getInstance().isLogin()) {
            if (emptyBinding2 != null) {
                emptyBinding2.loginRoot.setVisibility(View.GONE);
            }
            if (focusFrom == 0) {
                binding.refreshLayout.setEnableRefresh(false);
            }
            binding.refreshLayout.setEnableLoadMore(true);
            binding.recyclerView.setVisibility(View.VISIBLE);
        } else {
            if (focusFrom == 0) {
                binding.refreshLayout.setEnableRefresh(false);
            }
            binding.refreshLayout.setEnableLoadMore(false);
            binding.recyclerView.setVisibility(View.GONE);
            showNoLoginView();
        }
    }

    /**
     * 统计填满一屏高度所需的条目数
     */
    public final int countItemsInScreen(LinearLayoutManager manager) {
        // Adds up the heights of laid-out children until they reach the screen height or run out.
        // Example: a 2000px screen with 800px children returns 3, since 2400 is the first total at
        // or above 2000; two children only returns 2.
        int totalHeight = 0;
        int count = 0;
        while (totalHeight < ScreenUtils.getScreenHeight()) {
            if (manager.getChildAt(count) == null) {
                return count;
            }
            View childAt = manager.getChildAt(count);
            if (childAt != null) {
                totalHeight += childAt.getHeight();
            }
            count++;
        }
        return count;
    }

    @Override
    public androidx.lifecycle.LifecycleOwner getLifecycleOwner() {
        return this;
    }

}
