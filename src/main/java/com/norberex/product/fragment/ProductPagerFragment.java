/*
 * Builds a product home tab: a pull-to-refresh page with a flipping search-hint bar, a banner, a
 * row of activity entries, a release-calendar block with a lottery header, rank tabs over a pager,
 * and an embedded focus feed. initView wires each section to list fields and adapters held on the
 * fragment. A refresh, started by lazyLoad, a tap on the error view or a pull, asks the presenter
 * for products and search hints. The view callbacks showNewProducts and showSearchDefault refill
 * those shared lists, toggle each section's visibility and end the refresh. Rank tabs are created
 * once from the first non-empty rank list; later refreshes only reload them.
 */
package com.norberex.product.fragment;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.norberex.basebean.SearchDefault;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.common.banner.indicator.RectangleIndicator;
import com.norberex.common.base.BaseBindingFragment;
import com.norberex.common.service.IHomeService;
import com.norberex.product.bean.BannerBean;
import com.norberex.product.bean.NewProductActEntryBean;
import com.norberex.product.bean.NewProductActLotteryBean;
import com.norberex.product.bean.NewProductBean;
import com.norberex.product.bean.NewProductRankInfoBean;
import com.norberex.product.presenter.ProductFragmentPresenter;
import com.norberex.shop.R;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import app.util.ScreenUtils;
import com.norberex.base.log.Logger;
import app.core.base.res.ResUtils;
import app.common.adapter.IdFragmentAdapter;
import app.ui.binding.SearchFlipperBinding;
import app.ui.decor.HorizontalEdgeCountDecoration;
import app.common.util.CountdownUtils;
import app.typeface.FontLoader;
import app.product.adapter.ProductBannerAdapter;
import app.product.adapter.ActEntryAdapter;
import app.product.view.ProductView;
import app.shop.binding.ProductPagerBinding;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import skin.support.content.res.SkinCompatResources;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Registered under this path, so other screens build this fragment by path through ARouter instead
 * of by class.
 */
@Route(path = "/shop/product/ProductPagerFragment")
public class ProductPagerFragment extends BaseBindingFragment<ProductPagerBinding, ProductView, ProductFragmentPresenter> implements ProductView {

    /**
     * Static, so ids handed to the tab pager stay unique across every instance of this fragment in
     * the process; the first tab ever created gets 10001 from incrementAndGet.
     */
    public static final AtomicLong idSequence = new AtomicLong(10000);
    /**
     * Backing list shared by reference with entryAdapter; showNewProducts changes it in place and
     * then notifies the adapter.
     */
    public final List<NewProductActEntryBean> actEntryList = new ArrayList<>();
    //活动列表属性
    public ActEntryAdapter entryAdapter;
    /**
     * Kept so the previous spacing decoration can be removed before a new one is added, otherwise
     * spacing would stack on each refresh.
     */
    public RecyclerView.ItemDecoration entryDecoration;

    //顶部菜单
    public TabLayoutMediator tabMediator;
    /**
     * Built over tabFragments and tabIds, so both lists must stay index-aligned with tabRankTypes
     * and tabTitles.
     */
    public IdFragmentAdapter tabPagerAdapter;
    /**
     * The four tab lists are filled together in showRankTabs, one element each per rank entry, and
     * are read by position in the TabLayoutMediator callback.
     */
    public final List<Fragment> tabFragments = new LinkedList<>();
    public final List<Long> tabIds = new LinkedList<>();
    public final List<Integer> tabRankTypes = new LinkedList<>();
    public final List<String> tabTitles = new LinkedList<>();

    /**
     * Backing list shared by reference with bannerAdapter, refilled in place by showNewProducts.
     */
    public final List<BannerBean> bannerList = new ArrayList<>();
    //banner属性
    public ProductBannerAdapter bannerAdapter;
    //搜索栏
    public Fragment focusFragment;
    /**
     * Alias for the search bar binding, assigned first in initView because initSearchFlipper and
     * showSearchHints read it.
     */
    public SearchFlipperBinding searchBarBinding;

    /**
     * Last non-null product response; the lottery and calendar click handlers read their lists
     * from it rather than from the views.
     */
    public NewProductBean productBean;

    /**
     * Filled by ARouter from the route extra because needArouterInject returns true; it is passed
     * to the product load, the focus feed and every rank fragment.
     */
    @Autowired(name = "key_tab_id")
    public int tabId;

    @Override
    public boolean needArouterInject() {
        return true;
    }

    @Override
    public ProductFragmentPresenter createPresenter() {
        return new ProductFragmentPresenter();
    }

    @Override
    public ProductPagerBinding inflateBinding(LayoutInflater inflater) {
        return ProductPagerBinding.inflate(inflater);
    }

    /**
     * Every click stream is throttled to one event per second, so repeated taps inside that second
     * are dropped, and is bound to the fragment lifecycle through AutoDispose.
     */
    @SuppressLint("AutoDispose")
    @Override
    public void initListener() {
        //点击重新加载
        ((com.uber.autodispose.ObservableSubscribeProxy) com.jakewharton.rxbinding2.view.RxView.clicks(binding.errorView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindToLifecycle()))
                .subscribe(o -> binding.refreshLayout.autoRefresh());
        //查看发售日历
        ((com.uber.autodispose.ObservableSubscribeProxy) com.jakewharton.rxbinding2.view.RxView.clicks(binding.fabuliriMoreButton)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindToLifecycle()))
                .subscribe(o -> {
                    ARouter.getInstance().build("/shop/NewShopDateActivity")
                            .navigation();
                });
        //查看抽奖
        ((com.uber.autodispose.ObservableSubscribeProxy) com.jakewharton.rxbinding2.view.RxView.clicks(binding.lotteryContainer)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindToLifecycle()))
                .subscribe(o -> {
                    // Only the first lottery entry is used, matching the single header filled in
                    // showNewProducts; its act_type picks the destination, and a type outside the
                    // four handled values does nothing.
                    NewProductActLotteryBean actLotteryBean = productBean.getActLotteryList().get(0);
                    if (5 == actLotteryBean.act_type) {
                        //抽奖活动
                        ARouter.getInstance().build("/shop/LotteryDetailActivity").withString("key_lottery_active_id", actLotteryBean.id).navigation(activity);

                    } else if (20 == actLotteryBean.act_type) {
                        ARouter.getInstance().build("/shop/ShopDetailActivity").withString("key_shop_product_id", actLotteryBean.product_id).navigation();
                    } else if (2 == actLotteryBean.act_type) {
                        ARouter.getInstance().build("/circle/TrialActiveActivity").withString("topic_detail_id", actLotteryBean.id).withString("topic_detail_type", "2").navigation();
                    } else if (-1 == actLotteryBean.act_type) {
                        //返回详情
                        ARouter.getInstance().build("/shop/ShopDetailActivity").withString("key_shop_product_id", actLotteryBean.product_id).navigation();
                    }
                }, (Consumer<Throwable>) throwable -> {
                    // An exception thrown while handling a lottery click, such as an empty list,
                    // reaches this consumer and is logged.
                    Logger.e(throwable);
                });
        //点击日历1
        ((com.uber.autodispose.ObservableSubscribeProxy) com.jakewharton.rxbinding2.view.RxView.clicks(binding.calendarContainer1)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindToLifecycle()))
                .subscribe(o -> {
                    // Calendar containers 1 to 3 map to list indexes 0 to 2; showNewProducts makes
                    // a container visible only after its index was filled, so a visible container
                    // has its entry.
                    String product_id = productBean.proCalendarList.get(0).id;
                    ARouter.getInstance().build("/shop/ShopDetailActivity").withString("key_shop_product_id", product_id).navigation();
                });
        //点击日历2
        ((com.uber.autodispose.ObservableSubscribeProxy) com.jakewharton.rxbinding2.view.RxView.clicks(binding.calendarContainer2)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindToLifecycle()))
                .subscribe(o -> {
                    String product_id = productBean.proCalendarList.get(1).id;
                    ARouter.getInstance().build("/shop/ShopDetailActivity").withString("key_shop_product_id", product_id).navigation();
                });
        //点击日历3
        ((com.uber.autodispose.ObservableSubscribeProxy) com.jakewharton.rxbinding2.view.RxView.clicks(binding.calendarContainer3)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindToLifecycle()))
                .subscribe(o -> {
                    String product_id = productBean.proCalendarList.get(2).id;
                    ARouter.getInstance().build("/shop/ShopDetailActivity").withString("key_shop_product_id", product_id).navigation();
                });
    }

    /**
     * Order matters: searchBarBinding must be set before initSearchFlipper, and initTabPager must
     * give the ViewPager2 its adapter before initTabs attaches the TabLayoutMediator, which
     * requires one.
     */
    @Override
    public void initView(View rootView) {
        searchBarBinding = binding.focusSearch;
        //初始化搜索头部View
        initSearchFlipper();
        //初始化产品列表
        initEntryList();
        //初始化banner
        initBanner();
        //初始化刷新相关
        initRefresh();
        //给关注建立子Fragment
        initFocusFlow();

        initTabPager();
        //初始化滑动的tab
        initTabs();
    }

    /**
     * autoRefresh fires the listener registered in initRefresh, which starts the product and
     * search-hint loads.
     */
    @Override
    public void lazyLoad() {
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void showSearchDefault(SearchDefault content) {
        showSearchHints(content);
    }

    /**
     * A null response ends the refresh as failed and leaves every section as it was. Otherwise the
     * banner and entry row are updated, then one of two paths runs: with no lottery and no
     * calendar entries the whole calendar block is hidden and the method returns early; otherwise
     * the block is filled. Both paths end the same way: rank tabs, focus refresh, content shown,
     * refresh finished, scroll to top.
     */
    @Override
    public void showNewProducts(NewProductBean newProductBean) {
        if (newProductBean == null) {
            binding.refreshLayout.finishRefresh(false);
            return;
        }
        //缓存数据
        productBean = newProductBean;
        List<BannerBean> bannerList = newProductBean.bannerList;
        //处理Banner
        if (bannerList != null && !bannerList.isEmpty()) {
            this.bannerList.clear();
            this.bannerList.addAll(newProductBean.bannerList);
            bannerAdapter.notifyDataSetChanged();
            binding.banner.setVisibility(View.VISIBLE);
            // Resets the banner to position 1 before restarting autoplay, so a refresh does not
            // resume from the previous page.
            binding.banner.setCurrentItem(1);
            binding.banner.start();
        } else {
            //没有的轮播之类
            binding.banner.stop();
            binding.banner.setVisibility(View.GONE);
        }
        //处理位列表
        List<NewProductActEntryBean> actEntryList = newProductBean.actEntryList;
        if (actEntryList != null && !actEntryList.isEmpty()) {
            binding.productRecycler.setVisibility(View.VISIBLE);
            this.actEntryList.clear();
            this.actEntryList.addAll(newProductBean.actEntryList);
            //处理间距
            if (entryDecoration != null) {
                binding.productRecycler.removeItemDecoration(entryDecoration);
            }
            int scWidth = ScreenUtils.getScreenWidth();
            int paddingLeft = ScreenUtils.dpToPx(16);
            int paddingRight = ScreenUtils.dpToPx(16);
            int width = ScreenUtils.dpToPx(56);
            // Gap split evenly among the entries: screen width less 16dp on each side and 56dp per
            // entry, divided by the gaps between entries. Example: 360px screen at density 1, four
            // entries, (360 - 16 - 16 - 4 * 56) / 3 = 34px per gap. With a single entry the
            // divisor is taken as 1.
            int space = (scWidth - paddingLeft - paddingRight - width * actEntryList.size()) / (actEntryList.size() > 1 ? actEntryList.size() - 1 : 1);
            // The computed gap, the entry count and the 16dp edge paddings go to the decoration; a
            // negative gap results when the entries are wider than the screen.
            entryDecoration = new HorizontalEdgeCountDecoration(space, actEntryList.size(), paddingLeft, paddingRight);
            binding.productRecycler.addItemDecoration(entryDecoration);
            entryAdapter.notifyDataSetChanged();
        } else {
            binding.productRecycler.setVisibility(View.GONE);
        }
        //处理发布日历
        if (newProductBean.getActLotteryList() == null || newProductBean.getActLotteryList().isEmpty()) {
            // This branch is reached only when both the lottery list and the calendar list are
            // null or empty.
            if (newProductBean.proCalendarList == null || newProductBean.proCalendarList.isEmpty()) {
                binding.fabuliriContainer.setVisibility(View.GONE);
                // 处理排行标头
                showRankTabs(newProductBean.rank_info);
                // 更新关注
                if (focusFragment != null) {
                    // The home service is looked up by route path on each refresh and asked to
                    // refresh the embedded focus feed.
                    IHomeService homeService = (IHomeService) ARouter.getInstance().build("/home/HomeServiceImpl").navigation();
                    homeService.refreshHome(focusFragment);
                }
                binding.errorView.setVisibility(View.GONE);
                binding.mainScrollView.setVisibility(View.VISIBLE);
                binding.refreshLayout.finishRefresh(true);
                // Scrolling back to the top after each successful load shows the refreshed content
                // from its start.
                binding.mainScrollView.smoothScrollTo(0, 0);
                return;
            }
        }
        // From here at least one of the lottery or calendar lists has entries.
        binding.fabuliriContainer.setVisibility(View.VISIBLE);
        //处理日历主要头部
        if (newProductBean.getActLotteryList() != null && !newProductBean.getActLotteryList().isEmpty()) {
            binding.lotteryContainer.setVisibility(View.VISIBLE);
            ImageLoaderHelper.loadUrlWithRadius(newProductBean.getActLotteryList().get(0).product_img, binding.lotteryImage, 4f);
            binding.fabuliriNowText.setText(newProductBean.getActLotteryList().get(0).status_txt);
            binding.fabuliriProductText.setText(newProductBean.getActLotteryList().get(0).product_title);
            // Empty start and end strings become 0; any other value must be numeric, since
            // Long.parseLong throws NumberFormatException here and nothing in this method catches
            // it.
            long start = TextUtils.isEmpty(newProductBean.getActLotteryList().get(0).start_at) ? 0 : Long.parseLong(newProductBean.getActLotteryList().get(0).start_at);
            long end = TextUtils.isEmpty(newProductBean.getActLotteryList().get(0).end_at) ? 0 : Long.parseLong(newProductBean.getActLotteryList().get(0).end_at);
            CountdownUtils.updateContestStatus(binding.fabuliriTimeText,
                    newProductBean.getActLotteryList().get(0).act_type,
                    newProductBean.getActLotteryList().get(0).act_status,
                    start,
                    newProductBean.getActLotteryList().get(0).current_time,
                    end,
                    end,
                    newProductBean.getActLotteryList().get(0).talk_count);
            // Type -1 shows heat and wish counts, e.g. hot 120 and favorite_count 8 give "120 热度 ·
            // 8 人想买"; every other type shows the quantity instead.
            if (-1 == newProductBean.getActLotteryList().get(0).act_type) {
                String hotText = newProductBean.getActLotteryList().get(0).hot + " 热度 · " + newProductBean.getActLotteryList().get(0).favorite_count + " 人想买";
                binding.fabuliriCountButton.setText(hotText);
            } else {
                // An empty product_num or the literal text "null" in any case is shown as quantity
                // 0.
                if (TextUtils.isEmpty(newProductBean.getActLotteryList().get(0).product_num) || "null".equalsIgnoreCase(newProductBean.getActLotteryList().get(0).product_num)) {
                    binding.fabuliriCountButton.setText("数量 0");
                } else {
                    binding.fabuliriCountButton.setText("数量 " + newProductBean.getActLotteryList().get(0).product_num);
                }
            }
        } else {
            binding.lotteryContainer.setVisibility(View.GONE);
        }
        if (newProductBean.proCalendarList == null || newProductBean.proCalendarList.isEmpty()) {
            binding.calendarContainer.setVisibility(View.GONE);
        } else {
            binding.calendarContainer.setVisibility(View.VISIBLE);
            // All three rows are hidden first, then filled and shown in order. With two entries,
            // get(2) throws IndexOutOfBoundsException, which is caught and logged, so rows 1 and 2
            // show and row 3 stays hidden; with one entry only row 1 shows.
            try {
                binding.calendarContainer1.setVisibility(View.GONE);
                binding.calendarContainer2.setVisibility(View.GONE);
                binding.calendarContainer3.setVisibility(View.GONE);
                //processing bean
                binding.calendarTimeText1.setText(newProductBean.proCalendarList.get(0).sale_date_format);
                ImageLoaderHelper.loadUrlWithRadius(newProductBean.proCalendarList.get(0).list_img, binding.calendarImage1, 4f);
                binding.calendarProductText1.setText(newProductBean.proCalendarList.get(0).title);
                String hotText1 = newProductBean.proCalendarList.get(0).hot + " 热度 · " + newProductBean.proCalendarList.get(0).favorite_count + " 人想买";
                binding.calendarHotText1.setText(hotText1);
                binding.calendarContainer1.setVisibility(View.VISIBLE);
                //processing bean
                binding.calendarTimeText2.setText(newProductBean.proCalendarList.get(1).sale_date_format);
                ImageLoaderHelper.loadUrlWithRadius(newProductBean.proCalendarList.get(1).list_img, binding.calendarImage2, 4f);
                binding.calendarProductText2.setText(newProductBean.proCalendarList.get(1).title);
                String hotText2 = newProductBean.proCalendarList.get(1).hot + " 热度 · " + newProductBean.proCalendarList.get(1).favorite_count + " 人想买";
                binding.calendarHotText2.setText(hotText2);
                binding.calendarContainer2.setVisibility(View.VISIBLE);
                //processing bean
                binding.calendarTimeText3.setText(newProductBean.proCalendarList.get(2).sale_date_format);
                ImageLoaderHelper.loadUrlWithRadius(newProductBean.proCalendarList.get(2).list_img, binding.calendarImage3, 4f);
                binding.calendarProductText3.setText(newProductBean.proCalendarList.get(2).title);
                String hotText3 = newProductBean.proCalendarList.get(2).hot + " 热度 · " + newProductBean.proCalendarList.get(2).favorite_count + " 人想买";
                binding.calendarHotText3.setText(hotText3);
                binding.calendarContainer3.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                Logger.e(e);
            } finally {
                try {
                    if (TextUtils.equals(newProductBean.proCalendarList.get(0).sale_date_format, newProductBean.proCalendarList.get(1).sale_date_format)) {
                        binding.calendarTimeText2.setVisibility(View.INVISIBLE);

                        if (newProductBean.proCalendarList.size() == 2) {
                            binding.calendarLine2.setBackground(SkinCompatResources.getDrawable(getContext(), R.drawable.shop_product_rili_end_none));
                        } else if (newProductBean.proCalendarList.size() == 3) {
                            binding.calendarLine2.setBackground(SkinCompatResources.getDrawable(getContext(), R.drawable.shop_product_rili_middle_none));
                        }
                    } else {
                        if (newProductBean.proCalendarList.size() == 2) {
                            binding.calendarLine2.setBackground(SkinCompatResources.getDrawable(getContext(), R.drawable.shop_product_rili_end));
                        } else if (newProductBean.proCalendarList.size() == 3) {
                            binding.calendarLine2.setBackground(SkinCompatResources.getDrawable(getContext(), R.drawable.shop_product_rili_middle));
                        }
                    }

                    if (TextUtils.equals(newProductBean.proCalendarList.get(1).sale_date_format, newProductBean.proCalendarList.get(2).sale_date_format)) {
                        binding.calendarTimeText3.setVisibility(View.INVISIBLE);
                        binding.calendarLine3.setBackground(SkinCompatResources.getDrawable(getContext(), R.drawable.shop_product_rili_end_none));
                    } else {
                        binding.calendarLine3.setBackground(SkinCompatResources.getDrawable(getContext(), R.drawable.shop_product_rili_end));
                    }
                } catch (Exception e) {
                    Logger.e(e);
                }
            }
        }
        // 处理排行标头
        showRankTabs(newProductBean.rank_info);
        // 更新关注
        if (focusFragment != null) {
            IHomeService homeService = (IHomeService) ARouter.getInstance().build("/home/HomeServiceImpl").navigation();
            homeService.refreshHome(focusFragment);
        }
        binding.errorView.setVisibility(View.GONE);
        binding.mainScrollView.setVisibility(View.VISIBLE);
        binding.refreshLayout.finishRefresh(true);
        binding.mainScrollView.smoothScrollTo(0, 0);
    }

    /**
     * Ends any running refresh or load-more, scrolls to the top and starts a new refresh after 400
     * ms. getHandler returns null while the view is detached, so this must be called while the
     * layout is attached.
     */
    public void resetAndReload() {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        binding.mainScrollView.smoothScrollTo(0, 0);
        binding.refreshLayout.getHandler().postDelayed(() -> binding.refreshLayout.autoRefresh(), 400);
    }

    /**
     * 显示默认搜索的流信息
     *
     * @param content Data with contents
     */
    public final void showSearchHints(SearchDefault content) {

        // The old hints are stopped and removed before the null check, so a null response leaves
        // the bar empty rather than showing stale hints.
        searchBarBinding.vfSearchKey.stopFlipping();
        searchBarBinding.vfSearchKey.removeAllViews();

        if (content == null || content.getContent() == null) return;
        //加载热词
        for (int i = 0; i < content.getContent().size(); i++) {
            LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            TextView mTextView = new TextView(activity);
            mTextView.setText(content.getContent().get(i).getContent());
            mTextView.setTextColor(SkinCompatResources.getColor(activity, R.color.c15));
            mTextView.setEllipsize(TextUtils.TruncateAt.END);
            mTextView.setIncludeFontPadding(false);
            mTextView.setMaxLines(1);
            mTextView.setLayoutParams(mLayoutParams);
            searchBarBinding.vfSearchKey.addView(mTextView);
        }
        // With a single hint the flipper stays on it without animating; flipping starts only from
        // two hints.
        if (content.getContent().size() > 1) {
            searchBarBinding.vfSearchKey.startFlipping();
        }
    }

    /**
     * Selected tabs use the larger h3 size, the bold title font and no padding. The tag read here
     * is the rank type set in the mediator callback, not a position; rank type 1 gets product_c9,
     * every other type product_c1.
     */
    public final void styleSelectedTab(TabLayout.Tab tabSelect) {
        if (tabSelect == null || tabSelect.getCustomView() == null) {
            return;
        }

        TextView mTextView = tabSelect.getCustomView().findViewById(R.id.m_tab_txt);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtils.getDimension(R.dimen.h3));
        // The tag is an Integer set before styling, so unboxing it here works only on tabs built
        // by the mediator callback in initTabs.
        int tabIndex = (int) mTextView.getTag();
        if (1 == tabIndex) {
            mTextView.setTextColor(SkinCompatResources.getColor(activity, R.color.product_c9));
        } else {
            mTextView.setTextColor(SkinCompatResources.getColor(activity, R.color.product_c1));
        }
        mTextView.setTypeface(FontLoader.getInstance().loadTypeface(activity, "fonts/black_title.ttf"));
        mTextView.setIncludeFontPadding(false);
        mTextView.setPadding(0, 0, 0, 0);
        mTextView.invalidate();
    }

    /**
     * Unselected tabs use the smaller h4 size, the regular font, product_c8 for every rank type
     * and 2dp of bottom padding.
     */
    public final void styleUnselectedTab(TabLayout.Tab tab) {
        if (tab == null || tab.getCustomView() == null) {
            return;
        }

        TextView mTextView = tab.getCustomView().findViewById(R.id.m_tab_txt);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtils.getDimension(R.dimen.h4));
        mTextView.setTextColor(SkinCompatResources.getColor(activity, R.color.product_c8));
        mTextView.setTypeface(FontLoader.getInstance().loadTypeface(activity, "fonts/notosanssc_regular.otf"));
        mTextView.setIncludeFontPadding(false);
        mTextView.setPadding(0, 0, 0, ScreenUtils.dpToPx(2));
        mTextView.invalidate();
    }

    /**
     * The banner height follows the screen width minus the dp_32 margin, times 0.414; if dp_32
     * resolves to 32px on a 360px-wide screen, (360 - 32) * 0.414 = 135.8, cast to 135px.
     */
    public final void initBanner() {
        bannerAdapter = new ProductBannerAdapter(bannerList);
        binding.banner.setAdapter(bannerAdapter);
        // The cast assumes the banner's parent is a LinearLayout; other parent types would throw
        // ClassCastException.
        LinearLayout.LayoutParams mLayoutParam = (LinearLayout.LayoutParams) binding.banner.getLayoutParams();
        mLayoutParam.height = (int) ((ScreenUtils.getScreenWidth() - ResUtils.getDimension(R.dimen.dp_32)) * 0.414f);
        binding.banner.setLayoutParams(mLayoutParam);
        binding.banner.setIndicator(new RectangleIndicator(activity));
        binding.banner.setIndicatorNormalWidth(ScreenUtils.dpToPxWithContext(activity, 8));
        binding.banner.setIndicatorSelectedWidth(ScreenUtils.dpToPxWithContext(activity, 20));
        binding.banner.setIndicatorHeight(ScreenUtils.dpToPxWithContext(activity, 2));
        binding.banner.setIndicatorSpace(ScreenUtils.dpToPxWithContext(activity, 4));
        binding.banner.setIndicatorRadius(ScreenUtils.dpToPxWithContext(activity, 0));
        binding.banner.setIndicatorNormalColor(ResUtils.getColor(R.color.c4_dark));
        binding.banner.setIndicatorSelectedColor(ResUtils.getColor(R.color.c1_dark));
    }

    /**
     * A horizontal row whose adapter reads actEntryList by reference. Clicks route on the entry's
     * type string: three values open their own screens, and any other type opens the activity
     * center with that type passed along.
     */
    public final void initEntryList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.productRecycler.setLayoutManager(layoutManager);
        entryAdapter = new ActEntryAdapter(actEntryList);
        binding.productRecycler.setAdapter(entryAdapter);
        entryAdapter.setItemClickListener(new ActEntryAdapter.ActEntryClickListener() {
            @Override
            public void onItemClick(View view, NewProductActEntryBean mActEntry, int pos) {
                if ("0".equals(mActEntry.type)) {
                    ARouter.getInstance().build("/shop/AllProductActivity").navigation();
                } else if ("6".equals(mActEntry.type)) {
                    ARouter.getInstance().build("/shop/product/ProductRankActivity").navigation();
                } else if ("5".equals(mActEntry.type)) {
                    ARouter.getInstance().build("/shop/LotteryDetailActivity").navigation(activity);
                } else {
                    ARouter.getInstance().build("/review/ActiveCenterActivity").withString("key_active_center_select_type", mActEntry.type).navigation();
                }
            }
        });
    }

    /**
     * Creates the focus feed through ARouter with tabId passed both as an int and as a string, and
     * adds it into layout_judge_recycle. commitNowAllowingStateLoss adds it synchronously, so
     * focusFragment is already attached when a refresh later asks the home service to refresh it,
     * and it does not throw if state was already saved.
     */
    public final void initFocusFlow() {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        focusFragment = (Fragment) ARouter.getInstance()
                .build("/home/FocusFlowFragment")
                .withInt("KEY_TAB_TYPE", tabId)
                .withString("key_cateId_id", String.valueOf(tabId))
                .withInt("key_focus_from", 4)
                .navigation();
        transaction.add(R.id.layout_judge_recycle, focusFragment)
                .show(focusFragment)
                .commitNowAllowingStateLoss();
    }

    /**
     * Only pull-to-refresh is enabled; load-more is switched off and its listener is empty. A
     * refresh starts both the product load for tabId and the search-hint load; showNewProducts
     * later finishes the refresh as success or failure.
     */
    public final void initRefresh() {
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(false);
        //设置刷新
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getPresenter().loadNewProducts(tabId, null);
                getPresenter().loadSearchDefault(4);
            }
        });
        //设置加载更多
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }
        });

    }

    public final void initSearchFlipper() {
        //设置搜索监听
        searchBarBinding.vfSearchKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Searching with the hint currently shown by the flipper, or an empty string when
                // it shows nothing.
                View currentView = searchBarBinding.vfSearchKey.getCurrentView();
                String searchContent = currentView == null ? "" : ((TextView) currentView).getText().toString();
                ARouter.getInstance().build("/home/AllSearchActivity")
                        .withInt("key_home_search_type", 2)
                        .withString("key_home_search_result", searchContent)
                        .navigation(activity);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the mediator releases the destroyed TabLayout and ViewPager2; initTabs creates
        // and attaches a new one when the view is built again.
        if (tabMediator != null) {
            tabMediator.detach();
        }
    }

    /**
     * The selection listener is added before the mediator attaches, so tab changes restyle both
     * the old and the new tab.
     */
    public final void initTabs() {
        //切换tab时更新样式
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                styleSelectedTab(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                styleUnselectedTab(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                //ignore
            }
        });

        // Tab Layout 和 View Pager 管理
        tabMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> {
            // Each tab gets the custom layout, its title and its rank type as a tag by position,
            // so tabTitles and tabRankTypes must hold at least as many items as the adapter.
            // Attaching with empty lists creates no tabs; the mediator rebuilds them when
            // showRankTabs notifies the adapter.
            tab.setCustomView(R.layout.shop_item_product_tab_bang);
            if (tab.getCustomView() == null) {
                return;
            }
            TextView mTextView = tab.getCustomView().findViewById(R.id.m_tab_txt);

            mTextView.setText(tabTitles.get(position));
            mTextView.setTag(tabRankTypes.get(position));
            // Tabs are styled here as well as in the listener because the mediator rebuilds tabs
            // without a selection event for the current one.
            if (position == binding.viewPager.getCurrentItem()) {
                styleSelectedTab(tab);
            } else {
                styleUnselectedTab(tab);
            }
        });
        tabMediator.attach();
    }

    /**
     * A null or empty list hides the tabs and the pager. The first non-empty list builds one
     * ProductBangPagerFragment per rank entry with a new id; e.g. three entries on the first
     * instance give ids 10001 to 10003. Later calls ignore the new list's contents and only reload
     * fragments that are already added. Either way the pager returns to the first tab.
     */
    public final void showRankTabs(List<NewProductRankInfoBean> rankInfos) {
        if (rankInfos == null || rankInfos.isEmpty()) {
            binding.tabLayout.setVisibility(View.GONE);
            binding.viewPager.setVisibility(View.GONE);
        } else {
            binding.tabLayout.setVisibility(View.VISIBLE);
            binding.viewPager.setVisibility(View.VISIBLE);

            // Tabs are built only while the tab lists are empty; once filled, the tab count stays
            // fixed for the life of this fragment.
            if (tabFragments.isEmpty() || tabIds.isEmpty() || tabRankTypes.isEmpty() || tabTitles.isEmpty()) {
                final int count = rankInfos.size();
                for (int i = 0; i < count; i++) {
                    final String title = rankInfos.get(i).value;
                    final int rankType = rankInfos.get(i).type;
                    tabTitles.add(title);

                    Fragment fragment = (Fragment) ARouter.getInstance()
                            .build("/shop/product/ProductBangPagerFragment")
                            .withInt("key_tab_id", tabId)
                            .withInt("key_rank_type", rankType)
                            .navigation();
                    tabFragments.add(fragment);
                    tabRankTypes.add(rankType);
                    tabIds.add(idSequence.incrementAndGet());
                }
                // Notifying the adapter is what makes the attached mediator create the tabs.
                tabPagerAdapter.notifyDataSetChanged();
            } else {
                for (Fragment fragment : tabFragments) {
                    ProductBangPagerFragment f = (ProductBangPagerFragment) fragment;
                    // Only added fragments are reloaded, since a fragment the pager has not yet
                    // created has no view to refresh.
                    if (f.isAdded()) {
                        f.lazyLoad();
                    }
                }
            }
            binding.viewPager.setCurrentItem(0);
        }
    }

    /**
     * Must run before initTabs, because the mediator needs the pager's adapter on attach, and
     * before any showRankTabs call, which notifies this adapter.
     */
    public final void initTabPager() {

        tabPagerAdapter = new IdFragmentAdapter(this, tabFragments, tabIds);
        binding.viewPager.setAdapter(tabPagerAdapter);
    }

}
