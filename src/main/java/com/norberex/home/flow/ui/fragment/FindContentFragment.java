/*
 * Shows one tab of a paged, two-column staggered content feed with pull-to-refresh and load-more,
 * and routes taps on items and their child views to detail, profile, topic, live and link screens.
 * The presenter keeps the page number and tab id: refresh sets page 1 and reloads, load-more
 * raises the page, and showTabContents replaces or appends the list based on that page. After the
 * first page an anchor index is measured. Scrolling past it posts event 87 with true, and
 * scrolling back posts 87 with false, with scrollFlag remembering which one was sent. EventBus
 * subscribers reset that flag, store tab beans and patch like state on matching items.
 */
package com.norberex.home.flow.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norberex.common.base.BaseBindingFragment;
import com.norberex.common.presenter.CommonPresenter;
import com.norberex.common.service.ILoginService;
import com.norberex.constant.app.EventType;
import com.norberex.home.R;
import com.norberex.home.flow.adapter.find.FindContentAdapter;
import com.norberex.home.flow.presenter.FindContentPresenter;
import com.norberex.home.flow.resp.RespTabContent;
import com.norberex.home.flow.resp.RespTabsBean;
import com.norberex.constant.app.Content;

import app.click.DebounceItemClickListener;
import app.context.AppContext;
import app.util.holder.ValueHolder;
import app.image.preload.RecyclerPreloader;
import app.util.ScreenUtils;
import app.ui.binding.BaseRefreshBinding;
import app.core.common.event.CommentEvent;
import app.net.callback.BaseCallback;
import app.common.util.ListUtils;
import home.flow.mvp.TabContentView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发现-列表
 */
@Route(path = "/home/FindContentFragment")
public class FindContentFragment extends BaseBindingFragment<BaseRefreshBinding, TabContentView, FindContentPresenter> implements TabContentView, BaseCallback {

    /**
     * Read from the "KEY_TAB_TYPE" argument by the ARouter injector; initView passes it to the
     * presenter as the tab id.
     */
    @Autowired(name = "KEY_TAB_TYPE")
    public int tabType;
    //列表数据
    public FindContentAdapter adapter;
    /**
     * Second presenter, bound in initView; within this class it sends like toggles through zan
     * from the child-click listener.
     */
    public CommonPresenter presenter3;

    /**
     * Kept final because initView hands this same list object to RecyclerPreloader.preload, and
     * showTabContents later clears and refills it in place rather than replacing it.
     */
    public final List<String> imageUrls = new ArrayList<>();

    /**
     * 0 when no 87 event has been posted or the last one carried false, 1 after one carried true;
     * it stops onScrolled from posting the same state on every scroll tick. refreshFromTop and
     * event 88 reset it to 0.
     */
    public int scrollFlag = 0;
    /**
     * -1 means not yet measured. It is set once, 600 ms after a page-1 load, to
     * computeVisibleIndex's result, and onScrolled compares the first visible position against it.
     */
    public int anchorOffset = -1;


    @Override
    public boolean needArouterInject() {
        return true;
    }

    @Override
    public boolean needEventBus() {
        return true;
    }

    @Override
    public FindContentPresenter createPresenter() {
        return new FindContentPresenter();
    }

    @Override
    public BaseRefreshBinding inflateBinding(LayoutInflater inflater) {
        return BaseRefreshBinding.inflate(inflater);
    }


    /**
     * 计算特定子Item在StaggeredGrid中的位置索引
     */
    public final int computeVisibleIndex(StaggeredGridLayoutManager layoutManager) {
        // Walks attached children 0, 2, 4, … and adds up their heights until the sum reaches the
        // screen height. Stepping by two takes every other child of the two-span grid. Example:
        // screen 2000 px, children 0, 2 and 4 are 800, 700 and 600 px tall. Totals become 800
        // (k=2), 1500 (k=4), then 2100 (k=6), so the loop ends and 6 is returned. getChildAt
        // indexes laid-out children, not adapter positions.
        int k = 0;
        int totalHeight = 0;
        while (totalHeight < ScreenUtils.getScreenHeight()) {
            // Stops once k passes the last attached child, so a list shorter than the screen
            // returns the index reached instead of looping on null.
            if (layoutManager.getChildAt(k) == null) {
                break;
            }
            totalHeight += Objects.requireNonNull(layoutManager.getChildAt(k)).getHeight();
            k += 2;
        }
        return k;
    }

    @Override
    public void initListener() {
        super.initListener();
        // The refresh header is closed at once, before the request, so it does not wait on the
        // result. Page 1 is set before reloadContent so that showTabContents replaces the list
        // instead of appending.
        binding.container.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                getPresenter().setPageNum(1);
                getPresenter().reloadContent();
            }
        });
        // The page is raised before loadNextPage so that showTabContents sees a page above 1 and
        // appends. Example: right after a refresh the page is 1, and the first load-more requests
        // page 2.
        binding.container.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
                getPresenter().setPageNum(getPresenter().getPageNum() + 1);
                getPresenter().loadNextPage();
            }
        });
        // Only ids registered here reach onItemChildClick, so any new clickable view in an item
        // layout needs its id added to this list.
        adapter.addChildClickViewIds(R.id.cb_like_check, R.id.iv_like_header, R.id.iv_find_content_live_header, R.id.iv_advertising_avatar, R.id.tv_activity_from, R.id.tv_like_name, R.id.tv_find_content_live_name, R.id.tv_advertising_name);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // position indexes adapter.getData(), and the cast expects every element to be a
                // RespTabContent.
                RespTabContent tabContent = ((RespTabContent) adapter.getData().get(position));
                if (view.getId() == R.id.cb_like_check) {
                    CheckBox cbLikeCheck = view.findViewById(R.id.cb_like_check);
                    // findViewById on the clicked view returns the view itself, since its id
                    // matches. A box that reads unchecked sends 1 and a checked one sends 0. The
                    // box is not set here; praiseEvent sets it when a matching CommentEvent
                    // arrives.
                    int state = !cbLikeCheck.isChecked() ? 1 : 0;
                    presenter3.zan(state, tabContent.getContent_id());
                } else if (view.getId() == R.id.iv_like_header || view.getId() == R.id.tv_like_name
                        || view.getId() == R.id.iv_find_content_live_header || view.getId() == R.id.tv_find_content_live_name
                        || view.getId() == R.id.iv_advertising_avatar || view.getId() == R.id.tv_advertising_name
                ) {
                    //跳转个人主页
                    ARouter.getInstance().build("/my/UserHomeActivity")
                            .withString("key_person_uid", tabContent.getUid())
                            .withInt("key_follow_source", 1)
                            .navigation();
                } else if (view.getId() == R.id.tv_activity_from) {
                    //跳转话题详情
                    ARouter.getInstance().build("/shop/TopicDetailsActivity")
                            .withString("key_shop_topic_id", tabContent.getTopic_id())
                            .navigation(getTopicNavActivity(FindContentFragment.this));
                }
            }
        });

        // Taps are debounced, then routed first by master type and then by the type string. Work
        // items: 31–34 go to activity screens, 1, 2 and 4 to the video screen, 6 to the works
        // screen, and live items to the live screen. Dynamic items go to the dynamic or video
        // screen. Topic, talent, advertising and review items each have their own route. A master
        // type matching none of these does nothing. Every route navigates from the fragment's
        // activity.
        adapter.setOnItemClickListener(new DebounceItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                RespTabContent tabContent = ((RespTabContent) adapter.getData().get(position));
                // Types 31–34 open activity screens keyed by aid, except 34, which uses
                // content_id; any other type is checked against the single-type branches below.
                if (TextUtils.equals(Content.Master_Type.CONTENT_MASTER_TYPE_WORK, tabContent.getMaster_type())) {
                    //内容
                    if (TextUtils.equals("31", tabContent.getType())
                            || TextUtils.equals("32", tabContent.getType())
                            || TextUtils.equals("33", tabContent.getType())
                            || TextUtils.equals("34", tabContent.getType())) {

                        // Inside each branch the type is already fixed, so the topic_detail_type
                        // ternary gives "1" here and "2" in the 32 and 33 branches. That means 31
                        // and 33 open the same TopicActiveActivity with different type values.
                        if (TextUtils.equals("31", tabContent.getType())) {   //话题活动详情
                            ARouter.getInstance().build("/circle/TopicActiveActivity")
                                    .withString("topic_detail_type", TextUtils.equals("31", tabContent.getType()) ? "1" : "2")
                                    .withString("topic_detail_id", tabContent.getAid())
                                    .navigation(getDetailNavActivity(FindContentFragment.this));
                        } else if (TextUtils.equals("32", tabContent.getType())) {    //试用活动详情
                            ARouter.getInstance().build("/circle/TrialActiveActivity")
                                    .withString("topic_detail_type", TextUtils.equals("31", tabContent.getType()) ? "1" : "2")
                                    .withString("topic_detail_id", tabContent.getAid())
                                    .navigation(getTrialNavActivity(FindContentFragment.this));
                        } else if (TextUtils.equals("33", tabContent.getType())) { //话题活动详情
                            ARouter.getInstance().build("/circle/TopicActiveActivity")
                                    .withString("topic_detail_type", TextUtils.equals("31", tabContent.getType()) ? "1" : "2")
                                    .withString("topic_detail_id", tabContent.getAid())
                                    .navigation(getTopicActiveNavActivity(FindContentFragment.this));
                        } else if (TextUtils.equals("34", tabContent.getType())) {//恒评活动
                            // Integer.parseInt throws NumberFormatException when content_id is
                            // null or not a plain decimal integer, for example "12a".
                            ARouter.getInstance().build("/review/HengPingInfoActivity")
                                    .withInt("key_hengping_id", Integer.parseInt(tabContent.getContent_id()))
                                    .navigation(getHengPingNavActivity(FindContentFragment.this));
                        }
                    } else if (TextUtils.equals("1", tabContent.getType()) || TextUtils.equals("2", tabContent.getType())) {
                        ARouter.getInstance().build("/home/RecommendVideoActivity")
                                .withString("key_content_id", tabContent.getContent_id())
                                .navigation(getVideoNavActivityForWorks(FindContentFragment.this));
                    } else if (TextUtils.equals("6", tabContent.getType())) {   //作品
                        ARouter.getInstance().build("/home/RecommendWorksActivity")
                                .withString("key_content_id", tabContent.getContent_id())
                                .navigation(getWorksNavActivity(FindContentFragment.this));
                    } else if (TextUtils.equals("4", tabContent.getType())) {  //视频
                        ARouter.getInstance().build("/home/RecommendVideoActivity")
                                .withString("key_content_id", tabContent.getContent_id())
                                .navigation(getVideoNavActivityForContent(FindContentFragment.this));
                    } else if (TextUtils.equals(Content.Type.CONTENT_TYPE_LIVE, tabContent.getType())) {//直播
                        // A live item opens only when live_frame equals 1; any other value makes
                        // the tap do nothing. FLAG_ACTIVITY_NEW_TASK is added to this route alone.
                        if (1 == tabContent.getLive_frame()) {
                            ARouter.getInstance()
                                    .build("/live/LiveActivity")
                                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    .withString("key_content_id", tabContent.getContent_id())
                                    .navigation(getLiveNavActivity(FindContentFragment.this));
                        }
                    }

                } else if (TextUtils.equals(Content.Master_Type.CONTENT_MASTER_TYPE_DYNAMIC, tabContent.getMaster_type())) {
                    // Dynamic items of type 1 or 6 open the dynamic screen; every other type,
                    // including a null type, opens the video screen.
                    if (TextUtils.equals("1", tabContent.getType()) || TextUtils.equals("6", tabContent.getType())) {
                        ARouter.getInstance().build("/home/RecommendDynamicActivity")
                                .withString("key_content_id", tabContent.getContent_id())
                                .navigation(getDynamicNavActivity(FindContentFragment.this));
                    } else {
                        ARouter.getInstance().build("/home/RecommendVideoActivity")
                                .withString("key_content_id", tabContent.getContent_id())
                                .navigation(getVideoNavActivity(FindContentFragment.this));
                    }
                } else if (TextUtils.equals(Content.Master_Type.CONTENT_MASTER_TYPE_RECOMMEND_CIRCLE, tabContent.getMaster_type())) {
                    //话题
                    ARouter.getInstance().build("/shop/TopicDetailsActivity").withString("key_shop_topic_id", tabContent.getTopic_id()).navigation(getTopicDetailNavActivity(FindContentFragment.this));
                } else if (TextUtils.equals(Content.Master_Type.CONTENT_MASTER_TYPE_RECOMMEND_TALENT, tabContent.getMaster_type())) { //个人主页
                    ARouter.getInstance().build("/my/UserHomeActivity")
                            .withString("key_person_uid", tabContent.getUid())
                            .withInt("key_follow_source", 1)
                            .navigation(getUserHomeNavActivity(FindContentFragment.this));
                } else if (TextUtils.equals(Content.Master_Type.CONTENT_MASTER_TYPE_ADVERTISING, tabContent.getMaster_type())) {
                    ((ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation()).openLinkRoute(getLoginNavActivity(FindContentFragment.this), tabContent.getAction_type(), tabContent.getContent_type(), tabContent.getAction_data());
                } else if (TextUtils.equals(Content.Master_Type.CONTENT_MASTER_TYPE_REVIEW, tabContent.getMaster_type())) {//动态
                    // Review items also open the dynamic screen by content id, the same screen
                    // used for dynamic types 1 and 6.
                    ARouter.getInstance().build("/home/RecommendDynamicActivity")
                            .withString("key_content_id", tabContent.getContent_id())
                            .navigation(getFollowNavActivity(FindContentFragment.this));
                }
            }
        }));
        // The idle state posts ValueHolder 96, while dragging and settling both post 89. A fling
        // therefore posts 89 twice, once on each state change, before the final 96.
        binding.rvBaseList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:  //静止
                        EventBus.getDefault().post(new ValueHolder(96));
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING: //拖动
                    case RecyclerView.SCROLL_STATE_SETTLING: //惯性
                        EventBus.getDefault().post(new ValueHolder(89));
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast relies on the StaggeredGridLayoutManager set in initView; when no
                // manager is attached, nothing happens.
                StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    int[] first = new int[layoutManager.getSpanCount()];
                    layoutManager.findFirstVisibleItemPositions(first);
                    // Only the first column's first visible adapter position is used. Example:
                    // with anchorOffset 6 and flag 0, reaching position 7 sets the flag to 1 and
                    // posts 87 with true. Scrolling back to 6 or below sets it to 0 and posts 87
                    // with false.
                    int firstIndex = first[0];
                    // Nothing is posted until a page-1 load has measured anchorOffset.
                    if (anchorOffset != -1) {
                        if (firstIndex > anchorOffset && scrollFlag == 0) {
                            scrollFlag = 1;
                            EventBus.getDefault().post(new ValueHolder(87, true));
                        } else if (firstIndex <= anchorOffset && scrollFlag == 1) {
                            scrollFlag = 0;
                            EventBus.getDefault().post(new ValueHolder(87, false));
                        }
                    }
                }
            }
        });
    }

    @Override
    public void initView(View view) {
        // Hands the injected tabType to the presenter so that reloads fetch this tab.
        getPresenter().setTabId(this.tabType);
        // presenter3 is stored and bound in one expression. It must exist before the like box can
        // be tapped, because the child-click listener calls zan on it.
        bindPresenter(presenter3 = new CommonPresenter(), this);
        // Two vertical columns; onScrolled casts the manager back to this type, and
        // computeVisibleIndex steps over two children at a time to match.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.rvBaseList.setLayoutManager(layoutManager);
        this.adapter = new FindContentAdapter();
        binding.rvBaseList.setAdapter(adapter);
        binding.rvBaseList.setPadding(AppContext.getDimen(R.dimen.dp_8), 0, AppContext.getDimen(R.dimen.dp_8), 0);
        // The preloader gets the same imageUrls list object that showTabContents fills later.
        RecyclerPreloader.preload(binding.rvBaseList, imageUrls);
    }

    @Override
    public void lazyLoad() {
        // autoRefresh triggers the refresh listener, so the first load follows the same page-1
        // reload path as a pull.
        binding.container.autoRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @SuppressLint("AutoDispose")
    public void refreshFromTop() {
        // Returns early when the view has been torn down, because every step below uses binding.
        if (binding == null) {
            return;
        }
        // Only scrollFlag is reset; anchorOffset keeps its first measured value.
        scrollFlag = 0;
        binding.container.finishRefresh(300);
        binding.container.finishLoadMore();
        binding.rvBaseList.scrollToPosition(0);
        getPresenter().setPageNum(1);
        // Waits 300 ms, matching the finishRefresh delay above, before autoRefresh starts again on
        // the main thread. That refresh fires onRefresh, which sets page 1 once more and reloads.
        // The timer goes through addDisposable.
        addDisposable(Observable.timer(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(v -> binding.container.autoRefresh()));
    }

    @Override
    public void showTabContents(List<RespTabContent> contents) {
        hideNoNetView();
        // The refresh and load-more listeners and refreshFromTop set the page before the request,
        // so page 1 here means a fresh list.
        if (getPresenter().getPageNum() == 1) {
            imageUrls.clear();
            adapter.setList(contents);
            // Measures the anchor 600 ms later so the new rows have been laid out. It runs only
            // while anchorOffset is -1, so later refreshes keep the first value. It checks binding
            // because the view may be gone by then.
            binding.rvBaseList.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (anchorOffset == -1 && binding != null) {
                        anchorOffset = computeVisibleIndex((StaggeredGridLayoutManager) binding.rvBaseList.getLayoutManager());
                    }
                }
            }, 600L);
        } else {
            adapter.addData(contents);
        }
        //获取图片  做预加载
        List<RespTabContent> data = adapter.getData();
        // After the page-1 clear, one URL is appended for every item in the adapter, not only the
        // new ones. Item type 2 uses the profile image, 5 the index image, and any other type the
        // cover. Example: a 10-item page 1 yields 10 entries, and a 10-item page 2 then adds 20
        // more, for 30.
        if (ListUtils.isNotEmpty(data)) {
            for (RespTabContent tabContent : data) {
                switch (tabContent.getItemType()) {
                    case 2:
                        imageUrls.add(tabContent.getProfile_image());
                        break;
                    case 5:
                        imageUrls.add(tabContent.getIndex_img());
                        break;
                    default:
                        imageUrls.add(tabContent.getCover());
                        break;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)  //订阅事件
    public void onEvent(ValueHolder event) {
        // Only type 88 is handled, and it just clears scrollFlag, so the next scroll tick past
        // anchorOffset posts 87 with true again.
        if (event.getType() == 88) {
            scrollFlag = 0;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeTab(RespTabsBean respTabs) {
        // Stores the posted tab list on the presenter; nothing is reloaded here.
        getPresenter().setTabsBean(respTabs);
    }


    /**
     * 处理点赞事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void praiseEvent(CommentEvent event) {
        // Updates like state for items whose non-empty content id equals event.contentId. For
        // TYPE_COMMENTS_PARIS_STATUS it only likes: an item already at is_praise 1 is left alone,
        // and any other item becomes 1 with its count raised by one. For other event types, state
        // 0 sets is_praise 1 and adds one, and any other state sets 2 and subtracts one, whatever
        // the current value.
        List<RespTabContent> data = adapter.getData();
        if (!ListUtils.isNotEmpty(data)) {
            return;
        }
        // position counts every element, including null or id-less ones, so it stays equal to the
        // adapter position used by findViewByPosition.
        int position = 0;
        for (RespTabContent tabContent : data) {
            if (tabContent != null && !TextUtils.isEmpty(tabContent.getContent_id())) {
                if (TextUtils.equals(tabContent.getContent_id(), event.contentId)) {
                    if (event.type == EventType.TYPE_COMMENTS_PARIS_STATUS) {
                        if (tabContent.getIs_praise() != 1) { //如果是未喜欢状态
                            tabContent.setIs_praise(1);  //喜欢状态
                            tabContent.setPraise_num(tabContent.getPraise_num() + 1);
                        }
                    } else {
                        tabContent.setIs_praise(event.state == 0 ? 1 : 2);  //0 喜欢  1 取消喜欢
                        tabContent.setPraise_num(event.state == 0 ? tabContent.getPraise_num() + 1 : tabContent.getPraise_num() - 1);
                    }
                    StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager) binding.rvBaseList.getLayoutManager();
                    if (manager != null) {
                        View childAt = manager.findViewByPosition(position);
                        if (childAt != null) {
                            CheckBox cbLikeCheck = childAt.findViewById(R.id.cb_like_check);
                            if (cbLikeCheck != null) {
                                // Only is_praise 1 shows as checked; 0 and 2 both leave the box
                                // unchecked.
                                cbLikeCheck.setChecked(tabContent.getIs_praise() == 1);
                            }
                            TextView tvLikeCount = childAt.findViewById(R.id.tv_like_counts);
                            if (tvLikeCount != null) {
                                tvLikeCount.setText(String.valueOf(tabContent.getPraise_num()));
                            }
                            // The method returns only once a visible row has been refreshed. If
                            // the matching item is off screen, the loop goes on and also updates
                            // any later item with the same id.
                            return;
                        }
                    }
                }
            }
            position++;

        }
    }

    /**
     * This and the other static *NavActivity accessors all return the same activity field of the
     * given fragment; the click routes above use them as the navigation context.
     */
    public static Activity getFollowNavActivity(FindContentFragment findContentFragment) {
        return findContentFragment.activity;
    }

    public static Activity getLoginNavActivity(FindContentFragment findContentFragment) {
        return findContentFragment.activity;
    }

    public static Activity getUserHomeNavActivity(FindContentFragment findContentFragment) {
        return findContentFragment.activity;
    }

    public static Activity getTopicDetailNavActivity(FindContentFragment findContentFragment) {
        return findContentFragment.activity;
    }

    public static Activity getLiveNavActivity(FindContentFragment findContentFragment) {
        return findContentFragment.activity;
    }

    public static Activity getVideoNavActivityForContent(FindContentFragment findContentFragment) {
        return findContentFragment.activity;
    }

    public static Activity getWorksNavActivity(FindContentFragment findContentFragment) {
        return findContentFragment.activity;
    }

    public static Activity getVideoNavActivityForWorks(FindContentFragment findContentFragment) {
        return findContentFragment.activity;
    }

    public static Activity getHengPingNavActivity(FindContentFragment findContentFragment) {
        return findContentFragment.activity;
    }

    public static Activity getTopicActiveNavActivity(FindContentFragment findContentFragment) {
        return findContentFragment.activity;
    }

    public static Activity getTrialNavActivity(FindContentFragment findContentFragment) {
        return findContentFragment.activity;
    }

    /**
     * Gives the same result as calling computeVisibleIndex on the fragment with this manager.
     */
    public static int computeTopItemPosition(FindContentFragment findContentFragment, StaggeredGridLayoutManager manager) {
        return findContentFragment.computeVisibleIndex(manager);
    }

    public static Activity getDetailNavActivity(FindContentFragment findContentFragment) {
        return findContentFragment.activity;
    }

    /**
     * This and getBindingForRefresh return the same BaseRefreshBinding field, widened to
     * ViewBinding.
     */
    public static ViewBinding getBindingForList(FindContentFragment findContentFragment) {
        return findContentFragment.binding;
    }

    public static ViewBinding getBindingForRefresh(FindContentFragment findContentFragment) {
        return findContentFragment.binding;
    }

    /**
     * Stores the value and returns it; for example, setScrollFlag(f, 1) returns 1, and onScrolled
     * will then post only the false event next.
     */
    public static int setScrollFlag(FindContentFragment findContentFragment, int i) {
        findContentFragment.scrollFlag = i;
        return findContentFragment.scrollFlag;
    }

    public static int getScrollFlag(FindContentFragment findContentFragment) {
        return findContentFragment.scrollFlag;
    }

    /**
     * Stores the value and returns it; setting -1 lets the next page-1 load in showTabContents
     * measure the anchor again.
     */
    public static int setAnchorOffset(FindContentFragment findContentFragment, int i) {
        findContentFragment.anchorOffset = i;
        return findContentFragment.anchorOffset;
    }

    public static int getAnchorOffset(FindContentFragment findContentFragment) {
        return findContentFragment.anchorOffset;
    }

    public static Activity getVideoNavActivity(FindContentFragment findContentFragment) {
        return findContentFragment.activity;
    }

    public static Activity getDynamicNavActivity(FindContentFragment findContentFragment) {
        return findContentFragment.activity;
    }

    public static Activity getTopicNavActivity(FindContentFragment findContentFragment) {
        return findContentFragment.activity;
    }

    /**
     * Returns presenter3, which is assigned only in initView.
     */
    public static CommonPresenter getCommonPresenter(FindContentFragment findContentFragment) {
        return findContentFragment.presenter3;
    }

}
