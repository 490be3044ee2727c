/*
 * Shows a live-stream content page: after checking the content id cid, it builds the author
 * header, a bottom toolbar, a recommendation list, a bridged web view for the post body and a
 * comments fragment, then asks the presenter for the detail. showSuccessLiveDetail fills these
 * views from the loaded bean and, from the live push status, either starts playback or shows a tip
 * overlay, then usually starts a 5-second status poll whose replies reach getLiveStatus. The
 * isPulling flag records whether a stream is playing, and fullScreen picks which of the two tip
 * overlays shows. Comments are sent through the presenter and appended to the fragment, and the
 * scroll view follows the bottom while the user stays there. Rx work is bound to the DESTROY event
 * and also disposed in onDestroy, along with the player, presenters, dialogs, handler callbacks
 * and web view.
 */
package com.norberex.home.details.work.live;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.norberex.basebean.CommentInfo;
import com.norberex.basebean.CommentLiveBean;
import com.norberex.basebean.LocalMediaEntity;
import app.util.holder.ValueHolder;
import com.norberex.common.event.LiveScroll2BottomEvent;
import com.norberex.common.event.PraiseContentEvent;
import com.norberex.common.event.UpdateCommentNumEvent;
import com.norberex.basecore.core.ApplicationContext;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.basecore.log.LogHelper;
import com.norberex.basecore.util.DataSaveUtils;
import com.norberex.basecore.util.toast.ToastUtils;
import com.norberex.common.base.ui.BaseActivity;
import com.norberex.common.comments.CommentsUpContacts;
import com.norberex.common.comments.CommentsUpPresenter;
import com.norberex.common.jsbridge.ScanPicUrlBeans;
import com.norberex.common.jsbridge.WVJBWebView;
import com.norberex.common.jsbridge.WebViewManager;
import com.norberex.common.presenter.CommonPresenter;
import com.norberex.common.presenter.contracts.CommonContracts;
import com.norberex.common.response.BaseResponse;
import com.norberex.common.share.ShareContacts;
import com.norberex.common.share.bean.RespPersonList;
import com.norberex.common.share.widget.RemindDialog;
import app.user.session.UserManager;
import com.norberex.common.util.GsonUtil;
import com.norberex.common.view.customkeyboard.CustomKeyBoardDialog;
import com.norberex.common.view.dialog.LoadingDialog;
import com.norberex.common.view.dialog.TwoOptionDialog;
import com.norberex.constant.app.EventType;
import com.norberex.constant.app.HttpCode;
import com.norberex.home.R;
import com.norberex.home.adapter.TaWorksAdapter;
import com.norberex.home.content.resp.LiveBean;
import com.norberex.live.bean.WorksDetailBean2;
import com.norberex.home.details.work.live.comments.CommentsLiveFragment;
import com.norberex.home.details.work.live.contacts.WorkDetailLiveContacts;
import com.norberex.home.details.work.live.presenter.WorkDetailLivePresenter;
import com.norberex.player.libsuperplayer.SuperPlayerModel;
import com.norberex.player.libsuperplayer.SuperPlayerView;
import com.norberex.preview.ImagePreviewManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.LinkedTransferQueue;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for several presenter contracts at once and as the player's callback, so the
 * detail, live-status, comment, follow and praise replies all land on this one instance and share
 * its fields.
 */
@Deprecated
public class WorkDetailLiveActivity extends BaseActivity<WorkDetailLiveContacts.IView, WorkDetailLivePresenter> implements CommonContracts.IView, CommentsUpContacts.IView, WorkDetailLiveContacts.IView, View.OnClickListener, ShareContacts.IView, SuperPlayerView.OnSuperPlayerViewCallback {
    /**
     * Content id as a decimal string; initView finishes the activity when it is empty, and later
     * code passes it to Integer.parseInt, so a non-numeric value throws there.
     */
    String cid = null;
    NestedScrollView scrollview;
    private CustomKeyBoardDialog customKeyBoardDialog;
    /**
     * Draft comment text kept between keyboard dialog openings: send stores it, onClick restores
     * it with setContent, and it is cleared for whitespace-only input and after every publish
     * result.
     */
    public String mContent;
    private RemindDialog remindDialog;
    private RemindDialog privateDialog;
    /**
     * Holds @-mention picks that arrive through onEvent while no keyboard dialog exists to take
     * them.
     */
    private List<RespPersonList.ListBean> atList = new ArrayList<>();
    FrameLayout svgaContainer;
    private CommonPresenter commonPresenter;
    WorksDetailBean2 mWorksDetailBean2 = null;
    SuperPlayerView superPlayerView;
    /**
     * Static, so the last single-tap time is shared by every instance of this activity;
     * doubleClickLike compares against it.
     */
    private static long lastClickTime;
    /**
     * Maximum gap in milliseconds between two taps for doubleClickLike to treat them as a double
     * tap.
     */
    private static final long CLICK_INTERVAL_TIME = 400;
    /**
     * Runs the delayed toast-and-finish and the delayed bottom scroll; onDestroy removes its
     * pending callbacks so neither runs after destruction.
     */
    private final MyHandler mHandler = new MyHandler(this);

    /**
     * Keeps the activity only through a WeakReference so queued work does not hold it reachable;
     * handleMessage does nothing, so the handler serves only to run posted Runnables.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<WorkDetailLiveActivity> activity;

        public MyHandler(WorkDetailLiveActivity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {

        }
    }


    /**
     * Touch codes read by doubleClickLike, where the value 1 marks a lift; the concurrent queue
     * lets it be drained while another thread adds.
     */
    Queue<Integer> eventQueue = new LinkedTransferQueue<>();

    /**
     * Decides whether a burst of touch codes is a double tap: it drains codes up to and including
     * the first lift, rejects bursts that look like a drag, then compares the time with the
     * previous tap. A double tap plays the like animation and, when not yet praised, requests
     * praise and updates counters via praise(0, id) on success. Example: codes 0,0,0,1 give count
     * 4; if the previous tap was at 1000 ms and now is 1300 ms, the 300 ms gap is under 400 and it
     * counts as a double tap.
     */
    private synchronized void doubleClickLike() {
        try {
            // 屏幕上滑动点的统计结果没达到3次的话，直接返回. 不处理
            if (eventQueue.size() < 3) {
                return;
            }

            int count = 0;
            // Stops at the first lift, so codes that arrived after it stay queued for later
            // analysis.
            while (!eventQueue.isEmpty()) {
                Integer integer = eventQueue.poll();

                // 可能存在并发问题.此处防范
                if (null == integer) {
                    continue;
                }

                count++;

                // 遇到第一次抬起事件 停止统计 进行下一步分析
                if (1 == integer) {
                    break;
                }

            }
            LogHelper.d(TAG, "count: " + count);

            // 点击8次且没有停留 当做是滑动屏幕
            if (count > 7) {
                return;
            }

            long currentTimeMillis = SystemClock.uptimeMillis();
            // lastClickTime is updated only on the single-tap path, so a third tap within 400 ms
            // of the first one also counts as a double tap.
            if (currentTimeMillis - lastClickTime < CLICK_INTERVAL_TIME) {
                LogHelper.d("btn listener: ", "btn is doubleClicked!");
                commonPresenter.playAnimation(svgaContainer, "like_big.svga");
                if (mWorksDetailBean2.getIs_praise() != 1) {
                    commonPresenter.playAnimation(svgaContainer, "like_big.svga");

                    // An empty id skips the request, because Integer.parseInt would throw on it.
                    if (!TextUtils.isEmpty(mWorksDetailBean2.getId()))
                        commonPresenter.reqPraise(0, Integer.parseInt(mWorksDetailBean2.getId()), new CommonContracts.PraiseCallback() {
                            @Override
                            public void result(boolean isSuccess, int is_praise, int content_id) {
                                if (isSuccess) {
                                    praise(0, Integer.parseInt(mWorksDetailBean2.getId()));
                                }
                            }
                        });
                }
            } else {
                lastClickTime = currentTimeMillis;
                LogHelper.d("btn listener: ", "btn is clicked!");
            }
        } catch (Exception e) {
            // Any exception here, such as a null bean or a non-numeric id, is logged and
            // swallowed, so a bad tap never crashes the screen.
            LogHelper.w(e.getMessage(), e);
        }
    }


    WVJBWebView webView;
    TaWorksAdapter mTaWorksAdapter;
    RecyclerView ta_works_rec;
    FrameLayout common_fl;
    LinearLayout ll_recommend_footer_layout;
    TextView tv_tools_input, tv_tools_share_num, tv_tools_love_num, tv_tools_letter_num;
    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_work_detail_live;
    }

    @Override
    public WorkDetailLivePresenter createPresenter() {
        return new WorkDetailLivePresenter();
    }

    FrameLayout mLayout;
    ImageView iv_works_article_back;
    ImageView iv_works_article_avatar;
    ImageView iv_works_article_label;
    TextView tv_works_article_nickname;
    TextView tv_works_article_focus;
    TextView tv_works_article_tag;
    ImageView iv_works_article_refinement;
    ConstraintLayout cl_user_layout;

    LinearLayout llTaWindow;

    ImageView iv_back01;

    FrameLayout m_live_tip_layout;
    ImageView m_cover_img;
    TextView m_title1_text;
    TextView m_title2_text;
    FrameLayout m_live_tip_layout2;
    ImageView m_cover_img2;
    TextView m_title1_text2;
    TextView m_title2_text2;

    /**
     * Checks cid before super.initView and every view lookup, so an empty id only shows a toast
     * and finishes. The web bridge handlers are registered after WebViewManager.init and before
     * loadUrl, so they exist by the time the page loads. The comments fragment is attached before
     * the detail request is sent.
     */
    @Override
    protected void initView() {
        ARouter.getInstance().inject(this);
        if (TextUtils.isEmpty(cid)) {
            ToastUtils.show("内容id不能为空");
            finish();
            return;
        }
        // Keeps the screen on for as long as this window is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.initView();
        setToolbarVisible(View.GONE);

        mLayout = (FrameLayout) findViewById(R.id.m_layout);

        scrollview = (NestedScrollView) findViewById(R.id.scrollView);
        iv_back01 = (ImageView) findViewById(R.id.iv_back01);
        superPlayerView = findViewById(R.id.superPlayerView);
        superPlayerView.setPlayerViewCallback(this);

        cl_user_layout = (ConstraintLayout) findViewById(R.id.cl_user_layout);

        iv_works_article_back = (ImageView) findViewById(R.id.iv_works_article_back);
        iv_works_article_avatar = (ImageView) findViewById(R.id.iv_works_article_avatar);
        iv_works_article_label = (ImageView) findViewById(R.id.iv_works_article_label);
        tv_works_article_nickname = (TextView) findViewById(R.id.tv_works_article_nickname);
        tv_works_article_focus = (TextView) findViewById(R.id.tv_works_article_focus);
        tv_works_article_tag = (TextView) findViewById(R.id.tv_works_article_tag);
        iv_works_article_refinement = (ImageView) findViewById(R.id.iv_works_article_refinement);
        webView = (WVJBWebView) findViewById(R.id.webView);
        llTaWindow = (LinearLayout) findViewById(R.id.ll_ta_window);
        ta_works_rec = (RecyclerView) findViewById(R.id.ta_works_rec);
        common_fl = (FrameLayout) findViewById(R.id.common_fl);
        ll_recommend_footer_layout = findViewById(R.id.ll_recommend_footer_layout);
        tv_tools_input = findViewById(R.id.tv_tools_input);
        tv_tools_share_num = findViewById(R.id.tv_tools_share_num);
        tv_tools_letter_num = findViewById(R.id.tv_tools_letter_num);
        Drawable drawableTopUnlike = ApplicationContext.getDrawable(R.drawable.ic_heat);
        // setCompoundDrawables draws with the bounds it is given, so they are set from the
        // drawable's minimum size first; updateTextStyle repeats the same step.
        drawableTopUnlike.setBounds(0, 0, drawableTopUnlike.getMinimumWidth(), drawableTopUnlike.getMinimumHeight());
        tv_tools_letter_num.setCompoundDrawables(null, drawableTopUnlike, null, null);
        tv_tools_love_num = findViewById(R.id.tv_tools_love_num);
        // The like button starts hidden; its click listener is still registered in initListener.
        tv_tools_love_num.setVisibility(View.GONE);

        m_live_tip_layout = (FrameLayout) findViewById(R.id.m_live_tip_layout);
        m_cover_img = findViewById(R.id.m_cover_img);
        m_title1_text = findViewById(R.id.m_title1_text);
        m_title2_text = findViewById(R.id.m_title2_text);
        m_live_tip_layout2 = (FrameLayout) findViewById(R.id.m_live_tip_layout2);
        m_cover_img2 = findViewById(R.id.m_cover_img2);
        m_title1_text2 = findViewById(R.id.m_title1_text2);
        m_title2_text2 = findViewById(R.id.m_title2_text2);

        commonPresenter = new CommonPresenter();
        commonPresenter.attachView(this);

        // Parses cid again; a non-numeric id throws here, before the fragment or the detail
        // request is set up.
        upPresenter = new CommentsUpPresenter(Integer.parseInt(cid), true);
        upPresenter.attachView(this);

        WebViewManager.getInstance().init(webView);

        //registerHandler 查看大图
        webView.registerHandler("magnifyImg", new WVJBWebView.WVJBHandler() {
            @Override
            public void request(String data, WVJBWebView.WVJBResponseCallback callBack) {
                if (!TextUtils.isEmpty(data)) {
                    ScanPicUrlBeans scanPicUrlBeans = GsonUtil.GsonToBean(data, ScanPicUrlBeans.class);
                    if (null != scanPicUrlBeans) {
                        int clickPosition = 0;
                        if (scanPicUrlBeans.getLists() != null && scanPicUrlBeans.getLists().size() > 0) {
                            int size = scanPicUrlBeans.getLists().size();
                            for (int i = 0; i < size; i++) {
                                if (scanPicUrlBeans.getLists().get(i).equals(scanPicUrlBeans.getCurrentPath()))
                                    clickPosition = i;
                            }
                            ImagePreviewManager.getInstance().show(activity, clickPosition, scanPicUrlBeans.getLists());
                        }
                    }
                }
            }
        });

        //registerHandler 跳转到详情
        webView.registerHandler("liveClick", new WVJBWebView.WVJBHandler() {
            @Override
            public void request(String data, WVJBWebView.WVJBResponseCallback callBack) {
                if (!TextUtils.isEmpty(data)) {
                    Map<String, String> map = GsonUtil.GsonToMaps(data);
                    String id = map.get("id");
                    String type = map.get("type");
                    if(TextUtils.equals("1", type)) {
                    } else if(TextUtils.equals("2", type)) {
                        ARouter.getInstance()
                                .build("/circle/PublicTestActivity")
                                .withString("topic_detail_id", id)
                                .withString("topic_detail_type", "1")
                                .navigation();
                    } else if(TextUtils.equals("3", type)) {
                        ARouter.getInstance()
                                .build("/circle/PublicTestActivity")
                                .withString("topic_detail_id", id)
                                .withString("topic_detail_type", "2")
                                .navigation();
                    }
                }
            }
        });

        WebViewManager.getInstance().loadUrl(webView);

        // Routes a tapped recommendation by its type: 1 or 2 goes to the recommend video page, 3
        // or 4 to the video detail page, 6 to the article page, and any other non-empty type shows
        // a toast; an empty type is ignored.
        mTaWorksAdapter = new TaWorksAdapter(WorkDetailLiveActivity.this, new TaWorksAdapter.OnTabClickListener() {
            @Override
            public void onTabClickListener(WorksDetailBean2.RecommendBean mRecommendBean) {
                String type = mRecommendBean.getType();
                if (!TextUtils.isEmpty(type)) {
                    if ("1".equals(type) || "2".equals(type)) {
                        ARouter.getInstance().build("/home/RecommendVideoActivity")
                                .withString("key_content_id", mRecommendBean.getId())
                                .navigation(WorkDetailLiveActivity.this);
                    } else if ("3".equals(type) || "4".equals(type)) {
                        ARouter.getInstance().build("/home/WorkDetailVideoActivity")
                                .withString("key_content_id", mRecommendBean.getId())
                                .navigation(WorkDetailLiveActivity.this);
                    } else if ("6".equals(type)) {
                        ARouter.getInstance().build("/home/WorkDetailArticleActivity")
                                .withString("key_content_id", mRecommendBean.getId())
                                .navigation(WorkDetailLiveActivity.this);
                    } else {
                        ToastUtils.show("此作品不存在");
                    }
                }
            }
        });

        ta_works_rec.setLayoutManager(new LinearLayoutManager(this));
        ta_works_rec.setAdapter(mTaWorksAdapter);
        initFragment();
        // cid was already checked above, so this check always passes at this point; the first
        // argument is the isSwipeRefresh flag.
        if (!TextUtils.isEmpty(cid)) {
            getPresenter().getLiveDetail(true, Integer.parseInt(cid));
        }
    }

    /**
     * Registers clicks and a scroll listener that tracks whether the scroll view sits at its very
     * bottom. While it does, new comments keep the view pinned there; after the user scrolls up, a
     * one-off 6-second timer refreshes the comment list if they have not returned.
     */
    @Override
    protected void initListener() {
        super.initListener();

        iv_works_article_avatar.setOnClickListener(this);
        tv_tools_input.setOnClickListener(this);
        iv_works_article_back.setOnClickListener(this);
        tv_works_article_focus.setOnClickListener(this);
        llTaWindow.setOnClickListener(this);
        tv_tools_input.setOnClickListener(this);
        tv_tools_love_num.setOnClickListener(this);
        tv_tools_share_num.setOnClickListener(this);
        tv_tools_letter_num.setOnClickListener(this);
        iv_back01.setOnClickListener(this);

        scrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 检查view的第一个子view,计算子view的高度与自身高度
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    LogHelper.e(TAG, "滑动到最底部了");
                    // Reaching the bottom cancels any pending refresh timer and forces
                    // scroll2Bottom, which refreshes the list and scrolls down again.
                    isInBottom = true;
                    if (reListDisposable != null && !reListDisposable.isDisposed()) {
                        reListDisposable.dispose();
                    }
                    scroll2Bottom(new LiveScroll2BottomEvent(true));
                } else {
                    if (isInBottom) {
                        LogHelper.e(TAG, "从最底部往上滑");

                        if (reListDisposable != null && !reListDisposable.isDisposed()) {
                            reListDisposable.dispose();
                        }
                        // The timer runs only when the previous event was at the bottom; since
                        // isInBottom is cleared right after, later scroll events while away do not
                        // restart it. Its callback checks isInBottom again, so returning to the
                        // bottom within 6 seconds skips the refresh.
                        reListDisposable = Observable.timer(6000, TimeUnit.MILLISECONDS).compose(RxLifecycle.bindUntilEvent(getLifeCycleSubject(), ActivityEvent.DESTROY)).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                            if (!isInBottom) {
                                LogHelper.e(TAG, "从最底部往上滑 -> 刷新数据");
                                if (commentFragment != null)
                                    commentFragment.refreshList(false);
                            } else {
                                LogHelper.e(TAG, "从最底部往上滑 -> 不刷新数据");
                            }
                        });
                    }
                    isInBottom = false;
                }
            }
        });

    }

    private long lastTouchScrollViewTime = 0;

    @Override
    public void onScroll(MotionEvent event, MotionEvent event1, float distanceX, float distanceY) {

    }

    /**
     * Dispatches on view id or identity; the back buttons share back(), so leaving during a live
     * stream asks for confirmation.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back01 || view.getId() == R.id.iv_works_article_back) {
            back();
        } else if (view == iv_works_article_avatar) {
            // Opens the author page only when a detail is loaded and its uid is set; the uid must
            // parse as an int.
            if (mWorksDetailBean2 != null && !TextUtils.isEmpty(mWorksDetailBean2.getUid()))
                ARouter.getInstance().build("/my/PersonCenterOtherActivity").withInt("key_person_uid", Integer.parseInt(mWorksDetailBean2.getUid())).withInt("key_follow_source", 3).navigation();
        } else if (view == tv_tools_input) {
            // Builds a new keyboard dialog on each tap. Send rejects empty text, clears a
            // whitespace-only draft, and rejects more than 30 characters (counted untrimmed, in
            // UTF-16 units); otherwise it shows the loading dialog and publishes with the user's
            // nickname, cid and text. publishLiveResult later hides the loading dialog.
            customKeyBoardDialog = new CustomKeyBoardDialog(this, new CustomKeyBoardDialog.OnClickBoardListener() {
                @Override
                public void send(String content, List<LocalMediaEntity> list, List<RespPersonList.ListBean> atUsers) {
                    WorkDetailLiveActivity.this.mContent = content;
                    if (TextUtils.isEmpty(mContent)) {
                        ToastUtils.show("评论不能为空");
                    } else if (mContent != null && mContent.trim().length() == 0) {
                        ToastUtils.show("请重新输入");
                        mContent = null;
                    } else if (mContent.length() > 30) {
                        ToastUtils.show("评论字数不能超过30");
                    } else {
                        showLoading();
                        String mOtherContent = UserManager.getInstance().getNickname();
                        getPresenter().publishLive(mOtherContent, cid, mContent);
                    }
                }

                @Override
                public void at() {
                    // The mention picker is created once and reused; picked users come back
                    // through onEvent.
                    if (remindDialog == null) remindDialog = new RemindDialog();
                    if (getFragmentManager() != null) remindDialog.show(getSupportFragmentManager(), "");
                }

                @Override
                public void onTextChange(String edit) {
                    // Mirrors each edit into upPresenter as the user types.
                    upPresenter.setContent(edit);
                }
            }, true);
            // Restores the previous draft, so text that was rejected for length or never sent
            // reappears.
            customKeyBoardDialog.setContent(mContent);
            customKeyBoardDialog.show();
        } else if (view.getId() == R.id.tv_works_article_focus) {
            // Sends the follow toggle (1 when currently following, 0 otherwise) and flips the
            // local flag and button at once, without waiting for the reply.
            if (mWorksDetailBean2 != null) {
                if (mWorksDetailBean2.isIs_fans()) {
                    commonPresenter.toggleFollow(Integer.parseInt(mWorksDetailBean2.getUid()), 3, 1);
                    mWorksDetailBean2.setIs_fans(false);
                } else {
                    commonPresenter.toggleFollow(Integer.parseInt(mWorksDetailBean2.getUid()), 3, 0);
                    mWorksDetailBean2.setIs_fans(true);
                }
                tv_works_article_focus.setText(mWorksDetailBean2.isIs_fans() ? "已关注" : "关注");
                tv_works_article_focus.setBackgroundResource(mWorksDetailBean2.isIs_fans() ? R.drawable.home_shape_dynamic_detail_focus : R.drawable.home_shape_dynamic_detail_unfocus);
            }
        } else if (view.getId() == R.id.ll_ta_window) {
        } else if (view == tv_tools_love_num) {
            // Sends an unpraise when already praised, or plays the animation and sends a praise
            // otherwise; counters and icons change only in praise(), which runs when the callback
            // reports success.
            if (mWorksDetailBean2 != null) {
                if (mWorksDetailBean2.getIs_praise() == 1) {
                    commonPresenter.reqPraise(1, Integer.parseInt(mWorksDetailBean2.getId()), new CommonContracts.PraiseCallback() {
                        @Override
                        public void result(boolean isSuccess, int is_praise, int content_id) {
                            if (isSuccess) {
                                praise(1, Integer.parseInt(mWorksDetailBean2.getId()));
                            }

                        }
                    });
                } else {
                    commonPresenter.playAnimation(svgaContainer, "like_big.svga");
                    commonPresenter.reqPraise(0, Integer.parseInt(mWorksDetailBean2.getId()), new CommonContracts.PraiseCallback() {
                        @Override
                        public void result(boolean isSuccess, int is_praise, int content_id) {
                            if (isSuccess) {
                                praise(0, Integer.parseInt(mWorksDetailBean2.getId()));
                            }

                        }
                    });
                }
            }
        } else if (view == tv_tools_letter_num) {
            // 评论：等布局完成后滚动到评论区
            if (commentFragment != null && commentFragment.getTvComment() != null) {
                // Posting to the scroll view runs the scroll after pending layout passes, so
                // common_fl, the fragment's container, has its final top.
                scrollview.post(new Runnable() {
                    @Override
                    public void run() {
                        int top = common_fl.getTop();
                        LogHelper.d(TAG, "commentFragment.getTvComment().getTop()=" + top);
                        scrollview.scrollTo(0, top);
                    }
                });
            }
        } else if (view == tv_tools_share_num) {
            if (mWorksDetailBean2 == null || TextUtils.isEmpty(cid))
                return;
        }
    }

    private CommentsLiveFragment commentFragment;


    /**
     * Safe to call more than once: after the first call it returns at once. The fragment comes
     * from an ARouter route with the content id and must be a CommentsLiveFragment, or the cast
     * throws; commitAllowingStateLoss lets the commit go ahead even after state has been saved, at
     * the cost of that change not being restored.
     */
    private void initFragment() {
        if (commentFragment != null)
            return;
        commentFragment = (CommentsLiveFragment) ARouter.getInstance()
                .build("/home/CommentsLiveQuickFragment")
                .withInt("key_content_id", Integer.parseInt(cid))
                .navigation();

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        //添加
        fragmentTransaction.add(R.id.common_fl, commentFragment);
        //展示
        fragmentTransaction.show(commentFragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * A null bean leaves the screen unchanged. Otherwise sourceType is set to 4 before the bean is
     * serialized to the page through transferPostInfo, so the page receives that value; the user
     * object must be non-null.
     */
    @Override
    public void showSuccessLiveDetail(boolean isSwipeRefresh, WorksDetailBean2 bean) {
        this.mWorksDetailBean2 = bean;
        if (this.mWorksDetailBean2 != null) {
            mWorksDetailBean2.setSourceType(4);
            webView.callHandler(
                    "transferPostInfo",
                    GsonUtil.GsonToString(mWorksDetailBean2),
                    new WVJBWebView.WVJBResponseCallback() {
                        @Override
                        public void callback(Object data) {
                        }
                    });

            WorksDetailBean2.UserBean user = mWorksDetailBean2.getUser();
            ImageLoaderHelper.loadUrlCircle(user.getProfile_image(), iv_works_article_avatar, null, true);
            // User type 2 or 3 shows the office badge, type 4 the creation badge, and any other
            // type hides the badge.
            if (user.getUser_type() == 2 || user.getUser_type() == 3) {
                iv_works_article_label.setVisibility(View.VISIBLE);
                iv_works_article_label.setImageResource(R.drawable.ic_office);
            } else if (user.getUser_type() == 4) {
                iv_works_article_label.setVisibility(View.VISIBLE);
                iv_works_article_label.setImageResource(R.drawable.ic_creation);
            } else {
                iv_works_article_label.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(user.getTitle())) {
                tv_works_article_tag.setVisibility(View.VISIBLE);
                tv_works_article_tag.setText(user.getTitle());
            }else{
                tv_works_article_tag.setVisibility(View.GONE);
            }

            if(mWorksDetailBean2.getIs_excellent() == 1) {
                iv_works_article_refinement.setVisibility(View.VISIBLE);
            }else{
                iv_works_article_refinement.setVisibility(View.GONE);
            }

            tv_works_article_nickname.setText(TextUtils.isEmpty(user.getNickname()) ? "" : user.getNickname());
            tv_works_article_focus.setText(mWorksDetailBean2.isIs_fans() ? "已关注" : "关注");
            tv_works_article_focus.setBackgroundResource(mWorksDetailBean2.isIs_fans() ? R.drawable.home_shape_dynamic_detail_focus : R.drawable.home_shape_dynamic_detail_unfocus);

            // An empty or "0" count shows a text label instead of a number; the share count below
            // follows the same rule.
            if (TextUtils.isEmpty(mWorksDetailBean2.getPraise_num()) || TextUtils.equals("0", mWorksDetailBean2.getPraise_num())) {
                tv_tools_love_num.setText("点赞");
            } else {
                tv_tools_love_num.setText(mWorksDetailBean2.getPraise_num());
            }
            updateTextStyle(tv_tools_love_num, mWorksDetailBean2.getIs_praise() == 1?R.drawable.ic_like:R.drawable.ic_unlike);

            // The comment label starts as text and is replaced by updateBottomCommentNum once a
            // count event arrives.
            tv_tools_letter_num.setText("评论");

            if (TextUtils.isEmpty(mWorksDetailBean2.getShare_num()) || TextUtils.equals("0", mWorksDetailBean2.getShare_num())) {
                tv_tools_share_num.setText("分享");
            } else {
                tv_tools_share_num.setText(mWorksDetailBean2.getShare_num());
            }

            mTaWorksAdapter.setData(true, mWorksDetailBean2.getRecommend());

            // Both tip overlays get the same cover: the first picture's URL when there are
            // pictures, otherwise the bean's cover field.
            if (mWorksDetailBean2.getPicture() != null && mWorksDetailBean2.getPicture().size() > 0) {
                ImageLoaderHelper.loadImageOptions(mWorksDetailBean2.getPicture().get(0).getPic_url(), m_cover_img, null, true);
                ImageLoaderHelper.loadImageOptions(mWorksDetailBean2.getPicture().get(0).getPic_url(), m_cover_img2, null, true);
            } else {
                ImageLoaderHelper.loadImageOptions(mWorksDetailBean2.getCover(), m_cover_img, null, true);
                ImageLoaderHelper.loadImageOptions(mWorksDetailBean2.getCover(), m_cover_img2, null, true);
            }

            // Push status 3 means the stream has ended: the tip shows and no polling starts.
            // Status 1 plays, any other status shows the tip, and in both cases, and when there is
            // no live data at all, the 5-second poll starts.
            LiveBean liveBean = mWorksDetailBean2.getLive();
            if (liveBean != null) {
                if ("3".equals(liveBean.getPush_status())) {
                    //直播结束，不进行轮询
                    noPlay();
                } else {
                    if ("1".equals(liveBean.getPush_status())) {
                        play();
                    } else {
                        noPlay();
                    }
                    //轮询
                    startPolling();
                }
            }else{
                startPolling();
            }
        }

    }

    /**
     * The polling subscription; it is assigned again on each startPolling call, and onDestroy
     * disposes whichever one it holds last.
     */
    Disposable statusDisposable;

    /**
     * Plays only when a non-empty FLV pull URL is present; otherwise nothing changes and isPulling
     * keeps its old value. The player is reset before the new model and gestures are turned off,
     * and the background is opaque black in full screen and transparent otherwise.
     */
    private void play() {
        LiveBean liveBean = mWorksDetailBean2.getLive();
        LogHelper.e(TAG, "直播信息： " + liveBean);
        if (mWorksDetailBean2 != null && liveBean != null && liveBean.getPull() != null && !TextUtils.isEmpty(liveBean.getPull().getFlv())) {
            superPlayerView.resetPlayer();

            superPlayerView.setControllerGesture(false);
            m_live_tip_layout.setVisibility(View.GONE);
            m_live_tip_layout2.setVisibility(View.GONE);
            // 播放 FLV 协议的流媒体资源
            String videoURL = liveBean.getPull().getFlv();
            SuperPlayerModel model = new SuperPlayerModel();
            model.url = videoURL;
            superPlayerView.playWithModel(model);
            isPulling = true;
            if (fullScreen)
                superPlayerView.setBackgroundColor(Color.parseColor("#ff000000"));
            else
                superPlayerView.setBackgroundColor(Color.parseColor("#00000000"));
        }
    }

    /**
     * Stops and resets the player, turns gestures back on and clears isPulling, then copies both
     * titles into both overlays and shows the overlay that matches the current fullScreen state.
     */
    private void noPlay() {
        //停止 播放 释放 播放器
        superPlayerView.resetPlayer();
        superPlayerView.setControllerGesture(true);
        isPulling = false;

        if (mWorksDetailBean2 != null && mWorksDetailBean2.getLive() != null) {
            m_title1_text.setText(mWorksDetailBean2.getLive().getTit1());
            m_title2_text.setText(mWorksDetailBean2.getLive().getTit2());

            m_title1_text2.setText(mWorksDetailBean2.getLive().getTit1());
            m_title2_text2.setText(mWorksDetailBean2.getLive().getTit2());

        }

        if (fullScreen) {
            m_live_tip_layout.setVisibility(View.GONE);
            m_live_tip_layout2.setVisibility(View.VISIBLE);
        } else {
            m_live_tip_layout.setVisibility(View.VISIBLE);
            m_live_tip_layout2.setVisibility(View.GONE);
        }

        superPlayerView.setBackgroundColor(Color.parseColor("#00000000"));
    }

    // 每5秒轮询一次直播状态
    private void startPolling() {
        statusDisposable = Observable.interval(5000, 5000, TimeUnit.MILLISECONDS).compose(RxLifecycle.bindUntilEvent(getLifeCycleSubject(), ActivityEvent.DESTROY)).subscribe(aLong -> {
            try {
                String contentId = mWorksDetailBean2.getId();
                getPresenter().getLiveStatus(contentId, "1");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, throwable -> throwable.printStackTrace());
    }

    private Disposable reListDisposable;

    /**
     * Stores the polled live data into the detail bean before anything else, even when it is null.
     * A null status becomes an empty string because a Java switch on a null String throws; an
     * empty string falls to the default branch. Status 1 starts playback only if nothing is
     * playing, so repeated polls do not restart the stream. Statuses 0, 2 and 3 call noPlay, and
     * polling continues after status 3 on this path.
     */
    @Override
    public void getLiveStatus(BaseResponse<LiveBean> result) {
        LogHelper.e(TAG, "直播状态，网络回调（轮询）: " + result);
        LiveBean liveBean = result.getData();
        mWorksDetailBean2.setLive(liveBean);
        if (liveBean == null) {
            return;
        }
        if (liveBean.getPush_status() == null) {
            liveBean.setPush_status("");
        }
        switch (liveBean.getPush_status()) {
            case "0":
                LogHelper.e(TAG, "0 未开始");
                noPlay();
                break;
            case "1":
                LogHelper.e(TAG, "1 直播中");
                if (!isPulling) {
                    //如果没有播放，开始播放
                    play();
                }
                break;
            case "3":
                LogHelper.e(TAG, "3 直播结束");
                noPlay();
                break;
            case "2":
                LogHelper.e(TAG, "2 直播中断");
                noPlay();
                break;
            default:
                LogHelper.e(TAG, "后台返回错误直播状态！");
                break;
        }
    }

    private void testPublishLiveResult() {
        Observable.interval(5000, 200, TimeUnit.MILLISECONDS).compose(RxLifecycle.bindUntilEvent(getLifeCycleSubject(), ActivityEvent.DESTROY)).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) {
                publishLiveResult(true, null, aLong.toString(), aLong.toString(), aLong.toString(), 0);
            }
        });
    }

    /**
     * Always hides the loading dialog and clears the draft first, so a failed send also drops the
     * typed text. On success the comment is built locally (sender uid read from stored user_uid,
     * empty by default) and appended only when nickname, cid, content and id are all present, then
     * the view is forced to the bottom. The cid parameter hides the field of the same name.
     */
    @Override
    public void publishLiveResult(boolean isSuccess, String msg, String nickname, String cid, String content, Integer id) {
        hintLoading();
        mContent = null;
        if (!isSuccess) {
            return;
        }
        if (commentFragment == null) {
            return;
        }
        if (!TextUtils.isEmpty(nickname) && !TextUtils.isEmpty(cid) && !TextUtils.isEmpty(content) && id != null) {
            CommentLiveBean commentLiveBean = new CommentLiveBean();
            commentLiveBean.setId(id.toString());
            commentLiveBean.setUser_nickname(nickname);
            commentLiveBean.setFrom_uid(DataSaveUtils.getInstance().decodeString("user_uid", ""));
            commentLiveBean.setContent(content);
            commentFragment.addNewComment(commentLiveBean);
            scroll2Bottom(new LiveScroll2BottomEvent(true));
        }
    }


    /**
     * Sets the given drawable as the view's top icon; callers pass either the liked or the unliked
     * icon, despite the parameter name.
     */
    private void updateTextStyle(TextView textView, int unlikeRes) {
        Drawable drawableTopUnlike = ApplicationContext.getDrawable(unlikeRes);
        drawableTopUnlike.setBounds(0, 0, drawableTopUnlike.getMinimumWidth(), drawableTopUnlike.getMinimumHeight());
        textView.setCompoundDrawables(null, drawableTopUnlike, null, null);
    }

    /**
     * A no-content status shows the server message and finishes after 500 ms through mHandler,
     * whose callbacks onDestroy removes; any other failure shows the status code and message and
     * keeps the screen open.
     */
    @Override
    public void showFailLiveDetail(BaseResponse baseResponse) {
        if (HttpCode.CODE_HTTP_NO_CONTENT == baseResponse.getStatus()) {
            mHandler.postDelayed(() -> {
                ToastUtils.show(baseResponse.getMsg());
                finish();
            }, 500);
        } else {
            ToastUtils.show(baseResponse.getStatus() + ": " + baseResponse.getMsg());
        }
    }

    /**
     * While a stream is playing, asks for confirmation before leaving: the first button only
     * dismisses the dialog, the second dismisses it and finishes.
     */
    private void back() {
        if(isPulling) {
            TwoOptionDialog twoOptionDialog = new TwoOptionDialog(this);
            twoOptionDialog.showInfoWithTip("亲，精彩正在继续，再看看吧~", view -> twoOptionDialog.dismiss(), "再看看", view -> {
                twoOptionDialog.dismiss();
                finish();
            }, "离开", "确定离开直播间？");
        }else{
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // In full screen the back key is consumed and does nothing here.
        if (fullScreen) return;
        back();
    }

    protected boolean isFullScreen() {
        return false;
    }

    private boolean fullScreen = false;

    /**
     * Entering full screen hides the page chrome and shows the full-screen tip overlay; the scroll
     * view becomes INVISIBLE rather than GONE, so its layout and scroll position are kept.
     */
    @Override
    public void onStartFullScreenPlay(boolean isSet) {
        fullScreen = true;
        if (isPulling)
            superPlayerView.setBackgroundColor(Color.parseColor("#ff000000"));
        else
            superPlayerView.setBackgroundColor(Color.parseColor("#00000000"));

        m_live_tip_layout.setVisibility(View.GONE);
        m_live_tip_layout2.setVisibility(View.VISIBLE);

        scrollview.setVisibility(View.INVISIBLE);

        cl_user_layout.setVisibility(View.GONE);
        ll_recommend_footer_layout.setVisibility(View.GONE);

        iv_back01.setVisibility(View.GONE);

    }

    /**
     * Reverses onStartFullScreenPlay: transparent background, normal tip overlay, and the page
     * chrome shown again.
     */
    @Override
    public void onStopFullScreenPlay(boolean isSet) {
        fullScreen = false;
        superPlayerView.setBackgroundColor(Color.parseColor("#00000000"));
        m_live_tip_layout.setVisibility(View.VISIBLE);
        m_live_tip_layout2.setVisibility(View.GONE);

        scrollview.setVisibility(View.VISIBLE);

        cl_user_layout.setVisibility(View.VISIBLE);
        ll_recommend_footer_layout.setVisibility(View.VISIBLE);

        iv_back01.setVisibility(View.VISIBLE);

    }

    @Override
    public void onStartFloatWindowPlay() {

    }

    @Override
    public void onStartPlay() {

    }

    @Override
    public void onReplay() {

    }

    @Override
    public void onSingleTab() {

    }

    @Override
    public void doubleClick() {

    }

    @Override
    public void onNavigation() {

    }

    @Override
    public void onClickFloatCloseBtn() {

    }

    @Override
    public void onClickSmallReturnBtn() {

    }

    /**
     * Forwards pause and resume to the player so playback follows the activity's visibility.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (superPlayerView != null) {
            superPlayerView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (superPlayerView != null) {
            superPlayerView.onResume();
        }
    }

    /**
     * Releases resources after super.onDestroy: the player, both extra presenters, the dialogs,
     * pending handler callbacks, both Rx subscriptions and the web view.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (superPlayerView != null) {
            superPlayerView.release();
        }
        if (commonPresenter != null) {
            commonPresenter.detachView();
        }
        if (upPresenter != null) {
            upPresenter.detachView();
        }

        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        if (privateDialog != null) {
            privateDialog.dismiss();
            privateDialog = null;
        }
        if (customKeyBoardDialog != null) {
            customKeyBoardDialog.dismiss();
            customKeyBoardDialog = null;
        }

        mHandler.removeCallbacksAndMessages(null);

        if (statusDisposable != null && !statusDisposable.isDisposed()) {
            statusDisposable.dispose();
        }

        if (reListDisposable != null && !reListDisposable.isDisposed()) {
            reListDisposable.dispose();
        }

        if (webView != null) {
            webView.release();
            webView = null;
        }
    }

    @Override
    public void captureScreen() {

    }

    private LoadingDialog loadingDialog;

    /**
     * Creates one loading dialog on first use and reuses it afterwards.
     */
    private void showLoading() {
        if (loadingDialog == null) loadingDialog = new LoadingDialog(getContext());
        loadingDialog.setLoadingMessage("").show();
    }

    private void hintLoading() {
        if (null != loadingDialog) {
            loadingDialog.setLoadingMessage("").dismiss();
        }
    }

    @Override
    public boolean isEventBusEnable() {
        return true;
    }

    /**
     * Receives mention picks on the main thread: when a keyboard dialog exists, the pick goes into
     * it and the picker is dismissed; otherwise it is kept in atList.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ValueHolder eventBean) {
        if (eventBean.getValue() instanceof RespPersonList.ListBean) {
            RespPersonList.ListBean listBean = (RespPersonList.ListBean) eventBean.getValue();
            if (eventBean.getType() == EventType.TYPE_VALUE_AT_FRIEND) {
                //@某人
                if (customKeyBoardDialog != null) {
                    customKeyBoardDialog.setRemindsData(listBean);
                    remindDialog.dismiss();
                } else {
                    atList.add(listBean);
                }
            }
        }
    }

    /**
     * Reloads the fragment's comments after a submit reply and hides the loading dialog.
     */
    @Override
    @Deprecated
    public void showSubmit(CommentInfo response) {
        hintLoading();
        if (commentFragment != null) {
            commentFragment.refreshComments();
        }
    }

    @Override
    public void showError(String url, String msg) {
        super.showError(url, msg);
        hintLoading();
    }

    @Override
    public WorkDetailLiveContacts.IView createView() {
        return this;
    }

    private CommentsUpPresenter upPresenter;

    /**
     * Applies a successful praise to the bean, toolbar and icon: 0 means just praised and adds one
     * ("12" becomes "13"); any other value means unpraised and subtracts one, but never below
     * zero. Unlike the praise path, the unpraise path parses praise_num without an empty check, so
     * the count must be numeric there. It then posts a PraiseContentEvent with the id, new state
     * and new count so other screens can update.
     */
    public void praise(int is_praise, int content_id) {
        if (is_praise == 0) {
            // getPraise_num() must hold an integer string or be empty (counted as 0); a non-numeric
            // count throws here.
            int praiseNum = TextUtils.isEmpty(mWorksDetailBean2.getPraise_num()) ? 0 : Integer.parseInt(mWorksDetailBean2.getPraise_num());
            tv_tools_love_num.setText(praiseNum + 1 + "");
            mWorksDetailBean2.setPraise_num(praiseNum + 1 + "");
            mWorksDetailBean2.setIs_praise(1);
        } else {
            if (Integer.parseInt(mWorksDetailBean2.getPraise_num()) > 0) {
                tv_tools_love_num.setText(Integer.parseInt(mWorksDetailBean2.getPraise_num()) - 1 + "");
                mWorksDetailBean2.setPraise_num(Integer.parseInt(mWorksDetailBean2.getPraise_num()) - 1 + "");
            }
            mWorksDetailBean2.setIs_praise(0);
            ToastUtils.show("取消点赞成功");
        }
        updateTextStyle(tv_tools_love_num, mWorksDetailBean2.getIs_praise() == 1 ? R.drawable.ic_like : R.drawable.ic_unlike);

        PraiseContentEvent mPraiseContentEvent = new PraiseContentEvent();
        mPraiseContentEvent.contentId = content_id + "";
        mPraiseContentEvent.dianzan = mWorksDetailBean2.getIs_praise();
        mPraiseContentEvent.dianzanShu = mWorksDetailBean2.getPraise_num();
        EventBus.getDefault().post(mPraiseContentEvent);

    }

    /**
     * Shows the comment count from the event, or the text label when the count is empty or "0".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateBottomCommentNum(UpdateCommentNumEvent event) {
        String commentNum = event.commentNum;
        if (!TextUtils.isEmpty(commentNum) && !TextUtils.equals("0", commentNum)) {
            tv_tools_letter_num.setText(commentNum);
        } else {
            tv_tools_letter_num.setText("评论");
        }
    }

    /**
     * True while the scroll view is at its very bottom; set and cleared only by the scroll
     * listener.
     */
    private boolean isInBottom = false;
    /**
     * True from a successful play() until the next noPlay(); back() and the full-screen background
     * depend on it.
     */
    private boolean isPulling = false;

    /**
     * Acts when the event forces it or the view is already at the bottom: it refreshes the comment
     * list, then scrolls to the end 200 ms later through mHandler. Events that are not forced are
     * ignored while the user has scrolled up.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void scroll2Bottom(LiveScroll2BottomEvent event) {
        if (event.forceScroll || isInBottom) {
            LogHelper.e(TAG, "scroll view 自动滚动到最底部");

            if (commentFragment != null)
                commentFragment.refreshList(true);

            mHandler.postDelayed(() -> scrollview.fullScroll(NestedScrollView.FOCUS_DOWN), 200);
        }
    }
}
