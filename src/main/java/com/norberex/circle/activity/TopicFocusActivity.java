/*
 * Shows a topic's detail screen: a header with cover, avatar, summary, member avatars and a join
 * button, a list of pinned posts, and a tabbed pager of content feeds. initView sizes the header
 * and creates the adapters, then initData asks the presenter for the topic info and pinned posts
 * by the numeric topic_id. Presenter callbacks drive the rest: showTopicInfo stores topicInfo,
 * fills the header and queues the fixed tabs through initFragment, setChildSubColumn appends one
 * tab per sub-column and only then builds the pager, and showFollow flips the cached membership
 * after a join or leave request. The fragments and titles lists, topicInfo and topic_id are shared
 * across these callbacks and the click handlers.
 */
package com.norberex.circle.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.norberex.basebean.CategoryBean;
import com.norberex.basebean.FocusListEvent;
import com.norberex.basebean.SubColumnData;
import app.util.holder.ValueHolder;
import com.norberex.basecore.core.ApplicationContext;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.basecore.util.SystemUtils;
import com.norberex.basecore.util.toast.ToastUtils;
import com.norberex.circle.R;
import com.norberex.circle.R2;
import com.norberex.circle.adapter.TopTopicAdapter;
import com.norberex.circle.adapter.TopicTopUserAdapter;
import com.norberex.circle.bean.CircleDetailData;
import com.norberex.circle.contract.TopicFocusContacts;
import com.norberex.circle.presenter.TopicFocusPresenter;
import com.norberex.common.adapter.PagerFragmentAdapter;
import com.norberex.common.base.ui.BaseActivity;
import com.norberex.common.listener.LoginNavigationCallBack;
import com.norberex.common.service.ILoginService;
import com.norberex.common.share.ShareContacts;
import com.norberex.common.share.ShareDialog;
import com.norberex.common.util.StringUtils;
import com.norberex.constant.edit.EditType;
import com.norberex.player.VideoPlayerManager;
import com.norberex.constant.app.Content;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/circle/TopicFocusActivity")
public class TopicFocusActivity extends BaseActivity<TopicFocusContacts.IView, TopicFocusPresenter> implements TopicFocusContacts.IView, View.OnClickListener, ShareContacts.IView {

    @BindView(R2.id.header)
    ConstraintLayout header;
    @BindView(R2.id.back)
    ImageView back;
    @BindView(R2.id.img_none_bg)
    ImageView imgNoneBg;
    @BindView(R2.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R2.id.tlTabChildColumn)
    TabLayout tlTabChildColumn;
    @BindView(R2.id.vp_all_content_pager)
    ViewPager vpAllContentPager;
    @BindView(R2.id.release_btn)
    FloatingActionButton releaseBtn;
    @BindView(R2.id.topic_name)
    TextView topicName;
    @BindView(R2.id.topic_title)
    TextView topicTitle;
    @BindView(R2.id.topic_top_rv)
    RecyclerView topicTopRv;
    @BindView(R2.id.topic_top_img)
    ImageView topicTopImg;
    @BindView(R2.id.topic_top_user_rv)
    RecyclerView topicTopUserRv;
    @BindView(R2.id.topic_user_num)
    TextView topicUserNum;
    @BindView(R2.id.join_topic)
    TextView joinTopic;
    @BindView(R2.id.title)
    TextView title;
    @BindView(R2.id.llTopUserIngo)
    LinearLayout llTopUserIngo;
    @BindView(R2.id.topic_avatar)
    ImageView topicAvatar;
    @BindView(R2.id.no_user)
    TextView noUser;
    @BindView(R2.id.topicToolbar)
    Toolbar topicToolbar;
    ImageView img_bg;
    LinearLayout radio_view;
    TextView tv_topic_name;
    ImageView setting;
    @BindView(R2.id.topic_setting)
    ImageView topicSetting;
    @BindView(R2.id.tvTopName)
    TextView tvTopName;
    /**
     * Numeric topic id kept as a string, filled by route injection and parsed with
     * Integer.parseInt wherever it is sent to the presenter.
     */
    String topic_id = "";
    private TopTopicAdapter topAdapter;
    private TopicTopUserAdapter userAdapter;
    /**
     * Cover height in pixels, used as the divisor when fading the toolbar in as the app bar
     * scrolls.
     */
    private float scrollHeight;

    /**
     * Null until showTopicInfo runs; the join, share and publish handlers read it.
     */
    private CircleDetailData topicInfo;

    private PagerFragmentAdapter mFragmentAdapter;
    /**
     * Parallel to titles: the fragment at index i is shown under the tab title at index i, so both
     * must always grow together.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private ShareDialog shareDialog;

    /**
     * Selects the starting tab in setChildSubColumn: 1 opens page 0, any other value opens page 1.
     */
    int topicForm = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.circle_activity_topic_focus;
    }

    @Override
    public TopicFocusPresenter createPresenter() {
        return new TopicFocusPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        setToolbarVisible(View.GONE);
        // Injection fills topic_id and topicForm from the intent, which initData and the click
        // handlers read later.
        ARouter.getInstance().inject(this);
        img_bg = findViewById(R.id.img_bg);
        setting = findViewById(R.id.topic_setting);
        radio_view = findViewById(R.id.radio_view);
        tv_topic_name = findViewById(R.id.tv_topic_name);
        //话题管理人
        topicTopUserRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Both adapters start empty and receive their data only from the presenter callbacks.
        userAdapter = new TopicTopUserAdapter(null);
        topicTopUserRv.setAdapter(userAdapter);

        //置顶动态
        topicTopRv.setLayoutManager(new LinearLayoutManager(this));
        topAdapter = new TopTopicAdapter(null);
        topicTopRv.setAdapter(topAdapter);
        //设置分享Dialog
        shareDialog = new ShareDialog(activity);
        //设置加载占位效果
        showBroccoliView(topicName, title);

        //设置背景和头像样式
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) topicTopImg.getLayoutParams();
        // The cover is three quarters of the display width tall, so a 1080 px wide screen gives
        // 810 px, which also becomes scrollHeight.
        params.height = (SystemUtils.getDisplayWidth(this) * 3) / 4;
        scrollHeight = params.height;
        topicTopImg.setLayoutParams(params);

        params = (ConstraintLayout.LayoutParams) img_bg.getLayoutParams();
        params.height = (SystemUtils.getDisplayWidth(this) * 3) / 4;
        img_bg.setLayoutParams(params);

        int dp3_4ScreenHeight = SystemUtils.getDisplayWidth(this) * 3 / 4;
        int coverOffset = ApplicationContext.getDimen(R.dimen.dp_72);
        ConstraintLayout.LayoutParams avatarParams = (ConstraintLayout.LayoutParams) topicAvatar.getLayoutParams();
        // Centres the avatar vertically over the cover minus the dp_72 offset; if that dimension
        // resolves to 216 px on a 1080 px screen, the margin is (810 - 216) / 2 = 297 px.
        avatarParams.topMargin = (dp3_4ScreenHeight - coverOffset) / 2;
        topicAvatar.setLayoutParams(avatarParams);
    }

    @Override
    protected void initData() {
        super.initData();
        // Integer.parseInt throws NumberFormatException unless topic_id is a decimal integer
        // string.
        getPresenter().getGroupInfo(Integer.parseInt(topic_id));
        getPresenter().getTopTopic(Integer.parseInt(topic_id));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the video player held for this activity before the dialog and fragment list are
        // dropped.
        VideoPlayerManager.getInstance().release(activity);
        if (shareDialog != null) {
            if (shareDialog.isVisible()) {
                shareDialog.dismiss();
            }
            shareDialog = null;
        }
        if (fragments != null) {
            if (fragments.size() != 0) {
                fragments.clear();
            }
            fragments = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvents(ValueHolder event) {
        if (event.getValue() instanceof FocusListEvent) {
            FocusListEvent focusListEvent = (FocusListEvent) event.getValue();
            // Only status 0 or 1 triggers a reload, and only the pinned posts are reloaded, not
            // the header or tabs.
            if (focusListEvent.status == 1 || focusListEvent.status == 0) {
                getPresenter().getTopTopic(Integer.parseInt(topic_id));
            }
        }

    }

    @Override
    protected void initListener() {
        super.initListener();

        joinTopic.setOnClickListener(this);
        topicUserNum.setOnClickListener(this);
        back.setOnClickListener(this);
        setting.setOnClickListener(this);
        releaseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the editor preset to this topic, passing its id, its name and the
                // presenter's sub-column and activity lists; it reads topicInfo, which
                // showTopicInfo sets in the same call that makes this button visible.
                ARouter.getInstance().build("/edit/EditDynamicActivity")
                        .withInt("key_send_dynamic_from_type", EditType.TYPE_EDIT_FROM_TOPIC_DETAILS)
                        .withString("key_send_dynamic_circle_id", topic_id)
                        .withString("key_send_dynamic_circle_name", topicInfo.getGroup().getName())
                        .withObject("key_send_dynamic_sub_column", getPresenter().getSubColumnDataList())
                        .withObject("key_edit_dynamic_activity_list", getPresenter().getActInfoList())
                        .navigation(activity, new LoginNavigationCallBack());
            }
        });


        topAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.topic_top_title) {
                    CircleDetailData.TopContentBean topData = (CircleDetailData.TopContentBean) adapter.getData().get(position);
                    // Source type 1 is handed to the login service's content router; source type 2
                    // chooses a screen from the type string; any other combination is ignored.
                    if (topData.getSource_type() == 1) {
                        ((ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation()).openContentRoute(activity, topData.getMaster_type(), topData.getType(), topData.getCid());
                    } else if (topData.getSource_type() == 2) {
                        // 话题类
                        if (TextUtils.equals(topData.getType(), "0")) {
                            // Opens a new instance of this same screen for the linked topic,
                            // passing only its id, so topicForm stays at its default there.
                            ARouter.getInstance().build("/circle/TopicFocusActivity")
                                    .withString("circle_detail_id", topData.getGid()).navigation();
                        } else if (TextUtils.equals(topData.getType(), "1") || TextUtils.equals(topData.getType(), "2")) {
                            //公测
                            ARouter.getInstance().build("/circle/PublicTestActivity")
                                    .withString("topic_detail_id", String.valueOf(topData.getActivityId()))
                                    .withString("topic_detail_type", String.valueOf(topData.getType())).navigation();
                        } else if (TextUtils.equals(topData.getType(), "3")) {
                            //投票
                            ARouter.getInstance().build("/circle/TopicVoteActivity")
                                    .withString("topic_detail_id", String.valueOf(topData.getActivityId()))
                                    .withString("topic_detail_type", String.valueOf(topData.getType())).navigation();
                        }
                    }
                } else if (view.getId() == R.id.m_show_all) {
                    // Passes the inverse of the clicked view's selected state, so each tap toggles
                    // between the expanded and collapsed list.
                    topAdapter.setSelected(!view.isSelected());
                }
            }
        });

        userAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Every avatar tap opens the full member list for the topic; the tapped position
                // is ignored.
                ARouter.getInstance().build("/circle/CircleMemberListActivity")
                        .withString("topic_detail_id", topic_id).navigation();
            }
        });

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Fade ratio is the scrolled distance over the cover height: an offset of -405
                // with scrollHeight 810 gives 0.5, so the toolbar becomes black at alpha 127 after
                // truncation.
                float alpha = Float.valueOf(Math.abs(verticalOffset)) / scrollHeight;
                int transparency = (int) (255 * alpha);
                if (alpha < 1) {
                    topicToolbar.setBackgroundColor(Color.argb(transparency, 0, 0, 0));
                    topicTitle.setAlpha(alpha);
                } else {
                    topicToolbar.setBackgroundResource(R.color.b1);
                    topicTitle.setTextColor(getResources().getColor(R.color.c1));
                    tlTabChildColumn.setBackgroundColor(ApplicationContext.getColor(R.color.b1));
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.join_topic) {
            // The first argument mirrors the cached state (1 when already a member, else 0), so
            // the presenter can tell leave from join; showFollow then flips the cached state.
            if (topicInfo.getGroup().getMember_status() == 1) {//已加入点击退出
                getPresenter().joinTopic(1, Integer.parseInt(topic_id));
            } else {//未加入点击加入
                getPresenter().joinTopic(0, Integer.parseInt(topic_id));
            }
        } else if (v.getId() == R.id.back) {//返回
            finish();
        } else if (v.getId() == R.id.topic_user_num) {//话题成员管理
            ARouter.getInstance().build("/circle/CircleMemberListActivity")
                    .withString("topic_detail_id", topic_id).navigation();
        } else if (v.getId() == R.id.topic_setting) {//分享
            showShareDialog();
        }
    }

    private void showShareDialog() {
        // Nothing is shared before the topic info has arrived.
        if (topicInfo == null) return;
        String content = "";
        String title = "";
        String url = "";
        if (topicInfo != null && topicInfo.getGroup() != null) {
            title = topicInfo.getGroup().getName();
            url = topicInfo.getGroup().getBackground_image();
            content = topicInfo.getGroup().getSummary();
        }
        // Join type is 0 only when member_status is 0; any other status is reported as joined.
        shareDialog.setShareContent(title, url, content).withCopyLink().setJoinType(topicInfo.getGroup().getMember_status() == 0 ? 0 : 1).showWithId(getSupportFragmentManager(), Integer.parseInt(topic_id), Content.Master_Type.CONTENT_MASTER_TYPE_RECOMMEND_TOPIC, "0");
    }

    @Override
    public void showTopicInfo(CircleDetailData info) {
        // Views hidden while loading are shown once data arrives, and the loading placeholder on
        // name and title is removed.
        releaseBtn.setVisibility(View.VISIBLE);
        hideBroccoliView();
        joinTopic.setVisibility(View.VISIBLE);
        tlTabChildColumn.setVisibility(View.VISIBLE);
        topicUserNum.setVisibility(View.VISIBLE);
        topicInfo = info;
        topicTitle.setText(info.getGroup().getName());
        ImageLoaderHelper.loadImageOptions(info.getGroup().getBackground_image(), topicTopImg, null, true);
        ImageLoaderHelper.loadUrlWithPlaceholder(topicInfo.getGroup().getAdvert(), topicAvatar, 4, null, true);
        // With no summary, the single-line name view replaces the name-plus-summary pair.
        if (TextUtils.isEmpty(info.getGroup().getSummary())) {
            title.setVisibility(View.GONE);
            tv_topic_name.setVisibility(View.VISIBLE);
            tv_topic_name.setText(info.getGroup().getName());
            topicName.setVisibility(View.GONE);
        } else {
            topicName.setText(info.getGroup().getName());
            title.setText(info.getGroup().getSummary());
        }
        // Any status other than 1 shows the join button; status 1 styles it as joined and then
        // hides it.
        if (info.getGroup().getMember_status() == 1) {
            changeJoinBtnStatus(1);
        } else {
            changeJoinBtnStatus(0);
        }

        // A null or empty member list falls through to the placeholder branch below.
        if (info.getGroup().getImg_top() != null && info.getGroup().getImg_top().size() > 0) {
            llTopUserIngo.setVisibility(View.VISIBLE);
            noUser.setVisibility(View.GONE);
            imgNoneBg.setVisibility(View.GONE);
            // At most five avatars are shown: with 7 members, subList(0, 5) passes a view of the
            // first five.
            if (info.getGroup().getImg_top().size() > 5) {
                userAdapter.setList(info.getGroup().getImg_top().subList(0, 5));
            } else {
                // With exactly one member, that member's nickname is also shown beside the avatar.
                if (info.getGroup().getImg_top().size() == 1) {
                    userAdapter.setList(info.getGroup().getImg_top());
                    tvTopName.setVisibility(View.VISIBLE);
                    tvTopName.setText(info.getGroup().getImg_top().get(0).getNickname());
                }else {
                    userAdapter.setList(info.getGroup().getImg_top());
                }

            }
        } else {
            llTopUserIngo.setVisibility(View.GONE);
            topicTopUserRv.setVisibility(View.GONE);
            topicUserNum.setVisibility(View.GONE);
            noUser.setVisibility(View.VISIBLE);
            imgNoneBg.setVisibility(View.VISIBLE);
        }

        // Sets the count text even when the branch above hid the view.
        topicUserNum.setText(String.format("%s 成员", StringUtils.formatAcronymNum(info.getGroup().getUsers_count())));
        // Adds the fixed tabs to the shared lists; the pager itself is created later in
        // setChildSubColumn.
        initFragment();
    }

    /**
     * 左精选右动态
     */
    private void initFragment() {
        // When the topic has featured content, that tab is added first and the feed tab becomes
        // index 1; otherwise the feed tab is index 0.
        if (topicInfo.getGroup().isExistedPrior()) {
            Fragment focusFlowFragment = (Fragment) ARouter.getInstance().build("/home/FocusFlowFragment")
                    .withString("key_cateId_id", topic_id)
                    .withInt("key_focus_from", 1)
                    .withInt("key_orderType", 1)
                    .withInt("key_type", 7)
                    .navigation();
            fragments.add(focusFlowFragment);
            titles.add("精华");
        }
        // The feed tab is always added, ordered after any featured tab.
        Fragment fragmentDynamic = (Fragment) ARouter.getInstance().build("/home/TopHeaderFlowFragment")
                .withString("key_cateId_id", topic_id)
                .withInt("key_type", 1)
                .navigation();
        fragments.add(fragmentDynamic);
        titles.add("动态");
    }

    private void changeJoinBtnStatus(int status) {
        // Values other than 0 and 1 leave the button unchanged.
        if (status == 1) {
            joinTopic.setBackgroundResource(R.drawable.circle_bg_joined);
            joinTopic.setText(R.string.circle_joined);
            joinTopic.setTextColor(ApplicationContext.getColor(R.color.c3));
            joinTopic.setVisibility(View.GONE);
        } else if (status == 0) {
            joinTopic.setBackgroundResource(R.drawable.common_btn_yellow_bg);
            joinTopic.setText(R.string.circle_join);
            joinTopic.setTextAppearance(this, R.style.BtnTextStyle01);
            joinTopic.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showFollow(boolean follow) {
        // A false result leaves both the button and the cached status untouched.
        if (follow) {
            // Flips the cached status so the next click on the join button sends the opposite
            // request.
            if (topicInfo.getGroup().getMember_status() == 1) {
                changeJoinBtnStatus(0);
                topicInfo.getGroup().setMember_status(0);
            } else {
                changeJoinBtnStatus(1);
                topicInfo.getGroup().setMember_status(1);
            }
        }
    }

    @Override
    public void showTopTopic(List<CircleDetailData.TopContentBean> list) {
        // An empty list hides the pinned section and shows the radio_view placeholder instead.
        if (list.size() > 0) {
            radio_view.setVisibility(View.GONE);
            topAdapter.setMyList(list);
            topicTopRv.setVisibility(View.VISIBLE);
        } else {
            topicTopRv.setVisibility(View.GONE);
            radio_view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showFail() {
        // Shows a "topic does not exist" message and closes the screen.
        ToastUtils.show("话题不存在");
        finish();
    }

    @Override
    public void setChildSubColumn(List<SubColumnData> subColumnDataList) {
        // Sub-column tabs are appended after the fixed tabs from initFragment, each adding one
        // title and one fragment so the two lists stay aligned.
        if (subColumnDataList.size() != 0) {
            for (SubColumnData subColumnData : subColumnDataList) {
                titles.add(subColumnData.name);
                Fragment focusFlowFragment = (Fragment) ARouter.getInstance().build("/home/FocusFlowFragment")
                        .withString("key_cateId_id", topic_id)
                        .withInt("key_sub_id", Integer.parseInt(subColumnData.id))
                        .withInt("key_orderType", 0)
                        .withInt("key_focus_from", 1)
                        .withInt("key_type", 5)
                        .navigation();
                fragments.add(focusFlowFragment);
            }
        }
        // The pager and tab strip are built only here, from whatever the two lists hold at this
        // point.
        mFragmentAdapter = new PagerFragmentAdapter(getSupportFragmentManager());
        mFragmentAdapter.setData(fragments, titles);
        vpAllContentPager.setAdapter(mFragmentAdapter);
        tlTabChildColumn.setupWithViewPager(vpAllContentPager);

        // With a featured tab, index 0 is featured and index 1 is the feed; topicForm 1 picks
        // index 0, any other value picks index 1.
        if (topicForm == 1) {
            vpAllContentPager.setCurrentItem(0);
        } else {
            vpAllContentPager.setCurrentItem(1);
        }
    }

    @Override
    public boolean isEventBusEnable() {
        return true;
    }

    @Override
    public void showView(List<CategoryBean> categoryBeans) {
    }

    @Override
    public TopicFocusContacts.IView createView() {
        return this;
    }
}
