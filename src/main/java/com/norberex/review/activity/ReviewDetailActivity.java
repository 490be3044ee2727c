/*
 * Shows one review post in detail: the author header, body text, a media list, the linked product
 * with its rating, a topic card, a strip of likers and a comments fragment. It also handles like,
 * follow, share, comment and buy actions. initView binds the views and creates three helper
 * presenters, and initData asks the ReviewDetailPresenter for the detail by cid. showDetail then
 * fills every section from that detail, creating the comments fragment, media adapter and liker
 * adapter only once. onClick returns early until the presenter holds a detail. EventBus events
 * carry draft text, picked mentions, comment counts and share counts between this screen, its
 * dialogs and the fragment.
 */
package com.norberex.review.activity;

import android.os.Handler;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.JsonIOException;
import com.jakewharton.rxbinding2.view.RxView;
import com.jd.jdsdk.JdKeplerUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.norberex.basebean.CommentInfo;
import com.norberex.basebean.GoodsBean;
import com.norberex.basebean.GoodsRatingVo;
import com.norberex.basebean.LocalMediaEntity;
import com.norberex.basebean.RespProducts;
import com.norberex.basebean.RespUserInfo;
import app.util.holder.ValueHolder;
import com.norberex.common.event.PraiseContentEvent;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.basecore.log.LogHelper;
import com.norberex.basecore.util.DataSaveUtils;
import com.norberex.basecore.util.StatusBarUtils;
import com.norberex.basecore.util.TimeDateUtils;
import com.norberex.basecore.util.toast.ToastUtils;
import com.norberex.common.base.ui.BaseActivity;
import com.norberex.common.bean.ZanBean;
import com.norberex.common.comments.CommentsFragment;
import com.norberex.common.comments.CommentsUpContacts;
import com.norberex.common.comments.CommentsUpPresenter;
import com.norberex.common.presenter.CommonPresenter;
import com.norberex.common.presenter.ProductsPresenter;
import com.norberex.common.presenter.contracts.CommonContracts;
import com.norberex.common.presenter.contracts.ProductContacts;
import com.norberex.common.share.ShareDialog;
import com.norberex.common.share.bean.RespPersonList;
import com.norberex.common.share.widget.RemindDialog;
import com.norberex.common.span.ActivitySpanClick;
import com.norberex.common.span.CenterAlignImageSpan;
import com.norberex.common.util.GsonUtil;
import com.norberex.common.util.StringUtils;
import com.norberex.common.util.Utils;
import com.norberex.common.view.customkeyboard.CustomKeyBoardDialog;
import com.norberex.common.view.dialog.LoadingDialog;
import com.norberex.constant.app.EventType;
import com.norberex.player.VideoPlayerManager;
import com.norberex.review.R;
import com.norberex.review.adapter.UserListAdapter;
import com.norberex.review.adapter.reviewdetail.ReviewDetailAdapter;
import com.norberex.review.bean.ReviewDetailBean;
import com.norberex.review.contact.ReviewDetailContact;
import com.norberex.review.presenter.ReviewDetailPresenter;

import io.reactivex.functions.Consumer;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import skin.support.content.res.SkinCompatResources;

/**
 * One object implements five view contracts, so it is attached as the view of its own
 * ReviewDetailPresenter and also of the CommentsUpPresenter, CommonPresenter and ProductsPresenter
 * built in initView.
 */
public class ReviewDetailActivity extends BaseActivity<ReviewDetailContact.IView, ReviewDetailPresenter> implements ReviewDetailContact.IView, View.OnClickListener, CommentsUpContacts.IView, CommonContracts.IView, ProductContacts.IView {
    CollapsingToolbarLayout toolbar;
    AppBarLayout abl;
    NestedScrollView nsv;
    ImageView coverImg;
    ImageView backImg;
    ImageView ivArticleBack;
    ImageView ivArticleAvatar;
    ImageView ivArticleLabel;
    TextView tvArticleNickname;
    TextView tvArticleTag;
    TextView tvArticleFocus;
    ImageView productImg;
    TextView productTv;
    TextView haveTv;
    ConstraintLayout productContent;
    TextView scoreAvgTv;
    TextView product_hot_score;
    TextView tv_buy;
    TextView starTv;
    TextView scoreTv;
    RatingBar starRb;
    ConstraintLayout starContent;
    ConstraintLayout star_content_bottom;
    TextView otherScoreTv;
    TextView score_tv_bottom;
    TextView have_tv_bottom;
    TextView other_score_tv_bottom;
    RatingBar star_rb_bottom;
    ImageView topicImg;
    TextView topicTitle;
    TextView topicDesc;
    TextView topicBtn;
    ConstraintLayout topicContent;
    RelativeLayout infoContent;
    TextView browseTv;
    TextView timeTv;
    TextView reviewContentTV;
    RecyclerView reviewContentRv;
    ImageView likeImg;
    TextView tvSpeak;
    TextView zanNum;
    TextView shareNum;
    TextView messageNum;
    LinearLayout messageBtn;
    LinearLayout shareBtn;
    LinearLayout likeBtn;
    SmartRefreshLayout smartRefreshLayout;
    FrameLayout comment_fl;
    LinearLayout m_layout;
    RecyclerView user_img_rv;
    TextView like_num;
    LinearLayout like_num_lin;
    TextView empty_like_tv;

    ImageView love;
    LinearLayout like_content;

    /**
     * Content id kept as a string and parsed with Integer.parseInt in initView, initData,
     * initFragment, the share dialog and showPraise. It must hold a decimal integer before
     * initView runs, because the default "" makes parseInt throw NumberFormatException.
     */
    String cid = "";
    /**
     * Passed both to the CommentsUpPresenter and to the comments fragment, so new comments and the
     * comment list use the same product.
     */
    public String productId;
    /**
     * When true, every showDetail call scrolls the page to the comments 500 ms after the detail
     * arrives.
     */
    public boolean is_comment;

    public int contentFrom = 0;

    private ProductsPresenter productsPresenter;

    /**
     * Scroll position saved by the message button when it jumps into a long comment list, so that
     * a second press can return to it.
     */
    private int lastScrollY;
    /**
     * Built at most once, in the first showDetail whose type is "1" or "3"; later details never
     * replace its pictures.
     */
    private ReviewDetailAdapter detailAdapter;
    //评论
    private CommentsFragment commentFragment;
    /**
     * Replaced by a new dialog on each tap of tvSpeak; the mention event and the share handler act
     * on the latest one.
     */
    private CustomKeyBoardDialog customKeyBoardDialog;//键盘评论

    //加载
    private ViewStub vt_load;
    /**
     * Inflated lazily from vt_load and cached, because a ViewStub can be inflated only once; later
     * calls only toggle its visibility.
     */
    private View loadingView;

    @Override
    protected int getLayoutId() {
        return R.layout.review_activity_detail;
    }

    @Override
    public ReviewDetailPresenter createPresenter() {
        return new ReviewDetailPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        ARouter.getInstance().inject(this);
        // Registration is paired with the unregister call in onDestroy; onEvent receives events
        // only between the two.
        EventBus.getDefault().register(this);
        // Needs cid already set, since it is parsed here.
        commentsUpPresenter = new CommentsUpPresenter(Integer.parseInt(cid), true);
        commentsUpPresenter.attachView(this);
        commentsUpPresenter.setProductId(productId);
        commonPresenter = new CommonPresenter(true);
        commonPresenter.attachView(this);
        // Built only when absent; onDestroy detaches it and sets it back to null.
        if (productsPresenter == null) {
            productsPresenter = new ProductsPresenter(true);
            productsPresenter.attachView(this);
        }
        vt_load = (ViewStub) findViewById(R.id.vt_load);
        // The loading overlay covers the page until showDetail hides it.
        showLoadingView();
        toolbar = findViewById(R.id.toolbar);
        abl = findViewById(R.id.abl);
        nsv = findViewById(R.id.nsv);
        comment_fl = findViewById(R.id.comment_fl);
        m_layout = findViewById(R.id.m_layout);
        coverImg = findViewById(R.id.cover_img);
        backImg = findViewById(R.id.back_img);
        ivArticleBack = findViewById(R.id.iv_article_back);
        ivArticleAvatar = findViewById(R.id.iv_article_avatar);
        ivArticleLabel = findViewById(R.id.iv_article_label);
        tvArticleNickname = findViewById(R.id.tv_article_nickname);
        tvArticleTag = findViewById(R.id.tv_article_tag);
        tvArticleFocus = findViewById(R.id.tv_article_focus);
        setToolbarVisible(View.GONE);
        // The app bar's top margin is set to the status bar height, so the bar starts just below
        // the status bar.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) abl.getLayoutParams();
        layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(activity);
        abl.setLayoutParams(layoutParams);
        productImg = findViewById(R.id.product_img);
        productTv = findViewById(R.id.product_tv);
        haveTv = findViewById(R.id.have_tv);
        productContent = findViewById(R.id.product_content);
        scoreAvgTv = findViewById(R.id.score_avg_tv);
        product_hot_score = findViewById(R.id.product_hot_score);
        tv_buy = findViewById(R.id.tv_buy);
        starTv = findViewById(R.id.star_tv);
        scoreTv = findViewById(R.id.score_tv);
        starRb = findViewById(R.id.star_rb);
        starContent = findViewById(R.id.star_content);
        star_content_bottom = findViewById(R.id.star_content_bottom);
        otherScoreTv = findViewById(R.id.other_score_tv);
        score_tv_bottom = findViewById(R.id.score_tv_bottom);
        have_tv_bottom = findViewById(R.id.have_tv_bottom);
        other_score_tv_bottom = findViewById(R.id.other_score_tv_bottom);
        star_rb_bottom = findViewById(R.id.star_rb_bottom);
        topicImg = findViewById(R.id.topic_img);
        topicTitle = findViewById(R.id.topic_title);
        topicDesc = findViewById(R.id.topic_desc);
        topicBtn = findViewById(R.id.topic_btn);
        topicContent = findViewById(R.id.topic_content);
        infoContent = findViewById(R.id.info_content);
        browseTv = findViewById(R.id.browse_tv);
        timeTv = findViewById(R.id.time_tv);
        reviewContentTV = findViewById(R.id.review_content_tv);
        reviewContentRv = findViewById(R.id.review_content_rv);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        reviewContentRv.setLayoutManager(manager);
        likeImg = findViewById(R.id.like_img);
        tvSpeak = findViewById(R.id.tv_speak);
        zanNum = findViewById(R.id.zan_num);
        shareNum = findViewById(R.id.share_num);
        messageNum = findViewById(R.id.message_num);
        messageBtn = findViewById(R.id.message_btn);
        shareBtn = findViewById(R.id.share_btn);
        likeBtn = findViewById(R.id.like_btn);
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        // Pull-down refresh is off and pull-up is on, so the gesture is used only to page through
        // comments.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(true);

        user_img_rv = findViewById(R.id.user_img_rv);
        like_num_lin = findViewById(R.id.like_num_lin);
        like_num = findViewById(R.id.like_num);
        empty_like_tv = findViewById(R.id.empty_like_tv);

        love = findViewById(R.id.love);
        like_content = findViewById(R.id.like_content);

        //svga
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        svgaContainer = new FrameLayout(getContext());
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        decorView.addView(svgaContainer, lp);

    }

    @Override
    protected void initListener() {
        super.initListener();
        backImg.setOnClickListener(this);
        tvSpeak.setOnClickListener(this);
        likeBtn.setOnClickListener(this);
        shareBtn.setOnClickListener(this);
        messageBtn.setOnClickListener(this);
        topicContent.setOnClickListener(this);
        ivArticleBack.setOnClickListener(this);
        tvArticleFocus.setOnClickListener(this);
        productContent.setOnClickListener(this);
        ivArticleAvatar.setOnClickListener(this);

        love.setOnClickListener(this);
        like_content.setOnClickListener(this);

        // Taps on the comments area and the main layout go to the double-tap handler, which likes
        // the post when two taps come close together.
        comment_fl.setOnClickListener(emptyClick);
        m_layout.setOnClickListener(emptyClick);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // commentFragment is created only when the first detail arrives, so a load-more
                // gesture before that loads nothing. finishLoadMore is called at once,
                // so the footer is not held open until the comments load.
                if (commentFragment != null) {
                    commentFragment.loadComments();
                }
                smartRefreshLayout.finishLoadMore();
            }
        });
        // verticalOffset runs from 0 (expanded) down to -totalScrollRange (collapsed). When the
        // sum is below 5 the bar is within 5 px of collapsed: for example, a range of 600 and an
        // offset of -597 give 3. The floating back button then shows and the toolbar turns
        // INVISIBLE, keeping its space. Otherwise the two swap back.
        abl.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if ((appBarLayout.getTotalScrollRange() + verticalOffset) < 5) {
                    ivArticleBack.setVisibility(View.VISIBLE);
                    toolbar.setVisibility(View.INVISIBLE);
                } else {
                    ivArticleBack.setVisibility(View.GONE);
                    toolbar.setVisibility(View.VISIBLE);
                }
            }
        });

        // throttleFirst passes only the first click in each 1-second window, so quick repeat taps
        // send one shop-link request. It returns silently until the presenter holds product and
        // goods data. The link is then opened through linkShop.
        addDisposable(RxView.clicks(tv_buy).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (getPresenter().getRespProducts() == null) {
                    return;
                }
                if (getPresenter().getRespProducts().getGoods_data() == null) {
                    return;
                }
                GoodsBean bean = getPresenter().getRespProducts().getGoods_data();
                productsPresenter.requestShopLink(getPresenter().getReviewDetail().getId(), bean.getGoods_id(), bean.getProduct_id(), bean.getPlatform(), bean.getTitle());
            }
        }));

    }

    @Override
    protected void initData() {
        super.initData();
        // Loads the post; the detail is shown through showDetail.
        getPresenter().requestDetail(Integer.parseInt(cid));
    }

    /**
     * The null guard keeps one fragment, even though showDetail runs again after every like. The
     * fragment is built through the ARouter path with the content id, the product id and the
     * initial comment count, then added into comment_fl.
     */
    private void initFragment(String comments_num) {
        if (commentFragment != null) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        commentFragment = (CommentsFragment) ARouter.getInstance().build("/common/commentsFragment")
                .withInt("key_content_id", Integer.parseInt(cid))
                .withString("key_product_id", productId)
                .withString("key_comments_num", comments_num)
                .navigation();
        transaction.add(R.id.comment_fl, commentFragment);
        transaction.show(commentFragment);
        transaction.commit();
    }

    private RemindDialog addRemindDialog;

    /**
     * Dispatches on the event's value class and type. A mention picked in RemindDialog goes to the
     * open keyboard dialog and closes the picker. A saved-draft event stores the text in
     * commentsUpPresenter. A count event updates the fragment and the bottom-bar counter. A share
     * event increments the local share count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ValueHolder baseEventBusBean) {
        if (baseEventBusBean.getValue() instanceof RespPersonList.ListBean) {
            RespPersonList.ListBean remindsData = (RespPersonList.ListBean) baseEventBusBean.getValue();
            if (baseEventBusBean.getType() == EventType.TYPE_VALUE_AT_FRIEND) {
                LogHelper.d("CustomKeyBoardDialog", "remindsData:" + remindsData.getNickname());
                if (customKeyBoardDialog != null) {
                    customKeyBoardDialog.setRemindsData(remindsData);
                    addRemindDialog.dismiss();
                }
            }
        }
        if (baseEventBusBean.getType() == EventType.TYPE_COMMENTS_SAVE_STATUS) {
            // For this type the value must be a String, here the text from the keyboard dialog's
            // onTextChange, which is posted on the bus and comes back to this method.
            String content = (String) baseEventBusBean.getValue();
            commentsUpPresenter.setContent(content);
        }
        if (baseEventBusBean.getType() == EventType.TYPE_COMMENTS_NUM_STATUS) {
            // Posted by showSubmit after a comment is sent.
            String commentNum = (String) baseEventBusBean.getValue();
            commentFragment.refreshCommentNum(commentNum);
            messageNum.setText(commentNum);
        }

        if (baseEventBusBean.getType() == EventType.TYPE_SHARE_UMENG || baseEventBusBean.getType() == EventType.TYPE_SHARE_COPY) {
            String share_num = getPresenter().getReviewDetail().getShare_num();

            // An empty share count counts as 0, so "" becomes "1" and "7" becomes "8". The new
            // value is written back into the cached detail so later shares keep counting from it.
            int i = Integer.parseInt(TextUtils.isEmpty(share_num) ? "0" : share_num);

            getPresenter().getReviewDetail().setShare_num(i + 1 + "");
            shareNum.setText(getPresenter().getReviewDetail().getShare_num());
        }
    }

    /**
     * Static, so the last tap time is shared by every instance of this activity.
     */
    private static long lastClickTime;
    private static final long CLICK_INTERVAL_TIME = 400;

    /**
     * Detects a double tap with SystemClock.uptimeMillis, which does not jump when the wall clock
     * is changed. For taps at 1000 and 1300 ms the gap of 300 is under 400, so the second one
     * counts as a double. A tap at 1500 instead would become the new first tap. A double does not
     * reset lastClickTime, so a third tap within 400 ms of the first also counts.
     */
    View.OnClickListener emptyClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            long currentTimeMillis = SystemClock.uptimeMillis();
            if (currentTimeMillis - lastClickTime < CLICK_INTERVAL_TIME) {
                LogHelper.d("btn listener: ", "btn is doubleClicked!");
                //第二次执行的方法(同一事件在CLICK_INTERVAL_TIME时间内)
                commonPresenter.svgaShowFromAsset(svgaContainer, "like_big.svga");
                // A double tap only likes and never unlikes: the request is sent with the current
                // state 0, and only when the post is not yet liked.
                if (getPresenter().getReviewDetail().getIs_praise() == 0) {
                    //当前状态为0，即没点过赞，点击后为已点赞，刷新页面
                    getPresenter().requestPraise(cid, 0);
                }
            } else {
                lastClickTime = currentTimeMillis;
                LogHelper.d("btn listener: ", "btn is clicked!");
                //第一次执行的方法(同一事件在CLICK_INTERVAL_TIME时间外)
            }
        }
    };

    @Override
    public void onClick(View view) {
        // Back works even before the detail has loaded; every other action needs the cached
        // detail.
        if (view == backImg || view == ivArticleBack) {
            finish();
            return;
        }
        if (getPresenter().getReviewDetail() == null) {
            return;
        }
        if (view == ivArticleAvatar) {
            RespUserInfo userInfo = getPresenter().getReviewDetail().getUser();
            // The author's uid is parsed to an int for the profile route, with follow source 1.
            ARouter.getInstance().build("/my/PersonCenterOtherActivity")
                    .withInt("key_person_uid", Integer.parseInt(userInfo.getUid()))
                    .withInt("key_follow_source", 1)
                    .navigation();
            return;
        }
        if (view == tvArticleFocus) {
            RespUserInfo userInfo = getPresenter().getReviewDetail().getUser();
            // Sends the current state, 1 if already a fan and 0 if not. The result comes back
            // through showFollow, where state 0 means following.
            getPresenter().requestFollow(Integer.parseInt(userInfo.getUid()), getPresenter().getReviewDetail().isIs_fans() ? 1 : 0);
            return;
        }
        if (view == productContent) {
            if (getPresenter().getReviewDetail().getProduct_list() == null) {
                return;
            }
            // Only the first product is opened, with source type 12 and the review id.
            RespProducts item = getPresenter().getReviewDetail().getProduct_list().get(0);
            if (item != null) {
                ARouter.getInstance().build("/shop/ShopDetailActivity")
                        .withInt("key_shop_details_from_type", 12)
                        .withString("key_review_detail_id", getPresenter().getReviewDetail().getId())
                        .withString("key_shop_product_id", item.getId())
                        .navigation();
            }
            return;
        }
        if (view == topicContent) {
            if (getPresenter().getReviewDetail().getGroups_info() == null || getPresenter().getReviewDetail().getGroups_info().size() <= 0) {
                return;
            }
            // The first product is read only on the product-topic path, where it is needed.
            ReviewDetailBean.TopicInfoBean item2 = getPresenter().getReviewDetail().getGroups_info().get(0);
            // Topic type "2" is a product topic and opens the shop detail with both the product id
            // and the topic id. Any other type opens the topic page.
            if (getPresenter().getReviewDetail().getGroups_info().get(0).getTopic_type().equals("2")) {
                //商品话题
                RespProducts item = getPresenter().getReviewDetail().getProduct_list().get(0);
                ARouter.getInstance().build("/shop/ShopDetailActivity")
                        .withString("key_shop_product_id", item.getId())
                        .withString("key_shop_topic_id", item2.getId())
                        .navigation();
            } else {
                ARouter.getInstance().build("/shop/ShopTopicActivity")
                        .withString("key_shop_topic_id", item2.getId())
                        .navigation();
            }
            return;
        }
        if (view == tvSpeak) {
            // Sending shows the loading dialog and uploads the text, media and mentioned users,
            // and the result arrives in showSubmit. at() opens RemindDialog, whose pick returns
            // through onEvent. Each text change is posted on EventBus so that onEvent keeps the
            // draft in commentsUpPresenter.
            customKeyBoardDialog = new CustomKeyBoardDialog(this, new CustomKeyBoardDialog.OnClickBoardListener() {
                @Override
                public void send(String comment, List<LocalMediaEntity> selectList, List<RespPersonList.ListBean> usersData) {
                    showLoading("发布中");
                    commentsUpPresenter.requestUpComments(comment, 0, 0, selectList, usersData);
                }

                @Override
                public void at() {
                    addRemindDialog = new RemindDialog();
                    addRemindDialog.show(getSupportFragmentManager(), "AddRemindDialog");
                }

                @Override
                public void onTextChange(String text) {
                    EventBus.getDefault().post(new ValueHolder(EventType.TYPE_COMMENTS_SAVE_STATUS, text));
                }
            });
            customKeyBoardDialog.show();
            return;
        }
        if (view == shareBtn) {
            // Puts the saved draft back into the last keyboard dialog.
            if (customKeyBoardDialog != null) {
                customKeyBoardDialog.setContent(commentsUpPresenter.getContent());
            }
            // The stored user uid is compared with the author's uid to choose the owner menu or
            // the visitor menu.
            String uid = DataSaveUtils.getInstance().decodeString("user_uid", "");
            String authorUid = getPresenter().getReviewDetail().getUid();
            ReviewDetailBean bean = getPresenter().getReviewDetail();
            String shareTitle;
            // The share title is the shown body text, or the share_title string formatted with the
            // author's nickname when the body is empty.
            if (TextUtils.isEmpty(reviewContentTV.getText().toString())) {
                shareTitle = String.format(getString(R.string.share_title), bean.getUser().getNickname());
            } else {
                shareTitle = reviewContentTV.getText().toString();
            }
            shareDialog = new ShareDialog(activity);
            // The owner's menu carries the copy link, the first product id, the topic id, the
            // activity id and the pin state (user_top parsed as an int). Other users get report
            // and shield options.
            if (uid.equals(authorUid)) {
                if (getPresenter().getReviewDetail().getActivity_info() != null) {
                    activityId = getPresenter().getReviewDetail().getActivity_info().getId();
                }
                shareDialog.setShareContent(shareTitle, bean.getCover(), reviewContentTV.getText().toString())
                        .withCopyLink()
                        .setShareInfo(bean.getCover(), bean.getUser().getCover_image(), shareTitle, bean.getUser().getNickname())
                        .setProductInfo(getPresenter().getReviewDetail().getIs_modify(),
                                bean.getProduct_list() == null || bean.getProduct_list().isEmpty() ? null : bean.getProduct_list().get(0).getId(),
                                bean.getTopic_info() == null ? null : bean.getTopic_info().getId(), activityId)
                        .setStatus(Integer.parseInt(getPresenter().getReviewDetail().getUser_top()))
                        .showWithId(getSupportFragmentManager(), Integer.parseInt(cid), getPresenter().getReviewDetail().getMaster_type(), getPresenter().getReviewDetail().getType());
            } else {
                shareDialog.setShareContent(shareTitle, bean.getCover(), reviewContentTV.getText().toString())
                        .setShareInfo(bean.getCover(), bean.getUser().getCover_image(), shareTitle, bean.getUser().getNickname())
                        .withCopyLink()
                        .withReport()
                        .withShield()
                        .showWithId(getSupportFragmentManager(), Integer.parseInt(cid), getPresenter().getReviewDetail().getMaster_type(), getPresenter().getReviewDetail().getType());
            }
            return;
        }
        // The like animation plays only when liking; the current is_praise goes to the request,
        // and showPraise flips it afterwards.
        if (view == love || view == likeBtn) {
            if (getPresenter().getReviewDetail().getIs_praise() == 0) {
                //当前状态为0，即没点过赞，点击后为已点赞，刷新页面
                commonPresenter.svgaShowFromAsset(svgaContainer, "like_big.svga");
            }
            getPresenter().requestPraise(cid, getPresenter().getReviewDetail().getIs_praise());
            return;
        }
        // If comments are taller than the scroll view, the button toggles between the comments top
        // and the saved position. For example, with a top of 1200 and scrollY 300, it saves 300
        // and scrolls to 1200; the next press finds 1200 not above 1200 and returns to 300.
        // Otherwise it jumps to the top when the viewport bottom sits exactly on the comments
        // bottom, and to the comments top in every other case.
        if (view == messageBtn) {
            if (comment_fl.getHeight() > nsv.getHeight()) {
                if (comment_fl.getTop() > nsv.getScrollY()) {
                    lastScrollY = nsv.getScrollY();
                    nsv.scrollTo(0, comment_fl.getTop());
                } else {
                    nsv.scrollTo(0, lastScrollY);
                }
            } else {
                if ((nsv.getScrollY() + nsv.getHeight()) == comment_fl.getBottom()) {
                    nsv.scrollTo(0, 0);
                } else {
                    nsv.scrollTo(0, comment_fl.getTop());
                }
            }
            return;
        }
        if (view == like_content) {
            // Opens the list of users who liked this content.
            ARouter.getInstance().build("/home/LovedTaActivity").withString("key_content_id", cid).navigation();
        }
    }

    @Override
    public void showError(String msg, String tipCode) {
        super.showError(msg, tipCode);
        // An error with a non-empty tipCode shows a toast and closes the screen. The loading
        // dialog is dismissed in every case.
        if (!TextUtils.isEmpty(tipCode)) {
            com.norberex.basecore.util.toast.ToastUtils.show(msg);
            finish();
        }
        dismissLoading();
    }

    private LoadingDialog loadingDialog;

    private void showLoading(String msg) {
        // One LoadingDialog is created lazily and reused for every later message.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity);
        }
        loadingDialog.setLoadingMessage(msg).show();
    }

    private void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showSubmit(CommentInfo commentInfo) {
        dismissLoading();
        // After a comment is posted the list reloads. The new count is broadcast so onEvent
        // updates the counter and the fragment header.
        commentFragment.refreshComments();
        if (commentInfo.getCommentBean() != null) {
            String comments_num = commentInfo.getCommentBean().getComments_num();
            EventBus.getDefault().post(new ValueHolder(EventType.TYPE_COMMENTS_NUM_STATUS, comments_num));
        }
    }

    @Override
    public void showNotNetwork() {

    }

    @Override
    public void showDetail(ReviewDetailBean detail) {
        // Runs on the first load and again after each like, because showPraise re-requests the
        // detail, so one-off setup is guarded below.
        hideLoadingView();
        initFragment(detail.getComments_num());
        if (is_comment) {
            // comment_fl.getTop is read when the runnable runs 500 ms later, after the new content
            // has had time to lay out.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    nsv.scrollTo(0, comment_fl.getTop());
                }
            }, 500);
        }
        setUserInfo(detail.getUser());
        // A fan maps to state 0 (following, button hidden) and anyone else to state 1.
        setFollowBtn(detail.isIs_fans() ? 0 : 1);
        setProductInfo(detail);
        setContentText(detail);

        //设置是否点赞
        if (detail.getIs_praise() == 0) {
            love.setImageResource(R.drawable.ic_unlike);
            likeImg.setImageResource(R.drawable.ic_unlike);
        } else {
            love.setImageResource(R.drawable.ic_like);
            likeImg.setImageResource(R.drawable.ic_like);
        }

        // An empty or "0" count shows a text label instead of a number; the praise and comment
        // counts below follow the same rule.
        if (TextUtils.isEmpty(detail.getShare_num()) || TextUtils.equals("0", detail.getShare_num())) {
            shareNum.setText("分享");
        } else {
            shareNum.setText(detail.getShare_num());
        }

        if (TextUtils.isEmpty(detail.getPraise_num()) || TextUtils.equals("0", detail.getPraise_num())) {
            zanNum.setText("点赞");
        } else {
            zanNum.setText(detail.getPraise_num());
        }

        if (TextUtils.isEmpty(detail.getComments_num()) || TextUtils.equals("0", detail.getComments_num())) {
            messageNum.setText("评论");
        } else {
            messageNum.setText(detail.getComments_num());
        }
        // Relative creation time plus the terminal name, which falls back to a fixed text when
        // empty.
        timeTv.setText(String.format("%s · 来自%s", TimeDateUtils.formatRelativeTime(detail.getCreated_at()), TextUtils.isEmpty(detail.getTerminal_name()) ? "未知" : detail.getTerminal_name()));
        browseTv.setText(TextUtils.isEmpty(detail.getView_num()) ? "" : detail.getView_num() + "阅读");
        // The media adapter is created only once and only for types "1" and "3"; its item taps use
        // the double-tap like handler.
        if (detailAdapter == null && ("1".equals(detail.getType()) || "3".equals(detail.getType()))) {
            detailAdapter = new ReviewDetailAdapter(activity, detail.getPicture(), detail.getType());
            detailAdapter.setIAdapterCallBack(new ReviewDetailAdapter.IAdapterCallBack() {

                @Override
                public void navigation() {
                    ARouter.getInstance().build("/home/RecommendVideoActivity")
                            .withString("key_content_id", detail.getId())
                            .navigation();
                }
            });
            detailAdapter.setItemClickListener(emptyClick);
            reviewContentRv.setAdapter(detailAdapter);
        }
        //话题信息
        if (TextUtils.isEmpty(topicTitle.getText().toString()) && detail.getGroups_info() != null && detail.getGroups_info().size() > 0) {
            topicContent.setVisibility(View.VISIBLE);
            ReviewDetailBean.TopicInfoBean item = detail.getGroups_info().get(0);
            ImageLoaderHelper.loadUrlWithPlaceholder(item.getAdvert(), topicImg, 4, null, true);
            topicTitle.setText("#" + item.getName());
            if (!TextUtils.isEmpty(item.getUsers_count())) {
                topicDesc.setText(StringUtils.formatAcronymNum(item.getUsers_count()) + " 人正在讨论");
            }
        }

        //喜欢该观察的人
        if (userListAdapter == null) {
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(RecyclerView.HORIZONTAL);
            userListAdapter = new UserListAdapter();
            user_img_rv.setLayoutManager(manager);
            user_img_rv.setAdapter(userListAdapter);
        }
        userListAdapter.setList(detail.getPraise_list());
        if (detail.getPraise_list() != null && detail.getPraise_list().size() > 0) {
            like_num_lin.setVisibility(View.VISIBLE);
            empty_like_tv.setVisibility(View.GONE);
            like_num.setVisibility(View.VISIBLE);
            like_num.setText(detail.getPraise_num() + "人赞过");
        } else {
            like_num_lin.setVisibility(View.GONE);
            like_num.setVisibility(View.GONE);
            empty_like_tv.setVisibility(View.VISIBLE);
        }


    }

    private CommentsUpPresenter commentsUpPresenter;
    private CommonPresenter commonPresenter;
    private ShareDialog shareDialog;//分享
    public String activityId;
    private UserListAdapter userListAdapter;//喜欢的人

    ///SVGA使用
    private FrameLayout svgaContainer;

    @Override
    public void showFollow(int state) {
        // State 0 means now following, and the cached detail is updated so the next follow tap
        // sends the right state.
        getPresenter().getReviewDetail().setIs_fans(state == 0);
        setFollowBtn(state);
    }

    @Override
    public void showPraise(ZanBean zanBean, String contentId, int praise) {
        // The page reloads from the server, while the cached detail is changed locally below for
        // the event.
        getPresenter().requestDetail(Integer.parseInt(cid));
        // Both score and level icon above 0 give the experience toast, then the level dialog 1.5 s
        // later. Score alone gives only the toast, and level icon alone opens the dialog at once.
        if (zanBean.getScore() > 0 && zanBean.getLevel_icon() > 0) {
            ToastUtils.setView(R.layout.common_dialog_add_experience);
            ToastUtils.show("点赞成功！经验 +" + zanBean.getScore());
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ARouter.getInstance().build("/common/levelDialogActivity")
                            .withInt("/common/userLevel", zanBean.getUser_level())
                            .navigation();
                }
            }, 1500);
        } else if (zanBean.getScore() > 0) {
            ToastUtils.show("点赞成功！经验 +" + zanBean.getScore());
        } else if (zanBean.getLevel_icon() > 0) {
            ARouter.getInstance().build("/common/levelDialogActivity")
                    .withInt("/common/userLevel", zanBean.getUser_level())
                    .navigation();
        }
        ReviewDetailBean list = getPresenter().getReviewDetail();
        // praise holds the state before the request: 0 means this was a like. For example, "12"
        // becomes "13" and is_praise becomes 1.
        if (praise == 0) {
            // praise_num is read as a number, an empty one counting as 0; a like adds 1. An unlike
            // takes 1 off only when the count is above 0, so it never goes negative.
            list.setPraise_num(Integer.parseInt(TextUtils.isEmpty(list.getPraise_num()) ? "0" : list.getPraise_num()) + 1 + "");
            list.setIs_praise(1);
        } else {
            if (Integer.parseInt(TextUtils.isEmpty(list.getPraise_num()) ? "0" : list.getPraise_num()) > 0) {
                list.setPraise_num(Integer.parseInt(list.getPraise_num()) - 1 + "");
            }
            list.setIs_praise(0);
            ToastUtils.show("取消点赞成功");
        }
        // The content id, the new like state and the new count are broadcast for other screens
        // that show this content.
        PraiseContentEvent praiseContentEvent = new PraiseContentEvent();
        praiseContentEvent.worksId = contentId;
        praiseContentEvent.dianzan = list.getIs_praise();
        praiseContentEvent.dianzanShu = list.getPraise_num();
        EventBus.getDefault().post(praiseContentEvent);
    }

    private void setContentText(ReviewDetailBean detail) {
        String reviewContent;
        // Type "7" shows the title instead of the content.
        if (detail.getType().equals("7")) {
            reviewContent = detail.getTitle();
        } else {
            reviewContent = detail.getContent();
        }
        String activityText = detail.getActivity_info() == null ? "" : detail.getActivity_info().getTitle();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The activity title goes in front with two leading spaces. The first character is covered
        // by a centered icon span, and the whole prefix is one click span that opens the activity
        // page with the id parsed as an int.
        if ((activityText != null && !TextUtils.isEmpty(activityText))) {
            SpannableString spitTopicTv = new SpannableString("  " + activityText + " ");
            CenterAlignImageSpan click = new CenterAlignImageSpan(this, R.drawable.ic_topic_activity, 1);
            spitTopicTv.setSpan(click, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            //加入触发事件
            spitTopicTv.setSpan(new ActivitySpanClick(this, new ActivitySpanClick.OnSpanListener() {
                @Override
                public void OnClick(View view) {
                    ARouter.getInstance().build("/review/HengPingInfoActivity")
                            .withInt("key_hengping_id", Integer.parseInt(detail.getActivity_info().getId()))
                            .navigation(ReviewDetailActivity.this.activity);
                }
            }), 0, spitTopicTv.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(spitTopicTv);
        }
        if ((activityText != null && !TextUtils.isEmpty(activityText)) || !TextUtils.isEmpty(reviewContent)) {
            reviewContentTV.setVisibility(View.VISIBLE);
            // The body is turned into @-mention spans. LinkMovementMethod is required for the
            // click spans to receive taps. The view is hidden when both the activity title and the
            // body are empty.
            spannableStringBuilder.append(Utils.string2AtUserSpannable(reviewContent, 3));
            reviewContentTV.setText(spannableStringBuilder);
            reviewContentTV.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            reviewContentTV.setVisibility(View.GONE);
        }
    }

    private void setProductInfo(ReviewDetailBean detail) {
        // Only the first product is shown. The buy button follows whether goods_data has a sale
        // address; when goods_data is null, its visibility is left as it was.
        List<RespProducts> setDetailBean = detail.getProduct_list();
        if (setDetailBean != null && setDetailBean.size() > 0) {
            final RespProducts productItem = setDetailBean.get(0);
            productContent.setVisibility(View.VISIBLE);
            if (productItem.getGoods_data() != null) {
                if (TextUtils.isEmpty(productItem.getGoods_data().getSale_addr())) {
                    tv_buy.setVisibility(View.GONE);
                } else {
                    tv_buy.setVisibility(View.VISIBLE);
                }
            }
            ImageLoaderHelper.loadUrlWithRadius(productItem.getCover(), productImg, 2);
            productTv.setText(productItem.getTitle());
            scoreAvgTv.setText(String.format("%s分", productItem.getScore_avg()));
            product_hot_score.setText(String.format("%s热度", productItem.getHot()));
            //底部
            if (TextUtils.isEmpty(detail.getScore())) {
                star_content_bottom.setVisibility(View.GONE);
                return;
            }
            float scoreFloat = Float.parseFloat(detail.getScore());
            // The star bar gets half the score, while the text keeps one decimal. A score of "8.6"
            // gives 4.3 stars and "8.6分", and "9" gives 4.5 and "9.0分". Because of the "#.0"
            // pattern, "0.5" prints as ".5分".
            float rbRating = scoreFloat * 0.5f;
            star_content_bottom.setVisibility(View.VISIBLE);
            if (TextUtils.equals(detail.getIs_have(), "1")) {
                have_tv_bottom.setVisibility(View.VISIBLE);
                have_tv_bottom.setText("买过");
            } else {
                have_tv_bottom.setVisibility(View.GONE);
            }
            score_tv_bottom.setText(new DecimalFormat("#.0").format(Double.parseDouble(detail.getScore())) + "分");
            star_rb_bottom.setRating(rbRating);
            if (TextUtils.isEmpty(detail.getEffect_txt())) {
                other_score_tv_bottom.setVisibility(View.GONE);
            } else {
                other_score_tv_bottom.setVisibility(View.VISIBLE);
                other_score_tv_bottom.setText(detail.getEffect_txt());
            }
        } else {
            // With no product, both the product card and the star block are hidden.
            productContent.setVisibility(View.GONE);
            starContent.setVisibility(View.GONE);
        }
    }

    private void setFollowBtn(int state) {
        // State 0 (following) hides and disables the button with the dark style. State 1 shows and
        // enables it with the follow style. Any other value leaves it visible but disabled.
        tvArticleFocus.setVisibility(state == 0 ? View.GONE : View.VISIBLE);
        tvArticleFocus.setEnabled(state == 1);
        tvArticleFocus.setText(state == 0 ? "已关注" : "关注");
        tvArticleFocus.setTextColor(SkinCompatResources.getColor(activity, state == 0 ? R.color.c4 : R.color.c2));
        tvArticleFocus.setBackground(SkinCompatResources.getDrawable(activity, state == 0 ? R.drawable.common_btn_dark_bg : R.drawable.common_btn_focus_follow));
    }

    /**
     * Maps a score to a label from five buckets: up to 2, up to 4, up to 6, up to 8, and anything
     * else. The labels come from the JSON list stored under key_preferences_goods_score_text when
     * it parses to a non-empty list, and otherwise from built-in text. For example, 5 falls in the
     * third bucket, index 2. A non-empty stored list needs at least five entries. Only
     * JsonIOException is caught, which leaves the list empty.
     */
    private String setScoreText(float score) {
        String scoreTx = "烂到家";
        List<GoodsRatingVo> goodsRatingVoList = new ArrayList<>();
        if (DataSaveUtils.getInstance().decodeString("key_preferences_goods_score_text") != null || !TextUtils.isEmpty(DataSaveUtils.getInstance().decodeString("key_preferences_goods_score_text"))) {
            try {
                goodsRatingVoList = GsonUtil.GsonToList(DataSaveUtils.getInstance().decodeString("key_preferences_goods_score_text"), GoodsRatingVo.class);
            } catch (JsonIOException e) {
                e.printStackTrace();
                LogHelper.e("review tranform error" + e.getMessage());
            }
        }
        if (goodsRatingVoList.isEmpty()) {
            if (score == 0) {
                scoreTx = "烂到家";
            } else if (0 < score && score <= 2) {
                scoreTx = "烂到家";
            } else if (2 < score && score <= 4) {
                scoreTx = "踩到坑";
            } else if (4 < score && score <= 6) {
                scoreTx = "凑合吧";
            } else if (6 < score && score <= 8) {
                scoreTx = "还不错";
            } else {
                scoreTx = "闭眼入";
            }
        } else {
            if (score == 0) {
                scoreTx = goodsRatingVoList.get(0).value;
            } else if (0 < score && score <= 2) {
                scoreTx = goodsRatingVoList.get(0).value;
            } else if (2 < score && score <= 4) {
                scoreTx = goodsRatingVoList.get(1).value;
            } else if (4 < score && score <= 6) {
                scoreTx = goodsRatingVoList.get(2).value;
            } else if (6 < score && score <= 8) {
                scoreTx = goodsRatingVoList.get(3).value;
            } else {
                scoreTx = goodsRatingVoList.get(4).value;
            }
        }
        return scoreTx;
    }

    private void setUserInfo(RespUserInfo userInfo) {
        tvArticleNickname.setText(userInfo.getNickname());
        ImageLoaderHelper.loadUrlCircle(userInfo.getProfile_image(), ivArticleAvatar, null, true);
        // The tag line uses the title and falls back to the description when the title is null or
        // empty.
        tvArticleTag.setText(userInfo.getTitle() == null || userInfo.getTitle().isEmpty() ? userInfo.getDescription() : userInfo.getTitle());
        // User types 2 and 4 each get their own badge; the badge is hidden for every other type.
        if (userInfo.getUser_type() == 2) {
            ivArticleLabel.setVisibility(View.VISIBLE);
            ivArticleLabel.setImageResource(R.drawable.ic_office);
        } else if (userInfo.getUser_type() == 4) {
            ivArticleLabel.setVisibility(View.VISIBLE);
            ivArticleLabel.setImageResource(R.drawable.ic_creation);
        } else {
            ivArticleLabel.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the shared video player for this activity whenever the screen leaves the
        // foreground.
        VideoPlayerManager.getInstance().pause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        VideoPlayerManager.getInstance().resume(this);
        // Unregisters from EventBus, pairing with the register call in initView, and detaches the
        // comment and product presenters.
        EventBus.getDefault().unregister(this);
        if (commentsUpPresenter != null) {
            commentsUpPresenter.detachView();
        }
        if (productsPresenter != null) {
            productsPresenter.detachView();
            productsPresenter = null;
        }
    }

    private void showLoadingView() {
        // Inflates on first use, because the stub can be inflated only once.
        if (loadingView == null) {
            loadingView = vt_load.inflate();
        }
        loadingView.setVisibility(View.VISIBLE);
    }

    private void hideLoadingView() {
        // Also inflates if needed, so hiding works even when showLoadingView never ran.
        if (loadingView == null) {
            loadingView = vt_load.inflate();
        }
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void linkShop(String link, GoodsBean goodsBean) {
        // Opens the shop page through JdKeplerUtils with the link and the goods click URL, and
        // only when the goods data is present.
        if (goodsBean.getData() != null) {
            JdKeplerUtils.openAppWebViewPage(link, goodsBean.getData().getClickURL(), new Handler());
        }
    }

    @Override
    public ReviewDetailContact.IView createView() {
        return this;
    }
}
