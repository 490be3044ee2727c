/*
 * Shows a vertically paged feed of recommended content, one item per screen, and autoplays the
 * video of the selected page. It loads items through the presenter from one of two router extras,
 * contentId or contentEid, and the extra used also decides review mode and whether more pages can
 * load. The paging listener on the layout manager starts and releases playback as pages settle or
 * leave. Item callbacks from the adapter cover likes, coins, follow, comments, sharing, products
 * and the more-options menu; most change the feed item in place and refresh it with a "change"
 * payload. EventBus events then patch visible rows for comment counts, share counts, mentions and
 * deletions.
 */
package com.norberex.home.flow.ui.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.norberex.basebean.CommentInfo;
import com.norberex.basebean.LocalMediaEntity;
import com.norberex.basebean.RespPicture;
import com.norberex.basebean.RespPlayOption;
import com.norberex.basebean.RespUserInfo;
import com.norberex.common.view.dialog.TwoOptionDialog;
import com.norberex.basecore.util.StatusBarUtils;
import com.norberex.common.base.ui.BaseBindingActivity;
import com.norberex.common.bottomsheet.InsertCoinsBottomSheetDialog;
import com.norberex.common.bottomsheet.ProductBottomSheetDialog;
import com.norberex.common.comments.presenter.CommentsUpPresenter;
import com.norberex.common.comments.widget.CommentsListDialog;
import com.norberex.common.dialog.BottomViewDialog;
import com.norberex.common.dialog.keyboard.CustomKeyBoardDialog;
import com.norberex.common.layoutmanager.ViewPagerLayoutManager;
import com.norberex.common.presenter.CommonPresenter;
import com.norberex.common.share.ShareDialog;
import com.norberex.common.share.bean.RespPersonList;
import com.norberex.common.share.bean.ShareInfoBean;
import com.norberex.common.share.widget.RemindDialog;
import com.norberex.home.R;
import com.norberex.home.flow.presenter.RecommendVideoPresenter;
import com.norberex.home.flow.resp.RespFeedRecommend;
import com.norberex.player.SuperPlayerManager;
import com.norberex.player.libsuperplayer.SuperPlayerView;
import com.norberex.player.player.superplayer.VideoModel;

import app.context.AppContext;
import app.util.holder.ValueHolder;
import com.norberex.base.log.Logger;
import app.mvp.base.BaseView;
import moment.comment.callback.CommentBaseView;
import app.ui.binding.BaseRefreshBinding;
import app.core.common.event.CommentEvent;
import app.net.callback.BaseCallback;
import app.net.callback.IntStringCallback;
import com.norberex.common.listener.ViewPagerListener;
import com.norberex.constant.app.EventType;
import app.module.common.share.RemindListenerBase;
import app.user.session.UserManager;
import app.common.util.ListUtils;
import app.home.recommend.BaseRecommendHolder;
import app.home.recommend.RecommendAdapter;
import app.home.recommend.RecommendPosterHolder;
import home.flow.mvp.FeedFlowView;
import home.flow.mvp.FeedView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import org.greenrobot.eventbus.EventBus;
import skin.support.content.res.SkinCompatResources;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 推荐页面-视频
 */
@Route(path = "/home/RecommendVideoActivity")
public class RecommendVideoActivity extends BaseBindingActivity implements FeedView, RemindListenerBase, BaseCallback, RecommendAdapter.RecommendItemListener, CommentBaseView {
    /** 内容ID */
    @Autowired(name = "key_content_id")
    public String contentId;

    /** 内容EID */
    @Autowired(name = "key_content_eid")
    public String contentEid;

    /**
     * Holds the list the pager shows; the delete paths edit getItems() directly and then send the
     * matching notify calls themselves.
     */
    public RecommendAdapter adapter;
    /**
     * Pages one item per screen vertically; its ViewPagerListener, set in initListener, is what
     * starts and releases playback.
     */
    public ViewPagerLayoutManager layoutManager;
    /** 公共网络请求P层 */
    public CommonPresenter commonPresenter;
    /** 当前推荐数据 */
    public RespFeedRecommend currentRecommend;

    /**
     * Created lazily and reused for the unfollow confirmation.
     */
    public TwoOptionDialog twoOptionDialog;
    /**
     * Rebuilt on every onItemMore call, because its option labels depend on whether the item
     * belongs to the current user.
     */
    public BottomViewDialog bottomViewDialog;
    /** 显示艾特 */
    public RemindDialog remindDialog;
    /** 键盘 */
    public CustomKeyBoardDialog keyBoardDialog;
    /**
     * Replaced by a new instance on every comment send; onDestroy detaches only the one held here
     * last.
     */
    public CommentsUpPresenter commentsUpPresenter;
    /** 分享 */
    public ShareDialog shareDialog;
    /** 商品列表 */
    public ProductBottomSheetDialog productBottomSheetDialog;
    /** 投币 */
    public InsertCoinsBottomSheetDialog insertCoinsBottomSheetDialog;
    /** 评论 */
    public CommentsListDialog commentsListDialog;
    /** 屏幕是否不动 */
    public boolean scrollIdle = true;
    /** 是否是待审核状态*/
    public boolean underReview = false;

    /** 数据位置 */
    public int currentPosition = 0;
    /** 图片位置 */
    public int pictureIndex = 0;

    @Override
    public boolean isRouterEnable() {
        return true;
    }

    @Override
    public boolean isEventBusEnable() {
        return true;
    }

    /**
     * Sets up the window, the list and the presenter. The layout manager is created first because
     * it is attached to the RecyclerView here and gets its paging listener in initListener.
     */
    @Override
    public void initView() {
        super.initView();
        layoutManager = new ViewPagerLayoutManager(this, OrientationHelper.VERTICAL);
        // Trimming matters because contentId is later passed to Integer.parseInt, which throws on
        // surrounding spaces; for example " 42 " becomes "42" before use.
        if (!TextUtils.isEmpty(contentId)) contentId = contentId.trim();
        // 设置屏幕常亮
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The navigation bar and status bar are forced dark to match the full-screen video look,
        // and the toolbar is hidden.
        getWindow().setNavigationBarColor(Color.BLACK);
        StatusBarUtils.setLightMode(activity, false);
        setToolbarVisible(View.GONE);
        // commonPresenter serves likes, coins, follows and the like animation, and is detached in
        // onDestroy.
        bindPresenter(commonPresenter = new CommonPresenter(), this);


        ((BaseRefreshBinding) viewBinding).container.setEnableRefresh(false);
        // Only the contentId route can page; pull-to-refresh is off on both routes.
        if (!TextUtils.isEmpty(contentId)) {
            ((BaseRefreshBinding) viewBinding).container.setEnableLoadMore(true);
        } else {
            ((BaseRefreshBinding) viewBinding).container.setEnableLoadMore(false);
        }

        ((BaseRefreshBinding) viewBinding).rvBaseList.setLayoutManager(layoutManager);
        // Review mode is on whenever contentId is empty, which covers the contentEid route; it
        // blocks comments, likes and sharing and is also passed to the adapter.
        underReview = TextUtils.isEmpty(contentId);
        adapter = new RecommendAdapter(this, this,underReview);
        ((BaseRefreshBinding) viewBinding).rvBaseList.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        // Wires up load more, tracking of the scroll state, and the page callbacks that control
        // the player.
        super.initListener();
        ((BaseRefreshBinding) viewBinding).container.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load more repeats the same request as initData for the active extra; showFeeds
                // then appends, because the presenter no longer reports the first page.
                if (!TextUtils.isEmpty(contentId)) {
                    ((FeedFlowView) getMvpPresenter()).loadRecommendFeed(Integer.parseInt(contentId));
                } else if (!TextUtils.isEmpty(contentEid)) {
                    ((FeedFlowView) getMvpPresenter()).loadFailedRecommend(Integer.parseInt(contentEid));
                }
            }
        });


        ((BaseRefreshBinding) viewBinding).rvBaseList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Keeps scrollIdle true only in SCROLL_STATE_IDLE, so that isScrollIdle reports false
            // while a drag or fling is in progress.
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 不滑动
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    scrollIdle = true;
                } else {
                    // 滑动中
                    scrollIdle = false;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // These callbacks tie paging to the shared SuperPlayerManager, so only one video plays at
        // a time.
        layoutManager.setOnViewPagerListener(new ViewPagerListener() {
            @Override
            public void onPageSelected(int position, boolean isBottom) {
                Logger.d("linhd", "选中位置:" + position + "  是否是滑动到底部:" + isBottom);
                // currentPosition starts at 0, so the first report of page 0 returns here; the
                // first video is started by onPageStartPlay instead.
                if (currentPosition == position) {
                    //当前选中的是同一个不用去处理
                    Logger.d("linhd", "选中相同的位置: position=" + position + ", current=" + currentPosition);
                    return;
                }
                // Stops on a negative position or while the presenter or its feed list is not
                // ready, in which case currentPosition keeps its old value.
                if (position < 0 || getMvpPresenter() == null || ((FeedFlowView) getMvpPresenter()).getFeeds() == null)
                    return;
                // 数据位置
                currentPosition = position;
                ArrayList<RespFeedRecommend> datas = ((FeedFlowView) getMvpPresenter()).getFeeds();
                if (datas == null || datas.size() == 0 || datas.size() < position || !datas.get(position).isVideo())
                    return;
                // Only the first picture entry's video option is played; an item without pictures
                // or without a video option leaves the player idle.
                ArrayList<RespPicture> pictures = datas.get(position).getPicture();
                if (pictures == null || pictures.size() == 0) return;
                RespPlayOption option = pictures.get(0).getVideo();
                if (option == null) return;
                // Passing true marks the start as coming from a page selection.
                playVideoAt(position, option, true);
            }

            @Override
            public void onPageScrolled(int dy) {
                // Closes the screen when the user pulls down on the first page by more than 50
                // pixels; for example dy = -60 on page 0 finishes the activity, while dy = -30
                // does nothing.
                Logger.d("linhd", "dy = " + dy);
                if (currentPosition == 0 && dy < 0 && Math.abs(dy) > 50) {
                    // 在第一页继续下拉超过阈值时关闭页面
                    finish();
                }
            }

            @Override
            public void onPageStartPlay(int position) {
                // Runs when playback should start without a selection change. It reads the video
                // option of feed item 0 and plays it in the view at the given position with
                // fromPageSelected false.
                if (position < 0 || getMvpPresenter() == null || ((FeedFlowView) getMvpPresenter()).getFeeds() == null)
                    return;
                ArrayList<RespFeedRecommend> datas = ((FeedFlowView) getMvpPresenter()).getFeeds();
                if (datas == null || datas.size() == 0 || datas.get(0) == null || !datas.get(0).isVideo())
                    return;
                ArrayList<RespPicture> pictures = datas.get(0).getPicture();
                if (pictures == null || pictures.size() == 0) return;
                RespPlayOption option = pictures.get(0).getVideo();
                if (option == null) return;
                playVideoAt(position, option, false);
            }

            @Override
            public void onPageReleased(boolean isNext, int position) {
                // Releases the player only when the page leaving the screen is the current one.
                // This keeps a release for a page that was never current from stopping the video
                // now playing.
                Logger.d("linhd", "释放位置：position=" + position + "; current=" + currentPosition + "; isNext=" + isNext);
                if (position < 0 || getMvpPresenter() == null || ((FeedFlowView) getMvpPresenter()).getFeeds() == null)
                    return;
                ArrayList<RespFeedRecommend> datas = ((FeedFlowView) getMvpPresenter()).getFeeds();
                if (datas == null || datas.size() == 0 || position >= datas.size() || !datas.get(position).isVideo())
                    return;
                // release(false) is used on page changes, while onDestroy calls release(true).
                if (position == currentPosition) SuperPlayerManager.release(false);
            }

            @Override
            public void onPageScrolling(int position) {
                // For poster items only, switches the adapter to the compact state for that
                // position and cancels any pending show in its holder. Video items are left
                // untouched.
                Logger.d("linhd", "onScrolling() 位置: position=" + position + ", current=" + currentPosition);
                if (getMvpPresenter() == null) return;
                ArrayList<RespFeedRecommend> datas = ((FeedFlowView) getMvpPresenter()).getFeeds();
                if (datas == null || datas.isEmpty() || position >= datas.size())
                    return;
                RespFeedRecommend recommend = datas.get(position);
                if (!recommend.isPoster()) return;
                adapter.onCompactChanged(position, true);
                // The view is looked up among the RecyclerView's attached children; if none is
                // found, or it is not a poster holder, nothing is cancelled.
                View itemView = ((BaseRefreshBinding) viewBinding).rvBaseList.getChildAt(position);
                if (itemView == null) return;
                BaseRecommendHolder holder = (BaseRecommendHolder) ((BaseRefreshBinding) viewBinding).rvBaseList.getChildViewHolder(itemView);
                if (!(holder instanceof RecommendPosterHolder)) return;
                ((RecommendPosterHolder) holder).cancelPendingShow();
            }
        });
    }

    @Override
    public void initData() {
        // contentId takes priority over contentEid, and delete mode is 2 for contentId and 1 for
        // contentEid. With both empty nothing loads and no loading indicator appears; a
        // non-numeric extra makes Integer.parseInt throw.
        super.initData();
        if (!TextUtils.isEmpty(contentId)) {
            showLoading();
            ((FeedFlowView) getMvpPresenter()).loadRecommendFeed(Integer.parseInt(contentId));
            ((FeedFlowView) getMvpPresenter()).setDeleteMode(2);
        } else if (!TextUtils.isEmpty(contentEid)) {
            showLoading();
            ((FeedFlowView) getMvpPresenter()).loadFailedRecommend(Integer.parseInt(contentEid));
            ((FeedFlowView) getMvpPresenter()).setDeleteMode(1);
        }
    }

    /**
     * Each getMvpPresenter() call in this class is cast to FeedFlowView, so the presenter returned
     * here has to implement it.
     */
    @Override
    public RecommendVideoPresenter createPresenter() {
        return new RecommendVideoPresenter();
    }

    @Override
    public BaseRefreshBinding getViewBinding() {
        return BaseRefreshBinding.inflate(getLayoutInflater());
    }

    /**
     * getView returns this too, so the presenter's view callbacks such as showFeeds and showError
     * land on this activity.
     */
    public FeedView getRecommendView() {
        return this;
    }

    public boolean isScrollIdle() {
        return scrollIdle;
    }

    @Override
    public BaseView getView() {
        return getRecommendView();
    }

    /**
     * Starts the player inside the item view at a position, and only if that view is laid out and
     * not already playing. The play icon is hidden before the state check, so it also disappears
     * when the video is already running.
     */
    public final void playVideoAt(int position, RespPlayOption option, boolean fromPageSelected) {
        if (option == null) return;
        if (((BaseRefreshBinding) viewBinding).rvBaseList.getLayoutManager() == null) return;
        // findViewByPosition returns null for a position that is not laid out, for example right
        // after a data change, in which case nothing plays.
        View itemView = ((BaseRefreshBinding) viewBinding).rvBaseList.getLayoutManager().findViewByPosition(position);
        if (itemView == null) return;
        ImageView iconView = itemView.findViewById(R.id.iv_recommend_video_play);
        if (iconView != null) iconView.setVisibility(View.GONE);
        SuperPlayerView playerView = itemView.findViewById(R.id.spv_play_view);
        if (playerView == null || playerView.getPlayState() == SuperPlayerView.PLAYSTATE_PLAYING)
            return;
        VideoModel model = new VideoModel();
        // An empty AppID becomes appid 0; a non-numeric AppID makes Integer.parseInt throw out of
        // this method.
        model.appid = TextUtils.isEmpty(option.getAppID()) ? 0 : Integer.parseInt(option.getAppID());
        model.fileid = option.getFileID();
        model.sign = option.getSign();
        model.exper = option.getExper();
        model.t = option.getT();
        model.us = option.getUs();
        // The model fields are copied one to one from the play option before starting.
        SuperPlayerManager.start(playerView, model, fromPageSelected);
    }

    // 横竖屏切换
    @Override
    public void onFullScreenChanged(boolean fullScreen) {
        // While in full screen, paging, refresh and load more are all off, so a swipe cannot leave
        // the video.
        if (fullScreen) {
            layoutManager.setScrollEnabled(false);
            ((BaseRefreshBinding) viewBinding).container.setEnableRefresh(false);
            ((BaseRefreshBinding) viewBinding).container.setEnableLoadMore(false);
        } else {
            // Leaving full screen turns paging, refresh and load more back on and restores
            // keep-screen-on, the dark status bar and its black color.
            layoutManager.setScrollEnabled(true);
            ((BaseRefreshBinding) viewBinding).container.setEnableRefresh(true);
            ((BaseRefreshBinding) viewBinding).container.setEnableLoadMore(true);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            StatusBarUtils.setLightMode(activity, false);
            StatusBarUtils.setStatusBarColor(activity, Color.BLACK);
        }
    }

    /**
     * 发送一条评论
     *
     * @param position
     * @param recommend
     */
    @Override
    public void onItemComment(final int position, final RespFeedRecommend recommend) {
        // Review mode blocks commenting and shows the shared "under review" string.
        if (underReview) {
            ToastUtils.showShort(AppContext.getString(R.string.the_content_is_under_review_and_the_operation_is_not_currently_supported));
            return;
        }
        // Recording the position lets commentPraiseCallback find this item later.
        currentPosition = position;
        // A new keyboard dialog is created on each tap; exceptions are only printed, so a failure
        // opens no dialog.
        try {
            // 创建评论区
            keyBoardDialog = new CustomKeyBoardDialog(this, new CustomKeyBoardDialog.DialogCallback() {
                @Override
                public void onSend(String upMsg, boolean isAnonymous, List<LocalMediaEntity> medias, List<RespPersonList.ListBean> remindsData) {
                    // 发布评论
                    showLoading();
                    // The content id falls back to 0 when empty. The presenter is bound to this
                    // activity before prepare, and the send result comes back as a
                    // TYPE_COMMENTS_SEND_SUCCESS event handled in onEvent.
                    commentsUpPresenter = new CommentsUpPresenter(TextUtils.isEmpty(recommend.getId()) ? 0 : Integer.parseInt(recommend.getId()));
                    bindPresenter(commentsUpPresenter, RecommendVideoActivity.this);
                    commentsUpPresenter.setAnonymous(isAnonymous);
                    commentsUpPresenter.prepare(upMsg, 0, 0, medias, remindsData);
                }

                @Override
                public void onDismissWithText(String text) {
                    // The draft text travels by EventBus rather than a direct call; onEvent hands
                    // it to commentsUpPresenter when one exists.
                    EventBus.getDefault().post(new ValueHolder<>(EventType.TYPE_COMMENTS_SAVE_STATUS, text));
                }

                @Override
                public void onAtClicked() {
                    // 艾特
                    if (remindDialog == null)
                        remindDialog = new RemindDialog();
                    remindDialog.show(getSupportFragmentManager(), "AddRemindDialog");
                }
            });
            keyBoardDialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 点赞
    @Override
    public void onLike(final int position, final RespFeedRecommend recommend, final boolean showAnimation, final FrameLayout clickFrame) {
        // This review-mode check uses an inline toast text instead of the shared string resource.
        if (underReview) {
            ToastUtils.showShort("该内容审核中,暂不支持操作");
            return;
        }
        try {
            // Sends 1 when the item is already liked and 0 otherwise. The callback updates local
            // state without checking the code, for example is_praise 0 and praise_num 10 become 11
            // and 1.
            commonPresenter.zanWithListener(recommend.getIs_praise() != 1 ? 0 : 1, recommend.getId(), new IntStringCallback() {
                @Override
                public void onIntString(int code, String msg) {
                    if (showAnimation) {
                        showLikeAnimation(clickFrame);
                    }
                    // The count must change before the flag flips, since both read the old
                    // is_praise; the other order would move the count the wrong way.
                    recommend.setPraise_num(recommend.getIs_praise() == 1 ? recommend.getPraise_num() - 1 : recommend.getPraise_num() + 1);
                    recommend.setIs_praise(recommend.getIs_praise() == 1 ? 0 : 1);
                    adapter.notifyItemChanged(position, "change");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 投币
    @Override
    public void onItemCoin(final int position, final RespFeedRecommend recommend) {
        try {
            // An item without coin data does nothing.
            if (recommend == null || recommend.getCoin_data() == null) return;

            // The toast shows the total limit as coins the user may still give plus coins already
            // given; for example 0 remaining and 2 given shows 2.
            if (recommend.getCoin_data().getUser_can_coin_num() <= 0) {
                //用户不可投币
                ToastUtils.showShort(String.format("已达上限，单条内容最多可投%s币个！", recommend.getCoin_data().getUser_can_coin_num() + recommend.getCoin_data().getUser_coin_num()));
            } else {

                // Any dialog still attached is dismissed first, so a stale one cannot stay on
                // screen over the new one.
                if (insertCoinsBottomSheetDialog != null && insertCoinsBottomSheetDialog.isAdded()) {
                    insertCoinsBottomSheetDialog.dismiss();
                    insertCoinsBottomSheetDialog = null;
                }

                insertCoinsBottomSheetDialog = new InsertCoinsBottomSheetDialog(recommend.getCoin_data());
                insertCoinsBottomSheetDialog.show(getSupportFragmentManager(), "insertCoins");
                insertCoinsBottomSheetDialog.setCallBack(new InsertCoinsBottomSheetDialog.CallBack() {
                    @Override
                    public void onInsert(int coinNum, boolean ifLike) {
                        if (recommend.getCoin_data() == null) return;
                        // The request type is 0 when the user also likes the item and 2 for coins
                        // only.
                        int type = ifLike ? 0 : 2;
                        commonPresenter.zanInternal(type, recommend.getId(), coinNum, new IntStringCallback() {
                            @Override
                            public void onIntString(int code, String msg) {
                                //更新界面 投幣+点赞
                                if (coinNum > 0) {
                                    // Remaining coins and energy both drop by coinNum; for example
                                    // 3 remaining and energy "10.5" with coinNum 2 become 1 and
                                    // "8.5". Non-numeric energy makes parseFloat throw inside this
                                    // callback.
                                    recommend.getCoin_data().setUser_can_coin_num(recommend.getCoin_data().getUser_can_coin_num() - coinNum);
                                    recommend.getCoin_data().setEnergy(String.valueOf(Float.parseFloat(recommend.getCoin_data().getEnergy()) - coinNum));
                                }
                                // user_is_coin becomes 1 only when coins were actually given; with
                                // coinNum 0 it keeps its value.
                                recommend.getCoin_data().setUser_is_coin(coinNum > 0 ? 1 : recommend.getCoin_data().getUser_is_coin());
                                // coin_total is kept as a whole number, so "5" plus 2 becomes "7".
                                recommend.getCoin_data().setCoin_total(String.valueOf((long) (Double.parseDouble(recommend.getCoin_data().getCoin_total()) + coinNum)));

                                // The like is added only if the item was not liked before, so the
                                // count goes up by exactly one; for example praise_num 4 becomes 5
                                // and is_praise becomes 1.
                                if (recommend.getIs_praise() == 0 && ifLike) {
                                    //之前未赞
                                    recommend.setPraise_num(recommend.getIs_praise() == 1 ? recommend.getPraise_num() - 1 : recommend.getPraise_num() + 1);
                                    recommend.setIs_praise(recommend.getIs_praise() == 1 ? 0 : 1);
                                }
                                adapter.notifyItemChanged(position, "change");

                            }
                        });
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // 更多操作
    @Override
    public void onItemMore(final int position, final RespFeedRecommend recommend) {
        // Builds a menu that depends on ownership: the owner sees delete, others see follow or
        // unfollow, report and shield. Each click handler checks the label text instead of
        // trusting the slot it was called from.
        final RespUserInfo userInfo = recommend.getUser();
        if (bottomViewDialog != null) {
            bottomViewDialog = null;
        }

        // Ownership is a plain string comparison between the item's uid and the logged-in uid.
        boolean isSelf = TextUtils.equals(recommend.getUid(), UserManager.getInstance().getUid());
        List<String> optionData = new ArrayList<>();
        if (isSelf) {
            optionData.add("删除");
        } else {
            // The first label follows the current is_fans value, so the same slot toggles between
            // follow and unfollow.
            optionData.add(recommend.isIs_fans() ? "取消关注" : "关注");
            optionData.add("举报");
            optionData.add("屏蔽");
        }
        bottomViewDialog = new BottomViewDialog(activity);
        bottomViewDialog.setItems(optionData);
        bottomViewDialog.setListener(new BottomViewDialog.OptionClickListener() {
            @Override
            public void onFirstClick(final String content) {
                if (TextUtils.equals(content, "取消关注")) {
                    // 取消关注
                    if (twoOptionDialog == null)
                        twoOptionDialog = new TwoOptionDialog(activity);
                    // Unfollow asks for confirmation first, while follow at the first slot runs at
                    // once.
                    twoOptionDialog.showInfo("确定不再关注吗", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            twoOptionDialog.dismiss();
                            // The third argument is 1 to unfollow and 0 to follow, as in
                            // onItemFollow, and an empty uid becomes 0. Local state is updated
                            // right away without waiting for the server.
                            commonPresenter.toggleFollow(TextUtils.isEmpty(userInfo.getUid()) ? 0 : Integer.parseInt(userInfo.getUid()), 1, 1);
                            recommend.setIs_fans(false);
                            adapter.notifyItemChanged(position, "change");
                        }
                    }, "不再关注", null, "再想想", true);
                } else if (TextUtils.equals(content, "关注")) {
                    // 关注
                    commonPresenter.toggleFollow(TextUtils.isEmpty(userInfo.getUid()) ? 0 : Integer.parseInt(userInfo.getUid()), 1, 0);
                    recommend.setIs_fans(true);
                    adapter.notifyItemChanged(position, "change");
                }
            }

            @Override
            public void onSecondClick(final String content) {
                if (TextUtils.equals(content, "举报")) {
                    // The report page receives the content id, or 0 when empty, and report type 1
                    // for works or 4 otherwise.
                    ARouter.getInstance().build("/home/WorksReportActivity")
                            .withInt("key_content_id", TextUtils.isEmpty(recommend.getId()) ? 0 : Integer.parseInt(recommend.getId()))
                            .withInt("key_report_type", recommend.isWork() ? 1 : 4)
                            .navigation(activity);
                }
            }

            @Override
            public void onThirdClick(String content) {
                if (TextUtils.equals(content, "删除")) {
                    // The row is removed from the adapter before the server delete is sent.
                    // notifyItemRangeChanged then rebinds the rows after it, so their positions
                    // match again.
                    adapter.getItems().remove(position);
                    adapter.notifyItemRemoved(position);
                    adapter.notifyItemRangeChanged(position, adapter.getItems().size() - position);
                    ((FeedFlowView) getMvpPresenter()).deleteWorks(1, !TextUtils.isEmpty(recommend.getId()) ? Integer.parseInt(recommend.getId()) : 0);
                } else if (TextUtils.equals(content, "屏蔽")) {
                    ((FeedFlowView) getMvpPresenter()).shieldContent(!TextUtils.isEmpty(recommend.getId()) ? Integer.parseInt(recommend.getId()) : 0);
                }
            }
        });
        bottomViewDialog.show();

    }

    /**
     * 双击点赞
     */
    @Override
    public void showLikeAnimation(FrameLayout clickFrame) {
        // The like animation runs only outside review mode and only when the screen was opened by
        // contentId.
        if (underReview) return;
        if (!TextUtils.isEmpty(contentId)) {
            commonPresenter.showLikeAnimation(clickFrame);
        }
    }

    @Override
    public void showFeeds(ArrayList<RespFeedRecommend> datas) {
        // Loading and the load-more spinner are cleared before the data is applied.
        dismissLoading();
        ((BaseRefreshBinding) viewBinding).container.finishLoadMore();
        // When isFirstPage is true the list is replaced; otherwise the new items are appended.
        if (((FeedFlowView) getMvpPresenter()).isFirstPage()) {
            // 替换数据
            adapter.setItems(datas);
        } else {
            // 追加数据
            adapter.addItems(datas);
        }
    }

    /**
     * 分享
     *
     * @param position
     * @param recommend
     */
    @Override
    public void onItemShare(int position, RespFeedRecommend recommend) {
        // Review mode blocks sharing, using the same string resource as commenting.
        if (underReview) {
            ToastUtils.showShort(AppContext.getString(R.string.the_content_is_under_review_and_the_operation_is_not_currently_supported));
            return;
        }
        // The item is stored in a field; pictureIndex, set by onBannerPageChanged, picks which
        // poster image to save.
        this.currentRecommend = recommend;
        if (currentRecommend == null) {
            return;
        }
        try {
            // 获得分享标题
            String shareTitle;
            // The title falls back from share_title to title to content, then to a poster or video
            // default; for example an empty share_title with title "abc" gives "abc".
            if (!TextUtils.isEmpty(currentRecommend.getShare_title())) {
                shareTitle = currentRecommend.getShare_title();
            } else if (!TextUtils.isEmpty(currentRecommend.getTitle())) {
                shareTitle = currentRecommend.getTitle();
            } else if (!TextUtils.isEmpty(currentRecommend.getContent())) {
                shareTitle = currentRecommend.getContent();
            } else {
                if (currentRecommend.isPoster()) {
                    shareTitle = AppContext.getString(R.string.share_title_image);
                } else {
                    shareTitle = AppContext.getString(R.string.share_title_video);
                }
            }

            ShareInfoBean shareInfoBean = new ShareInfoBean();
            shareInfoBean.setTitle(shareTitle);
            // Integer.parseInt throws on an empty or non-numeric id here; the catch below prints
            // the error and no dialog opens.
            shareInfoBean.setId(Integer.parseInt(currentRecommend.getId()));
            shareInfoBean.setMaster_type(currentRecommend.getMaster_type());
            shareInfoBean.setType(currentRecommend.getType());
            shareInfoBean.setCover(currentRecommend.getCover());
            shareInfoBean.setUser_name(currentRecommend.getUser().getNickname());
            shareInfoBean.setUser_img(currentRecommend.getUser().getProfile_image());
            shareInfoBean.setTime(currentRecommend.getCreated_at());
            shareInfoBean.setShare_desc(String.format("来自 %s 的作品", currentRecommend.getUser().getNickname()));
            // user_top becomes the status, with empty read as 0.
            shareInfoBean.setStatus(TextUtils.isEmpty(currentRecommend.getUser_top()) ? 0 : Integer.parseInt(currentRecommend.getUser_top()));
            // workPass is true only on the contentId route.
            shareInfoBean.setWorkPass(!TextUtils.isEmpty(contentId));

            // Short videos and posters use content as the original title, and other items use
            // title.
            if (currentRecommend.isShortVideo()) {
                shareInfoBean.setOrigin_title(currentRecommend.getContent());
            } else {
                shareInfoBean.setOrigin_title(currentRecommend.isPoster() ? currentRecommend.getContent() : currentRecommend.getTitle());
            }
            shareInfoBean.setOrigin_cover(currentRecommend.getCover());
            if (currentRecommend.getUser() != null) {
                shareInfoBean.setOrigin_uid(currentRecommend.getUser().getUid());
                shareInfoBean.setOrigin_img(currentRecommend.getUser().getProfile_image());
                shareInfoBean.setOrigin_name(currentRecommend.getUser().getNickname());
            }

            if (shareDialog == null) {
                shareDialog = new ShareDialog(activity);
            }
            // The dialog is reused, so reset clears the options of the previous share before new
            // ones are added.
            shareDialog.reset();
            // Poster and video items alike keep the item's own id, or 0 when that is empty.
            if (currentRecommend.isPoster()) {
                // 表情包
                shareInfoBean.setId(TextUtils.isEmpty(currentRecommend.getId()) ? 0 : Integer.parseInt(currentRecommend.getId()));
                // For posters the save URL is the picture at pictureIndex, set only when that
                // index is in range.
                shareInfoBean.setPoster_type(0);
                if (recommend.getPicture() != null && pictureIndex < recommend.getPicture().size()) {
                    shareInfoBean.setSave_url(recommend.getPicture().get(pictureIndex).getPic_url());

                }
                // The owner gets delete and pin, while others get shield and report; posters also
                // offer poster and save-picture options.
                if (TextUtils.equals(UserManager.getInstance().getUid(), currentRecommend.getUser().getUid())) {
                    shareDialog.withTopicDelete();
                    shareDialog.withTopicTop();
                } else {
                    shareDialog.withShield();
                    shareDialog.withReport();
                }
                shareDialog.withSocialShare();
                shareDialog.withoutDynamics();
                shareDialog.withPrivateLetter();
                shareDialog.withCopyLink();
                shareDialog.withPoster();
                shareDialog.withSavePicture();
                shareDialog.showWithBean(getSupportFragmentManager(), shareInfoBean);
            } else {
                // 视频
                shareInfoBean.setId(!TextUtils.isEmpty(currentRecommend.getId()) ? Integer.parseInt(currentRecommend.getId()) : 0);
                // For videos, an owner whose item is in review gets pin only, and gets pin plus
                // delete otherwise.
                if (TextUtils.equals(UserManager.getInstance().getUid(), currentRecommend.getUser().getUid())) {
                    if (currentRecommend.isReview()) {
                        shareDialog.withTopicTop();
                    } else {
                        shareDialog.withTopicTop();
                        shareDialog.withTopicDelete();
                    }
                } else {
                    shareDialog.withReport();
                    shareDialog.withShield();
                }
                shareDialog.withSocialShare();
                shareDialog.withoutDynamics();
                shareDialog.withPrivateLetter();
                shareDialog.withCopyLink();
                shareDialog.showWithBean(getSupportFragmentManager(), shareInfoBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBannerPageChanged(int pictureIndex) {
        // Tracks the visible banner picture so onItemShare saves the right image.
        this.pictureIndex = pictureIndex;
    }

    @Override
    public void onBackClick() {
        finish();
    }

    /**
     * Handles a like made elsewhere for the item at currentPosition. It applies only when the
     * event's contentId matches that item and the item is not yet liked, then sets the count and
     * icon on the visible view directly instead of rebinding.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void commentPraiseCallback(CommentEvent event) {
        //评论点赞回调
        if (event.type == EventType.TYPE_COMMENTS_PARIS_STATUS) {
            RespFeedRecommend recommend = adapter.getItems().get(currentPosition);
            if (recommend != null && TextUtils.equals(recommend.getId(), event.contentId)) {
                LinearLayoutManager llm = (LinearLayoutManager) ((BaseRefreshBinding) viewBinding).rvBaseList.getLayoutManager();
                if (llm == null) {
                    return;
                }
                View itemView = llm.findViewByPosition(currentPosition);
                if (itemView == null) {
                    return;
                }
                // This check keeps a repeated event from counting the same like twice; for example
                // praise_num 7 goes to 8 only once.
                if (recommend.getIs_praise() == 1) return;
                recommend.setPraise_num(recommend.getPraise_num() + 1);
                recommend.setIs_praise(1);

                TextView changeLoveLayout = itemView.findViewById(R.id.tv_tools_love_num);
                if (changeLoveLayout != null) {
                    changeLoveLayout.setText(String.valueOf(recommend.getPraise_num()));
                    setLikeIcon(changeLoveLayout, R.drawable.ic_like);
                }
            }
        }
    }

    /**
     * Loads the drawable through the skin library so the active skin applies. setCompoundDrawables
     * draws using the drawable's existing bounds, so they are set to its minimum size first.
     */
    public final void setLikeIcon(TextView txt, int id) {
        Drawable drawable = SkinCompatResources.getDrawable(activity, id);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        txt.setCompoundDrawables(null, drawable, null, null);
    }

    @Override
    public void onPause() {
        // Playback pauses before the base class handles the pause.
        SuperPlayerManager.pause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Releases the player with true, detaches the presenters and closes any dialogs still
        // held. Fragment dialogs are dismissed only while attached, and the keyboard and
        // confirmation dialogs whenever they are non-null.
        SuperPlayerManager.release(true);
        commonPresenter.detachView();
        if (commentsUpPresenter != null) {
            commentsUpPresenter.detachView();
        }

        if (insertCoinsBottomSheetDialog != null && insertCoinsBottomSheetDialog.isAdded()) {
            insertCoinsBottomSheetDialog.dismiss();
            insertCoinsBottomSheetDialog = null;
        }

        if (shareDialog != null && shareDialog.isAdded()) {
            shareDialog.dismiss();
            shareDialog = null;
        }
        if (remindDialog != null && remindDialog.isAdded()) {
            remindDialog.dismiss();
            remindDialog = null;
        }
        if (productBottomSheetDialog != null && productBottomSheetDialog.isAdded()) {
            productBottomSheetDialog.dismiss();
            productBottomSheetDialog = null;
        }
        if (commentsListDialog != null && commentsListDialog.isAdded()) {
            commentsListDialog.dismiss();
            commentsListDialog = null;
        }
        if (keyBoardDialog != null) {
            keyBoardDialog.dismiss();
            keyBoardDialog = null;
        }
        if (twoOptionDialog != null) {
            twoOptionDialog.dismiss();
            twoOptionDialog = null;
        }

        super.onDestroy();
    }

    @Override
    public void showError(String msg, String code) {
        // The code is parsed as an int, and the value 10006 closes the screen; any other code only
        // hides the loading indicator.
        dismissLoading();
        if (!TextUtils.isEmpty(code)) {
            int index = Integer.parseInt(code);
            if (index == 10006) {
                finish();
            }
        }
    }

    @Override
    public void exit() {
        // exit simply finishes the activity.
        finish();
    }

    // 评论列表
    @Override
    public void onItemCommentList(final int position, RespFeedRecommend recommend) {
        // Review mode blocks the comment list.
        if (underReview) {
            ToastUtils.showShort("该内容审核中,暂不支持操作");
            return;
        }
        // Recording the position lets comment events refer to this item.
        currentPosition = position;
        try {
            // The id falls back to 0 when empty, and the comment count is passed as text.
            commentsListDialog = new CommentsListDialog(TextUtils.isEmpty(recommend.getId()) ? 0 : Integer.parseInt(recommend.getId()), String.valueOf(recommend.getComments_num()));
            commentsListDialog.show(getSupportFragmentManager(), "CommentsListDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // 商品
    @Override
    public void onItemProducts(int position, RespFeedRecommend recommend) {
        try {
            // A single product opens its detail page directly with source type 8. Several products
            // open the reused bottom sheet, and an empty list does nothing.
            if (ListUtils.isNotEmpty(recommend.getProduct_list())) {
                if (recommend.getProduct_list().size() == 1) {
                    ARouter.getInstance().build("/shop/ShopDetailActivity").withInt("key_shop_details_from_type", 8)
                            .withString("key_shop_product_id", recommend.getProduct_list().get(0).getId())
                            .withString("key_shop_details_publish_id", recommend.getUser().getUid())
                            .withString("key_content_id", recommend.getId()).navigation(activity);
                } else {
                    if (productBottomSheetDialog == null) {
                        productBottomSheetDialog = new ProductBottomSheetDialog(1);
                    }
                    productBottomSheetDialog.setProductData(recommend.getProduct_list(), recommend.getId(), recommend.getUser().getUid());
                    productBottomSheetDialog.show(getSupportFragmentManager(), "ProductBottomSheetDialog");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关注/取消关注
     *
     * @param position
     * @param recommend
     */
    @Override
    public void onItemFollow(final int position, final RespFeedRecommend recommend) {
        // Sends the current state (1 unfollows a followed user, 0 follows) and flips is_fans
        // locally without waiting for the result; for example is_fans true sends 1 and becomes
        // false.
        commonPresenter.toggleFollow(TextUtils.isEmpty(recommend.getUser().getUid()) ? 0 : Integer.parseInt(recommend.getUser().getUid()), 1, recommend.isIs_fans() ? 1 : 0);
        recommend.setIs_fans(!recommend.isIs_fans());
        adapter.notifyItemChanged(position, "change");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ValueHolder upDataHolder) {
        // Events are sorted first by value type, so a friend pick for a mention is told apart from
        // comment, share and delete events.
        if (upDataHolder.getValue() instanceof RespPersonList.ListBean) {
            RespPersonList.ListBean listBean = (RespPersonList.ListBean) upDataHolder.getValue();
            if (upDataHolder.getType() == EventType.TYPE_VALUE_AT_FRIEND) {
                Logger.d("CustomKeyBoardDialog", "remindsData:" + listBean.getNickname());
                // The mention goes into the open keyboard dialog, and the picker is closed.
                if (keyBoardDialog != null) {
                    keyBoardDialog.addMention(listBean);
                    remindDialog.dismiss();
                }
            }

        } else {
            // 评论完成后更新评论数
            if (upDataHolder.getType() == EventType.TYPE_COMMENTS_SEND_SUCCESS) {
                // After a comment is sent, every item with the same content id gets the server's
                // comment count. Rows that are not laid out are skipped because their views do not
                // exist.
                dismissLoading();
                List<RespFeedRecommend> upDataBackList = adapter.getItems();
                CommentInfo commentInfo = (CommentInfo) upDataHolder.getValue();
                if (commentInfo == null || commentInfo.getCommentBean() == null || TextUtils.isEmpty(commentInfo.getCommentBean().getComments_num()))
                    return;
                LinearLayoutManager llm = (LinearLayoutManager) ((BaseRefreshBinding) viewBinding).rvBaseList.getLayoutManager();
                if (llm == null) return;
                int count = upDataBackList.size();
                for (int i = 0; i < count; i++) {
                    if (TextUtils.equals(upDataBackList.get(i).getId(), commentInfo.getCommentBean().getContent_id())) {
                        View itemView = llm.findViewByPosition(i);
                        if (itemView == null) continue;
                        TextView letterNum = itemView.findViewById(R.id.tv_tools_letter_num);
                        if (letterNum != null)
                            letterNum.setText(commentInfo.getCommentBean().getComments_num());
                    }
                }
                // 评论的内容
            } else if (upDataHolder.getType() == EventType.TYPE_COMMENTS_SAVE_STATUS) {
                // Type 35 is posted by onDismissWithText in onItemComment with the unsent text.
                if (commentsUpPresenter != null)
                    commentsUpPresenter.setContent((String) upDataHolder.getValue());
                // 更新分享
            } else if (upDataHolder.getType() == EventType.TYPE_SHARE_UMENG || upDataHolder.getType() == EventType.TYPE_SHARE_COPY) {
                // A successful share raises the visible share count of the current item by one.
                // The placeholder text "分享" becomes "1", "7" becomes "8", and other non-numeric
                // text is left as it is.
                LinearLayoutManager llm = (LinearLayoutManager) ((BaseRefreshBinding) viewBinding).rvBaseList.getLayoutManager();
                if (llm == null) return;
                View itemView = llm.findViewByPosition(currentPosition);
                if (itemView == null) return;
                TextView changeLoveLayout = itemView.findViewById(R.id.tv_tools_share_num);
                if (changeLoveLayout != null) {
                    if (TextUtils.equals("分享", changeLoveLayout.getText())) {
                        changeLoveLayout.setText("1");
                    } else {
                        try {
                            changeLoveLayout.setText(String.valueOf(Integer.parseInt(changeLoveLayout.getText().toString()) + 1));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // 删除刷新动态列表
            } else if (upDataHolder.getType() == EventType.TYPE_SHARE_DELETE || upDataHolder.getType() == 85) {
                // Removes the first item whose id matches, using the iterator. deletePosition
                // counts the items before it, so ids [a, b, c] with "b" give position 1 and then
                // rebind 1 following row; no match changes nothing.
                String needDeleteId = (String) upDataHolder.getValue();
                int deletePosition = 0;
                boolean removed = false;
                List<RespFeedRecommend> datas = adapter.getItems();
                if (datas == null || datas.size() <= 0) return;
                for (Iterator<RespFeedRecommend> it = datas.iterator(); it.hasNext(); ) {
                    RespFeedRecommend data = it.next();
                    if (data != null && data.getId() != null && TextUtils.equals(needDeleteId, data.getId())) {
                        it.remove();
                        removed = true;
                        break;
                    }
                    deletePosition++;
                }
                if (!removed) return;
                adapter.notifyItemRemoved(deletePosition);
                adapter.notifyItemRangeChanged(deletePosition, adapter.getItems().size() - deletePosition);
            }
        }
    }
}
