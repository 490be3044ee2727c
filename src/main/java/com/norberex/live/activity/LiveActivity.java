/*
 * Runs one live room screen. initView builds the comment list and player; initData asks the
 * presenter for the room detail and gift list and starts the gift poller. The presenter's
 * showWorksDetail callback then plays or shows the tip, starts five-second status polling, loads
 * past comments and opens the room socket. Published comments are sent as JSON over that socket,
 * and pushed messages come back through onTextMessage into addComment, which drops repeated ids.
 * The floating window moves the single SuperPlayerView between the page and a system overlay, and
 * onDestroy stops the handler, polling, socket and player.
 */
package com.norberex.live.activity;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.norberex.basebean.CommentLiveBean;
import com.norberex.basebean.GiftVo;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.common.dialog.keyboard.CustomKeyBoardDialog;
import com.norberex.common.response.BaseResponse;
import com.norberex.common.service.ILoginService;
import com.norberex.home.content.resp.LiveBean;
import com.norberex.live.R;
import com.norberex.live.adapter.LiveCommentVAdapter;
import com.norberex.live.bean.GiftListDto;
import com.norberex.live.bean.UserHomeInfoBean;
import com.norberex.live.bean.WorksDetailBean2;
import com.norberex.live.dialogfragment.LiveGiftDialogFragment;
import com.norberex.live.dialogfragment.LiveShowMoreDialogFragment;
import com.norberex.live.dialogfragment.LiveUserDialogFragment;
import com.norberex.live.presenter.LivePresenter;
import com.norberex.player.libsuperplayer.SuperPlayerModel;
import com.norberex.player.libsuperplayer.SuperPlayerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;

import app.user.session.UserManager;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import live.listener.LiveCommentSender;
import live.listener.LiveGiftSender;
import live.listener.LiveKeyboardCallback;
import live.view.LiveView;
import live.websocket.SocketCallback;
import live.websocket.WebSocketHandler;
import okio.ByteString;

/**
 * 直播间：拉流播放、直播状态轮询、评论（历史评论加直播间长连接推送）、礼物与送礼动画、主播与用户卡片、
 * 详情、全屏和小窗播放。
 */
@Route(path = "/live/LiveActivity")
public class LiveActivity extends BaseActivity<LiveView, LivePresenter> implements LiveView, SocketCallback {

    /**
     * Filled from the route extra key_content_id; initView copies it into liveId, which
     * showWorksDetail later replaces with the loaded detail's id.
     */
    @Autowired(name = "key_content_id")
    public String contentId;

    @BindView(R.id.m_live_container_h)
    LinearLayout m_live_container_h;
    @BindView(R.id.m_player_container_h)
    FrameLayout m_player_container_h;
    @BindView(R.id.m_live_comment_btn_h)
    ImageView m_live_comment_btn_h;
    @BindView(R.id.m_live_suoxiao_btn_h)
    ImageView m_live_suoxiao_btn_h;
    @BindView(R.id.m_live_comment_container_h)
    RelativeLayout m_live_comment_container_h;
    @BindView(R.id.m_live_comment_list_h)
    RecyclerView m_live_comment_list_h;
    @BindView(R.id.m_live_lock_btn_h)
    ImageView m_live_lock_btn_h;
    @BindView(R.id.m_live_ctl_layout)
    LinearLayout m_live_ctl_layout;
    @BindView(R.id.m_live_tip_layout)
    FrameLayout m_live_tip_layout;
    @BindView(R.id.m_cover_img)
    ImageView m_cover_img;
    @BindView(R.id.m_title1_text)
    TextView m_title1_text;
    @BindView(R.id.m_title2_text)
    TextView m_title2_text;
    @BindView(R.id.m_live_top_layout)
    RelativeLayout m_live_top_layout;
    @BindView(R.id.m_live_container)
    RelativeLayout m_live_container;
    @BindView(R.id.m_live_top_yin)
    ImageView m_live_top_yin;
    @BindView(R.id.m_live_title)
    TextView m_live_title;
    @BindView(R.id.m_live_huati_txt)
    TextView m_live_huati_txt;
    @BindView(R.id.m_live_heat_txt)
    TextView m_live_heat_txt;
    @BindView(R.id.m_player_layout)
    RelativeLayout m_player_layout;
    @BindView(R.id.m_player_container)
    FrameLayout m_player_container;
    @BindView(R.id.m_live_anchor_portrait)
    ImageView m_live_anchor_portrait;
    @BindView(R.id.m_live_anchor_portrait2)
    ImageView m_live_anchor_portrait2;
    @BindView(R.id.m_live_anchor_name_txt)
    TextView m_live_anchor_name_txt;
    @BindView(R.id.m_live_anchor_name_txt2)
    TextView m_live_anchor_name_txt2;
    @BindView(R.id.m_live_guanzhu_container)
    LinearLayout m_live_guanzhu_container;
    @BindView(R.id.m_live_guanzhu_container2)
    LinearLayout m_live_guanzhu_container2;
    @BindView(R.id.m_live_guanzhu_btn)
    TextView m_live_guanzhu_btn;
    @BindView(R.id.m_live_close_btn)
    ImageView m_live_close_btn;
    @BindView(R.id.m_bottom_container)
    LinearLayout m_bottom_container;
    @BindView(R.id.m_live_comment_list)
    RecyclerView m_live_comment_list;
    @BindView(R.id.m_bottom_tip_img)
    ImageView m_bottom_tip_img;
    @BindView(R.id.m_bottom_tip)
    RelativeLayout m_bottom_tip;
    @BindView(R.id.m_bottom_tip_arrow)
    ImageView m_bottom_tip_arrow;
    @BindView(R.id.m_bottom_tip_txt)
    TextView m_bottom_tip_txt;
    @BindView(R.id.m_live_share_btn)
    ImageView m_live_share_btn;
    @BindView(R.id.m_full_screen_btn)
    ImageView m_full_screen_btn;
    @BindView(R.id.m_live_show_screen_btn)
    ImageView m_live_show_screen_btn;
    @BindView(R.id.m_live_gift_btn)
    ImageView m_live_gift_btn;
    @BindView(R.id.m_live_gift_container)
    RelativeLayout m_live_gift_container;
    @BindView(R.id.m_live_gift_portrait_img)
    ImageView m_live_gift_portrait_img;
    @BindView(R.id.m_live_gift_user_name_txt)
    TextView m_live_gift_user_name_txt;
    @BindView(R.id.m_live_gift_tip_txt)
    TextView m_live_gift_tip_txt;
    @BindView(R.id.m_live_gift_img)
    ImageView m_live_gift_img;
    @BindView(R.id.m_live_gift_num_txt)
    TextView m_live_gift_num_txt;
    @BindView(R.id.m_live_comment_input_btn)
    TextView m_live_comment_input_btn;
    @BindView(R.id.m_live_float_btn)
    ImageView m_live_float_btn;
    @BindView(R.id.m_live_xinxiaoxi_btn)
    TextView m_live_xinxiaoxi_btn;

    /**
     * 直播间 id（内容 id）
     */
    public String liveId;
    /**
     * Null until showWorksDetail runs; getDetailTitle, getDetailMessage, play, noPlay,
     * showLiveStatus and the anchor card listener check for null before reading it.
     */
    public WorksDetailBean2 worksDetail;
    /**
     * 正在发送的评论
     */
    public String commentText;
    /**
     * Null until showGiftList runs; updateEnergy does nothing before then.
     */
    public GiftListDto giftListDto;
    /**
     * Last heat text from showLiveDetail, kept even when empty, while the label is updated only
     * for non-empty text.
     */
    public String heatText;
    public LiveCommentVAdapter commentAdapter;
    public SuperPlayerView superPlayerView;
    /**
     * True from a successful play call until noPlay; showLiveStatus uses it to avoid restarting a
     * running stream, and showFloatWindow requires it.
     */
    public boolean isPulling;
    /**
     * Status polling subscription; disposed when status "3" arrives or in onDestroy.
     */
    public Disposable statusDisposable;
    /**
     * One Gson serves both directions of socket JSON.
     */
    public final Gson gson = new Gson();
    /**
     * Main-thread handler for the gift poller and for socket messages; onDestroy clears every
     * callback on it.
     */
    public final Handler uiHandler = new Handler(Looper.getMainLooper());

    /**
     * 送出和收到的礼物；礼物按队列依次展示，每个展示 pollInterval 毫秒
     */
    public final List<GiftVo> receivedGifts = new ArrayList<>();
    /**
     * Bounded to 50 gifts: offer returns false and the gift is dropped once full, and poll takes
     * from the head, so gifts show in arrival order.
     */
    public final LinkedBlockingDeque<GiftVo> giftQueue = new LinkedBlockingDeque<>(50);
    /**
     * With 3000 ms a gift shows for one interval and the bar stays hidden the next, so at most one
     * gift appears every 6 seconds.
     */
    public long pollInterval = 3000;
    public boolean giftAnimating;
    public final Runnable giftPoller = new Runnable() {
        @Override
        public void run() {
            // The poller reposts itself after every run, so it keeps going from initData until
            // onDestroy removes the handler's callbacks.
            showNextGift();
            uiHandler.postDelayed(this, pollInterval);
        }
    };

    /**
     * 小窗播放
     */
    public boolean floatingShown;
    /**
     * Used to add and remove the overlay window; floatContainer hosts the player only while
     * floatingShown is true.
     */
    public WindowManager windowManager;
    public WindowManager.LayoutParams floatLayoutParams;
    public FrameLayout floatContainer;

    /**
     * Static accessors hand out the activity's own fields, not copies, to code that holds only an
     * activity reference.
     */
    public static List<GiftVo> getReceivedGifts(LiveActivity activity) {
        return activity.receivedGifts;
    }

    public static LinkedBlockingDeque<GiftVo> getGiftQueue(LiveActivity activity) {
        return activity.giftQueue;
    }

    public static long getPollInterval(LiveActivity activity) {
        return activity.pollInterval;
    }

    public static void setGiftAnimating(LiveActivity activity, boolean animating) {
        activity.giftAnimating = animating;
    }

    public static boolean isFloatingShown(LiveActivity activity) {
        return activity.floatingShown;
    }

    public static Handler getUiHandler(LiveActivity activity) {
        return activity.uiHandler;
    }

    /**
     * 单击画面：显示或隐藏顶部栏与控制栏
     */
    public static void toggleControlsFromHandler(LiveActivity activity) {
        // The toggle is posted so it runs on the main thread; each bar flips on its own, so if one
        // was hidden separately they stay out of step.
        activity.uiHandler.post(() -> {
            if (activity.m_live_top_layout != null) {
                activity.m_live_top_layout.setVisibility(activity.m_live_top_layout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
            if (activity.m_live_ctl_layout != null) {
                activity.m_live_ctl_layout.setVisibility(activity.m_live_ctl_layout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * 评论输入框弹出时收起底部栏，收起时恢复
     */
    public static void applyCommentPanelLayout(LiveActivity activity, boolean keyboardShown) {
        // INVISIBLE rather than GONE keeps the bar's space, so the layout does not jump when the
        // input panel opens.
        if (activity.m_bottom_container != null) {
            activity.m_bottom_container.setVisibility(keyboardShown ? View.INVISIBLE : View.VISIBLE);
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.live_activity_live;
    }

    @Override
    public boolean isBaseUiEnable() {
        return false;
    }

    @Override
    public boolean isRouterEnable() {
        return true;
    }

    @Override
    public LiveView getView() {
        return this;
    }

    @Override
    public LivePresenter getPresenter() {
        // While presenter is null each call builds a new LivePresenter; once it is set, that same
        // instance is returned.
        return presenter == null ? new LivePresenter() : presenter;
    }

    public WorksDetailBean2 getWorksDetailBean() {
        return worksDetail;
    }

    public WorksDetailBean2 getWorksDetail() {
        return worksDetail;
    }

    public String getDetailTitle() {
        // Before the detail loads, title and message are empty strings.
        return worksDetail == null ? "" : worksDetail.getLive_act_title();
    }

    public String getDetailMessage() {
        return worksDetail == null ? "" : worksDetail.getContent();
    }

    public String getHeatText() {
        return heatText;
    }

    public GiftListDto getGiftListDto() {
        return giftListDto;
    }

    @Override
    public void initView() {
        setContentView(getContentLayoutId());
        super.initView();
        // The routed id is the working id until showWorksDetail sets the loaded one.
        liveId = contentId;
        commentAdapter = new LiveCommentVAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Stacking from the end keeps the newest comments at the bottom of the list.
        manager.setStackFromEnd(true);
        m_live_comment_list.setLayoutManager(manager);
        m_live_comment_list.setAdapter(commentAdapter);
        // The player view is created once here; showFloatWindow and dismissFloatWindow only move
        // it between parents.
        superPlayerView = new SuperPlayerView(this);
        superPlayerView.setPlayerViewCallback(new FloatWindowTouchListener(this));
        m_player_container.addView(superPlayerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        windowManager = (WindowManager) getApplicationContext().getSystemService(WINDOW_SERVICE);
    }

    @Override
    public void initData() {
        super.initData();
        // Without an id the screen closes; otherwise liveId must be a decimal integer string,
        // since parseInt throws on anything else.
        if (TextUtils.isEmpty(liveId)) {
            finish();
            return;
        }
        presenter.loadWorksDetail(UserManager.getInstance().isLogin(), Integer.parseInt(liveId));
        presenter.fetchGiftList();
        // The first gift check comes one interval after start.
        uiHandler.postDelayed(giftPoller, pollInterval);
    }

    @Override
    public void initListener() {
        super.initListener();
        m_live_close_btn.setOnClickListener(v -> onBackPressed());
        m_live_comment_input_btn.setOnClickListener(v -> {
            // Comment input and gifts need a login; otherwise checkLogin opens the login screen
            // and the dialog is not shown.
            if (checkLogin()) {
                CustomKeyBoardDialog dialog = new CustomKeyBoardDialog(this, new LiveCommentSender(this));
                dialog.setOnVisibilityListener(new LiveKeyboardCallback(this));
                dialog.show();
            }
        });
        m_live_gift_btn.setOnClickListener(v -> {
            if (checkLogin()) {
                LiveGiftDialogFragment.showDialog(this).setListener(new LiveGiftSender(this));
            }
        });
        m_live_title.setOnClickListener(v -> LiveShowMoreDialogFragment.showDialog(this));
        m_live_huati_txt.setOnClickListener(v -> LiveShowMoreDialogFragment.showDialog(this));
        // One listener opens the anchor card from the portrait, the name and the follow area, once
        // a detail with its user is loaded.
        View.OnClickListener anchorCard = v -> {
            if (worksDetail != null && worksDetail.getUser() != null) {
                LiveUserDialogFragment.showDialog(this, worksDetail.getUser().getUid(), null);
            }
        };
        m_live_anchor_portrait.setOnClickListener(anchorCard);
        m_live_anchor_name_txt.setOnClickListener(anchorCard);
        m_live_guanzhu_container.setOnClickListener(anchorCard);
        // 清屏：隐藏或显示评论
        m_live_show_screen_btn.setOnClickListener(v -> m_live_comment_list.setVisibility(
                m_live_comment_list.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE));
        m_full_screen_btn.setOnClickListener(v -> superPlayerView.requestPlayMode(SuperPlayerView.PLAYMODE_FULLSCREEN));
        m_live_float_btn.setOnClickListener(v -> showFloatWindow());
        // Jumps to the newest comment and hides the new-message button that addComment showed.
        m_live_xinxiaoxi_btn.setOnClickListener(v -> {
            m_live_comment_list.scrollToPosition(commentAdapter.getItemCount() - 1);
            m_live_xinxiaoxi_btn.setVisibility(View.GONE);
        });
    }

    /**
     * 未登录时去登录
     */
    public final boolean checkLogin() {
        // With no user logged in, opens the login flow through the router service and returns
        // false; the caller's action is not run afterwards.
        if (!UserManager.getInstance().isLogin()) {
            ((ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation()).openLogin(this);
            return false;
        }
        return true;
    }

    @Override
    public void showWorksDetail(boolean isLogin, WorksDetailBean2 bean) {
        worksDetail = bean;
        // The loaded detail's id replaces the routed one for status queries, comments and the
        // socket.
        liveId = bean.getId();
        m_live_title.setText(bean.getTitle());
        m_live_huati_txt.setText(bean.getLive_act_title());
        ImageLoaderHelper.loadUrlAuto(bean.getCover(), m_cover_img);
        if (bean.getUser() != null) {
            ImageLoaderHelper.loadUrlCircle(bean.getUser().getProfile_image(), m_live_anchor_portrait, null, true);
            m_live_anchor_name_txt.setText(bean.getUser().getNickname());
        }
        // The follow area is hidden when the user already follows the anchor or is the anchor.
        m_live_guanzhu_container.setVisibility(bean.isIs_fans() || TextUtils.equals(bean.getUid(), UserManager.getInstance().getUid()) ? View.GONE : View.VISIBLE);
        LiveBean live = bean.getLive();
        // Only push status "1" starts playback; any other status shows the tip with the live's two
        // title lines.
        if (live != null && "1".equals(live.getPush_status())) {
            play();
        } else {
            noPlay();
        }
        // 直播结束后不再轮询状态
        if (live == null || !"3".equals(live.getPush_status())) {
            startPolling();
        }
        // Past comments come through the presenter and pushed ones through the socket;
        // addComment's id check keeps a comment that arrives both ways from showing twice.
        presenter.loadLiveComments(Integer.parseInt(liveId), 0, 0);
        connectRoom();
    }

    /**
     * 连上直播间的长连接：评论发出后经它送到房间里的每个人
     */
    public final void connectRoom() {
        // The socket address is the Retrofit base URL plus the room path; replaceFirst turns an
        // https scheme into wss and http into ws.
        String url = RetrofitManager.getRetrofit().baseUrl() + "live/socket?cid=" + liveId;
        // WebSocketHandler is a shared instance, so setting this activity as its listener replaces
        // any earlier one, and onDestroy disconnects that same instance.
        WebSocketHandler socket = WebSocketHandler.getInstance();
        socket.setListener(this);
        socket.setUrl(url.replaceFirst("^http", "ws"));
        socket.connect();
    }

    public final void play() {
        LiveBean live = worksDetail == null ? null : worksDetail.getLive();
        // Without an FLV pull address nothing changes: the tip stays and isPulling stays false.
        if (live == null || live.getPull() == null || TextUtils.isEmpty(live.getPull().getFlv())) {
            return;
        }
        m_live_tip_layout.setVisibility(View.GONE);
        SuperPlayerModel model = new SuperPlayerModel();
        model.url = live.getPull().getFlv();
        superPlayerView.playWithModel(model);
        isPulling = true;
    }

    public final void noPlay() {
        // The player is reset even if it was not playing, and the tip shows the live's two title
        // lines.
        superPlayerView.resetPlayer();
        isPulling = false;
        LiveBean live = worksDetail == null ? null : worksDetail.getLive();
        if (live != null) {
            m_title1_text.setText(live.getTit1());
            m_title2_text.setText(live.getTit2());
        }
        m_live_tip_layout.setVisibility(View.VISIBLE);
    }

    /**
     * 每 5 秒查询一次直播状态
     */
    public final void startPolling() {
        // First query after 5 seconds, then every 5; ticks move to the main thread before the
        // presenter query, and errors are only printed.
        statusDisposable = Observable.interval(5, 5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> presenter.queryLiveStatus(liveId, "1"), Throwable::printStackTrace);
    }

    @Override
    public void showLiveStatus(BaseResponse<LiveBean> data) {
        LiveBean live = data.getData();
        // A response without data, or one that arrives before the detail, is ignored.
        if (live == null || worksDetail == null) {
            return;
        }
        worksDetail.setLive(live);
        if ("1".equals(live.getPush_status())) {
            // Repeated status "1" replies do not restart a running stream.
            if (!isPulling) {
                play();
            }
        } else {
            // Any other status stops playback; status "3" also ends polling, so no later reply can
            // start play again.
            noPlay();
            if ("3".equals(live.getPush_status()) && statusDisposable != null) {
                statusDisposable.dispose();
            }
        }
    }

    @Override
    public void showLiveDetail(String heat, String shareNum, List<CommentLiveBean> commentList, List<GiftVo> giftList, int lastCommentId, int lastGiftOrderId) {
        heatText = heat;
        if (!TextUtils.isEmpty(heat)) {
            m_live_heat_txt.setText(heat);
        }
        if (commentList != null) {
            for (CommentLiveBean comment : commentList) {
                addComment(comment);
            }
        }
        // Gifts join the display queue; beyond its 50 slots they are dropped.
        if (giftList != null) {
            for (GiftVo gift : giftList) {
                giftQueue.offer(gift);
            }
        }
    }

    /**
     * 加到评论列表末尾（同一条评论只加一次）；不在底部时提示有新消息
     */
    public final void addComment(CommentLiveBean comment) {
        // Duplicate ids are found by a linear scan of every shown comment, so one comment from
        // history and from the socket appears once.
        for (CommentLiveBean shown : commentAdapter.getData()) {
            if (TextUtils.equals(shown.getId(), comment.getId())) {
                return;
            }
        }
        // Being at the bottom is checked before adding, as the list cannot scroll further down;
        // then the list follows the new comment, otherwise it stays put and the new-message button
        // appears.
        boolean atBottom = !m_live_comment_list.canScrollVertically(1);
        commentAdapter.addData(comment);
        if (atBottom) {
            m_live_comment_list.scrollToPosition(commentAdapter.getItemCount() - 1);
        } else {
            m_live_xinxiaoxi_btn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 评论发布成功后送进直播间
     */
    @Override
    public void showPublishCommentResult(boolean isSuccess, String msg, String nickname, String liveId, String content, Integer commentId) {
        if (!isSuccess) {
            // On failure only the message is shown, and commentText is left as it was.
            ToastUtils.showShort(msg);
            return;
        }
        // The published comment is not added to the list here; it is sent over the room socket as
        // JSON and appears only if it arrives through onTextMessage.
        CommentLiveBean comment = new CommentLiveBean();
        comment.setId(String.valueOf(commentId));
        comment.setFrom_uid(UserManager.getInstance().getUid());
        comment.setUser_nickname(nickname);
        comment.setContent(content);
        // guanFang is set when the work's is_official value is 1.
        comment.guanFang = worksDetail != null && worksDetail.getIs_official() == 1;
        WebSocketHandler.getInstance().send(gson.toJson(comment));
        commentText = null;
    }

    /**
     * 礼物栏：上一个礼物展示满一个间隔后收起，再取出下一个礼物展示
     */
    public final void showNextGift() {
        // Ticks alternate: a tick that finds a gift showing hides it and shows nothing new, and
        // the next tick takes the next gift, so each gift stays up one poll interval; an empty
        // queue leaves the bar hidden.
        if (giftAnimating) {
            m_live_gift_container.setVisibility(View.GONE);
            giftAnimating = false;
            return;
        }
        GiftVo gift = giftQueue.poll();
        if (gift == null) {
            return;
        }
        ImageLoaderHelper.loadUrlCircle(gift.portrait, m_live_gift_portrait_img, null, true);
        m_live_gift_user_name_txt.setText(gift.userName);
        m_live_gift_tip_txt.setText(String.format("送出%s", gift.giftName));
        ImageLoaderHelper.loadUrlAuto(gift.giftImg, m_live_gift_img);
        m_live_gift_num_txt.setText(String.format("x%s", gift.giftNum));
        m_live_gift_container.setVisibility(View.VISIBLE);
        giftAnimating = true;
    }

    /**
     * 小窗播放：把播放器移到悬浮窗里，回到直播间时收回
     */
    public final void showFloatWindow() {
        // Acts only while the stream is playing and no overlay exists yet.
        if (floatingShown || !isPulling) {
            return;
        }
        // From Android M the overlay permission is needed; without it the settings page for this
        // package opens, and the user must tap the button again after granting it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())));
            return;
        }
        // The player leaves the page first, since a view can have only one parent and addView
        // would otherwise throw.
        m_player_container.removeView(superPlayerView);
        floatContainer = new FrameLayout(getApplicationContext());
        floatContainer.addView(superPlayerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Half the screen width at 16:9; example: 1080 px gives 540 by 303.
        int width = getResources().getDisplayMetrics().widthPixels / 2;
        // TYPE_APPLICATION_OVERLAY from Android O and TYPE_PHONE before it; FLAG_NOT_FOCUSABLE
        // lets key input go to the window behind.
        floatLayoutParams = new WindowManager.LayoutParams(width, width * 9 / 16,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        floatLayoutParams.gravity = Gravity.TOP | Gravity.START;
        windowManager.addView(floatContainer, floatLayoutParams);
        // floatingShown is set before moveTaskToBack, so the onPause that follows sees it and
        // keeps the player running.
        floatingShown = true;
        superPlayerView.requestPlayMode(SuperPlayerView.PLAYMODE_FLOAT);
        moveTaskToBack(true);
    }

    public final void dismissFloatWindow() {
        if (!floatingShown) {
            return;
        }
        // The flag clears first, then the overlay window goes and the player returns to the page
        // in window mode.
        floatingShown = false;
        windowManager.removeView(floatContainer);
        floatContainer.removeView(superPlayerView);
        m_player_container.addView(superPlayerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        superPlayerView.requestPlayMode(SuperPlayerView.PLAYMODE_WINDOW);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back to the page always pulls the player out of the overlay.
        dismissFloatWindow();
        superPlayerView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // While floating, the player keeps playing with the page in the background.
        if (!floatingShown) {
            superPlayerView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        // Teardown order: overlay removed with the player back in the page, every handler callback
        // including the gift poller removed, polling disposed, socket disconnected, player
        // released, then the base class.
        dismissFloatWindow();
        uiHandler.removeCallbacksAndMessages(null);
        if (statusDisposable != null) {
            statusDisposable.dispose();
        }
        WebSocketHandler.getInstance().disconnect();
        superPlayerView.release();
        super.onDestroy();
    }

    @Override
    public void onTextMessage(String text) {
        // The JSON is parsed on the calling thread; only the list change is posted to the main
        // thread, and it is skipped once the activity is finishing.
        CommentLiveBean comment = gson.fromJson(text, CommentLiveBean.class);
        uiHandler.post(() -> {
            if (!isFinishing()) {
                addComment(comment);
            }
        });
    }

    /**
     * Connection events and binary frames are ignored; only text frames carry comments.
     */
    @Override
    public void onOpen() {
    }

    @Override
    public void onClosing() {
    }

    @Override
    public void onFailure(Throwable t) {
    }

    @Override
    public void onClosed() {
    }

    @Override
    public void onBytesMessage(ByteString bytes) {
    }

    @Override
    public void showGiftList(GiftListDto dto) {
        giftListDto = dto;
    }

    @Override
    public void updateEnergy(float energy) {
        if (giftListDto != null) {
            // A new energy value updates the cached gift list and is dropped before that list has
            // arrived.
            giftListDto.energy = energy;
        }
    }

    @Override
    public void showResponse(BaseResponse data) {
        // Generic responses only show their message as a toast.
        ToastUtils.showShort(data.getMsg());
    }

    @Override
    public void showSendGiftResult(boolean isSuccess, int giftId, int count, String uidTime) {
    }

    @Override
    public void showUserHomeInfo(UserHomeInfoBean bean) {
    }
}
