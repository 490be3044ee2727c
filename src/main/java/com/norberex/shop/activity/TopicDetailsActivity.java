/*
 * Drives a topic detail screen. It reads the topic id and flags from route extras and asks
 * TopicDetailsPresenter for proclamations and topic info in initData, and again on
 * pull-to-refresh. The view callbacks showProclamations, showTopicInfo, showSubColumns,
 * updateJoinStatus and onTopicLoadFailed render the results. initView has to run before
 * initListener and before any callback, because it creates rankSection, userAdapter,
 * proclamationAdapter and window, which those methods dereference. The presenter's cached topic
 * info is the shared state: showSubColumns, the publish and share actions and the join event read
 * it, and updateJoinStatus writes the member status back into it.
 */
package com.norberex.shop.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jakewharton.rxbinding2.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norberex.basebean.SubColumnData;
import com.norberex.common.view.dialog.TwoOptionDialog;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.basecore.util.StatusBarUtils;
import com.norberex.common.base.ui.BaseBindingActivity;
import com.norberex.common.service.ILoginService;
import com.norberex.common.share.ShareDialog;
import com.norberex.shop.R;
import com.norberex.shop.adapter.ProclamationAdapter;
import com.norberex.shop.adapter.UserListAdapter;
import com.norberex.shop.bean.resp.RespMasterInfo;
import com.norberex.shop.bean.resp.RespShopTopicInfo;
import com.norberex.shop.bean.resp.RespTopicProclamation;
import com.norberex.shop.presenter.TopicDetailsPresenter;

import app.util.holder.ValueHolder;
import app.mvp.base.BaseView;
import app.context.AppContext;
import app.util.ScreenUtils;
import app.common.adapter.FragmentListAdapter;
import app.ui.binding.TopicManagerListBinding;
import app.module.common.share.RemindListenerBase;
import com.norberex.common.listener.LoginNavigationCallBack;
import com.norberex.constant.app.EventType;
import com.norberex.constant.edit.EditType;
import app.user.session.UserManager;
import app.common.util.JsonUtils;
import app.common.util.ListUtils;
import app.common.util.NumberFormatUtils;
import app.shop.binding.ShopTopicDetailsBinding;
import app.shop.callback.TopicProclamationView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import skin.support.content.res.SkinCompatResources;

/**
 * 话题详情
 */
@Route(path = "/shop/TopicDetailsActivity")
public class TopicDetailsActivity extends BaseBindingActivity<ShopTopicDetailsBinding, TopicProclamationView, TopicDetailsPresenter> implements TopicProclamationView, RemindListenerBase {

    /**
     * ARouter fills this from the extra key_shop_topic_id on injection. It is passed to every
     * load, join and route below, and showShareDialog may overwrite an empty value with "0".
     */
    @Autowired(name = "key_shop_topic_id")
    public String topicId;
    /**
     * When true, showTopicInfo posts a type 115 event after each successful load, and the flag is
     * forwarded to the all-posts fragment.
     */
    @Autowired(name = "key_shop_topic_unread")
    public boolean unread;
    @Autowired(name = "key_shop_topic_from_test")
    public int fromTest = 0;
    @Autowired(name = "key_shop_topic_from_find")
    public boolean fromFind;
    /**
     * Forwarded to the all-posts fragment as key_shop_topic_grad_couch.
     */
    @Autowired(name = "key_shop_topic_grad_couch")
    public boolean gradCouch;
    /**
     * Forwarded unchanged to the all-posts fragment as key_task_type.
     */
    @Autowired(name = "key_task_type")
    public String taskType;
    /**
     * The included member and manager rank block, taken from topicMiddleItem in initView.
     * initListener and showTopicInfo dereference it, so initView must come first.
     */
    public TopicManagerListBinding rankSection;
    /**
     * Adapter made in initView for the member row. showTopicInfo installs a fresh adapter in the
     * same RecyclerView, so after a load this field no longer backs the visible list.
     */
    public UserListAdapter userAdapter;
    public ProclamationAdapter proclamationAdapter;
    /**
     * Pages for topicPager. Index i here pairs with index i in tabTitles, and every showSubColumns
     * call clears and refills both lists.
     */
    public List<Fragment> fragments;
    public List<String> tabTitles;
    public ShareDialog shareDialog;
    public TwoOptionDialog cancelJoinDialog;
    /**
     * Captured in initView so the app bar offset listener can switch system UI flags on the decor
     * view.
     */
    public Window window;
    /**
     * A new mediator is made in each showSubColumns call, and onDestroy detaches it.
     */
    public TabLayoutMediator tabLayoutMediator;

    public TopicProclamationView asTopicDetailsView() {
        return this;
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
    public void showProclamations(List<RespTopicProclamation> proclamationList) {
        // The three layout params are edited in place and written back at the end in both
        // branches, so the header size always follows whether proclamations are shown.
        ViewGroup.MarginLayoutParams topBackLp = (ConstraintLayout.LayoutParams) viewBinding.topicTopBackground.getLayoutParams();
        ViewGroup.MarginLayoutParams bgLp = (ConstraintLayout.LayoutParams) viewBinding.topicBackground.getLayoutParams();
        ViewGroup.MarginLayoutParams tcLp = (ConstraintLayout.LayoutParams) viewBinding.topContent.getLayoutParams();
        // A list of 2 items shows the list and divider, hides the radio view, sizes both
        // backgrounds to dp_280 and puts the content dp_8 below the status bar. An empty list
        // shows the radio view instead and uses dp_244 and dp_38.
        if (proclamationList.size() != 0) {
            viewBinding.proclamationList.setVisibility(View.VISIBLE);
            viewBinding.topContentLine.setVisibility(View.VISIBLE);
            viewBinding.radioView.setVisibility(View.GONE);
            proclamationAdapter.setItems(proclamationList);

            // These heights skip the status bar subtraction that initView applies to the same two
            // backgrounds, so after this call the header takes the full dimension value.
            topBackLp.height = AppContext.getDimen(R.dimen.dp_280);
            bgLp.height = AppContext.getDimen(R.dimen.dp_280);
            tcLp.topMargin = AppContext.getDimen(R.dimen.dp_8) + StatusBarUtils.getStatusBarHeight(activity);
        } else {
            viewBinding.radioView.setVisibility(View.VISIBLE);
            viewBinding.proclamationList.setVisibility(View.GONE);
            viewBinding.topContentLine.setVisibility(View.GONE);
            topBackLp.height = AppContext.getDimen(R.dimen.dp_244);
            bgLp.height = AppContext.getDimen(R.dimen.dp_244);
            tcLp.topMargin = AppContext.getDimen(R.dimen.dp_38) + StatusBarUtils.getStatusBarHeight(activity);
        }
        // setLayoutParams is needed so the changed heights and margin are laid out again.
        viewBinding.topicTopBackground.setLayoutParams(topBackLp);
        viewBinding.topicBackground.setLayoutParams(bgLp);
        viewBinding.topContent.setLayoutParams(tcLp);

    }

    @Override
    public void showSubColumns(boolean isNew, boolean isRank, ArrayList<SubColumnData> list) {
        // Any exception in the build is printed and stops it before a new pager adapter is set,
        // though the lists and tabs may already be cleared. Examples are a non-numeric
        // SubColumnData id in Integer.parseInt or topic info that has not loaded yet.
        try {
            // The lists are reused across calls and emptied first, so a rebuild replaces the old
            // tabs instead of appending to them. Tabs are removed only when titles existed.
            if (fragments != null && fragments.size() != 0) {
                fragments.clear();
            }
            if (tabTitles != null && tabTitles.size() != 0) {
                tabTitles.clear();
                viewBinding.tabLayout.removeAllTabs();
            }
            // Created on the first call only.
            if (tabTitles == null) {
                tabTitles = new ArrayList<>();
            }
            if (fragments == null) {
                fragments = new ArrayList<>();
            }
            //开启了精华
            if (isNew) {
                // When enabled, the featured tab always sits at index 0, which is why the
                // selection logic below picks page 1 for the all tab.
                tabTitles.add("精华");
                String cateId = topicId;
                int focus_from = 1;
                int orderType = 1;
                int type = 7;
                // For a fragment route, ARouter's navigation() builds the fragment with these
                // values as its arguments. The cast assumes the route targets a Fragment.
                Fragment fragment = (Fragment) ARouter.getInstance().build("/home/FocusFlowFragment")
                        .withString("key_cateId_id", cateId)
                        .withInt("key_focus_from", focus_from)
                        .withInt("key_orderType", orderType)
                        .withInt("key_type", type)
                        .navigation();
                fragments.add(fragment);
            }

            // 板块 Fragment
            tabTitles.add("全部");

            // The all tab is added on every call. It lands at index 1 when featured is on and at
            // index 0 otherwise.
            String cateId = topicId;
            int type = 1;
            int detailType = 5;
            int focus_from = 1;
            boolean unRead = unread;
            boolean showFirst = gradCouch;
            String taskType = this.taskType;
            Fragment fragment5 = (Fragment) ARouter.getInstance().build("/circle/ActiveHeaderFlowFragment")
                    .withString("key_cateId_id", cateId)
                    .withInt("key_type", type)
                    .withBoolean("key_shop_topic_unread", unRead)
                    .withBoolean("key_shop_topic_grad_couch", showFirst)
                    .withString("key_task_type", taskType)
                    .withInt("topic_detail_type", detailType)
                    .withInt("key_focus_from", focus_from)
                    .withString("all_content_count", getPresenter().getTopicInfo().getGroup().getContent_count_str())
                    .navigation();
            fragments.add(fragment5);

            //开启了排行
            if (isRank) {
                // The ranking tab follows the all tab and is given the topic name from the loaded
                // topic info.
                tabTitles.add("产品排行");
                String cateId1 = topicId;
                String cateName = getPresenter().getTopicInfo().getGroup().getName();
                Fragment fragment7 = (Fragment) ARouter.getInstance().build("/shop/LeaderBoardFragment")
                        .withString("key_shop_topic_id", cateId1)
                        .withString("key_shop_topic_name", cateName)
                        .navigation();
                fragments.add(fragment7);
            }
            //小类添加
            if (ListUtils.isNotEmpty(list)) {
                // One tab per sub column, in list order, after the fixed tabs; each fragment gets
                // the parsed id as key_sub_id. For example, isNew and isRank both true with two
                // sub columns A and B give titles 精华, 全部, 产品排行, A, B and five pages.
                for (SubColumnData para : list) {
                    String cateId2 = topicId;
                    int subId = Integer.parseInt(para.id);
                    int orderType = 0;
                    int focus_from2 = 1;
                    int type2 = 5;
                    String name = para.name;
                    tabTitles.add(name);
                    Fragment fragment1 = (Fragment) ARouter.getInstance().build("/home/FocusFlowFragment")
                            .withString("key_cateId_id", cateId2)
                            .withInt("key_sub_id", subId)
                            .withInt("key_orderType", orderType)
                            .withInt("key_focus_from", focus_from2)
                            .withInt("key_type", type2)
                            .navigation();
                    fragments.add(fragment1);
                }
            }
            // The adapter is tied to this activity's fragment manager and lifecycle and receives
            // the fragments list itself.
            FragmentListAdapter fragmentAdapter = new FragmentListAdapter(getSupportFragmentManager(), getLifecycle(), fragments);
            viewBinding.topicPager.setAdapter(fragmentAdapter);
            // Tab text is looked up by position in tabTitles, so titles must be added in the same
            // order as fragments.
            tabLayoutMediator = new TabLayoutMediator(viewBinding.tabLayout, viewBinding.topicPager, new TabLayoutMediator.TabConfigurationStrategy() {
                @Override
                public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                    tab.setText(tabTitles.get(position));
                }
            });
            // attach builds one tab per adapter page through the strategy above.
            tabLayoutMediator.attach();
            // Page 1 is the all tab when featured is on, and page 0 when it is off. With featured
            // and ranking both on, the pager opens 全部 at index 1 and keeps 3 pages off screen.
            // Ranking alone opens index 0 and keeps 2, and the other cases keep the pager's
            // default offscreen limit.
            if (isNew && isRank) {
                viewBinding.topicPager.setCurrentItem(1);
                viewBinding.topicPager.setOffscreenPageLimit(3);
            } else if (!isNew && isRank) {
                viewBinding.topicPager.setCurrentItem(0);
                viewBinding.topicPager.setOffscreenPageLimit(2);
            } else {
                if (isNew) {
                    viewBinding.topicPager.setCurrentItem(1);
                } else {
                    viewBinding.topicPager.setCurrentItem(0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateJoinStatus(int memberStat) {
        // Writing the status into the cached topic info keeps getEvents and showShareDialog in
        // step with the button. Status 1 hides the join button; any other value shows it.
        getPresenter().getTopicInfo().getGroup().setMember_status(memberStat);
        //更新加入状态
        viewBinding.joinTopic.setVisibility(memberStat == 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public TopicDetailsPresenter createPresenter() {
        return new TopicDetailsPresenter();
    }

    @Override
    public TopicProclamationView getView() {
        asTopicDetailsView();
        return this;
    }

    @Override
    public ShopTopicDetailsBinding getViewBinding() {
        return ShopTopicDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void showTopicInfo(RespShopTopicInfo info) {
        // Ends the broccoli state started in initView before the real content is filled in.
        hideBroccoliView();
        if (unread) {
            // Posted on each successful load, refreshes included, but only when the screen was
            // opened with the unread flag.
            EventBus.getDefault().post(new ValueHolder<>(115));
        }
        // Stops the pull-to-refresh indicator once data has arrived.
        viewBinding.contentRefreshLayout.finishRefresh();
        viewBinding.topicName.setText(info.getGroup().getName());
        viewBinding.toolbarTitle.setText(info.getGroup().getName());
        viewBinding.topicTitle.setText(info.getGroup().getSummary());
        // The user count is formatted from its string form before it is placed in the label.
        viewBinding.joinCount.setText(String.format("%s 成员已加入", NumberFormatUtils.formatCountFromString(info.getGroup().getUsers_count())));
        ImageLoaderHelper.loadImageSimple(info.getGroup().getBackground_image(), viewBinding.topicTopBackground);
        // The cover image is loaded with an 8 corner radius, while the background image goes
        // plainly into topicTopBackground.
        ImageLoaderHelper.loadUrlWithRadius(info.getGroup().getAdvert(), viewBinding.topicCover, 8f);
        int joinStatus = info.getGroup().getMember_status();
        viewBinding.joinTopic.setVisibility(joinStatus == 1 ? View.GONE : View.VISIBLE);
        //用户榜单数据
        if (info.getGroup().getUser_rank() != null && ListUtils.isNotEmpty(info.getGroup().getUser_rank().getCover())) {
            rankSection.llUser.setVisibility(View.VISIBLE);
            rankSection.line.setVisibility(View.VISIBLE);
            rankSection.tvUserList.setText(info.getGroup().getUser_rank().getTitle());
            // A new adapter and a left-to-right horizontal layout manager replace those set in
            // initView, and tapping any avatar opens the member list.
            UserListAdapter userAdapter = new UserListAdapter();
            userAdapter.setList(info.getGroup().getUser_rank().getCover());
            rankSection.topicTopUser.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            rankSection.topicTopUser.setAdapter(userAdapter);
            userAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                    ARouter.getInstance().build("/circle/CircleMemberListActivity").withString("topic_detail_id", topicId).navigation();
                }
            });
        } else {
            rankSection.llUser.setVisibility(View.GONE);
            rankSection.line.setVisibility(View.GONE);
        }
        //版主榜单数据
        if (info.getGroup().getMaster_info() != null) {
            //apply 申请版主
            if (info.getGroup().getMaster_info().getBtn_show() == 1) {
                rankSection.tvManagerApply.setVisibility(View.VISIBLE);
                rankSection.tvManagerApply.setText(info.getGroup().getMaster_info().getBtn_desc());
            } else {
                rankSection.tvManagerApply.setVisibility(View.GONE);
            }
            // Without a non-empty manager list the divider is hidden too, even if the member row
            // above made it visible. When master_info is null, the manager views are left
            // untouched.
            if (info.getGroup().getMaster_info().getMaster_rank() != null && ListUtils.isNotEmpty(info.getGroup().getMaster_info().getMaster_rank().getCover())) {
                rankSection.llManager.setVisibility(View.VISIBLE);
                rankSection.tvManagerList.setText(info.getGroup().getMaster_info().getMaster_rank().getTitle());
                UserListAdapter managerAdapter = new UserListAdapter();
                managerAdapter.setList(info.getGroup().getMaster_info().getMaster_rank().getCover());
                rankSection.topicTopManager.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                rankSection.topicTopManager.setAdapter(managerAdapter);
                managerAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                        ARouter.getInstance().build("/shop/TopicManagerListActivity").withString("key_shop_topic_id", topicId).navigation();
                    }
                });
            } else {
                rankSection.llManager.setVisibility(View.GONE);
                rankSection.line.setVisibility(View.GONE);
            }
        }
        // Name and summary become visible only after their text is set.
        viewBinding.topicName.setVisibility(View.VISIBLE);
        viewBinding.topicTitle.setVisibility(View.VISIBLE);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvents(ValueHolder event) {
        // Only TYPE_SHARE_FOLLOW is handled; other event types fall through the switch and do
        // nothing.
        switch (event.getType()) {
            case EventType.TYPE_SHARE_FOLLOW://加入
                // The share dialog is closed first, so the confirmation or the join request
                // appears on its own.
                if (shareDialog != null) {
                    shareDialog.dismiss();
                }
                // Status 1 means the user is already a member, so leaving needs confirmation, and
                // only the confirm button sends joinTopic with 1. Any other status sends joinTopic
                // with 0 at once. This reads cached topic info, so the event assumes it has
                // loaded.
                if (getPresenter().getTopicInfo().getGroup().getMember_status() == 1) {
                    if (cancelJoinDialog == null) {
                        // The dialog is created once and reused for later events.
                        cancelJoinDialog = new TwoOptionDialog(this);
                    }
                    cancelJoinDialog.showInfoOnly("确定取消加入吗", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            cancelJoinDialog.dismiss();
                            getPresenter().joinTopic(1, topicId);
                        }
                    }, "取消加入", null, "再想想", true);
                } else {
                    getPresenter().joinTopic(0, topicId);
                }

                break;
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Proclamations and topic info are requested separately; showProclamations and
        // showTopicInfo render their results.
        getPresenter().loadProclamations(topicId);
        getPresenter().loadTopicInfo(topicId);

    }

    @Override
    public void initListener() {
        super.initListener();
        // Each click stream keeps only the first click per second, so double taps are dropped.
        // bindLifecycle scopes the subscription to this screen.
        RxView.clicks(viewBinding.toolbarBack).throttleFirst(1L, TimeUnit.SECONDS).as(bindLifecycle()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });
        //跳转成员列表
        RxView.clicks(rankSection.llUser).throttleFirst(1L, TimeUnit.SECONDS).as(bindLifecycle()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ARouter.getInstance().build("/circle/CircleMemberListActivity").withString("topic_detail_id", topicId).navigation();
            }
        });
        RxView.clicks(rankSection.llManager).throttleFirst(1L, TimeUnit.SECONDS).as(bindLifecycle()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ARouter.getInstance().build("/shop/TopicManagerListActivity").withString("key_shop_topic_id", topicId).navigation();
            }
        });
        // Tapping the header background opens the manager list, the same target as the manager
        // row.
        RxView.clicks(viewBinding.topicBackground).throttleFirst(1L, TimeUnit.SECONDS).as(bindLifecycle()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ARouter.getInstance().build("/shop/TopicManagerListActivity").withString("key_shop_topic_id", topicId).navigation();
            }
        });
        RxView.clicks(rankSection.tvManagerApply).throttleFirst(1L, TimeUnit.SECONDS).as(bindLifecycle()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The login service is fetched from ARouter by route. The apply action opens only
                // once master_info is loaded, using the server's action type, the action data and
                // the JSON-serialized extra data.
                ILoginService loginService = (ILoginService) ARouter.getInstance()
                        .build("/login/StartActivityUtil")
                        .navigation();
                if (getPresenter().getTopicInfo() != null && getPresenter().getTopicInfo().getGroup() != null && getPresenter().getTopicInfo().getGroup().getMaster_info() != null) {
                    RespMasterInfo masterInfo = getPresenter().getTopicInfo().getGroup().getMaster_info();
                    loginService.openLinkRouteWithData(getContext(),
                            masterInfo.getAction().getAction_type(),
                            "",
                            masterInfo.getAction().getAction_data(),
                            JsonUtils.toJson(masterInfo.getAction().getJson_data()));
                }

            }
        });
        RxView.clicks(viewBinding.joinTopic).throttleFirst(1L, TimeUnit.SECONDS).as(bindLifecycle()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The button is hidden before the server answers. updateJoinStatus or showTopicInfo
                // shows it again if the status is not 1.
                getPresenter().joinTopic(0, topicId);
                viewBinding.joinTopic.setVisibility(View.GONE);
            }
        });
        RxView.clicks(viewBinding.toolbarMore).throttleFirst(1L, TimeUnit.SECONDS).as(bindLifecycle()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                showShareDialog();
            }
        });
        RxView.clicks(viewBinding.topicButton).throttleFirst(1L, TimeUnit.SECONDS).as(bindLifecycle()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Publish status 2 blocks posting with a toast. Otherwise the editor opens only
                // after topic info has loaded, because it needs the topic name.
                if (2 == UserManager.getInstance().getPublishStatus()) {
                    ToastUtils.showShort(AppContext.getString(R.string.common_publish_tips));
                    return;
                }
                //发布话题
                if (getPresenter().getTopicInfo() == null || getPresenter().getTopicInfo().getGroup() == null) {
                    return;
                }
                ARouter.getInstance()
                        .build("/edit/EditDynamicActivity")
                        .withInt("key_send_dynamic_from_type", EditType.TYPE_EDIT_FROM_TOPIC_DETAILS)
                        .withString("key_send_dynamic_circle_id", topicId)
                        .withString("key_send_dynamic_circle_name", getPresenter().getTopicInfo().getGroup().getName())
                        .navigation(activity, new LoginNavigationCallBack());
            }
        });
        // This listener belongs to the initView adapter. After showTopicInfo installs its own
        // adapter, that adapter's listener handles taps instead.
        userAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                ARouter.getInstance().build("/circle/CircleMemberListActivity").withString("topic_detail_id", topicId).navigation();
            }
        });
        // Child clicks fire only for ids registered here, so only these three views reach the
        // listener below.
        proclamationAdapter.addChildClickViewIds(R.id.tv_proclamation_content, R.id.tv_proclamation_label, R.id.iv_proclamation_arrow);
        proclamationAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Tapping the content or the label opens the proclamation's target, and the arrow
            // toggles list expansion.
            if (view.getId() == R.id.tv_proclamation_content || view.getId() == R.id.tv_proclamation_label) {
                RespTopicProclamation data = (RespTopicProclamation) adapter.getData().get(position);
                // Source type 1 goes to openContentRoute and source type 2 to openActiveRoute. Any other
                // value does nothing.
                if (data.getSource_type() == 1) {
                    // The service may be null, so each route call is guarded.
                    ILoginService service2 = (ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation();
                    if (service2 != null) {
                        service2.openContentRoute(activity, data.getMaster_type(), data.getType(), data.getCid());
                    }
                } else if (data.getSource_type() == 2) {
                    ILoginService service3 = (ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation();
                    if (service3 != null) {
                        service3.openActiveRoute(activity, data.getType(), data.getActivityId());
                    }
                }
            } else if (view.getId() == R.id.iv_proclamation_arrow) {
                // The new expansion state is the opposite of the arrow view's selected state; for
                // example, an unselected arrow asks for expanded true.
                proclamationAdapter.setExpanded(!view.isSelected());
            }

        });
        //下拉刷新
        viewBinding.contentRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh reloads both requests, and showTopicInfo later calls finishRefresh.
                getPresenter().loadProclamations(topicId);
                getPresenter().loadTopicInfo(topicId);
            }
        });
        viewBinding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // Progress grows twice as fast as the collapse. With a 600px header, an offset of
                // -150 gives 300/600 = 0.5, so the title is half visible and the toolbar takes
                // color b2 at half alpha. At -300 progress reaches 1.0 and the opaque branch
                // applies.
                float progress = (float) Math.abs(i * 2) / (float) viewBinding.topicTopBackground.getHeight();
                viewBinding.toolbarTitle.setAlpha(progress);
                // Below 1, the dark icons and a translucent toolbar are used, and the layout stays
                // full-screen without the light status bar flag.
                if (progress < 1.0f) {
                    viewBinding.toolbarBack.setImageDrawable(AppContext.getDrawable(R.drawable.ic_active_back_dark));
                    viewBinding.toolbarMore.setImageDrawable(AppContext.getDrawable(R.drawable.bt_more_dark));
                    viewBinding.toolbar.setBackgroundColor(ScreenUtils.withAlpha
                            (SkinCompatResources.getColor(activity, R.color.b2), progress));

                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                } else {
                    // When fully collapsed, the toolbar, title and icons switch to skin resources,
                    // so they follow the current skin.
                    viewBinding.toolbar.setBackgroundColor(SkinCompatResources.getColor(activity, R.color.b2));
                    viewBinding.toolbarTitle.setTextColor(SkinCompatResources.getColor(activity, R.color.c1));
                    viewBinding.toolbarBack.setImageDrawable(SkinCompatResources.getDrawable(activity, R.drawable.ic_active_back));
                    viewBinding.toolbarMore.setImageDrawable(SkinCompatResources.getDrawable(activity, R.drawable.bt_more));
                    // Only a light theme asks for dark status bar icons through
                    // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.
                    if (ScreenUtils.isLightTheme()) {//浅色
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    } else {
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    }
                }
            }
        });

        // Keeps the selected tab in step with the swiped page.
        viewBinding.topicPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (position <= viewBinding.tabLayout.getChildCount()) {
                    viewBinding.tabLayout.selectTab(viewBinding.tabLayout.getTabAt(position));
                }
            }
        });
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        // The base class toolbar is hidden; the layout's own toolbar, padded in initView, takes
        // its place.
        setToolbarVisible(View.GONE);
    }

    @Override
    public void initView() {
        super.initView();
        rankSection = viewBinding.topicMiddleItem;
        // The first member layout manager is reversed and stacks from the end, until showTopicInfo
        // swaps in a plain one.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true);
        linearLayoutManager.setStackFromEnd(true);
        rankSection.topicTopUser.setLayoutManager(linearLayoutManager);
        userAdapter = new UserListAdapter();
        rankSection.topicTopUser.setAdapter(userAdapter);
        // The proclamation list background comes from the skin resources, so it follows the
        // current skin.
        viewBinding.proclamationList.setBackground(SkinCompatResources.getDrawable(activity, R.drawable.common_bg_0c0c0d_16r));
        viewBinding.proclamationList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        proclamationAdapter = new ProclamationAdapter();
        viewBinding.proclamationList.setAdapter(proclamationAdapter);
        // Top padding equal to the status bar height keeps the toolbar content below the status
        // bar while the window is drawn full-screen.
        viewBinding.toolbar.setPadding(0, StatusBarUtils.getStatusBarHeight(activity), 0, 0);
        // These views stay in the broccoli state until hideBroccoliView runs in showTopicInfo.
        showBroccoliView(viewBinding.topicCover, viewBinding.topicTitle, viewBinding.topicName, rankSection.llUser, rankSection.llManager);
        window = getWindow();
        //适配 沉浸式
        ViewGroup.MarginLayoutParams topBackLp = (ConstraintLayout.LayoutParams) viewBinding.topicTopBackground.getLayoutParams();
        // Before any data arrives, both backgrounds are dp_280 minus the status bar height. If
        // dp_280 resolves to 840px and the status bar is 72px, the height is 768px.
        // showProclamations later replaces these heights and the margin.
        topBackLp.height = AppContext.getDimen(R.dimen.dp_280) - StatusBarUtils.getStatusBarHeight(activity);
        viewBinding.topicTopBackground.setLayoutParams(topBackLp);
        ViewGroup.MarginLayoutParams bgLp = (ConstraintLayout.LayoutParams) viewBinding.topicBackground.getLayoutParams();
        bgLp.height = AppContext.getDimen(R.dimen.dp_280) - StatusBarUtils.getStatusBarHeight(activity);
        viewBinding.topicBackground.setLayoutParams(bgLp);
        ViewGroup.MarginLayoutParams tcLp = (ConstraintLayout.LayoutParams) viewBinding.topContent.getLayoutParams();
        tcLp.topMargin = AppContext.getDimen(R.dimen.dp_8) + StatusBarUtils.getStatusBarHeight(activity);
        viewBinding.topContent.setLayoutParams(tcLp);
    }

    @Override
    public boolean isRouterEnable() {
        return true;
    }

    @Override
    public void onTopicLoadFailed() {
        // Refresh is disabled only when the refresh layout is currently shown, so after a failed
        // load pull-to-refresh stays off on this screen.
        if (viewBinding.contentRefreshLayout.isShown()) {
            viewBinding.contentRefreshLayout.setEnableRefresh(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The share dialog is dismissed only if it is still added to a fragment manager; the
        // confirmation dialog is dismissed whenever it exists.
        if (shareDialog != null && shareDialog.isAdded()) {
            shareDialog.dismiss();
            shareDialog = null;
        }
        if (cancelJoinDialog != null) {
            cancelJoinDialog.dismiss();
            cancelJoinDialog = null;
        }
        // Detaching unhooks the tab layout from the pager.
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }

    }

    public final void showShareDialog() {
        // The dialog is built once and reused, and each call refreshes its content.
        if (shareDialog == null) {
            shareDialog = new ShareDialog(activity);
        }
        String shareTitle = "";
        String backImage = "";
        String summary = "";
        int status = 0;
        // Before topic info loads, the share uses an empty title, image and summary with status 0.
        if (getPresenter().getTopicInfo() == null || getPresenter().getTopicInfo().getGroup() == null) {
        } else {
            shareTitle = String.format("推荐话题 #%s", getPresenter().getTopicInfo().getGroup().getName());
            backImage = getPresenter().getTopicInfo().getGroup().getBackground_image();
            // An empty summary falls back to a fixed invitation text.
            summary = TextUtils.isEmpty(getPresenter().getTopicInfo().getGroup().getSummary()) ? "发现个有趣的话题，快来加入吧~" : getPresenter().getTopicInfo().getGroup().getSummary();
            status = getPresenter().getTopicInfo().getGroup().getMember_status();
        }
        // An empty id is replaced with "0" in the field itself, so later routes also see "0".
        // Integer.parseInt below throws NumberFormatException for any other non-numeric id.
        if (TextUtils.isEmpty(topicId)) topicId = "0";
        shareDialog.setShareContent(shareTitle, backImage, summary);
        shareDialog.withCopyLink();
        shareDialog.setJoinType(status);
        shareDialog.showWithId(getSupportFragmentManager(), Integer.parseInt(topicId), "20", "0");
    }
}
