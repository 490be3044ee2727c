/*
 * Shows one picture-and-text work: it loads the work by cid (or, without one, by eid) through the
 * presenter, hands the returned bean to the page in the web view, and fills the cover, author row,
 * bottom counters, comment fragment and recommended list from it. mWorksDetailBean2 is the shared
 * state: showSuccessArticleDetail sets it, and the click, share, like and event handlers read and
 * change it in place. Likes, comments and the double-tap gesture run only when cid is non-empty,
 * because the presenters they need are created only in that case. After a like or comment
 * succeeds, the counters are changed locally and the change is posted on EventBus.
 */
package com.norberex.home.details.work.acticle;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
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
import com.norberex.basecore.util.StatusBarUtils;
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
import com.norberex.common.share.bean.ShareInfoBean;
import com.norberex.common.share.widget.RemindDialog;
import com.norberex.common.util.GsonUtil;
import com.norberex.common.view.customkeyboard.CustomKeyBoardDialog;
import com.norberex.common.view.dialog.LoadingDialog;
import com.norberex.constant.app.EventType;
import com.norberex.constant.app.HttpCode;
import com.norberex.home.R;
import com.norberex.home.adapter.TaWorksAdapter;
import com.norberex.live.bean.WorksDetailBean2;
import com.norberex.home.details.work.acticle.contacts.WorkDetailArticleContacts;
import com.norberex.home.details.work.acticle.presenter.WorkDetailArticlePresenter;
import com.norberex.home.details.work.dialog.ProductBuyListPopupWindow;
import com.norberex.player.player.server.VideoDataMgr;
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
 * 图文作品详情
 */
public class WorkDetailArticleActivity extends BaseActivity<WorkDetailArticleContacts.IView, WorkDetailArticlePresenter> implements WorkDetailArticleContacts.IView, View.OnClickListener, ShareContacts.IView, CommonContracts.IView, CommentsUpContacts.IView {

    AppBarLayout app_bar;
    SmartRefreshLayout smart_ll;
    ImageView iv_back;
    ImageView more_btn;
    ImageView more_btn2;
    FrameLayout svgaContainer;
    ImageView iv_cover;
    WVJBWebView webView;
    ConstraintLayout cl_user_layout;
    LinearLayout llTaWindow;
    FrameLayout common_fl;
    TextView tv_works_article_nickname;
    TextView tv_works_article_focus;
    ImageView iv_works_article_refinement;
    TextView tv_works_article_tag;
    TextView tv_tools_input;
    TextView tv_tools_love_num;
    TextView tv_tools_letter_num;
    TextView tv_tools_share_num;
    LinearLayout ll_recommend_footer_layout;
    RecyclerView ta_works_rec;
    ImageView iv_works_article_avatar;
    ImageView iv_works_article_label;
    ImageView iv_works_article_back;
    NestedScrollView scrollView;
    FrameLayout m_top_view;
    FloatingActionButton m_buy_btn;
    LinearLayout more_btn_layout;

    /**
     * Created in initView only when cid is non-empty; it plays the like animation and sends like
     * and follow requests.
     */
    private CommonPresenter commonPresenter;
    /**
     * Created once by initFragment and never replaced, so later detail loads reuse the same
     * comment list.
     */
    private CommentsFragment commentFragment;
    private RemindDialog remindDialog;
    /**
     * Friends chosen from the @ picker while no keyboard dialog exists are collected here instead
     * of being passed to a dialog.
     */
    private List<RespPersonList.ListBean> atList = new ArrayList<>();
    private CustomKeyBoardDialog customKeyBoardDialog;
    /**
     * Null until showSuccessArticleDetail runs; handlers that read it before then either return
     * early or fail.
     */
    WorksDetailBean2 mWorksDetailBean2 = null;
    String cid;
    String eid;
    boolean is_comment;
    TaWorksAdapter mTaWorksAdapter;
    private ShareDialog shareDialog;
    /**
     * Text of the last comment sent from the keyboard dialog.
     */
    public String mContent;
    private LoadingDialog loadingDialog;
    private CommentsUpPresenter upPresenter;
    /**
     * Set to true only while this activity posts its own EventBus events, so onEvent can tell its
     * own posts from those of other screens.
     */
    private boolean postingOwnEvent;


    /**
     * Callbacks posted here are removed in onDestroy, so a delayed finish never runs after the
     * activity is destroyed.
     */
    private Handler mHandler = new Handler();

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_work_detail_article;
    }

    @Override
    public WorkDetailArticlePresenter createPresenter() {
        return new WorkDetailArticlePresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        // Runs before any use of cid or eid below.
        ARouter.getInstance().inject(this);
        setToolbarVisible(View.GONE);

        // The ids are trimmed here, and later parsed with Integer.parseInt, so they must contain
        // only digits once the whitespace is removed.
        if (!TextUtils.isEmpty(cid)) {
            cid = cid.trim();
        }
        if (!TextUtils.isEmpty(eid)) {
            eid = eid.trim();
        }

        m_top_view = findViewById(R.id.m_top_view);
        iv_back = findViewById(R.id.iv_back);
        more_btn_layout = findViewById(R.id.more_btn_layout);
        more_btn = findViewById(R.id.more_btn);
        more_btn2 = findViewById(R.id.more_btn2);
        app_bar = findViewById(R.id.app_bar);
        iv_cover = findViewById(R.id.iv_cover);
        smart_ll = findViewById(R.id.smart_ll);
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
        scrollView = findViewById(R.id.scrollView);
        common_fl = findViewById(R.id.common_fl);
        ll_recommend_footer_layout = findViewById(R.id.ll_recommend_footer_layout);
        tv_tools_input = findViewById(R.id.tv_tools_input);
        tv_tools_share_num = findViewById(R.id.tv_tools_share_num);
        tv_tools_letter_num = findViewById(R.id.tv_tools_letter_num);
        tv_tools_love_num = findViewById(R.id.tv_tools_love_num);
        CollapsingToolbarLayout.LayoutParams layoutParams = (CollapsingToolbarLayout.LayoutParams) iv_cover.getLayoutParams();
        // Sets the cover height to 0.5625 of the screen width, e.g. 1080 px wide gives (int) 607.5
        // = 607 px.
        layoutParams.height = (int) (SystemUtils.getScreenWidth() * 0.5625F);
        iv_cover.setLayoutParams(layoutParams);

        // Without cid neither presenter exists, so every later use of them first checks cid.
        if (!TextUtils.isEmpty(cid)) {
            commonPresenter = new CommonPresenter();
            commonPresenter.attachView(this);
        }

        if (!TextUtils.isEmpty(cid)) {
            // Passing the parsed cid ties comment posting to this work; a non-numeric cid throws
            // here.
            upPresenter = new CommentsUpPresenter(Integer.parseInt(cid), true);
            upPresenter.attachView(this);
        }
        WebViewManager.getInstance().init(webView);
        WebViewManager.getInstance().loadUrl(webView);
        // The page calls magnifyImg with JSON that holds the image list and the tapped path, and
        // gets a native full-screen preview.
        webView.registerHandler("magnifyImg", new WVJBWebView.WVJBHandler() {
            @Override
            public void request(String aData, WVJBWebView.WVJBResponseCallback aResponseCallback) {
                if (!TextUtils.isEmpty(aData)) {
                    ScanPicUrlBeans paths = GsonUtil.GsonToBean(aData, ScanPicUrlBeans.class);
                    if (paths != null && paths.getLists() != null && paths.getLists().size() > 0) {
                        int curPosition = 0;
                        // The loop does not break, so the last matching entry wins: lists [a, b,
                        // a] with current a opens at index 2; with no match it opens at 0.
                        for (int i = 0, size = paths.getLists().size(); i < size; i++) {
                            if (paths.getLists().get(i).equals(paths.getCurrentPath())) {
                                curPosition = i;
                            }
                        }
                        ImagePreviewManager.getInstance().show(activity, curPosition, paths.getLists());
                    }
                }
            }

        });
        mTaWorksAdapter = new TaWorksAdapter(activity, new TaWorksAdapter.OnTabClickListener() {
            @Override
            public void onTabClickListener(WorksDetailBean2.RecommendBean recommendData) {
                Log.e("WORK-----------------", recommendData.toString());
                ToastUtils.showDebug("进入作品详情页");
                // Recommended items are routed by their type string: 1 or 2, 3 or 4, and 6 each
                // open a different activity with the item id. An empty type does nothing, and any
                // other value shows a toast.
                String type = recommendData.getType();
                if (!TextUtils.isEmpty(type)) {
                    if ("1".equals(type) || "2".equals(type)) {
                        ARouter.getInstance().build("/home/RecommendVideoActivity")
                                .withString("key_content_id", recommendData.getId())
                                .navigation(WorkDetailArticleActivity.this);
                    } else if ("3".equals(type) || "4".equals(type)) {
                        ARouter.getInstance().build("/home/WorkDetailVideoActivity")
                                .withString("key_content_id", recommendData.getId())
                                .navigation(WorkDetailArticleActivity.this);
                    } else if ("6".equals(type)) {
                        ARouter.getInstance().build("/home/WorkDetailArticleActivity")
                                .withString("key_content_id", recommendData.getId())
                                .navigation(WorkDetailArticleActivity.this);
                    } else {
                        ToastUtils.show("此作品不存在");
                    }
                }
            }
        });
        FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) iv_back.getLayoutParams();
        // The back button is pushed below the status bar plus 10 dp, so it is not drawn under the
        // system icons.
        layoutParams2.topMargin = StatusBarUtils.getStatusBarHeight(activity) + SystemUtils.dpToPx(10);
        iv_back.setLayoutParams(layoutParams2);

        FrameLayout.LayoutParams layoutParams3 = (FrameLayout.LayoutParams) more_btn_layout.getLayoutParams();
        // The more-button group gets the same offset so both top controls line up.
        layoutParams3.topMargin = StatusBarUtils.getStatusBarHeight(activity) + SystemUtils.dpToPx(10);
        more_btn_layout.setLayoutParams(layoutParams3);
        ta_works_rec.setLayoutManager(new LinearLayoutManager(this));
        ta_works_rec.setAdapter(mTaWorksAdapter);
        // Nested scrolling is off so the outer NestedScrollView scrolls the list and the page
        // together.
        ta_works_rec.setNestedScrollingEnabled(false);
        smart_ll.setEnableRefresh(false);
        // cid wins when both ids are present; only an eid-only launch takes the second request,
        // and with neither a toast is shown and nothing loads.
        if (!TextUtils.isEmpty(cid)) {
            getPresenter().getArticleDetail(true, Integer.parseInt(cid));
        } else if (!TextUtils.isEmpty(eid)) {

            getPresenter().getWorksDetailFailed(true, Integer.parseInt(eid));
        } else {
            ToastUtils.show("内容id不能为空");
        }
        //添加svga动效容器，双击点赞显示动效
        FrameLayout contentView = ((FrameLayout) getWindow().getDecorView());
        // Full-screen layer that playAnimation draws the like animation into.
        svgaContainer = new FrameLayout(getContext());
        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        contentView.addView(svgaContainer, flp);
    }

    @Override
    protected void initListener() {
        super.initListener();

        iv_back.setOnClickListener(this);
        more_btn.setOnClickListener(this);
        more_btn2.setOnClickListener(this);
        iv_works_article_avatar.setOnClickListener(this);
        tv_tools_input.setOnClickListener(this);
        iv_works_article_back.setOnClickListener(this);
        tv_works_article_focus.setOnClickListener(this);
        llTaWindow.setOnClickListener(this);
        // This listener is already set above; assigning it a second time changes nothing.
        tv_tools_input.setOnClickListener(this);
        tv_tools_letter_num.setOnClickListener(this);
        tv_tools_love_num.setOnClickListener(this);
        tv_tools_share_num.setOnClickListener(this);
        m_buy_btn.setOnClickListener(this);
        // The layout params object is read once and changed in place by the offset listener on
        // every call.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) m_top_view.getLayoutParams();
        app_bar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is zero when the bar is fully expanded and negative as it
                // collapses, so this sum is the collapse distance still left. With a range of 600
                // and an offset of -560, 40 is left, which is under 56, so the compact header is
                // shown.
                if (appBarLayout.getTotalScrollRange() + verticalOffset < 56) {
                    iv_back.setVisibility(View.GONE);
                    if (mWorksDetailBean2 != null) {
                        // The follow button is hidden for the viewer's own work or when the viewer
                        // already follows the author. Its label is also refreshed here, so a
                        // follow toggled in onClick shows on the next offset change.
                        if (DataSaveUtils.getInstance().decodeString("user_uid", "").equals(mWorksDetailBean2.getUid())) {
                            tv_works_article_focus.setVisibility(View.GONE);
                        } else {
                            tv_works_article_focus.setText(mWorksDetailBean2.isIs_fans() ? "已关注" : "关注");
                            if (mWorksDetailBean2.isIs_fans()) {
                                tv_works_article_focus.setVisibility(View.GONE);

                            } else {
                                tv_works_article_focus.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    iv_works_article_back.setVisibility(View.VISIBLE);
                    // In compact mode the top spacer takes the status bar height, so the header
                    // sits below the status bar.
                    lp.height = StatusBarUtils.getStatusBarHeight(activity);
                    m_top_view.setLayoutParams(lp);
                } else {
                    iv_back.setVisibility(View.VISIBLE);
                    if (mWorksDetailBean2 != null) {
                        if (DataSaveUtils.getInstance().decodeString("user_uid", "").equals(mWorksDetailBean2.getUid())) {
                            tv_works_article_focus.setVisibility(View.GONE);
                        } else {
                            tv_works_article_focus.setText(mWorksDetailBean2.isIs_fans() ? "已关注" : "关注");
                            if (mWorksDetailBean2.isIs_fans()) {
                                tv_works_article_focus.setVisibility(View.GONE);

                            } else {
                                tv_works_article_focus.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    iv_works_article_back.setVisibility(View.GONE);
                    // In expanded mode the spacer shrinks to zero so the cover can run under the
                    // status bar.
                    lp.height = 0;
                    m_top_view.setLayoutParams(lp);

                }
            }
        });
        smart_ll.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The refresh layout's own load-more is ended at once, and paging of comments is
                // left to the fragment.
                smart_ll.finishLoadMore();
                if (commentFragment != null) {
                    commentFragment.loadMore();
                }
            }
        });
        if (!TextUtils.isEmpty(cid)) {
            // Each web-view touch action is queued, and on ACTION_UP the queue is judged as a tap
            // or a drag. Returning false lets the WebView still handle the event, so scrolling and
            // links keep working.
            webView.setOnTouchListener((View.OnTouchListener) (v, event) -> {
                int action = event.getAction();
                LogHelper.d(TAG, "onTouchListener: " + action);
                eventQueue.offer(action);
                if (action == MotionEvent.ACTION_UP) {
                    doubleClickLike();
                }
                return false;
            });
            // Same double-tap like for the comment area, but without the event queue, so any quick
            // pair of ups counts. Returning true claims the gesture, so the rest of its events
            // keep reaching this listener.
            common_fl.setOnTouchListener((View.OnTouchListener) (v, event) -> {
                int action = event.getAction();
                LogHelper.d(TAG, "onTouchListener: " + action);
                if (action == MotionEvent.ACTION_UP) {
                    long clickTime = SystemClock.uptimeMillis();
                    // A second up within 400 ms of the last single tap is a double tap; otherwise
                    // this up becomes the new reference time.
                    if (clickTime - lastClickTime < CLICK_INTERVAL_TIME) {
                        LogHelper.d("btn listener: ", "btn is doubleClicked!");
                        commonPresenter.playAnimation(svgaContainer, "like_big.svga");
                        // The like request is sent only when the work is not yet liked; the
                        // animation plays either way.
                        if (mWorksDetailBean2.getIs_praise() != 1) {
                            //动效显示
                            commonPresenter.playAnimation(svgaContainer, "like_big.svga");
                            //调用点赞接口
                            commonPresenter.reqPraise(0, Integer.parseInt(mWorksDetailBean2.getId()), new WorkDetailArticlePraiseCallback(this));
                        }
                    } else {
                        LogHelper.d("btn listener: ", "btn is clicked!");
                        lastClickTime = clickTime;
                    }
                }
                return true;
            });
        }
    }

    /**
     * Largest gap, in milliseconds of SystemClock.uptimeMillis, between two taps that still counts
     * as a double tap.
     */
    private static final long CLICK_INTERVAL_TIME = 400;
    /**
     * Static, so all instances of this activity and both touch listeners share one reference time.
     * It is updated only by a single tap, not by a double tap.
     */
    private static long lastClickTime;

    /*
     * 网页触摸事件队列，抬起前事件过多时不视为点击
     * */
    int lastScrollY = 0;
    /**
     * Unbounded, thread-safe queue of MotionEvent actions fed by the web-view touch listener.
     */
    Queue<Integer> eventQueue = new LinkedTransferQueue<>();

    /**
     * Called on every web-view ACTION_UP. It decides whether the gesture was a tap and, if so,
     * whether it is the second tap of a double tap that should like the work.
     */
    private synchronized void doubleClickLike() {

        try {
            // An empty queue has no gesture to judge, so there is nothing to consume.
            if (eventQueue.isEmpty()) {
                return;
            }

            int count = 0;
            // Removes events up to and including the first ACTION_UP, counting each one, so every
            // up is judged only by the events of its own gesture.
            while (!eventQueue.isEmpty()) {
                Integer poll = eventQueue.poll();
                if (poll == null) {
                    continue;
                }
                count++;
                if (MotionEvent.ACTION_UP == poll) {
                    break;
                }
            }

            LogHelper.d(TAG, "count: " + count);

            // More than 7 events before the up count as a drag or scroll, not a tap. A plain tap
            // of DOWN then UP counts 2 and goes on.
            if (count > 7) {
                return;
            }

            long clickTime = SystemClock.uptimeMillis();
            if (clickTime - lastClickTime < CLICK_INTERVAL_TIME) {
                LogHelper.d("btn listener: ", "btn is doubleClicked!");
                //动效显示
                commonPresenter.playAnimation(svgaContainer, "like_big.svga");
                // The request is sent only for a work not yet liked, and the local count and icon
                // change only after the server reports success.
                if (mWorksDetailBean2.getIs_praise() != 1) {
                    //动效显示
                    commonPresenter.playAnimation(svgaContainer, "like_big.svga");
                    //调用点赞接口
                    commonPresenter.reqPraise(0, Integer.parseInt(mWorksDetailBean2.getId()), new CommonContracts.PraiseCallback() {
                        @Override
                        public void result(boolean result, int type, int worksId) {
                            if (result) {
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
            LogHelper.w(e.getMessage(), e);
        }


    }

    /**
     * Adds the comment fragment into common_fl at most once, and only when the work has a cid.
     * comments_num is passed so the fragment can show the starting count.
     */
    private void initFragment(String comments_num) {
        if (TextUtils.isEmpty(cid)) {
            return;
        }
        if (null != commentFragment) {
            return;
        }
        commentFragment = (CommentsFragment) ARouter.getInstance()
                .build("/common/commentsFragment")
                .withInt("key_content_id", Integer.parseInt(cid))
                .withString("key_comments_num", comments_num)
                .navigation();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.common_fl, commentFragment);
        transaction.show(commentFragment);
        // commitAllowingStateLoss lets the add go through even after the activity's state has been
        // saved, when a plain commit would throw.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onClick(View view) {
        // Two back buttons, one per header mode, both close the screen.
        if (view == iv_back || view == iv_works_article_back) {
            finish();
        } else if (view.getId() == R.id.iv_works_article_avatar) {
            /* 跳转用户专属页 */
            if (mWorksDetailBean2 == null) {
                return;
            }
            // The author's uid is parsed as an int, so a non-numeric uid throws here.
            ARouter.getInstance()
                    .build("/my/PersonCenterOtherActivity")
                    .withInt("key_person_uid", Integer.parseInt(mWorksDetailBean2.getUid()))
                    .withInt("key_follow_source", 3)
                    .navigation();

        } else if (view == tv_tools_input) {
            // Without cid the work has not passed review, so no keyboard opens.
            if (TextUtils.isEmpty(cid)) {
                ToastUtils.show("审核未通过作品，无法评论");
                return;
            }
            // A new dialog is built on each tap; the saved draft from upPresenter is put back into
            // it before it is shown.
            customKeyBoardDialog = new CustomKeyBoardDialog(this, new CustomKeyBoardDialog.OnClickBoardListener() {
                @Override
                public void send(String content, List<LocalMediaEntity> imageList, List<RespPersonList.ListBean> followlist) {
                    // The loading dialog stays up until showSubmit or showError hides it.
                    showLoading();
                    mContent = content;
                    upPresenter.requestUpComments(content, 0, 0, imageList, followlist);
                }

                @Override
                public void at() {
                    if (remindDialog == null) {
                        remindDialog = new RemindDialog();
                    }
                    if (getFragmentManager() != null) {

                        remindDialog.show(getSupportFragmentManager(), "");
                    }
                }

                @Override
                public void onTextChange(String text) {
                    // The flag is true only while the event is posted, which lets this activity's
                    // own onEvent accept the draft even without being in the resumed state.
                    postingOwnEvent = true;
                    EventBus.getDefault().post(new ValueHolder<>(EventType.TYPE_COMMENTS_SAVE_STATUS, text));
                    postingOwnEvent = false;
                }
            });
            // The draft restored here is the text that onEvent stored through
            // upPresenter.setContent.
            customKeyBoardDialog.setContent(upPresenter.getContent());
            customKeyBoardDialog.show();

        } else if (view == tv_works_article_focus) {
            //关注用户~
            if (mWorksDetailBean2 != null) {
                // The third argument is 1 to unfollow an author already followed and 0 to follow.
                // The local is_fans flips at once, without waiting for the result.
                if (mWorksDetailBean2.isIs_fans()) {
                    commonPresenter.toggleFollow(Integer.parseInt(mWorksDetailBean2.getUid()), 3, 1);
                    mWorksDetailBean2.setIs_fans(false);
                } else {
                    commonPresenter.toggleFollow(Integer.parseInt(mWorksDetailBean2.getUid()), 3, 0);
                    mWorksDetailBean2.setIs_fans(true);
                }
            }
        } else if (view.getId() == R.id.ll_ta_window) {
            ToastUtils.show("他的橱窗");
        } else if (view == tv_tools_love_num) {
            if (TextUtils.isEmpty(cid)) {
                ToastUtils.show("审核未通过作品，无法点赞");
                return;
            }
            if (mWorksDetailBean2 == null) {
                return;
            }
            // A liked work sends an unlike request; otherwise the animation plays and a like
            // request is sent. In both cases praise updates the count only when the callback
            // reports success.
            if (mWorksDetailBean2.getIs_praise() == 1) {
                commonPresenter.reqPraise(1, Integer.parseInt(mWorksDetailBean2.getId()), new CommonContracts.PraiseCallback() {
                    @Override
                    public void result(boolean result, int type, int worksId) {
                        if (result) {
                            praise(1, Integer.parseInt(mWorksDetailBean2.getId()));
                        }
                    }
                });
            } else {
                //动效显示
                commonPresenter.playAnimation(svgaContainer, "like_big.svga");
                commonPresenter.reqPraise(0, Integer.parseInt(mWorksDetailBean2.getId()), new CommonContracts.PraiseCallback() {
                    @Override
                    public void result(boolean result, int type, int worksId) {
                        if (result) {
                            praise(0, Integer.parseInt(mWorksDetailBean2.getId()));
                        }
                    }
                });
            }

        } else if (view == tv_tools_letter_num) {
            // The comment button only scrolls, and only once the comment fragment exists and has a
            // view.
            if (TextUtils.isEmpty(cid)) {
                return;
            }
            if (commentFragment == null) {
                return;
            }
            if (commentFragment.getView() == null) {
                return;
            }
            // Posted so that it runs after pending layout, when common_fl.getTop() is current.
            scrollView.post(new Runnable() {
                @Override
                public void run() {
                    // Toggles between the comments and the saved position: at scrollY 200 with
                    // comments at 1500 it saves 200 and jumps to 1500; on the next tap 1500 is not
                    // above 1500, so it scrolls back to 200.
                    if (common_fl.getTop() > scrollView.getScrollY()) {
                        lastScrollY = scrollView.getScrollY();
                        scrollView.scrollTo(0, common_fl.getTop());
                    } else {
                        scrollView.scrollTo(0, lastScrollY);
                    }
                }
            });

        } else if (view == tv_tools_share_num) {
            share();
        } else if (view == more_btn || view == more_btn2) {
            //分享更多
            share();

        } else if (view == m_buy_btn) {
            //商品购买
            if (mWorksDetailBean2.getProduct_list() != null && !mWorksDetailBean2.getProduct_list().isEmpty()) {
                new ProductBuyListPopupWindow(activity, view).showWindow(mWorksDetailBean2.getProduct_list());
            }

        }
    }

    /**
     * Builds the share payload from the loaded bean and opens the share dialog, with options
     * chosen by who owns the work and whether it has a cid.
     */
    private void share() {
        if (mWorksDetailBean2 == null) {
            return;
        }
        if (mWorksDetailBean2.getUser() == null) {
            return;
        }
        String share_title = mWorksDetailBean2.getTitle();
        if (TextUtils.isEmpty(mWorksDetailBean2.getTitle())) {
            // With no title, the share title is built from the format string and the author's
            // nickname.
            share_title = String.format(getString(R.string.share_title), mWorksDetailBean2.getUser().getNickname());

        }
        ShareInfoBean shareUrl = new ShareInfoBean();

        // The payload is filled only for works with a cid; for others it is sent empty.
        if (!TextUtils.isEmpty(cid)) {

            shareUrl.setCover(mWorksDetailBean2.getCover());
            shareUrl.setTitle(share_title);
            shareUrl.setId(Integer.parseInt(mWorksDetailBean2.getId()));
            shareUrl.setMaster_type(TextUtils.isEmpty(mWorksDetailBean2.getMaster_type()) ? Content.Master_Type.CONTENT_MASTER_TYPE_WORK : mWorksDetailBean2.getMaster_type());
            shareUrl.setType(TextUtils.isEmpty(mWorksDetailBean2.getType()) ? "0" : mWorksDetailBean2.getType());
            shareUrl.setUser_name(mWorksDetailBean2.getUser().getNickname());
            shareUrl.setUser_img(mWorksDetailBean2.getUser().getProfile_image());
            // user_top is parsed as an int, so it must be numeric whenever cid is present.
            shareUrl.setPoster_type(Integer.parseInt("2"));
            shareUrl.setTime(mWorksDetailBean2.getCreated_at());
            shareUrl.setShare_desc(mWorksDetailBean2.getTitle());
            shareUrl.setStatus(Integer.parseInt(mWorksDetailBean2.getUser_top()));
            shareUrl.setWorkPass(true);
        }
        shareDialog = new ShareDialog(activity);
        // The owner check compares against the user object's uid, while the follow checks compare
        // against the bean's own uid.
        if (TextUtils.equals(DataSaveUtils.getInstance().decodeString("user_uid", ""), mWorksDetailBean2.getUser().getUid())) {
            // An owner's unreviewed work gets the dialog marked not passed; an owner's reviewed
            // work also gets the pin option, and other viewers get shield and report instead.
            if (TextUtils.isEmpty(cid)) {
                //未通过
                shareDialog.setWorkPass(false)
                        .showWithBean(getSupportFragmentManager(), shareUrl);
            } else {

                shareDialog.withSocialShare()
                        .withDynamics()
                        .withPrivateLetter()
                        .withCopyLink()
                        .setWorkPass(true)
                        .withTopicTop()
                        .showWithBean(getSupportFragmentManager(), shareUrl);
            }
        } else {
            shareDialog.withSocialShare()
                    .withDynamics()
                    .withPrivateLetter()
                    .withCopyLink()
                    .withShield()
                    .withReport()
                    .showWithBean(getSupportFragmentManager(), shareUrl);
        }

    }

    /**
     * Presenter success callback: it stores the bean, sends it to the page, creates the comment
     * fragment, and fills every native view from it. A null bean leaves the screen as it was.
     */
    @Override
    public void showSuccessArticleDetail(boolean result, WorksDetailBean2 worksDetailBean2) {

        mWorksDetailBean2 = worksDetailBean2;
        if (mWorksDetailBean2 != null) {
            // The bean is serialized after setting sourceType 1, so the page receives that value
            // too; the page's reply is ignored.
            mWorksDetailBean2.setSourceType(1);
            String forHtml = GsonUtil.GsonToString(mWorksDetailBean2);
            LogHelper.logJson("forHtml", forHtml);
            webView.callHandler("transferPostInfo", forHtml, new WVJBWebView.WVJBResponseCallback() {
                @Override
                public void callback(Object data) {

                }
            });
            //初始化评论
            initFragment(worksDetailBean2.getComments_num());
            // With is_comment set, the view jumps to the comments after 500 ms, which gives layout
            // time to place common_fl.
            if (is_comment) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //滚动到评论区
                        scrollView.scrollTo(0, common_fl.getTop());
                    }
                }, 500);

            }
            ImageLoaderHelper.loadImageOptions(worksDetailBean2.getCover(), iv_cover, null, true);
            WorksDetailBean2.UserBean user = worksDetailBean2.getUser();
            // A missing user is replaced by an empty one so the author row below can read it
            // without null checks.
            if (user == null) {
                user = new WorksDetailBean2.UserBean();
            }
            ImageLoaderHelper.loadUrlCircle(user.getProfile_image(), iv_works_article_avatar, null, true);
            tv_works_article_nickname.setText(TextUtils.isEmpty(user.getNickname()) ? "" : user.getNickname());

            // user_type 2 or 3 shows one badge and 4 another; any other value hides the badge.
            if (user.getUser_type() == 2 || user.getUser_type() == 3) {
                iv_works_article_label.setVisibility(View.VISIBLE);
                iv_works_article_label.setImageResource(R.drawable.ic_office);
            } else if (user.getUser_type() == 4) {
                iv_works_article_label.setVisibility(View.VISIBLE);
                iv_works_article_label.setImageResource(R.drawable.ic_creation);
            } else {
                iv_works_article_label.setVisibility(View.GONE);
            }
            //是否是自己
            if (DataSaveUtils.getInstance().decodeString("user_uid", "").equals(worksDetailBean2.getUid())) {
                tv_works_article_focus.setVisibility(View.GONE);
            } else {
                tv_works_article_focus.setText(worksDetailBean2.isIs_fans() ? "已关注" : "关注");
                if (worksDetailBean2.isIs_fans()) {
                    tv_works_article_focus.setVisibility(View.GONE);

                } else {
                    tv_works_article_focus.setVisibility(View.VISIBLE);
                }
            }


            if (!TextUtils.isEmpty(user.getTitle())) {
                tv_works_article_tag.setVisibility(View.VISIBLE);
                tv_works_article_tag.setText(user.getTitle());
            } else {
                tv_works_article_tag.setVisibility(View.GONE);
            }

            //点赞
            if (!TextUtils.isEmpty(worksDetailBean2.getPraise_num())
                    && !TextUtils.equals("0", worksDetailBean2.getPraise_num())) {
                tv_tools_love_num.setText(worksDetailBean2.getPraise_num());
            } else {
                tv_tools_love_num.setText("点赞");
            }
            // The icon follows is_praise: 1 shows the liked drawable, any other value the unliked
            // one.
            updateTextStyle(tv_tools_love_num, worksDetailBean2.getIs_praise() == 1 ? R.drawable.ic_like : R.drawable.ic_unlike);

            //评论
            if (!TextUtils.isEmpty(worksDetailBean2.getComments_num())
                    && !TextUtils.equals("0", worksDetailBean2.getComments_num())) {
                tv_tools_letter_num.setText(worksDetailBean2.getComments_num());
            } else {
                tv_tools_letter_num.setText("评论");
            }

            if (!TextUtils.isEmpty(worksDetailBean2.getShare_num())
                    && !TextUtils.equals("0", worksDetailBean2.getShare_num())) {
                tv_tools_share_num.setText(worksDetailBean2.getShare_num());

            } else {
                tv_tools_share_num.setText("分享");
            }

            // Replaces the recommended list with the works in this bean.
            mTaWorksAdapter.setData(true, worksDetailBean2.getRecommend());
            //商品是否是可显示
            if (mWorksDetailBean2.getProduct_list() != null && !mWorksDetailBean2.getProduct_list().isEmpty()) {
                (m_buy_btn).setVisibility(View.VISIBLE);
            } else {
                (m_buy_btn).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Puts the skin-aware drawable above the text. setCompoundDrawables draws nothing without
     * bounds, so they are set to the drawable's minimum size first.
     */
    private void updateTextStyle(TextView textView, int resId) {
        Drawable mGoWriteDrawable = SkinCompatResources.getDrawable(getContext(), resId);
        mGoWriteDrawable.setBounds(0, 0, mGoWriteDrawable.getMinimumWidth(), mGoWriteDrawable.getMinimumHeight());
        textView.setCompoundDrawables(null, mGoWriteDrawable, null, null);
    }

    @Override
    public void showFailArticleDetail(BaseResponse bean) {
        // Only a no-content status is handled: its message is shown and the screen closes 500 ms
        // later; other failures do nothing here.
        if (HttpCode.CODE_HTTP_NO_CONTENT == bean.getStatus()) {
            mHandler.postDelayed(() -> {
                ToastUtils.show(bean.getMsg());
                finish();
            }, 500);

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the listener on the shared video data manager so it does not keep this activity
        // alive.
        VideoDataMgr.getInstance().setGetVideoInfoListListener(null);
        if (null != commonPresenter) {
            commonPresenter.detachView();
        }
        if (null != upPresenter) {
            upPresenter.detachView();
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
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
        // Drops the pending delayed finish, so finish and its toast do not run after destroy.
        mHandler.removeCallbacksAndMessages(null);
        if (webView != null) {
            // The web view is released last and the field set to null.
            webView.release();
            webView = null;
        }
    }

    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext());
        }
        // The same dialog instance is reused across submissions.
        loadingDialog.setLoadingMessage("").show();
    }

    private void hintLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public WorkDetailArticleContacts.IView createView() {
        return this;
    }

    @Override
    public boolean isEventBusEnable() {
        return true;
    }

    /**
     * 处理@好友、评论数、评论草稿、分享数和删除事件
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ValueHolder event) {
        // A picked friend goes to the open keyboard dialog, which also closes the picker; with no
        // dialog it is kept in atList.
        if (event.getValue() instanceof RespPersonList.ListBean) {
            RespPersonList.ListBean UserlistBean = (RespPersonList.ListBean) event.getValue();

            if (event.getType() == EventType.TYPE_VALUE_AT_FRIEND) {
                if (customKeyBoardDialog != null) {
                    customKeyBoardDialog.setRemindsData(UserlistBean);
                    remindDialog.dismiss();//选择好友之后直接将dialog消失掉
                } else {
                    atList.add(UserlistBean);
                }

            }
        }

        // The comment count is accepted only from this activity's own post in showSubmit, so
        // counts posted by other screens do not overwrite this one.
        if (event.getType() == EventType.TYPE_COMMENTS_NUM_STATUS && postingOwnEvent) {//评论成功刷新评论个数
            tv_tools_letter_num.setText((String) event.getValue());
            if (commentFragment != null) {
                commentFragment.updateCommentsNum((String) event.getValue());
            }
        }

        // The draft is stored when this activity posted it or is resumed; paused or stopped
        // instances of this screen ignore drafts typed elsewhere.
        if (event.getType() == EventType.TYPE_COMMENTS_SAVE_STATUS && (postingOwnEvent || getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED))) {
            upPresenter.setContent((String) event.getValue());
        }

        //分享数目
        if (event.getType() == EventType.TYPE_SHARE_UMENG ||
                event.getType() == EventType.TYPE_SHARE_COPY) {
            // Each share event adds one to share_num; an empty value counts as 0, so "" becomes
            // "1" and "12" becomes "13".
            int i = Integer.parseInt(TextUtils.isEmpty(mWorksDetailBean2.getShare_num()) ? "0" : mWorksDetailBean2.getShare_num()) + 1;
            mWorksDetailBean2.setShare_num(i + "");
            tv_tools_share_num.setText(mWorksDetailBean2.getShare_num());
        }
        // A delete from the share dialog closes the screen.
        if (event.getType() == EventType.TYPE_SHARE_DELETE) {
            finish();
        }


    }

    @Override
    public void showError(String errorCode, String errorMsg) {
        super.showError(errorCode, errorMsg);
        // Hides the loading dialog so a failed comment submission does not leave it on screen.
        hintLoading();
    }

    @Override
    public void showSubmit(CommentInfo commentInfo) {
        // Hides the loader and reloads the comment list. The count event is then posted only if
        // the response carries a comment bean.
        hintLoading();
        if (commentFragment != null) {
            commentFragment.refresh();
        }
        if (commentInfo.getCommentBean() == null) return;
        //评论完通知更新评论数量
        postingOwnEvent = true;
        EventBus.getDefault().post(new ValueHolder<>(EventType.TYPE_COMMENTS_NUM_STATUS, commentInfo.getCommentBean().getComments_num()));
        postingOwnEvent = false;

    }

    /**
     * d == 0 applies a like and any other value an unlike, both only after the server call has
     * succeeded. An empty praise_num counts as 0 for a like; otherwise it must be numeric.
     */
    final void praise(int d, int worksId) {
        // A like adds one to praise_num and sets is_praise to 1, e.g. "4" becomes "5" and ""
        // becomes "1". An unlike subtracts one only from a positive count, so "0" stays "0", and
        // then sets is_praise to 0.
        if (d == 0) {
            int praiseNum = Integer.parseInt(TextUtils.isEmpty(mWorksDetailBean2.getPraise_num()) ? "0" : mWorksDetailBean2.getPraise_num()) + 1;
            tv_tools_love_num.setText(String.valueOf(praiseNum));
            mWorksDetailBean2.setPraise_num(praiseNum + "");
            mWorksDetailBean2.setIs_praise(1);

        } else {
            if (Integer.parseInt(mWorksDetailBean2.getPraise_num()) > 0) {
                tv_tools_love_num.setText(String.valueOf(Integer.parseInt(mWorksDetailBean2.getPraise_num()) - 1));
                mWorksDetailBean2.setPraise_num((Integer.parseInt(mWorksDetailBean2.getPraise_num()) - 1) + "");
            }
            mWorksDetailBean2.setIs_praise(0);
            ToastUtils.show("取消点赞成功");
        }
        updateTextStyle(tv_tools_love_num, mWorksDetailBean2.getIs_praise() == 1 ? R.drawable.ic_like : R.drawable.ic_unlike);

        // The event carries the work id, the new like state and count, so other screens can sync
        // their copies.
        PraiseContentEvent event = new PraiseContentEvent();
        event.contentId = worksId + "";
        event.dianzan = mWorksDetailBean2.getIs_praise();
        event.dianzanShu = mWorksDetailBean2.getPraise_num();
        //通知其他页面同步点赞状态
        EventBus.getDefault().post(event);
    }
}
