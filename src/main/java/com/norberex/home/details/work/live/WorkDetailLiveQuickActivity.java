/*
 * Shows a live-stream work detail page: initData requests the detail for the cid field, and
 * showSuccessLiveDetail fills the author header, footer counts, recommendation list and H5 body
 * from the returned WorksDetailBean2. It then plays the stream or shows a placeholder, depending
 * on the live bean's push status. After that, a five-second interval asks the presenter for the
 * live status while the page is active, and getLiveStatus switches between play() and noPlay().
 * The isPulling flag keeps an already running stream from being restarted. Clicks, the scroll
 * listener and the player's full-screen callbacks share mWorksDetailBean2, isPulling, fullScreen
 * and isInBottom to decide which placeholder, floating live tip and jump-to-bottom button are
 * visible. Comments go out through the page presenter, while likes and follows go through a
 * separate CommonPresenter. EventBus handlers keep the comment and share counts, @-mention picks
 * and auto-scroll in step.
 */
package com.norberex.home.details.work.live;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.norberex.basebean.CommentInfo;
import com.norberex.basebean.CommentLiveBean;
import com.norberex.basebean.LocalMediaEntity;
import app.util.holder.ValueHolder;
import com.norberex.common.event.LiveScroll2BottomEvent;
import com.norberex.common.event.UpdateCommentNumEvent;
import com.norberex.common.event.UpdateShareNumEvent;
import com.norberex.basecore.core.ApplicationContext;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.basecore.log.LogHelper;
import com.norberex.basecore.util.DataSaveUtils;
import com.norberex.basecore.util.toast.ToastUtils;
import com.norberex.common.base.ui.BaseActivity;
import com.norberex.common.comments.CommentsUpContacts;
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
import app.user.session.UserManager;
import com.norberex.common.util.GsonUtil;
import com.norberex.common.view.customkeyboard.CustomKeyBoardDialog;
import com.norberex.common.view.dialog.LoadingDialog;
import com.norberex.constant.app.EventType;
import com.norberex.constant.app.HttpCode;
import com.norberex.home.R;
import com.norberex.home.adapter.TaWorksAdapter;
import com.norberex.home.content.resp.LiveBean;
import com.norberex.live.bean.WorksDetailBean2;
import com.norberex.home.details.work.live.comments.CommentsLiveQuickFragment;
import com.norberex.home.details.work.live.contacts.WorkDetailLiveContacts;
import com.norberex.home.details.work.live.presenter.WorkDetailLivePresenter;
import com.norberex.player.libsuperplayer.SuperPlayerModel;
import com.norberex.player.libsuperplayer.SuperPlayerView;
import com.norberex.preview.ImagePreviewManager;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkDetailLiveQuickActivity extends BaseActivity<WorkDetailLiveContacts.IView, WorkDetailLivePresenter> implements CommonContracts.IView, CommentsUpContacts.IView,
        WorkDetailLiveContacts.IView, View.OnClickListener, ShareContacts.IView, SuperPlayerView.OnSuperPlayerViewCallback {
    FrameLayout mLayout;
    /**
     * 内容id
     */
    String cid = null;
    //**  输入框键盘相关  **//
    private CustomKeyBoardDialog customKeyBoardDialog;
    /**
     * Draft comment text kept between keyboard dialog openings. send() stores it, the next dialog
     * is refilled from it, and publishLiveResult clears it. A whitespace-only draft is also
     * dropped, while an over-long draft is kept so it can be edited.
     */
    public String mContent;
    private List<RespPersonList.ListBean> atList = new ArrayList<>();
    /**
     * Created lazily by the keyboard dialog's at() callback and reused afterwards; onEvent
     * dismisses it once a friend has been picked while the keyboard dialog exists.
     */
    private RemindDialog remindDialog;
    //** 用户信息展示区域 **//
    ConstraintLayout cl_user_layout;
    ImageView iv_works_article_back; //**  返回按钮 **//
    ImageView iv_works_article_avatar;  //**  头像 **//
    ImageView iv_works_article_label;  //**  类型 **//
    TextView tv_works_article_nickname; //**  昵称 **//
    TextView tv_works_article_tag;  //**  签名 **//
    ImageView iv_works_article_refinement; //**  官方认证 **//
    TextView tv_works_article_focus; //** 关注按钮 **//
    //* 视频播放 *//
    SuperPlayerView superPlayerView;
    ImageView iv_back01;
    ImageView more_btn;
    NestedScrollView scrollview;
    //** 主要内容 **//
    WVJBWebView webView;
    //** 潮人橱窗 **//
    LinearLayout llTaWindow;  //**  潮人橱窗按钮 **//
    RecyclerView ta_works_rec;  //** 潮人橱窗 Rec **//

    FrameLayout common_fl;  //** 评论 fragment **//
    /**
     * Created at most once by initFragment and hosted in common_fl. The activity pushes locally
     * published comments into it and asks it to return to the bottom when the page reaches its
     * end.
     */
    private CommentsLiveQuickFragment commentFragment;

    LinearLayout ll_recommend_footer_layout; //** 点赞评论布局 **//

    TextView tv_tools_input; //** 点赞评论输入布局button **//
    TextView tv_tools_share_num; //** 点赞评论输入布局分享 **//
    TextView tv_tools_letter_num; //** 点赞评论输入布局 评论数 **//
    TextView tv_tools_love_num; //** 点赞评论输入布局 点赞数 **//

    /**
     * Inline "not live" placeholder. noPlay shows it when not in full screen, play hides it, and
     * onStopFullScreenPlay restores it when no stream is playing.
     */
    FrameLayout m_live_tip_layout;//没有直播 Layout
    ImageView m_cover_img;//没有直播封面
    TextView m_title1_text;
    TextView m_title2_text;

    /**
     * Full-screen counterpart of m_live_tip_layout. It is visible only while fullScreen is true
     * and no stream is being pulled.
     */
    FrameLayout m_live_tip_layout2;//全屏没有直播 Layout
    ImageView m_cover_img2;//没有直播封面
    TextView m_title1_text2;
    TextView m_title2_text2;

    /**
     * Button that jumps to the newest comments. It is hidden when the scroll reaches the very end
     * or full screen starts, and may be shown again on leaving full screen.
     */
    TextView m_return_2_bottom_btn; //返回到底部
    /**
     * Exposes the jump-to-bottom button to code outside this activity; within this class its
     * visibility is set only by the scroll listener and the two full-screen callbacks.
     */
    public TextView getM_return_2_bottom_btn() {
        return m_return_2_bottom_btn;
    }

    /**
     * True when the last scroll event landed exactly at the end of the scroll content.
     * scroll2Bottom and onStopFullScreenPlay read it to decide whether new comments should pull
     * the page down.
     */
    private boolean isInBottom = false;//当前是否在最底部

    /**
     * Second presenter, for likes, follows and the like animation. It is attached in initView and
     * detached in onDestroy, separately from the page presenter created by createPresenter.
     */
    private CommonPresenter commonPresenter;

    /**
     * Feeds the recommendation list in ta_works_rec; its click listener routes by recommendation
     * type to the matching detail page.
     */
    TaWorksAdapter mTaWorksAdapter;

    /**
     * Dialog references are kept so onDestroy can dismiss them and drop them when the page goes
     * away.
     */
    private LoadingDialog loadingDialog;
    private ShareFriendDialog shareFriendDialog;
    private RemindDialog privateDialog;
    private ShareDialog shareDialog;

    /**
     * Detail returned by the last showSuccessLiveDetail call, or null before that. Most click
     * handlers return early while it is null, and getLiveStatus replaces its live bean on every
     * poll answer that has data.
     */
    WorksDetailBean2 mWorksDetailBean2 = null;

    /**
     * Runs delayed UI work as posted Runnables: hiding the follow button, finishing after a
     * no-content error, and auto-scrolling. onDestroy removes everything still queued on it.
     */
    private final MyHandler mHandler = new MyHandler(this);

    /**
     * Floating live tip. The arrow's selected state marks it as expanded, showing the float image;
     * collapsed, it shows the text label instead.
     */
    RelativeLayout m_bottom_tip;
    ImageView m_bottom_tip_arrow;
    TextView m_bottom_tip_txt;
    ImageView m_bottom_tip_img;
    //具有handler的静态内部类
    private static class MyHandler extends Handler {
        /**
         * Held weakly, so a message still waiting in the queue does not keep a finished activity
         * reachable.
         */
        private final WeakReference<WorkDetailLiveQuickActivity> activity;
        public MyHandler(WorkDetailLiveQuickActivity activity) {
            this.activity = new WeakReference<>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
        }
    }

    /**
     * Subscription of the status polling interval. It is disposed in onDestroy and is also bound
     * to the DESTROY lifecycle event.
     */
    Disposable statusDisposable;
    /**
     * True from onResume until onStop. Polling ticks skip the status request while it is false, so
     * a hidden page keeps its timer but sends no requests.
     */
    private boolean active = true;

    /**
     * True after play() has handed a pull URL to the player, false after noPlay(). getLiveStatus
     * uses it so a "live" answer does not restart a running stream, and the full-screen callbacks
     * use it to pick placeholder and background.
     */
    private boolean isPulling = false;

    FrameLayout svgaContainer;

    /**
     * Tracks the player's full-screen state, set by onStartFullScreenPlay and
     * onStopFullScreenPlay. play, noPlay and onBackPressed read it.
     */
    private boolean fullScreen = false;

    //*---------------------------------------------------------------------------------------*//
    //*----------------------------------------- 初始化 -----------------------------------------*//
    //*---------------------------------------------------------------------------------------*//

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_work_detail_live;
    }

    @Override
    public WorkDetailLivePresenter createPresenter() {
        return new WorkDetailLivePresenter();
    }

    @Override
    public WorkDetailLiveContacts.IView createView() {
        return this;
    }

    @Override
    protected void initData() {
        super.initData();
        // An empty id ends the page with a toast before any request is made. A non-empty id must
        // be a decimal integer, because Integer.parseInt throws on text such as "12a".
        if (TextUtils.isEmpty(cid)) {
            ToastUtils.show("内容id不能为空");
            finish();
            return;
        }

        getPresenter().getLiveDetail(true, Integer.parseInt(cid));
    }


    @Override
    protected void initView() {
        // Keeps the display awake for as long as this window is shown, so the screen does not dim
        // during a stream.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.initView();
        ARouter.getInstance().inject(this);

        setToolbarVisible(View.GONE);

        m_return_2_bottom_btn = findViewById(R.id.m_return_2_bottom_btn);

        m_bottom_tip = findViewById(R.id.m_bottom_tip);
        m_bottom_tip_arrow = findViewById(R.id.m_bottom_tip_arrow);
        m_bottom_tip_txt = findViewById(R.id.m_bottom_tip_txt);
        m_bottom_tip_img = findViewById(R.id.m_bottom_tip_img);
        // The live tip starts hidden. The scroll listener reveals it only after the web body has
        // scrolled away and the detail carries live action data.
        m_bottom_tip.setVisibility(View.GONE);

        //* 页面容器布局 *//
        mLayout = findViewById(R.id.m_layout);
        scrollview = findViewById(R.id.scrollView);
        //* 悬浮布局 返回和更多按钮 *//
        iv_back01 = findViewById(R.id.iv_back01);
        more_btn = findViewById(R.id.more_btn);

        //* 视频播放 *//
        superPlayerView = findViewById(R.id.superPlayerView);
        // Registering this activity is what routes the player's full-screen enter and exit to
        // onStartFullScreenPlay and onStopFullScreenPlay below.
        superPlayerView.setPlayerViewCallback(this);
        superPlayerView.setCtlCaptureBtn(false);

        //**  返回按钮 **//
        cl_user_layout = findViewById(R.id.cl_user_layout);
        iv_works_article_back = findViewById(R.id.iv_works_article_back);

        //**  头像 **//
        iv_works_article_avatar = findViewById(R.id.iv_works_article_avatar);
        //**  类型 **//
        iv_works_article_label = findViewById(R.id.iv_works_article_label);
        //**  昵称 **//
        tv_works_article_nickname = findViewById(R.id.tv_works_article_nickname);
        //**  标签 **//
        tv_works_article_tag = findViewById(R.id.tv_works_article_tag);
        //** 官方 **//
        iv_works_article_refinement = findViewById(R.id.iv_works_article_refinement);
        //**  关注按钮 **//
        tv_works_article_focus = findViewById(R.id.tv_works_article_focus);
        //** webView **//
        webView = findViewById(R.id.webView);
        //** 创藏橱窗 **//
        llTaWindow = findViewById(R.id.ll_ta_window);
        ta_works_rec = findViewById(R.id.ta_works_rec);
        common_fl = findViewById(R.id.common_fl);
        ll_recommend_footer_layout = findViewById(R.id.ll_recommend_footer_layout);
        //***   点赞评论布局   **//
        tv_tools_input = findViewById(R.id.tv_tools_input);
        tv_tools_share_num = findViewById(R.id.tv_tools_share_num);
        tv_tools_letter_num = findViewById(R.id.tv_tools_letter_num);
        tv_tools_love_num = findViewById(R.id.tv_tools_love_num);

        //* 直播未开始 *//
        m_live_tip_layout = findViewById(R.id.m_live_tip_layout);
        m_cover_img = findViewById(R.id.m_cover_img);
        m_title1_text = findViewById(R.id.m_title1_text);
        m_title2_text = findViewById(R.id.m_title2_text);

        //* 全屏直播未开始 *//
        m_live_tip_layout2 = findViewById(R.id.m_live_tip_layout2);
        m_cover_img2 = findViewById(R.id.m_cover_img2);
        m_title1_text2 = findViewById(R.id.m_title1_text2);
        m_title2_text2 = findViewById(R.id.m_title2_text2);

        // 共用 Presenter
        commonPresenter = new CommonPresenter();
        // Paired with detachView in onDestroy; the callbacks passed to reqPraise and toggleFollow
        // rely on this view being attached.
        commonPresenter.attachView(this);

        // The web view is prepared before the JS handlers are registered and before loadUrl, so
        // the page can call them as soon as it loads.
        WebViewManager.getInstance().init(webView);
        //* 注册 H5 交互 大图预览 *//
        webView.registerHandler("magnifyImg", new WVJBWebView.WVJBHandler() {

            @Override
            public void request(String data, WVJBWebView.WVJBResponseCallback callback) {
                // The payload is JSON with a list of image URLs and the current path. The preview
                // opens at the index of the last URL equal to the current path, or 0 if none
                // matches. For example, lists [a, b, a] with current a gives position 2, because
                // the loop does not stop at the first match.
                if (!TextUtils.isEmpty(data)) {
                    ScanPicUrlBeans scanPicUrlBeans = GsonUtil.GsonToBean(data, ScanPicUrlBeans.class);

                    if (scanPicUrlBeans != null && scanPicUrlBeans.getLists() != null && scanPicUrlBeans.getLists().size() > 0) {
                        int position = 0;
                        int count = scanPicUrlBeans.getLists().size();
                        for (int i = 0; i < count; i++) {
                            if (scanPicUrlBeans.getLists().get(i).equals(scanPicUrlBeans.getCurrentPath())) {
                                position = i;
                            }
                        }
                        ImagePreviewManager.getInstance().show(activity, position, scanPicUrlBeans.getLists());
                    }
                }
            }
        });

        //* 注册 H5 交互 跳转到话题：
        // 跳转类型：1：H5地址，2：挑战，3：爱玩
        webView.registerHandler("liveClick", new WVJBWebView.WVJBHandler() {

            @Override
            public void request(String data, WVJBWebView.WVJBResponseCallback callback) {
                if (!TextUtils.isEmpty(data)) {
                    Map map = GsonUtil.GsonToMaps(data);
                    String val_id = (String) map.get("id");//跳转的话题id
                    String val_type = (String) map.get("type");//跳转的话题地址类型
                    // Both id and type must be non-empty strings, otherwise nothing happens. Type
                    // "1" is accepted but does nothing, "2" and "3" open the same topic page with
                    // topic_detail_type "1" and "2" respectively, and any other type is ignored.
                    if (TextUtils.isEmpty(val_id) || TextUtils.isEmpty(val_type)) {
                        return;
                    }
                    //跳转类型：
                    if (TextUtils.equals("1", val_type)) {
                        //跳转的是H5活动类型，不做处理
                    } else if (TextUtils.equals("2", val_type)) {
                        //跳转的是挑战类型
                        ARouter.getInstance().build("/circle/PublicTestActivity").
                                withString("topic_detail_id", val_id).
                                withString("topic_detail_type", "1").
                                navigation();

                    } else if (TextUtils.equals("3", val_type)) {

                        //跳转的是爱玩类型
                        ARouter.getInstance().build("/circle/PublicTestActivity").
                                withString("topic_detail_id", val_id).
                                withString("topic_detail_type", "2").
                                navigation();

                    }
                }
            }
        });

        // Loading comes after both registerHandler calls, so "magnifyImg" and "liveClick" already
        // exist when the page first runs.
        WebViewManager.getInstance().loadUrl(webView);

        //创藏橱窗
        mTaWorksAdapter = new TaWorksAdapter(this, new TaWorksAdapter.OnTabClickListener() {
            @Override
            public void onTabClickListener(WorksDetailBean2.RecommendBean workTaBean) {
                // Routing by recommendation type: "1" or "2" opens RecommendVideoActivity, "3" or
                // "4" opens WorkDetailVideoActivity, "6" opens WorkDetailArticleActivity, and any
                // other non-empty type, such as "5", shows a toast. An empty type does nothing.
                String api_type = workTaBean.getType();
                if (TextUtils.isEmpty(api_type)) {
                    return;
                }
                if ("1".equals(api_type) || "2".equals(api_type)) {
                    ARouter.getInstance().build("/home/RecommendVideoActivity").
                            withString("key_content_id", workTaBean.getId()).
                            navigation(WorkDetailLiveQuickActivity.this);
                } else if ("3".equals(api_type) || "4".equals(api_type)) {
                    ARouter.getInstance().build("/home/WorkDetailVideoActivity").
                            withString("key_content_id", workTaBean.getId()).
                            navigation(WorkDetailLiveQuickActivity.this);
                } else if ("6".equals(api_type)) {
                    ARouter.getInstance().build("/home/WorkDetailArticleActivity").
                            withString("key_content_id", workTaBean.getId()).
                            navigation(WorkDetailLiveQuickActivity.this);
                } else {
                    ToastUtils.show("此作品不存在");
                }
            }
        });
        // Vertical list; the adapter receives its data later, in showSuccessLiveDetail.
        ta_works_rec.setLayoutManager(new LinearLayoutManager(this));
        ta_works_rec.setAdapter(mTaWorksAdapter);

        //** 评论 **//
        initFragment();
    }

    @Override
    protected void initListener() {
        super.initListener();
        //* 头像跳转到个人账号详情页面 *//
        iv_works_article_avatar.setOnClickListener(this);

        //* 评论 *//
        tv_tools_input.setOnClickListener(this);
        iv_works_article_back.setOnClickListener(this);
        //* 关注 *//
        tv_works_article_focus.setOnClickListener(this);
        llTaWindow.setOnClickListener(this);
        tv_tools_input.setOnClickListener(this);
        //** 点赞  **//
        tv_tools_love_num.setOnClickListener(this);
        tv_tools_share_num.setOnClickListener(this);
        //** 返回按钮 **//
        iv_back01.setOnClickListener(this);
        //** 更多按钮 **//
        more_btn.setOnClickListener(this);
        m_return_2_bottom_btn.setOnClickListener(this);
        m_bottom_tip_arrow.setOnClickListener(this);
        m_bottom_tip_txt.setOnClickListener(this);
        m_bottom_tip_img.setOnClickListener(this);

        //* 主界面滑动到最底部监听 *//
        scrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // Each scroll event does two jobs. It records whether the view sits exactly at the
                // end, which drives auto-scroll for new comments, and it shows the floating live
                // tip once the web body has scrolled out of view.
                LogHelper.e(TAG, "onScrollChange  scrollY=" + scrollY);
                LogHelper.e(TAG, "onScrollChange  webView: " + webView.getMeasuredHeight());

                //滑到最底部了
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    // Exact equality is required: with content height 2400 and viewport height
                    // 1800, only scrollY 600 counts as the bottom, and 599 does not.
                    LogHelper.e(TAG, "滑动 到最底部了");
                    isInBottom = true;
                    // At the bottom the jump button has nothing left to do, so it is hidden and
                    // the comment fragment is told the page reached its end.
                    m_return_2_bottom_btn.setVisibility(View.GONE);
                    commentFragment.return2Bottom();
                } else {
                    LogHelper.e(TAG, "滑动 不在最底部");
                    isInBottom = false;
                }
                //具有直播功能，才展示提示直播按钮
                if (mWorksDetailBean2 == null || mWorksDetailBean2.getLive() == null || TextUtils.isEmpty(mWorksDetailBean2.getLive().getAction_data()) || TextUtils
                        .isEmpty(mWorksDetailBean2.getLive().getAction_type())) {
                    // Without both live action data and action type, the tip is never shown by
                    // scrolling, because tapping it would have nowhere to go.
                    return;
                }
                // The tip appears once scrollY reaches the web view's height, meaning the whole H5
                // body has moved above the top. For example, a 1500 px web view shows it at
                // scrollY 1500. The expanded state is applied only when the tip was hidden, so
                // later scrolls keep the user's collapse choice.
                if (scrollY >= webView.getMeasuredHeight()) {
                    //直播提示未显示时
                    if (m_bottom_tip.getVisibility() != View.VISIBLE) {
                        //显示直播按钮
                        m_bottom_tip.setVisibility(View.VISIBLE);
                        m_bottom_tip_img.setVisibility(View.VISIBLE);
                        m_bottom_tip_txt.setVisibility(View.GONE);
                        m_bottom_tip_arrow.setSelected(true);
                    }
                } else {
                    // Scrolling back into the web body hides the tip entirely; it comes back
                    // expanded on the next crossing.
                    m_bottom_tip.setVisibility(View.GONE);
                }
            }

        });
    }


    public boolean isInBottom() {
        return isInBottom;
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id or by identity against the bound fields; each branch handles one
        // control, and unmatched views do nothing.
        if (view.getId() == R.id.iv_back01 || view.getId() == R.id.iv_works_article_back) {
            back();
        } else if (view == iv_works_article_avatar) {
            // The author uid must be present and numeric, since it is parsed to an int for the
            // profile route.
            if (mWorksDetailBean2 == null || TextUtils.isEmpty(mWorksDetailBean2.getUid())) {
                return;
            }
            ARouter.getInstance().build("/my/PersonCenterOtherActivity").
                    withInt("key_person_uid", Integer.parseInt(mWorksDetailBean2.getUid())).
                    withInt("key_follow_source", 3).
                    navigation();
        } else if (view == tv_tools_input) {
            //显示输入框并发表评论
            customKeyBoardDialog = new CustomKeyBoardDialog(this, new CustomKeyBoardDialog.OnClickBoardListener() {
                @Override
                public void onTextChange(String content) {
                }

                @Override
                public void send(String content, List<LocalMediaEntity> media, List<RespPersonList.ListBean> remindsData) {
                    // Validation order: empty text shows one toast and keeps nothing new,
                    // whitespace-only text such as "  " shows another and clears the draft, and
                    // text longer than 30 chars shows a third toast but keeps the draft. Length is
                    // counted in Java chars.
                    mContent = content;
                    if (TextUtils.isEmpty(mContent)) {
                        ToastUtils.show("评论不能为空");
                        return;
                    }

                    if (mContent != null && mContent.trim().length() == 0) {
                        ToastUtils.show("请重新输入");
                        mContent = null;
                        return;
                    }

                    if (mContent.length() > 30) {
                        ToastUtils.show("评论字数不能超过30");
                        return;
                    }
                    //昵称
                    String mNickname = UserManager.getInstance().getNickname();
                    // The comment is sent with the logged-in user's nickname and this page's cid.
                    getPresenter().publishLive(mNickname, cid, mContent);
                }

                @Override
                public void at() {
                    // The dialog is created once and reused. A picked friend arrives through
                    // onEvent, which also dismisses this dialog.
                    if (remindDialog == null) {
                        remindDialog = new RemindDialog();
                    }
                    if (getFragmentManager() != null) {
                        remindDialog.show(getSupportFragmentManager(), "");
                    }
                }

            }, true);
            // Refills the new dialog with the previous draft, so text typed before the dialog
            // closed is not lost; on first use mContent is null.
            customKeyBoardDialog.setContent(mContent);
            customKeyBoardDialog.show();
        } else if (view.getId() == R.id.tv_works_article_focus) {
            //**  关注  **//
            follow();
        } else if (view.getId() == R.id.ll_ta_window) {
            //潮人橱窗按钮，不做处理
        } else if (view == tv_tools_love_num) {
            if (mWorksDetailBean2 != null) {
                // is_praise 1 means already liked, so the request sends 1 (cancel). Otherwise it
                // plays the like animation and sends 0. The callbacks update the praise state,
                // footer count and icon.
                if (mWorksDetailBean2.getIs_praise() == 1) {
                    //取消点赞
                    commonPresenter.reqPraise(1, Integer.parseInt(mWorksDetailBean2.getId()), new CommonContracts.PraiseCallback() {
                        @Override
                        public void result(boolean isPraise, int praiseNum, int commentNum) {
                            // The callback's isPraise and count arguments are not used;
                            // updatePraise moves the locally shown count by one instead.
                            updatePraise(1);
                        }
                    });
                } else {
                    //点赞
                    commonPresenter.playAnimation(svgaContainer, "like_big.svga");
                    commonPresenter.reqPraise(0, Integer.parseInt(mWorksDetailBean2.getId()), new CommonContracts.PraiseCallback() {
                        @Override
                        public void result(boolean isPraise, int praiseNum, int commentNum) {
                            updatePraise(0);
                        }
                    });
                }
            }
        } else if (view == tv_tools_letter_num) {
            if (commentFragment != null && commentFragment.getTvComment() != null) {
                // Posting delays the scroll until after the current layout pass, so
                // common_fl.getTop() reflects its laid-out position. For example, a top of 2100
                // scrolls the page to y 2100.
                scrollview.post(new Runnable() {
                    @Override
                    public void run() {
                        int top = common_fl.getTop(); //获取view在布局中的top
                        LogHelper.d(TAG, "commentFragment.getTvComment().getTop()=" + top);
                        scrollview.scrollTo(0, top);//将view滚动到屏幕中
                    }
                });
            }
        } else if (view == tv_tools_share_num) {
            showShareDialog();
        } else if (view == more_btn) {
            showShareDialog();
        }else if (view == m_bottom_tip_arrow||view==m_bottom_tip_txt){
            // Tapping the arrow or the label toggles the tip. Selected means expanded, with the
            // float image visible; unselected means collapsed, with the "直播活动" label visible.
            if (m_bottom_tip_arrow.isSelected()){
                //箭头已经展开，点击收起,这个时候需要显示"直播活动"
                m_bottom_tip_arrow.setSelected(false);
                m_bottom_tip_img.setVisibility(View.GONE);
                m_bottom_tip_txt.setVisibility(View.VISIBLE);
            }else {
                m_bottom_tip_arrow.setSelected(true);
                m_bottom_tip_img.setVisibility(View.VISIBLE);
                m_bottom_tip_txt.setVisibility(View.GONE);
            }
        }else if (m_return_2_bottom_btn==view){
            commentFragment.return2Bottom();
        }else if (view==m_bottom_tip_img){
            // Uses the same routing as the "liveClick" JS handler, but takes id and type from the
            // live bean's action data and action type.
            LiveBean liveBean = mWorksDetailBean2.getLive();
            if (liveBean==null){
                return;
            }
            String val_id = liveBean.getAction_data();
            String val_type = liveBean.getAction_type();
            if (TextUtils.isEmpty(val_id)||TextUtils.isEmpty(val_type)){
                return;
            }
            //跳转类型：
            if (TextUtils.equals("1",
                    val_type)) {
                //跳转的是H5活动类型，不做处理
            }
            else if (TextUtils.equals("2", val_type)) {
                //跳转的是挑战类型
                ARouter.getInstance().build("/circle/PublicTestActivity").
                        withString("topic_detail_id",val_id).
                        withString("topic_detail_type", "1").
                        navigation();

            }
            else if (TextUtils.equals("3", val_type)) {

                //跳转的是爱玩类型
                ARouter.getInstance().build("/circle/PublicTestActivity").
                        withString("topic_detail_id",val_id).
                        withString("topic_detail_type", "2").
                        navigation();

            }
        }
    }

    //*---------------------------------------------------------------------------------------*//
    //*------------------------------------ 关注 ----------------------------------------------*//
    //*---------------------------------------------------------------------------------------*//

    //** 关注  **//
    private void follow() {
        // The local follow state flips as soon as the request is issued, without waiting for a
        // result. After a follow, the button reads "已关注" and is hidden 2 s later through mHandler;
        // after an unfollow, it is shown at once.
        if (mWorksDetailBean2 != null) {
            if (mWorksDetailBean2.isIs_fans()) {
                //* 1 取消关注
                commonPresenter.toggleFollow(Integer.parseInt(mWorksDetailBean2.getUid()), 3, 1);
                mWorksDetailBean2.setIs_fans(false);
                //* 0 关注
            } else {
                commonPresenter.toggleFollow(Integer.parseInt(mWorksDetailBean2.getUid()), 3, 0);
                mWorksDetailBean2.setIs_fans(true);
            }
            tv_works_article_focus.setText(mWorksDetailBean2.isIs_fans() ? "已关注" : "关注");
            if (mWorksDetailBean2.isIs_fans()) {
                //延迟隐藏
                mHandler.postDelayed(() -> {
                    //隐藏控件
                    tv_works_article_focus.setVisibility(View.INVISIBLE);
                }, 2000L); //2秒后执行
            } else {
                tv_works_article_focus.setVisibility(View.VISIBLE);
            }
        }
    }
    //*---------------------------------------------------------------------------------------*//
    //*--------------------------------------  分享 --------------------------------------------*//
    //*---------------------------------------------------------------------------------------*//

    //** 点击分享按钮 **//
    private void showShareDialog() {
        // Both the detail and cid are required; cid is parsed to int for showWithId, and the
        // author bean must be present for the title fallback and setShareInfo.
        if (mWorksDetailBean2 == null || TextUtils.isEmpty(cid)) {
            return;
        }

        String title = "";
        String imgUrl = "";
        String content = "";
        if (mWorksDetailBean2 != null) {
            if (TextUtils.isEmpty(mWorksDetailBean2.getTitle())) {
                // An empty work title falls back to the share_title string resource formatted with
                // the author's nickname.
                title = String.format(getString(R.string.share_title), mWorksDetailBean2.getUser().getNickname());
            } else {
                title = mWorksDetailBean2.getTitle();
            }
            imgUrl = mWorksDetailBean2.getCover();
            content = mWorksDetailBean2.getContent();
        }
        //构建分享基本信息
        shareDialog = new ShareDialog(activity);
        // The builder chain adds social share from title, image and content, a private-letter
        // entry with the author's cover image and nickname, copy link and report, and then shows
        // the dialog keyed by the numeric cid, master type and type.
        shareDialog.
                setShareContent(title, imgUrl, content).withSocialShare().
                setShareInfo(imgUrl, mWorksDetailBean2.getUser().getCover_image(), title, mWorksDetailBean2.getUser().getNickname()).withPrivateLetter().
                withCopyLink().
                withReport().
                withReport().
                showWithId(getSupportFragmentManager(),
                        Integer.parseInt(cid),
                        mWorksDetailBean2.getMaster_type(),
                        mWorksDetailBean2.getType());
    }


    //*---------------------------------------------------------------------------------------*//
    //*-----------------------------------    Fragment   ---------------------------------------*//
    //*---------------------------------------------------------------------------------------*//

    //初始化Fragment
    private void initFragment() {
        // Does nothing if the fragment already exists or cid is empty, so at most one comment
        // fragment is added to common_fl.
        if (commentFragment != null) {
            return;
        }
        if (TextUtils.isEmpty(cid)) {
            return;
        }
        commentFragment = (CommentsLiveQuickFragment) ARouter.getInstance().
                build("/home/CommentsLiveQuickFragment").
                withInt("key_content_id", Integer.parseInt(cid)).
                navigation();
        FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
        mFragmentTransaction.add(R.id.common_fl, commentFragment);
        mFragmentTransaction.show(commentFragment);
        // commitAllowingStateLoss lets the transaction commit even after the activity state has
        // been saved; in that case the add may not survive a state restore.
        mFragmentTransaction.commitAllowingStateLoss();
    }

    //*---------------------------------------------------------------------------------------*//
    //*----------------------------------- 直播详情 -------------------------------------------*//
    //*---------------------------------------------------------------------------------------*//

    //获取到直播详情，展示页面数据
    @Override
    public void showSuccessLiveDetail(boolean isRefresh, WorksDetailBean2 mWorksDetailBean2) {
        // The field is assigned even when the argument is null, so later clicks see null and
        // return early.
        this.mWorksDetailBean2 = mWorksDetailBean2;

        if (mWorksDetailBean2 == null) {
            return;
        } else {
            // The source type is set before the bean is serialised to JSON and passed to the H5
            // page through "transferPostInfo"; the page's reply is ignored.
            mWorksDetailBean2.setSourceType(4);
            webView.callHandler("transferPostInfo", GsonUtil.GsonToString(mWorksDetailBean2), new WVJBWebView.WVJBResponseCallback() {
                @Override
                public void callback(Object data) {

                }
            });
        }

        /** 用户数据 **/

        WorksDetailBean2.UserBean workUserBean = mWorksDetailBean2.getUser();
        //* 头像
        ImageLoaderHelper.loadUrlCircle(workUserBean.getProfile_image(), iv_works_article_avatar, null, true);

        //用户类型标识
        if (workUserBean.getUser_type() == 2 || workUserBean.getUser_type() == 3) {
            // User types 2 and 3 share the ic_office badge, type 4 gets ic_creation, and any other
            // type hides the badge.
            iv_works_article_label.setVisibility(View.VISIBLE);
            iv_works_article_label.setImageResource(R.drawable.ic_office);
        } else if (workUserBean.getUser_type() == 4) {
            iv_works_article_label.setVisibility(View.VISIBLE);
            iv_works_article_label.setImageResource(R.drawable.ic_creation);
        } else {
            iv_works_article_label.setVisibility(View.GONE);
        }

        //* 用户签名
        if (!TextUtils.isEmpty(workUserBean.getTitle())) {
            // The signature row is hidden when the user's title is empty, so the header does not
            // keep a blank line.
            tv_works_article_tag.setVisibility(View.VISIBLE);
            tv_works_article_tag.setText(workUserBean.getTitle());
        } else {
            tv_works_article_tag.setVisibility(View.GONE);
        }

        //* 用户昵称
        tv_works_article_nickname.setText(TextUtils.isEmpty(workUserBean.getNickname()) ? "" : workUserBean.getNickname());

        //关注状态
        tv_works_article_focus.setText(mWorksDetailBean2.isIs_fans() ? "已关注" : "关注");
        // When the user already follows the author, the button is hidden at once here, unlike
        // follow(), which waits 2 s after a new follow.
        if (mWorksDetailBean2.isIs_fans()) {
            tv_works_article_focus.setVisibility(View.INVISIBLE);
        } else {
            tv_works_article_focus.setVisibility(View.VISIBLE);
        }

        //** 底部 点赞 评论 分享数统计 **//
        if (TextUtils.isEmpty(mWorksDetailBean2.getPraise_num()) || TextUtils.equals("0", mWorksDetailBean2.getPraise_num())) {
            // An empty or "0" count shows the "点赞" label instead of a number; the share count
            // below follows the same rule with "分享".
            tv_tools_love_num.setText("点赞");
        } else {
            tv_tools_love_num.setText(mWorksDetailBean2.getPraise_num());
        }
        //根据点赞状态切换图标
        updateTextStyle(tv_tools_love_num, mWorksDetailBean2.getIs_praise() == 1 ? R.drawable.ic_like : R.drawable.ic_unlike);

        // The comment label starts fixed; updateBottomCommentNum replaces it when a count arrives
        // over EventBus.
        tv_tools_letter_num.setText("评论");

        if (TextUtils.isEmpty(mWorksDetailBean2.getShare_num()) || TextUtils.equals("0", mWorksDetailBean2.getShare_num())) {
            tv_tools_share_num.setText("分享");
        } else {
            tv_tools_share_num.setText(mWorksDetailBean2.getShare_num());
        }

        //** 创藏橱窗 **//
        mTaWorksAdapter.setData(true, mWorksDetailBean2.getRecommend());

        //*直播封面图
        if (mWorksDetailBean2.getLive() != null && !TextUtils.isEmpty(mWorksDetailBean2.getLive().getCover())) {//优先使用直播信息中的封面图
            // The live bean's cover is preferred, and the same image goes to both placeholders, so
            // switching to full screen shows the same picture.
            ImageLoaderHelper.loadImageOptions(mWorksDetailBean2.getLive().getCover(), m_cover_img, null, true);
            ImageLoaderHelper.loadImageOptions(mWorksDetailBean2.getLive().getCover(), m_cover_img2, null, true);
        } else {//没有，就使用作品基础信息中的封面
            ImageLoaderHelper.loadImageOptions(mWorksDetailBean2.getCover(), m_cover_img, null, true);
            ImageLoaderHelper.loadImageOptions(mWorksDetailBean2.getCover(), m_cover_img2, null, true);
        }

        // Push status decides the start. "3" shows the placeholder and starts no polling; "1"
        // plays and polls; any other status shows the placeholder and polls. With no live bean,
        // polling still starts, so a live bean can arrive later through getLiveStatus.
        LiveBean liveBean = mWorksDetailBean2.getLive();
        if (liveBean != null) {
            if ("3".equals(liveBean.getPush_status())) {
                //3 直播结束，显示占位图
                noPlay();
            } else {
                if ("1".equals(liveBean.getPush_status())) {
                    //进行直播播放
                    play();
                } else {
                    //其他状态，显示未开始占位图
                    noPlay();
                }
                //开启轮询，直播中断，结束需要切换状态
                startPolling();
            }
        } else {
            //没有直播
            startPolling();
        }

        //*底部直播提示
        m_bottom_tip_txt.setText("直播活动");
        // The tip text is always set, but the float image is loaded only when a live bean exists;
        // the scroll listener keeps the tip hidden without live action data anyway.
        if (liveBean!=null) {
            LiveBean bean = liveBean;
            //设置浮窗图
            ImageLoaderHelper.loadUrlWithPlaceholder(bean.getFloat_img(), m_bottom_tip_img, 2.0f, null, true);
        }
    }

    //*-------------------------* 视频播放 *-------------------------*//

    /**
     * 进行直播播放
     */
    private void play() {

        LiveBean liveBean = mWorksDetailBean2.getLive();

        LogHelper.e(TAG, "直播信息： " + liveBean);
        // Without an FLV pull address nothing changes: isPulling and both placeholders keep their
        // current state.
        if (mWorksDetailBean2 == null || liveBean == null || liveBean.getPull() == null || TextUtils.isEmpty(liveBean.getPull().getFlv())) {
            return;
        }
        // The player is reset before the new model is played, and gestures are turned off while a
        // live stream runs.
        superPlayerView.resetPlayer();
        superPlayerView.setControllerGesture(false);
        //隐藏未开始占位布局
        m_live_tip_layout.setVisibility(View.GONE);
        m_live_tip_layout2.setVisibility(View.GONE);
        String pull = liveBean.getPull().getFlv();
        SuperPlayerModel superPlayerModel = new SuperPlayerModel();
        superPlayerModel.url = pull;
        superPlayerView.playWithModel(superPlayerModel);
        // Set right after playWithModel, so the next "1" status from polling does not call play()
        // again.
        isPulling = true;
        // Full screen gets an opaque black backdrop behind the stream; inline playback keeps the
        // background transparent.
        if (fullScreen){
            //显示直播视频播放的黑色背景
            superPlayerView.setBackgroundColor(Color.parseColor("#ff000000"));
        } else {
            //清空背景
            superPlayerView.setBackgroundColor(Color.parseColor("#00000000"));
        }
    }

    /**
     * 停止播放，显示未开始占位布局
     */
    private void noPlay() {
        //重置播放器
        superPlayerView.resetPlayer();
        // Gestures are turned back on while nothing is streaming, and isPulling is cleared so the
        // next "1" status starts playback again.
        superPlayerView.setControllerGesture(true);
        isPulling = false;

        //**  直播未开始占位图  **//
        if (mWorksDetailBean2 != null && mWorksDetailBean2.getLive() != null) {
            // Placeholder titles come from the live bean; with no live bean, the texts keep their
            // previous values.
            m_title1_text.setText(mWorksDetailBean2.getLive().getTit1());
            m_title2_text.setText(mWorksDetailBean2.getLive().getTit2());

            m_title1_text2.setText(mWorksDetailBean2.getLive().getTit1());
            m_title2_text2.setText(mWorksDetailBean2.getLive().getTit2());
        }

        // Only the placeholder matching the current screen mode is shown, so the inline and
        // full-screen layouts never both show.
        if (fullScreen){
            m_live_tip_layout.setVisibility(View.GONE);
            m_live_tip_layout2.setVisibility(View.VISIBLE);
        } else {
            m_live_tip_layout.setVisibility(View.VISIBLE);
            m_live_tip_layout2.setVisibility(View.GONE);
        }
        //显示透明背景
        superPlayerView.setBackgroundColor(Color.parseColor("#00000000"));
    }

    /**
     * 开启轮询，直播中断，结束需要切换状态
     */
    private void startPolling() {
        // First tick after 5 s, then every 5 s until DESTROY. A tick while inactive sends nothing,
        // and an exception inside a tick is caught and printed, so the interval keeps running.
        statusDisposable = Observable.interval(5000L, 5000L, TimeUnit.MILLISECONDS).
                compose(RxLifecycle.bindUntilEvent(getLifeCycleSubject(), ActivityEvent.DESTROY)).
                subscribe(tick -> {
                    try {
                        if (active) {
                            // The work id comes from the loaded detail; polling only starts after
                            // showSuccessLiveDetail has checked the detail for null.
                            String workId = mWorksDetailBean2.getId();
                            getPresenter().getLiveStatus(workId, "1");
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                });
    }

    @Override
    public void publishLiveResult(boolean isSuccess, String msg, String nickname, String cid, String content, Integer commentId) {
        // The draft is cleared whatever the result. On success, a local item is added only when
        // all fields are present. It takes from_uid from saved storage.
        mContent = null;
        if (isSuccess) {
            if (commentFragment == null) {
                return;
            }

            //添加一条显示数据
            if (TextUtils.isEmpty(nickname) || TextUtils.isEmpty(cid) || TextUtils.isEmpty(content) || commentId == null) {
                return;
            }
            CommentLiveBean worksCommentsBean = new CommentLiveBean();
            //评论的ID
            worksCommentsBean.setId(commentId.toString());
            //用户昵称
            worksCommentsBean.setUser_nickname(nickname);
            //用户uid
            worksCommentsBean.setFrom_uid(DataSaveUtils.getInstance().decodeString("user_uid", ""));
            //评论内容
            worksCommentsBean.setContent(content);
            commentFragment.addNewComment(worksCommentsBean);
            return;
        }
    }

    @Override
    public void getLiveStatus(BaseResponse<LiveBean> response) {
        LogHelper.e(TAG, "直播状态，网络回调（轮询）: " + response);
        // An answer without data leaves the page as it is; otherwise the new live bean replaces
        // the one in the detail, so later placeholder titles and tip clicks use it.
        LiveBean liveBean = response.getData();
        if (liveBean == null)
            return;

        //返回更新结果
        mWorksDetailBean2.setLive(liveBean);

        // A switch on a null String would throw NullPointerException, so a missing status becomes
        // "", which falls to the default branch and changes nothing.
        if (liveBean.getPush_status() == null) {
            //防止空指针
            liveBean.setPush_status("");
        }

        // Statuses "0", "2" and "3" each stop playback through noPlay, which runs again on every
        // such tick. "1" starts playback only when no stream is being pulled, and unknown values
        // are only logged.
        switch (liveBean.getPush_status()) {
            case "0"://未开始
                LogHelper.e(TAG, "0 未开始");
                noPlay();
                break;
            case "1"://直播中
                LogHelper.e(TAG, "1 直播中");
                if (!isPulling) {
                    //只有不在拉的时候才开始拉
                    play();
                }
                break;
            case "2"://直播中断
                LogHelper.e(TAG, "2 直播中断");
                noPlay();
                break;
            case "3"://结束
                LogHelper.e(TAG, "3 直播结束");
                noPlay();
                break;
            default://后台传错误
                LogHelper.e(TAG, "后台返回错误直播状态！");
                break;
        }
    }

    private void testPublishLiveResult() {
        Observable.interval(5000L, 5000L, TimeUnit.MILLISECONDS).
                compose(RxLifecycle.bindUntilEvent(getLifeCycleSubject(), ActivityEvent.DESTROY)).
                subscribe(tick -> {
                    for (int i = 0; i < 200; i++) {
                        getPresenter().publishLive("测试用户", cid, UUID.randomUUID().toString());
                    }
                });
    }

    /**
     * type 0 is a like and 1 a cancel that the server has taken; the count moves by one from the
     * shown value (an empty count is 0).
     */
    private void updatePraise(int type) {
        int praiseNum = TextUtils.isEmpty(mWorksDetailBean2.getPraise_num()) ? 0 : Integer.parseInt(mWorksDetailBean2.getPraise_num());
        // For example, praise_num "5" with type 0 becomes 6 and shows "6". "1" with type 1 becomes
        // 0 and shows "点赞", and "0" with type 1 stays 0 through Math.max. A non-numeric count
        // makes Integer.parseInt throw.
        praiseNum = type == 0 ? praiseNum + 1 : Math.max(praiseNum - 1, 0);
        mWorksDetailBean2.setIs_praise(type == 0 ? 1 : 0);
        mWorksDetailBean2.setPraise_num(String.valueOf(praiseNum));
        tv_tools_love_num.setText(praiseNum > 0 ? String.valueOf(praiseNum) : "点赞");
        updateTextStyle(tv_tools_love_num, type == 0 ? R.drawable.ic_like : R.drawable.ic_unlike);
    }

    /**
     * Places the drawable above the text. Bounds are set explicitly because setCompoundDrawables,
     * unlike its WithIntrinsicBounds variant, draws with whatever bounds the drawable already has.
     */
    private void updateTextStyle(TextView textView, int resId) {
        Drawable drawable = ApplicationContext.getDrawable(resId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, drawable, null, null);
    }

    //*---------------------------------------------------------------------------------------*//
    //*-----------------------------------    事件处理  ---------------------------------------*//
    //*---------------------------------------------------------------------------------------*//

    //获取直播详情失败
    @Override
    public void showFailLiveDetail(BaseResponse baseResponse) {
        // A no-content status shows the server message and finishes the page 500 ms later through
        // mHandler. Any other failure shows "status: msg" and leaves the page open.
        if (HttpCode.CODE_HTTP_NO_CONTENT == baseResponse.getStatus()) {
            mHandler.postDelayed(() -> {
                ToastUtils.show(baseResponse.getMsg());
                finish();
            }, 500);
        } else {
            ToastUtils.show(baseResponse.getStatus() + ": " + baseResponse.getMsg());
        }
    }

    //*---------------------------------------------------------------------------------------*//
    //*-----------------------------------  生命周期  -----------------------------------------*//
    //*---------------------------------------------------------------------------------------*//

    //** 返回 **//
    private void back() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // In full screen the back press is swallowed, and super.onBackPressed is not called in
        // either case; leaving full screen is left to the player.
        if (!fullScreen){
            back();
        }
    }

    @Override
    public void onStartPlay() {

    }

    @Override
    public void onStartFullScreenPlay(boolean isFullScreen) {
        // The isFullScreen argument is ignored. Full screen shows the full-screen placeholder
        // only while no stream is playing, and hides the page chrome and both floating tips.
        fullScreen = true;
        if (isPulling) {
            //显示直播视频播放的黑色背景
            superPlayerView.setBackgroundColor(Color.parseColor("#ff000000"));
        } else {
            //显示透明背景
            superPlayerView.setBackgroundColor(Color.parseColor("#00000000"));
        }
        m_live_tip_layout.setVisibility(View.GONE);
        m_live_tip_layout2.setVisibility(isPulling ? View.GONE : View.VISIBLE);

        // INVISIBLE instead of GONE keeps the scroll view's layout and scroll offset, which
        // onStopFullScreenPlay reads back.
        scrollview.setVisibility(View.INVISIBLE);
        cl_user_layout.setVisibility(View.GONE);
        ll_recommend_footer_layout.setVisibility(View.GONE);
        iv_back01.setVisibility(View.GONE);

        m_bottom_tip.setVisibility(View.GONE);
        m_return_2_bottom_btn.setVisibility(View.GONE);
    }

    @Override
    public void onStartFloatWindowPlay() {

    }

    @Override
    public void onStopFullScreenPlay(boolean isFullScreen) {
        // On exit the inline placeholder is shown only if no stream is playing, and the background
        // goes back to transparent. The tip and jump button return only when their scroll
        // conditions still hold.
        fullScreen = false;

        //显示透明背景
        superPlayerView.setBackgroundColor(Color.parseColor("#00000000"));
        m_live_tip_layout.setVisibility(isPulling ? View.GONE : View.VISIBLE);
        m_live_tip_layout2.setVisibility(View.GONE);
        scrollview.setVisibility(View.VISIBLE);
        cl_user_layout.setVisibility(View.VISIBLE);
        ll_recommend_footer_layout.setVisibility(View.VISIBLE);
        iv_back01.setVisibility(View.VISIBLE);

        // Uses the same web-view-height threshold as the scroll listener to decide whether the
        // live tip comes back.
        if (scrollview.getScrollY()>=webView.getMeasuredHeight()){
            m_bottom_tip.setVisibility(View.VISIBLE);
        }
        // The jump button returns only if the page is not at the bottom and the comment fragment
        // reports newer comments below.
        if (!isInBottom&&commentFragment.hasNewCommentsInBottom()){
            m_return_2_bottom_btn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClickSmallReturnBtn() {

    }

    @Override
    public void onClickFloatCloseBtn() {
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Polling ticks check this flag, so status requests pause while the page is not visible
        // and resume after onResume sets it again.
        active = false;
    }

    @Override
    protected void onPause() {
        if (superPlayerView != null) {
            // The player is paused before the base onPause and resumed after the base onResume.
            superPlayerView.onPause();
        }

        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (superPlayerView != null) {
            superPlayerView.onResume();
        }

        active = true;
    }

    @Override
    protected void onDestroy() {
        // Teardown releases the player, detaches the common presenter, dismisses any dialogs and
        // clears their fields, removes queued handler Runnables, disposes polling and releases the
        // web view.
        super.onDestroy();
        if (superPlayerView != null) {
            superPlayerView.release();
        }

        if (commonPresenter != null) {
            commonPresenter.detachView();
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
            // The share dialog is dismissed only when it is visible, but its reference is dropped
            // in either case.
            if (shareDialog.isVisible()) {
                shareDialog.dismiss();
            }
            shareDialog = null;
        }
        if (customKeyBoardDialog != null) {
            customKeyBoardDialog.dismiss();
            customKeyBoardDialog = null;
        }

        // Removing every queued Runnable stops the delayed follow-button hide, the delayed finish
        // and pending scrolls from touching views after destroy.
        mHandler.removeCallbacksAndMessages(null);
        if (statusDisposable != null && !statusDisposable.isDisposed()) {
            statusDisposable.dispose();
        }

        if (webView != null) {
            webView.release();
            webView = null;
        }
    }
    //*---------------------------------------------------------------------------------------*//
    //*---------------------------------------  View  ---------------------------------------*//
    //*---------------------------------------------------------------------------------------*//

    @Override
    public void showSubmit(CommentInfo commentInfo) {

    }

    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext());
        }
        loadingDialog.setLoadingMessage("").show();
    }

    private void hintLoading() {
        // Does nothing when no loading dialog was ever created.
        if (loadingDialog != null) {
            loadingDialog.setLoadingMessage("").dismiss();
        }
    }

    @Override
    public boolean isEventBusEnable() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ValueHolder baseEventBusBean) {
        // Only a ValueHolder carrying a RespPersonList.ListBean with type TYPE_VALUE_AT_FRIEND is
        // handled. With a keyboard dialog present, the friend is added as a mention and the remind
        // dialog closes; otherwise the friend is appended to atList.
        if (baseEventBusBean.getValue() instanceof RespPersonList.ListBean) {
            RespPersonList.ListBean bean = (RespPersonList.ListBean) baseEventBusBean.getValue();
            if (baseEventBusBean.getType() == EventType.TYPE_VALUE_AT_FRIEND) {
                if (customKeyBoardDialog != null) {
                    customKeyBoardDialog.setRemindsData(bean);
                    remindDialog.dismiss();
                } else {
                    atList.add(bean);
                }
            }
        }
    }

    @Override
    public void showError(String action, String error) {
        super.showError(action, error);
        // After the base class has handled the error, any loading dialog is closed.
        hintLoading();
    }

    @Override
    public void doubleClick() {
    }

    protected boolean isFullScreen() {
        return false;
    }

    @Override
    public void onNavigation() {
    }

    @Override
    public void onReplay() {

    }

    @Override
    public void onSingleTab() {

    }

    @Override
    public void captureScreen() {

    }

    @Override
    public void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void scroll2Bottom(LiveScroll2BottomEvent event) {
        // Scrolls only when the event forces it or the page already sits at the bottom, so a
        // reader who scrolled up is not pulled down. The scroll is posted so it runs after pending
        // layout, and fullScroll(FOCUS_DOWN) goes to the end of the content.
        if (event.forceScroll || isInBottom) {
            LogHelper.e(TAG, "scroll view 自动滚动到最底部");
            mHandler.post(() -> scrollview.fullScroll(NestedScrollView.FOCUS_DOWN));
        }
    }

    /**
     * 外部直播评论，更新底部评论数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateBottomCommentNum(UpdateCommentNumEvent event) {
        String commentNum = event.commentNum;
        // An empty or "0" count shows the "评论" label instead of a number.
        if (TextUtils.isEmpty(commentNum) || TextUtils.equals("0", commentNum)) {
            tv_tools_letter_num.setText("评论");
        } else {
            tv_tools_letter_num.setText(commentNum);
        }
    }
    /**
     * 外部分享，更新底部分享数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateBottomShareNum(UpdateShareNumEvent event) {
        String shareNum = event.shareNum;
        // An empty or "0" count shows the "分享" label, matching how showSuccessLiveDetail sets the
        // initial share text.
        if (TextUtils.isEmpty(shareNum) || TextUtils.equals("0", shareNum)) {
            tv_tools_share_num.setText("分享");
        } else {
            tv_tools_share_num.setText(shareNum);
        }
    }
}
