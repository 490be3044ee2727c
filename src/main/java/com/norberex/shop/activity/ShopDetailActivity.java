/*
 * Runs a product detail page. The activity implements ProductIndexView: initData, pull-to-refresh
 * and several EventBus events call ShopDetailPresenter.loadProductDetail, and the callbacks
 * implemented here fill the banner, score, price, rebate, parameter, topic and tab sections. Click
 * handlers read the presenter's cached product index to pick an action: the review or post editor,
 * a buy action, buy links, joining the topic or sharing. Dialogs and popups are created on first
 * use, kept in fields for reuse, and dismissed in onDestroy. A second presenter,
 * productsPresenter, is bound in initView and sends the product request used by the buy actions.
 */
package com.norberex.shop.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.norberex.common.view.dialog.TwoOptionDialog;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.basecore.util.StatusBarUtils;
import com.norberex.common.banner.adapter.BannerImageAdapter;
import com.norberex.common.banner.holder.BannerImageHolder;
import com.norberex.common.banner.indicator.RectangleIndicator;
import com.norberex.common.banner.listener.OnBannerListener;
import com.norberex.common.banner.util.BannerUtils;
import com.norberex.common.base.ui.BaseBindingActivity;
import com.norberex.common.dialog.CommonAwardShareDialog;
import com.norberex.common.presenter.ProductsPresenter;
import com.norberex.common.service.IEditService;
import com.norberex.common.service.ILoginService;
import com.norberex.common.share.ShareDialog;
import com.norberex.preview.ImagePreviewManager;
import com.norberex.shop.R;
import com.norberex.shop.adapter.ScoreDimensAdapter;
import com.norberex.shop.adapter.ShopParameterAdapter;
import com.norberex.shop.adapter.TopicTopAdapter;
import com.norberex.shop.adapter.TopicUserAdapter;
import com.norberex.shop.bean.resp.RespProductEnergy;
import com.norberex.shop.bean.resp.RespProductIndex;
import com.norberex.shop.bean.resp.RespProductParameter;
import com.norberex.shop.bean.resp.RespProductTop;
import com.norberex.shop.bean.resp.RespProductTopic;
import com.norberex.shop.bean.resp.RespShopTopicUser;
import com.norberex.shop.presenter.ShopDetailPresenter;

import app.core.base.cache.CacheManager;
import app.context.AppContext;
import app.util.holder.ValueHolder;
import app.ui.handler.WeakActivityHandler;
import app.util.ScreenUtils;
import com.norberex.basecore.util.SpUtils;
import app.common.adapter.FragmentListAdapter;
import app.mvp.base.BaseView;
import com.norberex.common.listener.LoginNavigationCallBack;
import app.user.session.UserManager;
import app.common.util.ListUtils;
import app.common.util.NumberFormatUtils;
import app.lib.common.widget.rating.StarRatingDrawable;
import app.core.common.callback.ShopGoods;
import app.shop.binding.ShopActivityProductDetailsBinding;
import app.shop.binding.ShopBoardItemBinding;
import app.shop.binding.ShopTopListBinding;
import app.shop.popup.BuyListDialog;
import app.shop.popup.EnergyRebateDialog;
import app.shop.popup.PublishEditDialog;
import com.norberex.shop.view.ShopParameterPopupWindow;
import app.shop.callback.ProductIndexView;
import com.jakewharton.rxbinding2.view.RxView;
import com.norberex.constant.app.EventType;
import com.norberex.constant.edit.EditType;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import skin.support.content.res.SkinCompatResources;

@Route(path = "/shop/ShopDetailActivity")
public class ShopDetailActivity extends BaseBindingActivity<ShopActivityProductDetailsBinding, ProductIndexView, ShopDetailPresenter> implements ProductIndexView, BaseView, ShopGoods, WeakActivityHandler.MessageListener {


    /**
     * Product id sent to the presenter and to every editor route. shareProduct and showShareDialog
     * parse it with Integer.parseInt, so it must hold an int there.
     */
    @Autowired(name = "key_shop_product_id")
    public String productId;

    /**
     * Entry source, handed to the presenter as the source type. Here, 15 makes the edit button go
     * straight to a review, and 9 makes shares carry publishId as their pid.
     */
    @Autowired(name = "key_shop_details_from_type")
    public int fromType;

    /**
     * Handed to the presenter through setContentId in initData.
     */
    @Autowired(name = "key_content_id")
    public String contentId;

    /**
     * Activity list id forwarded to the review editor on the special-source path and in
     * openEditReview.
     */
    @Autowired(name = "key_product_list_activity_id")
    public String activityListId;
    /**
     * Forwarded to the review editor. When it is empty, the purchasable and plain review routes
     * send productId in its place.
     */
    @Autowired(name = "key_activity_product_id")
    public String activityProductId;

    /**
     * Given to the presenter, and used as the share pid when fromType is 9.
     */
    @Autowired(name = "key_shop_details_publish_id")
    public String publishId;

    /**
     * Handed to the presenter as the share uid in initData.
     */
    @Autowired(name = "key_person_uid")
    public String personUid;

    /**
     * Circle id from the route. showTopic fills it from the loaded group only when it is still
     * empty. Review routes parse it as an int, sending 0 for an empty id, except the
     * special-source path, which needs it to be numeric.
     */
    @Autowired(name = "key_shop_topic_id")
    public String topicId;

    /**
     * Circle name sent to the post editor. When it is empty, that editor is told to show its topic
     * picker.
     */
    @Autowired(name = "key_shop_topic_name")
    public String topicName;

    /**
     * Passed to the presenter as the prior flag. setupTabs reads it back through isExistedPrior to
     * choose the starting tab.
     */
    @Autowired(name = "key_shop_product_featured")
    public boolean isProductFeatured;

    /**
     * Cached in initView. The app-bar listener changes its system UI flags as the toolbar fades in
     * and out.
     */
    public Window window;
    /**
     * Resolved through ARouter in initView. It is used to resume a review draft when the cache
     * holds key_comments_content, and every draft check tests it for null first.
     */
    public IEditService editService;
    /**
     * Publish-choice popup anchored to the edit button. It is built on the first edit click from
     * any source other than 15.
     */
    public PublishEditDialog productPopup;
    /**
     * Buy-link list popup, created by the first showBuyLinks call that has links.
     */
    public BuyListDialog shoppingPopup;
    /**
     * Parameter popup, built once by showParameterPopup and reused.
     */
    public ShopParameterPopupWindow rewardListDialog;
    /**
     * Energy rebate chooser, built on the first tap of the energy count.
     */
    public EnergyRebateDialog energyPopup;

    //是否有购买点评
    public boolean publishHasPurchase;
    /**
     * Two-button dialog shared by the leave-topic prompt, the already-reviewed prompt and the
     * login-before-share prompt.
     */
    public TwoOptionDialog optionDialog;
    /**
     * Created by showShareDialog. shareProduct reads this field directly, so it relies on
     * showShareDialog having created it first.
     */
    public ShareDialog shareDialog;
    /**
     * Horizontal parameter chips. Taps on an item and taps on the parameter row both call
     * loadParameters.
     */
    public ShopParameterAdapter parameterAdapter;
    /**
     * Member avatars under the topic header, filled by showTopic.
     */
    public TopicUserAdapter topicUserAdapter;
    /**
     * Per-dimension score rows. showIndex gives it the overall star rating and the star list.
     */
    public ScoreDimensAdapter scoreAdapter;
    /**
     * Resolved in initView and used to open the content routes of top-list items.
     */
    public ILoginService loginService;
    /**
     * Shown for event type 104 with the presenter's share text.
     */
    public CommonAwardShareDialog awardDialog;

    /**
     * Tab titles and fragments are parallel lists. setupTabs adds to both in the same order, and
     * the mediator labels tab i with tabTitles.get(i), so the two lists must stay aligned.
     */
    public List<String> tabTitles;
    public List<Fragment> fragments;

    /**
     * Links the tab layout to the pager. It is replaced on each setupTabs call and detached in
     * onDestroy.
     */
    public TabLayoutMediator mediator;
    /**
     * Second presenter, bound to this activity in initView. Bottom action 2 and the buy-list
     * listener send its product request.
     */
    public ProductsPresenter productsPresenter;
    /**
     * Bound when the rank stub is first inflated.
     */
    public ShopBoardItemBinding rankBinding;
    /**
     * Bound when the top-list stub is first inflated.
     */
    public ShopTopListBinding topListBinding;

    /**
     * Shows the rank banner only when both the full text and the rank are non-empty. The rank part
     * is highlighted inside the text, and taps open the rank list with the given tab id, rank type
     * and rank id.
     */
    @Override
    @SuppressLint("AutoDispose")
    public void showRankBoard(String rankText, String rank, int tabId, int rankId, int rankType) {
        if (TextUtils.isEmpty(rankText) || TextUtils.isEmpty(rank)) {
            return;
        }
        // A ViewStub keeps a parent until inflate replaces it with the real layout. After that its
        // parent is null, so later calls reuse the saved binding instead of inflating again.
        if (viewBinding.vsBoardStub.getParent() != null) {
            rankBinding = ShopBoardItemBinding.bind(viewBinding.vsBoardStub.inflate());
        }
        rankBinding.boardNum.setText(buildHighlightedText(rankText, rank));
        // Clicks are throttled to the first one per second and disposed with the activity
        // lifecycle through bindLifecycle. The same pattern is used for every button in
        // initListener.
        RxView.clicks(rankBinding.boardContainer)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ARouter.getInstance()
                                .build("/shop/product/ProductRankActivity")
                                .withInt("key_tab_id", tabId)
                                .withInt("key_rank_type", rankType)
                                .withInt("key_product_rank_id", rankId)
                                .navigation();
                    }
                });
    }

    /**
     * 构建高亮部分文本
     */
    public final SpannableStringBuilder buildHighlightedText(String tabs, String highlightedText) {
        // Colours the last occurrence of highlightedText with skin colour c1. Example: tabs "No.
        // 12 in phones" with highlightedText "12" gives startIndex 4, so the span covers [4, 6).
        // When the highlight is empty or not found, the text is returned unstyled.
        SpannableStringBuilder builder = new SpannableStringBuilder(tabs);
        ForegroundColorSpan span = new ForegroundColorSpan(SkinCompatResources.getColor(activity, R.color.c1));
        // lastIndexOf runs before the empty check. For an empty string it returns the text length,
        // and the guard below then skips the span.
        int startIndex = tabs.lastIndexOf(highlightedText);
        if (!TextUtils.isEmpty(highlightedText) && startIndex != -1) {
            builder.setSpan(span, startIndex, startIndex + highlightedText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * 添加topic列表头
     *
     * @param list
     */
    @Override
    public void showTopProducts(List<RespProductTop> list) {
        // Nothing happens for an empty list. Otherwise the stub is inflated on the first call, and
        // each call installs a fresh vertical layout manager and a new TopicTopAdapter holding the
        // list.
        if (ListUtils.isNotEmpty(list)) {
            if (viewBinding.vsTopStub.getParent() != null) {
                topListBinding = ShopTopListBinding.bind(viewBinding.vsTopStub.inflate());
            }

            topListBinding.rvShopTopList.setLayoutManager(new LinearLayoutManager(this,
                    LinearLayoutManager.VERTICAL, false));
            TopicTopAdapter adapter = new TopicTopAdapter();
            topListBinding.rvShopTopList.setAdapter(adapter);
            adapter.setList(list);

            // An item tap opens that content through the login service, using its master type,
            // type and id. A null item or a missing login service does nothing.
            adapter.setOnItemClickListener((adapter1, view1, position) -> {
                RespProductTop itemData = (RespProductTop) adapter1.getData().get(position);
                if (itemData == null) {
                    return;
                }
                if (loginService != null) {
                    loginService.openContentRoute(activity,itemData.getMaster_type(),itemData.getType(),itemData.getId());
                }
            });
        }
    }

    @Override
    public void showBuyLinks() {
        // Returns unless ListUtils reports the presenter's link list as non-empty.
        if (!ListUtils.isNotEmpty(getPresenter().getBuyLinks())) {
            return;
        }
        // The popup and its listener are made only once, and later calls just refresh the links.
        // The listener ignores the chosen title, subtitle and link. It sends the same product
        // request as bottom action 2: default params when the energy box is checked, otherwise
        // params built with anchor "0".
        if (shoppingPopup == null) {
            shoppingPopup = new BuyListDialog(this, viewBinding.rootView);
            shoppingPopup.setOnShoppingListener((title, subTitle, link) -> {
                if (viewBinding.cbProductUsed.isChecked()) {
                    productsPresenter.requestProducts(getPresenter().buildDefaultParams());
                } else {
                    String anchor = "0";
                    productsPresenter.requestProducts(getPresenter().buildRequestParams(anchor));
                }
            });
        }
        shoppingPopup.setBuyLinks(getPresenter().getBuyLinks());
    }

    @Override
    public void showIndex(RespProductIndex data) {
        // A null index leaves the placeholders showing. Any non-null index hides them first.
        if (data == null) {
            return;
        }
        hideBroccoliView();
        // An average of exactly "0.0" counts as unrated. The score moves down and reads 暂无评分 in
        // c3_3 at size h7, the rating count is hidden, and five empty stars are drawn. This is a
        // string comparison, so "0" or "0.00" take the rated branch.
        if (TextUtils.equals("0.0", data.getScore_avg())) {
            setTopMargin(viewBinding.tvProductDetailsScore, AppContext.getDimen(R.dimen.dp_16));
            setTopMargin(viewBinding.rbShopDetailsRating, AppContext.getDimen(R.dimen.dp_8));
            viewBinding.tvProductDetailsScore.setText("暂无评分");
            viewBinding.tvProductDetailsScore.setTextColor(SkinCompatResources.getColor(activity, R.color.c3_3));
            viewBinding.tvProductDetailsScore.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppContext.getDimen(R.dimen.h7));
            viewBinding.tvProductDetailsReviewNum.setVisibility(View.GONE);
            StarRatingDrawable drawable = new StarRatingDrawable(activity, getEmptyStarDrawable(),
                    getEmptyStarDrawable(), true);
            drawable.setStarCount(5);
            viewBinding.rbShopDetailsRating.setProgressDrawable(drawable);
            viewBinding.rbShopDetailsRating.setRating(0f);
        } else {
            viewBinding.tvProductDetailsScore.setText(data.getScore_avg());
            viewBinding.tvProductDetailsReviewNum.setVisibility(View.VISIBLE);
            try {
                // The score is halved for the five-star bar, so "8.6" gives 4.3 stars. If parsing
                // fails, the exception is printed and the bar keeps whatever rating it already
                // held.
                viewBinding.rbShopDetailsRating.setRating(Float.parseFloat(data.getScore_avg()) / 2f);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Below 2.5 stars the score uses c1 with black-filled stars; otherwise it uses
            // c53_fixed with red-filled stars. So "8.6" (4.3 stars) picks red, and "4.0" (2.0
            // stars) picks black.
            if (viewBinding.rbShopDetailsRating.getRating() < 2.5f) {
                viewBinding.tvProductDetailsScore.setTextColor(SkinCompatResources.getColor(activity, R.color.c1));
                StarRatingDrawable drawable = new StarRatingDrawable(activity, getLowStarDrawable(),
                        getEmptyStarDrawable(), true);
                drawable.setStarCount(5);
                viewBinding.rbShopDetailsRating.setProgressDrawable(drawable);
            } else {
                viewBinding.tvProductDetailsScore.setTextColor(AppContext.getColor(R.color.c53_fixed));
                StarRatingDrawable drawable = new StarRatingDrawable(activity, getHighStarDrawable(),
                        getEmptyStarDrawable(), true);
                drawable.setStarCount(5);
                viewBinding.rbShopDetailsRating.setProgressDrawable(drawable);
            }
        }
        // These lines run in both branches. The score adapter gets the bar's final rating, which
        // is 0 when the product is unrated.
        viewBinding.tvProductDetailsReviewNum.setText(String.format("%s 人评分",
                data.getJoin_count()));
        scoreAdapter.setScore(viewBinding.rbShopDetailsRating.getRating());
        scoreAdapter.setList(data.getStars());
        viewBinding.tvShopDetailsWantNum.setText(String.format("%s 人想买, %s 人买过", data.getTotal_favorite(), data.getTotal_have()));
        // Button states come from is_favorite and is_have. updateBuyButton also reads sale_status
        // from the presenter's cached index.
        updateWantButton(data.getIs_favorite());
        updateBuyButton(data.getIs_have());
    }

    /**
     * The three star drawables follow the light or dark theme reported by ScreenUtils: empty is
     * the unfilled star, low is black-filled and high is red-filled.
     */
    public final int getEmptyStarDrawable() {
        return ScreenUtils.isLightTheme() ? R.drawable.ic_empty_star_12 : R.drawable.ic_empty_star_12_dark;
    }

    public final int getLowStarDrawable() {
        return ScreenUtils.isLightTheme() ? R.drawable.ic_filled_star_black_12 : R.drawable.ic_filled_star_black_12_dark;
    }

    public final int getHighStarDrawable() {
        return ScreenUtils.isLightTheme() ? R.drawable.ic_filled_star_red_12 : R.drawable.ic_filled_star_red_12_dark;
    }

    @Override
    public void showParameters(RespProductParameter data) {
        // The parameter row and its divider are hidden when there is no data or no sub-items.
        if (data == null || !ListUtils.isNotEmpty(data.getSub())) {
            viewBinding.llProductParameter.setVisibility(View.GONE);
            viewBinding.vProductLine.setVisibility(View.GONE);
            return;
        }
        viewBinding.llProductParameter.setVisibility(View.VISIBLE);
        viewBinding.vProductLine.setVisibility(View.VISIBLE);
        viewBinding.tvParameter.setText(data.getTitle());
        parameterAdapter.setList(data.getSub());
    }

    @Override
    public void showPriceInfo(String saleWay, String couponWay, String couponPrice, String maxPrice, String price, int op,int priceStatus,int is_comparison) {
        // op selects the bottom button. 1 is the review action, whose text depends on
        // is_comparison (1 gives 已点评). 2, 3 and 11 are buy actions with the red gradient. Any
        // other op leaves the button's text and style as they were.
        if (op == 1) {
            if (is_comparison == 1) {
                viewBinding.tvShopDetailsBottomBuy.setText("已点评");
            } else {
                viewBinding.tvShopDetailsBottomBuy.setText("发点评");
            }
            viewBinding.tvShopDetailsBottomBuy.setTextColor(AppContext.getColor(R.color.tv1_fixed));
            viewBinding.tvShopDetailsBottomBuy.setBackground(AppContext.getDrawable(R.drawable.common_shape_22radius_bgc11));
        } else if (op == 2 || op == 3 || op == 11) {
            viewBinding.tvShopDetailsBottomBuy.setText("立即购买");
            viewBinding.tvShopDetailsBottomBuy.setTextColor(AppContext.getColor(R.color.c1_fixed));
            viewBinding.tvShopDetailsBottomBuy.setBackground(AppContext.getDrawable(R.drawable.common_shape_20radius_red_gradient));
        }
        // The yen sign is shrunk to 12dp. For price "59.9" the text is "¥59.9", the sign sits at
        // index 0, and the span covers [0, 1).
        viewBinding.tvPreferencePrice.setText(buildSizedText(String.format("¥%s", price), "¥", 12));
        // The sale and coupon modes choose the labels. saleWay "1" with couponWay "2" shows the
        // label alone; saleWay "3" shows both the label and the price caption; anything else hides
        // both.
        if (TextUtils.equals("1", saleWay) && TextUtils.equals(couponWay, "2")) {
            viewBinding.tvProductLabel.setVisibility(View.VISIBLE);
            viewBinding.tvPreferencePriceText.setVisibility(View.GONE);
        } else if (TextUtils.equals("3", saleWay)) {
            viewBinding.tvProductLabel.setVisibility(View.VISIBLE);
            viewBinding.tvPreferencePriceText.setVisibility(View.VISIBLE);
        } else {
            viewBinding.tvProductLabel.setVisibility(View.GONE);
            viewBinding.tvPreferencePriceText.setVisibility(View.GONE);
        }
        // A coupon adds the after-coupon line with couponPrice at 13dp, and it renames the bottom
        // button 领券购买 whatever op chose above. For couponPrice "49" the text is "券后 ¥49", and the
        // span covers [4, 6).
        if (getPresenter().isHasCoupon()) {
            viewBinding.tvProductCoupon.setText(buildSizedText(String.format("券后 ¥%s", couponPrice), couponPrice, 13));
            viewBinding.tvProductCoupon.setVisibility(View.VISIBLE);
            viewBinding.tvShopDetailsBottomBuy.setText("领券购买");
        }
    }

    @Override
    public void showImages(ArrayList<String> imageList) {
        // The banner height is set from ScreenUtils before the adapter binds. Each slide loads a
        // thumbnail sized to the banner's current height.
        ViewGroup.MarginLayoutParams bannerLayoutParams = (ConstraintLayout.LayoutParams) viewBinding.bShopDetailsBanner.getLayoutParams();
        bannerLayoutParams.height = ScreenUtils.getBannerHeight();
        viewBinding.bShopDetailsBanner.setLayoutParams(bannerLayoutParams);
        viewBinding.bShopDetailsBanner.setAdapter(new BannerImageAdapter<String>(imageList) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                ImageLoaderHelper.loadImageSimple(ImageLoaderHelper.toThumbnailUrlSized(data, viewBinding.bShopDetailsBanner.getHeight()), holder.imageView);
            }
        });
        // Tapping a slide opens the image previewer at that position over the full image list.
        viewBinding.bShopDetailsBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                ImagePreviewManager.getInstance().show(activity, position, imageList);
            }
        });
        // Indicator style: selected bars 20dp wide, other bars 8dp wide, all 2dp tall and 4dp
        // apart, with square corners.
        viewBinding.bShopDetailsBanner.setIndicator(new RectangleIndicator(activity));
        viewBinding.bShopDetailsBanner.setIndicatorSelectedColor(AppContext.getColor(R.color.c1_fixed));
        viewBinding.bShopDetailsBanner.setIndicatorNormalColor(AppContext.getColor(R.color.c70));
        viewBinding.bShopDetailsBanner.setIndicatorSelectedWidth((int) BannerUtils.dp2px(20));
        viewBinding.bShopDetailsBanner.setIndicatorNormalWidth((int) BannerUtils.dp2px(8));
        viewBinding.bShopDetailsBanner.setIndicatorHeight((int) BannerUtils.dp2px(2));
        viewBinding.bShopDetailsBanner.setIndicatorSpace((int) BannerUtils.dp2px(4));
        viewBinding.bShopDetailsBanner.setIndicatorRadius(0);
        viewBinding.bShopDetailsBanner.start();
    }

    @Override
    public void updateWantNum() {
        // Rewrites the want and bought counts from the presenter's cached index. A missing index
        // throws inside the try, the exception is only printed, and the old text stays.
        try {
            viewBinding.tvShopDetailsWantNum.setText(String.format("%s 人想买, %s 人买过", getPresenter().getProductIndex().getTotal_favorite(), getPresenter().getProductIndex().getTotal_have()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showTopic(RespProductTopic data) {
        // Fills the topic header. It shows or hides the join button, sets the title, cover and
        // member count, and fills the avatar row or an invite placeholder.
        if (data == null) {
            return;
        }
        // A topic id from the route takes precedence. The loaded group id fills it only when none
        // was passed.
        if (TextUtils.isEmpty(topicId)) {
            topicId = data.getGroup_id();
        }
        // is_join 1 hides the join button; any other value shows it.
        if (data.getIs_join() == 1) {
            viewBinding.tvShopTopicJoin.setVisibility(View.GONE);
        } else {
            viewBinding.tvShopTopicJoin.setVisibility(View.VISIBLE);
        }
        // The toolbar title is made fully visible here. The app-bar listener resets its alpha on
        // the next scroll.
        viewBinding.tvToolbarTitle.setAlpha(1f);
        viewBinding.tvToolbarTitle.setText(data.getGroup_name());
        viewBinding.tvShopDetailsTitle.setText(data.getGroup_name());
        ImageLoaderHelper.loadUrlAnimated(data.getAdvert(), viewBinding.ivProductDetailsCover, 4f, true);
        viewBinding.tvShopTopicUserNum.setText(String.format("%s 成员", data.getUsers_count()));
        // When the first member entry is flagged top, it becomes item type 2 and the whole list is
        // shown. Otherwise at most three entries are shown, through subList, which is a view
        // backed by the original list.
        if (data.getImg_top() != null && data.getImg_top().size() > 0) {
            if (data.getImg_top().get(0).getIs_top()) {
                data.getImg_top().get(0).setItemType(2);
                topicUserAdapter.setList(data.getImg_top());
            } else {
                //只显示3条
                if (data.getImg_top().size() > 3) {
                    List<RespShopTopicUser> sub_data = data.getImg_top().subList(0, 3);
                    topicUserAdapter.setList(sub_data);
                } else {
                    topicUserAdapter.setList(data.getImg_top());
                }
            }
        } else {
            // With no members, the count is hidden and the adapter shows the empty-list layout
            // with an invite text instead.
            viewBinding.tvShopTopicUserNum.setVisibility(View.GONE);
            topicUserAdapter.setList(null);
            topicUserAdapter.setUseEmpty(true);
            View emptyView = LayoutInflater.from(this).inflate(R.layout.common_layout_empty_list, null);
            final TextView textView = emptyView.findViewById(R.id.tv_list_empty_desc);
            textView.setText("虚位以待，快来加入吧");
            topicUserAdapter.setEmptyView(emptyView);
        }
    }

    /**
     * Supplies the main presenter that every handler here reaches through getPresenter.
     */
    @Override
    public ShopDetailPresenter createPresenter() {
        return new ShopDetailPresenter();
    }

    @Override
    public ProductIndexView getView() {
        getActivityView();
        return this;
    }

    public ProductIndexView getActivityView() {
        return this;
    }

    /**
     * Handles ValueHolder events on the main thread. Edit success, comment save and login-close
     * events reload the whole product. TYPE_SHARE_FOLLOW closes the share dialog and toggles topic
     * membership. Type 104 shows the award dialog, and type 3 starts a new review without the
     * purchase flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ValueHolder holder) {
        if (holder.getType() == EventType.TYPE_EDIT_DYNAMIC_SUCCESS || holder.getType() == EventType.TYPE_EDIT_COMMENTS_SUCCESS) {
            getPresenter().loadProductDetail();
        } else if (holder.getType() == EventType.TYPE_LOGIN_CLOSE_STATUS) {
            getPresenter().loadProductDetail();
        } else if (holder.getType() == EventType.TYPE_COMMENTS_SAVE_STATUS) {
            getPresenter().loadProductDetail();
        } else if (holder.getType() == EventType.TYPE_SHARE_FOLLOW) {
            if (shareDialog != null) {
                shareDialog.dismiss();
            }
            // Membership changes locally right away: is_join and the join button are updated as
            // soon as the presenter is asked, without waiting for its result. Leaving needs
            // confirmation. toggleTopicJoin gets 1 when leaving and 0 when joining.
            if (getPresenter().getProductIndex().getTopic().getIs_join() == 1) {
                if (optionDialog == null) {
                    optionDialog = new TwoOptionDialog(this);
                }
                optionDialog.showInfoOnly("确定取消加入吗", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getPresenter().toggleTopicJoin(1, getPresenter().getProductIndex().getTopic().getGroup_id());
                        getPresenter().getProductIndex().getTopic().setIs_join(0);
                        viewBinding.tvShopTopicJoin.setVisibility(View.VISIBLE);
                        optionDialog.dismiss();
                    }
                }, "取消加入", null, "再想想", true);
            } else {
                getPresenter().toggleTopicJoin(0, getPresenter().getProductIndex().getTopic().getGroup_id());
                getPresenter().getProductIndex().getTopic().setIs_join(1);
                viewBinding.tvShopTopicJoin.setVisibility(View.GONE);
            }
        } else if (holder.getType() == 104) {
            // Nothing is shown unless the product index and its energy data are loaded.
            if (getPresenter().getProductIndex() == null || getPresenter().getProductIndex().getEnergy() == null) {
                return;
            }
            if (awardDialog == null) {
                awardDialog = new CommonAwardShareDialog(activity);
            }
            awardDialog.showText(getPresenter().getShareText(), "我知道了");
        } else if (holder.getType() == 3) {

            // Clears the purchase flag so the review opens as a plain one, not a bought-it review.
            publishHasPurchase = false;

            onGoodsAction(1);
        }
    }

    @Override
    public boolean isBroccoliEnable() {
        return true;
    }

    @Override
    public boolean isEventBusEnable() {
        return true;
    }

    @Override
    public boolean isRouterEnable() {
        return true;
    }

    @Override
    public void initData() {
        super.initData();
        getPresenter().setContentId(contentId);
        getPresenter().setSourceType(fromType);
        getPresenter().setPublishId(publishId);
        getPresenter().setShareUid(personUid);
        getPresenter().setExistedPrior(isProductFeatured);
        getPresenter().setProductId(productId);
        getPresenter().loadProductDetail();
    }

    @Override
    public void initListener() {
        super.initListener();

        // Keeps the tab strip in step with swipes by selecting the tab at the new page position.
        viewBinding.vpShopDetailsPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (position <= viewBinding.tlShopDetailsTab.getChildCount()) {
                    viewBinding.tlShopDetailsTab.selectTab(viewBinding.tlShopDetailsTab.getTabAt(position));
                }
            }
        });
        // Pull-to-refresh reloads the product and closes the spinner straight away, without
        // waiting for the load to finish.
        viewBinding.shopRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getPresenter().loadProductDetail();
                refreshLayout.finishRefresh();
            }
        });
        viewBinding.ablShopDetailsAppbar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            // Fades the toolbar in as the app bar scrolls. alpha is the scroll distance divided by
            // the banner height. With a 600px banner, offset -300 gives 0.5: the b2 toolbar colour
            // is half opaque and the dark icons stay. From offset -600 on, alpha reaches 1, and
            // the solid skinned toolbar, icons and title colour take over.
            float alpha = (float) Math.abs(verticalOffset) / viewBinding.bShopDetailsBanner.getHeight();
            if (alpha < 1) {
                viewBinding.icToolbarBack.setBackground(AppContext.getDrawable(R.drawable.bt_back_dark));
                viewBinding.icToolbarMore.setBackground(AppContext.getDrawable(R.drawable.bt_more_dark));
                viewBinding.tbToolbarView.setBackgroundColor(ScreenUtils.withAlpha(SkinCompatResources.getColor(activity, R.color.b2), alpha));
                if (window != null) {
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                }
            } else {
                viewBinding.icToolbarBack.setBackground(SkinCompatResources.getDrawable(activity, R.drawable.bt_back));
                viewBinding.icToolbarMore.setBackground(SkinCompatResources.getDrawable(activity, R.drawable.bt_more));
                viewBinding.tbToolbarView.setBackgroundColor(SkinCompatResources.getColor(activity, R.color.b2));
                viewBinding.tvToolbarTitle.setTextColor(SkinCompatResources.getColor(activity, R.color.c1));
                // Once the toolbar is solid, a light theme asks for dark status-bar icons, while a
                // dark theme keeps the stable full-screen flags.
                if (ScreenUtils.isLightTheme()) {
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                } else {
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                }
            }
            viewBinding.tvToolbarTitle.setAlpha(alpha);
        });
        RxView.clicks(viewBinding.icToolbarBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onBackPressed();
                    }
                });
        RxView.clicks(viewBinding.icToolbarMore)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        showShareDialog();
                    }
                });
        RxView.clicks(viewBinding.tvShopDetailsBottomBuy)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // bottom_action from the cached index decides what the main button does.
                        // Values 1, 2, 3 and 11 are handled, and any other value does nothing.
                        int opCode = getPresenter().getProductIndex().getBottom_action();
                        if (opCode == 1) {
                            // The draft is resumed only when the edit service resolved and the
                            // cache holds a key_comments_content entry. Otherwise a fresh review
                            // starts with the purchase flag cleared.
                            if (null != editService && CacheManager.getInstance().get("key_comments_content") != null) {
                                //有断点需要继续编辑
                                editService.startEdit(activity);
                            } else {
                                publishHasPurchase = false;
                                //开始评论
                                onGoodsAction(1);
                            }
                        } else if (opCode == 2) {
                            // With the energy switch on, the default params are sent. Otherwise
                            // the request is built with anchor "0". The buy-list listener in
                            // showBuyLinks sends the same request.
                            if (viewBinding.cbProductUsed.isChecked()) {
                                productsPresenter.requestProducts(getPresenter().buildDefaultParams());
                            } else {
                                String anchor = "0";
                                productsPresenter.requestProducts(getPresenter().buildRequestParams(anchor));
                            }
                        } else if (opCode == 3) {
                            // A null link list means the links were never fetched, so they are
                            // loaded. A fetched list, even an empty one, goes to showBuyLinks,
                            // which returns early when it is empty.
                            if (getPresenter().getBuyLinks() == null) {
                                getPresenter().loadBuyLinks();
                            } else {
                                showBuyLinks();
                            }
                        } else if (opCode == 11) {
                            // Hands the product link to the system with ACTION_VIEW, so any app
                            // that handles the URI can open it.
                            Uri uri = Uri.parse(getPresenter().getProductIndex().getLink());
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                        }
                    }
                });
        RxView.clicks(viewBinding.fabShopDetailsEditBtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The edit button does nothing until the product's topic is loaded.
                        if (getPresenter().getProductIndex() == null || getPresenter().getProductIndex().getTopic() == null) {
                            return;
                        }
                        publishHasPurchase = false;
                        // Source 15 goes straight to a review, resuming a cached draft when there
                        // is one. Other sources open the publish popup. This activity, a
                        // ShopGoods, is set as that popup's listener.
                        if (fromType == 15) {
                            if (null != editService && CacheManager.getInstance().get("key_comments_content") != null) {
                                editService.startEdit(activity);
                            } else {
                                onGoodsAction(1);
                            }
                        } else {
                            if (productPopup == null) {
                                productPopup = new PublishEditDialog(activity, viewBinding.fabShopDetailsEditBtn);
                                productPopup.setListener(ShopDetailActivity.this);
                            }
                            // The edit button is hidden while the popup is open. The dismiss
                            // listener restores it and resets the window alpha to 1.
                            viewBinding.fabShopDetailsEditBtn.setVisibility(View.GONE);
                            productPopup.showWindow(new PopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    productPopup.setWindowAlpha(1.0f);
                                    viewBinding.fabShopDetailsEditBtn.setVisibility(View.VISIBLE);
                                }
                            });
                        }
                    }
                });
        RxView.clicks(viewBinding.llHaveLayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // is_have 2 is the state in which updateBuyButton disables the label, so
                        // taps are ignored. A missing index is ignored too.
                        if (getPresenter().getProductIndex() == null || getPresenter().getProductIndex().getIs_have() == 2) {
                            return;
                        }
                        // If a review already exists, the user is offered the chance to complete
                        // its purchase info through openEditReview instead of starting a second
                        // review.
                        if (getPresenter().getProductIndex().getComparison_id() != 0 && getPresenter().getProductIndex().getIs_comparison() != 0) {
                            if (optionDialog == null) {
                                optionDialog = new TwoOptionDialog(activity);
                            }
                            optionDialog.showInfoOnly("你已点评过该产品\n请完善购买信息", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    optionDialog.dismiss();
                                }
                            }, "取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    optionDialog.dismiss();
                                    openEditReview();
                                }
                            }, "去完善", true);
                            return;
                        }

                        if (null != editService && CacheManager.getInstance().get("key_comments_content") != null) {
                            //有断点需要继续编辑
                            editService.startEdit(activity);
                        } else {
                            //开始评论
                            publishHasPurchase = true;
                            onGoodsAction(1);
                        }
                    }
                });
        RxView.clicks(viewBinding.llWantLayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The presenter performs the toggle, and this handler does not change the
                        // button itself.
                        getPresenter().toggleFavorite();
                    }
                });
        RxView.clicks(viewBinding.tvShopTopicJoin)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Joins the topic and hides the button at once, the same as the join
                        // branch of the TYPE_SHARE_FOLLOW event.
                        getPresenter().toggleTopicJoin(0,
                                getPresenter().getProductIndex().getTopic().getGroup_id());
                        getPresenter().getProductIndex().getTopic().setIs_join(1);
                        viewBinding.tvShopTopicJoin.setVisibility(View.GONE);
                    }
                });
        RxView.clicks(viewBinding.tvShopTopicUserNum)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Opens the member list for the loaded group id.
                        ARouter.getInstance().build("/circle/CircleMemberListActivity")
                                .withString("topic_detail_id",
                                        getPresenter().getProductIndex().getTopic().getGroup_id()).navigation();
                    }
                });
        //积分弹窗
        RxView.clicks(viewBinding.tvProductEnergyCounts)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The first tap builds the popup with the energy data current at that
                        // moment and a confirm listener. Later taps only call show(), so the data
                        // captured at creation is reused.
                        if (energyPopup == null) {
                            energyPopup = new EnergyRebateDialog(activity, viewBinding.rootView);
                            energyPopup.setData(getPresenter().getProductIndex().getEnergy(), new EnergyRebateDialog.OnEnergyConfirmListener() {
                                @Override
                                public void onEnergyConfirm(float gearEnergy, float gearPrice) {
                                    // A zero energy or zero price unchecks the energy box.
                                    // Otherwise the chosen amount is stored in the presenter as
                                    // text and displayed. Example: gearEnergy 200f with gearPrice
                                    // 1.5f stores "200.0" and shows 多返 1.5元.
                                    if (gearEnergy == 0f || gearPrice == 0f) {
                                        viewBinding.cbProductUsed.setChecked(false);
                                    } else {
                                        getPresenter().setEnergy(String.valueOf(gearEnergy));
                                        viewBinding.cbProductUsed.setChecked(true);
                                        viewBinding.tvProductEnergyCounts.setText(NumberFormatUtils.formatCountFromString(String.valueOf(gearEnergy)));
                                        viewBinding.tvProductRebateCounts.setText(String.format("多返 %s元", gearPrice));
                                    }
                                    energyPopup.dismissDelayed();
                                }
                            });
                        } else {
                            energyPopup.show();
                        }
                    }
                });
        RxView.clicks(viewBinding.llProductParameter)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Taps on the parameter row and on the chips both ask the presenter to
                        // load the parameters.
                        getPresenter().loadParameters();
                    }
                });
        parameterAdapter.setOnItemClickListener((adapter, view, position) -> getPresenter().loadParameters());
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        // Hides the base toolbar. The layout's own toolbar view is used instead, and the app-bar
        // listener fades it.
        setToolbarVisible(View.GONE);
    }

    @Override
    public void initView() {
        super.initView();
        // Creates the adapters. initListener attaches a click listener to parameterAdapter, so it
        // needs this to have run first.
        parameterAdapter = new ShopParameterAdapter(null);
        viewBinding.rvProductParameter.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        viewBinding.rvProductParameter.setAdapter(parameterAdapter);
        viewBinding.rvShopTopicUserAvatar.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false));
        topicUserAdapter = new TopicUserAdapter();
        viewBinding.rvShopTopicUserAvatar.setAdapter(topicUserAdapter);
        scoreAdapter = new ScoreDimensAdapter();
        viewBinding.rvShopDetailsScoreDimens.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        viewBinding.rvShopDetailsScoreDimens.setAdapter(scoreAdapter);
        viewBinding.icToolbarBack.setBackground(AppContext.getDrawable(R.drawable.bt_back_dark));
        viewBinding.icToolbarMore.setBackground(AppContext.getDrawable(R.drawable.bt_more_dark));
        // Pads the custom toolbar by the status-bar height so its content sits below the bar in
        // the full-screen layout.
        viewBinding.tbToolbarView.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
        // Both services are looked up through ARouter and may be null. Callers null-check them
        // before use.
        editService = (IEditService) ARouter.getInstance().build("/edit/EditServiceImpl").navigation();
        loginService = (ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation();
        productsPresenter = new ProductsPresenter();
        bindPresenter(productsPresenter, this);
        new WeakActivityHandler(this, this);
        window = getWindow();
        // These views show placeholders until showIndex calls hideBroccoliView.
        showBroccoliView(viewBinding.bShopDetailsBanner, viewBinding.ivProductDetailsCover, viewBinding.tvShopDetailsTitle,
                viewBinding.tvShopTopicJoin, viewBinding.tvProductDetailsScore, viewBinding.tvProductDetailsReviewNum, viewBinding.tvProductLabel, viewBinding.tvPreferencePrice,
                viewBinding.tvPreferencePriceText, viewBinding.tvShopDetailsBottomBuy, viewBinding.fabShopDetailsEditBtn, viewBinding.llWantLayout, viewBinding.llHaveLayout, viewBinding.llProductParameter);
    }

    /**
     * 设置顶边margin
     *
     * @param margin 一般为dimen单位
     */
    public final void setTopMargin(View view, int margin) {
        // The params are cast to ConstraintLayout.LayoutParams, so the view must sit in a
        // ConstraintLayout. setLayoutParams applies the changed margin.
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        layoutParams.topMargin = margin;
        view.setLayoutParams(layoutParams);
    }

    /**
     * 分享商品
     */
    public final void shareProduct(String title, String desc, String url, int joinType) {
        // Plain share. It fills the shareDialog field with title, description and URL, then adds
        // copy-link and the join state. It is shown with productId parsed as an int and the fixed
        // arguments "25" and "0".
        ShareDialog dialog = shareDialog;
        dialog.setShareContent(title, desc, url);
        dialog.withCopyLink();
        dialog.setJoinType(joinType);
        dialog.showWithId(getSupportFragmentManager(), Integer.parseInt(productId), "25", "0");
    }

    /**
     * 显示预估返佣
     */
    public final void showCommissionFee(float energyPrice) {
        // Shows the rebate label and its group. The text is the same either way, and login only
        // changes the colour and background. Example: 3.5f shows 预估返 3.5元.
        viewBinding.tvProductRebate.setVisibility(View.VISIBLE);
        viewBinding.gRebateGroup.setVisibility(View.VISIBLE);
        if (UserManager.getInstance().isLogin()) {
            viewBinding.tvProductRebate.setText(String.format("预估返 %s元", energyPrice));
            viewBinding.tvProductRebate.setTextColor(AppContext.getColor(R.color.c1_fixed));
            viewBinding.tvProductRebate.setBackground(AppContext.getDrawable(R.drawable.shape_2radius_bgc53));
        } else {
            viewBinding.tvProductRebate.setText(String.format("预估返 %s元", energyPrice));
            viewBinding.tvProductRebate.setTextColor(AppContext.getColor(R.color.c53_fixed));
            viewBinding.tvProductRebate.setBackground(AppContext.getDrawable(R.drawable.shape_2radius_strokel16));
        }
    }

    /**
     * 构建带size样式的文本
     */
    public final SpannableStringBuilder buildSizedText(String tabs, String target,int tabSize) {
        // Sizes the first occurrence of target at an absolute dp size. SPAN_INCLUSIVE_EXCLUSIVE
        // means text inserted at the span start takes the size too. target must occur in tabs;
        // both callers format it into tabs first.
        int startIndex = tabs.indexOf(target);
        SpannableStringBuilder builder = new SpannableStringBuilder(tabs);
        builder.setSpan(new AbsoluteSizeSpan(tabSize, true), startIndex,
                startIndex + target.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return builder;
    }

    public final void hideEnergyViews() {
        viewBinding.tvProductRebate.setVisibility(View.GONE);
        viewBinding.gRebateGroup.setVisibility(View.GONE);
    }

    /**
     * 打开发布页面
     *
     * @param op
     */
    @Override
    public void onGoodsAction(int op) {
        // Publish status 2 blocks every publish path with a toast.
        if (2 == UserManager.getInstance().getPublishStatus()) {
            ToastUtils.showShort(AppContext.getString(R.string.common_publish_tips));
            return;
        }
        // op 1 means a review. If a review already exists, its detail page opens instead.
        // Otherwise the route depends on the source: special sources show the activity picker and
        // hide topics; purchasable sources pass the purchase flag with topics hidden; others show
        // the topic picker. Any other op opens the post editor with the presenter's ranked product
        // data.
        if (op == 1) {
            if (getPresenter().getProductIndex() != null && getPresenter().getProductIndex().getIs_comparison() == 1 && getPresenter().getProductIndex().getComparison_id() != 0) {
                //进入点评详情
                ARouter.getInstance().build("/home/ReviewDetailActivity")
                        .withString("key_product_id", productId)
                        .withString("key_content_id", String.valueOf(getPresenter().getProductIndex().getComparison_id()))
                        .navigation();
                return;
            }
            // This path needs topicId to be numeric, while the other two send 0 for an empty id.
            if (getPresenter().isSpecialSource()) {
                ARouter.getInstance().build("/edit/PublishCommentsActivity")
                        .withString("key_send_dynamic_topic_activity_id", activityListId)
                        .withInt("key_send_dynamic_circle_id", Integer.parseInt(topicId))
                        .withString("key_home_publish_comments_product_id", productId)
                        .withBoolean("key_edit_publish_comments_show_topic", false)//不显示话题
                        .withBoolean("key_edit_publish_comments_show_act", true)//显示活动
                        .withString("key_activity_product_id", activityProductId)
                        .navigation(activity, new LoginNavigationCallBack());
            } else if (getPresenter().isPurchasableSource()) {
                ARouter.getInstance().build("/edit/PublishCommentsActivity")
                        .withInt("key_send_dynamic_circle_id", TextUtils.isEmpty(topicId) ? 0 : Integer.parseInt(topicId))
                        .withString("key_home_publish_comments_product_id", productId)
                        .withBoolean("key_edit_publish_comments_show_topic", false)
                        .withBoolean("key_edit_publish_comments_show_act", false)
                        .withInt("key_edit_publish_comments_is_have", this.publishHasPurchase ? 1 : 0)
                        .withString("key_activity_product_id", TextUtils.isEmpty(activityProductId) ? productId : activityProductId)
                        .navigation(this, new LoginNavigationCallBack());
            } else {
                //普通点评
                ARouter.getInstance().build("/edit/PublishCommentsActivity")
                        .withInt("key_send_dynamic_circle_id", TextUtils.isEmpty(topicId) ? 0 : Integer.parseInt(topicId))
                        .withString("key_home_publish_comments_product_id", productId)
                        .withBoolean("key_edit_publish_comments_show_topic", true)
                        .withBoolean("key_edit_publish_comments_show_act", false)
                        .withInt("key_edit_publish_comments_is_have", this.publishHasPurchase ? 1 : 0)
                        .withString("key_activity_product_id", TextUtils.isEmpty(activityProductId) ? productId : activityProductId)
                        .navigation(this, new LoginNavigationCallBack());
            }
        } else {
            // Purchasable sources preset the circle and show the topic picker only when topicName
            // is empty.
            if (getPresenter().isPurchasableSource()) {
                ARouter.getInstance().build("/edit/EditDynamicActivity")
                        .withInt("key_send_dynamic_from_type", EditType.TYPE_EDIT_FROM_PRODUCT_DETAILS)
                        .withString("key_send_dynamic_circle_id", topicId)
                        .withString("key_send_dynamic_circle_name", topicName)
                        .withBoolean("key_edit_publish_comments_show_topic", TextUtils.isEmpty(topicName))
                        .withParcelable("key_edit_dynamic_product_data", getPresenter().getRankProducts())
                        .navigation(activity, new LoginNavigationCallBack());
            } else {
                ARouter.getInstance().build("/edit/EditDynamicActivity")
                        .withBoolean("key_edit_publish_comments_show_topic", true)
                        .withInt("key_send_dynamic_from_type", EditType.TYPE_EDIT_FROM_PRODUCT_DETAILS)
                        .withParcelable("key_edit_dynamic_product_data", getPresenter().getRankProducts())
                        .navigation(activity, new LoginNavigationCallBack());
            }
        }
    }

    public final void openEditReview() {
        // Opens the review editor in modify mode for the existing comparison id, always marked as
        // bought (is_have 1) and with the activity picker shown.
        ARouter.getInstance().build("/edit/PublishCommentsActivity")
                .withBoolean("key_edit_publish_comments_modify", true)
                .withInt("key_edit_publish_comments_modify_review_id", getPresenter().getProductIndex().getComparison_id())
                .withString("key_home_publish_comments_product_id", productId)
                .withInt("key_send_dynamic_circle_id", TextUtils.isEmpty(topicId) ? 0 : Integer.parseInt(topicId))
                .withBoolean("key_edit_publish_comments_show_act", true)
                .withString("key_send_dynamic_topic_activity_id", activityListId)
                .withInt("key_edit_publish_comments_is_have", 1)
                .navigation(activity, new LoginNavigationCallBack());
    }

    /**
     * is_have 0 is not bought, 1 is bought, and 2 is bought with the label disabled. The layout is
     * styled only when sale_status is "1"; otherwise it is hidden. Values outside 0 to 2 change
     * nothing.
     */
    public void updateBuyButton(int is_have) {
        if (is_have == 0) {
            if (TextUtils.equals("1", getPresenter().getProductIndex().getSale_status())) {
                viewBinding.llHaveLayout.setBackground(SkinCompatResources.getDrawable(activity, R.drawable.common_shape_8radius_bgb16_4));
                viewBinding.tvProductDetailsHaveBtn.setText("买过");
                viewBinding.tvProductDetailsHaveBtn.setTextColor(SkinCompatResources.getColor(this, R.color.c2));
                viewBinding.ivHaveBuyIcon.setBackground(SkinCompatResources.getDrawable(activity, R.drawable.ic_have_btn));
            } else {
                viewBinding.llHaveLayout.setVisibility(View.GONE);
            }
        } else if (is_have == 1) {
            if (TextUtils.equals("1", getPresenter().getProductIndex().getSale_status())) {
                viewBinding.llHaveLayout.setBackground(SkinCompatResources.getDrawable(activity, R.drawable.common_shape_8radius_bgb7));
                viewBinding.tvProductDetailsHaveBtn.setText("已买过");
                viewBinding.tvProductDetailsHaveBtn.setTextColor(SkinCompatResources.getColor(this, R.color.c5));
                viewBinding.ivHaveBuyIcon.setBackground(SkinCompatResources.getDrawable(activity, R.drawable.ic_have_btn_selected));
            } else {
                viewBinding.llHaveLayout.setVisibility(View.GONE);
            }
        } else if (is_have == 2) {
            if (TextUtils.equals("1", getPresenter().getProductIndex().getSale_status())) {
                viewBinding.llHaveLayout.setBackground(SkinCompatResources.getDrawable(activity, R.drawable.common_shape_8radius_bgb7));
                viewBinding.tvProductDetailsHaveBtn.setText("已买过");
                viewBinding.tvProductDetailsHaveBtn.setEnabled(false);
                viewBinding.tvProductDetailsHaveBtn.setTextColor(SkinCompatResources.getColor(this, R.color.c5));
                viewBinding.ivHaveBuyIcon.setBackground(SkinCompatResources.getDrawable(activity, R.drawable.ic_have_btn_selected));
            } else {
                viewBinding.llHaveLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void updateWantButton(int is_favorite) {
        // 1 shows the selected 已想买 style; any other value shows the plain 想买 style.
        if (is_favorite == 1) {
            viewBinding.llWantLayout.setBackground(SkinCompatResources.getDrawable(activity, R.drawable.common_shape_8radius_bgb7));
            viewBinding.ivWantBuyIcon.setBackground(SkinCompatResources.getDrawable(activity, R.drawable.ic_want_btn_selected));
            viewBinding.tvProductDetailsWantBtn.setText("已想买");
            viewBinding.tvProductDetailsWantBtn.setTextColor(SkinCompatResources.getColor(this, R.color.c5));
        } else {
            viewBinding.llWantLayout.setBackground(SkinCompatResources.getDrawable(activity, R.drawable.common_shape_8radius_bgb16_4));
            viewBinding.ivWantBuyIcon.setBackground(SkinCompatResources.getDrawable(activity, R.drawable.ic_want_btn));
            viewBinding.tvProductDetailsWantBtn.setText("想买");
            viewBinding.tvProductDetailsWantBtn.setTextColor(SkinCompatResources.getColor(this, R.color.c2));
        }
    }

    @Override
    public ShopActivityProductDetailsBinding getViewBinding() {
        return ShopActivityProductDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void showParameterPopup() {
        // Returns when there are no parameters, and also when the popup is already showing, so
        // repeated taps do not stack windows.
        if (getPresenter().getParameters() == null || getPresenter().getParameters().size() == 0) {
            return;
        } else {
            if (rewardListDialog == null) {
                rewardListDialog = new ShopParameterPopupWindow(this, viewBinding.rootView);
            }
            if(rewardListDialog.hasShowing()) return;
            rewardListDialog.showWindow(getPresenter().getParameters());
        }
    }

    @Override
    public void showEnergy(RespProductEnergy energy) {
        // The shop fee switch preference must be 0 for any rebate to show. show_type 0 shows the
        // estimated commission and, for logged-in users, seeds the presenter's energy with
        // start_energy. 1 hides the rebate views. 2 shows the commission only. Other types leave
        // the views as they were.
        if (SpUtils.getInstance().getInt("key_preferences_shop_fee_switch") == 0) {
            int showType = energy.getShow_type();
            if (showType == 0) {
                if (UserManager.getInstance().isLogin()) {
                    showCommissionFee(energy.getCommission_fee());
                    getPresenter().setEnergy(String.valueOf(energy.getStart_energy()));
                } else {
                    showCommissionFee(energy.getCommission_fee());
                }
            } else if (showType == 1) {
                hideEnergyViews();
            } else if (showType == 2) {
                showCommissionFee(energy.getCommission_fee());
            }
        } else {
            hideEnergyViews();
        }
    }

    @Override
    public void showError(String msg, String code) {
        // After the base handling, code "400" shows the message as a toast and closes the page.
        // Other codes get only the base handling.
        super.showError(msg, code);
        if (TextUtils.equals("400", code)) {
            ToastUtils.showShort(msg);
            finish();
        }
    }

    /**
     * 显示分享弹窗，开启返佣且未登录时先提示登录
     */
    public final void showShareDialog() {
        try {
            // Nothing happens until the product's topic is loaded. The title and description come
            // from the group, and the URL comes from share_same_desc.
            int shopfee = SpUtils.getInstance().getInt("key_preferences_shop_fee_switch");
            if (getPresenter() != null && getPresenter().getProductIndex() != null && getPresenter().getProductIndex().getTopic() != null) {
                final RespProductTopic topic = getPresenter().getProductIndex().getTopic();
                final String title = topic.getGroup_name();
                final String desc = topic.getAdvert();
                final String url = getPresenter().getProductIndex().getShare_same_desc();
                // share_way carries the pid: publishId when fromType is 9, otherwise the current
                // uid. For example, uid "42" gives {"pid":"42"}.
                JSONObject share_way = new JSONObject();
                share_way.put("pid", fromType == 9 ? publishId : UserManager.getInstance().getUid());
                final String detailed = share_way.toString();
                if (shareDialog == null) {
                    shareDialog = new ShareDialog(activity);
                }
                // The earn-by-sharing variant needs the fee switch at 0, energy data, and a
                // show_type other than 1. Logged-in users get it with the energy share text.
                // Others are first asked to log in, where 暂不登录 still does a plain share. In every
                // other case a plain share runs.
                if (shopfee == 0 && getPresenter().getProductIndex().getEnergy() != null && 1 != getPresenter().getProductIndex().getEnergy().getShow_type()) {
                    if (UserManager.getInstance().isLogin()) {
                        ShareDialog dialog = shareDialog;
                        dialog.setTitleStyle("分享赚钱", getPresenter().getProductIndex().getEnergy().getShare_txt());
                        dialog.setShareContentWithOther(title, desc, url, detailed);
                        dialog.withCopyLink();
                        dialog.setJoinType(topic.getIs_join());
                        dialog.showWithId(getSupportFragmentManager(), Integer.parseInt(productId), "25", "0");
                    } else {
                        if (optionDialog == null) {
                            optionDialog = new TwoOptionDialog(activity);
                        }
                        optionDialog.showInfoWithTip(getPresenter().getShareText(), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                optionDialog.dismiss();
                                shareProduct(title, desc, url, topic.getIs_join());
                            }
                        }, "暂不登录", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                optionDialog.dismiss();
                                //跳转登录
                                ((ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation()).openLogin(activity);
                            }
                        }, "去登录", "登录后分享");
                    }
                } else {
                    shareProduct(title, desc, url, topic.getIs_join());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroy() {
        // Dismisses and drops every dialog and popup created on demand, so none outlives the
        // window. The share dialog is dismissed only while it is added to the fragment manager,
        // and the mediator is detached from the pager.
        super.onDestroy();
        if (shareDialog != null && shareDialog.isAdded()) {
            shareDialog.dismiss();
            shareDialog = null;
        }
        if (optionDialog != null) {
            optionDialog.dismiss();
            optionDialog = null;
        }
        if (awardDialog != null) {
            awardDialog.dismiss();
            awardDialog = null;
        }
        if (shoppingPopup != null) {
            shoppingPopup.dismiss();
            shoppingPopup = null;
        }
        if (rewardListDialog != null) {
            rewardListDialog.dismiss();
            rewardListDialog = null;
        }
        if (energyPopup != null) {
            energyPopup.dismiss();
            energyPopup = null;
        }
        if (productPopup != null) {
            productPopup.dismiss();
            productPopup = null;
        }
        if (mediator != null) {
            mediator.detach();
        }
    }

    @Override
    public void setupTabs(boolean hasFeatured) {
        // Rebuilds the pager from scratch. The old titles, tabs and fragments are cleared. Then 精华
        // (only when hasFeatured), 全部 and 点评 are added in that order, each with its fragment from
        // ARouter.
        try {
            if (ListUtils.isNotEmpty(tabTitles)) {
                tabTitles.clear();
                viewBinding.tlShopDetailsTab.removeAllTabs();
            }
            if (fragments != null && fragments.size() != 0) {
                fragments.clear();
            }
            tabTitles = new ArrayList<>();
            fragments = new ArrayList<>();
            if (hasFeatured) {
                tabTitles.add("精华");
                fragments.add((Fragment) ARouter.getInstance()
                        .build("/home/FocusFlowFragment")
                        .withInt("key_focus_from", 7)
                        .withString("key_product_id", productId)
                        .withString("key_cateId_id", getPresenter().getProductIndex().getTopic().getGroup_id())
                        .withInt("key_type", 7)
                        .navigation());
            }
            tabTitles.add("全部");
            fragments.add((Fragment) ARouter.getInstance()
                    .build("/circle/ActiveHeaderFlowFragment")
                    .withString("key_cateId_id", getPresenter().getProductIndex().getTopic().getGroup_id())
                    .withString("key_product_id", productId)
                    .withInt("key_type", 1)
                    .withInt("topic_detail_type", 4)
                    .withInt("key_focus_from", 8)
                    .withString("all_content_count", getPresenter().getProductIndex().getContent_count_str())
                    .navigation());
            tabTitles.add("点评");
            //点评
            fragments.add((Fragment) ARouter.getInstance()
                    .build("/home/ReviewFlowFragment")
                    .withString("key_product_id", productId)
                    .navigation());
            // A new adapter and a new mediator are created on each call. Attaching the mediator
            // creates one tab per fragment, titled from tabTitles by position.
            FragmentListAdapter adapter = new FragmentListAdapter(getSupportFragmentManager(), getLifecycle(), fragments);
            viewBinding.vpShopDetailsPager.setAdapter(adapter);
            mediator = new TabLayoutMediator(viewBinding.tlShopDetailsTab, viewBinding.vpShopDetailsPager, new TabLayoutMediator.TabConfigurationStrategy() {
                @Override
                public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                    tab.setText(tabTitles.get(position));
                }
            });
            mediator.attach();
            // Starting tab: with featured content, 精华 (index 0) if the presenter's prior flag is
            // set, otherwise 全部 (index 1); without featured content, 全部 is index 0.
            if (hasFeatured) {
                if (getPresenter().isExistedPrior()) {
                    viewBinding.vpShopDetailsPager.setCurrentItem(0);
                } else {
                    viewBinding.vpShopDetailsPager.setCurrentItem(1);
                }
            } else {
                viewBinding.vpShopDetailsPager.setCurrentItem(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callback for the WeakActivityHandler created in initView. No message is handled here.
     */
    @Override
    public void onMessage(Message msg) {

    }
}
