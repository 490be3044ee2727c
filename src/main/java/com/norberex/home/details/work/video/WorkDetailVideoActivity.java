/*
 * Displays one video work: it loads the work's details, feeds them to an H5 template in a bridge
 * web view, plays the video and fills in the author header, the counts and the recommendations.
 * cid and eid are injected route arguments that pick how details are loaded. A non-empty cid also
 * turns on commenting, likes and double-tap handling. When loading succeeds, mWorksDetailBean2
 * becomes the state that later clicks, likes, shares and EventBus events read and change. The
 * orientation listener, the rotation-setting observer and the player's fullscreen callbacks share
 * the portraitScreen and user-click flags that decide when the player switches between window and
 * fullscreen. initView must inject route arguments before anything reads cid or eid.
 */
package com.norberex.home.details.work.video;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.norberex.basebean.CommentInfo;
import com.norberex.basebean.LocalMediaEntity;
import app.util.holder.ValueHolder;
import com.norberex.common.event.PraiseContentEvent;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.basecore.log.LogHelper;
import com.norberex.basecore.util.DataSaveUtils;
import com.norberex.basecore.util.FastFileUtil;
import com.norberex.basecore.util.SystemUtils;
import com.norberex.basecore.util.toast.ToastUtils;
import com.norberex.common.base.ui.BaseActivity;
import com.norberex.common.comments.CommentsFragment;
import com.norberex.common.comments.CommentsUpContacts;
import com.norberex.common.comments.CommentsUpPresenter;
import com.norberex.common.jsbridge.ScanPicUrlBeans;
import com.norberex.common.jsbridge.WVJBWebView;
import com.norberex.common.jsbridge.WebViewManager;
import com.norberex.common.presenter.CommonPresenter;
import com.norberex.common.presenter.contracts.CommonContracts;
import com.norberex.common.response.BaseResponse;
import com.norberex.common.share.ShareContacts;
import com.norberex.common.share.ShareDialog;
import com.norberex.common.share.bean.RespPersonList;
import com.norberex.common.share.widget.RemindDialog;
import com.norberex.common.share.widget.ShareFriendDialog;
import com.norberex.common.util.GsonUtil;
import com.norberex.common.view.customkeyboard.CustomKeyBoardDialog;
import com.norberex.common.view.dialog.LoadingDialog;
import com.norberex.common.widget.MyScrollView;
import com.norberex.common.zip.ziputil.ZipManager;
import com.norberex.constant.app.EventType;
import com.norberex.constant.app.HttpCode;
import com.norberex.home.R;
import com.norberex.home.adapter.TaWorksAdapter;
import com.norberex.live.bean.WorksDetailBean2;
import com.norberex.home.details.work.dialog.ProductBuyListPopupWindow;
import com.norberex.home.details.work.video.contacts.WorkDetailVideoContacts;
import com.norberex.home.details.work.video.presenter.WorkDetailVideoPresenter;
import com.norberex.player.VideoPlayerManager;
import com.norberex.player.libsuperplayer.SuperPlayerView;
import com.norberex.player.player.superplayer.VideoModel;
import com.norberex.preview.ImagePreviewManager;
import com.norberex.constant.app.Content;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.LinkedTransferQueue;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import skin.support.content.res.SkinCompatResources;

/**
 * Acts as the view for three presenters: its own WorkDetailVideoPresenter loads details,
 * CommonPresenter handles praise, follow and animations, and CommentsUpPresenter posts comments.
 * It also implements SuperPlayerView callbacks, which report fullscreen changes back here.
 */
@Route(path = "/home/WorkDetailVideoActivity")
public class WorkDetailVideoActivity extends BaseActivity<WorkDetailVideoContacts.IView, WorkDetailVideoPresenter> implements CommonContracts.IView, CommentsUpContacts.IView,
        WorkDetailVideoContacts.IView, View.OnClickListener, MyScrollView.OnScrollChangeListener, ShareContacts.IView, SuperPlayerView.OnSuperPlayerViewCallback {
    LinearLayout ll_skeleton;
    SmartRefreshLayout smart_ll;
    NestedScrollView scrollview;//滚动布局
    ImageView iv_back01;
    LinearLayout more_btn_layout;
    ImageView more_btn;
    SuperPlayerView superPlayerView;
    ConstraintLayout cl_user_layout;
    ImageView iv_works_article_back;
    ImageView iv_works_article_avatar;//头像
    ImageView iv_works_article_label;//认证标签
    TextView tv_works_article_nickname;//昵称
    TextView tv_works_article_focus;//关注按钮
    TextView tv_works_article_tag;//头衔
    ImageView iv_works_article_refinement;//精选
    FloatingActionButton m_buy_btn;//商品购买按钮
    WVJBWebView webView;//H5
    LinearLayout llTaWindow;
    RecyclerView ta_works_rec;
    FrameLayout common_fl;
    LinearLayout ll_recommend_footer_layout;
    TextView tv_tools_input;//快速输入框
    TextView tv_tools_share_num;//分享数量
    TextView tv_tools_letter_num;//评论数量
    TextView tv_tools_love_num;//点赞数量
    FrameLayout mLayout;

    /**
     * Full-size overlay added on top of the window's decor view in initView. The big like
     * animation is played into it.
     */
    FrameLayout svgaContainer;

    /**
     * Used only to delay finish() after a no-content response. onDestroy clears its callbacks and
     * then nulls it.
     */
    private Handler mHandler = new Handler();

    /**
     * Filled by ARouter.inject in initView. A non-empty value marks a published work and enables
     * comments, praise, touch handlers and the full share menu. It is parsed with
     * Integer.parseInt, so it must be numeric.
     */
    @Autowired(name = "key_content_id")
    String cid = null;
    /**
     * Read only when cid is empty, as the alternative id for loading details.
     */
    @Autowired(name = "key_content_ex_id")
    String eid;//当前页面内容编号

    TaWorksAdapter mTaWorksAdapter;//Ta的作品推荐适配器
    private CustomKeyBoardDialog customKeyBoardDialog;//键盘工具

    private CommentsUpPresenter upPresenter;//评论发布逻辑处理类
    private CommentsFragment commentFragment;//评论Fragment(显示回复列表)
    private LoadingDialog loadingDialog;//加载提示Dialog
    private RemindDialog remindDialog;//@显示列表资源
    private RemindDialog privateDialog;//@显示列表资源
    private ShareDialog shareDialog;//分享列表资源
    private CommonPresenter commonPresenter;//通用业务类（点赞、关注、收藏）
    long progress = 0;
    long duration = 0;
    //评论@人员集合
    private List<RespPersonList.ListBean> atList = new ArrayList<>();

    /**
     * Stays null until showSuccessVideoDetail runs. Handlers that read it before then either check
     * for null or, in doubleClickLike, catch the resulting exception.
     */
    WorksDetailBean2 mWorksDetailBean2 = null;            //作品基本信息
    WorksDetailBean2.PlayOptionBean video;

    /**
     * Two ACTION_UP events closer than this many milliseconds count as a double tap.
     */
    private static final long CLICK_INTERVAL_TIME = 400L;
    /**
     * Static, so one timestamp is shared by the web view and comment-container touch listeners and
     * by every instance of this activity.
     */
    private static long lastClickTime;

    /**
     * Holds the text of the last comment sent from the keyboard dialog.
     */
    public String mContent;
    /**
     * When true, a successful detail load scrolls the page to the comment container after 500 ms.
     */
    boolean is_comment;

    @Override

    protected boolean isFullScreen() {
        return false;
    }

    /**
     * Created lazily by startListener and nulled by stopListener, so a start after a stop builds a
     * fresh listener.
     */
    private OrientationEventListener mOrientationListener;

    private RotationObserver mRotationObserver;

    /**
     * Mirrors the player mode: cleared by onStartFullScreenPlay and set by onStopFullScreenPlay.
     * The orientation listener reads it so it only requests a mode the player is not already in.
     */
    private boolean portraitScreen = true;

    /**
     * Calling this again while a listener exists only re-enables that same listener, so no
     * duplicates are created.
     */
    private void startListener() {
        if (mOrientationListener == null) {
            mOrientationListener = new OrientationEventListener(this) {
                @Override
                public void onOrientationChanged(int rotation) {

                    LogHelper.e(TAG, "rotation=" + rotation);

                    // Angles are in degrees from 0 to 359, and ORIENTATION_UNKNOWN (-1) matches
                    // neither range. 0–30 or 330 and above counts as upright, and 250–290 as one
                    // landscape side. Other angles, such as 90 or 180, change nothing. For
                    // example, 340 takes the portrait branch and 270 takes the landscape branch.
                    if (rotation >= 0 && rotation <= 30 || rotation >= 330) {
                        //设置竖屏
                        //判断当前是否竖屏
                        if (!userClickFullScreen && !portraitScreen) {
                            LogHelper.e(TAG, "rotation 设置竖屏");
                            WorkDetailVideoActivity.this.superPlayerView.requestPlayMode(SuperPlayerView.PLAYMODE_WINDOW);
                        }
                        // After one upright reading, a fullscreen the user left by tapping no
                        // longer blocks automatic landscape.
                        userClickStopFullScreen = false;
                    } else if (rotation >= 250 && rotation <= 290) {
                        //设置横屏
                        //判断当前是否横屏
                        if (!userClickStopFullScreen && portraitScreen) {
                            LogHelper.e(TAG, "rotation 设置横屏");
                            WorkDetailVideoActivity.this.superPlayerView.requestPlayMode(SuperPlayerView.PLAYMODE_FULLSCREEN);
                        }
                        // A landscape reading clears the user's fullscreen tap, so the next
                        // upright reading can return to window mode.
                        userClickFullScreen = false;
                    }
                }
            };
        }
        mOrientationListener.enable();
    }

    private void stopListener() {
        if (mOrientationListener != null) {
            mOrientationListener.disable();
            mOrientationListener = null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_work_detail_video;
    }

    @Override
    public WorkDetailVideoPresenter createPresenter() {
        return new WorkDetailVideoPresenter();
    }

    @Override
    protected void initView() {
        // Keeps the display awake while this screen is shown, for video playback.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.initView();
        // Populates the @Autowired cid and eid. It has to run before the trims and parses below,
        // or they would see the default values.
        ARouter.getInstance().inject(this);
        setToolbarVisible(View.GONE);
        // Integer.parseInt rejects surrounding whitespace, so ids are trimmed before any parse.
        if (!TextUtils.isEmpty(cid)) {
            cid = cid.trim();
        }
        if (!TextUtils.isEmpty(eid)) {
            eid = eid.trim();
        }
        mLayout = findViewById(R.id.m_layout);

        // Adding the overlay as the last child of the decor view makes it draw above the activity
        // content at full size. The child counts before and after are logged.
        FrameLayout rootView = (FrameLayout) getWindow().getDecorView();
        LogHelper.e(TAG, "root view child: " + rootView.getChildCount());
        svgaContainer = new FrameLayout(getContext());
        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        rootView.addView(svgaContainer, params);
        LogHelper.e(TAG, "root view child(added): " + rootView.getChildCount());

        ll_skeleton = findViewById(R.id.ll_skeleton);
        scrollview = findViewById(R.id.scrollView);
        smart_ll = findViewById(R.id.smart_ll);

        iv_back01 = findViewById(R.id.iv_back01);
        more_btn_layout = findViewById(R.id.more_btn_layout);
        more_btn = findViewById(R.id.more_btn);

        superPlayerView = findViewById(R.id.superPlayerView);
        // Lets the player report fullscreen entry and exit through onStartFullScreenPlay and
        // onStopFullScreenPlay.
        superPlayerView.setPlayerViewCallback(this);

        cl_user_layout = findViewById(R.id.cl_user_layout);
        iv_works_article_back = findViewById(R.id.iv_works_article_back);
        iv_works_article_avatar = findViewById(R.id.iv_works_article_avatar);
        iv_works_article_label = findViewById(R.id.iv_works_article_label);
        tv_works_article_nickname = findViewById(R.id.tv_works_article_nickname);
        tv_works_article_focus = findViewById(R.id.tv_works_article_focus);
        tv_works_article_tag = findViewById(R.id.tv_works_article_tag);
        iv_works_article_refinement = findViewById(R.id.iv_works_article_refinement);
        m_buy_btn = findViewById(R.id.m_buy_btn);
        webView = findViewById(R.id.webView);

        llTaWindow = findViewById(R.id.ll_ta_window);
        ta_works_rec = findViewById(R.id.ta_works_rec);
        scrollview = findViewById(R.id.scrollView);
        common_fl = findViewById(R.id.common_fl);
        ll_recommend_footer_layout = findViewById(R.id.ll_recommend_footer_layout);
        tv_tools_input = findViewById(R.id.tv_tools_input);
        tv_tools_share_num = findViewById(R.id.tv_tools_share_num);
        tv_tools_letter_num = findViewById(R.id.tv_tools_letter_num);
        tv_tools_love_num = findViewById(R.id.tv_tools_love_num);

        // Attached here and detached in onDestroy.
        commonPresenter = new CommonPresenter();
        commonPresenter.attachView(this);

        // The comment presenter exists only for published works. The input click handler checks
        // cid before it touches upPresenter.
        if (!TextUtils.isEmpty(cid)) {
            upPresenter = new CommentsUpPresenter(Integer.parseInt(cid), true);
            upPresenter.attachView(this);
        }
        WebViewManager.getInstance().init(webView);
        // The page sends JSON with an image list and the tapped path, and a preview opens at that
        // image. If the path matches nothing, the index stays 0 and the preview starts at the
        // first image.
        webView.registerHandler("magnifyImg", new WVJBWebView.WVJBHandler() {
            @Override
            public void request(String data, WVJBWebView.WVJBResponseCallback callback) {
                if (!TextUtils.isEmpty(data)) {
                    ScanPicUrlBeans scanPicUrlBeans = GsonUtil.GsonToBean(data, ScanPicUrlBeans.class);
                    if (scanPicUrlBeans != null && scanPicUrlBeans.getLists() != null && scanPicUrlBeans.getLists().size() > 0) {
                        int length = scanPicUrlBeans.getLists().size();
                        int index = 0;
                        // The loop does not stop at a match, so the last equal entry wins. For
                        // example, lists [a, b, a] with current a gives index 2.
                        for (int i = 0; i < length; i++) {
                            if (scanPicUrlBeans.getLists().get(i).equals(scanPicUrlBeans.getCurrentPath())) {
                                index = i;
                            }
                        }
                        ImagePreviewManager.getInstance().show(activity, index, scanPicUrlBeans.getLists());
                    }
                }
            }
        });
        WebViewManager.getInstance().loadUrl(webView);

        // Routes a tapped recommendation by its type string. "1" and "2" open the recommend-video
        // screen, "3" and "4" open a new instance of this screen, and "6" opens the article
        // screen. Any other non-empty type shows a toast, and an empty or null type is ignored.
        mTaWorksAdapter = new TaWorksAdapter(activity, new TaWorksAdapter.OnTabClickListener() {
            @Override
            public void onTabClickListener(WorksDetailBean2.RecommendBean recommendBean) {
                String type = recommendBean.getType();
                if (!TextUtils.isEmpty(type)) {
                    switch (type) {
                        case "1":
                        case "2":
                            ARouter.getInstance().build("/home/RecommendVideoActivity")
                                    .withString("key_content_id", recommendBean.getId())
                                    .navigation(activity);
                            break;
                        case "3":
                        case "4":
                            ARouter.getInstance().build("/home/WorkDetailVideoActivity")
                                    .withString("key_content_id", recommendBean.getId())
                                    .navigation(activity);
                            break;
                        case "6":
                            ARouter.getInstance().build("/home/WorkDetailArticleActivity")
                                    .withString("key_content_id", recommendBean.getId())
                                    .navigation(activity);
                            break;
                        default:
                            ToastUtils.show("此作品不存在");
                            break;
                    }
                }
            }
        });
        ta_works_rec.setLayoutManager(new LinearLayoutManager(this));
        ta_works_rec.setAdapter(mTaWorksAdapter);

        String url;
        if (!FastFileUtil.isFileExists(String.format("%s%s", ZipManager.UNZIP_FILE_NAME, "index.html"))) {
            url = "file:///android_asset/index.html";
        } else {
            url = String.format("%s%s%s", "file://", ZipManager.UNZIP_FILE_NAME, "index.html");
        }

        LogHelper.e(TAG, "使用H5模板：" + url);

        webView.loadUrl(url);

        // ACCELEROMETER_ROTATION equals 1 when system auto-rotate is on. The default 0 treats a
        // missing setting as off.
        boolean rotation = android.provider.Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
        if (rotation) {
            startListener();
        }
        // Only created here. It is registered in onResume and unregistered in onDestroy, and it
        // starts or stops the orientation listener when the setting changes.
        mRotationObserver = new RotationObserver(new Handler());


        // cid takes priority over eid. Either id is parsed with Integer.parseInt, which throws
        // NumberFormatException if it is not numeric.
        if (!TextUtils.isEmpty(cid)) {
            getPresenter().getVideoDetail(true, Integer.parseInt(cid));
        } else if (!TextUtils.isEmpty(eid)) {
            getPresenter().getWorksDetailFailed(true, Integer.parseInt(eid));
        } else {
            ToastUtils.show("内容id不能为空");
        }


        // Double-tap liking is wired only for published works.
        if (!TextUtils.isEmpty(cid)) {
            // Every touch action is queued for doubleClickLike. Returning false leaves the event
            // to the WebView, so scrolling and page taps still work.
            webView.setOnTouchListener((v, motionEvent) -> {
                int action = motionEvent.getAction();
                LogHelper.d(TAG, "onTouchListener: " + action);
                eventQueue.offer(action);
                if (action == MotionEvent.ACTION_UP) {
                    doubleClickLike();
                }
                return false;
            });
            // Returning true claims the gesture from ACTION_DOWN, so this listener also receives
            // the ACTION_UP it checks.
            common_fl.setOnTouchListener((v, motionEvent) -> {
                int action = motionEvent.getAction();
                LogHelper.d(TAG, "onTouchListener: " + action);
                if (action == MotionEvent.ACTION_UP) {
                    // An UP within 400 ms of the last recorded UP is a double tap. Otherwise the
                    // time is recorded. A double tap does not update lastClickTime, so taps at
                    // 1000, 1300 and 1350 all measure from 1000 and both later taps count as
                    // doubles.
                    long clickTime = SystemClock.uptimeMillis();
                    if ((clickTime - lastClickTime) < CLICK_INTERVAL_TIME) {
                        LogHelper.d("btn listener: ", "btn is doubleClicked!");
                        commonPresenter.playAnimation(svgaContainer, "like_big.svga");
                        // The praise request is sent only when the work is not already liked.
                        if (mWorksDetailBean2.getIs_praise() != 1) {
                            commonPresenter.playAnimation(svgaContainer, "like_big.svga");
                            commonPresenter.reqPraise(0, Integer.parseInt(mWorksDetailBean2.getId()), new WorkDetailVideoPraiseCallback(this));
                        }
                    } else {
                        LogHelper.d("btn listener: ", "btn is clicked!");
                        lastClickTime = clickTime;
                    }
                }
                return true;
            });

        }
        // Only logs the scroll position.
        scrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                LogHelper.e(TAG, "scrollY=" + scrollY);
            }
        });

    }

    /**
     * A concurrent queue: the web view touch listener adds touch actions and doubleClickLike
     * removes them.
     */
    Queue<Integer> eventQueue = new LinkedTransferQueue<>();

    /**
     * Runs on each ACTION_UP from the web view. It needs at least three queued actions and then
     * drains only up to the first ACTION_UP, so events from one tap can wait for the next call.
     * Trace: tap one leaves DOWN and UP, size 2, and the method returns. Tap two finds four
     * actions, drains DOWN and UP with count 2, and checks the time.
     */
    private synchronized void doubleClickLike() {
        try {
            if (eventQueue.size() < 3) {
                return;
            }

            int count = 0;
            while (!eventQueue.isEmpty()) {
                Integer event = eventQueue.poll();
                if (event == null) {// 不会进入
                    continue;
                }
                ++count;
                if (MotionEvent.ACTION_UP == event) {
                    break;
                }
            }
            LogHelper.d(TAG, "count: " + count);
            // More than seven events before the first UP means the drained gesture was a drag or
            // scroll, not a tap. It is dropped without updating lastClickTime.
            if (count > 7) {
                return;
            }

            long clickTime = SystemClock.uptimeMillis();
            if ((clickTime - lastClickTime) < CLICK_INTERVAL_TIME) {
                LogHelper.d("btn listener: ", "btn is doubleClicked!");
                commonPresenter.playAnimation(svgaContainer, "like_big.svga");
                // Only an unliked work (is_praise 0) is liked. A successful response goes to
                // praise(0, ...) to bump the count and icon.
                if (mWorksDetailBean2.getIs_praise() == 0) {
                    commonPresenter.playAnimation(svgaContainer, "like_big.svga");
                    commonPresenter.reqPraise(0, Integer.parseInt(mWorksDetailBean2.getId()), new CommonContracts.PraiseCallback() {
                        @Override
                        public void result(boolean rest, int type, int id) {
                            if (rest) {
                                praise(0, Integer.parseInt(mWorksDetailBean2.getId()));
                            }
                        }
                    });

                }
            } else {
                LogHelper.d("btn listener: ", "btn is clicked!");
                lastClickTime = clickTime;
            }
        } catch (Exception e) {
            // Any exception, such as from a detail bean that has not loaded or a non-numeric id,
            // is logged and that tap is dropped.
            LogHelper.w(e.getMessage(), e);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        iv_works_article_avatar.setOnClickListener(this);
        tv_tools_input.setOnClickListener(this);
        iv_works_article_back.setOnClickListener(this);
        tv_works_article_focus.setOnClickListener(this);
        llTaWindow.setOnClickListener(this);
        tv_tools_input.setOnClickListener(this);
        tv_tools_letter_num.setOnClickListener(this);
        tv_tools_love_num.setOnClickListener(this);
        tv_tools_share_num.setOnClickListener(this);
        iv_back01.setOnClickListener(this);
        more_btn.setOnClickListener(this);
        m_buy_btn.setOnClickListener(this);
        // The footer is finished at once rather than waiting for the request. The comment fragment
        // loads its next page on its own.
        smart_ll.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                smart_ll.finishLoadMore();
                if (commentFragment != null) {
                    commentFragment.loadComments();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back01 || v.getId() == R.id.iv_works_article_back) {
            finish();
        } else if (v == iv_works_article_avatar && mWorksDetailBean2 != null) {
            // Parses the author uid as an int. This needs mWorksDetailBean2 to be loaded, and
            // taps before it has loaded are ignored.
            ARouter.getInstance().build("/my/PersonCenterOtherActivity").withInt("key_person_uid", Integer.parseInt(mWorksDetailBean2.getUid())).withInt("key_follow_source", 3).navigation();
        } else if (v == tv_tools_input) {
            //判断作品是否未发布
            if (TextUtils.isEmpty(cid)) {
                ToastUtils.show("未发布作品无法评论");
                return;
            }
            //快速输入弹窗
            customKeyBoardDialog = new CustomKeyBoardDialog(this, new CustomKeyBoardDialog.OnClickBoardListener() {

                @Override
                public void send(String content, List<LocalMediaEntity> img, List<RespPersonList.ListBean> atList) {
                    // The loading dialog opened here is hidden by showSubmit on success or by
                    // showError on failure.
                    showLoading();
                    mContent = content;
                    upPresenter.requestUpComments(content, 0, 0, img, atList);
                }

                @Override
                public void onTextChange(String content) {
                    EventBus.getDefault().post(new ValueHolder<>(EventType.TYPE_COMMENTS_SAVE_STATUS, content));
                }

                @Override
                public void at() {
                    // Created once and reused. Picked people come back through EventBus as
                    // TYPE_VALUE_AT_FRIEND, which onEvent handles.
                    if (remindDialog == null) {
                        remindDialog = new RemindDialog();
                    }
                    if (getFragmentManager() != null) {
                        remindDialog.show(getSupportFragmentManager(), "");
                    }
                }
            });
            customKeyBoardDialog.setContent(upPresenter.getContent());
            customKeyBoardDialog.show();
        } else if (v.getId() == R.id.tv_works_article_focus) {
            // Optimistic toggle. The third argument is 1 when currently following, which
            // unfollows, and 0 when not. The local flag flips right away without waiting for a
            // result. After a follow, the button gets the followed text but is then hidden.
            if (mWorksDetailBean2 != null) {
                if (mWorksDetailBean2.isIs_fans()) {
                    commonPresenter.toggleFollow(Integer.parseInt(mWorksDetailBean2.getUid()), 3, 1);
                    mWorksDetailBean2.setIs_fans(false);
                } else {
                    commonPresenter.toggleFollow(Integer.parseInt(mWorksDetailBean2.getUid()), 3, 0);
                    mWorksDetailBean2.setIs_fans(true);
                }
                tv_works_article_focus.setText(mWorksDetailBean2.isIs_fans() ? "已关注" : "关注");

                if (mWorksDetailBean2.isIs_fans()) {
                    tv_works_article_focus.setVisibility(View.GONE);
                } else {
                    tv_works_article_focus.setVisibility(View.VISIBLE);
                }
            }
        } else if (v.getId() == R.id.ll_ta_window) {

        }
        // 点赞收藏分享相关操作
        else if (v == tv_tools_love_num) {
            //判断作品是否未发布
            if (TextUtils.isEmpty(cid)) {
                ToastUtils.show("未发布作品无法点赞");
                return;
            }
            if (mWorksDetailBean2 == null) {
                return;
            }
            // The counter and icon change only inside the callback and only when rest is true. A
            // liked work sends request type 1 (cancel). An unliked one plays the animation and
            // sends type 0.
            if (mWorksDetailBean2.getIs_praise() == 1) {
                commonPresenter.reqPraise(1, Integer.parseInt(mWorksDetailBean2.getId()), new CommonContracts.PraiseCallback() {
                    @Override
                    public void result(boolean rest, int type, int id) {
                        if (rest) {
                            praise(1, Integer.parseInt(mWorksDetailBean2.getId()));
                        }
                    }
                });

            } else {
                commonPresenter.playAnimation(svgaContainer, "like_big.svga");
                commonPresenter.reqPraise(0, Integer.parseInt(mWorksDetailBean2.getId()), new CommonContracts.PraiseCallback() {
                    @Override
                    public void result(boolean rest, int type, int id) {
                        if (rest) {
                            praise(0, Integer.parseInt(mWorksDetailBean2.getId()));
                        }
                    }
                });
            }

        }
        //评论作品
        else if (v == tv_tools_letter_num) {
            // Runs after pending layout so getTop and getScrollY are current. It toggles between
            // the comment area and the previous spot. For example, with scrollY 100 and the
            // container top at 800, it saves 100 and jumps to 800. The next tap finds 800 is not
            // greater than 800 and returns to 100.
            if (commentFragment != null) {
                if (commentFragment.getTvComment() != null) {
                    scrollview.post(new Runnable() {
                        @Override
                        public void run() {
                            if (common_fl.getTop() > scrollview.getScrollY()) {
                                lastScrollY = scrollview.getScrollY();
                                scrollview.scrollTo(0, common_fl.getTop());
                            } else {
                                scrollview.scrollTo(0, lastScrollY);
                            }
                        }
                    });
                }
            }
        }
        //分享逻辑
        else if (v == tv_tools_share_num) {
            share();
        } else if (v == more_btn) {
            share();
        } else if (v == m_buy_btn) {
            ProductBuyListPopupWindow productBuyListPopupWindow;                   // 商品购买清单弹出窗
            // 判断作品是否未发布
            if (TextUtils.isEmpty(cid)) {
                return;
            }
            // 商品购买清单弹出窗
            if (mWorksDetailBean2.getProduct_list() != null && !mWorksDetailBean2.getProduct_list().isEmpty()) {
                productBuyListPopupWindow = new ProductBuyListPopupWindow(activity, v);
                //购物车
                productBuyListPopupWindow.showWindow(mWorksDetailBean2.getProduct_list());
            }
        }
    }

    /**
     * 分享逻辑
     */
    private void share() {
        //判断数据是否加载完成
        if (mWorksDetailBean2 == null) {
            return;
        }
        // Uses the title when present. Otherwise it formats share_title with the author's
        // nickname.
        String shareContent = TextUtils.isEmpty(mWorksDetailBean2.getTitle()) ? String.format(getString(R.string.share_title), mWorksDetailBean2.getUser().getNickname()) : mWorksDetailBean2.getTitle();
        // The signed-in user's uid from local storage, with "" when none is saved. Comparing it
        // with the author's uid decides which menu is built.
        String uid = DataSaveUtils.getInstance().decodeString("user_uid", "");
        int contentId = Integer.parseInt(mWorksDetailBean2.getId());
        // Missing master type and type fall back to the work master type and "0".
        String masterType = TextUtils.isEmpty(mWorksDetailBean2.getMaster_type()) ? Content.Master_Type.CONTENT_MASTER_TYPE_WORK : mWorksDetailBean2.getMaster_type();
        String type = TextUtils.isEmpty(mWorksDetailBean2.getType()) ? "0" : mWorksDetailBean2.getType();

        // A new dialog is built on each call and kept in the field so onDestroy can dismiss it.
        shareDialog = new ShareDialog(activity);

        if (TextUtils.equals(uid, mWorksDetailBean2.getUser().getUid())) {
            // The owner of an unpublished work gets only the delete entry. The owner of a
            // published work gets share, private letter, forward, copy, delete and top management,
            // and addTop parses user_top as an int.
            if (TextUtils.isEmpty(cid)) {
                shareDialog.addDelete(false)
                        .setDataShow(getSupportFragmentManager(), contentId, masterType, type);
            } else {
                shareDialog
                        .addUmShare(shareContent, mWorksDetailBean2.getCover(), shareContent)//分享
                        .addPrivateLetter(mWorksDetailBean2.getCover(), mWorksDetailBean2.getUser().getCover_image(), shareContent, mWorksDetailBean2.getUser().getNickname())//私信
                        .addForward(mWorksDetailBean2.getCover(), mWorksDetailBean2.getCreated_at(), shareContent, mWorksDetailBean2.getUser().getNickname())//转发
                        .addCopy()//复制
                        .addDelete(true)//删除
                        .addTop(Integer.parseInt(mWorksDetailBean2.getUser_top()))//置顶管理
                        .setDataShow(getSupportFragmentManager(), contentId, masterType, type);
            }
        } else {
            // Other users get report and shield in place of delete and top.
            shareDialog
                    .addUmShare(shareContent, mWorksDetailBean2.getCover(), shareContent)//分享
                    .addPrivateLetter(mWorksDetailBean2.getCover(), mWorksDetailBean2.getUser().getCover_image(), shareContent, mWorksDetailBean2.getUser().getNickname())//私信
                    .addForward(mWorksDetailBean2.getCover(), mWorksDetailBean2.getCreated_at(), shareContent, mWorksDetailBean2.getUser().getNickname())//转发
                    .addCopy()//复制
                    .addReport()//举报
                    .addShield()//屏蔽
                    .setDataShow(getSupportFragmentManager(), contentId, masterType, type);
        }
    }

    /**
     * 添加评论列表Fragment
     *
     * @param commentsNum 评论数
     */
    private void initFragment(String commentsNum) {
        //判断作品是否未发布
        if (TextUtils.isEmpty(cid)) {
            return;
        }
        // The fragment is added only on the first successful load. Later loads keep the existing
        // one and its list.
        if (commentFragment != null) {//已存在，则不刷新
            return;
        }
        // Built through the router with the numeric cid and the comment count string, then added
        // into common_fl.
        commentFragment = (CommentsFragment) ARouter.getInstance()
                .build("/common/commentsFragment")
                .withInt("key_content_id", Integer.parseInt(cid))
                .withString("key_comments_num", commentsNum)
                .navigation();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.common_fl, commentFragment);
        transaction.show(commentFragment);
        // Allowing state loss means a commit after the activity state is saved does not throw,
        // though the transaction may be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 作品明细获取成功回调
     */
    @Override
    public void showSuccessVideoDetail(boolean isRefresh, WorksDetailBean2 mWorksDetailBean) {
        // A null result is stored too, and then nothing else updates.
        this.mWorksDetailBean2 = mWorksDetailBean;
        if (mWorksDetailBean != null) {
            // The source type is set before serializing so the H5 template receives it in the
            // posted JSON. The page's reply is ignored.
            mWorksDetailBean.setSourceType(2);
            webView.callHandler("transferPostInfo", GsonUtil.GsonToString(mWorksDetailBean2), new WVJBWebView.WVJBResponseCallback() {
                @Override
                public void callback(Object data) {

                }
            });
            ll_skeleton.setVisibility(View.GONE);
            //评论列表
            initFragment(mWorksDetailBean.getComments_num());

            if (is_comment) {
                // The 500 ms delay lets the freshly added comment fragment lay out before its
                // container's top is used.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scrollview.scrollTo(0, common_fl.getTop());
                    }
                }, 500);
            }
            //用户信息
            WorksDetailBean2.UserBean user = mWorksDetailBean.getUser();
            ImageLoaderHelper.loadUrlCircle(user.getProfile_image(), iv_works_article_avatar, null, true);
            //认证标签
            if (user.getUser_type() == 2 || user.getUser_type() == 3) {
                iv_works_article_label.setVisibility(View.VISIBLE);
                iv_works_article_label.setImageResource(R.drawable.ic_office);//官方
            } else if (user.getUser_type() == 4) {
                iv_works_article_label.setImageResource(R.drawable.ic_creation);//创作者
                iv_works_article_label.setVisibility(View.VISIBLE);
            } else {
                iv_works_article_label.setVisibility(View.GONE);
            }
            //头衔
            if (!TextUtils.isEmpty(user.getTitle())) {
                tv_works_article_tag.setVisibility(View.VISIBLE);
                tv_works_article_tag.setText(user.getTitle());
            } else {
                tv_works_article_tag.setVisibility(View.GONE);
            }
            //昵称
            tv_works_article_nickname.setText(TextUtils.isEmpty(user.getNickname()) ? "" : user.getNickname());
            tv_works_article_focus.setText(mWorksDetailBean.isIs_fans() ? "已关注" : "关注");

            if (mWorksDetailBean.isIs_fans()) {
                tv_works_article_focus.setVisibility(View.GONE);
            } else {
                tv_works_article_focus.setVisibility(View.VISIBLE);
            }


            //为数量判断 判断是否显示为零
            if (TextUtils.isEmpty(mWorksDetailBean.getPraise_num()) || TextUtils.equals("0", mWorksDetailBean.getPraise_num())) {
                tv_tools_love_num.setText("点赞");
            } else {
                tv_tools_love_num.setText(mWorksDetailBean.getPraise_num());
            }

            // The filled or outline heart comes from is_praise, and only 1 counts as liked.
            int drawable = mWorksDetailBean.getIs_praise() == 1 ? R.drawable.ic_like : R.drawable.ic_unlike;
            updateTextStyle(tv_tools_love_num, drawable);
            if (TextUtils.isEmpty(mWorksDetailBean.getComments_num()) || TextUtils.equals("0", mWorksDetailBean.getComments_num())) {
                tv_tools_letter_num.setText("评论");
            } else {
                tv_tools_letter_num.setText(mWorksDetailBean.getComments_num());
            }
            if (TextUtils.isEmpty(mWorksDetailBean.getShare_num()) || TextUtils.equals("0", mWorksDetailBean.getShare_num())) {
                tv_tools_share_num.setText("分享");
            } else {
                tv_tools_share_num.setText(mWorksDetailBean.getShare_num());
            }


            //视频详情
            video = mWorksDetailBean2.getVideo();
            if(video!=null){
                LogHelper.e("models--------", video.toString());
                //初始化播放器
                VideoModel models = new VideoModel();

                models.appid = Integer.parseInt(video.getAppID());
                models.fileid = video.getFileID();
                models.sign = video.getSign();
                models.exper = video.getExper();
                models.t = video.getT();
                models.us = video.getUs();
                VideoPlayerManager.getInstance().put(this, superPlayerView);
                VideoPlayerManager.getInstance().play(this, superPlayerView, models);
            }
            //推荐作品
            mTaWorksAdapter.setData(true, mWorksDetailBean.getRecommend());
            // The buy button is visible only when the product list is non-empty.
            if (mWorksDetailBean2.getProduct_list() != null && !mWorksDetailBean2.getProduct_list().isEmpty()) {
                m_buy_btn.setVisibility(View.VISIBLE);
            } else {
                m_buy_btn.setVisibility(View.GONE);
            }
        }
    }

    private void updateTextStyle(TextView textView, int resId) {
        // Loaded through the skin library so the icon follows the active skin.
        // setCompoundDrawables uses the drawable's bounds as given, so they are set to the minimum
        // size first, and the icon goes above the text.
        Drawable playDrawable = SkinCompatResources.getDrawable(getContext(), resId);
        playDrawable.setBounds(0, 0, playDrawable.getMinimumWidth(), playDrawable.getMinimumHeight());
        textView.setCompoundDrawables(null, playDrawable, null, null);
    }

    /**
     * Scroll position saved by the comment jump, which the next jump returns to.
     */
    int lastScrollY = 0;

    /**
     * 作品明细获取失败回调
     *
     * @param messageBaseModel 失败响应
     */
    @Override
    public void showFailVideoDetail(BaseResponse messageBaseModel) {
        // Only a no-content status is handled: the message is toasted and the screen closes 500 ms
        // later, long enough for the toast to show. Other failure statuses do nothing here.
        if (HttpCode.CODE_HTTP_NO_CONTENT == messageBaseModel.getStatus()) {
            ToastUtils.show(messageBaseModel.getMsg());
            mHandler.postDelayed(() -> finish(), 500);
        }
    }


    /**
     * 滚动至底部
     */
    @Override
    public void onScrollToEnd() {
        // The cast requires common_fl to sit in a LinearLayout. The 56 dp bottom margin is
        // converted to pixels by SystemUtils.dpToPx.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) common_fl.getLayoutParams();
        layoutParams.bottomMargin = SystemUtils.dpToPx(56);
        common_fl.setLayoutParams(layoutParams);
    }

    /**
     * 重写返回键点击事件
     */
    @Override
    public void onBackPressed() {
        // While fullscreen, the back key is swallowed entirely. It does not leave fullscreen here.
        if (!fullScreen) {
            super.onBackPressed();
        }
    }

    private boolean fullScreen = false;
    /**
     * True when the user tapped into fullscreen. It stops the upright orientation reading from
     * forcing window mode.
     */
    private boolean userClickFullScreen = false;
    /**
     * True when the user tapped out of fullscreen. It stops a landscape reading from forcing
     * fullscreen.
     */
    private boolean userClickStopFullScreen = false;

    /**
     * 点击全屏
     */
    @Override
    public void onStartFullScreenPlay(boolean fromUserClick) {

        // Hides everything except the player and records whether the user's tap caused the change.
        portraitScreen = false;

        cl_user_layout.setVisibility(View.GONE);
        scrollview.setVisibility(View.GONE);
        ll_recommend_footer_layout.setVisibility(View.GONE);
        iv_back01.setVisibility(View.GONE);
        fullScreen = true;

        userClickFullScreen = fromUserClick;

    }

    /**
     * 退出全屏
     */
    @Override
    public void onStopFullScreenPlay(boolean fromUserClick) {
        // Restores the header, scroll content, footer and back button hidden on entering
        // fullscreen.
        portraitScreen = true;

        cl_user_layout.setVisibility(View.VISIBLE);
        scrollview.setVisibility(View.VISIBLE);
        ll_recommend_footer_layout.setVisibility(View.VISIBLE);
        iv_back01.setVisibility(View.VISIBLE);
        fullScreen = false;
        userClickStopFullScreen = fromUserClick;
    }


    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * 播放开始回调
     */
    @Override
    public void onStartPlay() {
    }

    /**
     * 开始悬浮播放回调
     */
    @Override
    public void onStartFloatWindowPlay() {

    }

    /**
     * 重播回调
     */
    @Override
    public void onReplay() {
    }

    /**
     * 翻页回调
     */
    @Override
    public void onNavigation() {
    }

    /**
     * 单击回调
     */
    @Override
    public void onSingleTab() {
    }

    /**
     * 点击小窗口返回按钮
     */
    @Override
    public void onClickSmallReturnBtn() {
    }

    /**
     * 点击小窗口关闭按钮
     */
    @Override
    public void onClickFloatCloseBtn() {
    }

    /**
     * 双击回调
     */
    @Override
    public void doubleClick() {
    }

    private ShareFriendDialog shareFriendDialog;


    /**
     * 滚动回调
     */
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the player registered under this activity in showSuccessVideoDetail.
        VideoPlayerManager.getInstance().pause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts watching the auto-rotate setting. The observer is unregistered in onDestroy.
        mRotationObserver.startObserver();
    }

    @Override
    public void captureScreen() {

    }

    @Override
    public WorkDetailVideoContacts.IView createView() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The orientation listener and rotation observer are stopped before the player is
        // released. This keeps late rotation events from requesting play modes on a released
        // player.
        stopListener();
        mRotationObserver.stopObserver();
        VideoPlayerManager.getInstance().release(this);
        if (commonPresenter != null) {
            commonPresenter.detachView();
        }
        if (upPresenter != null) {
            upPresenter.detachView();
        }
        if (shareFriendDialog != null) {
            shareFriendDialog.dismiss();
            shareFriendDialog = null;
        }

        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        if (privateDialog != null) {
            privateDialog.dismiss();
            privateDialog = null;
        }
        if (shareDialog != null) {
            if (shareDialog.isVisible()) {
                shareDialog.dismiss();
            }
            shareDialog = null;
        }
        if (customKeyBoardDialog != null) {
            customKeyBoardDialog.dismiss();
            customKeyBoardDialog = null;
        }
        // Removes a pending delayed finish before the handler is dropped.
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
        if (webView != null) {
            webView.release();
            webView = null;
        }
    }

    @Override
    public boolean isEventBusEnable() {
        return true;
    }

    /**
     * 显示加载进度
     */
    private void showLoading() {
        // One dialog is created lazily and reused across comment submissions.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext());
        }
        loadingDialog.setLoadingMessage("").show();
    }

    /**
     * 隐藏加载进度
     */
    private void hintLoading() {
        if (loadingDialog != null) {
            loadingDialog.setLoadingMessage("").dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ValueHolder baseEvent) {
        // People picked from the @ list go straight into an open keyboard dialog, which also
        // closes the picker. Without one, they are kept in atList.
        if (baseEvent.getValue() instanceof RespPersonList.ListBean) {
            RespPersonList.ListBean listBean = (RespPersonList.ListBean) baseEvent.getValue();
            //@界面参数点击回调
            if (baseEvent.getType() == EventType.TYPE_VALUE_AT_FRIEND) {
                if (customKeyBoardDialog != null) {
                    customKeyBoardDialog.setRemindsData(listBean);
                    remindDialog.dismiss();
                } else {
                    atList.add(listBean);
                }
            }
        }
        //更新评论后，重新赋值评论数
        if (baseEvent.getType() == EventType.TYPE_COMMENTS_NUM_STATUS) {
            tv_tools_letter_num.setText(((String) baseEvent.getValue()));
            commentFragment.refreshCommentNum(((String) baseEvent.getValue()));
        }
        //保存键盘编辑输入框文字内容
        if (baseEvent.getType() == EventType.TYPE_COMMENTS_SAVE_STATUS) {
            upPresenter.setContent(((String) baseEvent.getValue()));
        }
        //分享数加一
        if (baseEvent.getType() == EventType.TYPE_SHARE_UMENG || baseEvent.getType() == EventType.TYPE_SHARE_COPY) {
            // An empty share count counts as 0, so the first share shows "1". Otherwise "5"
            // becomes "6".
            String shareNum = TextUtils.isEmpty(mWorksDetailBean2.getShare_num()) ? "0" : mWorksDetailBean2.getShare_num();
            int num = Integer.parseInt(shareNum) + 1;
            mWorksDetailBean2.setShare_num(num + "");
            tv_tools_share_num.setText(mWorksDetailBean2.getShare_num());
        } else if (baseEvent.getType() == EventType.TYPE_SHARE_DELETE) {
            finish();
        }
    }


    @Override
    public void showError(String errorMsg, String message) {
        super.showError(errorMsg, message);
        // Also closes the loading dialog opened when sending a comment, so a failed request does
        // not leave it showing.
        hintLoading();
    }

    //发布评论成功之后操作
    @Override
    public void showSubmit(CommentInfo commentInfo) {
        hintLoading();
        // Reloads the comment list, then posts the new total, which onEvent in this activity uses
        // to refresh the counter.
        if (commentFragment != null) {
            commentFragment.refreshComments();
        }
        if (commentInfo.getCommentBean() != null) {
            EventBus.getDefault().post(new ValueHolder<>(EventType.TYPE_COMMENTS_NUM_STATUS, "" + commentInfo.getCommentBean().getComments_num()));
        }
    }

    /**
     * 红心以及Toast提示相关
     *
     * @param type      0点赞 1取消赞
     * @param worksId   作品id
     */
    public void praise(int type, int worksId) {
        // Like adds one to the count, for example "12" becomes "13". Un-like subtracts one only
        // while the count is above zero, so it never goes negative. Both paths expect praise_num
        // to be numeric, though the like path treats an empty count as zero.
        if (type == 0) {    // 点赞成功
            int praiseNum = TextUtils.isEmpty(mWorksDetailBean2.getPraise_num()) ? 0 : Integer.parseInt(mWorksDetailBean2.getPraise_num());
            tv_tools_love_num.setText(String.valueOf(praiseNum + 1));
            mWorksDetailBean2.setPraise_num((praiseNum + 1) + "");
            mWorksDetailBean2.setIs_praise(1);
        } else {    // 取消点赞操作
            if (Integer.parseInt(mWorksDetailBean2.getPraise_num()) > 0) {
                tv_tools_love_num.setText(String.valueOf(Integer.parseInt(mWorksDetailBean2.getPraise_num()) - 1));
                mWorksDetailBean2.setPraise_num((Integer.parseInt(mWorksDetailBean2.getPraise_num()) - 1) + "");
            }
            mWorksDetailBean2.setIs_praise(0);
            ToastUtils.show("取消点赞成功");
        }
        // Runs after either branch so the icon matches the new is_praise value. The event carries
        // id, praise flag and count for any subscriber to sync.
        int drawable = mWorksDetailBean2.getIs_praise() == 1 ? R.drawable.ic_like : R.drawable.ic_unlike;
        updateTextStyle(tv_tools_love_num, drawable);
        PraiseContentEvent praiseContentEvent = new PraiseContentEvent();
        praiseContentEvent.worksId = worksId + "";
        praiseContentEvent.dianzan = mWorksDetailBean2.getIs_praise();
        praiseContentEvent.dianzanShu = mWorksDetailBean2.getPraise_num();
        EventBus.getDefault().post(praiseContentEvent);
    }

    /**
     * Watches the system auto-rotate setting. Because it is built with a Handler on the main
     * thread, onChange runs there and can safely start or stop the orientation listener.
     */
    private class RotationObserver extends ContentObserver {
        ContentResolver mResolver;

        public RotationObserver(Handler handler) {
            super(handler);
            mResolver = getContentResolver();
        }

        //屏幕旋转设置改变时调用
        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);

            LogHelper.e(TAG,"旋转屏幕设置有变化" + selfChange);

            // The setting is re-read instead of trusting selfChange, and the listener is turned on
            // or off to match it.
            boolean rotation = android.provider.Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1;

            if (rotation) {
                startListener();
            } else {
                stopListener();
            }
        }

        public void startObserver() {
            // 注册ContentObserver
            mResolver.registerContentObserver(Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION), false, this);
        }

        public void stopObserver() {
            // 取消ContentObserver
            mResolver.unregisterContentObserver(this);
        }

    }

    @Override
    public void onScrollToStart() {
    }

    @Override
    public void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
    }

    boolean firstStart = true;
}
