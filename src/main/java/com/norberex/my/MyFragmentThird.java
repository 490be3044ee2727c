/*
 * Drives the user's "mine" screen. MyPresenter fetches the profile, the tab banner and navigation
 * bundle, and the activity list, then calls back into showUserHomeInfo, showBanner and
 * showActives, which fill the view bindings and list adapters. initView builds the adapters and
 * caches the included sub-bindings that initListener then wires up, so initView has to run before
 * initListener. Data reloads on lazy load, on resume (profile only), when the fragment is
 * unhidden, and on an EventBus login-close event. Most clicks route through ARouter paths or a
 * lazily fetched ILoginService.
 */
package com.norberex.my;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norberex.basebean.RespAppInfo;
import com.norberex.basebean.RespUserHomeInfo;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.basecore.util.StatusBarUtils;
import com.norberex.common.banner.indicator.RectangleIndicator;
import com.norberex.common.base.BaseBindingFragment;
import com.norberex.common.service.ILoginService;
import com.norberex.my.adapter.CommonFunctionsAdapter;
import com.norberex.my.adapter.MineActiveAdapter;
import com.norberex.my.adapter.TopItemAdapter;
import com.norberex.my.bean.MineActiveData;
import com.norberex.my.bean.TabBannerBean;

import app.util.holder.ValueHolder;
import app.context.AppContext;
import com.norberex.basecore.util.SpUtils;
import com.norberex.constant.app.EventType;
import app.util.ScreenUtils;
import app.user.session.UserManager;
import app.common.util.ListUtils;
import app.common.util.NumberFormatUtils;
import app.decoration.VerticalSpaceDecoration;
import my.view.MineView;
import app.my.adapter.MyBannerAdapter;
import app.my.binding.MyFragmentThirdBinding;
import app.my.binding.ProfileStatsBinding;
import app.my.binding.UserInfoBinding;
import app.my.binding.WalletLayoutBinding;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import skin.support.content.res.SkinCompatResources;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import skin.support.annotation.NonNull;

/**
 * 我的
 */
@Route(path = "/my/MyFragmentThird")
public class MyFragmentThird extends BaseBindingFragment<MyFragmentThirdBinding, MineView, MyPresenter> implements MineView {
    /**
     * Both are TopItemAdapter instances built in initView with no data. The first fills the
     * four-column rvItem grid from the bundle's tab_nav; the second fills the creation grid.
     */
    public TopItemAdapter topNavAdapter, creationNavAdapter;
    /**
     * Feeds rvActiveType with the presenter's activity list. Only the tv_award_more child of a row
     * is clickable, and it opens the activity center.
     */
    public MineActiveAdapter activeAdapter;
    public CommonFunctionsAdapter commonFunctionsAdapter;
    /**
     * Replaced by a new instance each time showBanner receives a non-empty banner list.
     */
    public MyBannerAdapter bannerAdapter;
    /**
     * Fetched from ARouter on the first click that needs it, then reused. Every use checks for
     * null first.
     */
    public ILoginService loginService;
    /**
     * Set by showUserHomeInfo and read by the tvBind click. 1 means no mobile number, 2 means a
     * default nickname, and 0 means the prompt is hidden, so a tap does nothing.
     */
    public int promptType;
    /**
     * Sub-bindings of included layouts, cached in initView and cleared in onDestroyView.
     * showUserHomeInfo returns early while any of them is null.
     */
    public UserInfoBinding profileHeader;
    public ProfileStatsBinding statsLayout;
    public WalletLayoutBinding walletLayout;
    /**
     * True from the end of initView until the first showUserHomeInfo call, which uses it to hide
     * the loading placeholders only once per created view.
     */
    public boolean viewReady = false;

    /**
     * 显示占位图
     */
    public final void showPlaceholder() {
        // Hides the real grid and activity list behind loading views until profile data arrives.
        // hidePlaceholder flips exactly these four views back.
        binding.rvItem.setVisibility(View.GONE);
        binding.rvActiveType.setVisibility(View.GONE);
        binding.loadBottom.setVisibility(View.VISIBLE);
        binding.topItemLoad.setVisibility(View.VISIBLE);
    }

    @Override
    public void initListener() {
        //设置滚动监听
        binding.scrollLayout.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The toolbar username appears only after scrolling past dp_50 and stays hidden when
            // scrollY equals the threshold. INVISIBLE rather than GONE keeps its space, so the
            // toolbar does not reflow.
            if (scrollY <= AppContext.getDimen(R.dimen.dp_50)) {
                binding.tvUsername.setVisibility(View.INVISIBLE);
            } else {
                binding.tvUsername.setVisibility(View.VISIBLE);
            }
        });
        //设置
        binding.imgSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/my/MySettingActivity").navigation();
            }
        });
        //头像
        profileHeader.imgAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The avatar and the tvForCenter link both open the current user's home page,
                // keyed by the session uid from UserManager.
                ARouter.getInstance().build("/my/UserHomeActivity").withString("key_person_uid", UserManager.getInstance().getUid()).navigation();
            }
        });
        //个人主页
        profileHeader.tvForCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/my/UserHomeActivity").withString("key_person_uid", UserManager.getInstance().getUid()).navigation();
            }
        });
        //作品
        statsLayout.worksLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // key_select_type 0 preselects the works tab here, while the posts link below
                // passes 1. Both pass the same boolean flag alongside it.
                ARouter.getInstance().build("/my/UserHomeActivity").withInt("key_select_type", 0).withString("key_person_uid", UserManager.getInstance().getUid()).withBoolean("key_boolean_select_type", true).navigation();
            }
        });
        //关注
        statsLayout.followLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The follow and fans lists take the uid stored in preferences under user_uid,
                // falling back to "-1", instead of the UserManager uid the other profile links
                // use.
                ARouter.getInstance().build("/my/MyAttentionActivity").withString("key_person_uid", SpUtils.getInstance().getString("user_uid", "-1")).navigation();
            }
        });
        //粉丝
        statsLayout.fansLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/my/MyFansActivity").withString("key_person_uid", SpUtils.getInstance().getString("user_uid", "-1")).navigation();
            }
        });
        //动态
        statsLayout.dynamicLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/my/UserHomeActivity").withInt("key_select_type", 1).withString("key_person_uid", UserManager.getInstance().getUid()).withBoolean("key_boolean_select_type", true).navigation();
            }
        });
        //顶部tab
        topNavAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Building the provider path through ARouter returns the ILoginService
                // implementation. It is cached in the field for later clicks.
                if (loginService == null)
                    loginService = (ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation();
                // The item's numeric action_type is turned into a string and passed with "0" and
                // action_data, so the login service opens the link this server item describes.
                loginService.openLinkRoute(activity, String.valueOf(topNavAdapter.getData().get(position).getAction_type()), "0", topNavAdapter.getData().get(position).getAction_data());
            }
        });
        //菜单
        binding.imgMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posts an EventBus event for the hosting screen to open its drawer. The fragment
                // itself holds no drawer.
                org.greenrobot.eventbus.EventBus.getDefault().post(new ValueHolder<>(EventType.TYPE_LOGIN_OPEN_DRAWER_LAYOUT));
            }
        });
        //我的关闭
        binding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the prompt only until the next profile load. showUserHomeInfo recomputes
                // promptType and may show it again.
                binding.constraintBindPhone.setVisibility(View.GONE);
            }
        });
        //我的绑定
        binding.tvBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A logged-out user goes to login first. Otherwise promptType from the last
                // profile load chooses between binding a phone and renaming.
                if (!UserManager.getInstance().isLogin()) {
                    if (loginService == null)
                        loginService = (ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation();
                    loginService.openLogin(activity);
                } else if (promptType == 1) {
                    //去绑定
                    ARouter.getInstance().build("/my/BindPhoneActivity").navigation();
                } else if (promptType == 2) {
                    //修改名称
                    ARouter.getInstance().build("/my/ModifyNameActivity").withInt("key_change_name_type", 2).navigation();
                }
            }
        });
        //钱包
        com.jakewharton.rxbinding2.view.RxView.clicks(walletLayout.mWallContainer)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindToLifecycle())
                .subscribe(new Consumer<Object>() {
                    // throttleFirst keeps only the first click in each second, and bindToLifecycle
                    // ties the subscription to the fragment, so rapid taps open one screen.
                    @Override
                    public void accept(Object o) throws Exception {
                        // A login check comes first. Then a loaded profile whose wallet
                        // mobile_flag is 1 opens the wallet web page; a missing profile or any
                        // other flag falls through to phone binding.
                        if (!UserManager.getInstance().isLogin()) {
                            if (loginService == null)
                                loginService = (ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation();
                            loginService.openLogin(activity);
                        } else if (getPresenter().getUserHomeInfo() != null && getPresenter().getUserHomeInfo().getWallet().getMobile_flag() == 1) {
                            // The wallet URL comes from the app info object cached in preferences.
                            // If that object is absent or the URL is empty, a short error toast is
                            // shown instead.
                            RespAppInfo respAppInfo = SpUtils.getInstance().getObject("key_preferences_sp_app_info", RespAppInfo.class);
                            if (respAppInfo != null && !TextUtils.isEmpty(respAppInfo.getUserWalletUrl())) {
                                String clist;
                                // The token joins with & when the URL already has a query;
                                // otherwise "?&" starts one. For example, w?a=1 becomes
                                // w?a=1&token=T, and w becomes w?&token=T.
                                if (respAppInfo.getUserWalletUrl().contains("?")) {
                                    clist = String.format("%s&token=%s", respAppInfo.getUserWalletUrl(), UserManager.getInstance().getToken());
                                } else {
                                    clist = String.format("%s?&token=%s", respAppInfo.getUserWalletUrl(), UserManager.getInstance().getToken());
                                }
                                // Opens the web view screen with the built URL and
                                // common_web_delayed set to false, navigating from the activity
                                // context.
                                ARouter.getInstance()
                                        .build("/common/WVJBWebViewActivity")
                                        .withString("common_web_url", clist)
                                        .withBoolean("common_web_delayed", false)
                                        .navigation(activity);
                            } else {
                                ToastUtils.showShort("数据错误");
                            }
                        } else {
                            ARouter.getInstance().build("/my/BindPhoneActivity").navigation();
                        }
                    }
                });
        //邀请活动
        com.jakewharton.rxbinding2.view.RxView.clicks(binding.llInvite)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindToLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The tap is ignored silently until a profile with a non-empty invite URL
                        // is loaded. The token is appended like the wallet's, but a URL without a
                        // query gets plain "?token=", so u becomes u?token=T.
                        if (getPresenter().getUserHomeInfo() != null && !TextUtils.isEmpty(getPresenter().getUserHomeInfo().getInvite_act_url())) {
                            String clist;
                            if (getPresenter().getUserHomeInfo().getInvite_act_url().contains("?")) {
                                clist = String.format("%s&token=%s", getPresenter().getUserHomeInfo().getInvite_act_url(), UserManager.getInstance().getToken());
                            } else {
                                clist = String.format("%s?token=%s", getPresenter().getUserHomeInfo().getInvite_act_url(), UserManager.getInstance().getToken());
                            }
                            ARouter.getInstance().build("/common/WVJBWebViewActivity").withString("common_web_url", clist).navigation(activity);
                        }
                    }
                });
        //我的活动点击
        activeAdapter.addChildClickViewIds(R.id.tv_award_more);
        // Registers the child id and then its handler. The row's type string preselects the
        // matching tab in the activity center.
        activeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@androidx.annotation.NonNull BaseQuickAdapter adapter, @androidx.annotation.NonNull View view, int position) {
                ARouter.getInstance().build("/review/ActiveCenterActivity")
                        .withString("key_active_center_select_type", activeAdapter.getData().get(position).getType())
                        .navigation(activity);
            }
        });
        //常用功能
        commonFunctionsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@androidx.annotation.NonNull BaseQuickAdapter<?, ?> adapter, @androidx.annotation.NonNull View view, int position) {
                // Common-function items respond only when the item is non-null and is_open is 1.
                // Closed items ignore taps.
                if (commonFunctionsAdapter.getData().get(position) != null && commonFunctionsAdapter.getData().get(position).getIs_open() == 1) {
                    if (loginService == null)
                        loginService = (ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation();
                    loginService.openLinkRoute(activity, String.valueOf(commonFunctionsAdapter.getData().get(position).getAction_type()), "0", commonFunctionsAdapter.getData().get(position).getAction_data());
                }
            }
        });
        //创作导航
        creationNavAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@androidx.annotation.NonNull BaseQuickAdapter<?, ?> adapter, @androidx.annotation.NonNull View view, int position) {
                // Same is_open gate as the common-function grid, applied to creation items.
                if (creationNavAdapter.getData().get(position) != null && creationNavAdapter.getData().get(position).getIs_open() == 1) {
                    if (loginService == null)
                        loginService = (ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation();
                    loginService.openLinkRoute(activity, String.valueOf(creationNavAdapter.getData().get(position).getAction_type()), "0", creationNavAdapter.getData().get(position).getAction_data());
                }
            }
        });
        // 创作导航更多
        com.jakewharton.rxbinding2.view.RxView.clicks(binding.tvCreationMore)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindToLifecycle())
                .subscribe(o -> {
                    // The "more" link uses the presenter's creation nav entry, whose action_type
                    // is already a string. Nothing happens while the presenter holds none.
                    if (getPresenter().getCreationNav() != null) {
                        if (loginService == null)
                            loginService = (ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation();
                        loginService.openLinkRoute(activity, getPresenter().getCreationNav().getAction_type(), "0", getPresenter().getCreationNav().getAction_data());
                    }
                });
        // 勋章专区
        com.jakewharton.rxbinding2.view.RxView.clicks(profileHeader.imgIcMedal)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindToLifecycle())
                .subscribe(o -> ARouter.getInstance().build("/my/UserMedalActivity").withString("key_person_uid", UserManager.getInstance().getUid()).navigation());
    }

    @Override
    public void initView(View rootView) {
        // The sub-bindings are cached first because initListener and showUserHomeInfo reach these
        // views through the fields, not through the root binding.
        profileHeader = binding.icUserInfo;
        statsLayout = binding.icUserCount;
        walletLayout = binding.icWallet;
        // Pushes the toolbar down by the status bar height so it sits below the status bar.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.clToolbar.getLayoutParams();
        layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(activity);
        binding.clToolbar.setLayoutParams(layoutParams);
        // The top, common-functions and creation grids all use four columns. Their adapters start
        // with null data, and showBanner fills them.
        binding.rvItem.setLayoutManager(new GridLayoutManager(activity, 4));
        topNavAdapter = new TopItemAdapter(null);
        binding.rvItem.setAdapter(topNavAdapter);
        binding.rvActiveType.setLayoutManager(new LinearLayoutManager(activity));
        activeAdapter = new MineActiveAdapter(null, activity, this);
        binding.rvActiveType.setAdapter(activeAdapter);
        // Puts a 12 dp gap, converted to pixels, between activity cards.
        VerticalSpaceDecoration verticalSpaceDecoration = new VerticalSpaceDecoration(activity);
        verticalSpaceDecoration.setSpacing(ScreenUtils.dpToPx(12));
        binding.rvActiveType.addItemDecoration(verticalSpaceDecoration);
        // Backgrounds are resolved through the skin library so they follow the current skin
        // resources.
        binding.rvItem.setBackground(SkinCompatResources.getDrawable(activity, R.drawable.my_works_info_bg));
        binding.rvActiveType.setBackgroundColor(SkinCompatResources.getColor(activity, R.color.b2));
        //常用功能
        commonFunctionsAdapter = new CommonFunctionsAdapter(null);
        binding.rvCommonFunctions.setLayoutManager(new GridLayoutManager(activity, 4));
        // Four spans to match the grid, dp_2 vertical spacing from the second row on, and no
        // horizontal spacing.
        GridSpacingDecoration decoration = new GridSpacingDecoration(4, AppContext.getDimen(R.dimen.dp_2), 0);
        binding.rvCommonFunctions.addItemDecoration(decoration);
        binding.rvCommonFunctions.setAdapter(commonFunctionsAdapter);
        //创作导航
        creationNavAdapter = new TopItemAdapter(null);
        binding.rvCreation.setLayoutManager(new GridLayoutManager(activity, 4));
        binding.rvCreation.setAdapter(creationNavAdapter);
        // Placeholders stay until the first profile arrives. Setting viewReady last tells
        // showUserHomeInfo to hide them.
        showPlaceholder();
        viewReady = true;
    }

    @Override
    public void showActives(List<MineActiveData> mineActiveData) {
        // setList swaps in the whole new list.
        activeAdapter.setList(mineActiveData);
    }

    @Override
    public void lazyLoad() {
        // The first lazy load fetches activities and the banner bundle. Profile loading is left to
        // onResume and onHiddenChanged.
        getPresenter().loadActiveData();
        getPresenter().loadTabBanner();
    }

    @Override
    public boolean needEventBus() {
        // Returning true opts the fragment into EventBus registration so getEvents receives posts.
        return true;
    }

    /**
     * Runs on the main thread. Only login-close events trigger an activity reload; other event
     * types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvents(ValueHolder<?> holder) {
        // 刷新活动数据
        if (holder.getType() == EventType.TYPE_LOGIN_CLOSE_STATUS) {
            getPresenter().loadActiveData();
        }
    }

    @Override
    public void onDestroyView() {
        // Clears the sub-binding references once the view is gone. A later presenter callback then
        // hits the null check in showUserHomeInfo and returns.
        super.onDestroyView();
        profileHeader = null;
        statsLayout = null;
        walletLayout = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment again reloads all three data sets; hiding it does nothing.
        if (!hidden) {
            getPresenter().loadUserHomeInfo(UserManager.getInstance().getUid());
            getPresenter().loadActiveData();
            getPresenter().loadTabBanner();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returns early while no presenter is attached. Otherwise the profile is refreshed on
        // every resume.
        if (getPresenter() == null) return;
        getPresenter().loadUserHomeInfo(UserManager.getInstance().getUid());
    }

    @Override
    public MyPresenter createPresenter() {
        return new MyPresenter();
    }


    @Override
    public void showUserHomeInfo(RespUserHomeInfo homeInfo) {
        // hidePlaceholder runs only on the first callback after initView. Clearing viewReady makes
        // later refreshes skip it.
        if (viewReady)
            hidePlaceholder();
        viewReady = false;
        // Sets the nickname width budget: screen width minus dp_172, less dp_22 more when a medal
        // shows. For example, a 1080 px screen with dp_172 at 516 px leaves 564 px, or 498 px with
        // a 66 px medal.
        int maxNameWidth = ScreenUtils.getScreenWidth() - AppContext.getDimen(R.dimen.dp_172);
        if (profileHeader == null || binding == null || statsLayout == null || walletLayout == null) return;
        profileHeader.tvForCenter.setVisibility(View.VISIBLE);
        ImageLoaderHelper.loadUrlWithThumbFlag(homeInfo.getProfile_image(), profileHeader.imgAvatar, true);
        binding.tvUsername.setText(homeInfo.getNickname());
        statsLayout.followNum.setText(NumberFormatUtils.formatCountFromString(homeInfo.getFollowCount()));
        statsLayout.fansNum.setText(NumberFormatUtils.formatCountFromString(homeInfo.getFansCount()));
        statsLayout.dynamicNum.setText(NumberFormatUtils.formatCountFromString(homeInfo.getFeed_count()));
        statsLayout.worksNum.setText(NumberFormatUtils.formatCountFromString(homeInfo.getPosts_count()));
        // The creation label is shown only for user_type 4.
        profileHeader.imgCreationLabel.setVisibility(homeInfo.getUser_type() == 4 ? View.VISIBLE : View.GONE);
        // Tags are rebuilt on every refresh so repeated loads do not stack duplicates. The
        // join-days tag comes first, then only the first title name, if there is one.
        if (profileHeader.llUserDesc.getChildCount() != 0) {
            profileHeader.llUserDesc.removeAllViews();
        }
        addTitleTag(AppContext.getString(R.string.my_join_days, homeInfo.getJoinCountDays()));
        if (homeInfo.getTitle_name() != null && homeInfo.getTitle_name().size() != 0) {
            addTitleTag(homeInfo.getTitle_name().get(0));
        }
        // The medal icon shows only when show_medal exists with a non-empty cover_1. Only then
        // does it take width from the nickname.
        if (homeInfo.getShow_medal() == null || TextUtils.isEmpty(homeInfo.getShow_medal().getCover_1())) {
            profileHeader.imgIcMedal.setVisibility(View.GONE);
        } else {
            profileHeader.imgIcMedal.setVisibility(View.VISIBLE);
            ImageLoaderHelper.loadImageSimple(homeInfo.getShow_medal().getCover_1(), profileHeader.imgIcMedal);
            maxNameWidth -= AppContext.getDimen(R.dimen.dp_22);
        }
        profileHeader.tvNickName.setMaxWidth(maxNameWidth);
        profileHeader.tvNickName.setText(homeInfo.getNickname());
        // The order matters: a missing mobile wins over a default nickname, so a user with both
        // sees the phone prompt. promptType records the choice for the tvBind click.
        if (TextUtils.isEmpty(homeInfo.getMobile())) {
            promptType = 1;
            showBindPrompt("绑定手机号,探索更多精彩", "去绑定");
        } else if (homeInfo.getIs_default_name().equals("1")) {
            promptType = 2;
            showBindPrompt("完善昵称,更容易获得关注哦", "去完善");
        } else {
            promptType = 0;
            binding.constraintBindPhone.setVisibility(View.GONE);
        }
        //钱包更新
        if (homeInfo.getWallet() != null && homeInfo.getWallet().getWallet_switch_button() == 1) {
            walletLayout.mWallContainer.setVisibility(View.VISIBLE);
            walletLayout.mYueTxt.setText(String.format("￥%s", homeInfo.getWallet().getTotal_balance()));
            walletLayout.mYuguTxt.setText(String.format("￥%s", homeInfo.getWallet().getSum_estimate_commis()));
            walletLayout.mLeijiTxt.setText(String.format("￥%s", homeInfo.getWallet().getSum_withdrawal_amount()));
        } else {
            walletLayout.mWallContainer.setVisibility(View.GONE);
        }
    }

    /**
     * 添加标签
     */
    public final void addTitleTag(String text) {
        // Builds one single-line pill tag that ends in an ellipsis when too long. Margin and
        // horizontal padding are plain pixel values, while vertical padding is 3 dp.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(8, 0, 0, 0);
        TextView textView = new TextView(activity);
        textView.setText(text);
        textView.setBackground(SkinCompatResources.getDrawable(activity, R.drawable.my_bg_2r_m_b1));
        // The text appearance is applied before the explicit color and 10 sp size below, so those
        // calls override it.
        textView.setTextAppearance(activity, R.style.font_medium);
        textView.setIncludeFontPadding(false);
        textView.setPaddingRelative(16, ScreenUtils.dpToPx(3), 16, ScreenUtils.dpToPx(3));
        textView.setTextColor(SkinCompatResources.getColor(activity, R.color.c3_2));
        textView.setTextSize(10);
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setLayoutParams(params);
        profileHeader.llUserDesc.addView(textView);
    }

    @Override
    public void showBanner(TabBannerBean bannerBean) {
        // The top grid is refreshed on every call, even when no banners are present.
        topNavAdapter.setList(bannerBean.getTab_nav());
        if (bannerBean.getBanner_list() != null && bannerBean.getBanner_list().size() > 0) {
            binding.fmBanner.setVisibility(View.VISIBLE);
            // Banner width is screen width minus dp_32, and height divides by r, the integer
            // quotient of dp_343 by dp_64. For example, 686 and 128 px give r = 5 (5.36
            // truncated), so a 1016 px banner becomes 203 px tall.
            int bw = ScreenUtils.getScreenWidth() - AppContext.getDimen(R.dimen.dp_32);
            int r = AppContext.getDimen(R.dimen.dp_343) / AppContext.getDimen(R.dimen.dp_64);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.bannerMine.getLayoutParams();
            params.width = bw;
            params.height = bw / r;
            binding.bannerMine.setLayoutParams(params);
            // A fresh adapter and indicator are installed on each call, with indicator sizes given
            // in dp and converted with the activity context, then start() is called.
            bannerAdapter = new MyBannerAdapter(bannerBean.getBanner_list());
            binding.bannerMine.setAdapter(bannerAdapter);
            binding.bannerMine.setIndicator(new RectangleIndicator(activity));
            binding.bannerMine.setIndicatorNormalWidth(ScreenUtils.dpToPxWithContext(activity, 8));
            binding.bannerMine.setIndicatorSelectedWidth(ScreenUtils.dpToPxWithContext(activity, 20));
            binding.bannerMine.setIndicatorHeight(ScreenUtils.dpToPxWithContext(activity, 2));
            binding.bannerMine.setIndicatorSpace(ScreenUtils.dpToPxWithContext(activity, 4));
            binding.bannerMine.setIndicatorRadius(ScreenUtils.dpToPxWithContext(activity, 2));
            binding.bannerMine.setIndicatorNormalColor(AppContext.getColor(R.color.c4_dark));
            binding.bannerMine.setIndicatorSelectedColor(AppContext.getColor(R.color.c1_dark));
            binding.bannerMine.start();
        } else {
            binding.fmBanner.setVisibility(View.GONE);
        }

        //常用功能
        if (bannerBean.getCommon_nav() != null && ListUtils.isNotEmpty(bannerBean.getCommon_nav().getTab_nav())) {
            binding.clCommonFunctions.setVisibility(View.VISIBLE);
            binding.tvCommonName.setText(bannerBean.getCommon_nav().getDesc());
            commonFunctionsAdapter.setList(bannerBean.getCommon_nav().getTab_nav());
        } else {
            binding.clCommonFunctions.setVisibility(View.GONE);
        }
        //创作导航
        if (bannerBean.getCreation_nav() != null && ListUtils.isNotEmpty(bannerBean.getCreation_nav().getTab_nav())) {
            binding.clCreation.setVisibility(View.VISIBLE);
            binding.tvCreationName.setText(bannerBean.getCreation_nav().getDesc());
            creationNavAdapter.setList(bannerBean.getCreation_nav().getTab_nav());
        } else {
            binding.clCreation.setVisibility(View.GONE);
        }
    }

    @Override
    public MyFragmentThirdBinding inflateBinding(LayoutInflater inflater) {
        return MyFragmentThirdBinding.inflate(inflater);
    }

    /**
     * 隐藏占位图
     */
    public final void hidePlaceholder() {
        // Hides the loading views and reveals the content that showPlaceholder hid.
        binding.rvItem.setVisibility(View.VISIBLE);
        binding.rvActiveType.setVisibility(View.VISIBLE);
        binding.topItemLoad.setVisibility(View.GONE);
        binding.loadBottom.setVisibility(View.GONE);
    }

    /**
     * 我的显示提示
     */
    public final void showBindPrompt(String tipText, String tvBind) {
        // Sets the close icon and the skinned background before showing the prompt. Both texts
        // come from the promptType choice in showUserHomeInfo.
        binding.imgClose.setImageDrawable(AppContext.getDrawable(R.drawable.bt_big_close_dark));
        binding.constraintBindPhone.setBackgroundColor(SkinCompatResources.getColor(activity, R.color.b16_3));
        binding.constraintBindPhone.setVisibility(View.VISIBLE);
        binding.tvTipText.setText(tipText);
        binding.tvBind.setText(tvBind);
    }

    /**
     * 网格间距
     */
    public static class GridSpacingDecoration extends RecyclerView.ItemDecoration {
        /**
         * Number of grid columns. It decides which positions fall in the first row.
         */
        public int spanCount;
        public int verticalSpacing;
        public int horizontalSpacing;

        public GridSpacingDecoration(int spanCount, int verticalSpacing, int horizontalSpacing) {
            this.spanCount = spanCount;
            this.verticalSpacing = verticalSpacing;
            this.horizontalSpacing = horizontalSpacing;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Every item gets horizontalSpacing on the left, and only items at position spanCount
            // or higher get verticalSpacing on top. With 4 spans, position 5 sits in the second
            // row and gets the gap, while position 3 does not.
            int position = parent.getChildAdapterPosition(view);
            int column = position % spanCount;
            outRect.left = horizontalSpacing;
            if (position >= spanCount) {
                outRect.top = verticalSpacing;
            }
        }
    }
}
