/*
 * Shows one trial activity screen. It takes the activity id from the router, has
 * TrialActivePresenter load the general data for that id, and renders that data through the
 * TrialActiveView callbacks it implements: cover and titles, status with day text or a per-second
 * countdown, product panel, tabs and bottom buttons. Almost every click handler and callback reads
 * getPresenter().getGeneralData(), so each one assumes that data has already been filled. User
 * actions are one-second-throttled RxBinding click streams that route to other screens by ARouter
 * path or open dialogs, which report back through ChooseActListener, ShopGoods and SimpleCallback.
 * Pull-to-refresh, the end of a countdown, EventBus events and onResume all reload the same data
 * by id.
 */
package com.norberex.circle.activity.active;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.context.AppContext;
import app.util.holder.ValueHolder;
import app.mvp.base.BaseView;
import app.util.ScreenUtils;
import app.util.TimeUtils;
import com.app.circle.contract.active.TrialActiveView;
import app.circle.binding.ActiveProductBinding;
import app.circle.binding.ActivityContentBinding;
import app.circle.binding.LoadInfoBinding;
import app.circle.binding.ProductInfoBinding;
import app.circle.binding.PublicTestActivityBinding;
import app.circle.listener.ChooseActListener;
import app.circle.listener.SimpleCallback;
import com.norberex.common.listener.LoginNavigationCallBack;
import app.core.common.callback.ShopGoods;
import app.ui.binding.TopicBinding;
import app.user.session.UserManager;
import app.common.util.NumberFormatUtils;
import jd.kepler.KeplerHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.norberex.basebean.ActShareBean;
import com.norberex.basebean.ActiveTaskDto;
import com.norberex.basebean.ChooseActBean;
import com.norberex.basebean.TopicGeneralData;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.basecore.util.StatusBarUtils;
import com.norberex.circle.R;
import com.norberex.circle.dialog.ApplyTipsDialog;
import com.norberex.circle.dialog.IntegralListDialog;
import com.norberex.circle.dialog.InviteContentDialog;
import com.norberex.circle.dialog.SelectActiveDialog;
import com.norberex.circle.dialog.SelectScoreDialog;
import com.norberex.circle.dialog.SureChangeActiveDialog;
import com.norberex.circle.fragment.testRank.PublicTestRankFragment;
import com.norberex.common.adapter.PagerFragmentAdapter;
import com.norberex.common.base.ui.BaseBindingActivity;
import com.norberex.common.dialog.ActiveTaskDialog;
import com.norberex.common.service.ILoginService;
import com.norberex.common.service.IShopService;
import com.norberex.common.share.ShareDialog;
import com.norberex.constant.app.EventType;
import com.norberex.constant.circle.CircleValue;
import com.norberex.constant.edit.EditType;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import skin.support.content.res.SkinCompatResources;

@Route(path = "/circle/TrialActiveActivity")
public class TrialActiveActivity extends BaseBindingActivity<PublicTestActivityBinding, TrialActiveView, TrialActivePresenter> implements TrialActiveView, ChooseActListener, ShopGoods, SimpleCallback {
    /**
     * Rebuilt on every showTabs call. titles and fragments are parallel lists, where title i
     * labels page i, so an entry must always be added to both at the same time.
     */
    public PagerFragmentAdapter pagerAdapter;
    public List<String> titles;
    public List<Fragment> fragments;
    /**
     * The activity id, kept as a string. initData closes the screen when it is empty. initData and
     * showShareDialog parse it with Integer.parseInt, so it must be numeric.
     */
    @Autowired(name = "topic_detail_id")
    public String topicDetailId = "";
    /**
     * When this is not empty, initView parses it to choose the loading placeholder. A value of 1
     * shows the topic-active block, and any other number shows the product block.
     */
    @Autowired(name = "topic_detail_type")
    public String topicDetailType;
    /**
     * A value of 1 makes showTabs always start on the first tab. Any other value lets the activity
     * status choose the starting tab.
     */
    @Autowired(name = "circle_active_from_H5")
    public int fromH5 = 0;
    /**
     * 封面图片高度
     */
    public int bannerHeight;
    //是否请求接口加载
    public boolean isLoading = false;
    /**
     * Seconds left in the current phase. It is seeded from getPresenter().getTimeOffset() only
     * when less than one whole day remains, and each countdown tick decrements it before the text
     * is shown.
     */
    public long countdownSeconds = 0L;
    /**
     * Non-null only while a countdown subscription exists. startCountdown treats null as "not
     * running", so stopCountdown and onDestroy set it back to null after disposing it.
     */
    public Disposable countdownDisposable;
    public ShareDialog shareDialog;
    /**
     * Sub-bindings inside the root layout. initHeaderViews assigns them, and the click streams and
     * show* callbacks dereference them.
     */
    public ActiveProductBinding activeBinding;
    public TopicBinding topicBinding;
    //产品栏binding
    public ProductInfoBinding productBinding;
    //界面binding
    public ActivityContentBinding activityBinding;
    //网络加载情况
    public LoadInfoBinding loadInfoBinding;
    //榜单
    public PublicTestRankFragment rankFragment;
    /**
     * Cached in initView so the app-bar offset listener can switch the status-bar flags on the
     * decor view.
     */
    public Window window;
    /**
     * Set to 1 by EventBus event type 97. onResume reloads the data once and then resets this to
     * 0, so the reload waits until the screen is in front again.
     */
    public int needReload = 0;
    /**
     * This dialog and the ones below are created on first use and then reused. Constructor
     * arguments, such as the active type or id, are captured only once per activity instance.
     */
    public ActiveTaskDialog taskDialog;
    public InviteContentDialog inviteDialog;
    public IntegralListDialog integralDialog;
    /**
     * Looked up by ARouter path in initView. When it is null, the talk-score branch of the release
     * button does nothing.
     */
    public IShopService shopService;
    public SelectActiveDialog selectActiveDialog;
    public SureChangeActiveDialog sureChangeDialog;
    public SelectScoreDialog selectScoreDialog;

    /**
     * Inflates the root layout; every viewBinding reference in this class points into this view
     * tree.
     */
    @Override
    public PublicTestActivityBinding getViewBinding() {
        return PublicTestActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public TrialActiveView getView() {
        getContractView();
        return this;
    }

    public TrialActiveView getContractView() {
        return this;
    }

    @Override
    public TrialActivePresenter createPresenter() {
        return new TrialActivePresenter();
    }

    @Override
    public void initData() {
        super.initData();
        // Nothing can be loaded without an id, so the screen shows a short toast and closes. The
        // early return also skips the parseInt below, which would throw on that value.
        if (TextUtils.isEmpty(topicDetailId)) {
            ToastUtils.showShort("数据异常");
            finish();
            return;
        }
        // Requests the data for this id, then stores the id as an int on the presenter. Later
        // dialogs, such as IntegralListDialog, read that int back through getActiveId.
        getPresenter().loadTopicGeneralData(topicDetailId);
        getPresenter().setActiveId(Integer.parseInt(topicDetailId));
    }

    /**
     * Every click stream here passes through throttleFirst(1, SECONDS), so only the first tap in
     * each one-second window fires. Each stream then goes through bindLifecycle() before
     * subscribing.
     */
    @SuppressLint("AutoDispose")
    @Override
    public void initListener() {
        super.initListener();
        //返回
        RxView.clicks(viewBinding.testBackImg)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        finish();
                    }
                });
        //分享
        RxView.clicks(viewBinding.testShareImg)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        showShareDialog();
                    }
                });
        // 立即发布
        RxView.clicks(viewBinding.releaseBtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object click) throws Exception {
                        // Guests are sent to the login service, and nothing else happens on this
                        // tap. The user has to tap again after logging in. The same guard is
                        // repeated in the handlers below.
                        if (!UserManager.getInstance().isLogin()) {
                            ILoginService loginService = (ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation();
                            loginService.openLogin(activity);
                            return;
                        }
                        // Both the active and the topic info must be present, because every
                        // publish path below reads fields from each of them.
                        if (getPresenter().getGeneralData().getActive() == null || getPresenter().getGeneralData().getTopic_info() == null)
                            return;
                        // There are three publish paths, checked in order. If a talk score is
                        // pending, the shop service's edit dialog opens anchored at the release
                        // button. If a small talk score is pending, the editor opens directly.
                        // Otherwise publishWithTypeChecked first checks the release flag.
                        if (getPresenter().isTalkScorePending()) {
                            if (shopService != null) {
                                viewBinding.releaseBtn.setVisibility(View.GONE);
                                // The release button is hidden before the dialog opens. The dialog
                                // reports a type: 1 records promote type 3 and reuses
                                // onActionButtonClick, and any other value opens the plain editor.
                                shopService.showPublishEditDialog(activity, viewBinding.releaseBtn, new ShopGoods() {
                                    @Override
                                    public void onGoodsAction(int type) {
                                        if (type == 1) {
                                            getPresenter().setPromoteType(3);
                                            onActionButtonClick();
                                        } else {
                                            publishWithType(EditType.TYPE_EDIT_FROM_PUBLIC_TEST);
                                        }
                                    }
                                });
                            }
                        } else if (getPresenter().isSmallTalkScorePending()) {
                            publishWithType(EditType.TYPE_EDIT_FROM_PUBLIC_TEST);
                        } else {
                            publishWithTypeChecked(EditType.TYPE_EDIT_FROM_PUBLIC_TEST);
                        }
                    }
                });
        //申请试用
        RxView.clicks(viewBinding.testApplyTx)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object click) throws Exception {
                        if (!UserManager.getInstance().isLogin()) {
                            ILoginService loginService = (ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation();
                            loginService.openLogin(activity);
                            return;
                        }
                        // Promote type 5 is recorded before either branch. onAirdropClaimed only
                        // continues into a publish when the type is 3, so an apply tap never ends
                        // in an editor.
                        getPresenter().setPromoteType(5);
                        // Active state 3 or 5 applies straight away. Any other state asks the
                        // presenter to load the active task list instead.
                        if (getPresenter().getActiveState() == 3 || getPresenter().getActiveState() == 5) {
                            getPresenter().applyForActive();
                        } else {
                            getPresenter().loadActiveTask();
                        }
                    }
                });
        //发表评论
        RxView.clicks(viewBinding.sendContentTv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object click) throws Exception {
                        if (!UserManager.getInstance().isLogin()) {
                            ILoginService loginService = (ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation();
                            loginService.openLogin(activity);
                            return;
                        }
                        // Records promote type 3 before acting. If onAirdropClaimed fires later,
                        // it continues into the publish path that matches the presenter's flags.
                        getPresenter().setPromoteType(3);
                        onActionButtonClick();
                    }
                });
        //点击话题
        RxView.clicks(topicBinding.topicInfo)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object click) throws Exception {
                        // The topic id comes from the topic info, so both the topic info and the
                        // active must be loaded before this route can open.
                        if (getPresenter().getGeneralData().getActive() == null || getPresenter().getGeneralData().getTopic_info() == null)
                            return;
                        ARouter.getInstance().build("/shop/TopicDetailsActivity")
                                .withString("key_shop_topic_id", getPresenter().getGeneralData().getTopic_info().getTopic_id())
                                .navigation();
                    }
                });
        //点击产品，跳到详情
        RxView.clicks(activityBinding.toProduct)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object click) throws Exception {
                        // The detail screen gets the product id from the active, plus the topic id
                        // and name from the topic info, so the same null guard applies.
                        if (getPresenter().getGeneralData().getActive() == null || getPresenter().getGeneralData().getTopic_info() == null)
                            return;
                        ARouter.getInstance().build("/shop/ShopDetailActivity")
                                .withString("key_shop_product_id", getPresenter().getGeneralData().getActive().getProduct_id())
                                .withString("key_shop_topic_id", getPresenter().getGeneralData().getTopic_info().getTopic_id())
                                .withString("key_shop_topic_name", getPresenter().getGeneralData().getTopic_info().getTopic_name())
                                .navigation();
                    }
                });
        //下拉刷新
        viewBinding.refreshTest.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (countdownDisposable != null && countdownDisposable.isDisposed()) {
                    countdownDisposable.dispose();
                }
                // Clears the choice flag before reloading. showTabs sets it back to true once the
                // tabs are rebuilt.
                getPresenter().setChoiceMade(false);
                getPresenter().loadTopicGeneralData(topicDetailId);
            }
        });
        //滑动时切换标题栏样式
        viewBinding.appTestBar.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The collapse ratio is the app bar's scroll offset divided by the cover height.
                // For example, a 1080 px wide screen gives a 607 px banner, so an offset of -300
                // gives alpha of about 0.49, and -607 or further gives 1.0 or more.
                float alpha = (float) Math.abs(verticalOffset) / bannerHeight;
                viewBinding.testTitleToolbar.setAlpha(alpha);
                // While partly collapsed, dark icons sit over the cover and the b2 toolbar color
                // is applied at the current alpha. At full collapse the skin's own icons and the
                // solid b2 color return.
                if (alpha < 1.0F) {
                    viewBinding.testBackImg.setImageDrawable(AppContext.getDrawable(R.drawable.bt_back_dark));
                    viewBinding.testShareImg.setImageDrawable(AppContext.getDrawable(R.drawable.bt_share_dark));
                    viewBinding.toolbar.setBackgroundColor(ScreenUtils.withAlpha(SkinCompatResources.getColor(activity, R.color.b2), alpha));
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                } else {
                    viewBinding.testBackImg.setImageDrawable(SkinCompatResources.getDrawable(activity, R.drawable.bt_back));
                    viewBinding.testShareImg.setImageDrawable(SkinCompatResources.getDrawable(activity, R.drawable.bt_share));
                    viewBinding.toolbar.setBackgroundColor(SkinCompatResources.getColor(activity, R.color.b2));
                    // The light-status-bar flag is set only in the light theme, so the status-bar
                    // icons turn dark over the solid toolbar. Other themes keep the plain
                    // fullscreen flags.
                    if (ScreenUtils.isLightTheme()) {
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    } else {
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    }
                }
            }
        });
        //关联产品
        RxView.clicks(activeBinding.rootLayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object click) throws Exception {
                        if (!UserManager.getInstance().isLogin()) {
                            ILoginService loginService = (ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation();
                            loginService.openLogin(activity);
                            return;
                        }
                        // Only the active is null-checked here; the relate data is read directly.
                        // Relate types 1 and 2 both open the wish URL through openWebPage with the
                        // relate id appended. Type 3 opens the lottery screen with that id, and
                        // any other type does nothing.
                        if (getPresenter().getGeneralData().getActive() == null) return;
                        if (TextUtils.equals(getPresenter().getGeneralData().getSet_time_relate().getRelate_type(), "1")) {
                            openWebPage(getPresenter().getGeneralData().getSet_time_relate().getWish_jump_url(), getPresenter().getGeneralData().getSet_time_relate().getRelate_id(), "");
                        } else if (TextUtils.equals(getPresenter().getGeneralData().getSet_time_relate().getRelate_type(), "2")) {
                            openWebPage(getPresenter().getGeneralData().getSet_time_relate().getWish_jump_url(), getPresenter().getGeneralData().getSet_time_relate().getRelate_id(), "");
                        } else if (TextUtils.equals(getPresenter().getGeneralData().getSet_time_relate().getRelate_type(), "3")) {
                            ARouter.getInstance().build("/shop/LotteryDetailActivity").withString("key_lottery_active_id", getPresenter().getGeneralData().getSet_time_relate().getRelate_id()).navigation();
                        }
                    }
                });
        //跳转试用流程
        RxView.clicks(viewBinding.tvImportProduct)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object click) throws Exception {
                        // Passes the active's id and its past-test count string to the trial flow
                        // screen. showProductInfo hides this entry when the product id is "0".
                        ARouter.getInstance().build("/circle/TrialFlowActivity")
                                .withString("topic_detail_id", getPresenter().getGeneralData().getActive().getId())
                                .withString("all_content_count", getPresenter().getGeneralData().getActive().getPast_test_count_str())
                                .navigation();
                    }
                });
        //去购买
        RxView.clicks(productBinding.productPrice)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object click) throws Exception {
                        // Bottom action 11 opens the raw link with ACTION_VIEW in whichever app
                        // handles it. Otherwise a non-empty sale address is opened through
                        // KeplerHelper, and when neither applies nothing happens. showProductInfo
                        // enables this view only under those same two conditions.
                        if (getPresenter().getGeneralData().getActive().getBottom_action() == 11) {
                            Uri uri = Uri.parse(getPresenter().getGeneralData().getActive().getLink());
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                        } else if (getPresenter().getGeneralData().getActive().getLink_data() != null && !TextUtils.isEmpty(getPresenter().getGeneralData().getActive().getLink_data().getSale_addr())) {
                            KeplerHelper.openJdUrlWithHandler(getPresenter().getGeneralData().getActive().getLink_data().getTitle(), getPresenter().getGeneralData().getActive().getLink_data().getSale_addr(), new Handler());
                        }
                    }
                });
        RxView.clicks(viewBinding.tvModifyForm)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object click) throws Exception {
                        // This button is visible only when showReportForm finds more than one
                        // report entry. It opens the first entry's URL with the token appended.
                        ARouter.getInstance().build("/common/WVJBWebViewActivity")
                                .withString("common_web_url", buildTokenUrl(getPresenter().getGeneralData().getActive().getAct_report_desc().get(0).getUrl()))
                                .navigation();
                    }
                });
        RxView.clicks(viewBinding.tvReportForm)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object click) throws Exception {
                        // Only complete type 0 reacts to taps. With two or more entries this
                        // button maps to entry 1, matching the label showReportForm gives it;
                        // otherwise it maps to entry 0.
                        if (getPresenter().getGeneralData().getActive().getComplete_type() == 0) {
                            String url;
                            if (getPresenter().getGeneralData().getActive().getAct_report_desc().size() > 1) {
                                //双按钮
                                url = buildTokenUrl(getPresenter().getGeneralData().getActive().getAct_report_desc().get(1).getUrl());
                            } else {
                                //单按钮
                                url = buildTokenUrl(getPresenter().getGeneralData().getActive().getAct_report_desc().get(0).getUrl());
                            }
                            ARouter.getInstance().build("/common/WVJBWebViewActivity")
                                    .withString("common_web_url", url)
                                    .navigation();
                        }
                    }
                });
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarVisible(View.GONE);
        initHeaderViews();
        // A type passed in the route shows a loading placeholder in place of the content.
        // isLoading tells the first showActiveInfo call to swap the content back in through
        // showContentLayout.
        if (!TextUtils.isEmpty(topicDetailType)) {
            setupActiveStatusView(Integer.parseInt(topicDetailType));
        }
        isLoading = true;
        // ARouter resolves this provider by path. The result can be null, and the release handler
        // checks for that before using it.
        shopService = (IShopService) ARouter.getInstance().build("/shop/ShopServiceImpl").navigation();
        window = getWindow();
    }

    public final void initHeaderViews() {
        activityBinding = viewBinding.layoutDetailContent;
        productBinding = activityBinding.product;
        activeBinding = activityBinding.otherActive;
        topicBinding = viewBinding.layoutTopic;
        // Top padding equal to the status-bar height keeps the toolbar contents below the status
        // bar, because the offset listener lays the window out fullscreen.
        viewBinding.toolbar.setPadding(0, StatusBarUtils.getStatusBarHeight(activity), 0, 0);
        ViewGroup.LayoutParams layoutParams = viewBinding.testCoverImg.getLayoutParams();
        layoutParams.width = ScreenUtils.getDisplayWidth(this);
        // The cover is full width at a 16:9 ratio. For example, 1080 px wide gives 1080*9/16 = 607
        // px with integer division. bannerHeight keeps this value as the scroll distance at which
        // the toolbar becomes fully opaque.
        layoutParams.height = ScreenUtils.getDisplayWidth(this) * 9 / 16;
        bannerHeight = layoutParams.height;
    }

    /**
     * 显示活动领任务弹窗
     */
    @Override
    public void showActiveTask(ActiveTaskDto activeTaskDto) {
        // The dialog is built once, with the active type at that moment. Later calls only refill
        // its info, jump data and task list from the current data.
        if (taskDialog == null)
            taskDialog = new ActiveTaskDialog(this, getPresenter().getGeneralData().getActive().getType());
        TopicGeneralData.ActiveBean activeBean = getPresenter().getGeneralData().getActive();
        ActShareBean actShareBean = getPresenter().getGeneralData().getShare_info();
        // The hand-specific share title and button text are used when present. When they are
        // empty, the general share title and share button text are used instead.
        taskDialog.setTaskInfo(topicDetailId, activeBean.getDetail_img(), TextUtils.isEmpty(actShareBean.getAct_share_hand_title()) ? actShareBean.getAct_share_title() : actShareBean.getAct_share_hand_title(), activeBean.getProduct_id(), TextUtils.isEmpty(actShareBean.getShare_hand_button()) ? actShareBean.getShare_button() : actShareBean.getShare_hand_button());
        taskDialog.bindJumpInfo(activeTaskDto);
        taskDialog.setTaskList(activeTaskDto.getList());
        taskDialog.setPageCallback(this);
        taskDialog.setTaskOnClickListener(new ActiveTaskDialog.TaskActionListener() {
            @Override
            public void onInviteClick(String invite) {
                // The task dialog is closed before the invite dialog opens. The invite dialog is
                // built once, so it keeps showing the invite text from the first tap.
                taskDialog.dismiss();
                //显示弹窗
                if (inviteDialog == null)
                    inviteDialog = new InviteContentDialog(activity, R.style.style_dialog_announcement, "邀请新用户", invite);
                inviteDialog.show();

            }

            @Override
            public void onDetailClick() {
                // Built once, with the presenter's active id and the active type parsed as an int.
                // Its action closes it and reloads the task list through the presenter.
                if (integralDialog == null)
                    integralDialog = new IntegralListDialog(activity, getPresenter().getActiveId(), Integer.parseInt(getPresenter().getGeneralData().getActive().getType()));
                integralDialog.setListener(new IntegralListDialog.IntegralActionListener() {
                    @Override
                    public void onAction() {
                        integralDialog.dismiss();
                        getPresenter().loadActiveTask();
                    }
                });
                integralDialog.show();
            }
        });
        taskDialog.show();
    }

    @Override
    public void showTabs() {
        // Old pages are removed from the pager through the adapter and the old tabs are dropped
        // before new lists are made. Without this, each reload from refresh, events or resume
        // would stack duplicate pages.
        if (fragments != null && fragments.size() != 0 && pagerAdapter != null) {
            pagerAdapter.clear(viewBinding.testViewpager);
            fragments.clear();
        }
        if (titles != null && titles.size() != 0) {
            titles.clear();
            viewBinding.tablayout.tablayout.removeAllTabs();
        }
        // The first three tabs are always present: all content, product details (the introduce
        // HTML) and rules (the content HTML, marked with rule_content_from_type 2). Tabs that
        // depend on status are appended after them.
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        titles.add("全部");
        fragments.add((Fragment) ARouter.getInstance().build("/circle/ActiveHeaderFlowFragment")
                .withString("key_cateId_id", topicDetailId)
                .withInt("key_type", 2)
                .withInt("topic_detail_type", 2)
                .withInt("key_focus_from", 12)
                .withString("all_content_count", getPresenter().getGeneralData().getActive().getContent_count_str())
                .navigation());
        titles.add("产品详情");
        fragments.add((Fragment) ARouter.getInstance().build("/circle/ActiveH5Fragment")
                .withString("topic_detail_type", getPresenter().getGeneralData().getActive().getType())
                .withString("active_h5_content", getPresenter().getGeneralData().getActive().getIntroduce())
                .navigation());
        titles.add("规则流程");
        fragments.add((Fragment) ARouter.getInstance().build("/circle/ActiveH5Fragment")
                .withInt("rule_content_from_type", 2)
                .withString("topic_detail_type", getPresenter().getGeneralData().getActive().getType())
                .withString("active_h5_content", getPresenter().getGeneralData().getActive().getContent())
                .navigation());
        // Each extra tab depends on act_status. Ranking needs a status after START, latest
        // applications needs a status strictly between START and TRIALING, and the success list
        // needs a status after APPLY_END. For a status that passes the first two checks but not
        // the third, the order is all, details, rules, ranking, latest, with ranking at index 3.
        if (getPresenter().getGeneralData().getActive().getAct_status() > CircleValue.VALUE_ACTIVE_STATUS_START) {
            titles.add("中选排行");
            rankFragment = (PublicTestRankFragment) ARouter.getInstance().build("/circle/PublicTestRankFragment")
                    .withString("topic_detail_id", getPresenter().getGeneralData().getActive().getId())
                    .withBoolean("key_trial_has_be_in", getPresenter().getGeneralData().getActive().getIs_must() == 1)
                    .navigation();
            // The rank fragment reports picks back through this activity's ChooseActListener. It
            // is kept in a field so refreshRank can reload it later.
            rankFragment.setChooseActListener(this);
            fragments.add(rankFragment);
        }
        if (getPresenter().getGeneralData().getActive().getAct_status() > CircleValue.VALUE_ACTIVE_STATUS_START && getPresenter().getGeneralData().getActive().getAct_status() < CircleValue.VALUE_ACTIVE_STATUS_TRIALING) {
            titles.add("最新申请");
            fragments.add((Fragment) ARouter.getInstance().build("/circle/ActivityUserFragment")
                    .withString("topic_detail_id", getPresenter().getGeneralData().getActive().getId())
                    .withInt("key_activity_user_type", 1)
                    .navigation());
        }
        if (getPresenter().getGeneralData().getActive().getAct_status() > CircleValue.VALUE_ACTIVE_STATUS_APPLY_END) {
            titles.add("成功名单");
            fragments.add((Fragment) ARouter.getInstance().build("/circle/ActivityUserFragment")
                    .withString("topic_detail_id", getPresenter().getGeneralData().getActive().getId())
                    .withInt("key_activity_user_type", 2)
                    .navigation());
        }
        // A new adapter is created on every call. The tab layout is then bound to the pager, so
        // its tabs follow the titles list in order.
        pagerAdapter = new PagerFragmentAdapter(getSupportFragmentManager());
        pagerAdapter.setData(fragments, titles);
        viewBinding.testViewpager.setAdapter(pagerAdapter);
        viewBinding.tablayout.tablayout.setupWithViewPager(viewBinding.testViewpager);
        // When this screen was opened from H5, it always starts at tab 0. Otherwise APPLYING
        // starts at index 3 when the active state is 4 or 8, and at index 1 in other states. Every
        // other status starts at 0.
        if (fromH5 == 1) {
            viewBinding.testViewpager.setCurrentItem(0);
        } else {
            int itemIndex = 0;
            if (getPresenter().getGeneralData().getActive().getAct_status() == CircleValue.VALUE_ACTIVE_STATUS_APPLY_END || getPresenter().getGeneralData().getActive().getAct_status() == CircleValue.VALUE_ACTIVE_STATUS_TRIALING || getPresenter().getGeneralData().getActive().getAct_status() == CircleValue.VALUE_ACTIVE_STATUS_END) {
                viewBinding.testViewpager.setCurrentItem(itemIndex);
            } else if (getPresenter().getGeneralData().getActive().getAct_status() == CircleValue.VALUE_ACTIVE_STATUS_APPLYING) {
                itemIndex = getPresenter().getActiveState() == 4 || getPresenter().getActiveState() == 8 ? 3 : 1;
            }
            viewBinding.testViewpager.setCurrentItem(itemIndex);
        }
        // An offscreen limit equal to the page count keeps every page alive while the user
        // switches tabs.
        viewBinding.testViewpager.setOffscreenPageLimit(fragments.size());
        // Marks the tabs as built. onRefresh clears this flag before it reloads.
        getPresenter().setChoiceMade(true);
    }

    /**
     * Reserves 60dp below the pager for the report bar, then labels the buttons from
     * act_report_desc. Every branch reads entry 0, so the list must not be empty.
     */
    @Override
    public void showReportForm() {
        //设置底部margin
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewBinding.testViewpager.getLayoutParams();
        layoutParams.bottomMargin = AppContext.getDimen(R.dimen.dp_60);
        viewBinding.testViewpager.setLayoutParams(layoutParams);
        viewBinding.constraintReportForm.setVisibility(View.VISIBLE);
        // Complete type 0 shows tappable buttons: with two or more entries, entry 0 labels the
        // modify button and entry 1 the report button. Type 1 and any other value show entry 0 as
        // plain text with no background, colored c4 or c11_5.
        if (getPresenter().getGeneralData().getActive().getComplete_type() == 0) {
            if (getPresenter().getGeneralData().getActive().getAct_report_desc().size() > 1) {
                viewBinding.tvModifyForm.setVisibility(View.VISIBLE);
                viewBinding.tvModifyForm.setText(getPresenter().getGeneralData().getActive().getAct_report_desc().get(0).getDesc());
                viewBinding.tvReportForm.setText(getPresenter().getGeneralData().getActive().getAct_report_desc().get(1).getDesc());
            } else {
                viewBinding.tvModifyForm.setVisibility(View.GONE);
                viewBinding.tvReportForm.setText(getPresenter().getGeneralData().getActive().getAct_report_desc().get(0).getDesc());
            }
        } else if (getPresenter().getGeneralData().getActive().getComplete_type() == 1) {
            viewBinding.tvModifyForm.setVisibility(View.GONE);
            viewBinding.tvReportForm.setBackground(null);
            viewBinding.tvReportForm.setTextColor(SkinCompatResources.getColor(activity, R.color.c4));
            viewBinding.tvReportForm.setText(getPresenter().getGeneralData().getActive().getAct_report_desc().get(0).getDesc());
        } else {
            viewBinding.tvModifyForm.setVisibility(View.GONE);
            viewBinding.tvReportForm.setBackground(null);
            viewBinding.tvReportForm.setTextColor(SkinCompatResources.getColor(activity, R.color.c11_5));
            viewBinding.tvReportForm.setText(getPresenter().getGeneralData().getActive().getAct_report_desc().get(0).getDesc());
        }
    }

    @Override
    public void updateSendContentButton() {
        // The send-content button appears when any of the three presenter flags is set. It shows
        // the talk note for either pending score and the clock note for the common act.
        if (getPresenter().isTalkScorePending() || getPresenter().isSmallTalkScorePending() || getPresenter().isJoinCommonAct()) {
            viewBinding.sendContentTv.setVisibility(View.VISIBLE);
            if (getPresenter().isTalkScorePending() || getPresenter().isSmallTalkScorePending()) {
                viewBinding.sendContentTv.setText(getPresenter().getGeneralData().getActive().getTalk_note());
            } else {
                viewBinding.sendContentTv.setText(getPresenter().getGeneralData().getActive().getAct_clock_note());
            }
            //修改发布按钮格式
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewBinding.testApplyTx.getLayoutParams();
            // Shrinks the apply button to 100x32 dp at the right to leave room for send-content.
            // restoreApplyButton undoes this when no flag is set.
            layoutParams.rightMargin = ScreenUtils.dpToPx(16);
            layoutParams.width = ScreenUtils.dpToPx(100);
            layoutParams.height = ScreenUtils.dpToPx(32);
            viewBinding.testApplyTx.setLayoutParams(layoutParams);
        } else {
            restoreApplyButton();
        }
    }

    /**
     * After a claim, the apply button gets the boost label and the visible ranking reloads. Only
     * when promote type is 3 does it continue into the same publish chain as onActionButtonClick,
     * without the state-3 tips branch.
     */
    @Override
    public void onAirdropClaimed() {
        setApplyButton("提升中选率", true);
        refreshRank();
        //领取进行发布操作
        if (getPresenter().getPromoteType() == 3) {
            if (getPresenter().isTalkScorePending()) {
                publishCommentForProduct();
            } else if (getPresenter().isSmallTalkScorePending()) {
                publishWithTypeChecked(3);
            } else if (getPresenter().isJoinCommonAct()) {
                publishCommonAct();
            }
        }
    }

    /**
     * The first call after a placeholder was shown swaps the content in. Every call ends the
     * pull-to-refresh animation and sets the cover, the title in both the body and the collapsed
     * toolbar, and the mark name.
     */
    @Override
    public void showActiveInfo() {
        if (isLoading) {
            showContentLayout();
            isLoading = false;
        }
        viewBinding.refreshTest.finishRefresh();
        ImageLoaderHelper.loadImageSimple(getPresenter().getGeneralData().getActive().getDetail_img(), viewBinding.testCoverImg);
        activityBinding.testTitle.setText(getPresenter().getGeneralData().getActive().getTitle());
        viewBinding.testTitleToolbar.setText(getPresenter().getGeneralData().getActive().getTitle());
        activityBinding.testActiveName.setText(getPresenter().getGeneralData().getActive().getActivity_mark_name());
    }

    /**
     * The dialog is created once, with this activity as its ShopGoods listener, which leads to
     * onGoodsAction. Each call passes it the current promote info before updateViews.
     */
    @Override
    public void showPromoteOptions() {
        if (selectScoreDialog == null) {
            selectScoreDialog = new SelectScoreDialog(activity,this);
        }
        selectScoreDialog.setPromoteInfo(getPresenter().getGeneralData().getPromote_info());
        selectScoreDialog.updateViews();
    }

    @Override
    public void showActiveOffline() {
        ToastUtils.showShort("活动已下线");
        finish();
    }

    /**
     * Both apply-end and ended hide the bottom apply bar, which also drops the pager's bottom
     * margin, and show the release button. Only the ended state clears the time text.
     */
    @Override
    public void showApplyEnd() {
        activityBinding.testStatus.setText("申请结束");
        setBottomBarVisible(false);
        viewBinding.releaseBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEnded() {
        activityBinding.testStatus.setText("已结束");
        setBottomBarVisible(false);
        viewBinding.releaseBtn.setVisibility(View.VISIBLE);
        activityBinding.testStartTime.setText("");
    }

    /**
     * Opens application: the bottom bar is shown and send-content is enabled. Active state 3 or 5
     * labels the button for a free application and 4 or 8 for boosting; other states keep the
     * previous label.
     */
    @Override
    public void showApplying(int daysLeft) {
        setBottomBarVisible(true);
        viewBinding.releaseBtn.setVisibility(View.VISIBLE);
        viewBinding.sendContentTv.setEnabled(true);
        // More than zero days shows a whole-day text. Zero or less seeds countdownSeconds from the
        // presenter's time offset and starts the per-second countdown. showStart and showTrial use
        // the same split.
        if (daysLeft > 0) {
            activityBinding.testStartTime.setText(daysLeft + "天后结束");
        } else {
            countdownSeconds = getPresenter().getTimeOffset();
            startCountdown("剩余");
        }
        if (getPresenter().getActiveState() == 3 || getPresenter().getActiveState() == 5) {
            setApplyButton("免费申请", true);
        } else if (getPresenter().getActiveState() == 4 || getPresenter().getActiveState() == 8) {
            setApplyButton("提升中选率", true);
        }
        activityBinding.testStatus.setText("申请中");
    }

    /**
     * Before the start, the release button is hidden, and the apply button is shown but disabled.
     * Send-content is also disabled, so nothing can be submitted until the status changes.
     */
    @Override
    public void showStart(int daysLeft) {
        viewBinding.releaseBtn.setVisibility(View.GONE);
        activityBinding.testStatus.setText("即将开始");
        setBottomBarVisible(true);
        setApplyButton(AppContext.getString(R.string.circle_apply_test), false);
        viewBinding.sendContentTv.setEnabled(false);
        if (daysLeft > 0) {
            activityBinding.testStartTime.setText(daysLeft + "天后开始");
        } else {
            countdownSeconds = getPresenter().getTimeOffset();
            startCountdown("剩余");
        }
    }

    /**
     * The trial phase hides the bottom bar and shows the release button. The remaining time is
     * shown as days, or as a countdown once less than a day is left.
     */
    @Override
    public void showTrial(int daysLeft) {
        activityBinding.testStatus.setText("试用中");
        setBottomBarVisible(false);
        viewBinding.releaseBtn.setVisibility(View.VISIBLE);
        if (daysLeft > 0) {
            activityBinding.testStartTime.setText("剩余" + daysLeft + "天");
        } else {
            countdownSeconds = getPresenter().getTimeOffset();
            startCountdown("剩余");
        }
    }

    /**
     * A pick first goes through a confirmation dialog. onActChosen is the final step, which asks
     * the presenter to join the chosen id.
     */
    @Override
    public void onActPicked(ChooseActBean data) {
        showSureChangeDialog(data);
    }

    @Override
    public void onActUpdated(ChooseActBean data) {
        showSelectActiveDialog(data);
    }

    @Override
    public void onActChosen(int id) {
        getPresenter().joinChooseActive(id);
    }

    @Override
    public void publishProductComment() {
        publishCommentForProduct();
    }

    /**
     * Opens the active center with select type "1" as a plain route, with no result handling.
     */
    @Override
    public void openActiveCenter() {
        ARouter.getInstance().build("/review/ActiveCenterActivity").withString("key_active_center_select_type", "1")
                .navigation();
    }

    /**
     * A ViewStub has a parent only until its first inflate, so the stub is inflated and bound once
     * and later calls reuse loadInfoBinding. The placeholder's back button closes the screen, and
     * the refresh content stays hidden until showContentLayout.
     */
    public final void setupActiveStatusView(int type) {
        if (viewBinding.viewLoad.getParent() != null) {
            View inflated = viewBinding.viewLoad.inflate();
            loadInfoBinding = LoadInfoBinding.bind(inflated);
        }
        if (loadInfoBinding != null) {
            loadInfoBinding.viewLoadProduct.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
            loadInfoBinding.imgLoadBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            loadInfoBinding.llLoadTopicActive.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
            loadInfoBinding.getRoot().setVisibility(View.VISIBLE);
        }
        viewBinding.refreshTest.setVisibility(View.GONE);
    }

    /**
     * Hides the placeholder, if it was ever inflated, and shows the refreshable content.
     */
    public final void showContentLayout() {
        if (loadInfoBinding != null)
            loadInfoBinding.getRoot().setVisibility(View.GONE);
        viewBinding.refreshTest.setVisibility(View.VISIBLE);
    }

    /**
     * 显示分享弹框
     */
    public final void showShareDialog() {
        // A single dialog is reused, but its content is set again on each open from the current
        // share info, so a refreshed title or image appears. The id is parsed as an int, and the
        // poster type and string arguments are passed as they are.
        if (shareDialog == null) {
            shareDialog = new ShareDialog(activity);
        }
        shareDialog.setActivityContent(getPresenter().getGeneralData().getShare_info().getAct_share_title(),
                getPresenter().getGeneralData().getActive().getDetail_img(),
                getPresenter().getGeneralData().getActive().getSummary(),
                getPresenter().getGeneralData().getShare_info().getShare_button());
        shareDialog.withCopyLink();
        shareDialog.setPosterType(2);
        shareDialog.showWithId(getSupportFragmentManager(), Integer.parseInt(topicDetailId), "0", "32");
    }

    /**
     * The pager's bottom margin follows the bar: 60dp when visible and 0 when hidden, so the bar
     * never covers the last content.
     */
    public final void setBottomBarVisible(boolean visible) {
        viewBinding.testApplyLl.setVisibility(visible ? View.VISIBLE : View.GONE);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewBinding.testViewpager.getLayoutParams();
        layoutParams.bottomMargin = visible ? AppContext.getDimen(R.dimen.dp_60) : 0;
        viewBinding.testViewpager.setLayoutParams(layoutParams);
    }

    /**
     * 恢复申请按钮
     */
    public final void restoreApplyButton() {
        // Hides send-content and returns the apply button to full width, with 20dp side margins
        // and a 40dp height.
        viewBinding.sendContentTv.setVisibility(View.GONE);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewBinding.testApplyTx.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.leftMargin = AppContext.getDimen(R.dimen.dp_20);
        layoutParams.rightMargin = AppContext.getDimen(R.dimen.dp_20);
        layoutParams.height = ScreenUtils.dpToPx(40);
        viewBinding.testApplyTx.setLayoutParams(layoutParams);
    }

    /**
     * Sets the label and whether the button is enabled. A disabled button ignores taps, so the
     * apply click stream does not fire.
     */
    public final void setApplyButton(String text, boolean enabled) {
        viewBinding.testApplyTx.setText(text);
        viewBinding.testApplyTx.setEnabled(enabled);
    }

    /**
     * Only one timer runs at a time. If a subscription already exists, the call leaves it alone,
     * but the caller has already reset countdownSeconds, so the running timer continues from the
     * new value.
     */
    public final void startCountdown(String info) {
        if (countdownDisposable == null) {
            countdownDisposable = Observable.interval(1, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .as(bindLifecycle())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            // Ticks run on the main thread, starting one second after the first
                            // call, and the counter is decremented before the text is shown. For
                            // example, seeded with 3, the ticks show 2 and then 1, and the third
                            // tick reaches 0 and stops.
                            countdownSeconds--;
                            if (countdownSeconds > 0) {
                                activityBinding.testStartTime.setText(TimeUtils.formatDuration(info, countdownSeconds, ""));
                            } else {
                                stopCountdown();
                            }
                        }
                    });
        }
    }

    /**
     * Starts an automatic pull-to-refresh so the page reloads its status data. It then disposes
     * the timer and sets it to null, so a later startCountdown can create a new one.
     */
    public final void stopCountdown() {
        viewBinding.refreshTest.autoRefresh();
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
    }

    /**
     * Reloads the ranking only when the rank tab exists and is visible to the user; hidden or
     * missing tabs are skipped.
     */
    public final void refreshRank() {
        if (rankFragment != null && rankFragment.isVisibleToUser()) {
            rankFragment.requestRankingList();
        }
    }

    /**
     * Handles bus events on the main thread. A successful dynamic edit reloads only while the
     * status is APPLYING and the flow used promote type 3. A successful comment always reloads,
     * and closing login triggers an automatic refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvents(ValueHolder data) {
        if (data.getType() == EventType.TYPE_EDIT_DYNAMIC_SUCCESS) {
            if (getPresenter().getGeneralData().getActive().getAct_status() == CircleValue.VALUE_ACTIVE_STATUS_APPLYING) {
                if (getPresenter().getPromoteType() == 3) {
                    getPresenter().loadTopicGeneralData(topicDetailId);
                    refreshRank();
                }
            }
        } else if (data.getType() == EventType.TYPE_LOGIN_CLOSE_STATUS) {
            viewBinding.refreshTest.autoRefresh();
        } else if (data.getType() == EventType.TYPE_EDIT_COMMENTS_SUCCESS) {
            getPresenter().loadTopicGeneralData(topicDetailId);
            refreshRank();
        } else if (data.getType() == 97) {
            needReload = 1;
        }
    }

    /**
     * Guests get the login screen. A null or empty URL opens nothing. Otherwise the token, the
     * current time and the theme name are appended, followed by the id when given.
     */
    public final void openWebPage(String webUrl, String wishId, String wishAid) {
        String url = webUrl;
        if (!UserManager.getInstance().isLogin()) {
            ILoginService loginService = (ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation();
            loginService.openLogin(activity);
            return;
        }
        if (url != null && !TextUtils.isEmpty(url)) {
            //链接跟随附加字段
            if (url.contains("?")) {
                // Whether to join with & or ? depends on whether the URL already has a query. For
                // example, "x/page" with id 7 becomes "x/page?token=…&time=…&theme=…&id=7". The
                // wish id and aid are also passed as separate extras.
                url = String.format("%s&token=%s&time=%s&theme=%s", url, UserManager.getInstance().getToken(), TimeUtils.currentTimeMillis(), ScreenUtils.getThemeColorName());
            } else {
                url = String.format("%s?token=%s&time=%s&theme=%s", url, UserManager.getInstance().getToken(), TimeUtils.currentTimeMillis(), ScreenUtils.getThemeColorName());
            }
            if (!TextUtils.isEmpty(wishId)) {
                url = String.format("%s&id=%s", url, wishId);
            }
            ARouter.getInstance().build("/common/WVJBWebViewActivity")
                    .withString("key_common_web_show_wish_id", wishId)
                    .withString("key_common_web_show_wish_aid", wishAid)
                    .withString("common_web_url", url)
                    .navigation();

        }
    }

    /**
     * Appends only the token, choosing & or ? the same way. For example, "x?a=1" becomes
     * "x?a=1&token=…" and "x" becomes "x?token=…". A null URL throws on contains.
     */
    public final String buildTokenUrl(String url) {
        //链接跟随附加字段
        if (url.contains("?")) {
            url = String.format("%s&token=%s", url, UserManager.getInstance().getToken());
        } else {
            url = String.format("%s?token=%s", url, UserManager.getInstance().getToken());
        }
        return url;
    }

    /**
     * Built once with this activity as its listener. Each call replaces the chosen act before
     * showing the dialog.
     */
    public final void showSelectActiveDialog(ChooseActBean actBean) {
        if (selectActiveDialog == null)
            selectActiveDialog = new SelectActiveDialog(activity, this);
        selectActiveDialog.setChooseAct(actBean);
        selectActiveDialog.show();
    }

    /**
     * Built once, with the active id captured at that time. Each call sets the newly picked act
     * and shows the dialog.
     */
    public final void showSureChangeDialog(ChooseActBean actBean) {
        if (sureChangeDialog == null)
            sureChangeDialog = new SureChangeActiveDialog(activity, this, getPresenter().getGeneralData().getActive().getId());
        sureChangeDialog.setChooseAct(actBean);
        sureChangeDialog.show();
    }

    /**
     * Publish status 2 stops here with a tip toast. The same check guards publishComments and
     * publishWithType.
     */
    public final void publishCommonAct() {
        if (2 == UserManager.getInstance().getPublishStatus()) {
            ToastUtils.showShort(AppContext.getString(R.string.common_publish_tips));
            return;
        }

        // Without join_common_act data nothing opens. Otherwise the editor opens on the common
        // act's topic and act id, marked as a clock-in, and carries this active's id.
        if (getPresenter().getGeneralData().getActive().getJoin_common_act() == null) return;
        ARouter.getInstance().build("/edit/EditDynamicActivity")
                .withString("key_send_dynamic_circle_id", getPresenter().getGeneralData().getActive().getJoin_common_act().getTopic_id())
                .withString("key_send_dynamic_circle_name", getPresenter().getGeneralData().getActive().getJoin_common_act().getTopic_name())
                .withString("key_send_dynamic_topic_activity_id", getPresenter().getGeneralData().getActive().getJoin_common_act().getAid())
                .withString("key_send_dynamic_topic_activity", getPresenter().getGeneralData().getActive().getJoin_common_act().getAct_title())
                .withInt("key_send_dynamic_from_type", EditType.TYPE_EDIT_FROM_PUBLIC_TEST)
                .withBoolean("key_edit_is_clock_in", true)
                .withString("key_edit_test_clock_id", getPresenter().getGeneralData().getActive().getId())
                .navigation(activity, new LoginNavigationCallBack());
    }

    /**
     * A release flag of "1" opens the editor. Any other value only shows the active's desc text as
     * a toast.
     */
    public final void publishWithTypeChecked(int sourceType) {
        if (TextUtils.equals("1", getPresenter().getGeneralData().getActive().getRelease_flag())) {
            publishWithType(sourceType);
        } else {
            ToastUtils.showShort(getPresenter().getGeneralData().getActive().getDesc());
        }
    }

    /**
     * Opens the comment editor for a product. release sets the talk extra to 1 or 0. Topic and act
     * pickers are turned off, so the comment stays tied to this activity.
     */
    public final void publishComments(String productId, boolean release) {
        if (2 == UserManager.getInstance().getPublishStatus()) {
            ToastUtils.showShort(AppContext.getString(R.string.common_publish_tips));
            return;
        }
        // An empty product id opens nothing. An empty topic id is sent as 0, and a non-numeric one
        // throws in parseInt.
        if (TextUtils.isEmpty(productId) || productId == null) return;
        ARouter.getInstance().build("/edit/PublishCommentsActivity")
                .withString("key_send_dynamic_topic_activity_id", getPresenter().getGeneralData().getActive().getId())
                .withInt("key_send_dynamic_circle_id", Integer.parseInt(TextUtils.isEmpty(getPresenter().getGeneralData().getTopic_info().getTopic_id()) ? "0" : getPresenter().getGeneralData().getTopic_info().getTopic_id()))
                .withString("key_home_publish_comments_product_id", productId)
                .withInt("key_edit_publish_comments_talk", release ? 1 : 0)
                .withBoolean("key_edit_publish_comments_show_topic", false)
                .withBoolean("key_edit_publish_comments_show_act", false)
                .navigation(activity, new LoginNavigationCallBack());
    }

    /**
     * Opens the dynamic editor in this activity's topic, tagged with sourceType. Callers pass
     * TYPE_EDIT_FROM_PUBLIC_TEST, 3 or 7, and the editor tips come from the active.
     */
    public final void publishWithType(int sourceType) {
        if (2 == UserManager.getInstance().getPublishStatus()) {
            ToastUtils.showShort(AppContext.getString(R.string.common_publish_tips));
            return;
        }
        ARouter.getInstance().build("/edit/EditDynamicActivity")
                .withString("key_send_dynamic_circle_id", getPresenter().getGeneralData().getTopic_info().getTopic_id())
                .withString("key_send_dynamic_circle_name", getPresenter().getGeneralData().getTopic_info().getTopic_name())
                .withString("key_send_dynamic_topic_activity_id", getPresenter().getGeneralData().getActive().getId())
                .withString("key_send_dynamic_topic_activity", getPresenter().getGeneralData().getActive().getTitle())
                .withString("key_edit_dynamic_tips", getPresenter().getGeneralData().getActive().getEditor_tips())
                .withInt("key_send_dynamic_from_type", sourceType)
                .navigation(activity, new LoginNavigationCallBack());
    }

    @Override
    public void showTopicInfo() {
        //加载相关信息
        if (!TextUtils.isEmpty(getPresenter().getGeneralData().getTopic_info().getTopic_advert())) {
            // The advert image is loaded only when a URL exists, so an empty value leaves whatever
            // image the view already shows.
            ImageLoaderHelper.loadUrlWithPlaceholder(getPresenter().getGeneralData().getTopic_info().getTopic_advert(), topicBinding.topicAvatar, 2.0F, null, false);
        }
        topicBinding.topicName.setText(AppContext.getString(R.string.circle_vote_title, getPresenter().getGeneralData().getTopic_info().getTopic_name()));
        topicBinding.topicDiscuss.setText(AppContext.getString(R.string.circle_join_topic_num, NumberFormatUtils.formatCountFromString(getPresenter().getGeneralData().getTopic_info().getTopic_talk_num())));
    }

    /**
     * A product id of "0" hides both the product link and the trial-flow entry. The
     * related-activity row is shown only when a relate id exists.
     */
    @Override
    public void showProductInfo() {
        productBinding.rootLayout.setVisibility(View.VISIBLE);
        productBinding.price.setText(AppContext.getString(R.string.circle_product_price, getPresenter().getGeneralData().getActive().getProduct_price()));
        productBinding.applyNumber.setText(AppContext.getString(R.string.circle_product_apply_num, getPresenter().getGeneralData().getActive().getApple_num()));
        activityBinding.toProduct.setVisibility(getPresenter().getGeneralData().getActive().getProduct_id().equals("0") ? View.GONE : View.VISIBLE);
        viewBinding.tvImportProduct.setVisibility(getPresenter().getGeneralData().getActive().getProduct_id().equals("0") ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(getPresenter().getGeneralData().getSet_time_relate().getRelate_id())) {
            activeBinding.rootLayout.setVisibility(View.GONE);
        } else {
            activeBinding.rootLayout.setVisibility(View.VISIBLE);
            activeBinding.activeTips.setText(getPresenter().getGeneralData().getSet_time_relate().getProduct_desc());
            activeBinding.activeName.setText(String.format(" %s", getPresenter().getGeneralData().getSet_time_relate().getRelate_desc()));
        }
        //去购买
        if (getPresenter().getGeneralData().getActive().getBottom_action() == 11 || (getPresenter().getGeneralData().getActive().getLink_data() != null && !TextUtils.isEmpty(getPresenter().getGeneralData().getActive().getLink_data().getSale_addr()))) {
            // The buy label is enabled under the same condition the click handler checks: bottom
            // action 11 or a non-empty sale address. Otherwise the view shows a fixed market-price
            // label and is disabled.
            productBinding.productPrice.setText(getPresenter().getGeneralData().getActive().getBuy_desc());
            productBinding.productPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, SkinCompatResources.getDrawable(activity, R.drawable.ic_red_right_arrow), null);
            productBinding.productPrice.setTextColor(SkinCompatResources.getColor(activity, R.color.c45));
            productBinding.productPrice.setEnabled(true);
        } else {
            productBinding.productPrice.setText("市场价");
            productBinding.productPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            productBinding.productPrice.setEnabled(false);
        }
        // A positive prize_num shows "product/prize", with the part after the slash colored. For
        // example, "10/3" has its slash at index 2, so the span covers index 3 to 4, which is "3".
        // A non-numeric prize_num throws in parseInt.
        if (!TextUtils.isEmpty(getPresenter().getGeneralData().getActive().getPrize_num()) && Integer.parseInt(getPresenter().getGeneralData().getActive().getPrize_num()) > 0) {
            String numberString = String.format("%s/%s", getPresenter().getGeneralData().getActive().getProduct_num(), getPresenter().getGeneralData().getActive().getPrize_num());
            SpannableString spannableString = new SpannableString(numberString);
            int spanStart = numberString.indexOf("/");
            spannableString.setSpan(new ForegroundColorSpan(SkinCompatResources.getColor(activity, R.color.c11_5)),
                    spanStart + 1,
                    numberString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            productBinding.number.setText(spannableString);
            productBinding.willBeIn.setText("中选名额/必中");
        } else {
            productBinding.number.setText(getPresenter().getGeneralData().getActive().getProduct_num());
            productBinding.willBeIn.setText("中选名额");
        }
        // The measured title width is compared with two limits. The first is the screen width
        // minus 16dp and 70dp, and the second is twice the width minus 48dp and 70dp. At 1080 px
        // and density 3 these are 822 px and 1806 px, so a 900 px title moves the link down 30dp.
        int centerLength1 = ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(16) - ScreenUtils.dpToPx(70);
        int centerLength2 = ScreenUtils.getScreenWidth() * 2 - ScreenUtils.dpToPx(48) - ScreenUtils.dpToPx(70);
        int titleLength = (int) activityBinding.testTitle.getPaint().measureText(getPresenter().getGeneralData().getActive().getTitle());
        // A title that fits within the first limit leaves topMargin unchanged, including any value
        // set by an earlier call for a longer title.
        if (titleLength > centerLength2) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) activityBinding.toProduct.getLayoutParams();
            layoutParams.topMargin = ScreenUtils.dpToPx(60);
            activityBinding.toProduct.setLayoutParams(layoutParams);
        } else if (titleLength > centerLength1) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) activityBinding.toProduct.getLayoutParams();
            layoutParams.topMargin = ScreenUtils.dpToPx(30);
            activityBinding.toProduct.setLayoutParams(layoutParams);
        }
        // After the product panel is filled, the presenter may show its notification dialog on
        // this activity.
        getPresenter().showNotificationDialog(activity);
    }

    @Override
    public boolean isEventBusEnable() {
        return true;
    }

    @Override
    public boolean isRouterEnable() {
        return true;
    }

    /**
     * When the user has no comment yet (is_have_comment 0), the product id is used. Otherwise
     * comment_product_id is used. Either way the comment is published with release set to true.
     */
    public final void publishCommentForProduct() {
        if (getPresenter().getGeneralData().getActive().getIs_have_comment() == 0) {
            publishComments(getPresenter().getGeneralData().getActive().getProduct_id(), true);
        } else {
            publishComments(getPresenter().getGeneralData().getActive().getComment_product_id(), true);
        }
    }

    /**
     * The checks run in priority order, and only the first match acts. Active state 3 shows the
     * apply tips before any publish flag is considered.
     */
    public final void onActionButtonClick() {
        if (getPresenter().getActiveState() == 3) {
            showApplyTips();
        } else if (getPresenter().isTalkScorePending()) {
            publishCommentForProduct();
        } else if (getPresenter().isSmallTalkScorePending()) {
            publishWithTypeChecked(3);
        } else if (getPresenter().isJoinCommonAct()) {
            publishCommonAct();
        }
    }

    /**
     * ShopGoods callback from the score dialog. Type 2 opens the checked editor with source 7; any
     * other type opens the comment editor with release set to false.
     */
    @Override
    public void onGoodsAction(int type) {
        if (type == 2) {
            publishWithTypeChecked(7);
        } else {
            publishComments(getPresenter().getGeneralData().getActive().getProduct_id(), false);
        }
    }

    /**
     * A new dialog is built on each call. Both confirm and cancel apply for the activity, so
     * closing the tips still applies.
     */
    public final void showApplyTips() {
        ApplyTipsDialog applyTipsDialog = new ApplyTipsDialog(activity, getPresenter().getGeneralData().getActive().getTalk_eject_note(), "知道了", new ApplyTipsDialog.ApplyTipsCallback() {
            @Override
            public void onConfirm() {
                getPresenter().applyForActive();
            }

            @Override
            public void onCancel() {
                getPresenter().applyForActive();
            }
        });
        applyTipsDialog.show();
    }

    /**
     * Performs the reload deferred by event 97 once, then clears the flag so later resumes don't
     * reload again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (needReload == 1) {
            getPresenter().loadTopicGeneralData(topicDetailId);
            needReload = 0;
        }
    }

    /**
     * The share dialog is dismissed only while it is added. The fragment list is cleared and
     * released before super runs.
     */
    @Override
    public void onDestroy() {
        if (shareDialog != null && shareDialog.isAdded()) {
            shareDialog.dismiss();
            shareDialog = null;
        }
        if (fragments != null) {
            if (fragments.size() != 0) {
                fragments.clear();
            }
            fragments = null;
        }
        // Stops the countdown without the auto-refresh that stopCountdown performs, because the
        // screen is going away.
        countdownSeconds = 0;
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
        super.onDestroy();
    }
}
