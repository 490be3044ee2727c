/*
 * Shows one picture post. The content id arrives through ARouter injection, the presenter loads
 * the detail, and showSuccessPosterDetail fills the header, the picture banner, the like, comment
 * and share counters, the recommended-works list and the comment fragment, and passes the detail
 * as JSON to the embedded web page. mWorksDetailBean2 is the state shared by the click handlers,
 * both like paths, the follow toggle and the EventBus handler; it is null until the detail
 * arrives, and several handlers return early until then. Every touch is also queued so that a
 * quick second tap anywhere on the screen likes the post, with an animation drawn in an overlay
 * added to the window's decor view. Comments are sent through CommentsUpPresenter from a custom
 * keyboard dialog, and comment counts, draft text, @-mentions and share counts come back as
 * EventBus ValueHolder events.
 */
package com.norberex.home.details.work.poster;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.entity.LocalMedia;
import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.norberex.basebean.CommentInfo;
import com.norberex.basebean.LocalMediaEntity;
import com.norberex.basebean.ShareFriendBean;
import app.util.holder.ValueHolder;
import com.norberex.common.event.PraiseContentEvent;
import com.norberex.basecore.core.ApplicationContext;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.basecore.log.LogHelper;
import com.norberex.basecore.retrofit.BaseTransformer;
import com.norberex.basecore.util.DataSaveUtils;
import com.norberex.basecore.util.StatusBarUtils;
import com.norberex.basecore.util.SystemUtils;
import com.norberex.basecore.util.toast.ToastUtils;
import com.norberex.common.banner.Banner;
import com.norberex.common.banner.adapter.BannerImageAdapter;
import com.norberex.common.banner.holder.BannerImageHolder;
import com.norberex.common.banner.indicator.RectangleIndicator;
import com.norberex.common.banner.util.BannerUtils;
import com.norberex.common.base.ui.BaseActivity;
import com.norberex.common.bean.ZanBean;
import com.norberex.common.comments.CommentsFragment;
import com.norberex.common.comments.CommentsUpContacts;
import com.norberex.common.comments.CommentsUpPresenter;
import com.norberex.common.jsbridge.ScanPicUrlBeans;
import com.norberex.common.jsbridge.WVJBWebView;
import com.norberex.common.jsbridge.WebViewManager;
import com.norberex.common.observer.BaseObserver;
import com.norberex.common.presenter.CommonPresenter;
import com.norberex.common.presenter.contracts.CommonContracts;
import com.norberex.common.response.BaseResponse;
import com.norberex.common.share.ShareContacts;
import com.norberex.common.share.ShareDialog;
import com.norberex.common.share.bean.RespPersonList;
import com.norberex.common.share.bean.ShareInfoBean;
import com.norberex.common.share.widget.RemindDialog;
import com.norberex.common.share.widget.ShareFriendDialog;
import com.norberex.common.util.GsonUtil;
import com.norberex.common.view.customkeyboard.CustomKeyBoardDialog;
import com.norberex.common.view.dialog.LoadingDialog;
import com.norberex.common.widget.MyScrollView;
import com.norberex.constant.app.EventType;
import com.norberex.home.R;
import com.norberex.home.adapter.TaWorksAdapter;
import com.norberex.home.api.HomeApiRepository;
import com.norberex.home.flow.resp.H5Bean;
import com.norberex.live.bean.WorksDetailBean2;
import com.norberex.home.details.work.poster.contacts.WorkDetailPosterContacts;
import com.norberex.home.details.work.poster.presenter.WorkDetailPosterPresenter;
import com.norberex.player.player.server.VideoDataMgr;
import com.norberex.preview.ImagePreviewManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.LinkedTransferQueue;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements several view contracts so that this one activity receives callbacks from its own
 * presenter, from CommonPresenter and from CommentsUpPresenter, as well as its own click and
 * scroll events.
 */
public class WorkDetailPosterActivity extends BaseActivity<WorkDetailPosterContacts.IView, WorkDetailPosterPresenter> implements CommonContracts.IView, WorkDetailPosterContacts.IView, View.OnClickListener, MyScrollView.OnScrollChangeListener, ShareContacts.IView, CommentsUpContacts.IView {

    /**
     * Two completed taps whose ACTION_UP events arrive less than 400 ms apart count as a double
     * tap in doubleClickLike.
     */
    private static final long CLICK_INTERVAL_TIME = 400;
    /**
     * Static, so the time of the last single tap is shared by every instance of this activity
     * rather than kept per screen.
     */
    private static long lastClickTime = 0;

    /**
     * Full-screen overlay attached to the decor view in initView; the like animation plays into it
     * so it draws above the whole layout.
     */
    FrameLayout svgaContainer;
    private CustomKeyBoardDialog customKeyBoardDialog;
    private CommonPresenter commonPresenter;
    FrameLayout mLayout;
    private int to_id = 0;
    private int comment_id = 0;
    /**
     * Holds people picked for an @-mention while no keyboard dialog exists to receive them, filled
     * by onEvent.
     */
    private List<RespPersonList.ListBean> atList = new ArrayList<>();
    private List<LocalMedia> uploadList;
    private CommentsUpPresenter upPresenter;
    private List<LocalMedia> localMedias;
    /**
     * Text of the last comment sent, stored just before the upload request.
     */
    public String mContent;

    LinearLayout ll_skeleton;

    ImageView iv_skeleton_back;

    LinearLayout ll_user;

    FrameLayout flBack;

    ImageView ivPhoto;

    TextView tvNickName;

    TextView tvFocus;

    Banner banner;

    TextView tvMatchWords;

    FrameLayout flHeader;

    MyScrollView scrollview;

    WVJBWebView webView;

    RecyclerView work_rec;

    FrameLayout common_fl;

    TextView tv_speak;

    LinearLayout llTaWindow;

    TextView tvLoveNum;

    ImageView ivLove;

    LinearLayout llLove;

    TextView tvLetterNum;

    LinearLayout llLetter;

    TextView tvShareNum;

    LinearLayout llShare;

    /**
     * Content id injected by ARouter in initView; when not empty it must be a decimal integer
     * string, because it is parsed with Integer.parseInt for the comment presenter, the detail
     * request and the comment fragment.
     */
    @Autowired
    String cid;

    /**
     * Stays null until showSuccessPosterDetail runs; the like, follow, share and event paths read
     * and update this object in place.
     */
    WorksDetailBean2 mWorksDetailBean2 = null;
    TaWorksAdapter mTaWorksAdapter;
    private ShareDialog shareDialog;
    private int size;

    private ShareFriendDialog shareFriendDialog;
    private RemindDialog privateLetterDialog, remindDialog;

    /**
     * Created once by initFragment and reused afterwards; it is used for scrolling to the comments
     * and for updating the comment count.
     */
    private CommentsFragment commentFragment;

    /**
     * Raw MotionEvent action codes of every dispatched touch, in order; doubleClickLike drains it
     * up to an ACTION_UP to measure one gesture.
     */
    Queue<Integer> eventQueue = new LinkedTransferQueue<>();

    /**
     * Factory hook used by BaseActivity to build the presenter; createView below hands this
     * activity to it as its view.
     */
    @Override
    public WorkDetailPosterPresenter createPresenter() {
        return new WorkDetailPosterPresenter();
    }

    @Override
    public WorkDetailPosterContacts.IView createView() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_work_detail_poster;
    }

    /**
     * Order matters here: ARouter injection must run before cid is read for the comment presenter
     * and the detail request, and the EventBus registration made here is undone in onDestroy.
     */
    @Override
    protected void initView() {
        super.initView();
        mLayout = (FrameLayout) findViewById(R.id.m_layout);
        // The decor view is cast to FrameLayout so the overlay can be stacked over the whole
        // window, including the status bar area.
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();

        LogHelper.e(TAG, "root view child: " + decorView.getChildCount());
        svgaContainer = new FrameLayout(getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);

        decorView.addView(svgaContainer, params);
        LogHelper.e(TAG, "root view child(added): " + decorView.getChildCount());

        // Fills cid from the route extras; everything below that reads cid depends on this call.
        ARouter.getInstance().inject(this);
        EventBus.getDefault().register(this);
        setToolbarVisible(View.GONE);
        ll_skeleton = findViewById(R.id.ll_skeleton);
        iv_skeleton_back = findViewById(R.id.iv_skeleton_back);
        ll_user = findViewById(R.id.ll_user);
        flBack = findViewById(R.id.fl_back);
        ivPhoto = findViewById(R.id.iv_photo);
        tvNickName = findViewById(R.id.tv_nick_name);
        tvFocus = findViewById(R.id.tv_focus);
        banner = findViewById(R.id.banner);
        tvMatchWords = findViewById(R.id.tv_match_words);
        flHeader = findViewById(R.id.fl_header);
        scrollview = findViewById(R.id.scrollview);
        webView = findViewById(R.id.WebView);
        work_rec = findViewById(R.id.work_rec);
        common_fl = findViewById(R.id.common_fl);
        tv_speak = findViewById(R.id.tv_speak);
        llTaWindow = findViewById(R.id.ll_ta_window);
        tvLoveNum = findViewById(R.id.tv_love_num);
        ivLove = findViewById(R.id.iv_love);
        llLove = findViewById(R.id.ll_love);
        tvLetterNum = findViewById(R.id.tv_letter_num);
        llLetter = findViewById(R.id.ll_letter);
        tvShareNum = findViewById(R.id.tv_share_num);
        llShare = findViewById(R.id.ll_share);


        // Moves the user bar down by the status bar height so it is not drawn under the status
        // bar.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ll_user.getLayoutParams();
        layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(this);
        ll_user.setLayoutParams(layoutParams);
        // CommonPresenter serves the like animation and the double-tap like request, so it must be
        // attached before any touch reaches doubleClickLike.
        commonPresenter = new CommonPresenter();
        commonPresenter.attachView(this);
        // an empty content id is reported by the toast at the end of this method
        upPresenter = new CommentsUpPresenter(TextUtils.isEmpty(cid) ? 0 : Integer.parseInt(cid), true);
        upPresenter.attachView(this);
        // Routes a tapped recommended work by its type string: "1" or "2" open
        // RecommendVideoActivity, "3" or "4" open WorkDetailVideoActivity, "6" opens the article
        // screen, and any other non-empty type such as "5" shows a toast. An empty type is
        // ignored.
        mTaWorksAdapter = new TaWorksAdapter(WorkDetailPosterActivity.this, new TaWorksAdapter.OnTabClickListener() {
            @Override
            public void onTabClickListener(WorksDetailBean2.RecommendBean data) {
                String type = data.getType();
                if (TextUtils.isEmpty(type)) {
                    return;
                }
                if ("1".equals(type) || "2".equals(type)) {//视频作品
                    ARouter.getInstance()
                            .build("/home/RecommendVideoActivity")
                            .withString("key_content_id", data.getId())
                            .navigation(WorkDetailPosterActivity.this);
                } else if ("3".equals(type) || "4".equals(type)) {
                    ARouter.getInstance()
                            .build("/home/WorkDetailVideoActivity")
                            .withString("key_content_id", data.getId())
                            .navigation(WorkDetailPosterActivity.this);
                } else if ("6".equals(type)) {
                    ARouter.getInstance()
                            .build("/home/WorkDetailArticleActivity")
                            .withString("key_content_id", data.getId())
                            .navigation(WorkDetailPosterActivity.this);
                } else {
                    ToastUtils.show("此作品不存在");
                }
            }
        });

        // The bridge is initialised and the handler registered before the page loads, so the page
        // can call magnifyImg as soon as it runs.
        WebViewManager.getInstance().init(webView);
        // The page sends JSON with an image list and the current path; the preview opens at the
        // index of the last matching entry, or at 0 when none match. For example, lists [a, b, a]
        // with current a gives position 2.
        webView.registerHandler("magnifyImg", new WVJBWebView.WVJBHandler() {
            @Override
            public void request(String data, WVJBWebView.WVJBResponseCallback responseCallback) {
                if (!TextUtils.isEmpty(data)) {
                    ScanPicUrlBeans scanPicUrl = GsonUtil.GsonToBean(data, ScanPicUrlBeans.class);
                    // Missing, unparsable or empty image lists open no preview.
                    if (scanPicUrl == null || scanPicUrl.getLists() == null || scanPicUrl.getLists().size() <= 0) {
                        return;
                    }
                    int size = scanPicUrl.getLists().size();
                    int position = 0;
                    for (int i = 0; i < size; i++) {
                        if (scanPicUrl.getLists().get(i).equals(scanPicUrl.getCurrentPath())) {
                            position = i;
                        }
                    }
                    ImagePreviewManager.getInstance().show(activity, position, scanPicUrl.getLists());
                }
            }
        });
        // Loads the page only after the bridge handler exists; the post data reaches it later
        // through transferPostInfo.
        WebViewManager.getInstance().loadUrl(webView);
        // Every clickable view shares onClick, which switches on the view id.
        ll_user.setOnClickListener(this);
        tv_speak.setOnClickListener(this);
        flBack.setOnClickListener(this);
        llTaWindow.setOnClickListener(this);
        tvFocus.setOnClickListener(this);
        llLove.setOnClickListener(this);
        llLetter.setOnClickListener(this);
        llShare.setOnClickListener(this);
        tvMatchWords.setOnClickListener(this);
        scrollview.setOnScrollChangeListener(this);

        // Sizes the header to one full screen: screen width by screen height plus status bar
        // height. For example, a 1080 by 2200 screen with an 80 px status bar gives a 1080 by 2280
        // header.
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) flHeader.getLayoutParams();
        layoutParams1.width = SystemUtils.getScreenWidth();
        layoutParams1.height = SystemUtils.getScreenHeight() + StatusBarUtils.getStatusBarHeight(this);
        flHeader.setLayoutParams(layoutParams1);

        // Recommended works are shown in a vertical list fed by setData in
        // showSuccessPosterDetail.
        work_rec.setLayoutManager(new LinearLayoutManager(this));
        work_rec.setAdapter(mTaWorksAdapter);

        // Lifts the skeleton back button 56 dp from the bottom.
        FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) iv_skeleton_back.getLayoutParams();
        layoutParams2.bottomMargin = SystemUtils.dpToPx(56f);
        iv_skeleton_back.setLayoutParams(layoutParams2);

        // The detail is requested only when cid is present; otherwise a toast reports the empty id
        // and the page stays on its skeleton.
        if (!TextUtils.isEmpty(cid)) {
            getPresenter().getPosterDetail(true, Integer.parseInt(cid));
        } else {
            ToastUtils.show("内容id不能为空");
        }
    }

    /**
     * Records every action before normal dispatch, so taps on child views also count toward a
     * double tap; the event is still passed on unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        LogHelper.d(TAG, "dispatchTouchEvent: " + action);
        eventQueue.offer(action);
        if (action == MotionEvent.ACTION_UP) {
            doubleClickLike();
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Synchronized so two drains of the shared queue cannot interleave. It needs at least three
     * queued actions, then polls up to and including the oldest ACTION_UP, counting the entries. A
     * plain tap queues only DOWN and UP, so the first tap returns early and stays queued; the next
     * tap then drains up to that earlier UP, and the rest stays for a later call.
     */
    private synchronized void doubleClickLike() {
        try {
            //获取点击的方式的次数 down(0),up(1),move(2)
            if (eventQueue.size() < 3) return;
            int count = 0;
            while (!eventQueue.isEmpty()) {
                Integer poll = eventQueue.poll();
                if (poll == null) continue;
                count++;
                // Action code 1 is ACTION_UP, which ends the gesture being measured.
                if (1 == poll) break;
            }
            LogHelper.d(TAG, "count: " + count);
            // A gesture of more than seven events is treated as a drag, not a tap. For example,
            // DOWN, six MOVEs and UP count as 8 and are ignored.
            if (count > 7) return;
            long currentTime = SystemClock.uptimeMillis();
            // A second tap within 400 ms of the recorded one counts as a double tap. lastClickTime
            // is not reset afterwards, so a further quick tap also counts until a slow tap records
            // a new time.
            if ((currentTime - lastClickTime) < CLICK_INTERVAL_TIME) {
                LogHelper.d("btn listener: ", "btn is doubleClicked!");
                commonPresenter.playAnimation(svgaContainer, "like_big.svga");
                // A like is sent only when the post is not liked yet; a double tap on a liked post
                // just plays the animation.
                if (mWorksDetailBean2.getIs_praise()!=1){
                    commonPresenter.playAnimation(svgaContainer, "like_big.svga");
                    commonPresenter.reqPraise(0, Integer.parseInt(mWorksDetailBean2.getId()), new CommonContracts.PraiseCallback() {
                        @Override
                        public void result(boolean praise, int master_type, int content_id) {
                            if (praise){
                                // After the common presenter confirms the like, only the local
                                // state is updated here: the icon, the count, the liked flag and
                                // the PraiseContentEvent.
                                ivLove.setImageDrawable(ApplicationContext.getDrawable(R.drawable.ic_like));
                                // Adds one to the stored count, treating an empty count as 0. For
                                // example, "12" becomes "13" and "" becomes "1".
                                mWorksDetailBean2.setPraise_num("" + ((TextUtils.isEmpty(mWorksDetailBean2.getPraise_num()) ? 0 : Integer.parseInt(mWorksDetailBean2.getPraise_num())) + 1));
                                tvLoveNum.setText(mWorksDetailBean2.getPraise_num());
                                mWorksDetailBean2.setIs_praise(1);
                                // Broadcasts the new liked state and count for the same content id
                                // to other EventBus subscribers.
                                PraiseContentEvent event = new PraiseContentEvent();
                                event.contentId = "" + content_id;
                                event.dianzan = mWorksDetailBean2.getIs_praise();
                                event.dianzanShu = mWorksDetailBean2.getPraise_num();
                                EventBus.getDefault().post(event);
                            }

                        }
                    });

                }
            } else {
                // A slow tap becomes the first tap of a possible double tap.
                lastClickTime = currentTime;
                LogHelper.d("btn listener: ", "btn is clicked!");
            }
        } catch (Exception e) {
            // Any exception is logged and swallowed, so the touch dispatch that called this method
            // keeps working.
            LogHelper.w(e.getMessage(), e);
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fl_back) {
            finish();
        } else if (v.getId() == R.id.ll_user) {
            // Opens the author's profile with the author uid parsed as an integer and follow
            // source 3.
            ARouter.getInstance()
                    .build("/my/PersonCenterOtherActivity")
                    .withInt("key_person_uid", Integer.parseInt(mWorksDetailBean2.getUid()))
                    .withInt("key_follow_source", 3)
                    .navigation();
        } else if (v.getId() == R.id.tv_speak) {
            //评论
            customKeyBoardDialog = new CustomKeyBoardDialog(this, new CustomKeyBoardDialog.OnClickBoardListener() {
                // Shows the loading dialog, keeps the text and sends a top-level comment with both
                // ids 0; showSubmit hides the dialog when the result arrives.
                @Override
                public void send(String content, List<LocalMediaEntity> media, List<RespPersonList.ListBean> remindEntities) {
                    showLoading();
                    mContent = content;
                    upPresenter.requestUpComments(mContent, 0, 0, media, remindEntities);
                }

                // Reuses one RemindDialog; the person picked there comes back as a
                // TYPE_VALUE_AT_FRIEND event handled in onEvent.
                @Override
                public void at() {
                    if (remindDialog == null) {

                        remindDialog = new RemindDialog();

                    }
                    if (getFragmentManager() != null)
                        remindDialog.show(getSupportFragmentManager(), "");
                }

                // Each edit is posted as TYPE_COMMENTS_SAVE_STATUS. onEvent stores it in
                // upPresenter, and the next dialog is seeded with that text as a draft.
                @Override
                public void onTextChange(String s) {
                    EventBus.getDefault().post(new ValueHolder<>(EventType.TYPE_COMMENTS_SAVE_STATUS, s));
                }
            });
            customKeyBoardDialog.setContent(upPresenter.getContent());
            customKeyBoardDialog.show();
        } else if (v.getId() == R.id.tv_focus) {
            //关注
            if (mWorksDetailBean2 != null) {
                // Both branches come down to this: if the user is a fan, send isDel 1 to unfollow,
                // otherwise send 0 to follow. Nothing is sent when the author uid is empty.
                if (mWorksDetailBean2.isIs_fans()) {
                    if (!TextUtils.isEmpty(mWorksDetailBean2.getUid())) {
                        focusUser(Integer.parseInt(mWorksDetailBean2.getUid()), 1);
                    }
                } else {
                    if (!TextUtils.isEmpty(mWorksDetailBean2.getUid())) {
                        if (mWorksDetailBean2.isIs_fans()) {
                            /* 取消关注 */
                            focusUser(Integer.parseInt(mWorksDetailBean2.getUid()), 1);
                        } else {
                            /* 关注 */
                            focusUser(Integer.parseInt(mWorksDetailBean2.getUid()), 0);
                        }
                    }
                }
            }
        } else if (v.getId() == R.id.ll_ta_window) {

        } else if (v.getId() == R.id.ll_love) {
            // Tapping the heart toggles: type 1 removes a like and type 0 adds one, together with
            // the big animation. Nothing happens until the detail is loaded.
            if (mWorksDetailBean2 == null) return;
            if (mWorksDetailBean2.getIs_praise() == 1) {
                praise(1, Integer.parseInt(mWorksDetailBean2.getId()));
            } else {
                commonPresenter.playAnimation(svgaContainer, "like_big.svga");
                praise(0, Integer.parseInt(mWorksDetailBean2.getId()));
            }
        } else if (v.getId() == R.id.ll_letter) {
            // Scrolls to the comment fragment's position, but only after initFragment has run and
            // the fragment view exists.
            if (commentFragment == null || commentFragment.getView() == null) return;
            scrollview.scrollTo(commentFragment.getView().getLeft(), commentFragment.getView().getTop());
        } else if (v.getId() == R.id.ll_share) {
            if (mWorksDetailBean2 == null) {
                return;
            }
            // Without a post title, the share title is the R.string.share_title format filled with
            // the author's nickname.
            String share_title;
            if (TextUtils.isEmpty(mWorksDetailBean2.getTitle())) {
                share_title = String.format(getString(R.string.share_title), mWorksDetailBean2.getUser().getNickname());
            } else {
                share_title = mWorksDetailBean2.getTitle();
            }
            // Builds the share payload from the loaded detail; id and user_top are parsed as
            // integers and the poster type is fixed at 2.
            ShareInfoBean bean = new ShareInfoBean();
            bean.setTitle(share_title);
            bean.setWorkPass(true);
            bean.setId(Integer.parseInt(mWorksDetailBean2.getId()));
            bean.setMaster_type(mWorksDetailBean2.getMaster_type());
            bean.setType(mWorksDetailBean2.getType());
            bean.setCover(mWorksDetailBean2.getCover());
            bean.setTime(mWorksDetailBean2.getCreated_at());
            bean.setShare_desc(mWorksDetailBean2.getTitle());
            bean.setUser_name(mWorksDetailBean2.getUser().getNickname());
            bean.setUser_img(mWorksDetailBean2.getUser().getProfile_image());
            bean.setPoster_type(Integer.parseInt("2"));
            bean.setStatus(Integer.parseInt(mWorksDetailBean2.getUser_top()));
            // Compares the saved "user_uid" with the author uid: the author's own share sheet
            // offers delete and pin, while other users get shield and report instead.
            String uid = DataSaveUtils.getInstance().decodeString("user_uid", "");
            if (TextUtils.equals(mWorksDetailBean2.getUser().getUid(), uid)) {
                shareDialog = new ShareDialog(activity);
                shareDialog.withSocialShare().withDynamics().withPrivateLetter().withPoster().withCopyLink().withTopicDelete().withTopicTop()
                        .showWithBean(getSupportFragmentManager(), bean);
            } else {
                shareDialog = new ShareDialog(activity);
                shareDialog.withSocialShare().withDynamics().withPrivateLetter().withPoster().withCopyLink().withShield().withReport()
                        .showWithBean(getSupportFragmentManager(), bean);
            }
        }

    }

    /**
     * Stores the result even when it is null; in that case nothing on screen changes.
     */
    @Override
    public void showSuccessPosterDetail(boolean isRefresh, WorksDetailBean2 mWorksDetailBean) {
        this.mWorksDetailBean2 = mWorksDetailBean;
        if (mWorksDetailBean != null) {
            // Sends the whole detail as JSON to the page through transferPostInfo; the page's
            // reply is ignored.
            webView.callHandler("transferPostInfo", GsonUtil.GsonToString(mWorksDetailBean), new WVJBWebView.WVJBResponseCallback() {
                @Override
                public void callback(Object data) {
                    //do nothing
                }
            });

            // Adds the comment fragment on the first load only, passing the comment count.
            initFragment(mWorksDetailBean.getComments_num());

            WorksDetailBean2.UserBean user = mWorksDetailBean.getUser();
            ImageLoaderHelper.loadUrlCircle(user.getProfile_image(), ivPhoto, null, true);
            // An empty nickname is shown as "0".
            tvNickName.setText(TextUtils.isEmpty(user.getNickname()) ? "0" : user.getNickname());
            tvFocus.setText(mWorksDetailBean.isIs_fans() ? "已关注" : "关注");

            // Only non-empty picture URLs go into the banner, and onBindView reads the URL by
            // position from that filtered list. The indicator is added only when there is more
            // than one image.
            if (mWorksDetailBean.getPicture() != null) {
                final List<String> imgUrl = new ArrayList<>();
                ArrayList<WorksDetailBean2.PictureBean> pictureBeanList = mWorksDetailBean.getPicture();
                for (int i = 0; i < pictureBeanList.size(); i++) {
                    if (!TextUtils.isEmpty(pictureBeanList.get(i).getPic_url())) {
                        imgUrl.add(pictureBeanList.get(i).getPic_url());
                    }
                }
                banner.setAdapter(new BannerImageAdapter(imgUrl) {
                    @Override
                    public void onBindView(Object holder, Object data, int position, int size) {
                        ImageLoaderHelper.loadUrlWithPlaceholder(imgUrl.get(position), ((BannerImageHolder) holder).imageView, 30f, null, true);
                    }
                });
                if (imgUrl.size() > 1) {
                    banner.setIndicator(new RectangleIndicator(getContext()));
                }
                banner.setBannerRound2(1f);
                banner.setIndicatorSelectedWidth((int) BannerUtils.dp2px(12));
                banner.setIndicatorSpace((int) BannerUtils.dp2px(4));
                banner.setIndicatorRadius(8);
                banner.start();
            }


            // The heart icon mirrors is_praise: 1 shows the liked drawable, any other value shows
            // the white outline.
            if (mWorksDetailBean.getIs_praise() == 1) {
                ivLove.setImageDrawable(getResources().getDrawable(R.drawable.ic_like));
            } else {
                ivLove.setImageDrawable(getResources().getDrawable(R.drawable.ic_unlike_white));
            }

            // Each counter is overwritten only when the server sends a value, so an empty field
            // keeps the text the layout already shows.
            if (!TextUtils.isEmpty(mWorksDetailBean.getPraise_num())) {
                tvLoveNum.setText(mWorksDetailBean.getPraise_num());
            }
            if (!TextUtils.isEmpty(mWorksDetailBean.getComments_num())) {
                tvLetterNum.setText(mWorksDetailBean.getComments_num());
            }
            if (!TextUtils.isEmpty(mWorksDetailBean.getShare_num())) {
                tvShareNum.setText(mWorksDetailBean.getShare_num());
            }

            // Replaces the recommended list with this post's recommendations.
            mTaWorksAdapter.setData(true,mWorksDetailBean.getRecommend());
        }

    }

    /**
     * Failure callbacks from the presenter leave the screen as it is.
     */
    @Override
    public void showFailPosterDetail(BaseResponse mWorksDetailBean) {
    }

    @Override
    public void showFailH5(BaseResponse baseResponse) {

    }

    @Override
    public void showSuccessH5(H5Bean mH5Bean) {

    }

    /**
     * Guarded so a repeated detail load does not add a second fragment. commitAllowingStateLoss
     * lets the add go through even after the activity state has been saved; in that case the
     * transaction is not kept if the state is restored.
     */
    private void initFragment(String comments_num) {
        if (commentFragment != null)
            return;

        commentFragment = (CommentsFragment) ARouter.getInstance()
                .build("/common/commentsFragment")
                .withInt("key_content_id", Integer.parseInt(cid))
                .withString("key_comments_num", comments_num)
                .navigation();

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.common_fl, commentFragment);
        transaction.show(commentFragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Scroll offsets are not used; only the end of the scroll matters here.
     */
    @Override
    public void onScrollChanged(int x, int y, int oldX, int oldY) {

    }

    /**
     * Each time the scroll reaches the end, the comment container gets a 56 dp bottom margin;
     * setting it again has the same result.
     */
    @Override
    public void onScrollToEnd() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) common_fl.getLayoutParams();
        layoutParams.bottomMargin = SystemUtils.dpToPx(56);
        common_fl.setLayoutParams(layoutParams);
    }

    @Override
    public void onScrollToStart() {
    }

    /**
     * isDel 1 unfollows and 0 follows, sent with relation source 3. On success the toast, the
     * is_fans flag and the button text are updated; on failure the server message is shown.
     * Binding to DESTROY drops the result once the activity is destroyed.
     */
    public void focusUser(int uid, int isDel) {
        HomeApiRepository.getInstance().getUserIsFollow(uid, 3, isDel)
                .compose(BaseTransformer.switchSchedulers())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifeCycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseResponse<Map<String, String>>>() {
                    @Override
                    public void onSuccess(BaseResponse<Map<String, String>> response) {
                        if (isDel == 1) {
                            ToastUtils.show("取消关注成功");
                            mWorksDetailBean2.setIs_fans(false);
                            tvFocus.setText("关注");
                        } else {
                            ToastUtils.show("关注成功");
                            mWorksDetailBean2.setIs_fans(true);
                            tvFocus.setText("已关注");
                        }
                    }

                    @Override
                    public void onFail(BaseResponse response) {
                        super.onFail(response);
                        ToastUtils.show(response.getMsg());
                    }
                });
    }

    /**
     * type 0 likes and type 1 removes a like. praise_num must be an integer string (or empty when
     * liking, counted as 0), because it is parsed to add or subtract 1.
     */
    public void praise(int type, int content_id) {
        // Unlike focusUser, no switchSchedulers transformer is applied here; threading comes only
        // from the explicit subscribeOn and observeOn calls.
        HomeApiRepository.getInstance().getPraise(type, content_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifeCycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseResponse<ZanBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<ZanBean> entity) {
                        // The icon, count and flag are changed only after the server succeeds. A
                        // like adds one, treating an empty count as 0. An unlike subtracts one, so
                        // "5" becomes "4".
                        LogHelper.e("praise3------", "" + mWorksDetailBean2.getIs_praise());
                        if (type == 0) {
                            ivLove.setImageDrawable(ApplicationContext.getDrawable(R.drawable.ic_like));
                            int praiseNum = TextUtils.isEmpty(mWorksDetailBean2.getPraise_num()) ? 0 : Integer.parseInt(mWorksDetailBean2.getPraise_num());
                            tvLoveNum.setText("" + (praiseNum + 1));
                            mWorksDetailBean2.setPraise_num("" + (praiseNum + 1));
                            mWorksDetailBean2.setIs_praise(1);
                        } else {
                            ivLove.setImageDrawable(ApplicationContext.getDrawable(R.drawable.ic_unlike_white));
                            tvLoveNum.setText("" + (Integer.parseInt(mWorksDetailBean2.getPraise_num()) - 1));
                            mWorksDetailBean2.setPraise_num("" + (Integer.parseInt(mWorksDetailBean2.getPraise_num()) - 1));
                            mWorksDetailBean2.setIs_praise(0);
                            ToastUtils.show("取消点赞成功");
                        }
                        // When the server grants any experience, selection score or energy, a
                        // coloured summary toast from showText is shown.
                        if (entity.getData().getScore() > 0 || entity.getData().getPrise_score() > 0 || entity.getData().getEnergy() > 0) {
                            ToastUtils.show(showText(entity.getData().getScore(),entity.getData().getPrise_score(),entity.getData().getEnergy(),entity.getData().getEnergy_desc()));
                        }

                        // Experience together with a level icon shows a second toast and opens the
                        // level dialog after 1.5 s. A level icon alone opens the dialog at once,
                        // and experience alone only shows the toast.
                        if (entity.getData().getScore() > 0 && entity.getData().getLevel_icon() > 0) {
                            ToastUtils.show("点赞成功！经验 +" + entity.getData().getScore());
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ARouter.getInstance().build("/common/levelDialogActivity")
                                            .withInt("/common/userLevel", entity.getData().getUser_level())
                                            .navigation();
                                }
                            }, 1500);

                        } else if (entity.getData().getScore() > 0) {
                            ToastUtils.show("点赞成功！经验 +" + entity.getData().getScore());

                        } else if (entity.getData().getLevel_icon() > 0) {
                            ARouter.getInstance().build("/common/levelDialogActivity")
                                    .withInt("/common/userLevel", entity.getData().getUser_level())
                                    .navigation();
                        }

                        // Posted after both likes and unlikes so other screens can match this
                        // post's state and count.
                        PraiseContentEvent event = new PraiseContentEvent();
                        event.contentId = "" + content_id;
                        event.dianzan = mWorksDetailBean2.getIs_praise();
                        event.dianzanShu = mWorksDetailBean2.getPraise_num();
                        EventBus.getDefault().post(event);
                    }

                    @Override
                    public void onFail(BaseResponse response) {
                        super.onFail(response);
                        ToastUtils.show(response.getMsg());
                    }
                });
    }

    /**
     * Undoes the setup done in initView: it unregisters from EventBus, clears the VideoDataMgr
     * listener and releases the web view, nulling the field afterwards.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        VideoDataMgr.getInstance().setGetVideoInfoListListener(null);
        if (webView != null) {
            webView.release();
            webView = null;
        }
    }

    /**
     * Created lazily on the first comment send and reused for later sends.
     */
    private LoadingDialog loadingDialog;

    private void showLoading() {
        if (loadingDialog == null) loadingDialog = new LoadingDialog(activity);
        loadingDialog.setLoadingMessage("").show();
    }

    private void hintLoading() {
        if (loadingDialog != null) loadingDialog.setLoadingMessage("").dismiss();
    }

    /**
     * Runs on the main thread. A person value is routed by type: TYPE_VALUE_AT_FRIEND goes to the
     * open keyboard dialog or is queued in atList, and any other type opens the share-to-friend
     * dialog with this post's data. That path reads the loaded detail.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ValueHolder bean) {
        if (bean.getValue() instanceof RespPersonList.ListBean) {
            RespPersonList.ListBean person = (RespPersonList.ListBean) bean.getValue();
            if (bean.getType() == EventType.TYPE_VALUE_AT_FRIEND) {
                if (customKeyBoardDialog != null) {
                    customKeyBoardDialog.setRemindsData(person);
                } else {
                    atList.add(person);
                }
            } else {
                if (shareFriendDialog == null) { // 好友
                    shareFriendDialog = new ShareFriendDialog(this);
                }
                ShareFriendBean shareFriendBean = new ShareFriendBean();
                shareFriendBean.content_id = cid;
                shareFriendBean.cover = mWorksDetailBean2.getCover();
                shareFriendBean.title = mWorksDetailBean2.getTitle();
                shareFriendBean.profile_image = mWorksDetailBean2.getUser().getProfile_image();
                shareFriendBean.nick_name = mWorksDetailBean2.getUser().getNickname();
                shareFriendDialog.setData(person, shareFriendBean).setDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (privateLetterDialog != null)
                            privateLetterDialog.dismiss();
                        shareFriendDialog.dismiss();
                    }
                }).show();
            }
        } else if (bean.getType() == EventType.TYPE_COMMENTS_NUM_STATUS) {
            // The new comment count from showSubmit updates both the bottom counter and the
            // fragment's header.
            tvLetterNum.setText((String) bean.getValue());
            commentFragment.updateCommentsNum((String) bean.getValue());
        } else if (bean.getType() == EventType.TYPE_COMMENTS_SAVE_STATUS) {
            // Keeps the current keyboard text as a draft in the comment presenter.
            upPresenter.setContent((String) bean.getValue());
        }else if (bean.getType() == EventType.TYPE_SHARE_UMENG||bean.getType() == EventType.TYPE_SHARE_COPY){
            // A social share or a copied link adds one to the share count, with an empty count
            // treated as 0. For example, "" becomes "1" and "9" becomes "10".
            int number = Integer.parseInt(TextUtils.isEmpty(mWorksDetailBean2.getShare_num()) ? "0" : mWorksDetailBean2.getShare_num()) + 1;

            mWorksDetailBean2.setShare_num(number + "");
            tvShareNum.setText(mWorksDetailBean2.getShare_num());
        }
    }

    /**
     * Hides the loading dialog and broadcasts the server's new comment count, which this activity
     * receives in onEvent.
     */
    @Override
    public void showSubmit(CommentInfo info) {
        hintLoading();
        if (info.getCommentBean() != null) {
            EventBus.getDefault().post(new ValueHolder<String>(EventType.TYPE_COMMENTS_NUM_STATUS, info.getCommentBean().getComments_num()));
        }
    }

    /**
     * Builds the reward text, adding each part only when its value is positive, with the energy
     * description on a new line. For example, score 5, prise_score 0 and energy 2 give the success
     * text, then +5 experience, then +2 energy on one line, with the description below; the
     * numbers are then coloured.
     */
    private SpannableStringBuilder showText(int score,int prise_score,int energy,String energy_desc) {
        StringBuilder messages = new StringBuilder();
        messages.append("点赞成功");
        if (score > 0) {
            messages.append(" 经验 +");
            messages.append(score);
        }
        if (prise_score > 0) {
            messages.append(" 中选值 +");
            messages.append(prise_score);
        }
        if (energy > 0) {
            messages.append(" 能量 +");
            messages.append(energy);
            messages.append("\n");
            messages.append(energy_desc);
        }

        return getForegroundColorSpan(messages.toString(), String.valueOf(score), String.valueOf(prise_score), String.valueOf(energy));
    }

    /**
     * 更改字符串部分颜色
     */
    private SpannableStringBuilder getForegroundColorSpan(String text, String... changeWords) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(text);
        int offset = 0;
        for (String word : changeWords) {
            if (!TextUtils.equals(word, "0")) {
                int startIndex = text.indexOf(word, offset);
                ssb.setSpan(new ForegroundColorSpan(ApplicationContext.getColor(R.color.c11)), startIndex - 1, startIndex + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                offset = startIndex + 1;//更新偏移量,防止将后面相同的字符一起修改
            }
        }
        return ssb;
    }

}
