/*
 * Shows one review: initData and loadContent ask ReviewDetailPresenter for the review by the
 * numeric contentId, and the presenter's onReviewDetailLoaded callback stores the bean as the
 * shared contentBean and fills the header (user, product and score panel, title text, like icon,
 * time, views, pictures, topic). createHeaderView inflates binding, and initView takes its
 * sub-bindings from it, so binding must exist before initView and initListener run. Most click
 * handlers read contentBean, skip work while it is null, and route with ARouter to shop, topic,
 * likers or login screens. openComments builds a ShareDialog whose options depend on whether the
 * stored user uid matches the author's uid.
 */
package com.norberex.home.content.ui.activity;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.norberex.basebean.GoodsBean;
import com.norberex.basebean.RespGroupInfo;
import com.norberex.basebean.RespProducts;
import com.norberex.basebean.ReviewDetailBean;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.common.service.ILoginService;
import com.norberex.common.share.ShareDialog;
import com.norberex.home.R;
import com.norberex.home.content.presenter.ReviewDetailPresenter;
import com.norberex.home.content.ui.base.BaseContentActivity;
import com.norberex.player.SuperPlayerManager;

import app.mvp.base.BaseView;
import app.util.ScreenUtils;
import com.norberex.basecore.util.SpUtils;
import app.util.TimeUtils;
import moment.comment.callback.CommentBaseView;
import app.ui.binding.LikeBinding;
import app.net.callback.BaseCallback;
import app.net.callback.IntStringCallback;
import app.module.common.span.ClickableLinkSpan;
import app.module.common.span.WeakImageSpan;
import app.user.session.UserManager;
import app.common.util.ListUtils;
import app.common.util.MentionTextUtils;
import app.common.util.NumberFormatUtils;
import app.lib.common.widget.rating.StarRatingDrawable;
import forward.contract.ReviewDetailView;
import app.dynamic.adapter.PictureAdapter;
import app.home.binding.ProductItemBinding;
import app.home.binding.RatingItemBinding;
import app.home.binding.ReviewDetailBinding;

import java.text.DecimalFormat;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 点评详情
 */
@Route(path = "/home/ReviewDetailActivity")
public class ReviewDetailActivity extends BaseContentActivity<ReviewDetailView, ReviewDetailPresenter> implements ReviewDetailView, CommentBaseView, BaseCallback, BaseView {
    /**
     * Parsed with Integer.parseInt in initData, loadContent and openComments, so it must hold
     * digits once a request is made. Injection can replace the "" default with null when the extra
     * is missing.
     */
    @Autowired(name = "key_content_id")
    public String contentId = "";
    @Autowired(name = "key_product_id")
    public String productId;
    /**
     * When true and the review has a non-zero comment count, the app bar is collapsed on load.
     */
    @Autowired(name = "key_is_comment")
    public boolean isComment;
    /**
     * Passed to the share dialog's product info; openComments replaces it with the activity info
     * id when the author opens the dialog.
     */
    @Autowired(name = "key_heng_ping_id")
    public String hengPingId;
    @Autowired(name = "key_review_content_from")
    public int reviewContentFrom = 0;

    /**
     * A new dialog is built on each openComments call.
     */
    public ShareDialog shareDialog2;
    public ReviewDetailBinding binding;
    public ProductItemBinding productBinding;
    public RatingItemBinding priceBinding;
    public LikeBinding actionBinding;
    /**
     * Created only on the first load of a type "1" or "3" review; later loads keep this adapter
     * and its first picture list.
     */
    public PictureAdapter imageAdapter;
    /**
     * Full-window layer added over the decor view in initView; it hosts the like animation.
     */
    public FrameLayout overlayLayout2;
    /**
     * Fetched through ARouter on first need and then reused by the buy button and the title's
     * topic span.
     */
    public ILoginService loginService;

    @Override
    public void initData() {
        super.initData();
        // A null or empty id sends no request; a non-numeric id throws here.
        if (!TextUtils.isEmpty(contentId)) {
            getMvpPresenter().loadReviewDetail(Integer.parseInt(contentId));
        }
    }

    @Override
    public void openComments() {
        // Nothing to share until a review has been loaded.
        if (contentBean == null) {
            return;
        }
        String spUid = SpUtils.getInstance().getString("user_uid", "");
        String cUid = contentBean.getUid();
        // The cast relies on onReviewDetailLoaded being the one place that sets contentBean,
        // always with a ReviewDetailBean.
        ReviewDetailBean bean = (ReviewDetailBean) contentBean;
        String shareContent;
        //点评标题
        if (!TextUtils.isEmpty(bean.getShare_title())) {
            shareContent = bean.getShare_title();
        } else if (!TextUtils.isEmpty(bean.getTitle())) {
            shareContent = bean.getTitle();
        } else {
            shareContent = binding.reviewContentText.getText().toString();
        }
        shareDialog2 = new ShareDialog(activity);

        // The author gets product info, the pin status and copy link; anyone else gets copy link,
        // report and shield instead.
        if (spUid.equals(cUid)) {
            if (bean.getActivity_info() != null) {
                hengPingId = bean.getActivity_info().getId();
            }
            // Product info needs both a product and a topic; only the first entry of each list is
            // used.
            if (ListUtils.isNotEmpty(bean.getProduct_list()) && ListUtils.isNotEmpty(bean.getGroups_info())) {
                shareDialog2.setProductInfo(bean.getIs_modify(), bean.getProduct_list().get(0).getId(), bean.getGroups_info().get(0).getId(), hengPingId);
            }
            // bean.getUser() must be non-null in both branches.
            shareDialog2.setShareContent(shareContent, bean.getCover(), String.format("来自 %s 的点评", bean.getUser().getNickname()));
            shareDialog2.withCopyLink();
            shareDialog2.setShareInfo(bean.getCover(), bean.getUser().getCover_image(), shareContent, bean.getUser().getNickname());
            // An empty user_top counts as 0; other values must parse as integers.
            shareDialog2.setStatus(!TextUtils.isEmpty(bean.getUser_top()) ? Integer.parseInt(bean.getUser_top()) : 0);
            shareDialog2.showWithId(getSupportFragmentManager(),Integer.parseInt(contentId), bean.getMaster_type(),bean.getType());
        } else {
            shareDialog2.setShareContent(shareContent, bean.getCover(), String.format("来自 %s 的点评", bean.getUser().getNickname()));
            shareDialog2.setShareInfo(bean.getCover(), bean.getUser().getCover_image(), shareContent, bean.getUser().getNickname());
            shareDialog2.withCopyLink();
            shareDialog2.withReport();
            shareDialog2.withShield();
            shareDialog2.showWithId(getSupportFragmentManager(),Integer.parseInt(contentId), bean.getMaster_type(),bean.getType());
        }
    }

    @Override
    public void onDataEmpty() {

    }

    @Override
    public ReviewDetailView getView() {
        return asView();
    }

    @Override
    public ReviewDetailPresenter createPresenter() {
        return new ReviewDetailPresenter();
    }

    @Override
    public void showError(String message, String errorCode) {
        super.showError(message, errorCode);
        // A non-empty error code shows the message and closes the screen; an empty code keeps it
        // open. The loading indicator is dismissed in both cases.
        if (!TextUtils.isEmpty(errorCode)) {
            ToastUtils.showShort(message);
            finish();
        }
        dismissLoading();
    }

    @Override
    public boolean isEventBusEnable() {
        // Answers true to the base class's event-bus query.
        return true;
    }

    @Override
    public void initView() {
        super.initView();
        if (!TextUtils.isEmpty(contentId)) {
            // Trimming lets later Integer.parseInt calls accept an id sent with surrounding
            // spaces.
            contentId = contentId.trim();
        }
        // These sub-bindings come from binding, so createHeaderView must have run first.
        actionBinding = binding.praiseList;
        productBinding = binding.reviewProduct;
        priceBinding = productBinding.includeScore;
        // Vertical scrolling is switched off, so the picture list never scrolls by itself; the
        // value from super is ignored.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                super.canScrollVertically();
                return false;
            }
        };
        binding.reviewRecycler.setLayoutManager(linearLayoutManager);

        // The overlay matches the window's size and sits above all window content, so the like
        // animation can play anywhere on screen.
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        overlayLayout2 = new FrameLayout(getContext());
        FrameLayout.LayoutParams windowLayout = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        decorView.addView(overlayLayout2, windowLayout);
    }

    //请求点评详情数据后
    @Override
    public void onReviewDetailLoaded(ReviewDetailBean bean) {
        // The inflated placeholder is hidden even when the result is null.
        hideInflatedView();
        if (bean == null) {
            return;
        }
        // Stored first because openComments and the click handlers read contentBean.
        setContentBean(bean);
        //标签
        setupTabs(bean.getComments_num(), "");
        if (isComment) {
            // Collapses only for a count such as "12"; "0" or an empty count leaves the bar
            // expanded.
            if (!TextUtils.isEmpty(bean.getComments_num()) && !TextUtils.equals("0", bean.getComments_num())) {  //评论 不为0
                viewBinding.appBar.setExpanded(false);
            }
        }
        //用户信息
        bindUserInfo();
        //关注
        setFollowState(bean.isIs_fans() ? 0 : 1);
        //关联商品 已有评分
        renderProductInfo(bean);
        //描述
        renderTitle(bean);
        //点赞
        if (bean.getIs_praise() == 0) {
            actionBinding.love.setImageResource(R.drawable.ic_unlike);
        } else {
            actionBinding.love.setImageResource(R.drawable.ic_like);
        }
        //时间
        userInfoViews.tvUserTag.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(bean.getTerminal_name())) {
            // The terminal name follows the relative time after " · " only when it is present.
            userInfoViews.tvUserTag.setText(String.format("%s · %s", TimeUtils.formatRelativeTime(bean.getCreated_at()), bean.getTerminal_name()));
        } else {
            userInfoViews.tvUserTag.setText(TimeUtils.formatRelativeTime(bean.getCreated_at()));
        }
        //阅读量
        binding.browseText.setText(!TextUtils.isEmpty(bean.getView_num()) ? bean.getView_num() + "阅读" : "");
        //图片
        if (imageAdapter == null) {
            // Other review types get no adapter, so the recycler stays empty.
            if ("1".equals(bean.getType()) || "3".equals(bean.getType())) {
                imageAdapter = new PictureAdapter(activity, bean.getPicture(), bean.getType(), contentId, bean.getUid());
                imageAdapter.setNavigator(new PictureAdapter.NavigationListener() {
                    @Override
                    public void navigation() {
                        //跳转视频
                        ARouter.getInstance().build("/home/RecommendVideoActivity").withString("key_content_id", bean.getId()).navigation();
                    }
                });
                // Pictures use the same double-click handler as the content text.
                imageAdapter.setItemClickListener(this.doubleClickListener);
                binding.reviewRecycler.setAdapter(imageAdapter);
            }
        }
        //话题tag
        if (TextUtils.isEmpty(binding.topicTitleText.getText().toString())) {
            if (bean.getGroups_info() != null && bean.getGroups_info().size() > 0) {
                binding.topicContent.setVisibility(View.VISIBLE);
                RespGroupInfo object = bean.getGroups_info().get(0);
                ImageLoaderHelper.loadUrlWithPlaceholder(object.getAdvert(), binding.topicImage, 4, null, true);
                binding.topicTitleText.setText(String.format("#%s", object.getName()));
                if (!TextUtils.isEmpty(object.getUsers_count())) {
                    binding.topicDescText.setText(String.format("%s Z友正在讨论", NumberFormatUtils.formatCountFromString(object.getUsers_count())));
                }
            }
        }
        // Runs after every field above has been bound from the new bean.
        refreshCounters();
    }

    @Override
    public String getContentId() {
        return contentId;
    }

    @Override
    public void initListener() {
        super.initListener();

        // throttleFirst keeps only the first click in each one-second window; bindLifecycle ends
        // the subscription with the screen's lifecycle.
        com.jakewharton.rxbinding2.view.RxView.clicks(binding.topicContent).throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new io.reactivex.functions.Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (contentBean != null) {
                            if (ListUtils.isNotEmpty(contentBean.getGroups_info())) {
                                // The first product is taken only when the product list is
                                // non-empty; otherwise it stays null.
                                RespProducts products = ListUtils.isNotEmpty(contentBean.getProduct_list()) ? contentBean.getProduct_list().get(0) : null;
                                RespGroupInfo topic_data = contentBean.getGroups_info().get(0);

                                // Topic type "2" opens the shop detail for the first product with
                                // the topic id; other types, or no product, open the topic page.
                                if (products != null && contentBean.getGroups_info().get(0).getTopic_type().equals("2")) {
                                    ARouter.getInstance().build("/shop/ShopDetailActivity")
                                            .withString("key_shop_product_id", products.getId())
                                            .withString("key_shop_topic_id", topic_data.getId())
                                            .navigation();
                                } else {
                                    ARouter.getInstance().build("/shop/TopicDetailsActivity")
                                            .withString("key_shop_topic_id", topic_data.getId())
                                            .navigation();
                                }
                            }
                        }
                    }
                });

        // Opens the shop page as source type 8, with the content id, the author's uid and the
        // first product's id.
        com.jakewharton.rxbinding2.view.RxView.clicks(productBinding.productContent).throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new io.reactivex.functions.Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        //点击商品
                        if (contentBean != null) {
                            if (ListUtils.isNotEmpty(contentBean.getProduct_list())) {
                                RespProducts respProducts = contentBean.getProduct_list().get(0);
                                if (respProducts != null) {
                                    ARouter.getInstance().build("/shop/ShopDetailActivity")
                                            .withInt("key_shop_details_from_type", 8)
                                            .withString("key_content_id", contentBean.getId())
                                            .withString("key_shop_details_publish_id", contentBean.getUser().getUid())
                                            .withString("key_shop_product_id", respProducts.getId())
                                            .navigation();
                                }
                            }
                        }
                    }
                });
        //点赞
        com.jakewharton.rxbinding2.view.RxView.clicks(actionBinding.love).throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new io.reactivex.functions.Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (contentBean != null) {
                            // The animation plays only when liking; unliking skips it.
                            if (contentBean.getIs_praise() == 0) {
                                commonPresenter.showLikeAnimation(overlayLayout2);
                            }
                            // Sends 0 when is_praise is anything but 1 (0 or 2 both give 0) and 1
                            // when it is 1; the count returned in the callback goes to
                            // updatePraiseAndCoin.
                            commonPresenter.zanWithListener(contentBean.getIs_praise() != 1 ? 0 : 1, contentId, new IntStringCallback() {
                                @Override
                                public void onIntString(int num, String msg) {
                                    updatePraiseAndCoin(contentId, num, 0, 0);
                                }
                            });
                        }
                    }
                });
        com.jakewharton.rxbinding2.view.RxView.clicks(actionBinding.userImgRv).throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new io.reactivex.functions.Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Needs only contentId, so it works before the review has loaded.
                        ARouter.getInstance().build("/home/LovedTaActivity").withString("key_content_id", contentId).navigation();
                    }
                });

        // ACTION_DOWN on the recycler feeds the double-click check for a view whose id is not 0;
        // returning false lets the touch go on to the pictures.
        binding.reviewRecycler.setOnTouchListener((v, motionEvent) -> {
            if (v.getId() != 0) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    doubleClick();
                }
            }
            return false;
        });
        binding.reviewContentText.setOnClickListener(this.doubleClickListener);

        com.jakewharton.rxbinding2.view.RxView.clicks(productBinding.tvBuy).throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new io.reactivex.functions.Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Without login the cached login service opens the login screen; with
                        // login, the code reads contentBean without a null check, so a review must
                        // already be loaded.
                        if (!UserManager.getInstance().isLogin()) {
                            if (loginService == null) {
                                loginService = (ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation();
                            }
                            loginService.openLogin(activity);
                        } else {
                            if (getMvpPresenter() != null) {
                                if (contentBean.getProduct_list() != null && contentBean.getProduct_list().size() > 0) {
                                    GoodsBean goods_data = contentBean.getProduct_list().get(0).getGoods_data();//商品信息
                                    if (goods_data != null) {
                                        // Loads by the first product's goods product id, the
                                        // content id and the author's uid.
                                        productsPresenter.loadProducts(2, goods_data.getProduct_id(), contentBean.getId(), "0", contentBean.getUser().getUid());
                                    }
                                }
                            }
                        }
                    }
                });

    }

    public final void renderTitle(ReviewDetailBean bean) {
        String title;
        // Type "7" shows the title and other types show the content; getType() must be non-null.
        if (bean.getType().equals("7")) { //视频
            title = bean.getTitle();
        } else {
            title = bean.getContent();
        }
        final String topicStr = bean.getActivity_info() == null ? "" : bean.getActivity_info().getTitle();
        SpannableStringBuilder spBuilder = new SpannableStringBuilder();
        if (topicStr != null && !TextUtils.isEmpty(topicStr)) {
            // The first of the two leading spaces is covered by the topic icon (span 0 to 1), the
            // second separates icon and text, and the trailing space separates topic and body. The
            // whole prefix is one click target.
            SpannableString spannableString = new SpannableString("  " + topicStr + " ");
            WeakImageSpan imageSpan = new WeakImageSpan(this, R.drawable.ic_dynamic_topic, 1);
            spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ClickableLinkSpan(this, new ClickableLinkSpan.OnSpanClickListener() {
                @Override
                public void onSpanClick(View widget) {
                    if (loginService == null) {
                        loginService = (ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation();
                    }
                    // A click opens the activity's route only while the bean still has activity
                    // info.
                    if (bean.getActivity_info() != null) {
                        loginService.openActiveRoute(activity, bean.getActivity_info().getType(), bean.getActivity_info().getId());
                    }
                }
            }), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spBuilder.append(spannableString);
        }
        // The text view is hidden only when there is neither a topic nor a title; otherwise the
        // title, with its mentions made clickable, follows the topic prefix.
        if (!(topicStr != null && !TextUtils.isEmpty(topicStr)) && TextUtils.isEmpty(title)) {
            binding.reviewContentText.setVisibility(View.GONE);
        } else {
            binding.reviewContentText.setVisibility(View.VISIBLE);
            spBuilder.append(MentionTextUtils.toClickableMentionText(title, 3));
            binding.reviewContentText.setText(spBuilder);
            // LinkMovementMethod is needed for the clickable spans to receive taps.
            binding.reviewContentText.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * 点评详情 商品信息
     *
     * @param bean 点评bean
     */
    public final void renderProductInfo(ReviewDetailBean bean) {
        List<RespProducts> product_list = bean.getProduct_list();
        // Only the first product is shown; an empty or null list hides the whole product card.
        if (product_list != null && product_list.size() > 0) {  //商品
            RespProducts respProducts = product_list.get(0);
            productBinding.productContent.setVisibility(View.VISIBLE);
            // The buy button shows only for product status 1.
            productBinding.tvBuy.setVisibility(respProducts.getStatus() == 1 ? View.VISIBLE : View.GONE);
            ImageLoaderHelper.loadUrlWithRadius(respProducts.getCover(), productBinding.productImg, 2);
            productBinding.productTv.setText(respProducts.getTitle());
            productBinding.scoreAvgTv.setText(String.format("%s分", respProducts.getScore_avg()));
            productBinding.productHotScore.setText(String.format("%s热度", respProducts.getHot()));

            if (TextUtils.isEmpty(bean.getScore())) {
                priceBinding.starContKlBottom.setVisibility(View.GONE);
            } else {
                // Halved for the five-star bar: a score of "8.6" gives 4.3 stars.
                float scoreFloat = Float.parseFloat(bean.getScore()) * 0.5f;
                priceBinding.starContKlBottom.setVisibility(View.VISIBLE);
                // "#.0" gives one decimal, e.g. 8.6 gives "8.6" and 0.5 gives ".5"; a
                // non-numeric score throws here.
                priceBinding.scoreTvBottom.setText(new DecimalFormat("#.0").format(Double.parseDouble(bean.getScore())) + "分");

                priceBinding.starRbBottom.setRating(scoreFloat);
                // Below 2.5 stars (a score under 5) the stars are black, otherwise red; the theme
                // chooses light or dark drawables.
                if (priceBinding.starRbBottom.getRating() < 2.5f) {
                    StarRatingDrawable headerDrawable = new StarRatingDrawable(activity, ScreenUtils.isLightTheme() ? R.drawable.ic_filled_star_black_16 : R.drawable.ic_filled_star_black_16_dark,
                            ScreenUtils.isLightTheme() ? R.drawable.ic_empty_star_16 : R.drawable.ic_empty_star_16_dark, true);
                    headerDrawable.setStarCount(5);
                    priceBinding.starRbBottom.setProgressDrawable(headerDrawable);
                } else {
                    StarRatingDrawable headerDrawable = new StarRatingDrawable(activity, ScreenUtils.isLightTheme() ? R.drawable.ic_filled_star_red_16 : R.drawable.ic_filled_star_red_16_dark,
                            ScreenUtils.isLightTheme() ? R.drawable.ic_empty_star_16 : R.drawable.ic_empty_star_16_dark, true);
                    headerDrawable.setStarCount(5);
                    priceBinding.starRbBottom.setProgressDrawable(headerDrawable);
                }
            }

            // Purchase rows show only when is_have is non-zero; inside that branch a price of 0
            // hides the price row and an empty time hides the time row, though both texts are
            // still set.
            if (bean.getIs_have() != 0) { // 0没有入手
                priceBinding.haveTvBottom.setVisibility(View.VISIBLE);
                priceBinding.haveTvBottom.setText(bean.getPurchase_desc());
                priceBinding.otherPriceTvBottom.setVisibility(bean.getPurchase_price() == 0 ? View.GONE : View.VISIBLE);
                priceBinding.otherTimeTvBottom.setVisibility(TextUtils.isEmpty(bean.getPurchase_time()) ? View.GONE : View.VISIBLE);

                // %.2f needs a floating-point price; 59.9 shows as "¥59.90".
                priceBinding.otherPriceTvBottom.setText(String.format("入手价格：¥%.2f", bean.getPurchase_price()));
                priceBinding.otherTimeTvBottom.setText(String.format("入手时间：%s", bean.getPurchase_time()));
            } else {
                priceBinding.otherPriceTvBottom.setVisibility(View.GONE);
                priceBinding.otherTimeTvBottom.setVisibility(View.GONE);
                priceBinding.haveTvBottom.setVisibility(View.GONE);
            }
            // The effect row hides for empty text, but its label is still written.
            priceBinding.otherScoreTvBottom.setVisibility(TextUtils.isEmpty(bean.getEffect_txt()) ? View.GONE : View.VISIBLE);
            priceBinding.otherScoreTvBottom.setText(String.format("产品效果：%s", bean.getEffect_txt()));
        } else {
            productBinding.productContent.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops shared player playback while the screen is not in front.
        SuperPlayerManager.pause();
    }

    @Override
    public View createHeaderView() {
        // The only place binding is assigned; every other use of binding depends on this call.
        binding = ReviewDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void loadContent() {
        // Parses contentId without the emptiness check that initData makes.
        getMvpPresenter().loadReviewDetail(Integer.parseInt(contentId));
    }

    /**
     * Returns this screen as the presenter's view; getView delegates here.
     */
    public ReviewDetailView asView() {
        return this;
    }

}
