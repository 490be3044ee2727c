/*
 * Drives a pull-to-refresh discovery screen made of a banner, a horizontal category tab strip, a
 * horizontal row of the user's topics and, below them, a child feed fragment. Each refresh asks
 * the presenter for discovery data. When that data arrives on the main thread, showDiscovery
 * rebuilds the banner, tabs and topic row, and adds the feed fragment on the first load only. Taps
 * on topics and tabs, and a pull on the drag footer, leave the screen through ARouter paths. A
 * login-close event, or an outside call to autoRefresh, scrolls back to the top and starts the
 * cycle again.
 */
package com.norberex.home.main.hot;

import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import app.util.holder.ValueHolder;
import com.norberex.basecore.core.ApplicationContext;
import com.norberex.basecore.util.SystemUtils;
import com.norberex.basecore.util.TimeDateUtils;
import com.norberex.basecore.util.toast.ToastUtils;
import com.norberex.common.banner.Banner;
import com.norberex.common.banner.indicator.RectangleIndicator;
import com.norberex.common.base.LazyBaseFragment;
import com.norberex.common.listener.DragListener;
import com.norberex.common.service.IHomeService;
import com.norberex.common.service.ILoginService;
import com.norberex.common.view.JudgeNestedScrollView;
import com.norberex.common.widget.drag.DragContainer;
import com.norberex.common.widget.drag.footer.BezierFooterDrawer;
import com.norberex.constant.app.EventType;
import com.norberex.home.R;
import com.norberex.home.adapter.topic.FindTabAdapter;
import com.norberex.home.adapter.topic.FindZPaperAdapter;
import com.norberex.home.adapter.topic.MyTopicAdapter;
import com.norberex.home.adapter.topic.TopicBannerAdapter;
import com.norberex.home.adapter.topic.TopicStringAdapter;
import com.norberex.home.bean.TopicIndexBean;
import com.norberex.home.flow.resp.RespTabsBean;
import com.norberex.home.bean.topic.BannerBean;
import com.norberex.home.bean.topic.DiscoveryBean;
import com.norberex.home.main.focus.ui.FocusFlowFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeTopicFragment extends LazyBaseFragment<HomeTopicContracts.IView, HomeTopicPresenter> implements HomeTopicContracts.IView, View.OnClickListener {

    private SmartRefreshLayout smart_rl;
    private Banner banner_rl;
    private RecyclerView rv_join_topic;
    private RecyclerView my_circle_lv;
    private RecyclerView paper_rv;
    private TextView paper_time;
    private RelativeLayout paper_rl;
    DragContainer rv_drag_view;
    /**
     * Holds the same list instance as topicBeans, so changes to that list appear only after a
     * notify call on this adapter.
     */
    private MyTopicAdapter topicAdapter;
    private FindZPaperAdapter paperAdapter;
    private FindTabAdapter findTabAdapter;

    /**
     * After a successful load the first element is a blank entry for the add slot, followed by the
     * user's topics.
     */
    private List<TopicIndexBean.TopicBean> topicBeans;
    private JudgeNestedScrollView scroll_view;

    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<RespTabsBean> userTabsBeans;
    private ILoginService service;
    private IHomeService homeService;

    /**
     * Child feed fragment, created once by initFragment and reused on every later refresh.
     */
    private FocusFlowFragment fragment;

    @Override
    public HomeTopicPresenter createPresenter() {
        return new HomeTopicPresenter();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.home_fragment_home_topic;
    }

    @Override
    protected void initView(View view) {
        topicBeans = new ArrayList<>();
        smart_rl = view.findViewById(R.id.smart_rl);
        banner_rl = view.findViewById(R.id.banner_rl);
        rv_join_topic = view.findViewById(R.id.rv_join_topic);
        my_circle_lv = view.findViewById(R.id.circle_lv);
        paper_rv = view.findViewById(R.id.paper_rv);
        paper_time = view.findViewById(R.id.paper_time);
        paper_rl = view.findViewById(R.id.paper_rl);
        scroll_view = view.findViewById(R.id.scroll_view);
        rv_drag_view = view.findViewById(R.id.rv_drag_view);
        rv_drag_view.setFooterDrawer(
                new BezierFooterDrawer.Builder(activity, ApplicationContext.getColor(R.color.c20))
                        .setRectFooterThick(0)//底部矩形厚度
                        .setBezierDragThreshold(100)//贝塞尔拖动阈值
                        .setTextColor(ApplicationContext.getColor(R.color.tv9))
                        .build());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        my_circle_lv.setLayoutManager(linearLayoutManager);
        // The adapter keeps a reference to topicBeans, which is still empty here and is filled by
        // initMyTopic or showError.
        topicAdapter = new MyTopicAdapter(topicBeans);
        my_circle_lv.setAdapter(topicAdapter);

        // Kept so that item clicks in initZPaper can navigate through it.
        service = (ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation();
        LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) banner_rl.getLayoutParams();
        // Height is 0.5625 of the screen width, a 16:9 box; a 1080 px wide screen gives (int)
        // 607.5 = 607 px.
        linearLayoutParams.height = (int) (SystemUtils.getScreenWidth() * 0.5625f);
        banner_rl.setLayoutParams(linearLayoutParams);

        // The placeholder stays over the banner until showDiscovery hides it on the first non-null
        // result.
        showBroccoliView(banner_rl);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected void initListener() {
        super.initListener();
        paper_time.setOnClickListener(this);
        smart_rl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Closes the refresh header at once rather than waiting for the network, so the
                // spinner does not follow the request.
                refreshLayout.finishRefresh();
                getPresenter().getDiscovery();
                // homeService is set only in loadData, so a refresh before that point skips the
                // feed refresh.
                if (homeService != null) {
                    // fragment is still null on the very first refresh, because it is created only
                    // when discovery data arrives.
                    homeService.refreshFlow(fragment);
                }
            }
        });

        topicAdapter.setItemClickListener(new MyTopicAdapter.ItemListener() {
            @Override
            public void onItemClickListener(View view, String topic, String add, TopicIndexBean.TopicBean topicBean, int position) {
                //topic 为空时跳转到我的圈子界面

                topicBean.setRed_spot("0");
                // The red dot is cleared on the tapped bean before leaving, and notifyItemChanged
                // redraws only that cell. A null topic opens the circle list; any other value is
                // passed on as the shop topic id.
                if (topic == null) {
                    ARouter.getInstance().build("/circle/MyCircleActivity").navigation();
                } else {
                    ARouter.getInstance().build("/shop/ShopTopicActivity").withString("key_shop_topic_id", topic).navigation();
                }

                topicAdapter.notifyItemChanged(position);
            }
        });

        // Pulling the list past the footer threshold opens the same circle list screen as a tap
        // with a null topic.
        rv_drag_view.setDragListener(new DragListener() {
            @Override
            public void onDragEvent() {
                ARouter.getInstance().build("/circle/MyCircleActivity").navigation();
            }
        });
    }

    @Override
    protected void loadData() {
        // Starts the first refresh after 800 ms, and the resulting onRefresh requests the
        // discovery data. The delay lets the homeService assignment below run before onRefresh
        // checks it.
        smart_rl.autoRefresh(800);
        homeService = (IHomeService) ARouter.getInstance().build("/home/HomeServiceImpl").navigation();
    }

    /**
     * Ends any refresh or load-more in progress, scrolls to 0,0 and refreshes the child feed, then
     * starts a new pull-to-refresh 300 ms later.
     */
    public void autoRefresh() {
        // Returns early when called before initView has bound the views.
        if (smart_rl == null) return;
        smart_rl.finishRefresh();
        smart_rl.finishLoadMore();
        scroll_view.scrollTo(0, 0);
        if (fragment != null) {
            fragment.autoRefresh();
        }
        // The timer is registered with addDisposable, and observeOn keeps the autoRefresh call on
        // the main thread, where views may be touched.
        addDisposable(Observable.timer(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).
                subscribe(aLong -> smart_rl.autoRefresh()));
    }

    @Override
    public void showDiscovery(DiscoveryBean discoveryBean) {
        // A null payload leaves the screen and the placeholder unchanged.
        if (discoveryBean == null)
            return;
        hideBroccoliView();
        // Created on first use and emptied on each later load, so it never carries entries from a
        // previous refresh.
        if (userTabsBeans == null) {
            userTabsBeans = new ArrayList<>();
        } else {
            userTabsBeans.clear();
        }

        // Banner, tabs and topics are rebuilt from every payload; initFragment runs last and adds
        // the feed only on the first load.
        initBanner(discoveryBean.getBanner());
        //Tab 标签话题.
        initTab(discoveryBean.getCategory());

        initMyTopic(discoveryBean.getTopic());
        initFragment();
    }

    private void initFragment() {
        // Without this guard, every refresh would add another feed instance to the container.
        if(fragment != null){
            return;
        }
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        // Built through ARouter with the key_focus_from argument set to 5, then placed into the
        // layout_judge_recycle container as a child fragment.
        fragment = (FocusFlowFragment) ARouter.getInstance().build("/home/FocusFlowFragment").withInt("key_focus_from", 5).navigation();
        fragmentTransaction.add(R.id.layout_judge_recycle, fragment);
        fragmentTransaction.show(fragment);
        // commitAllowingStateLoss does not throw if the host has already saved its state, as can
        // happen when a network result lands after the fragment is stopped.
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void initZPaper(DiscoveryBean discoveryBean) {
        // When isIsNews is false, the whole paper section is hidden and nothing below runs.
        if (discoveryBean.isIsNews()) {
            paper_rl.setVisibility(View.VISIBLE);
        } else {
            paper_rl.setVisibility(View.GONE);
            return;
        }

        // getTime is parsed with Long.parseLong, which throws NumberFormatException on non-numeric
        // text. The label is the MM.dd date, a space, then the weekday name.
        String time = TimeDateUtils.formatTimestamp(Long.parseLong(discoveryBean.getTime()), "MM.dd");
        String week = " " + TimeDateUtils.getWeekdayName(Long.parseLong(discoveryBean.getTime()));
        paper_time.setText(time + week);
        // The adapter, layout manager and click listener are set up once; later calls only swap
        // the data through setList.
        if (paperAdapter == null) {
            paperAdapter = new FindZPaperAdapter(discoveryBean.getNewsList());

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            paper_rv.setLayoutManager(linearLayoutManager);
            paper_rv.setAdapter(paperAdapter);

            paperAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Reads the item from the adapter's current data, so the lookup stays correct
                    // after setList replaces the list.
                    DiscoveryBean.NewsListBean item = (DiscoveryBean.NewsListBean) adapter.getData().get(position);
                    service.goContentNavigation(activity, "" + item.getMaster_type(), "" + item.getType(), item.getCid());
                }
            });

        } else {
            paperAdapter.setList(discoveryBean.getNewsList());
        }
    }

    private void initMyTopic(List<TopicIndexBean.TopicBean> topic) {
        // Clears in place rather than replacing the list, because topicAdapter holds this same
        // instance.
        if (topicBeans != null) {
            topicBeans.clear();
        }
        //添加+号
        topicBeans.add(new TopicIndexBean.TopicBean());
        //添加我话题
        topicBeans.addAll(topic);
        // Example: three topics give four cells, with the blank add entry at position 0 and the
        // topics at positions 1 to 3.
        topicAdapter.notifyDataSetChanged();
    }

    private void initTab(List<TopicIndexBean.CategoryBean> category) {
        // A new adapter and layout manager are built on every load, so no tab state carries over
        // between refreshes.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        TopicStringAdapter adapter = new TopicStringAdapter(category);
        rv_join_topic.setLayoutManager(linearLayoutManager);
        rv_join_topic.setAdapter(adapter);
        // Decorations stack, so adding one per refresh would widen the gap each time; the count
        // check adds it only once.
        if (rv_join_topic.getItemDecorationCount() == 0) {
            rv_join_topic.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Every tab except the first gets a dp_20 left offset, so gaps sit between
                    // tabs but not before the first one.
                    if (parent.getChildAdapterPosition(view) != 0) {
                        outRect.left = ApplicationContext.getDimen(R.dimen.dp_20);
                    }

                }
            });
        }
        // The lambda reads the id at the clicked position from the category list captured for this
        // load.
        adapter.setOnItemClickListener((baseAdapter, view, i) ->
                ARouter.getInstance().build("/circle/MyCircleActivity")
                        .withString("circle_detail_id", category.get(i).getId()).navigation());
    }

    private void initBanner(List<BannerBean> banner) {
        // A null or empty list hides the banner. Otherwise a new adapter replaces the old one, and
        // the indicator is set up again before start.
        if (banner == null || banner.size() < 1) {
            banner_rl.setVisibility(View.GONE);
        } else {
            banner_rl.setVisibility(View.VISIBLE);
            TopicBannerAdapter topicBbannerAdapter = new TopicBannerAdapter(banner);
            banner_rl.setAdapter(topicBbannerAdapter);
            banner_rl.setIndicator(new RectangleIndicator(activity));
            // Indicator sizes are given in dp and converted to pixels: 8 wide when idle, 20 when
            // selected, 2 high, 4 apart, with square corners.
            banner_rl.setIndicatorNormalWidth(SystemUtils.dpToPxWithContext(activity, 8));
            banner_rl.setIndicatorSelectedWidth(SystemUtils.dpToPxWithContext(activity, 20));
            banner_rl.setIndicatorHeight(SystemUtils.dpToPxWithContext(activity, 2));
            banner_rl.setIndicatorSpace(SystemUtils.dpToPxWithContext(activity, 4));
            banner_rl.setIndicatorRadius(SystemUtils.dpToPxWithContext(activity, 0));
            banner_rl.setIndicatorNormalColor(ApplicationContext.getColor(R.color.c4));
            banner_rl.setIndicatorSelectedColor(ApplicationContext.getColor(R.color.c1));
            banner_rl.start();
        }
    }

    @Override
    public void showTopicIndex(TopicIndexBean bean) {

    }

    @Override
    public void showError(String msg, String desc) {
        super.showError(msg, desc);
        ToastUtils.show("重新刷新");
        // With no topics shown, four blank beans are added so the row still shows cells. Topics
        // already present are kept and only redrawn.
        if (topicBeans == null || topicBeans.size() == 0) {
            for (int i = 0; i < 4; i++) {
                topicBeans.add(new TopicIndexBean.TopicBean());
            }
        }
        topicAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Only the paper date label is registered with this listener, in initListener.
        if (v == paper_time) {
            ARouter.getInstance().build("/circle/ZPaperActivity").navigation();
        }
    }

    /**
     * Delivered on the main thread, so autoRefresh can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ValueHolder event) {
        if (event.getType() == EventType.TYPE_LOGIN_CLOSE_STATUS) {
            autoRefresh();
        }
    }

    private void initFlow(List<RespTabsBean> tabs) {
    }

}
