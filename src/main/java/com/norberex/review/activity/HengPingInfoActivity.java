/*
 * Shows the detail page of one comparison-review activity, identified by hengPingId and loaded
 * through HengPingPresenter. initView builds the header, the horizontal product and wish lists,
 * and the empty state; initListener then wires clicks and scrolling to those adapters, so it needs
 * initView to have run first. The presenter reports back through onTopicDataLoaded,
 * onCurrentTimeLoaded (which rebuilds the tabs through updateTabs and setupPager),
 * onPrizeInfoLoaded and the failure callbacks. Click handlers read the presenter's cached topic
 * data. A one-second countdown held in disposable reloads the page when it runs out and is
 * disposed on refresh, on reload and in onDestroy.
 */
package com.norberex.review.activity;

import android.annotation.SuppressLint;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.norberex.basebean.PrizeInfoDto;
import com.norberex.basebean.TopicGeneralData;
import com.norberex.basebean.TopicInfoDto;
import com.norberex.basebean.WishBean;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.basecore.util.StatusBarUtils;
import com.norberex.common.adapter.PagerFragmentAdapter;
import com.norberex.common.adapter.WishCardAdapter;
import com.norberex.common.base.ui.BaseBindingActivity;
import com.norberex.common.service.ILoginService;
import com.norberex.common.share.ShareDialog;
import com.norberex.review.R;
import com.norberex.review.adapter.HengPingProductAdapter;
import com.norberex.review.presenter.HengPingPresenter;

import app.click.DebounceItemClickListener;
import app.mvp.base.BaseView;
import app.context.AppContext;
import app.util.ScreenUtils;
import app.util.TimeUtils;
import app.user.session.UserManager;
import com.app.shared.databinding.TopicLayoutBinding;
import com.app.shared.databinding.WishLayoutBinding;
import app.common.util.NumberFormatUtils;
import com.norberex.common.listener.LoginNavigationCallBack;
import app.decoration.HorizontalSpaceDecoration;
import com.app.review.contract.HengPingView;
import com.app.review.databinding.ActivityHengPingInfoBinding;
import com.app.review.databinding.EmptyLayoutBinding;
import com.app.review.databinding.ProductLayoutBinding;
import com.app.review.databinding.TabLayoutBinding;

import com.jakewharton.rxbinding2.view.RxView;
import com.norberex.constant.circle.CircleValue;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import skin.support.content.res.SkinCompatResources;

/**
 * 横评类型活动的详情页
 */
@Route(path = "/review/HengPingInfoActivity")
public class HengPingInfoActivity extends BaseBindingActivity<ActivityHengPingInfoBinding, HengPingView, HengPingPresenter> implements HengPingView {

    /**
     * Injected by ARouter from the "key_hengping_id" extra; 0 is only the value before injection.
     * It is sent as a string to the detail request, the tab fragments and the product pages, and
     * as an int to the share page.
     */
    @Autowired(name = "key_hengping_id")
    public int hengPingId = 0;
    public WishCardAdapter wishAdapter;
    public HengPingProductAdapter productAdapter;
    public PagerFragmentAdapter pagerAdapter;
    public List<String> tabTitles;
    public List<Fragment> fragments;
    public EmptyLayoutBinding emptyBinding;
    public WishLayoutBinding wishBinding;
    public ProductLayoutBinding productBinding;
    public TopicLayoutBinding topicBinding;
    public TabLayoutBinding tabBinding;
    public ShareDialog shareDialog;
    /**
     * Height in pixels of the cover image, set in initView; the app-bar listener divides the
     * scroll offset by it to get the collapse ratio.
     */
    public float headerHeight;
    /**
     * Cached in initView so the scroll listener can change system UI flags without looking up the
     * window each time.
     */
    public Window window;
    public HorizontalSpaceDecoration spaceDecoration;
    /**
     * Subscription of the countdown started in startCountdown; refresh, refreshData and onDestroy
     * dispose it so that only one timer ticks at a time.
     */
    public Disposable disposable;
    // 倒计时
    public long countdown;

    @Override
    public HengPingPresenter createPresenter() {
        return new HengPingPresenter();
    }

    @Override
    public boolean isRouterEnable() {
        return true;
    }

    /**
     * Starts the first load; results arrive asynchronously through the HengPingView callbacks
     * below.
     */
    @Override
    public void initData() {
        super.initData();
        getPresenter().loadTopicDetail(String.valueOf(hengPingId));
    }

    @Override
    public ActivityHengPingInfoBinding getViewBinding() {
        return ActivityHengPingInfoBinding.inflate(getLayoutInflater());
    }

    /**
     * Every listener here uses adapters or bindings created in initView, and most read the
     * presenter's topic data, which stays null until the first load succeeds.
     */
    @Override
    public void initListener() {
        super.initListener();

        // Wish and prize cards open their own URL through openWebUrl, which sends logged-out users
        // to the login page instead.
        wishAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Items that are null in the adapter data are ignored rather than opened.
                WishBean wish = wishAdapter.getData().get(position);
                if (wish != null) {
                    openWebUrl(wish.getUrl());
                }
            }
        });

        // Fades in the custom toolbar as the header collapses, and swaps icons and status-bar
        // flags once the cover has fully scrolled away.
        viewBinding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                try {
                    // The listener can still fire while viewBinding is null, so it returns early
                    // in that case.
                    if (viewBinding == null) {
                        return;
                    }
                    // 滚动头部的比例
                    float rate = Math.abs(verticalOffset) / headerHeight;
                    // 修改标题透明度
                    viewBinding.toolbarTitle.setAlpha(rate);

                    // Example: with headerHeight 607 and verticalOffset -303, rate is about 0.5,
                    // so the title is half opaque and the toolbar background gets b2 with that
                    // ratio. From |offset| >= 607 on, rate is at least 1 and the else branch
                    // applies.
                    if (rate < 1) {
                        viewBinding.backButton.setImageDrawable(AppContext.getDrawable(R.drawable.ic_active_back_dark));
                        viewBinding.shareButton.setImageDrawable(AppContext.getDrawable(R.drawable.bt_share_dark));

                        // Skin color b2 goes through ScreenUtils.withAlpha with the current ratio,
                        // so the bar's tint follows the scroll.
                        viewBinding.toolbarLayout.setBackgroundColor(ScreenUtils.withAlpha(SkinCompatResources.getColor(activity, R.color.b2), rate));
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    } else {
                        // When fully collapsed, the icons and the opaque b2 background come from
                        // the skin resources, so they follow the active skin.
                        viewBinding.backButton.setImageDrawable(SkinCompatResources.getDrawable(activity, R.drawable.ic_active_back));
                        viewBinding.shareButton.setImageDrawable(SkinCompatResources.getDrawable(activity, R.drawable.bt_share));
                        viewBinding.toolbarLayout.setBackgroundColor(SkinCompatResources.getColor(activity, R.color.b2));
                        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR asks for dark status-bar icons; it is
                        // set only when ScreenUtils.isLightTheme() is false.
                        if (!ScreenUtils.isLightTheme()) {
                            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                        } else {
                            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        viewBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Each clickable entry below uses throttleFirst, so only the first tap in any one-second
        // window is handled. The subscription is bound to the screen's lifecycle through
        // bindLifecycle.
        RxView.clicks(topicBinding.topicEntry)
                .throttleFirst(1, TimeUnit.SECONDS) // 阻抖
                .as(bindLifecycle()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Does nothing until data has loaded, and also for activities without a linked
                // topic, since the topic id is required.
                if (getPresenter().getTopicData() == null || getPresenter().getTopicData().getTopic_info() == null) {
                    return;
                }
                ARouter.getInstance().build("/shop/TopicDetailsActivity")
                        .withString("key_shop_topic_id", getPresenter().getTopicData().getTopic_info().getTopic_id())
                        .navigation();
            }
        });

        // Opens the product list with form type 15. Unlike the topic and comment entries, it also
        // works when the activity has no topic.
        RxView.clicks(productBinding.productEntry)
                .throttleFirst(1, TimeUnit.SECONDS) // 阻抖
                .as(bindLifecycle()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (getPresenter().getTopicData() == null) {
                    return;
                }
                // The product list loads by the activity id; an activity without a topic passes none.
                TopicInfoDto topicInfo = getPresenter().getTopicData().getTopic_info();
                ARouter.getInstance().build("/review/HengPingProductActivity")
                        .withInt("key_hengping_form_type", 15)
                        .withString("key_hengping_id", getPresenter().getTopicData().getActive().getId())
                        .withString("key_topic_id", topicInfo == null ? null : topicInfo.getTopic_id())
                        .withString("key_heng_ping_active_status", String.valueOf(getPresenter().getTopicData().getActive().getAct_status()))
                        .withString("key_topic_name", topicInfo == null ? null : topicInfo.getTopic_name())
                        .navigation();
            }
        });

        // Opens the same product page with form type 14 for posting a comment. This path needs a
        // topic, so it returns when topic_info is null.
        RxView.clicks(viewBinding.commentButton)
                .throttleFirst(1, TimeUnit.SECONDS) // 阻抖
                .as(bindLifecycle()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (getPresenter().getTopicData() == null) {
                    return;
                }
                if (getPresenter().getTopicData().getTopic_info() == null) {
                    return;
                }
                ARouter.getInstance().build("/review/HengPingProductActivity")
                        // 发表评论
                        .withInt("key_hengping_form_type", 14)
                        .withString("key_hengping_id", getPresenter().getTopicData().getActive().getId())
                        .withString("key_topic_id", getPresenter().getTopicData().getTopic_info().getTopic_id())
                        .withString("key_topic_name", getPresenter().getTopicData().getTopic_info().getTopic_name())
                        .withString("key_heng_ping_active_status", String.valueOf(getPresenter().getTopicData().getActive().getAct_status()))
                        .navigation();
            }
        });

        // The dialog is created only once and kept in shareDialog, so onDestroy can dismiss it.
        // The actual share flow goes through openGenerateActivity.
        RxView.clicks(viewBinding.shareButton)
                .throttleFirst(1, TimeUnit.SECONDS) // 阻抖
                .as(bindLifecycle()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (shareDialog == null) {
                    shareDialog = new ShareDialog(activity);
                }
                openGenerateActivity();
            }
        });

        // 点击产品进入详情
        productAdapter.setOnItemClickListener(new DebounceItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                TopicInfoDto topicInfo = getPresenter().getTopicData().getTopic_info();
                // For an ended activity (status equal to CircleValue.VALUE_ACTIVE_STATUS_END), the
                // product detail opens without the activity id. Otherwise
                // "key_product_list_activity_id" is added. Topic id and name are null when the
                // activity has no topic. Taps are debounced by DebounceItemClickListener.
                if (getPresenter().getTopicData().getActive().getAct_status() == CircleValue.VALUE_ACTIVE_STATUS_END) {
                    ARouter.getInstance().build("/shop/ShopDetailActivity")
                            .withInt("key_shop_details_from_type", 15)
                            .withString("key_shop_topic_id", topicInfo == null ? null : topicInfo.getTopic_id())
                            .withString("key_shop_topic_name", topicInfo == null ? null : topicInfo.getTopic_name())
                            .withString("key_shop_product_id", productAdapter.getData().get(position).getId())
                            .navigation();
                } else {
                    ARouter.getInstance().build("/shop/ShopDetailActivity")
                            .withInt("key_shop_details_from_type", 15)
                            .withString("key_shop_topic_id", topicInfo == null ? null : topicInfo.getTopic_id())
                            .withString("key_shop_topic_name", topicInfo == null ? null : topicInfo.getTopic_name())
                            .withString("key_product_list_activity_id", String.valueOf(hengPingId))
                            .withString("key_shop_product_id", productAdapter.getData().get(position).getId())
                            .navigation();
                }
            }
        }));

        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // startCountdown overwrites disposable, so a running timer must be disposed before
                // reloading; otherwise it would keep ticking untracked next to the new one.
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
                getPresenter().loadTopicDetail(String.valueOf(hengPingId));
            }
        });

        // 点击心愿文案
        RxView.clicks(wishBinding.wishText)
                .throttleFirst(1, TimeUnit.SECONDS) // 阻抖
                .as(bindLifecycle()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Opens the wish info page only when prize info exists and has a non-empty URL;
                // the token is added through appendToken.
                if (getPresenter().getTopicData().getPrize_info() == null) {
                    return;
                }
                if (TextUtils.isEmpty(getPresenter().getTopicData().getPrize_info().getWish_info_url())) {
                    return;
                }
                String wishUrl = getPresenter().getTopicData().getPrize_info().getWish_info_url();
                ARouter.getInstance().build("/common/WVJBWebViewActivity")
                        .withString("common_web_url", appendToken(wishUrl))
                        .navigation();
            }
        });
    }

    /**
     * 拼接token
     *
     * @param url webView路径
     */
    public final String appendToken(String url) {
        // url must not be null; the caller has already made sure it is not empty. The token is
        // joined with "&" when a query already exists, otherwise with "?". For example, "page?a=1"
        // becomes "page?a=1&token=<token>" and "page" becomes "page?token=<token>".
        if (url.contains("?")) {
            url = String.format("%s&token=%s", url, UserManager.getInstance().getToken());
        } else {
            url = String.format("%s?token=%s", url, UserManager.getInstance().getToken());
        }
        return url;
    }

    /**
     * Runs before initListener and the first load. It caches the nested bindings, sizes the header
     * and creates the adapters that the listeners and callbacks use.
     */
    @Override
    public void initView() {
        super.initView();
        // The base toolbar is hidden because the layout supplies its own toolbarLayout, which the
        // scroll listener fades in.
        setToolbarVisible(View.GONE);
        wishBinding = viewBinding.wishBinding;
        productBinding = viewBinding.productBinding;
        topicBinding = viewBinding.topicBinding;
        tabBinding = viewBinding.tabBinding;

        // The page is drawn under the status bar (the flags include LAYOUT_FULLSCREEN), so the
        // custom toolbar is padded down by the status bar height.
        viewBinding.toolbarLayout.setPadding(0, StatusBarUtils.getStatusBarHeight(activity), 0, 0);
        // The empty state stays visible until onTopicDataLoaded hides it, or the load fails.
        showEmptyState();

        ViewGroup.LayoutParams lp = viewBinding.coverImage.getLayoutParams();
        // The cover is 16:9 of the display width, and the same value becomes headerHeight. For
        // example, width 1080 gives 1080 * 9 / 16 = 607 by integer division, stored as 607.0f.
        headerHeight = lp.height = ScreenUtils.getDisplayWidth(this) * 9 / 16;
        viewBinding.coverImage.setLayoutParams(lp);

        ViewGroup.LayoutParams lp1 = viewBinding.placeholderImage.getLayoutParams();
        // The placeholder uses the same 16:9 height, so it lines up with the cover image.
        lp1.height = ScreenUtils.getDisplayWidth(this) * 9 / 16;
        viewBinding.placeholderImage.setLayoutParams(lp1);

        // Adapters start with no data; onTopicDataLoaded and onPrizeInfoLoaded fill them with
        // setList and addData.
        productAdapter = new HengPingProductAdapter(null);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        productBinding.recyclerView.setLayoutManager(layoutManager);
        productBinding.recyclerView.setAdapter(productAdapter);

        // Only pull-to-refresh is used; each refresh reloads the whole page through the presenter.
        viewBinding.refreshLayout.setEnableLoadMore(false);

        wishAdapter = new WishCardAdapter(null);
        wishBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        wishBinding.recyclerView.setAdapter(wishAdapter);
        spaceDecoration = new HorizontalSpaceDecoration(activity);
        // Wish cards are spaced 16dp apart by the horizontal item decoration.
        spaceDecoration.setSpacing(ScreenUtils.dpToPx(16.0F));
        wishBinding.recyclerView.addItemDecoration(spaceDecoration);
        window = getWindow();
    }

    /**
     * 构建活动数据
     *
     * @param data 活动信息
     */
    @Override
    public void onTopicDataLoaded(TopicGeneralData data) {
        // Assumes data.getActive() is present, since nearly every line below reads it.
        hideEmptyState();
        viewBinding.commentButton.setText(data.getActive().getGo_comment_button());
        viewBinding.markText.setText(data.getActive().getActivity_mark_name());
        // Ends the pull-to-refresh animation when a refresh succeeds; on the first load there is
        // nothing to end.
        viewBinding.refreshLayout.finishRefresh();
        viewBinding.titleText.setText(data.getActive().getTitle());
        viewBinding.toolbarTitle.setText(data.getActive().getTitle());
        // The participant line is set only when the count is non-empty and not "0"; otherwise the
        // text view is left as it was.
        if (!TextUtils.isEmpty(data.getActive().getCount()) && !TextUtils.equals("0", data.getActive().getCount())) {
            viewBinding.participantText.setText(String.format("%s 人次参与", data.getActive().getCount()));
        }
        // An empty or null summary hides the summary view; TextUtils.isEmpty already returns true
        // for null.
        if (TextUtils.isEmpty(data.getActive().getSummary()) || data.getActive().getSummary() == null) {
            viewBinding.summaryText.setVisibility(View.GONE);
        } else {
            viewBinding.summaryText.setText(data.getActive().getSummary());
        }
        ImageLoaderHelper.loadUrlWithRadius(data.getActive().getDetail_img(), viewBinding.coverImage, 4.0F);

        // The product strip is hidden when the list is null or empty. The "共 %s 款产品" count comes
        // from active.product_count, not from the list size.
        if (data.getProdcuct_list() == null || data.getProdcuct_list().size() == 0) {
            productBinding.container.setVisibility(View.GONE);
        } else {
            productBinding.container.setVisibility(View.VISIBLE);
            productBinding.countText.setText(String.format("共 %s 款产品", data.getActive().getProduct_count()));
            productAdapter.setList(data.getProdcuct_list());
        }

        // The topic card is filled only when the activity has a topic; the talk count is formatted
        // by NumberFormatUtils.
        if (data.getTopic_info() != null) {
            ImageLoaderHelper.loadUrlWithPlaceholder(data.getTopic_info().getTopic_advert(), topicBinding.advertImage, 2.0F, null, false);
            topicBinding.nameText.setText(String.format("#%s", data.getTopic_info().getTopic_name()));
            topicBinding.talkText.setText(String.format("%s 人正在讨论", NumberFormatUtils.formatCountFromString(data.getTopic_info().getTopic_talk_num())));
        }
    }

    @Override
    public void onLoadFailed() {
        // Marks the refresh as failed; content already on screen is kept.
        viewBinding.refreshLayout.finishRefresh(false);
    }

    /**
     * start_at, end_at and current_time must be numeric strings; Long.parseLong throws otherwise.
     * With start 100 and now 100, neither of the first two checks holds, so the last branch runs.
     * In every branch the pager gets a dp_60 bottom margin.
     */
    @Override
    public void onCurrentTimeLoaded(String current_time) {
        long start = Long.parseLong(getPresenter().getTopicData().getActive().getStart_at());
        long end = Long.parseLong(getPresenter().getTopicData().getActive().getEnd_at());
        long now = Long.parseLong(current_time);
        if (now < start) {
            // 活动未开始
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewBinding.viewPager.getLayoutParams();
            layoutParams.bottomMargin = AppContext.getDimen(R.dimen.dp_60);
            viewBinding.viewPager.setLayoutParams(layoutParams);
        } else if (start < now && end > now) {
            // 活动进行中
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewBinding.viewPager.getLayoutParams();
            layoutParams.bottomMargin = AppContext.getDimen(R.dimen.dp_60);
            viewBinding.viewPager.setLayoutParams(layoutParams);
        } else {
            // 其余情况（含活动已结束）
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewBinding.viewPager.getLayoutParams();
            layoutParams.bottomMargin = AppContext.getDimen(R.dimen.dp_60);
            viewBinding.viewPager.setLayoutParams(layoutParams);
        }
        // Tabs are rebuilt here, after the server time has arrived, rather than in
        // onTopicDataLoaded.
        updateTabs();
    }

    @Override
    public void onLoadFailedAndClose() {
        // Used when the detail cannot be shown at all; the page closes after the refresh indicator
        // stops.
        viewBinding.refreshLayout.finishRefresh(false);
        finish();
    }

    /**
     * 更新分栏的信息
     */
    public final void updateTabs() {
        // On a refresh, the pages from the previous build are removed through pagerAdapter.clear
        // before new ones are made, so pages do not pile up.
        if (fragments != null && fragments.size() != 0) {
            if (pagerAdapter != null) {
                pagerAdapter.clear(viewBinding.viewPager);
                fragments.clear();
            }
        }
        if (tabTitles != null && tabTitles.size() != 0) {
            tabTitles.clear();
            tabBinding.tabLayout.removeAllTabs();
        }
        tabTitles = new ArrayList<>();

        // Title order is: 精华 if prior content exists, 全部 always, 规则 if a rule exists, 中奖名单 if a
        // winner roster exists. These conditions must match those in setupPager, because both
        // lists go to setData together. For example, prior true, no rule and a roster gives three
        // titles and three pages.
        if (getPresenter().getTopicData() != null && getPresenter().getTopicData().getActive().isExistedPrior()) {
            tabTitles.add("精华");
        }
        tabTitles.add("全部");

        if (getPresenter().getTopicData() != null && !TextUtils.isEmpty(getPresenter().getTopicData().getActive().getActivity_rule())) {
            tabTitles.add("规则");
        }
        if (getPresenter().getTopicData() != null && !TextUtils.isEmpty(getPresenter().getTopicData().getActive().getWin_roster())) {
            tabTitles.add("中奖名单");
        }
        setupPager();
    }

    /**
     * 构建分栏fragment
     */
    public final void setupPager() {
        // Each page is a Fragment obtained from an ARouter route. They are added in the same
        // conditional order as the titles built in updateTabs.
        fragments = new ArrayList<>();
        boolean isExitsFocus;
        // When the 精华 page exists it sits at index 0, so index 1 opens 全部 first; without it, 全部 is
        // already at index 0.
        int curPage = 1;
        if (getPresenter().getTopicData() != null && getPresenter().getTopicData().getActive().isExistedPrior()) {
            isExitsFocus = true;
            fragments.add((Fragment) ARouter.getInstance().build("/home/FocusFlowFragment")
                    .withString("key_cateId_id", String.valueOf(hengPingId))
                    .withInt("key_focus_from", 9)
                    .withInt("key_orderType", 1)
                    .withInt("key_type", 13)
                    .withString("key_heng_ping_id", String.valueOf(hengPingId))
                    .navigation());
        } else {
            isExitsFocus = false;
        }
        // The 全部 page is always added, and receives the activity id and the content count string.
        fragments.add((Fragment) ARouter.getInstance().build("/circle/ActiveHeaderFlowFragment")
                .withString("key_cateId_id", String.valueOf(hengPingId))
                .withInt("key_type", 2)
                .withInt("topic_detail_type", 3)
                .withInt("key_focus_from", 9)
                .withString("all_content_count", getPresenter().getTopicData().getActive().getContent_count_str())
                .navigation());
        if (getPresenter().getTopicData() != null && !TextUtils.isEmpty(getPresenter().getTopicData().getActive().getActivity_rule())) {
            fragments.add((Fragment) ARouter.getInstance().build("/circle/ActiveH5Fragment")
                    .withInt("rule_content_from_type", 3)
                    .withString("rule_content", getPresenter().getTopicData().getActive().getActivity_rule())
                    .navigation());
        }
        if (getPresenter().getTopicData() != null && !TextUtils.isEmpty(getPresenter().getTopicData().getActive().getWin_roster())) {
            fragments.add((Fragment) ARouter.getInstance().build("/circle/ActiveWinningFragment")
                    .withString("key_active_winner_content", getPresenter().getTopicData().getActive().getWin_roster())
                    .navigation());
        }

        // A new adapter is built on each rebuild over the same supportFragmentManager;
        // setupWithViewPager then gives the tab layout its tabs from the pager.
        pagerAdapter = new PagerFragmentAdapter(getSupportFragmentManager());
        pagerAdapter.setData(fragments, tabTitles);
        viewBinding.viewPager.setAdapter(pagerAdapter);
        tabBinding.tabLayout.setupWithViewPager(viewBinding.viewPager);
        viewBinding.viewPager.setCurrentItem(isExitsFocus ? curPage : 0);
    }

    @Override
    public void onPrizeInfoLoaded(PrizeInfoDto prizeInfoDto) {
        // The wish section is hidden only when both the wish list and the product list are null or
        // empty.
        if ((prizeInfoDto.getWish_list() == null || prizeInfoDto.getWish_list().size() == 0) &&
                (prizeInfoDto.getProduct_list() == null || prizeInfoDto.getProduct_list().size() == 0)) {
            wishBinding.container.setVisibility(View.GONE);
            return;
        }
        wishBinding.container.setVisibility(View.VISIBLE);
        // Prize products are tagged type 1 and set first; wishes are tagged type 2 and appended.
        // The adapter therefore lists products before wishes.
        if (prizeInfoDto.getProduct_list() != null) {
            for (WishBean wishBean : prizeInfoDto.getProduct_list()) {
                wishBean.setType(1);
            }
            wishAdapter.setList(prizeInfoDto.getProduct_list());
        }
        if (prizeInfoDto.getWish_list() != null) {
            for (WishBean wishBean : prizeInfoDto.getWish_list()) {
                wishBean.setType(2);
            }
            wishAdapter.addData(prizeInfoDto.getWish_list());
        }

        // isShow records whether wish text exists; it only matters for status 0, where tipText
        // follows it.
        boolean isShow = false;
        if (TextUtils.isEmpty(prizeInfoDto.getWish_txt())) {
            wishBinding.wishText.setVisibility(View.GONE);
        } else {
            isShow = true;
            wishBinding.wishText.setVisibility(View.VISIBLE);
            wishBinding.wishText.setText(prizeInfoDto.getWish_txt());
        }

        // The branches switch on activity_time_status values 0, 1 and 2; any other value shows
        // only statusText.
        if (getPresenter().getTopicData().getActive().getActivity_time_status() == 0) {
            wishBinding.statusText.setVisibility(View.GONE);
            wishBinding.countdownText.setVisibility(View.GONE);
            wishBinding.tipText.setVisibility(isShow ? View.VISIBLE : View.GONE);
        } else if (getPresenter().getTopicData().getActive().getActivity_time_status() == 1) {
            wishBinding.statusText.setVisibility(View.VISIBLE);
            wishBinding.countdownText.setVisibility(View.GONE);
            wishBinding.statusText.setText(getPresenter().getTopicData().getActive().getActivity_time_txt());
        } else if (getPresenter().getTopicData().getActive().getActivity_time_status() == 2) {
            wishBinding.statusText.setVisibility(View.VISIBLE);
            wishBinding.countdownText.setVisibility(View.VISIBLE);
            wishBinding.statusText.setText(getPresenter().getTopicData().getActive().getActivity_time_txt());

            // Whole days left are computed from end_at and current_time. More than 0 shows "N 天";
            // otherwise a per-second countdown is seeded from getTimeDelta and started.
            int day = getPresenter().computeDaysLeft(Long.parseLong(getPresenter().getTopicData().getActive().getEnd_at()),
                    getPresenter().getTopicData().getActive().getCurrent_time());
            if (day > 0) {
                wishBinding.countdownText.setText(buildDayText(day));
            } else {
                countdown = getPresenter().getTimeDelta();
                startCountdown();
            }
        } else {
            wishBinding.statusText.setVisibility(View.VISIBLE);
            wishBinding.countdownText.setVisibility(View.GONE);
            wishBinding.statusText.setText(getPresenter().getTopicData().getActive().getActivity_time_txt());
        }
    }

    /**
     * 构建天数文案信息
     */
    public final SpannableStringBuilder buildDayText(int day) {
        // The last character, 天, is colored with skin color c3. For example, day 3 gives "3 天",
        // length 3, so the span covers [2, 3).
        String dayText = String.format("%s 天", day);
        SpannableStringBuilder rule = new SpannableStringBuilder();
        rule.append(dayText);
        rule.setSpan(new ForegroundColorSpan(SkinCompatResources.getColor(activity, R.color.c3)), dayText.length() - 1, dayText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return rule;
    }

    @SuppressLint("AutoDispose")
    public final void startCountdown() {
        // Ticks on the main thread, first at once and then every second. Each tick shows countdown
        // and lowers it by one, so the value is counted in seconds. For example, countdown 3 shows
        // 3, 2, 1; the fourth tick then calls refreshData. The stream is disposed manually through
        // disposable, not through the lifecycle binding.
        Observable.interval(0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (countdown > 0) {
                            wishBinding.countdownText.setText(TimeUtils.formatElapsedHms(countdown));
                            countdown--;
                        } else {
                            refreshData();
                        }
                    }
                })
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeps the subscription so that refresh, refreshData and onDestroy can
                        // stop the timer.
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                    }

                    // Errors end the stream with no feedback; the work is done in doOnNext, not
                    // here.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Reloads the page and stops the timer. Setting the field to null lets later checks skip the
     * already-disposed subscription.
     */
    public final void refreshData() {
        getPresenter().loadTopicDetail(String.valueOf(hengPingId));
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    public final void openGenerateActivity() {
        // Does nothing until topic data has loaded. The route reads the cover, summary and share
        // title and button from that data, and runs through LoginNavigationCallBack.
        if (getPresenter() == null || getPresenter().getTopicData() == null) {
            return;
        }

        ARouter.getInstance()
                .build("/my/MyGenerateActivity")
                .withInt("key_activity_id", hengPingId)
                .withInt("key_from_type", 3)
                .withString("key_cover_path", getPresenter().getTopicData().getActive().getDetail_img())
                .withString("key_title", getPresenter().getTopicData().getShare_info().getAct_share_title())
                .withString("key_desc", getPresenter().getTopicData().getActive().getSummary())
                .withString("key_button_content", getPresenter().getTopicData().getShare_info().getShare_button())
                .navigation(activity, new LoginNavigationCallBack());
    }


    /**
     * Logged-in users get the URL with token, current time in milliseconds and theme name
     * appended; the separator rule is the same as in appendToken. For example, "page" becomes
     * "page?token=<token>&time=<millis>&theme=<name>". A null or empty URL is ignored. Logged-out
     * users are sent to login through ILoginService.
     */
    public final void openWebUrl(String url) {
        if (UserManager.getInstance().isLogin()) {
            if (url != null && !TextUtils.isEmpty(url)) {
                if (url.contains("?")) {
                    url = String.format("%s&token=%s&time=%s&theme=%s",
                            url, UserManager.getInstance().getToken(),
                            TimeUtils.currentTimeMillis(), ScreenUtils.getThemeColorName());
                } else {
                    url = String.format("%s?token=%s&time=%s&theme=%s",
                            url, UserManager.getInstance().getToken(),
                            TimeUtils.currentTimeMillis(), ScreenUtils.getThemeColorName());
                }
                ARouter.getInstance()
                        .build("/common/WVJBWebViewActivity")
                        .withString("common_web_url", url)
                        .navigation();
            }
        } else {
            ((ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation()).openLogin(activity);
        }

    }

    public final void showEmptyState() {
        // A ViewStub leaves its parent once inflated, so the layout is inflated and bound only on
        // the first call; later calls reuse emptyBinding.
        if (viewBinding.emptyViewStub.getParent() != null) {
            emptyBinding = EmptyLayoutBinding.bind(viewBinding.emptyViewStub.inflate());
        }

        if (emptyBinding == null) {
            return;
        }
        // The close button closes the page, so the user can leave while the page is still loading
        // or when loading fails.
        emptyBinding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        emptyBinding.getRoot().setVisibility(View.VISIBLE);

    }

    public final void hideEmptyState() {
        // Nothing to hide if the empty layout was never inflated.
        if (emptyBinding == null) {
            return;
        }
        emptyBinding.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        // Zeroing the countdown and disposing the timer before super.onDestroy keeps a later tick
        // from touching views that are being destroyed.
        countdown = 0;
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
        // The dialog is dismissed only while it is added.
        if (shareDialog != null && shareDialog.isAdded()) {
            shareDialog.dismiss();
            shareDialog = null;
        }
        super.onDestroy();
    }

    /**
     * The activity itself implements HengPingView and is returned as the presenter's view.
     */
    @Override
    public HengPingView getView() {
        getHengPingView();
        return this;
    }

    public HengPingView getHengPingView() {
        return this;
    }
}
