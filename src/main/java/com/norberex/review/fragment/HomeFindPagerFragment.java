/*
 * Builds a discovery page that shows, under one pull-to-refresh layout, a three-slot activity
 * header, ranking tabs backed by child fragments, a banner, a news block, product topics, lottery
 * and hot-activity rows, and an embedded focus-flow fragment. initView wires every view and
 * adapter once. lazyLoad then asks HomeFindFragmentPresenter for data, and the response arrives in
 * showFindInfo, which refills each section's list in place and shows or hides that section. The
 * adapters hold the same final lists that the fragment mutates, so each refill ends with a notify
 * call. FlipHandler runs a timed loop over the header images using gifUrls, flipState and
 * headerBinding, and that loop is cleared in onDestroyView and before each header reload.
 */
package com.norberex.review.fragment;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.common.adapter.PagerFragmentAdapter2;
import com.norberex.common.banner.indicator.RectangleIndicator;
import com.norberex.common.base.BaseBindingFragment;
import com.norberex.common.service.IHomeService;
import com.norberex.common.service.ILoginService;
import com.norberex.common.widget.drag.DragContainer;
import com.norberex.review.R;
import com.norberex.review.adapter.FindZPaperAdapter;
import com.norberex.review.adapter.RemenHuodongAdapter;
import com.norberex.review.bean.ActLotteryBean;
import com.norberex.home.flow.resp.BannerBean;
import com.norberex.review.bean.HotActBean;
import com.norberex.review.bean.NewsListBean;
import com.norberex.review.bean.ProductTopicBean;
import com.norberex.review.dto.HomeFindRespDto;
import com.norberex.review.presenter.HomeFindFragmentPresenter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.norberex.base.log.Logger;
import app.util.ScreenUtils;
import app.util.TimeUtils;
import app.context.AppContext;
import app.typeface.FontLoader;
import com.norberex.common.listener.DragListener;
import com.norberex.common.view.drag.footer.ArrowFooterDrawer.FooterDrawerBuilder;
import app.review.adapter.ActLotteryAdapter;
import app.review.adapter.BannerAdapter2;
import app.review.adapter.ProductTopicAdapter;
import review.contract.HomeFindView;
import review.binding.FindMainPagerBinding;
import review.binding.ChannelBinding;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import skin.support.content.res.SkinCompatResources;

/**
 * Registered with ARouter under this path, so other modules obtain instances through ARouter
 * navigation rather than a constructor, and the tab id arrives as an autowired extra.
 */
@Route(path = "/review/HomeFindPagerFragment")
public class HomeFindPagerFragment extends BaseBindingFragment<FindMainPagerBinding, HomeFindView, HomeFindFragmentPresenter> implements HomeFindView {

    /**
     * Filled by ARouter injection from the "key_home_find_tab_id" extra. A value of 0 takes the
     * direct load path in lazyLoad and keeps the layout's own hot-activity margin. The value is
     * also forwarded to every ranking child and to the focus-flow fragment.
     */
    @Autowired(name = "key_home_find_tab_id")
    public int tabId = 0;


    //  ================================ 榜单 ============================================
    public List<String> rankTitles = new ArrayList<>();
    /**
     * Created once in setupPager around rankTitles; showFindInfo only swaps its fragment list on
     * each load.
     */
    public PagerFragmentAdapter2 pagerAdapter;
    /**
     * Replaced with a fresh list on every load, holding one child fragment per rank_info entry in
     * the same order as rankTitles.
     */
    public List<Fragment> rankFragments;


    //  ================================ banner ============================================
    public BannerAdapter2 bannerAdapter;
    /**
     * bannerAdapter is given this exact list, so showFindInfo clears and refills it instead of
     * assigning a new one, then calls notifyDataSetChanged.
     */
    public final List<BannerBean> bannerData = new ArrayList<>();

    //  ================================ 产品专题 ============================================

    public ProductTopicAdapter topicAdapter;
    /**
     * Shared with topicAdapter by reference and refilled in place on each load.
     */
    public final List<ProductTopicBean> topicData = new ArrayList<>();


    //  ================================ 抽奖 ============================================
    public ActLotteryAdapter lotteryAdapter;
    /**
     * Shared with lotteryAdapter by reference and refilled in place on each load.
     */
    public final List<ActLotteryBean> lotteryData = new ArrayList<>();

    //  ================================ 热门活动 ============================================
    public RemenHuodongAdapter hotActAdapter;
    /**
     * Shared with hotActAdapter by reference; the item click listener also indexes this list by
     * adapter position.
     */
    public final List<HotActBean> hotActData = new ArrayList<>();


//  ================================ 资讯 ============================================
    public FindZPaperAdapter zPaperAdapter;

    //  ================================ 活动入口 ============================================
    public FlipHandler handler = new FlipHandler(this);
    /**
     * Index, 0 to 2, of the header slot that the next flip message examines. The handler advances
     * it, and showFindInfo resets it to 0 before restarting the loop.
     */
    public int flipState = 0;
    /**
     * 5 * 1000 = 5000 ms. This is how long a GIF slot stays animated before the handler moves on,
     * and also the retry delay after an exception.
     */
    public long flipIntervalMs = 5 * 1000L;
    /**
     * Image URLs of the three header slots in slot order, filled by showFindInfo. Any image URL
     * can appear here; the handler decides by the ".gif"/".GIF" suffix whether a slot animates.
     */
    public final List<String> gifUrls = new ArrayList<>(3);
    /**
     * Assigned from binding.recommendChannel in initView. showFindInfo writes the slot texts here,
     * and the handler writes the slot images.
     */
    public ChannelBinding headerBinding;
    /**
     * The focus-flow child added in addFocusFlowFragment; showFindInfo asks the home service to
     * refresh it after each load.
     */
    public Fragment focusFragment;
    /**
     * Kept so that setupTabs can detach the previous listener before attaching a new one on each
     * reload.
     */
    public TabLayout.OnTabSelectedListener tabSelectedListener;

    /**
     * Cycles through the three activity entries, animating whichever one is a GIF.
     */
    public static class FlipHandler extends Handler {
        /**
         * Held weakly, so queued messages do not keep the fragment reachable; once it is
         * collected, handleMessage simply returns.
         */
        public final WeakReference<HomeFindPagerFragment> fragmentRef;

        /**
         * The no-argument Handler constructor binds to the looper of the constructing thread,
         * which is the thread that creates the fragment, because this runs from a field
         * initializer.
         */
        public FlipHandler(HomeFindPagerFragment fragment) {
            super();
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            HomeFindPagerFragment fragment = this.fragmentRef.get();
            if (fragment == null) {
                return;
            }

            // Only this message code drives the flip loop, and every other what value is ignored.
            // Each case advances flipState before loading anything, so the next message always
            // examines the next slot.
            if (msg.what == -65531) {
                try {
                    // Trace with URLs [a.gif, b.png, c.png] and state 0. The first message sets
                    // the state to 1, animates slot 1 and re-posts after 5000 ms. State 1 sets it
                    // to 2; b.png is not a GIF, so a message is posted at once. State 2 sets it to
                    // 0; c.png is skipped at once too. The next message animates slot 1 again, so
                    // only GIF slots get display time.
                    switch (fragment.flipState) {
                        case 0:
                            fragment.flipState = 1;
                            // When slot 1 holds a GIF, it is loaded with loadImageOptions while
                            // the other two slots are reloaded as 500 thumbnails, so only one slot
                            // animates at a time. A non-GIF slot is passed over with an undelayed
                            // message.
                            if (fragment.gifUrls.get(0).endsWith(".gif")||fragment.gifUrls.get(0).endsWith(".GIF")) {
                                ImageLoaderHelper.loadImageOptions(fragment.gifUrls.get(0), fragment.headerBinding.imgChannelLogo1, null, true);
                                ImageLoaderHelper.loadImageThumbnail500(fragment.gifUrls.get(1), fragment.headerBinding.imgChannelLogo2, null, true);
                                ImageLoaderHelper.loadImageThumbnail500(fragment.gifUrls.get(2), fragment.headerBinding.imgChannelLogo3, null, true);
                                sendEmptyMessageDelayed(-65531, fragment.flipIntervalMs);
                            } else {
                                sendEmptyMessage(-65531);
                            }

                            return;
                        case 1:
                            fragment.flipState = 2;
                            // Same pattern for slot 2: it animates, and slots 1 and 3 fall back to
                            // thumbnails.
                            if (fragment.gifUrls.get(1).endsWith(".gif")||fragment.gifUrls.get(1).endsWith(".GIF")) {
                                ImageLoaderHelper.loadImageThumbnail500(fragment.gifUrls.get(0), fragment.headerBinding.imgChannelLogo1, null, true);
                                ImageLoaderHelper.loadImageOptions(fragment.gifUrls.get(1), fragment.headerBinding.imgChannelLogo2, null, true);
                                ImageLoaderHelper.loadImageThumbnail500(fragment.gifUrls.get(2), fragment.headerBinding.imgChannelLogo3, null, true);
                                sendEmptyMessageDelayed(-65531, fragment.flipIntervalMs);
                            } else {
                                sendEmptyMessage(-65531);
                            }
                            return;
                        case 2:
                            fragment.flipState = 0;
                            // Same pattern for slot 3, and the state wraps back to 0.
                            if (fragment.gifUrls.get(2).endsWith(".gif")||fragment.gifUrls.get(2).endsWith(".GIF")) {
                                ImageLoaderHelper.loadImageThumbnail500(fragment.gifUrls.get(0), fragment.headerBinding.imgChannelLogo1, null, true);
                                ImageLoaderHelper.loadImageThumbnail500(fragment.gifUrls.get(1), fragment.headerBinding.imgChannelLogo2, null, true);
                                ImageLoaderHelper.loadImageOptions(fragment.gifUrls.get(2), fragment.headerBinding.imgChannelLogo3, null, true);
                                sendEmptyMessageDelayed(-65531, fragment.flipIntervalMs);
                            } else {
                                sendEmptyMessage(-65531);
                            }
                            return;
                        default:
                    }
                } catch (Exception e) {
                    // Any exception, for example indexing gifUrls before it holds three URLs, is
                    // logged, and the loop retries after flipIntervalMs instead of stopping.
                    Logger.e(Log.getStackTraceString(e));
                    sendEmptyMessageDelayed(-65531, fragment.flipIntervalMs);
                }

            }
        }
    }


    @Override
    public void initView(View rootView) {
        // headerBinding must be set before any load, because showFindInfo and the handler both use
        // it. The setup calls create every adapter that showFindInfo later notifies.
        headerBinding = binding.recommendChannel;
        setupRefresh();
        setupBanner();
        setupTopicList();
        setupLotteryList();
        setupHotActivities();
        // setupPager has to run before the first showFindInfo, which calls
        // pagerAdapter.setFragments without a null check.
        setupPager();
        // Done last. Because the transaction commits synchronously, focusFragment is attached
        // before any load result can reach showFindInfo.
        addFocusFlowFragment();

        // The bottom drag container gets a footer drawn in colors c20 and tv9, 100 high with no
        // spacing. Dragging past the bottom fires the listener set in initListener.
        DragContainer mBottomDragContainer = binding.dragContainer;
        FooterDrawerBuilder footerDrawable = new FooterDrawerBuilder(activity, AppContext.getColor(R.color.c20));
        footerDrawable.setFooterSpacing(0);
        footerDrawable.setFooterHeight(100);
        footerDrawable.setTextColor(AppContext.getColor(R.color.tv9));
        mBottomDragContainer.setFooterDrawer(footerDrawable.build());

    }


    @Override
    public void initListener() {
        super.initListener();
        // The lottery header and the bottom drag (below) both open ActiveCenterActivity with
        // select type "5". The hot-activity header opens it without a type.
        binding.lotteryLayout.setOnClickListener(v -> {
            ARouter.getInstance().build("/review/ActiveCenterActivity")
                    .withString("key_active_center_select_type", "5")
                    .navigation();
        });
        binding.hotActivityLayout.setOnClickListener(v -> {
            ARouter.getInstance().build("/review/ActiveCenterActivity").navigation();
        });
        binding.paperLayout.setOnClickListener(v -> {
            ARouter.getInstance().build("/circle/ZPaperActivity").navigation();
        });

        binding.dragContainer.setDragListener(new DragListener() {
                                      @Override
                                      public void onDragEvent() {
                                          ARouter.getInstance().build("/review/ActiveCenterActivity")
                                                  .withString("key_active_center_select_type", "5")
                                                  .navigation();

                                      }
                                  }
        );
    }

    @Override
    public HomeFindFragmentPresenter createPresenter() {
        return new HomeFindFragmentPresenter();
    }


    @Override
    public void lazyLoad() {
        // Tab 0 calls the presenter directly. Other tabs call autoRefresh, which shows the refresh
        // header and reaches the same presenter call through the listener set in setupRefresh.
        if (tabId == 0) {
            getPresenter().loadFindData(null, tabId);
        } else {
            binding.contentRefreshLayout.autoRefresh();
        }
    }


    @Override
    public void showFindInfo(HomeFindRespDto respDto) {
        // A null response only ends the refresh as failed; every section keeps whatever it showed
        // before.
        if (respDto == null) {
            binding.contentRefreshLayout.finishRefresh(false);
            return;
        }

        //  活动入口
        if (respDto.act_entry != null && respDto.act_entry.size() == 3) {
            // The header is filled only when act_entry has exactly three items. Pending flips are
            // removed first, so the old loop cannot read gifUrls while it is being cleared and
            // refilled, and flipState restarts at slot 1.
            handler.removeCallbacksAndMessages(null);
            gifUrls.clear();
            flipState = 0;
            headerBinding.getRoot().setVisibility(View.VISIBLE);
            headerBinding.tvChannelName1.setText(respDto.act_entry.get(0).getTitle());
            headerBinding.tvChannelDesc1.setText(respDto.act_entry.get(0).getDescript());
            // Every slot first gets a static 500 thumbnail; the flip loop swaps in the animated
            // load afterwards.
            ImageLoaderHelper.loadImageThumbnail500(respDto.act_entry.get(0).getImg(), headerBinding.imgChannelLogo1, null, true);

            headerBinding.tvChannelName2.setText(respDto.act_entry.get(1).getTitle());
            headerBinding.tvChannelDesc2.setText(respDto.act_entry.get(1).getDescript());
            ImageLoaderHelper.loadImageThumbnail500(respDto.act_entry.get(1).getImg(), headerBinding.imgChannelLogo2, null, true);

            headerBinding.tvChannelName3.setText(respDto.act_entry.get(2).getTitle());
            headerBinding.tvChannelDesc3.setText(respDto.act_entry.get(2).getDescript());
            ImageLoaderHelper.loadImageThumbnail500(respDto.act_entry.get(2).getImg(), headerBinding.imgChannelLogo3, null, true);

            // gifUrls has to hold all three URLs before the first message is sent, or the
            // handler's get calls would fail and fall into its retry path.
            gifUrls.add(respDto.act_entry.get(0).getImg());
            gifUrls.add(respDto.act_entry.get(1).getImg());
            gifUrls.add(respDto.act_entry.get(2).getImg());
            // Starts the flip loop immediately at slot 1.
            handler.sendEmptyMessage(-65531);

            // Each slot click opens ActiveCenterActivity, passing that entry's own type as the
            // selected type. The lambdas capture respDto, so they keep the response of the load
            // that set them.
            headerBinding.channel1.setOnClickListener(view ->
                    ARouter.getInstance().build("/review/ActiveCenterActivity").
                        withString("key_active_center_select_type", respDto.act_entry.get(0).getType()).navigation(activity));
            headerBinding.channel2.setOnClickListener(view ->
                    ARouter.getInstance().build("/review/ActiveCenterActivity").
                        withString("key_active_center_select_type", respDto.act_entry.get(1).getType()).navigation(activity));
            headerBinding.channel3.setOnClickListener(view ->
                    ARouter.getInstance().build("/review/ActiveCenterActivity").
                        withString("key_active_center_select_type", respDto.act_entry.get(2).getType()).navigation(activity));
        } else {
            // With anything other than three entries, the whole header is hidden.
            headerBinding.getRoot().setVisibility(View.GONE);
        }

        //  榜单tab
        binding.tabLayout.setVisibility(View.VISIBLE);
        binding.viewPager.setVisibility(View.VISIBLE);
        // rankFragments gets a new list, but rankTitles is cleared and refilled in place, because
        // that instance is the one handed to the adapter in setupPager.
        rankFragments = new ArrayList<>();
        rankTitles.clear();
        if (respDto.rank_info != null && !respDto.rank_info.isEmpty()) {
            final List<HomeFindRespDto.RankInfo> rankInfos = respDto.rank_info;
            for (int i = 0; i < rankInfos.size(); i++) {
                rankTitles.add(rankInfos.get(i).value);
                // Each ranking child is built through ARouter with this page's tabId and the
                // rank's type, and its title comes from the rank's value.
                Fragment fragment = (Fragment) ARouter.getInstance().build("/review/HomeFindBangPagerFragment")
                        .withInt("key_home_find_tab_id", tabId)
                        .withInt("key_home_find_rank_info_type", rankInfos.get(i).type)
                        .navigation();
                rankFragments.add(fragment);
            }
            // The order matters: the adapter gets its fragments first, then setupTabs rebuilds the
            // tabs from the pager and rankTitles, and then page 0 is selected.
            pagerAdapter.setFragments(rankFragments);
            setupTabs();
            binding.viewPager.setCurrentItem(0);
        } else {
            // With no rank_info, both the tab strip and the pager are hidden.
            binding.tabLayout.setVisibility(View.GONE);
            binding.viewPager.setVisibility(View.GONE);
        }

        //  banner
        if (respDto.bannerList != null && !respDto.bannerList.isEmpty()) {
            bannerData.clear();
            bannerData.addAll(respDto.bannerList);
            bannerAdapter.notifyDataSetChanged();
            binding.banner.setVisibility(View.VISIBLE);
            // After refilling the shared list and notifying the adapter, the banner is shown at
            // item 1 and autoplay is started. An empty or missing bannerList stops autoplay before
            // hiding the banner.
            binding.banner.setCurrentItem(1);
            binding.banner.start();
        } else {
            binding.banner.stop();
            binding.banner.setVisibility(View.GONE);
        }


        //  资讯
        updateNews(respDto.isNews, respDto.time, respDto.newsList);


        //  topic
        if (respDto.product_topic != null && !respDto.product_topic.isEmpty()) {
            // The topic row is shown only for a non-empty product_topic, and its list is refilled
            // in place before topicAdapter is notified.
            binding.chanpinRecycler.setVisibility(View.VISIBLE);
            topicData.clear();
            topicData.addAll(respDto.product_topic);
            lotteryAdapter.setStartTime(System.currentTimeMillis());
            topicAdapter.notifyDataSetChanged();
        } else {
            binding.chanpinRecycler.setVisibility(View.GONE);
        }

        //  lottery title
        if (respDto.act_lottery != null && respDto.act_lottery.list != null && !respDto.act_lottery.list.isEmpty()) {
            // The lottery header and the lottery row test the same condition, so they are always
            // shown or hidden together. The title and the "more" text come from the response.
            binding.lotteryLayout.setVisibility(View.VISIBLE);
            binding.lotteryTitleText.setText(respDto.act_lottery.lottery_title);
            binding.lotteryMoreText.setText(respDto.act_lottery.desc);
        } else {
            binding.lotteryLayout.setVisibility(View.GONE);
        }

        //  lottery
        if (respDto.act_lottery != null && respDto.act_lottery.list != null && !respDto.act_lottery.list.isEmpty()) {
            // lotteryData is refilled in place and lotteryAdapter is notified only when the list
            // is non-empty.
            binding.lotteryRecycler.setVisibility(View.VISIBLE);
            lotteryData.clear();
            lotteryData.addAll(respDto.act_lottery.list);
            lotteryAdapter.notifyDataSetChanged();
        } else {
            binding.lotteryRecycler.setVisibility(View.GONE);
        }

        //  hot act title
        if (respDto.hot_act != null && !respDto.hot_act.isEmpty()) {
            // The hot-activity header and row also share one condition; the header texts are fixed
            // literals, not response fields.
            binding.hotActivityLayout.setVisibility(View.VISIBLE);
            binding.hotActivityTitleText.setText("热门活动");
            binding.hotActivityMoreText.setText("全部");
        } else {
            binding.hotActivityLayout.setVisibility(View.GONE);
        }

        //  hot act
        if (respDto.hot_act != null && !respDto.hot_act.isEmpty()) {
            binding.hotActivityRecycler.setVisibility(View.VISIBLE);
            hotActData.clear();
            hotActData.addAll(respDto.hot_act);
            hotActAdapter.notifyDataSetChanged();
        } else {
            binding.hotActivityRecycler.setVisibility(View.GONE);
        }

        //  关注list
        if (focusFragment != null){
            // The focus-flow child is refreshed through the home service on every successful load
            // rather than reloading itself.
            IHomeService iHomeService = (IHomeService) ARouter.getInstance().build("/home/HomeServiceImpl").navigation();
            iHomeService.refreshHome(focusFragment);
        }

        // Reached only for a non-null response: the scroll content is made visible and the refresh
        // is closed as successful.
        binding.scrollView.setVisibility(View.VISIBLE);
        binding.contentRefreshLayout.finishRefresh(true);
    }

    @Override
    public FindMainPagerBinding inflateBinding(LayoutInflater inflater) {
        return FindMainPagerBinding.inflate(inflater);
    }

    @Override
    public boolean needArouterInject() {
        return true;
    }

    public final void setupPager() {
        // Built with the rankTitles instance itself, which showFindInfo later mutates.
        pagerAdapter = new PagerFragmentAdapter2(getChildFragmentManager(), rankTitles);
        binding.viewPager.setAdapter(pagerAdapter);
    }

    public final void setupTabs() {
        // Tabs are cleared and then rebuilt from the pager, so each reload yields exactly one tab
        // per ranking page.
        binding.tabLayout.removeAllTabs();
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        for (int i = 0; i < rankTitles.size(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(R.layout.review_item_tab_bang);
                if (tab.getCustomView() != null) {
                    TextView tv_title = tab.getCustomView().findViewById(R.id.tv_tab_index_title);
                    String name = rankTitles.get(i);
                    tv_title.setText(name);
                    // The first tab gets the selected style (20sp, color review_c8, black_title
                    // font). The others get the unselected style (16sp, review_c9,
                    // notosanssc_regular). The listener below applies the same two styles on
                    // selection changes.
                    if (tab.getPosition() == 0) {
                        tab.select();
                        tv_title.setTextSize(20);
                        tv_title.setTextColor(SkinCompatResources.getColor(activity, R.color.review_c8));
                        tv_title.setTypeface(FontLoader.getInstance().loadTypeface(activity, "fonts/black_title.ttf"));
                        tv_title.setIncludeFontPadding(false);
                        tv_title.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    } else {
                        tv_title.setTextSize(16);
                        tv_title.setTextColor(SkinCompatResources.getColor(activity, R.color.review_c9));
                        tv_title.setTypeface(FontLoader.getInstance().loadTypeface(activity, "fonts/notosanssc_regular.otf"));
                        tv_title.setIncludeFontPadding(false);
                        tv_title.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                }
            }
        }
        // Without this removal, every reload would stack one more listener on the same TabLayout.
        if (tabSelectedListener != null){
            binding.tabLayout.removeOnTabSelectedListener(tabSelectedListener);
        }
        tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs without a custom view, which setupTabs leaves unstyled, are ignored.
                if (tab.getCustomView() == null) return;
                TextView tv_title = tab.getCustomView().findViewById(R.id.tv_tab_index_title);
                tv_title.setTextSize(20);
                tv_title.setTextColor(SkinCompatResources.getInstance().getColor(R.color.review_c8));
                tv_title.setTypeface(FontLoader.getInstance().loadTypeface(activity, "fonts/black_title.ttf"));
                tv_title.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) return;
                TextView tv_title = tab.getCustomView().findViewById(R.id.tv_tab_index_title);
                tv_title.setTextSize(16);
                tv_title.setTextColor(SkinCompatResources.getInstance().getColor(R.color.review_c9));
                tv_title.setTypeface(FontLoader.getInstance().loadTypeface(activity, "fonts/notosanssc_regular.otf"));
                tv_title.setIncludeFontPadding(false);
                tv_title.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener);
    }

    public final void setupBanner() {
        bannerAdapter = new BannerAdapter2(bannerData);
        binding.banner.setAdapter(bannerAdapter);


        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.banner.getLayoutParams();
        // The banner height is screen width * 9 / 16, using integer division; a 1080 px wide
        // screen gives 9720 / 16 = 607 px.
        layoutParams.height = ScreenUtils.getScreenWidth() * 9 / 16;
        binding.banner.setLayoutParams(layoutParams);

        // Indicator sizes are given in dp and converted to pixels: 8 normal width, 20 selected
        // width, 2 height, 4 spacing and 0 radius.
        binding.banner.setIndicator(new RectangleIndicator(activity));
        binding.banner.setIndicatorNormalWidth(ScreenUtils.dpToPxWithContext(activity, 8));
        binding.banner.setIndicatorSelectedWidth(ScreenUtils.dpToPxWithContext(activity, 20));
        binding.banner.setIndicatorHeight(ScreenUtils.dpToPxWithContext(activity, 2));
        binding.banner.setIndicatorSpace(ScreenUtils.dpToPxWithContext(activity, 4));
        binding.banner.setIndicatorRadius(ScreenUtils.dpToPxWithContext(activity, 0));
        binding.banner.setIndicatorNormalColor(AppContext.getColor(R.color.c4_dark));
        binding.banner.setIndicatorSelectedColor(AppContext.getColor(R.color.c1_dark));

    }

    public final void setupTopicList() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        binding.chanpinRecycler.setLayoutManager(layoutManager);
        topicAdapter = new ProductTopicAdapter(topicData);
        binding.chanpinRecycler.setAdapter(topicAdapter);

        topicAdapter.setItemClickListener(new ProductTopicAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(View view, ProductTopicBean bean, int position) {
                // Type "1" opens the full product list, and any other type, null included, opens
                // that topic's details flagged as coming from this page. The constant-first equals
                // call cannot throw on a null type.
                if ("1".equals(bean.type)) {
                    ARouter.getInstance().build("/shop/AllProductActivity")
                            .navigation();
                } else {
                    ARouter.getInstance().build("/shop/TopicDetailsActivity")
                            .withBoolean("key_shop_topic_from_find", true)
                            .withString("key_shop_topic_id", bean.topic_id)
                            .navigation();
                }
            }
        });
    }

    public final void setupLotteryList() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        binding.lotteryRecycler.setLayoutManager(layoutManager);
        lotteryAdapter = new ActLotteryAdapter(lotteryData);
        binding.lotteryRecycler.setAdapter(lotteryAdapter);
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending flip messages are removed so the handler cannot write to image views of a
        // destroyed view.
        handler.removeCallbacksAndMessages(null);
        // Nulling the adapter makes the next updateNews after view recreation build a new adapter
        // for the new RecyclerView instead of updating one bound to the old view.
        zPaperAdapter = null;
    }

    public final void addFocusFlowFragment() {
        // The focus-flow fragment is created through ARouter with tabId, passed both as an int and
        // as a string category id, and with source code 4, then placed into layout_judge_recycle.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        String focusFlowFragmentPath = "/home/FocusFlowFragment";
        focusFragment = (Fragment) ARouter.getInstance().build(focusFlowFragmentPath)
                .withInt("KEY_TAB_TYPE", tabId)
                .withString("key_cateId_id", String.valueOf(tabId))
                .withInt("key_focus_from", 4)
                .navigation();
        Fragment fragment = focusFragment;
        // Added, shown and committed now, tolerating state loss, so the child exists as soon as
        // initView returns.
        transaction.add(R.id.layout_judge_recycle, fragment).show(fragment).commitNowAllowingStateLoss();
    }

    public final void setupHotActivities() {
        // Only tabs other than 0 push the hot-activity block down by dp_24.
        if(tabId!= 0) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.hotActivityLayout.getLayoutParams();
            layoutParams.topMargin = AppContext.getDimen(R.dimen.dp_24);
            binding.hotActivityLayout.setLayoutParams(layoutParams);
        }

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        binding.hotActivityRecycler.setLayoutManager(layoutManager);
        hotActAdapter = new RemenHuodongAdapter(hotActData);
        binding.hotActivityRecycler.setAdapter(hotActAdapter);
        hotActAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The bean is read from hotActData by adapter position, which stays valid because the
            // adapter and this method share that list.
            HotActBean bean = hotActData.get(position);
            // Type 4 opens HengPingInfoActivity with the id parsed as an int. Type 1 opens
            // TopicActiveActivity, and every other type opens TrialActiveActivity; both receive
            // the id and type as strings.
            if(bean.type == 4){
                ARouter.getInstance().build("/review/HengPingInfoActivity")
                        .withInt("key_hengping_id", Integer.parseInt(bean.id))
                        .navigation();
            }else if(bean.type == 1){
                ARouter.getInstance().build("/circle/TopicActiveActivity")
                        .withString("topic_detail_id", bean.id)
                        .withString("topic_detail_type", String.valueOf(bean.type))
                        .navigation();
            }else {
                ARouter.getInstance().build("/circle/TrialActiveActivity")
                        .withString("topic_detail_id", bean.id)
                        .withString("topic_detail_type", String.valueOf(bean.type))
                        .navigation();
            }
        });
    }

    public final void setupRefresh() {
        // Only pull-to-refresh is enabled. Each refresh reloads the whole page for the current
        // tabId through the same presenter call as lazyLoad.
        binding.contentRefreshLayout.setEnableRefresh(true);
        binding.contentRefreshLayout.setEnableLoadMore(false);
        binding.contentRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getPresenter().loadFindData(null, tabId);
            }
        });
        binding.contentRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });
    }

    public final void updateNews(boolean isNews, long time, List<NewsListBean> newsLists){
        // When isNews is false, the news block is hidden and neither the adapter nor its data is
        // touched.
        if (!isNews){
            binding.paperLayout.setVisibility(View.GONE);
            return;
        }else {
            binding.paperLayout.setVisibility(View.VISIBLE);
        }

        // 更新资讯
        TimeUtils.formatTimestamp(time, "MM.dd");
        String newsDate = " " + TimeUtils.getWeekdayName(time);
        binding.paperTimeText.setText("更多");
        // The adapter and its click listener are created once per view; later loads only replace
        // the data through setList.
        if (zPaperAdapter == null) {
            zPaperAdapter = new FindZPaperAdapter(newsLists);
            // The news list is laid out vertically, unlike the horizontal rows above.
            binding.paperRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.paperRecycler.setAdapter(zPaperAdapter);
            zPaperAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // The item is read from the adapter's current data, so clicks after a setList
                    // reload open the new items. master_type and type are turned into strings
                    // before routing with the cid.
                    NewsListBean item = (NewsListBean) adapter.getData().get(position);
                    ((ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation())
                            .openContentRoute(activity, "" + item.master_type, "" + item.type, item.cid);
                }
            });
        } else {
            zPaperAdapter.setList(newsLists);
        }

    }
}
