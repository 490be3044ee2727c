/*
 * Activity that shows one post in detail. createHeaderView inflates the header binding. initView
 * checks that binding, takes its praise and topic sub-bindings and asks the presenter for the
 * post. The result comes back through onDynamicDetailLoaded or showError. onDynamicDetailLoaded
 * fills the text, pictures or forwarded original, location, product, group and vote views.
 * initListener needs the sub-bindings set in initView. Click handlers, the vote listener and
 * openComments act on the loaded content. Playback and EventBus registration follow pause, resume
 * and destroy.
 */
package com.norberex.home.content.ui.activity;

import android.content.Intent;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.context.AppContext;
import app.mvp.base.BaseView;
import com.norberex.basecore.util.SpUtils;
import app.home.binding.ActivityDynamicDetailBinding;
import app.home.binding.TopicItemBinding;
import forward.contract.DynamicDetailView;
import app.dynamic.adapter.DynamicDetailAdapter;
import app.dynamic.adapter.PictureAdapter;
import app.ui.binding.LikeBinding;
import moment.comment.callback.CommentBaseView;
import app.net.callback.BaseCallback;
import app.module.common.share.RemindListenerBase;
import app.module.common.span.ClickableLinkSpan;
import app.module.common.span.WeakImageSpan;
import app.user.session.UserManager;
import app.common.util.ListUtils;
import app.common.util.MentionTextUtils;
import app.common.util.NumberFormatUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.umeng.socialize.UMShareAPI;
import com.norberex.basebean.GoodsBean;
import com.norberex.basebean.RespGroupInfo;
import com.norberex.basebean.RespProducts;
import com.norberex.basebean.VoteBean;
import com.norberex.basebean.VoteOptionBean;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.common.service.ILoginService;
import com.norberex.common.share.ShareDialog;
import com.norberex.common.share.bean.ShareInfoBean;
import com.norberex.common.widget.VoteView;
import com.norberex.constant.app.HttpCode;
import com.norberex.home.R;
import com.norberex.home.content.presenter.DynamicDetailPresenter;
import com.norberex.home.content.resp.DynamicDetailBean;
import com.norberex.home.content.ui.base.BaseContentActivity;
import com.norberex.player.SuperPlayerManager;
import com.norberex.constant.app.Content;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 普通动态详情
 */
@Route(path = "/home/DynamicDetailActivity")
public class DynamicDetailActivity extends BaseContentActivity<DynamicDetailView, DynamicDetailPresenter> implements BaseCallback,
        DynamicDetailView, RemindListenerBase, CommentBaseView, BaseView {
    /**
     * These fields are filled from intent extras with the same names before the screen uses them.
     * contentId is trimmed in initView and sent with fromUid in every detail request.
     */
    @Autowired(name = "key_content_id")
    public String contentId;

    @Autowired(name = "key_from_type")
    public String fromType;

    @Autowired(name = "key_from_uid")
    public String fromUid;
    @Autowired(name = "key_is_forward")
    public boolean isForward;
    /**
     * When true, onDynamicDetailLoaded collapses the app bar so the comment list shows, but only
     * if the post has a non-zero comment count.
     */
    @Autowired(name = "key_is_comment")
    public boolean isComment;
    @Autowired(name = "key_vote_comment_id")
    public String voteCommentId;
    @Autowired(name = "key_vote_anonymous_check")
    public int voteAnonymousCheck;

    /**
     * contentBinding is set in createHeaderView. headerBinding and groupInfoBinding are taken from
     * it in initView, so they stay null until then.
     */
    public ActivityDynamicDetailBinding contentBinding;
    public LikeBinding headerBinding;
    public TopicItemBinding groupInfoBinding;
    /**
     * Both adapters are built only on the first load of a matching type and kept afterwards. A
     * reload, such as the one after voting, does not rebuild them with the new bean's data.
     */
    public DynamicDetailAdapter originalPostAdapter;
    public PictureAdapter pictureAdapter;
    /**
     * Looked up through ARouter only when a topic span click or the buy button first needs it,
     * then reused.
     */
    public ILoginService loginService;

    @Override
    public String getContentId() {
        return contentId;
    }

    @Override
    public View createHeaderView() {
        // Inflates the detail header, keeps its binding for every later bind, and returns its root
        // view to the caller.
        contentBinding = ActivityDynamicDetailBinding.inflate(getLayoutInflater());
        return contentBinding.getRoot();
    }

    @Override
    public void showError(String errMsg, String errCode) {
        // Ends both the refresh and the load-more indicators, so the pull-to-refresh layout does
        // not stay spinning after a failed request.
        super.showError(errMsg, errCode);
        dismissLoading();
        viewBinding.srlBase.finishRefresh();
        viewBinding.srlBase.finishLoadMore();
        // An empty code skips the check. A non-empty code must be numeric or parseInt throws. A
        // match with CODE_HTTP_NO_CONTENT closes the screen instead of leaving an empty detail.
        if (!errCode.isEmpty() && Integer.parseInt(errCode) == HttpCode.CODE_HTTP_NO_CONTENT) {
            finish();
        }
    }

    @Override
    public void onDynamicDetailLoaded(DynamicDetailBean detailBean) {
        hideInflatedView();
        viewBinding.srlBase.finishLoadMore();
        viewBinding.srlBase.finishRefresh();

        setContentBean(detailBean);
        setupTabs(detailBean.getComments_num(), "");
        // 需要打开评论
        if (isComment) {
            // The header collapses only for a real count. "12" collapses it, while "" or "0"
            // leaves it expanded.
            if (!TextUtils.isEmpty(detailBean.getComments_num()) && !TextUtils.equals("0", detailBean.getComments_num())) {
                viewBinding.appBar.setExpanded(false);
            }
        }
        // Type "7" shows the forwarded original post through DynamicDetailAdapter. Types "1" and
        // "3" show pictures. Any other type gets no grid adapter.
        if (TextUtils.equals(detailBean.getType(), "7")) {//type=7 代表转发
            if (originalPostAdapter == null) {
                originalPostAdapter = new DynamicDetailAdapter(activity, detailBean.getOriginal_post());
                contentBinding.rvGrid.setAdapter(originalPostAdapter);
            }
        } else {
            if (TextUtils.equals(detailBean.getType(), "1") || TextUtils.equals(detailBean.getType(), "3")) {
                if (pictureAdapter == null) {
                    pictureAdapter = new PictureAdapter(activity, detailBean.getPicture(), detailBean.getType(), contentId, detailBean.getUid());
                    pictureAdapter.setNavigator(new PictureAdapter.NavigationListener() {
                        @Override
                        public void navigation() {
                            // The picture adapter's navigation callback opens the recommended
                            // video screen for this post's id.
                            ARouter.getInstance().build("/home/RecommendVideoActivity")
                                    .withString("key_content_id", detailBean.getId())
                                    .navigation();
                        }
                    });
                    // The same doubleClickListener is set on tvContent in initListener, so taps on
                    // pictures and on the text go through one handler.
                    pictureAdapter.setItemClickListener(doubleClickListener);
                    contentBinding.rvGrid.setAdapter(pictureAdapter);
                }
            }
        }

        String content;
        // A forward keeps its own text in the title field, while other types keep it in content.
        if (detailBean.getType().equals("7")) {
            content = detailBean.getTitle();
        } else {
            content = detailBean.getContent();
        }
        String topicString = detailBean.getActivity_info() != null ? detailBean.getActivity_info().getTitle() : "";
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (topicString != null && !TextUtils.isEmpty(topicString)) {
            // The topic is padded so the icon span can cover character 0 and the trailing space
            // separates it from the body. For example, "Run" becomes "  Run " (6 chars). The icon
            // covers index 0 to 1 and the click span covers all 6.
            topicString = "  " + topicString + " ";
            SpannableString topicSpan = new SpannableString(topicString);
            topicSpan.setSpan(new WeakImageSpan(this, R.drawable.ic_dynamic_topic, 1), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            topicSpan.setSpan(new ClickableLinkSpan(this, new ClickableLinkSpan.OnSpanClickListener() {
                @Override
                public void onSpanClick(View view) {
                    // The login service is resolved at click time. If activity_info is null by
                    // then, the click does nothing.
                    if (loginService == null) {
                        loginService = (ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation();
                    }
                    if (detailBean.getActivity_info() != null) {
                        loginService.openActiveRoute(activity, detailBean.getActivity_info().getType(), detailBean.getActivity_info().getId());
                    }
                }
            }), 0, topicSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(topicSpan);
        }

        // 正文内容
        if (TextUtils.isEmpty(topicString) && TextUtils.isEmpty(content)) {
            contentBinding.tvContent.setVisibility(View.GONE);
        } else {
            // The text view is hidden only when both the topic and the body are empty. Otherwise
            // the topic span comes first and the body follows with mentions made clickable.
            builder.append(MentionTextUtils.toClickableMentionText(content, 3));
            contentBinding.tvContent.setText(builder);
            // Without LinkMovementMethod, the ClickableSpans in the text would not receive taps.
            contentBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        }

        if (TextUtils.isEmpty(detailBean.getLocation())) {
            contentBinding.infoContent.setVisibility(View.GONE);
        } else {
            // The location row is set visible again here, because an earlier load may have hidden
            // it.
            contentBinding.infoContent.setVisibility(View.VISIBLE);
            contentBinding.infoLocation.setText(detailBean.getLocation());
        }

        bindUserInfo();

        // 显示喜欢icon
        headerBinding.love.setImageResource(detailBean.getIs_praise() == 0 ? R.drawable.ic_unlike : R.drawable.ic_like);

        // 商品列表
        if (detailBean.getProduct_list() != null && detailBean.getProduct_list().size() > 0) {
            // Only the first product is shown. The buy button appears only when its status is 1.
            contentBinding.goodsContent.setVisibility(View.VISIBLE);
            RespProducts products = detailBean.getProduct_list().get(0);
            ImageLoaderHelper.loadUrlWithRadius(products.getCover(), contentBinding.goodsImg, 2.0F);
            contentBinding.goodsTitle.setText(products.getTitle());
            contentBinding.goodsPrice.setText(String.format("%s 热度", products.getHot()));
            contentBinding.goodsScore.setText(String.format("%s分", products.getScore_avg()));
            contentBinding.tvGoodsBuy.setVisibility(products.getStatus() == 1 ? View.VISIBLE : View.GONE);
        } else {
            contentBinding.goodsContent.setVisibility(View.GONE);
        }

        // 话题信息
        if (detailBean.getGroups_info() != null && detailBean.getGroups_info().size() > 0) {
            // Only the first group is bound. With no groups, nothing here changes topicCon's
            // visibility.
            bindGroupInfo(detailBean.getGroups_info().get(0));
        }
        refreshCounters();
        // 投票
        bindVote(detailBean.getVote_data());
    }

    public final void setContentMargin(int leftMargin) {
        // The cast needs userInfoViews' root to sit in a ConstraintLayout, or it throws
        // ClassCastException. Setting the params back makes the new left margin take effect.
        ViewGroup.MarginLayoutParams singerInfoLayoutParams = (ConstraintLayout.LayoutParams) userInfoViews.getRoot().getLayoutParams();
        singerInfoLayoutParams.leftMargin = leftMargin;
        userInfoViews.getRoot().setLayoutParams(singerInfoLayoutParams);
    }

    public final void bindGroupInfo(RespGroupInfo groupInfo) {
        groupInfoBinding.topicCon.setVisibility(View.VISIBLE);
        ImageLoaderHelper.loadUrlWithPlaceholder(groupInfo.getAdvert(), groupInfoBinding.topicImg, 4.0F, null, true);
        groupInfoBinding.topicTitle.setText(String.format("#%s", groupInfo.getName()));
        // With an empty users_count, topicDesc keeps whatever text it already had.
        if (!TextUtils.isEmpty(groupInfo.getUsers_count())) {
            groupInfoBinding.topicDesc.setText(String.format("%s Z友正在讨论", NumberFormatUtils.formatCountFromString(groupInfo.getUsers_count())));
        }
    }

    public final void bindVote(VoteBean voteData) {
        // A null vote leaves voteView's visibility as it was. A vote with no options hides it.
        if (voteData == null) {
            return;
        }
        if (voteData.getVote_options() == null || voteData.getVote_options().size() <= 0) {
            contentBinding.voteView.setVisibility(View.GONE);
            return;
        }
        contentBinding.voteView.setVisibility(View.VISIBLE);
        List<VoteView.RadioVo> radioVoList = new ArrayList<>();
        for (VoteOptionBean option : voteData.getVote_options()) {
            VoteView.RadioVo radioVo = new VoteView.RadioVo();
            // Each option id must be a numeric string, since parseInt throws otherwise.
            radioVo.id = Integer.parseInt(option.getId());
            radioVo.value = option.getName();
            radioVo.progress = option.getSingle_total_num();
            radioVo.clicked = option.getVote_flag() == 1;
            radioVoList.add(radioVo);
        }
        // Expiry is checked first, then whether the user has voted, with is_single "1" for single
        // choice and "2" for multiple. For example, expired multiple choice gives 8 whatever the
        // vote state, and unexpired single choice not yet voted gives 2. Any other is_single value
        // sets no type, so the view keeps its previous one.
        if (voteData.getIs_expire() == 1 && TextUtils.equals(voteData.getIs_single(), "1")) {
            //单选已过期
            contentBinding.voteView.setType(4);
        } else if (voteData.getIs_expire() == 1 && TextUtils.equals(voteData.getIs_single(), "2")) {
            //多选已过期
            contentBinding.voteView.setType(8);
        } else if (voteData.getIs_have_vote() == 1 && TextUtils.equals(voteData.getIs_single(), "1")) {
            //单选已投未过期
            contentBinding.voteView.setType(3);
        } else if (voteData.getIs_have_vote() == 0 && TextUtils.equals(voteData.getIs_single(), "1")) {
            //单选未投未过期
            contentBinding.voteView.setType(2);
        } else if (voteData.getIs_have_vote() == 1 && TextUtils.equals(voteData.getIs_single(), "2")) {
            //多选已投未过期
            contentBinding.voteView.setType(7);
        } else if (voteData.getIs_have_vote() == 0 && TextUtils.equals(voteData.getIs_single(), "2")) {
            //多选未投未过期
            contentBinding.voteView.setType(6);
        }

        contentBinding.voteView.setRadioList(radioVoList);
        contentBinding.voteView.setVote_id(voteData.getVote_id());
        contentBinding.voteView.setQuestionTxt(voteData.getVote_title());
        contentBinding.voteView.setDescriptionTxt(voteData.getVote_desc());
    }

    @Override
    public DynamicDetailView getView() {
        // Both methods return the activity itself, which serves as the presenter's view.
        asContentView();
        return this;
    }

    public DynamicDetailView asContentView() {
        return this;
    }

    @Override
    public DynamicDetailPresenter createPresenter() {
        return new DynamicDetailPresenter();
    }

    @Override
    public void loadContent() {
        // Repeats the request made in initView with the same id and uid. The vote listener uses it
        // to refresh the whole detail.
        getMvpPresenter().getDynamicDetail(contentId, fromUid);
    }

    @Override
    public void initView() {
        super.initView();

        if (!TextUtils.isEmpty(contentId)) {
            // Trimming here means any whitespace around the id never reaches the request or the
            // parseInt in openComments.
            contentId = contentId.trim();
        }
        if (contentBinding == null) {
            // A missing header binding means there is nothing to bind into. The method returns
            // before taking sub-bindings or starting a request.
            finish();
            return;
        }
        headerBinding = contentBinding.includePraiseList;
        groupInfoBinding = contentBinding.includeTopicContent;
        // The request starts before the grid gets its layout manager. Its result arrives later
        // through onDynamicDetailLoaded or showError.
        getMvpPresenter().getDynamicDetail(contentId, fromUid);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                super.canScrollVertically();
                // The grid never scrolls vertically on its own, so it lays out fully inside the
                // surrounding scrolling page. The super result is discarded.
                return false;
            }
        };
        contentBinding.rvGrid.setLayoutManager(layoutManager);

        // 设置正文到边缘的间距
        setContentMargin(AppContext.getDimen(R.dimen.dp_16));
    }

    @Override
    public void initListener() {
        super.initListener();
        // Each click stream passes only the first click per second, which prevents opening a
        // screen twice. bindLifecycle ties the subscription to this activity's lifecycle. This one
        // opens the list of users who liked the post.
        RxView.clicks(headerBinding.layout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ARouter.getInstance()
                                .build("/home/LovedTaActivity")
                                .withString("key_content_id", contentId)
                                .navigation();
                    }
                });

        RxView.clicks(contentBinding.goodsContent)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Navigation needs loaded content with at least one product. It passes the
                        // owner uid, post id and first product id, with from-type 8.
                        if (contentBean != null) {
                            if (ListUtils.isNotEmpty(contentBean.getProduct_list())) {
                                RespProducts product = contentBean.getProduct_list().get(0);
                                if (product != null) {
                                    ARouter.getInstance()
                                            .build("/shop/ShopDetailActivity")
                                            .withInt("key_shop_details_from_type", 8)
                                            .withString("key_shop_details_publish_id", contentBean.getUser().getUid())
                                            .withString("key_content_id", contentBean.getId())
                                            .withString("key_shop_product_id", product.getId())
                                            .navigation();
                                }
                            }
                        }
                    }
                });

        RxView.clicks(groupInfoBinding.topicCon)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Opens the topic page of the first group, and only once content with
                        // groups has loaded.
                        if (contentBean != null && ListUtils.isNotEmpty(contentBean.getGroups_info())) {
                            ARouter.getInstance().build("/shop/TopicDetailsActivity")
                                    .withString("key_shop_topic_id", contentBean.getGroups_info().get(0).getId())
                                    .navigation();
                        }
                    }
                });
        RxView.clicks(contentBinding.tvGoodsBuy)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // A logged-out user is sent to login and nothing else happens. A logged-in
                        // user's first product's goods data is loaded through productsPresenter.
                        if (!UserManager.getInstance().isLogin()) {
                            // 用户未登录
                            if (loginService == null) {
                                loginService = (ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation();
                            }
                            loginService.openLogin(activity);
                            return;
                        }
                        // 用户已登录
                        if (getMvpPresenter() != null) {
                            if (ListUtils.isNotEmpty(contentBean.getProduct_list())) {
                                GoodsBean rt = contentBean.getProduct_list().get(0).getGoods_data();
                                if (rt != null) {
                                    productsPresenter.loadProducts(2, rt.getProduct_id(), contentBean.getId(), "0", contentBean.getUser().getUid());
                                }
                            }
                        }
                    }
                });
        contentBinding.rvGrid.setOnTouchListener((v1, event) -> {
            // Every ACTION_DOWN on the grid counts toward doubleClick. Returning false lets the
            // grid still handle the touch itself.
            if (v1.getId() != 0 && event.getAction() == MotionEvent.ACTION_DOWN) {
                doubleClick();
            }
            return false;
        });
        contentBinding.tvContent.setOnClickListener(doubleClickListener);
        contentBinding.voteView.setOnVoteListener(new VoteView.VoteListener() {
            @Override
            public void onVoteResult(boolean result, VoteBean voteBean, int code) {
                // Any vote outcome, success or failure, reloads the full detail, so the vote view
                // shows the server's state.
                loadContent();
            }
        });
    }

    @Override
    public void openComments() {
        // Before the detail has loaded there is nothing to share, so the method does nothing.
        if (contentBean == null) {
            return;
        }
        DynamicDetailBean dynamicDetailBean = (DynamicDetailBean) contentBean;
        // The stored uid is compared with the post owner's uid further down. The owner gets pin
        // and delete options, and anyone else gets report and shield.
        String currentUid = SpUtils.getInstance().getString("user_uid", "");
        String dynamicUid = dynamicDetailBean.getUid();

        String title;
        // The title falls back through share_title, then title, then content. For a forward with
        // an original post it reads the original's fields, otherwise this post's. If all are
        // empty, a generic title is used: the image one for a dynamic-type post of type "1", the
        // video one otherwise.
        if (TextUtils.equals(dynamicDetailBean.getType(), "7")
                && dynamicDetailBean.getOriginal_post() != null) {
            if (!TextUtils.isEmpty(dynamicDetailBean.getOriginal_post().getShare_title())) {
                title = dynamicDetailBean.getOriginal_post().getShare_title();
            } else if (!TextUtils.isEmpty(dynamicDetailBean.getOriginal_post().getTitle())) {
                title = dynamicDetailBean.getOriginal_post().getTitle();
            } else {
                title = dynamicDetailBean.getOriginal_post().getContent();
            }
        } else if (!TextUtils.isEmpty(dynamicDetailBean.getShare_title())) {
            title = dynamicDetailBean.getShare_title();
        } else if (!TextUtils.isEmpty(dynamicDetailBean.getTitle())) {
            title = dynamicDetailBean.getTitle();
        } else {
            title = dynamicDetailBean.getContent();
        }
        if (TextUtils.isEmpty(title)) {
            if (TextUtils.equals(Content.Master_Type.CONTENT_MASTER_TYPE_DYNAMIC, dynamicDetailBean.getMaster_type()) && TextUtils.equals("1", dynamicDetailBean.getType())) {
                title = AppContext.getString(R.string.share_title_image);
            } else {
                title = AppContext.getString(R.string.share_title_video);
            }
        }
        ShareInfoBean shareInfoBean = new ShareInfoBean();
        shareInfoBean.setTitle(title);
        shareInfoBean.setShare_desc(String.format("来自 %s 的动态", dynamicDetailBean.getUser().getNickname()));
        shareInfoBean.setCover(dynamicDetailBean.getCover());
        shareInfoBean.setUser_img(dynamicDetailBean.getUser().getProfile_image());
        shareInfoBean.setUser_name(dynamicDetailBean.getUser().getNickname());
        shareInfoBean.setUser_uid(dynamicDetailBean.getUser().getUid());
        // Both user_top and contentId must be numeric strings, or parseInt throws and no dialog is
        // shown.
        shareInfoBean.setStatus(Integer.parseInt(dynamicDetailBean.getUser_top()));
        shareInfoBean.setWorkPass(true);
        shareInfoBean.setId(Integer.parseInt(contentId));
        shareInfoBean.setMaster_type(dynamicDetailBean.getMaster_type());
        shareInfoBean.setType(dynamicDetailBean.getType());
        shareInfoBean.setForward(TextUtils.equals(dynamicDetailBean.getType(), "7"));
        if (shareDialog == null) {
            // The dialog is created once and reset on later opens, and all options are then added
            // again each time.
            shareDialog = new ShareDialog(activity);
        } else {
            shareDialog.reset();
        }

        if (TextUtils.equals(currentUid, dynamicUid)) {
            shareDialog.withTopicTop();
            shareDialog.withTopicDelete();
        } else {
            shareDialog.withReport();
            shareDialog.withShield();
        }
        if (TextUtils.equals(dynamicDetailBean.getType(), "7")) {
            // For a forward, the origin fields describe the original post and forwardContent holds
            // the forward's own text. Otherwise the origin fields describe this post.
            shareInfoBean.setForwardContent(dynamicDetailBean.getTitle());
            if (dynamicDetailBean.getOriginal_post() != null) {
                shareInfoBean.setOrigin_id(dynamicDetailBean.getOriginal_post().getId());
                shareInfoBean.setOrigin_cover(dynamicDetailBean.getOriginal_post().getCover());
                shareInfoBean.setOrigin_title(dynamicDetailBean.getOriginal_post().getContent());
                if (dynamicDetailBean.getOriginal_post().getUser() != null) {
                    shareInfoBean.setOrigin_uid(dynamicDetailBean.getOriginal_post().getUser().getUid());
                    shareInfoBean.setOrigin_img(dynamicDetailBean.getOriginal_post().getUser().getProfile_image());
                    shareInfoBean.setOrigin_name(dynamicDetailBean.getOriginal_post().getUser().getNickname());
                }
            }
        } else {
            shareInfoBean.setOrigin_title(dynamicDetailBean.getContent());
            shareInfoBean.setOrigin_cover(dynamicDetailBean.getCover());
            if (dynamicDetailBean.getUser() != null) {
                shareInfoBean.setOrigin_uid(dynamicDetailBean.getUser().getUid());
                shareInfoBean.setOrigin_img(dynamicDetailBean.getUser().getProfile_image());
                shareInfoBean.setOrigin_name(dynamicDetailBean.getUser().getNickname());
            }
        }
        shareDialog.withSocialShare();
        shareDialog.withPrivateLetter();
        shareDialog.withCopyLink();
        shareDialog.withoutDynamics();
        shareDialog.showWithBean(getSupportFragmentManager(), shareInfoBean);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the result to UMShareAPI so that third-party share flows started from the dialog
        // can finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // Releases the player before the base class tears down the screen.
        SuperPlayerManager.release(true);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Pauses playback and stops EventBus delivery while the screen is in the background.
        // onResume registers again, and the isRegistered checks keep register and unregister from
        // being called twice.
        SuperPlayerManager.pause();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // EventBus 接收
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public boolean isEventBusEnable() {
        return true;
    }

}
