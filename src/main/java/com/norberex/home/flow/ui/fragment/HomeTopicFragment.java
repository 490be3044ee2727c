/*
 * Builds a home page from a banner carousel, a horizontal topic list, category entries, a single
 * ad strip, rotating search hints and an embedded FocusFlowFragment. initView creates the adapters
 * and child fragment, initListener wires the clicks, pull-to-refresh and the drag gesture, and
 * lazyLoad starts the first refresh. Every refresh path goes through the SmartRefreshLayout:
 * refreshContent and refreshWithKeyword scroll to the top and call autoRefresh after 300 ms. The
 * refresh listener then reloads the focus flow, asks the presenter for topics and fetches the ad.
 * The presenter answers through showDiscovery, which fills the banner, categories and topics, and
 * main-thread EventBus events can force refreshes or swap the search hints.
 */
package com.norberex.home.flow.ui.fragment;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basebean.RespAdvertiseSource;
import com.norberex.basebean.SearchDefault;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.common.banner.indicator.RectangleIndicator;
import com.norberex.common.base.BaseBindingFragment;
import com.norberex.common.presenter.AdvertisePresenter;
import com.norberex.common.service.ILoginService;
import com.norberex.common.widget.drag.DragContainer;
import com.norberex.home.R;
import com.norberex.home.content.resp.RespTopicIndex;
import com.norberex.home.flow.adapter.find.TopicStringAdapter;
import com.norberex.home.flow.presenter.HomeTopicPresenter;
import com.norberex.home.flow.resp.BannerBean;
import com.norberex.home.flow.resp.DiscoveryBean;
import com.norberex.home.flow.resp.RespTabsBean;
import com.norberex.player.SuperPlayerManager;

import app.home.binding.HomeTopicBinding;
import app.net.callback.AdvertiseSourceCallback;
import app.net.callback.IntResultCallback;
import app.common.util.ListUtils;
import app.context.AppContext;
import app.scroll.ScrollEndChecker;
import com.norberex.common.view.drag.footer.ArrowFooterDrawer.FooterDrawerBuilder;
import app.ui.binding.SearchFlipperBinding;
import app.util.holder.ValueHolder;
import home.flow.mvp.DiscoveryView;
import com.norberex.common.listener.DragListener;
import f.r.f.d.a.topic.TopicAdapter;
import f.r.f.d.a.topic.TopicBannerAdapter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import app.util.ScreenUtils;
import com.norberex.basecore.util.SpUtils;
import com.norberex.constant.app.EventType;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import skin.support.content.res.SkinCompatResources;

/**
 * The route path lets ARouter look up this fragment by string instead of by class.
 */
@Route(path = "/home/HomeTopicFragment")
public class HomeTopicFragment extends BaseBindingFragment<HomeTopicBinding, DiscoveryView, HomeTopicPresenter> implements DiscoveryView, View.OnClickListener {
    /**
     * Holds the same list instance as topicList, so setupTopics must mutate that list in place
     * rather than replace it.
     */
    public TopicAdapter topicAdapter;
    /**
     * Created in initView; setupTopics returns early while it is still null.
     */
    public List<RespTopicIndex.TopicBean> topicList;
    /**
     * Set to the included search layout in initView and nulled in onDestroyView, which is why the
     * search code checks it for null.
     */
    public SearchFlipperBinding searchBinding;
    public FocusFlowFragment focusFlowFragment;
    public ArrayList<RespTabsBean> tabs;
    public AdvertisePresenter advertisePresenter;
    public ILoginService loginService;
    /**
     * One-shot category id for the next refresh: refreshWithKeyword sets it, and the refresh
     * listener uses it once and then resets it to empty.
     */
    public String searchKeyword;

    // 提交广告操作，结束后隐藏广告位
    public final void loadBannerAd(String failCount, int showType) {
        // The first argument is the ad id in both callers here; with no presenter or an empty id,
        // nothing is reported and the strip is just hidden.
        if (advertisePresenter != null && !TextUtils.isEmpty(failCount)) {
            // showType is 3 when the ad image is tapped and 2 when the close icon is tapped; the
            // strip is hidden only after the report returns a result.
            advertisePresenter.reportAdvertise(failCount, "homeBanner", showType, new IntResultCallback() {
                @Override
                public void onResult(int result) {
                    if (binding.frSingleBanner != null && binding.frSingleBanner.getVisibility() == View.VISIBLE) {
                        binding.frSingleBanner.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            if (binding.frSingleBanner != null && binding.frSingleBanner.getVisibility() == View.VISIBLE) {
                binding.frSingleBanner.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public HomeTopicPresenter createPresenter() {
        return new HomeTopicPresenter();
    }

    @Override
    public HomeTopicBinding inflateBinding(LayoutInflater layoutInflater) {
        return HomeTopicBinding.inflate(layoutInflater);
    }

    @Override
    public void initView(View rootView) {
        topicList = new ArrayList<>();
        // Bound to this view like the main presenter, so the ad calls below report back while the
        // fragment is attached.
        advertisePresenter = new AdvertisePresenter();
        bindPresenter(advertisePresenter, this);
        searchBinding = binding.layoutHomeSearch;

        // 设置拖拽容器的footer
        DragContainer ptrLayout = binding.rvDragView;
        // The footer drawn when the drag container is pulled past its end; the drag triggers the
        // MyCircleActivity jump set in initListener.
        FooterDrawerBuilder arrowDrawerBuilder = new FooterDrawerBuilder(activity, AppContext.getColor(R.color.c20));
        arrowDrawerBuilder.setFooterSpacing(0.0F);
        arrowDrawerBuilder.setFooterHeight(100.0F);
        arrowDrawerBuilder.setTextColor(AppContext.getColor(R.color.tv9));
        ptrLayout.setFooterDrawer(arrowDrawerBuilder.build());

        // Horizontal list that shows topicList through topicAdapter.
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        binding.circleLv.setLayoutManager(manager);
        topicAdapter = new TopicAdapter(topicList);
        binding.circleLv.setAdapter(topicAdapter);
        // 设置登录服务
        loginService = (ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation();
        // 重置banner图尺寸比例
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.bannerRl.getLayoutParams();
        // Keeps the banner at a 9:16 height to width ratio; on a 1080 px wide screen the height is
        // 1080 * 0.5625 = 607.5, cast to 607.
        params.height = (int) (ScreenUtils.getScreenWidth() * 0.5625f);
        binding.bannerRl.setLayoutParams(params);
        // A ripple placeholder on the banner until data arrives; showDiscovery calls releaseRipple
        // once the presenter responds.
        startRipples(binding.bannerRl);

        // Must run after the views exist, because the child fragment is added into
        // layout_judge_recycle.
        initFocusFlow();
    }


    public final void initFocusFlow() {
        // Runs only once per instance, so repeated calls keep the first child fragment.
        if (focusFlowFragment != null) {
            return;
        }
        try {
            focusFlowFragment = (FocusFlowFragment) ARouter.getInstance().build("/home/FocusFlowFragment").withInt("key_focus_from", 5).navigation();
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            // An already attached instance is only shown; otherwise any stale entry is removed
            // before adding it into the container.
            if (focusFlowFragment.isAdded()) {
                transaction.show(focusFlowFragment);
            } else {
                transaction.remove(focusFlowFragment);
                transaction.add(com.norberex.home.R.id.layout_judge_recycle, focusFlowFragment);
            }
            // Commits at once so focusFlowFragment is attached before the refresh listener calls
            // it, and allows loss of state after onSaveInstanceState.
            transaction.commitNowAllowingStateLoss();
        } catch (Exception e) {
            // A failed lookup, cast or commit is only printed, and the page then refreshes without
            // the focus flow.
            e.printStackTrace();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.paperTime.setOnClickListener(this);
        // 下拉刷新
        binding.smartRl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // autoRefresh fires after a 300 ms timer, so the view may already be destroyed by
                // the time the listener runs.
                if (binding == null) return;
                // The spinner closes after 300 ms whether or not the loads below have finished.
                refreshLayout.finishRefresh(300);

                if (focusFlowFragment != null) {
                    // An empty keyword means a normal refresh; a keyword from refreshWithKeyword
                    // is used once and then cleared, so the next pull refreshes everything.
                    if (TextUtils.isEmpty(searchKeyword)) {
                        focusFlowFragment.refreshData();
                    } else {
                        focusFlowFragment.refreshByCateId(searchKeyword);
                        searchKeyword = "";
                    }
                }
                // 刷新页面数据
                getPresenter().loadTopics();
                loadAdvertise();
                binding.scrollView.scrollTo(0, 0);
            }
        });
        // item 点击
        topicAdapter.setItemClickListener(new TopicAdapter.OnTopicClickListener() {
            @Override
            public void onTopicClick(View itemView, RespTopicIndex.TopicBean item, int i) {
                if (item != null && loginService != null) {
                    String actionType = item.getAction_type();
                    String value = item.getAction_data();
                    String type = item.getContent_type();
                    // Only a non-null value other than "0" marks the topic unread, for example "3"
                    // gives true while "0" or null give false.
                    boolean hasRedSpot = item.getRed_spot() != null && !TextUtils.equals(item.getRed_spot(), "0");
                    Postcard postcard = loginService.buildLinkRoute(actionType, type, value);
                    if (postcard != null) {
                        // If the service builds no route for this action, the tap does nothing.
                        postcard.withBoolean("key_shop_topic_unread", hasRedSpot).navigation();
                    }
                }
            }
        });
        // 上拉进入圈子
        binding.rvDragView.setDragListener(new DragListener() {
            @Override
            public void onDragEvent() {
                ARouter.getInstance().build("/circle/MyCircleActivity").navigation();
            }
        });
        // 圈子更多
        binding.tvTopicAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/circle/MyCircleActivity").navigation();
            }
        });
        // 搜索
        searchBinding.linearContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a current hint view the search screen opens without preset text or
                // category.
                if (searchBinding == null || searchBinding.vfSearchKey.getCurrentView() == null) {
                    ARouter.getInstance().build("/home/AllSearchActivity").navigation(activity);
                    return;
                }

                // Each hint TextView carries its text and, as its tag, the type set in
                // showSearchHints; both go to the search screen as extras.
                String hint = ((TextView) searchBinding.vfSearchKey.getCurrentView()).getText().toString();
                String type = (String) ((TextView) searchBinding.vfSearchKey.getCurrentView()).getTag();
                ARouter.getInstance().build("/home/AllSearchActivity")
                        .withString("key_home_search_result", hint).withString("key_home_search_category", type)
                        .navigation(activity);
            }
        });
    }

    // 加载广告
    public final void loadAdvertise() {
        if (advertisePresenter != null) {
            // Asks for ad sources with the arguments 22 and 1; only the first returned entry is
            // displayed.
            advertisePresenter.getAdvertiseSources(22, 1, new AdvertiseSourceCallback() {
                @Override
                public void onFail(String message) {
                    // On failure the ad strip is hidden if it was visible; binding is checked
                    // because the reply can arrive after the view is gone.
                    if (binding != null && binding.frSingleBanner.getVisibility() == View.VISIBLE) {
                        binding.frSingleBanner.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onResult(List<RespAdvertiseSource> list) {
                    // An empty or null list hides the strip; a null first entry leaves its
                    // visibility unchanged.
                    if (!ListUtils.isNotEmpty(list)) {
                        binding.frSingleBanner.setVisibility(View.GONE);
                    } else {
                        RespAdvertiseSource respAdvertiseSource = list.get(0);
                        if (respAdvertiseSource != null) {
                            binding.frSingleBanner.setVisibility(View.VISIBLE);
                            // The image fills the screen width minus dp_32, and its height is that
                            // width divided by the integer quotient dp_343 / dp_64.
                            int imgWidth = ScreenUtils.getScreenWidth() - AppContext.getDimen(R.dimen.dp_32);
                            int ratioWidth = AppContext.getDimen(R.dimen.dp_343);
                            int ratioHeight = AppContext.getDimen(R.dimen.dp_64);
                            int intrinsic = ratioWidth / ratioHeight;
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.ivSingleBanner.getLayoutParams();
                            layoutParams.width = imgWidth;
                            layoutParams.height = imgWidth / intrinsic;
                            binding.ivSingleBanner.setLayoutParams(layoutParams);
                            ImageLoaderHelper.loadUrlBitmap(respAdvertiseSource.getImg(), binding.ivSingleBanner, 8.0F, true, true);
                            // 查看广告
                            com.jakewharton.rxbinding2.view.RxView.clicks(binding.ivSingleBanner).throttleFirst(1, TimeUnit.SECONDS).as(bindToLifecycle()).subscribe(o -> {
                                if (loginService != null) {
                                    loginService.openLinkRoute(activity, respAdvertiseSource.getAction_type(), respAdvertiseSource.getType(), respAdvertiseSource.getAction_data());
                                    loadBannerAd(respAdvertiseSource.getId(), 3);
                                }
                            });

                            //点击关闭图片
                            com.jakewharton.rxbinding2.view.RxView.clicks(binding.ivSingleClose).throttleFirst(1, TimeUnit.SECONDS).as(bindToLifecycle()).subscribe(o -> {
                                // Closing reports the ad with type 2, and the strip is hidden when
                                // the report returns.
                                loadBannerAd(respAdvertiseSource.getId(), 2);
                            });
                        }
                    }
                }
            });
        }
    }

    @Override
    public void lazyLoad() {
        // 首页搜索提示
        if (searchBinding != null && searchBinding.vfSearchKey.getChildCount() == 0) {
            SearchDefault searchDefault = SpUtils.getInstance().getObject("search_content", SearchDefault.class);
            showSearchHints(searchDefault);
        }
        // 刷新内容
        refreshContent();
    }

    @Override
    public boolean needRipple() {
        return true;
    }

    @Override
    public boolean needEventBus() {
        return true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Playback is paused whenever the page is no longer visible to the user.
        if (!isVisibleToUser) {
            SuperPlayerManager.pause();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.paperTime) {
            ARouter.getInstance().build("/circle/ZPaperActivity").navigation();
        }
    }

    @Override
    public void showError(String errorMsg, String errorCode) {
        super.showError(errorMsg, errorCode);
        // Only the error code string "503" hides the empty-state image, after the base class has
        // handled the error.
        if (TextUtils.equals(String.valueOf(503), errorCode)) {
            binding.imgNoData.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ValueHolder event) {
        // TYPE_LOGIN_CLOSE_STATUS and type 82 trigger a full refresh; type 81 carries a
        // SearchDefault to display.
        if (event.getType() == EventType.TYPE_LOGIN_CLOSE_STATUS || event.getType() == 82) {
            refreshContent();
        } else if (event.getType() == 81) {
            showSearchHints((SearchDefault) event.getValue());
        } else if (event.getType() == 115) {
            getPresenter().loadTopics();
        } else if ((event.getType() == 117) && binding.imgNoData.getVisibility() == View.VISIBLE) {
            binding.imgNoData.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The view may have been destroyed during the delay.
                    if (binding != null) binding.imgNoData.setVisibility(View.GONE);
                }
            }, 300);
        }
    }

    // 设置轮播图
    public final void setupBanner(List<BannerBean> loading) {
        // A null or empty list hides the banner instead of starting an empty carousel.
        if (loading == null || loading.size() < 1) {
            binding.bannerRl.setVisibility(View.GONE);
            return;
        }
        binding.bannerRl.setVisibility(View.VISIBLE);
        // A new adapter and indicator are set on every call, and the indicator sizes are converted
        // from dp to pixels.
        binding.bannerRl.setAdapter(new TopicBannerAdapter(loading));
        binding.bannerRl.setIndicator(new RectangleIndicator(activity));
        binding.bannerRl.setIndicatorNormalWidth(ScreenUtils.dpToPxWithContext(activity, 8.0F));
        binding.bannerRl.setIndicatorSelectedWidth(ScreenUtils.dpToPxWithContext(activity, 20.0F));
        binding.bannerRl.setIndicatorHeight(ScreenUtils.dpToPxWithContext(activity, 2.0F));
        binding.bannerRl.setIndicatorSpace(ScreenUtils.dpToPxWithContext(activity, 4.0F));
        binding.bannerRl.setIndicatorRadius(ScreenUtils.dpToPxWithContext(activity, 0.0F));
        binding.bannerRl.setIndicatorNormalColor(AppContext.getColor(R.color.c4_dark));
        binding.bannerRl.setIndicatorSelectedColor(AppContext.getColor(R.color.c1_dark));
        binding.bannerRl.start();
    }

    // 设置圈子分类列表
    public final void setupCategories(List<RespTopicIndex.CategoryBean> categoryBeans) {
        // ---------设置 圈子分类 底部入口 -----------------
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        // A new adapter is built for each discovery result.
        BaseQuickAdapter<RespTopicIndex.CategoryBean, BaseViewHolder> adapter = new TopicStringAdapter(categoryBeans);
        binding.rvJoinTopic.setLayoutManager(linearLayoutManager);
        binding.rvJoinTopic.setAdapter(adapter);

        // setupCategories runs on every showDiscovery, so the spacing decoration is added only on
        // the first call to avoid piling up offsets.
        if (binding.rvJoinTopic.getItemDecorationCount() == 0) {
            binding.rvJoinTopic.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int indexOfChild = parent.getChildAdapterPosition(view);
                    // Every item except the first gets a left gap of dp_20, so the row starts
                    // flush with its container.
                    if (indexOfChild != 0) outRect.left = AppContext.getDimen(R.dimen.dp_20);
                }
            });
        }
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Uses the list captured for this adapter, so position matches the items being
                // shown.
                ARouter.getInstance().build("/circle/MyCircleActivity")
                        .withString("circle_detail_id", categoryBeans.get(position).getId())
                        .navigation();
            }
        });
    }

    // 设置话题列表
    public final void setupTopics(List<RespTopicIndex.TopicBean> list) {
        // Returns if initView has not yet created the list, since the adapter is bound to that
        // list.
        if (topicList == null) return;
        topicList.clear();
        topicList.addAll(list);
        topicAdapter.notifyDataSetChanged();
        // With ten or more topics the drag container gets a ScrollEndChecker; with fewer the
        // checker is cleared.
        if (list.size() >= 10) {
            binding.rvDragView.setIDragChecker(new ScrollEndChecker());
        } else {
            binding.rvDragView.setIDragChecker(null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The flipper is stopped before the binding is released so its rotation does not keep
        // running on a dead view.
        if (searchBinding != null && searchBinding.vfSearchKey.isFlipping()) {
            searchBinding.vfSearchKey.stopFlipping();
        }
        searchBinding = null;
    }

    // 展示发现详情
    @Override
    public void showDiscovery(DiscoveryBean discoveryBean) {
        // A null result leaves the page as it was, including the ripple placeholder.
        if (discoveryBean == null) return;

        releaseRipple();
        binding.tvTopicTitle.setText(discoveryBean.getGroup_title());
        /* Tab数据列表 */
        if (this.tabs == null) {
            this.tabs = new ArrayList<RespTabsBean>();
        } else {
            this.tabs.clear();
        }
        setupBanner(discoveryBean.getBanner());
        setupCategories(discoveryBean.getCategory());
        setupTopics(discoveryBean.getTopic());
        // The scroll view is shown only once discovery data has been applied.
        if (binding.scrollView.getVisibility() == View.GONE) {
            binding.scrollView.setVisibility(View.VISIBLE);
        }
    }

    // 回到顶部并延时自动刷新
    public void refreshContent() {
        // Also used by event handlers, which may fire before the view exists or after it is gone.
        if (binding == null) return;
        //回到顶部
        binding.scrollView.scrollTo(0, 0);
        if (focusFlowFragment != null) {
            // Resets the child feed's own scroll position as well as the outer scroll view.
            focusFlowFragment.resetScroll();
        }

        // autoRefresh is delayed 300 ms on the main thread and disposed with the lifecycle, so it
        // does not fire after the view is gone.
        Observable.timer(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindToLifecycle())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        binding.smartRl.autoRefresh();
                    }
                });
    }

    // 设置搜索提示
    public final void showSearchHints(SearchDefault searchDefault) {
        // Null or empty content leaves the current hints unchanged, so a failed fetch does not
        // clear them.
        if (searchBinding != null && searchDefault != null && ListUtils.isNotEmpty(searchDefault.getContent())) {
            // Flipping is stopped and old views removed before the new hint views are added.
            searchBinding.vfSearchKey.stopFlipping();
            searchBinding.vfSearchKey.removeAllViews();
            int contentSize = searchDefault.getContent().size();
            for (int i = 0; i < contentSize; i++) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                TextView textView = new TextView(activity);
                textView.setText(searchDefault.getContent().get(i).getContent());
                textView.setTextColor(SkinCompatResources.getColor(activity, R.color.c15));
                textView.setIncludeFontPadding(false);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setMaxLines(1);
                textView.setLayoutParams(params);
                // The tag stores the hint type, which the search click reads back.
                textView.setTag(searchDefault.getContent().get(i).getType());
                searchBinding.vfSearchKey.addView(textView);
            }
            // 多于一个搜索内容时启动搜索提示轮播
            if (searchDefault.getContent().size() > 1) {
                searchBinding.vfSearchKey.startFlipping();
            }
        }
    }

    // 刷新指定圈子
    public void refreshWithKeyword(String cateId) {
        if (binding == null) return;
        // Stored for the refresh listener, which passes it to focusFlowFragment.refreshByCateId
        // and then clears it.
        searchKeyword = cateId;

        //回到顶部
        binding.scrollView.scrollTo(0, 0);
        if (focusFlowFragment != null) {
            focusFlowFragment.resetScroll();
        }

        // The same delayed autoRefresh as refreshContent, so the keyword is read when the refresh
        // listener runs.
        Observable.timer(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindToLifecycle())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        binding.smartRl.autoRefresh();
                    }
                });
    }
}
