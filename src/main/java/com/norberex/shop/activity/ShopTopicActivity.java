/*
 * Shows one topic group's detail screen: a header with background, cover, name, summary, member
 * avatars and a join button, an announcement list, and a tabbed pager of content feeds. The router
 * injects the topic id. initData and pull-to-refresh both ask the presenter for announcements and
 * topic info, and the presenter answers through setTopicData, setProclamationData, setTabColumn,
 * followResult or loadFail. The presenter's cached topic data (getData) is state shared by the
 * share dialog, the publish button, followResult and the follow event handler. Joining or leaving
 * goes through reqGroupFollow, with 0 passed to join and 1 after a confirmed leave.
 */
package com.norberex.shop.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jakewharton.rxbinding2.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norberex.basebean.SubColumnData;
import app.util.holder.ValueHolder;
import com.norberex.basecore.core.ApplicationContext;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.basecore.util.SystemUtils;
import com.norberex.common.adapter.PagerFragmentAdapter;
import com.norberex.common.base.ui.BaseActivity;
import com.norberex.common.listener.LoginNavigationCallBack;
import com.norberex.common.service.ILoginService;
import com.norberex.common.share.ShareContacts;
import com.norberex.common.share.ShareDialog;
import com.norberex.common.util.StringUtils;
import com.norberex.common.view.dialog.TwoOptionDialog;
import com.norberex.common.widget.skin.SkinTablayout;
import com.norberex.common.widget.tablayout.SlidingTabLayout;
import com.norberex.constant.app.EventType;
import com.norberex.constant.edit.EditType;
import com.norberex.shop.R;
import com.norberex.shop.adapter.ShopTopicProclamationAdapter;
import com.norberex.shop.adapter.ShopTopicUserAdapter;
import com.norberex.shop.bean.resp.RespShopTopicInfo;
import com.norberex.shop.bean.resp.RespTopicProclamation;
import com.norberex.shop.contracts.ShopTopicContracts;
import com.norberex.shop.presenter.ShopTopicPresenter;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import skin.support.content.res.SkinCompatResources;

@Route(path = "/shop/ShopTopicActivity")
public class ShopTopicActivity extends BaseActivity<ShopTopicContracts.IView, ShopTopicPresenter> implements ShopTopicContracts.IView, ShareContacts.IView {

    private ImageView iv_shop_topic_top_bg;
    private ImageView iv_shop_topic_bg;
    /**
     * 小组logo
     */
    private ImageView iv_shop_topic_cover;
    /**
     * 小组名称
     */
    private TextView tv_shop_topic_name;
    /**
     * 小组描述
     */
    private TextView tv_shop_topic_title;
    private RecyclerView rv_shop_topic_user_avatar;
    private ShopTopicUserAdapter userAdapter;
    /**
     * 公告内容
     */
    private RecyclerView rv_shop_topic_proclamation;
    private ShopTopicProclamationAdapter proclamationAdapter;
    /**
     * 返回键
     */
    private ImageView ic_toolbar_back;
    /**
     * toolbar小组名称
     */
    private TextView tv_toolbar_title;
    /**
     * 更多
     */
    private ImageView ic_toolbar_more;
    /**
     * tab
     */
    private SkinTablayout tl_shop_topic_tab_layout;
    /**
     * viewpaper
     */
    private ViewPager vp_shop_topic_pager;
    private FloatingActionButton fab_shop_topic_btn;
    /**
     * Height in pixels of the header background, set in initView; the app bar offset listener
     * fades the toolbar over half of this distance.
     */
    private float scrollHeight;
    private ShareDialog shareDialog;
    private TwoOptionDialog btnDialog;
    /**
     * Filled by the router injection in initView; every request, navigation and share call on this
     * screen reads it.
     */
    @Autowired(name = "key_shop_topic_id")
    String topic_id;
    private List<Fragment> fragmentList;
    private List<String> titleList;
    /**
     * Kept so setTabColumn can clear the previous pager fragments before building a new set.
     */
    private PagerFragmentAdapter mFragmentAdapter;
    private AppBarLayout app_bar_layout;
    private Toolbar tb_shop_topic_toolbar;
    private SmartRefreshLayout refresh_shop_topic;
    private SlidingTabLayout tab;
    private TextView join_topic;
    private ImageView img_none_bg;
    private TextView no_user;
    private LinearLayout ll_top_user_logo;
    private TextView tv_top_name;
    private TextView topic_user_num;
    private TextView tv_shop_topic_name_mid;
    private View radio_view, top_content_line;
    int fromTest = 0;
    boolean fromFind;


    @Override
    protected int getLayoutId() {
        return R.layout.shop_activity_shop_topic;
    }

    @Override
    public ShopTopicPresenter createPresenter() {
        return new ShopTopicPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        // Injection must run before anything reads topic_id; the listeners and initData both rely
        // on it being set.
        ARouter.getInstance().inject(this);
        iv_shop_topic_top_bg = findViewById(R.id.iv_shop_topic_top_bg);
        iv_shop_topic_cover = findViewById(R.id.iv_shop_topic_cover);
        tv_shop_topic_name = findViewById(R.id.tv_shop_topic_name);
        tv_shop_topic_title = findViewById(R.id.tv_shop_topic_title);
        rv_shop_topic_user_avatar = findViewById(R.id.topic_top_user);
        rv_shop_topic_user_avatar.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        userAdapter = new ShopTopicUserAdapter();
        rv_shop_topic_user_avatar.setAdapter(userAdapter);
        rv_shop_topic_proclamation = findViewById(R.id.rv_shop_topic_proclamation);
        rv_shop_topic_proclamation.setBackground(SkinCompatResources.getDrawable(activity, R.drawable.common_bg_0c0c0d_16r));
        rv_shop_topic_proclamation.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        proclamationAdapter = new ShopTopicProclamationAdapter();
        rv_shop_topic_proclamation.setAdapter(proclamationAdapter);
        ic_toolbar_back = findViewById(R.id.ic_toolbar_back);
        tv_toolbar_title = findViewById(R.id.tv_toolbar_title);
        ic_toolbar_more = findViewById(R.id.ic_toolbar_more);
        tl_shop_topic_tab_layout = findViewById(R.id.tl_shop_topic_tab_layout);
        vp_shop_topic_pager = findViewById(R.id.vp_shop_topic_pager);
        fab_shop_topic_btn = findViewById(R.id.fab_shop_topic_btn);
        iv_shop_topic_bg = findViewById(R.id.iv_shop_topic_bg);
        radio_view = findViewById(R.id.radio_view);
        app_bar_layout = findViewById(R.id.app_bar_layout);
        tb_shop_topic_toolbar = findViewById(R.id.tb_shop_topic_toolbar);
        top_content_line = findViewById(R.id.top_content_line);
        join_topic = findViewById(R.id.join_topic);
        img_none_bg = findViewById(R.id.img_none_bg);
        no_user = findViewById(R.id.no_user);
        ll_top_user_logo = findViewById(R.id.ll_top_user_logo);
        tv_top_name = findViewById(R.id.tv_top_name);
        topic_user_num = findViewById(R.id.topic_user_num);
        tv_shop_topic_name_mid = findViewById(R.id.tv_shop_topic_name_mid);
        refresh_shop_topic = findViewById(R.id.refresh_shop_topic);

        // These views show placeholders until setTopicData calls hideBroccoliView on the first
        // successful topic load.
        showBroccoliView(iv_shop_topic_cover, tv_shop_topic_title, tv_shop_topic_name, rv_shop_topic_user_avatar, topic_user_num);

        //动态变例圈子背景
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) iv_shop_topic_top_bg.getLayoutParams();
        // Header is three quarters of the screen width, e.g. 1080 px wide gives 810 px (integer
        // division). The same value becomes scrollHeight.
        layoutParams.height = SystemUtils.getDisplayWidth(this) * 3 / 4;
        scrollHeight = layoutParams.height;
        iv_shop_topic_top_bg.setLayoutParams(layoutParams);

        ConstraintLayout.LayoutParams layoutParamsbg = (ConstraintLayout.LayoutParams) iv_shop_topic_bg.getLayoutParams();
        // The second background image gets the same height so both layers line up.
        layoutParamsbg.height = SystemUtils.getDisplayWidth(this) * 3 / 4;
        iv_shop_topic_bg.setLayoutParams(layoutParamsbg);

        //商圈,小组 圈子封面设置
        ConstraintLayout.LayoutParams coverParams = (ConstraintLayout.LayoutParams) iv_shop_topic_cover.getLayoutParams();
        coverParams.topMargin = ApplicationContext.getDimen(R.dimen.dp_104);
        iv_shop_topic_cover.setLayoutParams(coverParams);

        // Only pull-to-refresh is enabled; the feeds in the pager handle their own paging.
        refresh_shop_topic.setEnableLoadMore(false);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // The base toolbar is hidden because the layout supplies its own toolbar with back, title
        // and more icons.
        setToolbarVisible(View.GONE);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Each click stream keeps only the first tap within one second, so a double tap cannot
        // finish twice or open two screens. The subscriptions are passed to addDisposable.
        addDisposable(RxView.clicks(ic_toolbar_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ShopTopicActivity.this.finish();
            }
        }));
        addDisposable(RxView.clicks(topic_user_num).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Tapping the member count opens the member list for this topic.
                ARouter.getInstance().build("/circle/CircleMemberListActivity").withString("topic_detail_id", topic_id).navigation();
            }
        }));
        addDisposable(RxView.clicks(join_topic).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The join button is hidden at once. followResult later sets its visibility again
                // from the status the server returns.
                getPresenter().reqGroupFollow(0, topic_id);
                join_topic.setVisibility(View.GONE);
            }
        }));

        addDisposable(RxView.clicks(ic_toolbar_more).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                showShareDialog();
            }
        }));

        // The publish button does nothing until topic info has loaded, because the group name is
        // passed to the editor. LoginNavigationCallBack is given to the navigation call.
        addDisposable(RxView.clicks(fab_shop_topic_btn).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                //关联商圈
                if (getPresenter().getData() != null && getPresenter().getData().getGroup() != null) {

                    ARouter.getInstance().build("/edit/EditDynamicActivity").withInt("key_send_dynamic_from_type",
                            EditType.TYPE_EDIT_FROM_TOPIC_DETAILS).withString("key_send_dynamic_circle_id",
                            topic_id).withString("key_send_dynamic_circle_name",
                            getPresenter().getData().getGroup().getName()
                    ).navigation(activity, new LoginNavigationCallBack());
                }
            }
        }));

        userAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Any avatar tap opens the same member list, whatever position was tapped.
                ARouter.getInstance().build("/circle/CircleMemberListActivity").withString("topic_detail_id", topic_id).navigation();

            }
        });

        // Only these three child views deliver child-click callbacks. The content and label open
        // the announcement, and the arrow toggles the adapter's selected state.
        proclamationAdapter.addChildClickViewIds(R.id.tv_proclamation_content, R.id.tv_proclamation_label, R.id.iv_proclamation_arrow);
        proclamationAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_proclamation_content || view.getId() == R.id.tv_proclamation_label) {
                // The row is read from the adapter's own data by position, so it matches what was
                // tapped.
                RespTopicProclamation respTopicProclamation = ((RespTopicProclamation) adapter.getData().get(position));
                if (respTopicProclamation.getSource_type() == 1) { //帖子类型
                    ILoginService iLoginService = (ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation();
                    // The login service is looked up through the router and may be null, in which
                    // case the tap is ignored.
                    if (iLoginService != null) {
                        iLoginService.openContentRoute(activity, respTopicProclamation.getMaster_type(), respTopicProclamation.getType(), respTopicProclamation.getCid());
                    }
                } else if (respTopicProclamation.getSource_type() == 2) { //活动或话题
                    // Type "0" opens this same activity for another group id; "1" and "2" open the
                    // public test screen; "3" opens the vote screen; any other type does nothing.
                    if (TextUtils.equals(respTopicProclamation.getType(), "0")) {
                        ARouter.getInstance().build("/shop/ShopTopicActivity").withString("key_shop_topic_id", respTopicProclamation.getGid()).navigation();
                    } else if (TextUtils.equals(respTopicProclamation.getType(), "1") || TextUtils.equals(respTopicProclamation.getType(), "2")) {
                        ARouter.getInstance().build("/circle/PublicTestActivity").withString("topic_detail_id", String.valueOf(respTopicProclamation.getActivityId())).withString("topic_detail_type", String.valueOf(respTopicProclamation.getType())).navigation();
                    } else if (TextUtils.equals(respTopicProclamation.getType(), "3")) {
                        ARouter.getInstance().build("/circle/TopicVoteActivity").withString("topic_detail_id", String.valueOf(respTopicProclamation.getActivityId())).withString("topic_detail_type", String.valueOf(respTopicProclamation.getType())).navigation();
                    }
                }

            } else if (view.getId() == R.id.iv_proclamation_arrow) {
                // The new state is the opposite of the arrow's current selected state, so each tap
                // flips between the two.
                proclamationAdapter.setSelected(!view.isSelected());
            }
        });

        refresh_shop_topic.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh repeats the two initial requests. The spinner stops in setTopicData on
                // success or in loadFail on failure.
                getPresenter().reqShopProclamation(topic_id);
                getPresenter().reqShopTopicInfo(topic_id);
            }
        });
        app_bar_layout.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Collapse fraction against half the header height. With scrollHeight 810, an
                // offset of -202 gives about 0.5, so the title is half opaque; at -405 or beyond
                // it reaches 1 and the else branch applies.
                float alphaY = Math.abs((verticalOffset)) / (scrollHeight / 2);
                int alpha = (int) (0.0f * alphaY);
                if (alphaY < 1) {
                    ic_toolbar_back.setImageDrawable(ApplicationContext.getDrawable(R.drawable.ic_active_back));
                    ic_toolbar_more.setImageDrawable(ApplicationContext.getDrawable(R.drawable.bt_more));
                    tb_shop_topic_toolbar.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
                    tv_toolbar_title.setAlpha(alphaY);
                } else {
                    // Once collapsed past half the header, the toolbar switches to the current
                    // skin's background, title colour and icons.
                    tb_shop_topic_toolbar.setBackgroundColor(SkinCompatResources.getColor(activity, R.color.b2));
                    tv_toolbar_title.setTextColor(SkinCompatResources.getColor(activity, R.color.c1));
                    ic_toolbar_back.setImageDrawable(SkinCompatResources.getDrawable(activity, R.drawable.ic_active_back));
                    ic_toolbar_more.setImageDrawable(SkinCompatResources.getDrawable(activity, R.drawable.bt_more));
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The two requests are independent. Announcements and topic info arrive through separate
        // callbacks in either order.
        getPresenter().reqShopProclamation(topic_id);
        getPresenter().reqShopTopicInfo(topic_id);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A share dialog is dismissed only when visible. The option dialog is dismissed
        // unconditionally, and both references are dropped.
        if (shareDialog != null) {
            if (shareDialog.isVisible()) {
                shareDialog.dismiss();
            }
            shareDialog = null;
        }
        if (btnDialog != null) {
            btnDialog.dismiss();
            btnDialog = null;
        }
    }

    private void showShareDialog() {
        // One dialog instance is reused across taps; its content is reset on every call.
        if (shareDialog == null) {
            shareDialog = new ShareDialog(activity);
        }
        String title = "";
        String coverImg = "";
        String summary = "";
        int memberStatus = 0;
        if (getPresenter().getData() != null && getPresenter().getData().getGroup() != null) {
            title = getPresenter().getData().getGroup().getName();
            coverImg = getPresenter().getData().getGroup().getBackground_image();
            summary = getPresenter().getData().getGroup().getSummary();
            memberStatus = getPresenter().getData().getGroup().getMember_status();
        }
        // Before the topic info has loaded, the dialog opens with empty content and member status
        // 0; topic_id must also be a numeric string for parseInt.
        shareDialog.setShareContent(title, coverImg, summary)
                .withCopyLink()
                .setJoinType(memberStatus)
                .showWithId(getSupportFragmentManager(), Integer.parseInt(topic_id), "20", "0");

    }

    @Override
    public void setTopicData(RespShopTopicInfo data) {
        // Placeholders are removed and any running refresh is ended before the views are filled.
        hideBroccoliView();
        refresh_shop_topic.finishRefresh();
        tv_shop_topic_name.setText(data.getGroup().getName());
        tv_toolbar_title.setText(data.getGroup().getName());
        tv_shop_topic_title.setText(data.getGroup().getSummary());
        ImageLoaderHelper.loadImageSimple(data.getGroup().getBackground_image(), iv_shop_topic_top_bg);
        ImageLoaderHelper.loadUrl(data.getGroup().getAdvert(), iv_shop_topic_cover);
        int member_status = data.getGroup().getMember_status();
        // Member status 1 hides the join button; every other value shows it.
        if (member_status == 1) {
            join_topic.setVisibility(View.GONE);
        } else {
            join_topic.setVisibility(View.VISIBLE);
        }
        //设置顶部用户数据
        if ((data.getGroup().getImg_top() != null && data.getGroup().getImg_top().size() > 0)) {
            ll_top_user_logo.setVisibility(View.VISIBLE);
            topic_user_num.setText(String.format("%s 成员", StringUtils.formatAcronymNum(data.getGroup().getUsers_count())));
            topic_user_num.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ApplicationContext.getDrawable(R.drawable.ic_right_arrow), null);
            topic_user_num.setVisibility(View.VISIBLE);
            rv_shop_topic_user_avatar.setVisibility(View.VISIBLE);
            img_none_bg.setVisibility(View.GONE);
            no_user.setVisibility(View.GONE);
            // When the first avatar is flagged as top, its item type is set to 0 so the adapter
            // can draw it differently.
            if (data.getGroup().getImg_top().get(0).getIs_top()) {//头像第一个是圈主
                data.getGroup().getImg_top().get(0).setItemType(0);
            }
            // At most five avatars are shown. For example, 8 entries give the first 5 plus 5 dp of
            // left padding, while 3 entries are shown as is with no padding.
            if (data.getGroup().getImg_top().size() > 5) {
                userAdapter.setList(data.getGroup().getImg_top().subList(0, 5));
                rv_shop_topic_user_avatar.setPadding(ApplicationContext.getDimen(R.dimen.dp_5), 0, 0, 0);
            } else {
                userAdapter.setList(data.getGroup().getImg_top());
                rv_shop_topic_user_avatar.setPadding(0, 0, 0, 0);
            }

        } else {
            ll_top_user_logo.setVisibility(View.GONE);
            rv_shop_topic_user_avatar.setVisibility(View.GONE);
            img_none_bg.setVisibility(View.VISIBLE);
            no_user.setVisibility(View.VISIBLE);
        }
        // With a summary, the name and summary are shown stacked. Without one, both are hidden and
        // the name goes in the middle text view.
        if (data.getGroup().getSummary() != null && !TextUtils.isEmpty(data.getGroup().getSummary())) {
            tv_shop_topic_name.setVisibility(View.VISIBLE);
            tv_shop_topic_name_mid.setVisibility(View.GONE);
            tv_shop_topic_title.setVisibility(View.VISIBLE);
        } else {
            tv_shop_topic_name.setVisibility(View.GONE);
            tv_shop_topic_name_mid.setVisibility(View.VISIBLE);
            tv_shop_topic_title.setVisibility(View.GONE);
            tv_shop_topic_name_mid.setText(data.getGroup().getName());
        }

    }

    @Override
    public void setProclamationData(List<RespTopicProclamation> proclamationList) {
        // A non-empty list shows the announcement list and divider and hides radio_view. An empty
        // list does the reverse and leaves the adapter's old rows untouched.
        if (proclamationList.size() != 0) {
            rv_shop_topic_proclamation.setVisibility(View.VISIBLE);
            top_content_line.setVisibility(View.VISIBLE);
            radio_view.setVisibility(View.GONE);
            proclamationAdapter.setMyList(proclamationList);
        } else {
            radio_view.setVisibility(View.VISIBLE);
            rv_shop_topic_proclamation.setVisibility(View.GONE);
            top_content_line.setVisibility(View.GONE);

        }
    }

    @Override
    public void setTabColumn(boolean isEssence, boolean isProduct, ArrayList<SubColumnData> list) {
        // Old fragments are detached through the adapter and the lists emptied first, so a refresh
        // rebuilds the tabs instead of appending duplicates.
        if (fragmentList != null) {
            if (fragmentList.size() != 0) {
                if (mFragmentAdapter != null) {
                    mFragmentAdapter.clear(vp_shop_topic_pager);
                    fragmentList.clear();
                }
            }
        }
        if (titleList != null) {
            if (titleList.size() != 0) {
                titleList.clear();
                tl_shop_topic_tab_layout.removeAllTabs();
            }
        }
        // Lists are created lazily on the first call and reused afterwards.
        if (titleList == null) {
            titleList = new ArrayList<>();
        }
        if (fragmentList == null) {
            fragmentList = new ArrayList<>();
        }

        // Tab order is fixed: the optional highlights tab, the always-present feed tab, the
        // optional product ranking tab, then one tab per sub-column.
        if (isEssence) {
            titleList.add("精华");
            fragmentList.add((Fragment) ARouter.getInstance().build(
                    "/home/FocusFlowFragment").withString("key_cateId_id", topic_id)
                    .withInt("key_focus_from", 1).withInt("key_orderType", 1)
                    .withInt("key_type", 7).navigation());
        }

        //动态
        titleList.add("动态");
        fragmentList.add((Fragment) ARouter.getInstance().build(
                "/home/TopHeaderFlowFragment")
                .withInt("key_type", 1).withString("key_cateId_id", topic_id)
                .withInt("key_focus_from", 1)
                .navigation());
        //产品排行
        if (isProduct) {
            titleList.add("产品排行");
            // The ranking tab takes the group name from the presenter's cached topic data, so it
            // expects topic info to have been loaded.
            fragmentList.add((Fragment) ARouter.getInstance().build(
                    "/shop/LeaderBoardFragment")
                    .withString("key_shop_topic_id", topic_id)
                    .withString("key_shop_topic_name", getPresenter().getData().getGroup().getName())
                    .navigation());
        }


        if (list != null && list.size() != 0) {
            for (SubColumnData item : list) {
                titleList.add(item.name);
                // Each sub-column gets a feed filtered by its id. item.id must be a numeric string
                // for Integer.parseInt, or a NumberFormatException is thrown.
                Fragment fragment = (Fragment) ARouter.getInstance().build(
                        "/home/FocusFlowFragment")
                        .withString("key_cateId_id", topic_id)
                        .withInt("key_sub_id", Integer.parseInt(item.id))
                        .withInt("key_orderType", 0)
                        .withInt("key_focus_from", 1)
                        .withInt("key_type", 5)
                        .navigation();
                fragmentList.add(fragment);
            }
        }
        // A fresh adapter is built on every call and wired to the tab layout through
        // setupWithViewPager.
        mFragmentAdapter = new PagerFragmentAdapter(
                getSupportFragmentManager());
        mFragmentAdapter.setData(fragmentList, titleList);
        vp_shop_topic_pager.setAdapter(mFragmentAdapter);
        tl_shop_topic_tab_layout.setupWithViewPager(vp_shop_topic_pager);
        // The starting page is always the feed tab: index 1 when the highlights tab sits before
        // it, otherwise index 0. For example, essence and product with two sub-columns give five
        // tabs, start at 1, and keep 3 pages offscreen.
        if (isEssence && isProduct) {
            vp_shop_topic_pager.setCurrentItem(1);
            vp_shop_topic_pager.setOffscreenPageLimit(3);
        } else if (!isEssence && isProduct) {
            vp_shop_topic_pager.setCurrentItem(0);
            vp_shop_topic_pager.setOffscreenPageLimit(2);
        } else if (isEssence) {
            vp_shop_topic_pager.setCurrentItem(1);
        } else {
            vp_shop_topic_pager.setCurrentItem(0);
        }
    }

    @Override
    public ShopTopicContracts.IView createView() {
        return this;
    }

    @Override
    public void followResult(int result) {
        // The new status is written into the cached topic data, so the share dialog and the follow
        // event handler see the current membership.
        getPresenter().getData().getGroup().setMember_status(result);
        if (result == 1) {
            join_topic.setVisibility(View.GONE);
        } else {
            join_topic.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadFail() {
        // The refresh is ended with a failure flag only when the layout is on screen.
        if (refresh_shop_topic != null && refresh_shop_topic.isShown()) {
            refresh_shop_topic.finishRefresh(false);
        }
    }

    /**
     * Handles the follow action raised from the share dialog on the main thread. A member is asked
     * to confirm leaving through the option dialog, while a non-member joins directly. The share
     * dialog is closed either way.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvents(ValueHolder eventBus) {
        if (eventBus.getType() == EventType.TYPE_SHARE_FOLLOW) {//关注状态修改通知
            if (shareDialog != null) {
                shareDialog.dismiss();
            }
            if (getPresenter().getData().getGroup().getMember_status() == 1) {
                if (btnDialog == null) {
                    btnDialog = new TwoOptionDialog(this);
                }
                // The option dialog is created once and reused. Only its confirm action sends the
                // leave request, with 1, after closing the dialog.
                btnDialog.showInfo("确定取消加入吗", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        btnDialog.dismiss();
                        getPresenter().reqGroupFollow(1, topic_id);
                    }
                }, "取消加入", null, "再想想", true);
            } else {
                getPresenter().reqGroupFollow(0, topic_id);
            }
        }
    }

    @Override
    public boolean isEventBusEnable() {
        // Returns true because getEvents is annotated for event bus delivery and depends on this
        // screen receiving those events.
        return true;
    }

}
