/*
 * Shows a paged feed of RespFocusFlow items in a RecyclerView inside a SmartRefreshLayout, with
 * inline video autoplay and actions to like, follow, share, comment and open a more menu. initView
 * copies the ARouter-injected fields into FocusFlowPresenter, so later requests reuse them. The
 * presenter answers through showSuccess, showEmpty, showNoNet or showLogin. These switch between
 * the list, an empty ViewStub or recommendation fragment, a no-network stub and a login prompt.
 * The shared position field tracks the focused video row: onScrolled chooses it,
 * onScrollStateChanged plays or resumes it once scrolling stops, and stopVideo pauses it. EventBus
 * handlers keep likes, shares, deletions and follow state in step with other screens, often by
 * calling autoRefresh.
 */
package com.norberex.home.main.focus.ui;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norberex.basebean.RespPlayOption;
import com.norberex.basebean.RespUserInfo;
import app.util.holder.ValueHolder;
import com.norberex.common.event.PraiseContentEvent;
import com.norberex.basecore.core.ApplicationContext;
import com.norberex.basecore.log.LogHelper;
import com.norberex.basecore.util.StatusBarUtils;
import com.norberex.basecore.util.SystemUtils;
import com.norberex.common.base.LazyBaseFragment;
import com.norberex.common.comments.CommentsListDialog;
import com.norberex.common.presenter.CommonPresenter;
import com.norberex.common.presenter.contracts.CommonContracts;
import com.norberex.common.service.ILoginService;
import com.norberex.common.share.ShareContacts;
import com.norberex.common.share.ShareDialog;
import app.user.session.UserManager;
import com.norberex.common.view.dialog.BottomViewDialog;
import com.norberex.common.view.dialog.LoadingDialog;
import com.norberex.common.view.dialog.TwoOptionDialog;
import com.norberex.constant.app.EventType;
import com.norberex.home.R;
import com.norberex.home.adapter.focus.FocusFlowAdapter;
import com.norberex.home.adapter.focus.recommend.RecommendCircleViewHolder;
import com.norberex.home.adapter.focus.recommend.RecommendTalentViewHolder;
import com.norberex.home.main.focus.callback.IFlowCallBack;
import com.norberex.home.main.focus.callback.IFlowData;
import com.norberex.home.main.focus.contracts.FocusFlowContracts;
import com.norberex.home.main.focus.presenter.FocusFlowPresenter;
import com.norberex.home.flow.resp.RespArticle;
import com.norberex.home.main.recomment.resp.RespFocusFlow;
import com.norberex.home.flow.resp.RespRecommendGroup;
import com.norberex.home.flow.resp.RespRecommendUser;
import com.norberex.player.VideoPlayerManager;
import com.norberex.player.libsuperplayer.SuperPlayerView;
import com.norberex.player.player.superplayer.VideoModel;
import com.norberex.preview.tool.image.DownloadPictureUtil;
import com.norberex.constant.app.Content;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import skin.support.content.res.SkinCompatResources;

/**
 * <pre>
 *     desc   : 关注 -  关注流页
 * </pre>
 */
public class FocusFlowFragment extends LazyBaseFragment<FocusFlowContracts.IView, FocusFlowPresenter> implements FocusFlowContracts.IView, ShareContacts.IView, IFlowCallBack, CommonContracts.IView {
    private final String TAG = FocusFlowFragment.class.getSimpleName();
    /**
     * 来源类型
     */
    @Autowired
    public int key_focus_from;
    /**
     * tab id
     */
    @Autowired
    public int tabId;
    /**
     * 分区
     */
    @Autowired
    public String cateId;
    /**
     * 排序
     */
    @Autowired
    public int orderType;

    /**
     * 用户uid
     */
    @Autowired
    public String user_id;

    /**
     * 内容类型
     */
    @Autowired
    public int type;

    /**
     * 合集id
     */
    @Autowired
    public int subId = 0;
    /**
     * 商品id
     */
    @Autowired
    public String productId;

    /**
     * 活动id
     */
    @Autowired
    public String activityId;
    /**
     * tab标签内容
     */
    @Autowired
    public int tabCode;
    /**
     * Assigned in initView; autoRefresh, stopVideo and initLogin null-check it because they can
     * run before the view is built.
     */
    private RecyclerView rv_base_list;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Its data list is changed in place by deletions and menu actions. showSuccess replaces it on
     * the first page and appends to it on later pages.
     */
    private FocusFlowAdapter focusFlowAdapter;
    /**
     * Read back in onEvent when a share-success event arrives, to find the row whose share counter
     * is bumped.
     */
    private int sharePosition; // 记录分享的位置
    // 帖子分享
    private ShareDialog shareDialog;
    /**
     * Adapter index of the video row in focus. onScrolled sets it, pull-to-refresh resets it to 0,
     * and onScrollStateChanged and stopVideo read it. Those readers use findViewByPosition, which
     * returns null when the row is not laid out, so nothing is played or paused then.
     */
    private int position;
    // 评论
    private CommonPresenter commonPresenter;
    //弹框
    private BottomViewDialog bottomViewDialog;
    /**
     * Created lazily on the first showLoading and reused afterwards; set to null in onDestroyView.
     */
    private LoadingDialog loadingDialog;
    /**
     * Created on the first unfollow confirmation and reused for later ones.
     */
    private TwoOptionDialog twoOptionDialog;
    //游客模式刷新提示
    private LinearLayout ll_no_login_layout;
    //空布局
    private LinearLayout ll_comment_empty_layout;
    /**
     * Inflated at most once: after inflate() the stub has no parent, so later calls reuse
     * emptyView.
     */
    private ViewStub vs_empty_layout;
    /**
     * Root of the inflated empty stub; stays null until initEmptyViewStub inflates it.
     */
    private View emptyView;
    /**
     * Inflated at most once by showLogin; the inflated layout is then looked up as
     * ll_no_login_layout.
     */
    private ViewStub vs_no_login_layout;
    /**
     * Recommendation fragment built by initEmptyFragment. It stays null until a first-page empty
     * result arrives while key_focus_from is 0 and the user is logged in, so setEmptyFragment does
     * nothing before that.
     */
    private Fragment fragment;
    //网络断开视图
    private ViewStub vs_no_net;
    /**
     * Set only once the no-network stub has been inflated; showSuccess hides it when it is
     * visible.
     */
    private LinearLayout ll_no_net_layout;
    /**
     * Receives article detail through setArticleData; null until setFlowCallback is called.
     */
    private IFlowData callback;

    /**
     * Reloads the first page using the parameters already stored on the presenter.
     */
    public void refreshData() {
        getPresenter().reqRefreshData();
    }

    /**
     * Stores the new order on the presenter first, so this refresh and every later load-more use
     * it.
     */
    public void refreshByOrderType(int orderType) {
        getPresenter().setOrderType(orderType);
        getPresenter().reqRefreshData();
    }

    /**
     * Same pattern as refreshByOrderType, but stores the onlyWork filter before reloading.
     */
    public void refreshByOnlyWork(int onlyWork) {
        getPresenter().setOnlyWork(onlyWork);
        getPresenter().reqRefreshData();
    }

    /**
     * Same pattern again, with the tab code stored before reloading.
     */
    public void refreshByTabCode(int tabCode) {
        getPresenter().setTabCode(tabCode);
        getPresenter().reqRefreshData();
    }


    /**
     * Resets the list to the top and page 1, then starts the layout's own refresh animation. That
     * animation fires the OnRefreshListener set in initListener, which releases the players and
     * calls reqRefreshData.
     */
    public void autoRefresh() {
        if (smartRefreshLayout == null || rv_base_list == null) {
            return;
        }
        //防止刷新错乱
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        rv_base_list.scrollToPosition(0);
        if (getPresenter() != null) {
            // Sets page 1 before the refresh, so the presenter reports the reply as the first page
            // and showSuccess replaces the data rather than appending.
            getPresenter().setPageNum(1);
        }
        // After a 300 ms timer, runs the layout's autoRefresh on the main thread, following the
        // scroll to position 0. The subscription goes through addDisposable, so the base class
        // holds it.
        addDisposable(Observable.timer(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> smartRefreshLayout.autoRefresh()));
    }


    @Override
    public FocusFlowPresenter createPresenter() {
        // Supplies the presenter that the base class attaches to this view.
        return new FocusFlowPresenter();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.home_fragment_focus_flow;
    }

    /**
     * Pauses the focused video whenever the fragment leaves the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        stopVideo();
    }

    /**
     * When key_focus_from is 0, re-applies the login state on every resume, so a login or logout
     * elsewhere switches between the list and the prompt.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (key_focus_from == 0) {
            initLogin();
        }
    }

    /**
     * Hiding or showing through a fragment transaction does not call onPause or onResume, so the
     * same pause and login handling is repeated here.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            stopVideo();
        } else {
            if (key_focus_from == 0) {
                initLogin();
            }
        }
    }

    /**
     * Releases every player registered for the activity, detaches the comment presenter and
     * dismisses any open dialog, so none outlives the view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //销毁所有视频资源
        VideoPlayerManager.getInstance().release(activity);
        // commonPresenter is created in initView, so this line relies on initView having run for
        // this view.
        commonPresenter.detachView();
        // The share dialog is dismissed only when visible; the other dialogs are dismissed
        // unconditionally.
        if (shareDialog != null) {
            if (shareDialog.isVisible()) {
                shareDialog.dismiss();
            }
            shareDialog = null;
        }

        if (bottomViewDialog != null) {
            bottomViewDialog.dismiss();
            bottomViewDialog = null;
        }

        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }

        if (twoOptionDialog != null) {
            twoOptionDialog.dismiss();
            twoOptionDialog = null;
        }
    }

    /**
     * Looks up the row at position. If that row is laid out and holds both a player and a play
     * icon, it pauses the player 800 ms later and shows the play icon again.
     */
    private void stopVideo() {
        if (rv_base_list != null) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) rv_base_list.getLayoutManager();
            if (layoutManager == null) {
                return;
            }

            View view = layoutManager.findViewByPosition(position);
            if (view == null) return;
            SuperPlayerView superPlayerView = view.findViewById(R.id.spv_play_view);
            ImageView iv_video_play = view.findViewById(R.id.iv_video_play);
            if (superPlayerView != null && iv_video_play != null) {
                // The pause is posted on the player's own view, so it runs on the main thread
                // after the 800 ms delay.
                superPlayerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        superPlayerView.onPause();
                        LogHelper.e("暂停！！！！！！");
                        iv_video_play.setVisibility(View.VISIBLE);
                    }
                }, 800);
            }
        }
    }

    @Override
    protected void initView(View view) {
        // Must run before the setters below, because they read the @Autowired fields that inject
        // fills. activityId is not passed to the presenter here; it is exposed through
        // getActivityId instead.
        ARouter.getInstance().inject(this);

        // 初始化这个接口参数，就不用每次在请求赋值了
        getPresenter().setFrom_type(key_focus_from);
        getPresenter().setTabType(tabId);
        getPresenter().setCateId(cateId);
        getPresenter().setOrderType(orderType);
        getPresenter().setUser_id(user_id);
        getPresenter().setSubId(subId);
        getPresenter().setType(type);
        getPresenter().setProduct_id(productId);
        getPresenter().setTabCode(tabCode);

        // 点赞,评论
        commonPresenter = new CommonPresenter(false);
        commonPresenter.attachView(this);
        commonPresenter.setFocusType(key_focus_from);

        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        // 作品、动态列表
        rv_base_list = view.findViewById(R.id.rv_base_list);
        // Stopping a video and the scroll-based autoplay both cast the layout manager back to
        // LinearLayoutManager, so it must stay a LinearLayoutManager.
        final LinearLayoutManager manager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        rv_base_list.setLayoutManager(manager);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        // The divider comes from the skin resources, so it follows the current skin.
        itemDecoration.setDrawable(SkinCompatResources.getDrawable(activity, R.drawable.common_base_recycle_divider_line));
        rv_base_list.addItemDecoration(itemDecoration);

        // The adapter receives this fragment as its IFlowCallBack, so row actions come back to
        // showMoreDialog, showItemShare, videoPlay and the other callback methods below.
        focusFlowAdapter = new FocusFlowAdapter(activity, this);
        focusFlowAdapter.setFrom_type(key_focus_from);
        rv_base_list.setAdapter(focusFlowAdapter);

        // The three stubs are only located here; each is inflated lazily by the matching show
        // method.
        vs_empty_layout = view.findViewById(R.id.vs_empty_layout);
        vs_no_login_layout = view.findViewById(R.id.vs_no_login_layout);
        vs_no_net = view.findViewById(R.id.vs_no_net);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // 刷新
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh drops every player and resets the focus to index 0, because
                // the data is about to be replaced.
                VideoPlayerManager.getInstance().release(activity);
                //刷新时清空position
                position = 0;
                getPresenter().reqRefreshData();
            }
        });
        // 加载更多
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks the presenter for the next page; the reply reaches showSuccess, which
                // appends because the page is no longer the first.
                getPresenter().reqLoadMore();
            }
        });

        // itemHeight and showHeight are measured for the focused row in onScrolled and read in
        // onScrollStateChanged, so the decision to play uses the last scroll frame.
        rv_base_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Both stay 0 until a video row has been measured. With 0 versus 0 the idle check
            // below is false, so an idle state before any measurement takes the pause branch.
            int itemHeight;
            int showHeight;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Playback is decided only when scrolling stops. The focused row plays if more
                // than half of it was visible at the last onScrolled.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (layoutManager == null) return;
                    LogHelper.e("linhd", "SCROLL_STATE_IDLE-position:" + position);
                    if (focusFlowAdapter != null && focusFlowAdapter.getData() != null && focusFlowAdapter.getData().size() != 0) {

                        // Guards against a position left over from a longer list, for example
                        // after a deletion.
                        if (position > focusFlowAdapter.getData().size() - 1) return;
                        View view = layoutManager.findViewByPosition(position);

                        final RespFocusFlow bean = focusFlowAdapter.getData().get(position);

                        if (view == null || bean == null) return;
                        final SuperPlayerView view_play = view.findViewById(R.id.spv_play_view);
                        final ImageView iv_video_cover = view.findViewById(R.id.iv_video_cover);
                        final ImageView iv_video_play = view.findViewById(R.id.iv_video_play);
                        if (view_play == null || iv_video_cover == null || iv_video_play == null) return;
                        LogHelper.e("linhd", "item可见高度=" + showHeight + ";item高度=" + itemHeight);
                        // Strictly more than half must be visible. With a 600 px row, 301 visible
                        // plays and 300 visible pauses.
                        if (showHeight > itemHeight / 2) {
                            //置为播放状态
                            iv_video_cover.setVisibility(View.GONE);
                            iv_video_play.setVisibility(View.GONE);
                            RespPlayOption respPlayOption = bean.getPlay_option();
                            // An idle player starts through videoPlay. A paused one resumes only
                            // after every other player is paused, so a single video plays at a
                            // time.
                            if (view_play.getPlayState() == SuperPlayerView.PLAYSTATE_IDLE) {
                                videoPlay(position, view_play, respPlayOption);
                            } else if (view_play.getPlayState() == SuperPlayerView.PLAYSTATE_PAUSE) {
                                VideoPlayerManager.getInstance().pauseAll(activity);
                                view_play.onResume();
                            }

                        } else {
                            // If half or less of the row is visible, the player is paused instead.
                            view_play.onPause();
                        }

                    }
                }
            }


            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (focusFlowAdapter.getData() == null || focusFlowAdapter.getData().size() == 0) return;
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) return;
                int first = layoutManager.findFirstVisibleItemPosition();
                int last = layoutManager.findLastVisibleItemPosition();
                // With a single visible row there is nothing to compare, so position keeps its
                // current value.
                if (first == last) return;

                RespFocusFlow bean1 = (RespFocusFlow) focusFlowAdapter.getData().get(first);
                RespFocusFlow bean2 = (RespFocusFlow) focusFlowAdapter.getData().get(last);
                RespFocusFlow bean3 = (RespFocusFlow) focusFlowAdapter.getData().get(last - 1);
                View view1 = layoutManager.findViewByPosition(first);
                View view2 = layoutManager.findViewByPosition(last);
                // Because first < last at this point, last is at least 1 and pre equals last - 1,
                // matching bean3.
                int pre = last >= 1 ? last - 1 : 0;
                View view3 = layoutManager.findViewByPosition(pre);
                //获取滑动区域
                int show_height1 = bean1 != null && bean1.isVideoType() && view1 != null ? getShowHeight(view1) : 0;
                int show_height2 = bean2 != null && bean2.isVideoType() && view2 != null ? getShowHeight(view2) : 0;
                int show_height3 = bean3 != null && bean3.isVideoType() && view3 != null ? getShowHeight(view3) : 0;

                //判断显示高度位置,考虑滑动距离不一定是完整的item
                if (show_height1 != 0 && show_height1 > show_height3) {
                    position = first;
                } else if (show_height3 != 0 && show_height1 < show_height3 && show_height3 > show_height2) {
                    position = last - 1;
                } else if (show_height2 != 0 && show_height2 > show_height3) {
                    position = last;
                }

                //防止越界
                if (position > focusFlowAdapter.getData().size()) return;

                View view = layoutManager.findViewByPosition(position);
                if (position >= focusFlowAdapter.getData().size()) return;
                RespFocusFlow bean = (RespFocusFlow) focusFlowAdapter.getData().get(position);

                //如果不是视频流类型，不做处理
                if (view == null || !bean.isVideoType()) return;
                // Stored for onScrollStateChanged, which runs when this scroll comes to rest.
                itemHeight = view.getHeight();
                //获取显示高度
                showHeight = getShowHeight(view);

                //超出item高度再做处理
                final SuperPlayerView view_play = view.findViewById(R.id.spv_play_view);
                final ImageView iv_video_play = view.findViewById(R.id.iv_video_play);
                final ImageView iv_video_cover = view.findViewById(R.id.iv_video_cover);
                if (view_play == null || iv_video_play == null) {
                    return;
                }
                // When less than half the row is visible, the controls follow the play state. Idle
                // shows the cover and play icon. Playing hides both and pauses. Paused shows only
                // the play icon. Any other state hides both.
                if (showHeight < itemHeight / 2) {
                    if (view_play.getPlayState() == SuperPlayerView.PLAYSTATE_IDLE) {
                        iv_video_cover.setVisibility(View.VISIBLE);
                        iv_video_play.setVisibility(View.VISIBLE);
                    } else if (view_play.getPlayState() == SuperPlayerView.PLAYSTATE_PLAYING) {
                        iv_video_cover.setVisibility(View.GONE);
                        iv_video_play.setVisibility(View.GONE);
                        view_play.onPause();
                    } else if (view_play.getPlayState() == SuperPlayerView.PLAYSTATE_PAUSE) {
                        iv_video_cover.setVisibility(View.GONE);
                        iv_video_play.setVisibility(View.VISIBLE);
                    } else {
                        iv_video_cover.setVisibility(View.GONE);
                        iv_video_play.setVisibility(View.GONE);
                    }
                }

            }
        });

    }

    //获取视图区域高度
    private int getShowHeight(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        Rect rect = new Rect();
        view.getLocalVisibleRect(rect);
        return rect.bottom - rect.top;
    }

    /**
     * Logged in: hides the prompt and enables load-more. It enables pull-to-refresh only when
     * key_focus_from is 0, then shows the list. Logged out: disables both gestures, hides the list
     * and shows the login prompt.
     */
    private void initLogin() {
        if (UserManager.getInstance().isLogin()) {
            if (ll_no_login_layout != null) {
                ll_no_login_layout.setVisibility(View.GONE);
            }
            if (key_focus_from == 0) {
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.setEnableRefresh(true);
                }
            }
            if (smartRefreshLayout != null) {
                smartRefreshLayout.setEnableLoadMore(true);
            }
            if (rv_base_list != null) {
                rv_base_list.setVisibility(View.VISIBLE);
            }
        } else {
            if (smartRefreshLayout != null) {
                smartRefreshLayout.setEnableRefresh(false);
                smartRefreshLayout.setEnableLoadMore(false);
            }
            if (rv_base_list != null) {
                rv_base_list.setVisibility(View.GONE);
            }
            // 未登录提示
            showLogin();
        }
    }

    /**
     * 空布局初始化
     */
    private void initEmptyViewStub() {
        //推荐关注 & 未登录 页面不再加载ViewStub
        if (key_focus_from == 0 && !UserManager.getInstance().isLogin()) {
            // key_focus_from 0 without a login shows the login prompt instead, so the empty stub
            // is never inflated there.
            return;
        }
        // The stub is inflated only once; later calls reuse emptyView from the first inflation.
        if (vs_empty_layout.getParent() != null) {
            emptyView = vs_empty_layout.inflate();
        }
        // The empty layout is made visible each call, because showSuccess and onEvent hide it
        // again.
        ll_comment_empty_layout = emptyView.findViewById(R.id.ll_comment_empty_layout);
        ll_comment_empty_layout.setVisibility(View.VISIBLE);
        TextView tv_title = emptyView.findViewById(R.id.tv_empty_title);
        // The title depends on key_focus_from. Value 2 also depends on whether user_id is the
        // current user and whether type is 8. Value 7 reaches this method from showEmpty but
        // matches no branch, so its title is left unchanged.
        if (key_focus_from == 1) {
            tv_title.setText("快来发布一个内容吧！");
        } else if (key_focus_from == 2) {
            // Compares the profile's user_id with the logged-in uid to choose between own-content
            // and others' wording.
            if (TextUtils.equals(user_id, UserManager.getInstance().getUid())) {
                if (type == 8) {
                    tv_title.setText("快来发布一个点评吧！");
                } else {
                    tv_title.setText("快来发布一个动态吧！");
                }
            } else {
                if (type == 8) {
                    tv_title.setText("Ta还没有发布点评哦！");
                } else {
                    tv_title.setText("Ta还没有发布动态哦！");
                }

            }
        } else if (key_focus_from == 6
                || key_focus_from == 9) {
            tv_title.setText("快来发布一个点评吧！");
        } else if (key_focus_from == 8) {
            tv_title.setText("快来发布一个作品吧！");
        }
    }

    /**
     * 加载网络断开视图
     */
    private void initNoNetViewStub() {
        // The stub is inflated and wired only once; later calls just make the layout visible
        // again.
        if (vs_no_net.getParent() != null) {
            View view = vs_no_net.inflate();
            ll_no_net_layout = view.findViewById(R.id.ll_no_net_layout);
            Button no_net_btn = view.findViewById(R.id.no_net_btn);

            //居中偏移高度
            int fill = (int) (SystemUtils.getScreenHeight() * 0.68);
            int titleLayoutHeight = SystemUtils.dpToPx(419);
            int statusBarHeight = StatusBarUtils.getStatusBarHeight(activity);
            // Example: with a 2000 px screen, fill is 1360. With 419 dp = 1257 px and a 75 px
            // status bar, the top padding is 1360 - 1257 - 75 = 28 px.
            int dstX = fill - titleLayoutHeight - statusBarHeight;
            ll_no_net_layout.setPadding(0, dstX, 0, 0);

            //重新加载数据
            no_net_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retry goes through autoRefresh, so it follows the same path as a
                    // pull-to-refresh.
                    autoRefresh();
                }
            });
        }
        if (ll_no_net_layout != null) {
            ll_no_net_layout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void loadData() {
        // Overrides the base-class load hook to issue the first request.
        getPresenter().reqLoadData();
    }

    @Override
    public void showLoading() {
        // Reuses one dialog instance; dismissLoading only hides it.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity);
        }
        loadingDialog.setLoadingMessage("加载中").show();
    }

    @Override
    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        // Exposes the refresh layout through the view contract.
        return smartRefreshLayout;
    }

    @Override
    public boolean isEventBusEnable() {
        // Opts this fragment into EventBus, which the two @Subscribe methods below depend on.
        return true;
    }

    /**
     * Pauses every other player, hides the recommendation fragment and every overlay, and shows
     * the list. It re-enables load-more, which showEmpty and showNoNet turn off. The first page
     * replaces the data; later pages append.
     */
    @Override
    public void showSuccess(ArrayList<RespFocusFlow> dataBeans) {
        //暂停其它地方播放的视频
        VideoPlayerManager.getInstance().pauseAll(activity);

        setEmptyFragment(false);
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.setEnableLoadMore(true);
        rv_base_list.setVisibility(View.VISIBLE);
        //将空布局隐藏
        if (ll_comment_empty_layout != null && ll_comment_empty_layout.getVisibility() == View.VISIBLE) {
            ll_comment_empty_layout.setVisibility(View.GONE);
        }
        if (ll_no_login_layout != null && ll_no_login_layout.getVisibility() == View.VISIBLE) {
            ll_no_login_layout.setVisibility(View.GONE);
        }
        if (ll_no_net_layout != null && ll_no_net_layout.getVisibility() == View.VISIBLE) {
            ll_no_net_layout.setVisibility(View.GONE);
        }
        // For example, a reply to page 1 replaces the list, while a reply to page 3 is added after
        // the existing items.
        if (getPresenter().isFirstPage()) {
            focusFlowAdapter.setData(dataBeans);
        } else {
            focusFlowAdapter.addData(dataBeans);
        }
    }

    /**
     * Stops both indicators. It disables load-more but keeps pull-to-refresh enabled, so a pull
     * can retry.
     */
    @Override
    public void showNoNet() {
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(true);
        //列表为空时显示断网布局
        if (key_focus_from == 0 && focusFlowAdapter.getData().size() == 0) {
            initNoNetViewStub();
        }

    }

    /**
     * Only a first-page empty result changes the layout. A load-more that returns nothing just
     * stops further load-more and leaves the earlier pages in place.
     */
    @Override
    public void showEmpty() {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        //非加载更多
        if (getPresenter().isFirstPage()) {
            // Posts a ValueHolder event with the empty-feed type, so other subscribers can react.
            EventBus.getDefault().post(new ValueHolder<>(EventType.TYPE_HOME_EVENT_FOCUS_FLOW_EMPTY));
            // A logged-in user with key_focus_from 0 gets the recommendation fragment. The listed
            // key_focus_from values get the empty stub. Value 4 gets it only when cateId is not
            // "0".
            if (key_focus_from == 0 && UserManager.getInstance().isLogin()) {
                if (ll_no_login_layout != null) {
                    ll_no_login_layout.setVisibility(View.GONE);
                }
                if (focusFlowAdapter != null && focusFlowAdapter.getData() != null) {
                    // Empties the backing list, so later size checks such as the one in showNoNet
                    // see an empty feed; the list view itself is hidden below.
                    focusFlowAdapter.getData().clear();
                }
                initEmptyFragment();
                setEmptyFragment(true);
            } else {
                if (key_focus_from == 1
                        || key_focus_from == 2
                        || key_focus_from == 6
                        || key_focus_from == 7
                        || key_focus_from == 8
                        || key_focus_from == 9) {
                    initEmptyViewStub();
                } else if (key_focus_from == 4) {
                    if (!TextUtils.equals(cateId, "0")) {
                        initEmptyViewStub();
                    }
                }
            }
            rv_base_list.setVisibility(View.GONE);
        }
        // Load-more stays disabled until a later showSuccess turns it back on.
        smartRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void showLogin() {
        // Stops the refresh animations so a pull started while logged out does not keep spinning.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
        // Inflates the prompt only on the first call; later calls do not show it again here.
        if (vs_no_login_layout != null && vs_no_login_layout.getParent() != null) {
            vs_no_login_layout.inflate();
            ll_no_login_layout = activity.findViewById(R.id.ll_no_login_layout);
            ll_no_login_layout.setVisibility(View.VISIBLE);

            // Uses the same offset formula as initNoNetViewStub, so both overlays sit at the same
            // height.
            int fill = (int) (SystemUtils.getScreenHeight() * 0.68);
            int titleLayoutHeight = SystemUtils.dpToPx(419);
            int statusBarHeight = StatusBarUtils.getStatusBarHeight(activity);
            int dstX = fill - titleLayoutHeight - statusBarHeight;
            ll_no_login_layout.setPadding(0, dstX, 0, 0);
            // The login link resolves ILoginService by ARouter path and asks it to open the login
            // screen.
            TextView login = activity.findViewById(R.id.tv_login);
            login.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation()).openLogin(activity);
                }
            });
        }
    }

    /**
     * The fragment instance is created on the first empty first page and reused afterwards;
     * setEmptyFragment then adds or shows it.
     */
    private void initEmptyFragment() {
        if (fragment != null) {
            return;
        }
        // Builds the fragment by ARouter path with a message-string argument and casts it. It is
        // not added to any manager here; setEmptyFragment does that.
        fragment = (Fragment) ARouter.getInstance().build("/news/RecommendUserFragment")
                .withString("key_news_recommend_user", "你还没关注任何人")
                .navigation();
    }


    /**
     * Does nothing until initEmptyFragment has run. To show the fragment, it adds it into
     * fl_focus_content the first time and shows it afterwards. It also re-enables pull-to-refresh
     * so the user can reload from the empty state.
     */
    private void setEmptyFragment(boolean isShow) {
        if (null == fragment) {
            return;
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (isShow) {
            if (!fragment.isAdded()) {
                transaction.add(R.id.fl_focus_content, fragment);
            } else {
                transaction.show(fragment);
            }
            smartRefreshLayout.setEnableRefresh(true);
        } else {
            transaction.hide(fragment);
        }
        // commitAllowingStateLoss lets an event arrive after onSaveInstanceState without throwing,
        // at the cost of the change being lost if the state is restored.
        transaction.commitAllowingStateLoss();

    }

    @Override
    public int getKeyFromType() {
        // Gives the adapter and the presenter the source type injected through ARouter.
        return key_focus_from;
    }

    @Override
    public int getAllContentType() {
        // Returns the injected content type.
        return type;
    }

    @Override
    public String getProductId() {
        // Returns the injected product id, which initView also hands to the presenter.
        return productId;
    }

    @Override
    public String getActivityId() {
        // Returns the injected activity id.
        return activityId;
    }

    @Override
    public void setFlowCallback(IFlowData flowCallback) {
        // Stores the receiver used by setArticleData.
        this.callback = flowCallback;
    }

    @Override
    public void setArticleData(RespArticle.DetailInfoBean detailInfoBean) {
        // Article detail is dropped when no callback has been set.
        if (null != callback) {
            callback.setData(detailInfoBean);
        }
    }

    /**
     * 更多
     *
     * @param position
     * @param bean
     */
    @Override
    public void showMoreDialog(int position, RespFocusFlow bean) {

        // The menu depends on the row. Advertising-type rows and key_focus_from 5 get 举报 and 屏蔽.
        // The user's own rows get only 删除. Everyone else gets a 关注 or 取消关注 toggle, then 举报 and 屏蔽.
        if (bean == null) {
            return;
        }

        RespUserInfo userInfoBean = bean.getUserInfo();
        // The old dialog reference is only cleared; a new dialog is built below for each call.
        if (bottomViewDialog != null) {
            bottomViewDialog = null;
        }
        List<String> dataBeans = new ArrayList<>();
        boolean isTopice = bean.getMaster_type().equals(Content.Master_Type.CONTENT_MASTER_TYPE_ADVERTISING) ? true : false;
        boolean isMe = TextUtils.equals(bean.getUid(), UserManager.getInstance().getUid());
        if (isTopice || key_focus_from == 5) {
            dataBeans.add("举报");
            dataBeans.add("屏蔽");
        } else {
            if (isMe) {
                dataBeans.add("删除");
            } else {
                dataBeans.add(userInfoBean.isFollow() ? "取消关注" : "关注");
                dataBeans.add("举报");
                dataBeans.add("屏蔽");
            }

        }

        bottomViewDialog = new BottomViewDialog(activity);
        // Each click handler acts only when the item text matches, so its other slot positions do
        // nothing.
        bottomViewDialog.setItemData(dataBeans)
                .setClickItemListener(new BottomViewDialog.OnClickItemListener() {
                    @Override
                    public void onClickFirst(String text) {
                        if (TextUtils.equals(text, "取消关注")) {
                            if (twoOptionDialog == null) {
                                twoOptionDialog = new TwoOptionDialog(activity);
                            }
                            twoOptionDialog.showInfo("确定不再关注吗", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    twoOptionDialog.dismiss();
                                    // After confirmation, sends an unfollow request with 1 as the
                                    // last argument. It clears both follow flags locally without
                                    // waiting for the result, then rebinds the row with the
                                    // "change" payload.
                                    commonPresenter.reqFollow(Integer.parseInt(userInfoBean.getUid()), 1, 1);
                                    userInfoBean.setIs_follow(0);
                                    userInfoBean.setIsFollow(0);
                                    focusFlowAdapter.notifyItemChanged(position, "change");
                                }
                            }, "不再关注", null, "再想想", true);
                        } else if (TextUtils.equals(text, "关注")) {
                            // Follows immediately, with no confirmation and 0 as the last
                            // argument, and marks the row followed locally.
                            commonPresenter.reqFollow(Integer.parseInt(userInfoBean.getUid()), 1, 0);
                            userInfoBean.setIs_follow(1);
                            userInfoBean.setIsFollow(1);
                            focusFlowAdapter.notifyItemChanged(position, "change");

                        }

                    }
                    @Override
                    public void onClickSecond(String text) {
                        if (TextUtils.equals(text, "举报")) {
                            // Opens the report screen with the content id parsed as an int and
                            // report type 1.
                            ARouter.getInstance().build("/home/WorksReportActivity")
                                    .withInt("key_content_id", Integer.parseInt(bean.getId()))
                                    .withInt("key_report_type", 1)
                                    .navigation(activity);

                        }
                    }
                    @Override
                    public void onClickThird(String text) {
                        if (TextUtils.equals(text, "删除")) {
                            // Removes the row locally before the delete request. For example,
                            // deleting index 3 from 10 items leaves 9, and the range call rebinds
                            // the 6 rows from index 3 on.
                            focusFlowAdapter.getData().remove(position);
                            focusFlowAdapter.notifyItemRemoved(position);
                            focusFlowAdapter.notifyItemRangeChanged(position, focusFlowAdapter.getData().size() - position);
                            getPresenter().requestDelete(1, Integer.parseInt(bean.getId()));
                        } else if (TextUtils.equals(text, "屏蔽")) {
                            // Shielding only sends the request; the row stays in the list here.
                            getPresenter().requestShield(Integer.parseInt(bean.getId()));
                        }
                    }
                }).show();
    }

    @Override
    public void showItemShare(int position, RespFocusFlow updateBean) {
        // 记录被分享的帖子位置
        sharePosition = position;
        //分享标题
        String shareTitle = (updateBean.isDynamic() || updateBean.isReview()) ? updateBean.getShare_title() : updateBean.getTitle();

        // Dynamic and review items use share_title, others use title. If the chosen value is
        // empty, the share_title string resource is formatted with the author's nickname.
        if (TextUtils.isEmpty(shareTitle))
            shareTitle = String.format(ApplicationContext.getString(R.string.share_title), updateBean.getUserInfo().getNickname());
        // Builds a new dialog for each share and replaces the previous reference.
        shareDialog = new ShareDialog(activity);
        // Own content gets share, copy and private letter. Others' works add forward, report and
        // shield. Others' other items get the same set without forward.
        if (TextUtils.equals(UserManager.getInstance().getUid(), updateBean.getUserInfo().getUid())) {//自己的
            shareDialog
                    .addUmShare(shareTitle, updateBean.getCover(), shareTitle)
                    .addCopy() //复制链接
                    .addPrivateLetter(updateBean.getCover(), updateBean.getUserInfo().getProfile_image(), shareTitle, updateBean.getUserInfo().getNickname())//私信
                    .setDataShow(getFragmentManager(),
                            Integer.parseInt(updateBean.getId()),
                            updateBean.getMaster_type(),
                            updateBean.getType());
        } else {

            if (updateBean.isWork()) { //他人作品
                shareDialog.addUmShare(shareTitle, updateBean.getCover(), shareTitle)
                        .addForward()
                        .addPrivateLetter(updateBean.getCover(), updateBean.getUserInfo().getProfile_image(), shareTitle, updateBean.getUserInfo().getNickname())//私信
                        .addCopy() //复制链接
                        .addReport()
                        .addShield()
                        .setDataShow(getFragmentManager(),
                                Integer.parseInt(updateBean.getId()),
                                updateBean.getMaster_type(),
                                updateBean.getType());

            } else {
                shareDialog.addUmShare(shareTitle, updateBean.getCover(), shareTitle)
                        .addPrivateLetter(updateBean.getCover(), updateBean.getUserInfo().getProfile_image(), shareTitle, updateBean.getUserInfo().getNickname())//私信
                        .addCopy() //复制链接
                        .addReport()
                        .addShield()
                        .setDataShow(getFragmentManager(),
                                Integer.parseInt(updateBean.getId()),
                                updateBean.getMaster_type(),
                                updateBean.getType());
            }
        }


    }

    @Override
    public void setItemPraise(int position, RespFocusFlow focusListBean) {
        // Sends the current state, 1 if already liked. On success, the count and flag are flipped
        // locally rather than taken from the callback's praise_status and praise_num.
        boolean isPraise = focusListBean.getIsPraise() == 1?true:false;
        int praiseStatus = isPraise ? 1 : 0;
        commonPresenter.reqPraise(praiseStatus, Integer.parseInt(focusListBean.getId()),
                new CommonContracts.PraiseCallback() {
                    @Override
                    public void result(boolean isSusses, int praise_status, int praise_num) {
                        if (isSusses) {
                            // An empty count counts as 0. For example, a liked item with "5"
                            // becomes "4", its flag becomes 0 and it shows ic_unlike.
                            int num = TextUtils.isEmpty(focusListBean.getPraise_num()) ? 0 : Integer.parseInt(focusListBean.getPraise_num());
                            focusListBean.setPraise_num(focusListBean.getIsPraise() == 1 ?
                                    String.valueOf(num - 1)
                                    : String.valueOf(num + 1));
                            focusListBean.setIsPraise(focusListBean.getIsPraise() == 1 ? 0 : 1);
                            // Updates only the visible row's counter directly, without notifying
                            // the adapter. An off-screen row changes only in the model.
                            LinearLayoutManager layoutManager = (LinearLayoutManager) rv_base_list.getLayoutManager();
                            if (layoutManager == null){
                                return;
                            }
                            View view = layoutManager.findViewByPosition(position);
                            if (view != null){
                                TextView itemView = view.findViewById(R.id.tv_tools_love_num);
                                updateTextStyle(itemView, focusListBean.getIsPraise() == 1 ? R.drawable.ic_like : R.drawable.ic_unlike);
                                // A count of "0" or an empty count shows the 点赞 label instead of a
                                // number.
                                if (TextUtils.isEmpty(focusListBean.getPraise_num()) || "0".equals(focusListBean.getPraise_num())) {
                                    itemView.setText("点赞");
                                } else {
                                    itemView.setText(focusListBean.getPraise_num());
                                }
                            }
                        }
                    }
                });

    }

    private void updateTextStyle(TextView tv, int drawableRes){
        Drawable drawable = SkinCompatResources.getDrawable(activity, drawableRes);
        // setCompoundDrawables draws nothing without bounds, so the bounds are set to the
        // drawable's minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * 话题推荐 - 加入话题
     *
     * @param groupPosition
     * @param position
     * @param item
     */
    @Override
    public void joinCircle(int groupPosition, int position, RespRecommendGroup item) {
        // Sends the current join state (0 when not joined), then flips is_join locally.
        // groupPosition must point at a RecommendCircleViewHolder row; the cast fails for any
        // other holder type.
        getPresenter().reqGroupFollow(item.getIs_join() == 0 ? 0 : 1, Integer.parseInt(item.getContent_id()));
        item.setIs_join(item.getIs_join() == 0 ? 1 : 0);//切换加入状态
        // If the outer row is not bound, the lookup returns null and only the model changes; when
        // it is bound, its inner adapter rebinds just the tapped item.
        RecommendCircleViewHolder viewHolder = (RecommendCircleViewHolder) rv_base_list.findViewHolderForAdapterPosition(groupPosition);
        if (viewHolder != null) {
            viewHolder.getAdapter().notifyItemChanged(position, "change");
        }
    }

    /**
     * 达人推荐 - 关注/取消关注
     *
     * @param groupPosition
     * @param position
     * @param item
     */
    @Override
    public void followTalent(int groupPosition, int position, RespRecommendUser item) {
        // Sends 1 as the last argument when already followed and 0 otherwise, then toggles
        // is_follow locally. groupPosition must point at a RecommendTalentViewHolder row.
        commonPresenter.reqFollow(Integer.parseInt(item.getUid()), 1, item.getIs_follow() == 1 ? 1 : 0);
        item.setIs_follow(item.getIs_follow() == 1 ? 0 : 1);//切换关注状态
        RecommendTalentViewHolder viewHolder = (RecommendTalentViewHolder) rv_base_list.findViewHolderForAdapterPosition(groupPosition);
        if (viewHolder != null) {
            viewHolder.getAdapter().notifyItemChanged(position, "change");//修改单个item
        }
    }

    /**
     * 推荐关注 - 加关注
     *
     * @param position
     * @param focusListBean
     */
    @Override
    public void followUser(int position, RespFocusFlow focusListBean) {
        // This path only follows, never unfollows. Without user info no request is sent, but the
        // row is still rebound.
        RespUserInfo userInfo = focusListBean.getUserInfo();
        if (userInfo != null) {
            commonPresenter.reqFollow(Integer.parseInt(userInfo.getUid()), 1, 0);
            userInfo.setIs_follow(1);
        }
        focusFlowAdapter.notifyItemChanged(position, "change");
    }

    /**
     * 话题详情 - 加入
     *
     * @param position
     * @param focusListBean
     */
    @Override
    public void joinTopic(int position, RespFocusFlow focusListBean) {
        // Always sends a join request (0), marks the group joined and hides the header button if
        // the row is visible.
        getPresenter().reqGroupFollow(0, Integer.parseInt(focusListBean.getGroupId()));
        focusListBean.getGroupInfo().setJoin(true);
        // 获取对应的item视图
        LinearLayoutManager layoutManager = (LinearLayoutManager) rv_base_list.getLayoutManager();
        if (layoutManager == null) return;
        View view = layoutManager.findViewByPosition(position);
        if (view != null) {
            TextView tv_header_btn = view.findViewById(R.id.tv_header_btn);
            if (tv_header_btn != null) {
                tv_header_btn.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showComment(RespFocusFlow data) {
        // A new comment dialog is created and shown in the child manager for each call; the
        // comment count is passed in from the item.
        CommentsListDialog commentsListDialog = new CommentsListDialog(Integer.parseInt(data.getId()), data.getComments_num());
        commentsListDialog.show(getChildFragmentManager(), "CommentsListDialog");
    }

    @Override
    public void videoPlay(int position, SuperPlayerView superPlayerView, RespPlayOption respPlayOption) {
        // Every other player is paused first, so only one video plays. States other than idle or
        // paused get no further handling.
        VideoPlayerManager.getInstance().pauseAll(activity);
        if (superPlayerView.getPlayState() == SuperPlayerView.PLAYSTATE_IDLE) {
            VideoModel mVideoModel = new VideoModel();
            // AppID is parsed as an int, so a non-numeric value throws here.
            mVideoModel.appid = Integer.parseInt(respPlayOption.getAppID());
            mVideoModel.fileid = respPlayOption.getFileID();
            mVideoModel.sign = respPlayOption.getSign();
            mVideoModel.exper = respPlayOption.getExper();
            mVideoModel.t = respPlayOption.getT();
            mVideoModel.us = respPlayOption.getUs();
            // Registering the player under its position lets resume and remove find it by index
            // later.
            VideoPlayerManager.getInstance().put(activity, position, superPlayerView);
            VideoPlayerManager.getInstance().play(activity, superPlayerView, mVideoModel);
        } else if (superPlayerView.getPlayState() == SuperPlayerView.PLAYSTATE_PAUSE) {
            VideoPlayerManager.getInstance().resume(activity, position);
        }
    }


    @Override
    public void onVideoViewDetachedFromWindow(int position, SuperPlayerView superPlayerView, RespPlayOption respPlayOption) {
        // Unregisters the player of a detached row, so the manager no longer holds it for that
        // position.
        VideoPlayerManager.getInstance().remove(activity, position);
    }


    @Override
    public void saveImage(String url) {
        // Reuses the existing bottom dialog, possibly the one from showMoreDialog, and replaces
        // its items with a single save option.
        if (bottomViewDialog == null) {
            bottomViewDialog = new BottomViewDialog(activity);
        }
        List<String> dataBeans = new ArrayList<>();
        dataBeans.add("保存图片(无水印)");

        bottomViewDialog.setItemData(dataBeans)
                .setClickItemListener(new BottomViewDialog.OnClickItemListener() {
                    @Override
                    public void onClickFirst(String text) {
                    }

                    @Override
                    public void onClickSecond(String text) {

                    }

                    @Override
                    public void onClickThird(String text) {
                        if (TextUtils.equals(text, "保存图片(无水印)")) {
                            // Only the third-slot handler acts; it downloads the image at url.
                            DownloadPictureUtil.downloadPicture(activity, url);
                        }
                    }
                }).show();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ValueHolder event) {
        // Focus success and login close both hide the recommendation fragment, the login prompt
        // and the empty view, then reload through autoRefresh.
        if (event.getType() == EventType.TYPE_NEWS_EVENT_FOCUS_SUCCESS) {
            setEmptyFragment(false);
            if (ll_no_login_layout != null && ll_no_login_layout.getVisibility() == View.VISIBLE) {
                ll_no_login_layout.setVisibility(View.GONE);
            }
            if (ll_comment_empty_layout != null && ll_comment_empty_layout.getVisibility() == View.VISIBLE) {
                ll_comment_empty_layout.setVisibility(View.GONE);
            }
            autoRefresh();
        } else if (event.getType() == EventType.TYPE_LOGIN_CLOSE_STATUS) {
            setEmptyFragment(false);
            if (ll_no_login_layout != null && ll_no_login_layout.getVisibility() == View.VISIBLE) {
                ll_no_login_layout.setVisibility(View.GONE);
            }
            if (ll_comment_empty_layout != null && ll_comment_empty_layout.getVisibility() == View.VISIBLE) {
                ll_comment_empty_layout.setVisibility(View.GONE);
            }
            autoRefresh();
        } else if (event.getType() == EventType.TYPE_SHARE_DELETE) { //删除内容
            // The event value is cast to a String id. The first row with that id is removed; index
            // counts the rows before it. For example, a match at index 2 of 5 notifies removal at
            // 2, then rebinds rows 2 to 4.
            String parama = (String) event.getValue();
            List list = focusFlowAdapter.getData();
            if (list != null && list.size() > 0) {
                int index = 0;
                boolean found = false;
                for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
                    RespFocusFlow bean = (RespFocusFlow) iterator.next();
                    if (bean != null && bean.getId() != null && TextUtils.equals(parama, bean.getId())) {
                        iterator.remove();
                        found = true;
                        break;
                    }
                    index++;
                }

                if (found) {
                    focusFlowAdapter.notifyItemRemoved(index);
                    focusFlowAdapter.notifyItemRangeChanged(index, focusFlowAdapter.getData().size() - index);
                }
            }
        } else if (event.getType() == EventType.TYPE_SHARE_UMENG
                || event.getType() == EventType.TYPE_SHARE_COPY) {
            // 分享成功
            LinearLayoutManager layoutManager = (LinearLayoutManager) rv_base_list.getLayoutManager();
            if (layoutManager == null) return;
            View view = layoutManager.findViewByPosition(sharePosition);
            if (view != null) {
                TextView itemView = view.findViewById(R.id.tv_tools_share_num);

                if (itemView != null) {
                    if (TextUtils.equals("分享", itemView.getText())) {
                        itemView.setText("1");
                    } else {
                        try {
                            itemView.setText(String.valueOf(Integer.parseInt(itemView.getText().toString()) + 1));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

        } else if (event.getType() == EventType.TYPE_EDIT_DYNAMIC_SUCCESS
                || event.getType() == EventType.TYPE_EDIT_COMMENTS_SUCCESS) {
            // Edits reload the whole feed through autoRefresh.
            autoRefresh();
        }
    }

    //点赞、评论
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void commentPraiseCallback(PraiseContentEvent praiseContentEvent) {
        // Applies a like or comment update from another screen to the first row whose id equals
        // worksId. Null fields in the event are skipped.
        List list = focusFlowAdapter.getData();
        if (list == null || list.size() <= 0) {
            return;
        }
        // index counts every row visited, including skipped ones, so it equals the matched row's
        // adapter position.
        int index = 0;
        for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
            RespFocusFlow bean = (RespFocusFlow) iterator.next();
            if (bean == null || bean.getId() == null) {
                index++;
                continue;
            }
            //点赞、评论当作品id不同就过滤掉
            if (!bean.getId().equals(praiseContentEvent.worksId)) {
                index++;
                continue;
            }

            if (praiseContentEvent.dianzan != null) {
                bean.setIsPraise(praiseContentEvent.dianzan);
            }
            if (praiseContentEvent.dianzanShu != null) {
                bean.setPraise_num(praiseContentEvent.dianzanShu);
            }
            if (praiseContentEvent.commentNum != null) {
                bean.setComments_num(praiseContentEvent.commentNum);
            }

            LinearLayoutManager layoutManager = (LinearLayoutManager) rv_base_list.getLayoutManager();
            if (layoutManager == null) return;
            // Only the like counter is redrawn, and only if the row is laid out; the new comment
            // count stays in the model.
            View view = layoutManager.findViewByPosition(index);
            if (view != null){
                TextView itemView = view.findViewById(R.id.tv_tools_love_num);
                updateTextStyle(itemView, bean.getIsPraise() == 1 ? R.drawable.ic_like : R.drawable.ic_unlike);
                if (TextUtils.isEmpty(bean.getPraise_num()) || "0".equals(bean.getPraise_num())) {
                    itemView.setText("点赞");
                } else {
                    itemView.setText(bean.getPraise_num());
                }
            }
            // Stops at the first match, so duplicate ids further down are not updated.
            break;
        }


    }

    @Override
    public void showPlayIcon(int isplay_video) {

    }

}
