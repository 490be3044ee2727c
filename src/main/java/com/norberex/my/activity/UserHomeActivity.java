/*
 * Shows a user's profile page: a collapsing header with cover, avatar, counts, labels and bio,
 * plus five tabbed content fragments below it. initView decides whose page it is, falling back to
 * the logged-in uid, and sets isSelf. initData asks UserHomePresenter to load the profile.
 * showUserHomeTab binds the result into the header, keeps it in userInfo and rebuilds the tabs.
 * Later clicks and EventBus events (share-dialog block or follow actions, follow results) read and
 * update that same userInfo. An avatar change goes from a picker through onActivityResult to
 * UploadUserInfoPresenter and comes back through onUserInfoSaved.
 */
package com.norberex.my.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Layout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.norberex.basebean.RespUserHomeInfo;
import com.norberex.common.view.dialog.TwoOptionDialog;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.basecore.util.StatusBarUtils;
import com.norberex.common.base.ui.BaseBindingActivity;
import com.norberex.common.dialog.BottomSelectorDialog;
import com.norberex.common.presenter.CommonPresenter;
import com.norberex.common.response.BaseResponse;
import com.norberex.common.share.ShareDialog;
import com.norberex.my.R;
import com.norberex.my.adapter.HomeShowTypeAdapter;
import com.norberex.my.bean.UserHomeShowTypeBean;
import com.norberex.my.presenter.UploadUserInfoPresenter;
import com.norberex.my.presenter.UserHomePresenter;

import app.util.holder.ValueHolder;
import app.context.AppContext;
import app.mvp.base.BaseView;
import app.util.ScreenUtils;
import app.net.callback.BaseCallback;
import com.app.common.picker.ImagePicker;
import com.norberex.common.listener.LoginNavigationCallBack;
import app.user.session.UserManager;
import app.common.util.LevelBadgeHelper;
import app.common.util.NumberFormatUtils;
import app.typeface.FontLoader;
import app.decoration.HorizontalSpaceDecoration;
import my.contract.UserHomeTabView;
import app.my.binding.MyCenterHeaderBinding;
import app.my.binding.UserHomeBinding;
import app.my.work.ui.WorkActionView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.jakewharton.rxbinding2.view.RxView;
import com.luck.picture.lib.config.PictureConfig;
import com.norberex.constant.app.EventType;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import skin.support.content.res.SkinCompatResources;

@Route(path = "/my/UserHomeActivity")
public class UserHomeActivity extends BaseBindingActivity<UserHomeBinding, UserHomeTabView, UserHomePresenter> implements UserHomeTabView, WorkActionView, BaseCallback {
    /**
     * Uid of the profile to show. When it arrives empty, initView replaces it with the logged-in
     * user's uid. It is then passed to every tab fragment, follow request and block request.
     */
    @Autowired(name = "key_person_uid")
    public String personUid;
    /**
     * Passed unchanged as the second argument of every toggleFollow call made from this page.
     */
    @Autowired(name = "key_follow_source")
    public int followSource = 1;
    /**
     * Index of the tab to open, defaulting to 1, the second tab. setupTabs applies it after
     * attaching the pager. The first page callback writes each selected page back here, so a
     * rebuild after a refresh reopens the tab the user was on.
     */
    @Autowired(name = "key_select_type")
    public int selectType = 1;
    //是否需要跳转到其他栏目
    @Autowired(name = "key_boolean_select_type")
    public boolean selectTypeFlag = false;
    //返回本页是否需要通知刷新
    @Autowired(name = "key_boolean_home_refresh")
    public boolean homeRefresh = false;
    /**
     * Set only by updateOwnerVisibility: true when personUid equals the logged-in uid. It decides
     * which toolbar icons, header buttons, tab arguments and share-dialog options are used.
     */
    public boolean isSelf = false;
    public CommonPresenter commonPresenter;
    public UploadUserInfoPresenter uploadPresenter;
    public HomeShowTypeAdapter showTypeAdapter;
    public ShareDialog shareDialog;
    public TwoOptionDialog optionDialog;
    public BottomSelectorDialog selectorDialog;
    public TabLayoutMediator tabMediator;
    public List<String> tabTitles;
    /**
     * Null until the first showUserHomeTab. The click handlers check it before use, but
     * updateFollowState and the EventBus handler read it without a null check.
     */
    public RespUserHomeInfo userInfo;
    /**
     * Width left for the nickname in the header. showUserHomeTab starts from the screen width and
     * subtracts the width of each badge or button it shows beside the name.
     */
    public int contentMaxWidth;
    public Window window;
    public MyCenterHeaderBinding contentBinding;

    /**
     * Turns the toolbar from transparent to opaque as the app bar collapses. It also swaps the
     * icons between the dark set drawn over the cover and the skinned set drawn on the toolbar
     * colour.
     */
    public AppBarLayout.OnOffsetChangedListener offsetListener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            // Example: an offset of -100 gives alpha 0.5, which means a half-opaque toolbar and
            // the dark icons. An offset of -200 or more gives alpha 1.0 or above, which takes the
            // opaque branch.
            float alpha = Math.abs(verticalOffset) / 200.0f;
            viewBinding.nickname.setAlpha(alpha);
            // 根据滑动距离渐变标题栏及切换图标
            if (alpha < 1.0f) {
                // Dark icons and a layout-only status bar are used while the cover still shows
                // through. The toolbar colour is the skin's b2 colour scaled by alpha.
                viewBinding.backButton.setImageDrawable(AppContext.getDrawable(R.drawable.bt_back_dark));
                viewBinding.toolbar.setBackgroundColor(ScreenUtils.withAlpha(SkinCompatResources.getColor(activity, R.color.b2), alpha));
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                if (!isSelf) {
                    viewBinding.chatButton.setImageDrawable(AppContext.getDrawable(R.drawable.ic_chat_dark));
                    viewBinding.rightButton.setImageDrawable(AppContext.getDrawable(R.drawable.ic_ver_more_dark));
                } else {
                    viewBinding.rightButton.setImageDrawable(AppContext.getDrawable(R.drawable.bt_share_dark));
                }
            } else {
                // Fully collapsed: the skin-aware drawables and the solid b2 colour are used, so
                // the icons follow the current skin.
                viewBinding.backButton.setImageDrawable(SkinCompatResources.getDrawable(activity, R.drawable.bt_back));
                viewBinding.toolbar.setBackgroundColor(SkinCompatResources.getColor(activity, R.color.b2));
                if (!isSelf) {
                    viewBinding.rightButton.setImageDrawable(SkinCompatResources.getDrawable(activity, R.drawable.ic_ver_more));
                    viewBinding.chatButton.setImageDrawable(SkinCompatResources.getDrawable(activity, R.drawable.ic_chat));
                } else {
                    viewBinding.rightButton.setImageDrawable(SkinCompatResources.getDrawable(activity, R.drawable.bt_share));
                }
                // When the theme is not light, the light-status-bar flag is added so the status
                // bar icons stay readable on the toolbar colour.
                if (!ScreenUtils.isLightTheme()) {
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                } else {
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                }
            }
        }
    };
    /**
     * Local path of the last picked avatar. onActivityResult sets it, and onUserInfoSaved shows it
     * once the upload succeeds.
     */
    public String avatarPath = "";

    @Override
    public boolean isEventBusEnable() {
        return true;
    }

    @Override
    public boolean isRouterEnable() {
        return true;
    }

    @Override
    public boolean isBroccoliEnable() {
        return true;
    }

    @Override
    public UserHomePresenter getPresenter() {
        return new UserHomePresenter();
    }

    @Override
    public UserHomeBinding getViewBinding() {
        return UserHomeBinding.inflate(getLayoutInflater());
    }

    /**
     * Labels each tab from tabTitles by position. The list must already hold one title per page
     * when the mediator attaches.
     */
    private TabLayoutMediator.TabConfigurationStrategy strategy = new TabLayoutMediator.TabConfigurationStrategy() {
        @Override
        public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
            tab.setText(tabTitles.get(position));
        }
    };

    public final void setupTabs() {
        // showUserHomeTab calls this on every load, including pull-to-refresh. Clearing the titles
        // and removing the tabs first keeps the five entries from being added again.
        if (tabTitles != null && tabTitles.size() != 0) {
            tabTitles.clear();
            viewBinding.tabLayout.removeAllTabs();
        }
        if (tabTitles == null) {
            tabTitles = new ArrayList<>();
        }

        tabTitles.add("作品");
        tabTitles.add("动态");
        tabTitles.add("点评");
        tabTitles.add("喜欢");
        tabTitles.add("装备");

        // 批量创建导航栏
        TabPagerAdapter adapter = new TabPagerAdapter(UserHomeActivity.this);
        // A new adapter is created on each call. Its fragments are built from the current
        // personUid and isSelf.
        viewBinding.viewPager.setAdapter(adapter);

        // 关联ViewPager2
        tabMediator = new TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewPager, strategy);
        tabMediator.attach();
        // Called after attach so that the mediator's tabs exist when the pager moves to
        // selectType.
        viewBinding.viewPager.setCurrentItem(selectType);

        // The request to open another tab is used once. The app bar collapses so the chosen list
        // is in view, and the flag is cleared so later refreshes leave the header expanded.
        if (selectTypeFlag) {
            //跳转到其他栏目
            viewBinding.appBar.setExpanded(false, true);
            selectTypeFlag = false;
        }
    }


    /**
     * Supplies one fragment per title in tabTitles. Fragments are created through ARouter paths,
     * so the router must resolve every path to a Fragment, or the cast fails.
     */
    public class TabPagerAdapter extends FragmentStateAdapter {
        public TabPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @Override
        public int getItemCount() {
            // Returns 0 before setupTabs has filled the titles, so a pager with this adapter shows
            // no pages.
            return tabTitles == null ? 0 : tabTitles.size();
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Position maps to a tab in tabTitles order: 0 works, 1 and 2 the same feed fragment
            // with a different key_type, 3 likes, and every other position equipment. The works
            // and likes fragments also get a flag derived from isSelf.
            if (position == 0) {
                return (Fragment) ARouter.getInstance().build("/my/CenterWorksFragment")
                        .withString("key_person_uid", personUid)
                        .withInt("key_person_type", isSelf ? 1 : 0)
                        .navigation();
            } else if (position == 1) {
                return (Fragment) ARouter.getInstance().build("/home/FocusFlowFragment").withInt("key_focus_from", 2).withInt("key_orderType", 0).withInt("key_type", 6).withString("key_focus_user_id", personUid).navigation();
            } else if (position == 2) {
                return (Fragment) ARouter.getInstance().build("/home/FocusFlowFragment").withInt("key_focus_from", 2).withInt("key_orderType", 0).withInt("key_type", 8).withString("key_focus_user_id", personUid).navigation();
            } else if (position == 3) {
                return (Fragment) ARouter.getInstance().build("/my/LikeContentFragment").withInt("key_from_type", 6).withString("key_person_uid", personUid).withInt("key_content_praise_flag", !isSelf ? 2 : 1).navigation();
            } else {
                return (Fragment) ARouter.getInstance().build("/shop/UserEquipmentFragment").withString("key_product_list_uid", personUid).withInt("key_equip_fragment_from_type", 2).navigation();
            }
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // The pull indicator is closed at once. The reload then runs in the background and rebinds
        // the page through showUserHomeTab.
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NotNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                getMvpPresenter().loadUserHome(personUid);
            }
        });
        // Each clickable view below takes only the first click in any one-second window. The
        // subscriptions are bound to the activity lifecycle.
        RxView.clicks(viewBinding.cover)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // 自己的主页点击封面弹出头像选择
                        if (isSelf)
                            showAvatarChooser();
                    }
                });
        viewBinding.appBar.addOnOffsetChangedListener(offsetListener);
        // Keeps selectType equal to the visible page so that setupTabs can restore it after a
        // reload.
        viewBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                selectType = position;
                if (position <= viewBinding.tabLayout.getChildCount()) {
                    viewBinding.tabLayout.selectTab(viewBinding.tabLayout.getTabAt(position));
                }
            }
        });

        // 关注
        RxView.clicks(contentBinding.otherFollow)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Nothing happens before the profile has loaded. A value of 0 sends a
                        // follow request, and a value of 1 asks for confirmation before
                        // unfollowing.
                        if (userInfo != null) {
                            if (userInfo.isFollow() == 0) {
                                // An empty uid is sent as 0. A uid that is not a decimal integer
                                // makes Integer.parseInt throw a NumberFormatException.
                                commonPresenter.toggleFollow(Integer.parseInt((TextUtils.isEmpty(personUid) ? "0" : personUid)), followSource, 0);
                            } else if (userInfo.isFollow() == 1) {
                                showUnfollowConfirm();
                            }
                        }
                    }
                });

        // 返回
        RxView.clicks(viewBinding.backButton)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        finish();
                    }
                });

        // 分享
        RxView.clicks(viewBinding.rightButton)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The share dialog needs the loaded profile, so clicks before the first
                        // load are ignored.
                        if (userInfo == null) return;
                        String description = userInfo.getDescription();
                        // A user with no bio gets the poster text instead, with the number of days
                        // since joining filled into R.string.my_share_poster.
                        if (TextUtils.isEmpty(description)) {
                            description = String.format(UserHomeActivity.this.getString(R.string.my_share_poster), userInfo.getJoinCountDays());
                        }
                        // A single dialog instance is reused. It is shown only when it is neither
                        // added nor visible, which keeps a fast second click from adding it twice.
                        if (shareDialog == null) {
                            shareDialog = new ShareDialog(activity);
                        }
                        if (!shareDialog.isAdded() && !shareDialog.isVisible()) {
                            // On the user's own page the dialog offers copy-link only. Other
                            // users' pages also get follow state, report and, below, block.
                            if (isSelf) {/*自己*/
                                shareDialog.setShareContent(String.format(AppContext.getString(R.string.my_share_content), userInfo.getNickname()), userInfo.getCover_image(), description);
                                shareDialog.setUserInfo(userInfo.getUser_type(), userInfo.getTitle_name(), userInfo.getNickname(), userInfo.getProfile_image(), userInfo.getCover_image(), 6, userInfo.getJoinCountDays());
                                shareDialog.withCopyLink();
                                shareDialog.showWithIdText(getSupportFragmentManager(), personUid, "21", "0");
                            } else {
                                shareDialog.setShareContent(String.format(AppContext.getString(R.string.my_share_content), userInfo.getNickname()), userInfo.getCover_image(), description);
                                shareDialog.setUserInfo(userInfo.getUser_type(), userInfo.getTitle_name(), userInfo.getNickname(), userInfo.getProfile_image(), userInfo.getCover_image(), 6, userInfo.getJoinCountDays());
                                shareDialog.setAttention(userInfo.isFollow());
                                shareDialog.withCopyLink();
                                shareDialog.withReport();
                                // The block option is left out for user types 2 and 3, the same
                                // types that show the label badge in the header.
                                if (userInfo.getUser_type() != 2
                                        && userInfo.getUser_type() != 3) {
                                    shareDialog.setBlock(userInfo.getIsBlock());
                                }
                                shareDialog.showWithIdText(getSupportFragmentManager(), personUid, "21", "0");
                            }
                        }
                    }
                });

        RxView.clicks(contentBinding.tvEditInfo)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ARouter.getInstance().build("/my/EditInfoActivity").navigation();
                    }
                });

        // 粉丝
        RxView.clicks(viewBinding.fansNum)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ARouter.getInstance().build("/my/MyFansActivity").withString("key_person_uid", personUid).navigation();
                    }
                });

        // 关注
        RxView.clicks(viewBinding.followNum)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ARouter.getInstance().build("/my/MyAttentionActivity").withString("key_person_uid", personUid).navigation();
                    }
                });

        RxView.clicks(contentBinding.mMyCenterIntroduction)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ARouter.getInstance().build("/my/MyIntroductionActivity").withInt("key_change_desc_type", 1).navigation();
                    }
                });
        // 聊天
        RxView.clicks(viewBinding.chatButton)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (userInfo != null) {
                            getMvpPresenter().startChatting(String.valueOf(userInfo.getUid()));
                        }
                    }
                });

        viewBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (position <= viewBinding.tabLayout.getChildCount()) {
                    viewBinding.tabLayout.selectTab(viewBinding.tabLayout.getTabAt(position));
                }
            }
        });

        // Replaces the name's ellipsis with a manual one the first time the laid-out text is cut.
        // The ellipsisPending flag then stops the listener from rewriting the text on every later
        // layout pass.
        contentBinding.otherCenterName.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public boolean ellipsisPending = true;

            @Override
            public void onGlobalLayout() {
                if (!ellipsisPending) return;
                Layout layout = contentBinding.otherCenterName.getLayout();
                if (layout != null) {
                    // Only the last line is checked, since that is where TextView puts the
                    // ellipsis for text cut at its end.
                    int lines = layout.getLineCount() - 1;
                    if (layout.getEllipsisCount(lines) > 0) {
                        // Ellipsized
                        CharSequence text = contentBinding.otherCenterName.getText();
                        // Example: if "LongNickname" is cut so that the ellipsis starts at index
                        // 8, the text becomes "LongNick..." and is set back on the view.
                        String ellipsizedText = text.toString().substring(0, layout.getEllipsisStart(lines));
                        ellipsizedText = ellipsizedText + "...";
                        contentBinding.otherCenterName.setText(ellipsizedText);
                        ellipsisPending = false;
                    }
                }
            }
        });
    }

    /**
     * Hands this activity to the presenter as its view. toView also returns this.
     */
    @Override
    public UserHomeTabView getView() {
        toView();
        return this;
    }

    public UserHomeTabView toView() {
        return this;
    }

    @Override
    public void initData() {
        super.initData();
        // Loads the profile for personUid. By this point initView has replaced an empty uid with
        // the logged-in one.
        getMvpPresenter().loadUserHome(personUid);
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarVisible(View.GONE);
        contentBinding = viewBinding.userInfo;
        // An empty uid means the caller wants the viewer's own page. If nobody is logged in
        // either, a toast is shown and the page closes before any views or presenters are set up.
        if (TextUtils.isEmpty(personUid)) {
            // 如果传过来uid为空, 表示获取自己的主页
            if (TextUtils.isEmpty(UserManager.getInstance().getUid())) {
                // 未登录, 则弹出Toast提示
                ToastUtils.showShort("此用户不存在！");
                finish();
                return;
            }
            personUid = UserManager.getInstance().getUid();
        }
        window = getWindow();
        // Draws content behind the status bar. The toolbar padding below keeps its buttons clear
        // of the status bar.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // 更新状态
        updateOwnerVisibility();
        // Both extra presenters report back to this activity. commonPresenter handles follow and
        // unfollow, and uploadPresenter handles the avatar upload.
        bindPresenter(commonPresenter = new CommonPresenter(), this);
        bindPresenter(uploadPresenter = new UploadUserInfoPresenter(activity), this);
        // 标题栏留出状态栏高度
        viewBinding.toolbar.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
        // 设置封面&背景
        int height = ScreenUtils.getDisplayWidth(activity) * 4 / 3;
        // The cover height is 4/3 of the display width. For example, a width of 1080 px gives a
        // height of 1440 px. The multiplication comes first, so integer division loses less
        // precision.
        ConstraintLayout.LayoutParams layoutParam = (ConstraintLayout.LayoutParams) viewBinding.cover.getLayoutParams();
        layoutParam.height = height;
        viewBinding.cover.setLayoutParams(layoutParam);
        // bgCover gets a copy of the cover's layout params, so both views share the same size and
        // constraints without sharing one params object.
        viewBinding.bgCover.setLayoutParams(new ConstraintLayout.LayoutParams(layoutParam));

        // These three text views show placeholders until hideBroccoliView runs in showUserHomeTab.
        showBroccoliView(contentBinding.otherCenterName, contentBinding.mMyCenterIntroduction, contentBinding.mMyCenterJoinDays);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showUserHomeTab(RespUserHomeInfo homeInfo) {
        // The nickname budget starts at the screen width minus a fixed margin. The steps below
        // subtract dp_82 (others) or dp_90 (self), dp_27 for types 2 and 3, and dp_20 for a medal.
        contentMaxWidth = ScreenUtils.getScreenWidth() - AppContext.getDimen(R.dimen.dp_95);
        // When the caller asked for it, every load posts a ValueHolder of type 119 to other
        // subscribers.
        if (homeRefresh) {
            //需要刷新时发送通知
            EventBus.getDefault().post(new ValueHolder<>(119));
        }
        hideBroccoliView();
        // userInfo is stored before updateFollowState below, which writes into it.
        userInfo = homeInfo;
        viewBinding.praiseNum.setText(NumberFormatUtils.formatCountFromString(homeInfo.getPraiseCount()));
        viewBinding.fansNum.setText(NumberFormatUtils.formatCountFromString(homeInfo.getFansCount()));
        viewBinding.followNum.setText(NumberFormatUtils.formatCountFromString(homeInfo.getFollowCount()));
        viewBinding.nickname.setText(homeInfo.getNickname());
        ImageLoaderHelper.loadUrlCircle(homeInfo.getProfile_image(), contentBinding.otherCenterAvatar, null, false);
        contentBinding.mMyCenterJoinDays.setText(AppContext.getString(R.string.m_my_join_days, homeInfo.getJoinCountDays()));
        // Posted so that the cover has been measured. Its height picks the thumbnail size, and the
        // profile is checked again because the callback runs later.
        viewBinding.cover.post(() -> {
            if (userInfo == null) return;
            String url = ImageLoaderHelper.toThumbnailUrlSized(userInfo.getCover_image(), viewBinding.cover.getHeight());
            ImageLoaderHelper.loadImageSimple(url, viewBinding.cover);
        });
        // Counts arrive as strings. An exact "0" disables the fans or following list link, because
        // that list would be empty.
        if (homeInfo.getFansCount().equals("0")) {
            viewBinding.fansNum.setEnabled(false);
        }
        if (homeInfo.getFollowCount().equals("0")) {
            viewBinding.followNum.setEnabled(false);
        }

        // 添加个人简介
        if (!TextUtils.isEmpty(homeInfo.getDescription())) {
            // A filled-in bio is read-only here. Only the owner's empty-bio prompt stays
            // clickable, and its click handler opens the bio editor.
            contentBinding.mMyCenterIntroduction.setText(homeInfo.getDescription());
            contentBinding.mMyCenterIntroduction.setEnabled(false);
        } else {
            if (isSelf) {
                contentBinding.mMyCenterIntroduction.setText("你还没有填写个人简介，点击添加...");
                contentBinding.mMyCenterIntroduction.setEnabled(true);
            } else {
                contentBinding.mMyCenterIntroduction.setText("这个人很懒，什么都没有留下哦~");
                contentBinding.mMyCenterIntroduction.setEnabled(false);
            }
        }

        // A follow value of 0 shows the follow button. Any other value hides it through
        // updateFollowState.
        if (!isSelf) {
            contentMaxWidth -= AppContext.getDimen(R.dimen.dp_82);
            if (homeInfo.isFollow() == 0) {
                //未关注
                updateFollowState(0);
            } else {
                updateFollowState(1);
            }
        } else {
            contentMaxWidth -= AppContext.getDimen(R.dimen.dp_90);
        }
        // User types 2 and 3 show the label badge and narrow the name further. Type 4 shows the
        // creation label and does not change the width.
        if (homeInfo.getUser_type() == 2
                || homeInfo.getUser_type() == 3) {
            contentBinding.mMyCenterLabel.setVisibility(View.VISIBLE);
            contentMaxWidth -= AppContext.getDimen(R.dimen.dp_27);
        } else if (homeInfo.getUser_type() == 4) {
            contentBinding.imgCreationLabel.setVisibility(View.VISIBLE);
        }

        // The medal icon appears only when the profile has a medal with a non-empty cover image.
        if (homeInfo.getShow_medal() == null || TextUtils.isEmpty(homeInfo.getShow_medal().getCover_1())) {
            contentBinding.imgIcMedal.setVisibility(View.GONE);
        } else {
            contentBinding.imgIcMedal.setVisibility(View.VISIBLE);
            ImageLoaderHelper.loadImageSimple(homeInfo.getShow_medal().getCover_1(), contentBinding.imgIcMedal);
            contentMaxWidth -= AppContext.getDimen(R.dimen.dp_20);
        }
        // The max width is set before the text, so that the ellipsis listener sees the text laid
        // out within the final budget.
        contentBinding.otherCenterName.setMaxWidth(contentMaxWidth);
        contentBinding.otherCenterName.setText(homeInfo.getNickname());
        LevelBadgeHelper.loadLabelIcon(contentBinding.otherCenterGrade, String.valueOf(homeInfo.getLevel()));

        // A non-empty kick description shows the ban notice and hides edit, follow, share and
        // chat, whoever owns the page.
        if (TextUtils.isEmpty(homeInfo.getKick_desc())) {
            contentBinding.tvBanDesc.setVisibility(View.GONE);
        } else {
            contentBinding.tvBanDesc.setVisibility(View.VISIBLE);
            contentBinding.tvBanDesc.setText(homeInfo.getKick_desc());
            contentBinding.tvEditInfo.setVisibility(View.GONE);
            contentBinding.otherFollow.setVisibility(View.GONE);
            viewBinding.rightButton.setVisibility(View.GONE);
            viewBinding.chatButton.setVisibility(View.GONE);
        }

        boolean hasLabel;
        // Each title becomes a small label view appended to llUserLabel.
        if (homeInfo.getTitle_name() != null && homeInfo.getTitle_name().size() != 0) {
            if (contentBinding.llUserLabel.getChildCount() > 1) {//标签已添加过则不再重复添加
                return;
            }
            int kk = homeInfo.getTitle_name().size();
            for (int i = 0; i < kk; i++) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The 8 px left margin separates each label from the view before it.
                layoutParams.setMargins(8, 0, 0, 0);
                TextView tv = new TextView(activity);
                tv.setText(homeInfo.getTitle_name().get(i));
                tv.setIncludeFontPadding(false);
                tv.setTypeface(FontLoader.getInstance().loadTypeface(activity, "fonts/notosanssc_regular.otf"));
                tv.setBackground(SkinCompatResources.getDrawable(this, R.drawable.my_shape_2r_14ebebf5));
                tv.setHeight(AppContext.getDimen(R.dimen.dp_20));
                tv.setGravity(Gravity.CENTER);
                tv.setPaddingRelative(ScreenUtils.dpToPx(8.0f), 0, ScreenUtils.dpToPx(8.0f), 0);
                tv.setTextColor(SkinCompatResources.getColor(this, R.color.mine_l5));
                tv.setTextSize(12);
                tv.setLayoutParams(layoutParams);
                contentBinding.llUserLabel.addView(tv);
            }
            hasLabel = true;
        } else {
            hasLabel = false;
        }

        // Gender 0 hides the gender chip, 1 shows the boy icon and 2 shows the girl icon. Any
        // other value leaves the chip as it was.
        if (homeInfo.getGender() == 0) {
            contentBinding.llGender.setVisibility(View.GONE);
        } else if (homeInfo.getGender() == 1) {
            contentBinding.llGender.setVisibility(View.VISIBLE);
            contentBinding.llGender.setBackground(SkinCompatResources.getDrawable(this, R.drawable.my_shape_2r_14ebebf5));
            contentBinding.imgGender.setImageResource(R.drawable.ic_boy_dark);
            contentBinding.tvGender.setText("男");
        } else if (homeInfo.getGender() == 2) {
            contentBinding.llGender.setVisibility(View.VISIBLE);
            contentBinding.llGender.setBackground(SkinCompatResources.getDrawable(this, R.drawable.my_shape_2r_14ebebf5));
            contentBinding.imgGender.setImageResource(R.drawable.ic_girl_dark);
            contentBinding.tvGender.setText("女");
        }

        //设置label标签是否隐藏
        contentBinding.llUserLabel.setVisibility((hasLabel || homeInfo.getGender() != 0) ? View.VISIBLE : View.GONE);

        // The tabs are rebuilt last, so the fragments are created with the final personUid and
        // isSelf.
        setupTabs();
    }

    @Override
    public void onUserInfoSaveFailed() {
        dismissLoading();
    }

    @Override
    public void onUserInfoSaved() {
        dismissLoading();
        ToastUtils.showShort("头像上传成功");
        // The new avatar is shown from the local path that was kept before the upload, without
        // fetching the profile again.
        ImageLoaderHelper.loadImageOptions(avatarPath, viewBinding.cover, null, false);
        ImageLoaderHelper.loadUrlCircle(avatarPath, contentBinding.otherCenterAvatar, null, false);
    }

    @Override
    public void accountLogout() {
        // A ViewStub has a parent only until it is inflated. This check means the logged-out
        // layout is inflated only once.
        if (viewBinding.logoutStub.getParent() != null) {
            viewBinding.logoutStub.inflate();
        }
        setToolbarVisible(View.VISIBLE);
        setTitleHidden();
    }

    @Override
    public void checkError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void addBlackSuccess(int isBlock) {
        // An isBlock value of 0 means the user was removed from the block list. Any other value
        // means the user was blocked. The value is stored so the next share-dialog action knows
        // the current state.
        String msg = isBlock == 0 ? "已移出黑名单" : "已拉黑，可在设置-黑名单中查看";
        ToastUtils.showShort(msg);
        userInfo.setIsBlock(isBlock);
    }

    @Override
    public void startChat(BaseResponse response) {
        // The response body is not used. The chat screen opens with the peer's uid, nickname and
        // avatar taken from userInfo.
        ARouter.getInstance().build("/news/NewsChatActivity")
                .withString("key_chat_another_uid", String.valueOf(userInfo.getUid()))
                .withString("key_chat_nickname", userInfo.getNickname())
                .withString("key_chat_avatar", userInfo.getProfile_image())
                .navigation();
    }

    @Override
    public void showShowTypes(List<UserHomeShowTypeBean> types) {
        showTypeAdapter = new HomeShowTypeAdapter();
        // The adapter is rebuilt on each call, but the spacing decoration is added only while none
        // exists, so gaps do not add up over repeated loads.
        if (contentBinding.rvShowType.getItemDecorationCount() <= 0) {
            HorizontalSpaceDecoration decoration = new HorizontalSpaceDecoration(activity, AppContext.getDimen(R.dimen.dp_12), 0, AppContext.getDimen(R.dimen.dp_16));
            contentBinding.rvShowType.addItemDecoration(decoration);
        }
        contentBinding.rvShowType.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        contentBinding.rvShowType.setAdapter(showTypeAdapter);
        showTypeAdapter.setList(types);
        showTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            UserHomeShowTypeBean typeBean = showTypeAdapter.getData().get(position);
            openShowType(typeBean.getShowType());
        });
    }

    public final void openShowType(int showType) {
        // Show types 1 to 4 open equipment, medals, store and circles. Any other value does
        // nothing. The medal page goes through a login navigation callback.
        if (showType == 1) {//装备
            ARouter.getInstance().build("/shop/UserEquipmentActivity").withString("key_product_list_uid", personUid).navigation();
        } else if (showType == 2) {//勋章
            ARouter.getInstance().build("/my/UserMedalActivity").withString("key_person_uid", personUid).navigation(activity, new LoginNavigationCallBack());
        } else if (showType == 3) {//店铺
            ARouter.getInstance().build("/shop/UserStoreActivity").withString("key_product_list_uid", personUid).navigation();
        } else if (showType == 4) {//圈子
            ARouter.getInstance().build("/circle/MyCircleActivity").withString("circle_detail_id", "0").navigation();
        }
    }

    public final void showAvatarChooser() {
        if (selectorDialog == null) {
            selectorDialog = new BottomSelectorDialog(activity);
        }
        // The dialog is created lazily and reused. Each option dismisses it before starting its
        // picker.
        selectorDialog.setOptions(
                "相册选择", v -> {
                    selectorDialog.dismiss();
                    openAlbumPicker();
                },
                "拍一张", v -> {
                    selectorDialog.dismiss();
                    // The camera capture is cropped to a square and compressed. It uses
                    // CHOOSE_REQUEST, so it returns through the same onActivityResult case as the
                    // album.
                    PictureSelector.create(activity)
                            .openCamera(PictureMimeType.ofImage())
                            .isEnableCrop(true)
                            .isCompress(true)
                            .withAspectRatio(1, 1)
                            .cutOutQuality(90)
                            .minimumCompressSize(100)
                            .showCropFrame(false)
                            .synOrAsy(true)
                            .showCropFrame(true)
                            .showCropGrid(true)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
        );
    }

    public final void openAlbumPicker() {
        // Opens the album with the same CHOOSE_REQUEST code, so both picker paths share the upload
        // handling.
        ImagePicker.getInstance().openAlbum(activity, true, PictureConfig.CHOOSE_REQUEST, 1, 1, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers return without RESULT_OK and are ignored. That leaves avatarPath
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // Only the first selected image is used. Its path is kept in avatarPath so
                    // onUserInfoSaved can show it once the upload finishes.
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    // An empty selection does nothing. Otherwise the loading indicator stays up
                    // until onUserInfoSaved or onUserInfoSaveFailed dismisses it.
                    if (images.size() > 0) {
                        String avatarUrl = images.get(0).getUploadPath();
                        avatarPath = avatarUrl;
                        if (uploadPresenter != null) {
                            uploadPresenter.updateUserImage("profileImageUrl", avatarUrl);
                            showLoading("头像上传中");
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Asks before unfollowing. Only the confirm button sends the request. The dialog is reused
     * with the block confirmation in getEvents.
     */
    public final void showUnfollowConfirm() {
        if (optionDialog == null) {
            optionDialog = new TwoOptionDialog(activity);
        }
        optionDialog.showInfoOnly("确定不再关注吗", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                optionDialog.dismiss();
                // The third argument is 1 here and 0 on the follow path. The result comes back as
                // a follow or unfollow EventBus event.
                commonPresenter.toggleFollow(Integer.parseInt((TextUtils.isEmpty(personUid) ? "0" : personUid)), followSource, 1);
            }
        }, "不再关注", null, "再想想", true);
    }


    @Override
    public void onDestroy() {
        // Dialogs are dismissed and released before the activity is torn down. The share dialog is
        // only dismissed while it is still added.
        if (shareDialog != null && shareDialog.isAdded()) {
            shareDialog.dismiss();
            shareDialog = null;
        }
        if (optionDialog != null) {
            optionDialog.dismiss();
            optionDialog = null;
        }
        if (tabMediator != null) {
            // Detaching removes the mediator's listeners from the tab layout and the pager.
            tabMediator.detach();
        }
        super.onDestroy();
    }

    public final void updateFollowState(int state) {
        // userInfo must be non-null here. The follow button is hidden once the user follows and
        // shown again after an unfollow.
        userInfo.setFollow(state);
        if (state == 1) {
            contentBinding.otherFollow.setVisibility(View.GONE);
        } else {
            contentBinding.otherFollow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 更新是否是自己的主页信息
     */
    public final void updateOwnerVisibility() {
        // Compares the resolved uid with the logged-in uid. The owner gets the edit button, while
        // other users' pages show follow and chat instead.
        if (TextUtils.equals(personUid, UserManager.getInstance().getUid())) {
            //自己
            isSelf = true;
            contentBinding.tvEditInfo.setVisibility(View.VISIBLE);
            viewBinding.chatButton.setVisibility(View.GONE);
            contentBinding.otherFollow.setVisibility(View.GONE);
        } else {
            isSelf = false;
            contentBinding.otherFollow.setVisibility(View.VISIBLE);
            viewBinding.chatButton.setVisibility(View.VISIBLE);
            contentBinding.tvEditInfo.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        // The EventBus subscription exists only while the page is in the foreground. Regular
        // events posted while it is paused are not delivered to it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration is guarded because EventBus throws if the same subscriber is registered
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvents(ValueHolder entity) {
        // Share-dialog events close the dialog first. A not-yet-blocked user needs a confirmation,
        // while an already-blocked user is unblocked right away.
        if (entity.getType() == EventType.TYPE_SHARE_BROCK) {
            if (shareDialog != null) {
                shareDialog.dismiss();
            }
            if (userInfo.getIsBlock() == 0) {
                if (optionDialog == null) {
                    optionDialog = new TwoOptionDialog(UserHomeActivity.this);
                }
                optionDialog.showInfoOnly(AppContext.getString(R.string.my_add_black), null, "取消"
                        , new View.OnClickListener() {
                            // 拉黑
                            @Override
                            public void onClick(View v) {
                                optionDialog.dismiss();
                                // At confirmation time isBlock is still 0, so this sends 1
                                // (block). The unconfirmed branch below sends 2 (unblock).
                                getMvpPresenter().addBlack(personUid, userInfo.getIsBlock() == 0 ? 1 : 2);

                            }
                        }, "确定", true);
            } else {
                getMvpPresenter().addBlack(personUid, userInfo.getIsBlock() == 0 ? 1 : 2);
            }
        } else if (entity.getType() == EventType.TYPE_SHARE_ATTENTION) {
            if (shareDialog != null) {
                shareDialog.dismiss();
            }
            // The share dialog's attention action follows the same rule as the follow button.
            // Unfollowing asks for confirmation first, and following is sent at once.
            if (userInfo.getIsFollow() == 1) {
                showUnfollowConfirm();
            } else {
                commonPresenter.toggleFollow(Integer.parseInt((!TextUtils.isEmpty(personUid) ? personUid : "0")), followSource, 0);
            }
        } else if (entity.getType() == EventType.TYPE_COMMON_FOLLOW) {
            updateFollowState(1);
            // The raw count string is parsed, incremented and shown as is. For example, "12"
            // becomes "13".
            userInfo.setFansCount(String.valueOf(Integer.parseInt(userInfo.getFansCount()) + 1));
            viewBinding.fansNum.setText(userInfo.getFansCount());
        } else if (entity.getType() == EventType.TYPE_COMMON_UN_FOLLOW) {
            updateFollowState(0);
            // The count is never lowered below zero. An exact "0" is left unchanged on unfollow.
            if (!userInfo.getFansCount().equals("0")) {
                userInfo.setFansCount(String.valueOf(Integer.parseInt(userInfo.getFansCount()) - 1));
                viewBinding.fansNum.setText(userInfo.getFansCount());
            }
        }
    }
}
