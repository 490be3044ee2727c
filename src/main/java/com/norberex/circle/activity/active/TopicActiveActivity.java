/*
 * Shows a topic activity's detail screen: a collapsing header with a 16:9 cover, the summary with
 * an optional tappable jump tag, a vote block, a prize card with a time line or countdown, and a
 * tab pager of feed, hot-rank and winner fragments. Most show and on callbacks read their data
 * from getPresenter().getActiveDetail(), so they assume a detail has already been loaded. initView
 * builds the header bindings and sets pendingReload, initData starts the first load, and the first
 * showActiveDetail swaps any error layout for the content. A one-second Rx timer counts down to
 * the deadline and reloads at zero; refreshData and onDestroy dispose it. Publishing, sharing,
 * topic and prize clicks navigate through ARouter, going to login first where a signed-in user is
 * required.
 */
package com.norberex.circle.activity.active;

import android.annotation.SuppressLint;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.norberex.basebean.DynamicSwitchDto;
import com.norberex.basebean.PrizeInfoDto;
import com.norberex.basebean.VoteBean;
import com.norberex.basebean.VoteOptionBean;
import com.norberex.basebean.WishBean;
import com.norberex.common.view.dialog.TwoOptionDialog;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.basecore.util.StatusBarUtils;
import com.norberex.circle.R;
import com.norberex.circle.bean.ActiveDto;
import com.norberex.circle.fragment.ActiveWinningFragment;
import com.norberex.circle.fragment.hotrank.HotRankFragment;
import com.norberex.common.adapter.PagerFragmentAdapter;
import com.norberex.common.adapter.WishCardAdapter;
import com.norberex.common.base.ui.BaseBindingActivity;
import com.norberex.common.service.ILoginService;
import com.norberex.common.share.ShareDialog;
import com.norberex.common.widget.VoteView;

import app.context.AppContext;
import app.util.holder.ValueHolder;
import app.mvp.base.BaseView;
import app.util.ScreenUtils;
import app.util.TimeUtils;
import circle.discovery.DiscoveryView;
import app.circle.binding.ActivityContentBinding;
import app.circle.binding.LoadInfoBinding;
import app.circle.binding.PublicTestActivityBinding;
import app.ui.binding.TopicBinding;
import app.ui.binding.WishCardBinding;
import com.norberex.common.listener.LoginNavigationCallBack;
import com.norberex.constant.app.EventType;
import com.norberex.constant.circle.CircleValue;
import com.norberex.constant.edit.EditType;
import app.module.common.span.TagSpanSmall;
import app.user.session.UserManager;
import app.common.util.NumberFormatUtils;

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

@Route(path = "/circle/TopicActiveActivity")
public class TopicActiveActivity extends BaseBindingActivity<PublicTestActivityBinding, DiscoveryView, TopicActivePresenter>
        implements DiscoveryView {

    /**
     * Activity id sent with every detail load and parsed as an int when sharing. A null or empty
     * value makes initData show a toast and finish before any load.
     */
    @Autowired(name = "topic_detail_id")
    public String topicId = "";
    /**
     * Optional numeric string; when present, initView passes its int value to showErrorView, so a
     * non-numeric value throws NumberFormatException there.
     */
    @Autowired(name = "topic_detail_type")
    public String detailType;
    @Autowired(name = "circle_active_from_H5")
    public int fromH5 = 0;

    /**
     * Set at the end of initView; the app bar listener uses it to change the system UI flags.
     */
    public Window window;
    public ActivityContentBinding contentBinding;
    public TopicBinding bottomBinding;
    public WishCardBinding wishBinding;
    public LoadInfoBinding errorBinding;
    public ActiveWinningFragment winningFragment;
    public HotRankFragment hotRankFragment;
    /**
     * Cover height in pixels, set by initHeader; the app bar listener divides the scroll offset by
     * it to get the toolbar alpha.
     */
    public int headerHeight;
    public ShareDialog shareDialog;
    /**
     * Titles and fragments are parallel lists: each showSwitches branch adds one title and one
     * fragment together, so index i of each belongs to the same tab.
     */
    public List<String> titles;
    public List<Fragment> fragments;
    public PagerFragmentAdapter pagerAdapter;
    /**
     * Countdown subscription. startCountdown creates one only while this is null, so code that
     * disposes it must also null it before a later countdown can start.
     */
    public Disposable timerDisposable;
    /**
     * Seconds left, seeded from the presenter's time offset and lowered by one on each tick.
     */
    public long countdownSeconds = 0;
    public WishCardAdapter wishAdapter;
    /**
     * Resolved through ARouter on the first tap of the summary jump tag, then reused.
     */
    public ILoginService loginService;
    /**
     * True from initView until the first showActiveDetail, which reveals the content and clears
     * it; while it is true, onResume skips the hot-rank refresh.
     */
    public boolean pendingReload = false;

    /**
     * Drops the held hot-rank and winner fragment references so showSwitches builds new ones; it
     * does not detach them from the pager.
     */
    public final void clearFragmentRefs() {
        if (hotRankFragment != null) {
            hotRankFragment = null;
        }
        if (winningFragment != null) {
            winningFragment = null;
        }
    }

    /**
     * Returns a new presenter on each call.
     */
    @Override
    public TopicActivePresenter createPresenter() {
        return new TopicActivePresenter();
    }

    /**
     * Adds the session token as a query parameter, using & when the URL already has a query and ?
     * otherwise: a/b becomes a/b?token=T and a/b?x=1 becomes a/b?x=1&token=T. Unlike openWeb, it
     * does no login check.
     */
    public final String appendToken(String url) {
        if (url.contains("?")) {
            url = String.format("%s&token=%s", url, UserManager.getInstance().getToken());
        } else {
            url = String.format("%s?token=%s", url, UserManager.getInstance().getToken());
        }
        return url;
    }

    /**
     * Hides the error layout if it was ever inflated, then shows the refreshable content.
     */
    public final void showContent() {
        if (errorBinding != null) {
            errorBinding.getRoot().setVisibility(View.GONE);
        }
        viewBinding.refreshTest.setVisibility(View.VISIBLE);
    }

    /**
     * initListener dereferences bottomBinding, wishBinding and wishAdapter, all assigned here, so
     * this has to run before it.
     */
    public final void initHeader() {
        contentBinding = viewBinding.layoutDetailContent;
        bottomBinding = viewBinding.layoutTopic;
        //设置toolbar 高度
        viewBinding.toolbar.setPadding(0, StatusBarUtils.getStatusBarHeight(activity), 0, 0);
        //设置封面图高宽比例 为 16:9
        ViewGroup.LayoutParams imageLayoutParams = viewBinding.testCoverImg.getLayoutParams();
        // Width is the display width and height is width * 9 / 16 in integer math, so a 1080-pixel
        // display gives 9720 / 16 = 607 pixels.
        imageLayoutParams.width = ScreenUtils.getDisplayWidth(this);
        imageLayoutParams.height = ScreenUtils.getDisplayWidth(this) * 9 / 16;
        // Stored so the toolbar fade runs over exactly the cover height.
        headerHeight = imageLayoutParams.height;

        wishBinding = contentBinding.wishCard;

        // Starts empty; showPrizeInfo later fills it with products and wishes in one horizontal
        // row.
        wishAdapter = new WishCardAdapter(null);
        wishBinding.rvWishCard.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        wishBinding.rvWishCard.setAdapter(wishAdapter);
    }

    /**
     * Passes an empty id and aid, so openWeb adds no id parameter.
     */
    public final void openWebWithToken(String url) {
        openWeb(url, "", "");
    }

    /**
     * A logged-in user gets the page in the in-app web view with token, current time and theme
     * name appended. A logged-out user is sent to login and the URL is dropped. A null or empty
     * URL does nothing.
     */
    public final void openWeb(String url, String id, String aid) {
        if (UserManager.getInstance().isLogin()) {
            if (url == null || TextUtils.isEmpty(url)) {
                return;
            }
            // Chooses & or ? the same way appendToken does, so the query string stays well formed.
            if (url.contains("?")) {
                url = String.format("%s&token=%s&time=%s&theme=%s", url, UserManager.getInstance().getToken(),
                        TimeUtils.currentTimeMillis(), ScreenUtils.getThemeColorName());
            } else {
                url = String.format("%s?token=%s&time=%s&theme=%s", url, UserManager.getInstance().getToken(),
                        TimeUtils.currentTimeMillis(), ScreenUtils.getThemeColorName());
            }
            // Joined with & because the step above has already opened a query.
            if (!TextUtils.isEmpty(id)) {
                url += String.format("&id=%s", id);
            }
            ARouter.getInstance().build("/common/WVJBWebViewActivity").
                    withString("key_common_web_show_wish_id", id).
                    withString("key_common_web_show_wish_aid", aid).withString("common_web_url", url).navigation();
        } else {
            ((ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation()).openLogin(activity);
        }
    }

    /**
     * Inflates the root binding that the base class keeps as viewBinding.
     */
    @Override
    public PublicTestActivityBinding getViewBinding() {
        return PublicTestActivityBinding.inflate(getLayoutInflater());
    }

    /**
     * Returns this activity as the DiscoveryView.
     */
    @Override
    public DiscoveryView getView() {
        asTopicView();
        return this;
    }

    /**
     * type 1 shows the topic-activity error block and hides the product block; any other value
     * does the reverse. The refreshable content is hidden in both cases.
     */
    public final void showErrorView(int type) {
        // Inflates only while the view still has a parent, so later calls reuse the first
        // errorBinding instead of inflating again.
        if (viewBinding.viewLoad.getParent() != null)
            errorBinding = LoadInfoBinding.bind(viewBinding.viewLoad.inflate());// 绑定错误布局
        if (errorBinding != null) {
            errorBinding.viewLoadProduct.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
            // On the error page the back arrow closes the screen.
            errorBinding.imgLoadBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            errorBinding.llLoadTopicActive.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
            errorBinding.getRoot().setVisibility(View.VISIBLE);
        }
        viewBinding.refreshTest.setVisibility(View.GONE);
    }

    /**
     * Fills the header from the loaded detail: cover, both titles, summary, participant count,
     * mark name, publish button, apply bar and vote. Nothing is filled when the detail or its
     * activity is null.
     */
    @Override
    public void showActiveDetail() {
        // The first detail after initView replaces any error layout that detailType caused.
        if (pendingReload) {
            showContent();
            pendingReload = false;
        }
        // Ends a pull-to-refresh spinner every time, even when no data came back.
        viewBinding.refreshTest.finishRefresh();
        if (getPresenter().getActiveDetail() != null) {
            ActiveDto data = getPresenter().getActiveDetail().getActive();
            if (data != null) {
                // 顶部图片
                ImageLoaderHelper.loadImageSimple(data.getDetail_img(), viewBinding.testCoverImg);
                // 活动主题
                contentBinding.testTitle.setText(data.getTitle());
                viewBinding.testTitleToolbar.setText(data.getTitle());
                // When the jump has an action description, the summary is rebuilt around it and
                // passed to bindLinkText. Otherwise the plain summary is shown, or the block is
                // hidden if the summary is empty.
                if (getPresenter().getActiveDetail().getJump() != null && !TextUtils.isEmpty(getPresenter().getActiveDetail().getJump().getAction_desc())) {
                    String content = "";
                    // Location "1" puts the description first, joined by a space: Go plus Hello
                    // gives "Go Hello". Any other value puts it after the summary on a new line
                    // with a trailing space, giving "Hello\nGo ".
                    if (TextUtils.equals("1", getPresenter().getActiveDetail().getJump().getLocation())) { //1前置 2后置
                        content = getPresenter().getActiveDetail().getJump().getAction_desc() + " " + data.getSummary();
                    } else {
                        content = data.getSummary() + "\n" + getPresenter().getActiveDetail().getJump().getAction_desc() + " ";
                    }
                    bindLinkText(getPresenter().getActiveDetail().getJump().getLocation(), getPresenter().getActiveDetail().getJump().getAction_desc(), content);
                } else if (!TextUtils.isEmpty(data.getSummary())) {
                    contentBinding.activityContent.setVisibility(View.VISIBLE);
                    // The text is laid out for the screen width minus twice dp_16.
                    contentBinding.activityContent.setTextWithWidth(data.getSummary(), ScreenUtils.getScreenWidth()
                            - AppContext.getDimen(R.dimen.dp_16) * 2);
                } else {
                    contentBinding.activityContent.setVisibility(View.GONE);
                }
                // A count of "0" leaves the participant text unchanged.
                if (!TextUtils.equals("0", data.getCount())) {
                    contentBinding.testStartTime.setText(String.format("%s 人次参与", data.getCount()));
                }
                if (TextUtils.isEmpty(data.getActivity_mark_name())) {
                    contentBinding.testActiveName.setVisibility(View.GONE);
                } else {
                    contentBinding.testActiveName.setVisibility(View.VISIBLE);
                    contentBinding.testActiveName.setText(data.getActivity_mark_name());
                }
                // The publish button is hidden only when the activity status equals
                // VALUE_ACTIVE_STATUS_START.
                viewBinding.releaseBtn.setVisibility(data.getAct_status() == CircleValue.VALUE_ACTIVE_STATUS_START
                        ? View.GONE : View.VISIBLE);
                // Both calls read the same detail and dereference getActive(), which the null
                // check above covers.
                updateButtonState();
                bindVote();
            }
        }
    }

    /**
     * Opens the post editor prefilled with the topic and this activity. Users with publish status
     * 2 get a toast instead. Nothing happens unless the detail, its activity and its topic info
     * are all loaded.
     */
    public final void jumpToEditDynamic(int fromType) {
        if (2 == UserManager.getInstance().getPublishStatus()) {
            ToastUtils.showShort(AppContext.getString(R.string.common_publish_tips));
            return;
        }
        if (getPresenter().getActiveDetail() == null || getPresenter().getActiveDetail().getActive() == null
                || getPresenter().getActiveDetail().getTopic_info() == null) {
            return;
        }
        ARouter.getInstance().build("/edit/EditDynamicActivity")
                .withString("key_send_dynamic_circle_id", getPresenter().getActiveDetail().getTopic_info().getTopic_id())
                .withString("key_send_dynamic_circle_name", getPresenter().getActiveDetail().getTopic_info().getTopic_name())
                .withString("key_send_dynamic_topic_activity_id", getPresenter().getActiveDetail().getActive().getId())
                .withString("key_send_dynamic_topic_activity", getPresenter().getActiveDetail().getActive().getTitle())
                .withString("key_edit_dynamic_tips", "")
                .withInt("key_send_dynamic_from_type", fromType)
                .navigation(activity, new LoginNavigationCallBack());
    }

    /**
     * button_status 0 hides the apply bar and removes the pager margin. Any other value shows the
     * bar with the server text, and status 1 shows it disabled.
     */
    public final void updateButtonState() {
        int status = getPresenter().getActiveDetail().getActive().getButton_status();
        if (status == 0) {
            viewBinding.testApplyLl.setVisibility(View.GONE);
            setButtonVisible(false);
        } else {
            viewBinding.testApplyLl.setVisibility(View.VISIBLE);
            viewBinding.testApplyTx.setText(getPresenter().getActiveDetail().getActive().getButton_txt());
            setButtonVisible(true);
            viewBinding.testApplyTx.setEnabled(getPresenter().getActiveDetail().getActive().getButton_status() != 1);
        }
    }

    /**
     * While the bar is shown, the pager gets a dp_60 bottom margin to leave room for it; when the
     * bar is hidden the margin goes back to 0. The cast requires the pager's layout params to be
     * FrameLayout.LayoutParams.
     */
    public final void setButtonVisible(boolean isVisible) {
        if (isVisible) {
            viewBinding.testApplyLl.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = viewBinding.testViewpager.getLayoutParams();
            FrameLayout.LayoutParams listParams = (FrameLayout.LayoutParams) layoutParams;
            listParams.bottomMargin = AppContext.getDimen(R.dimen.dp_60);
            viewBinding.testViewpager.setLayoutParams(listParams);
        } else {
            viewBinding.testApplyLl.setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams = viewBinding.testViewpager.getLayoutParams();
            FrameLayout.LayoutParams listParams = (FrameLayout.LayoutParams) layoutParams;
            listParams.bottomMargin = 0;
            viewBinding.testViewpager.setLayoutParams(listParams);
        }
    }

    /**
     * Colors only the last character, the day unit, with skin color c3. For days 12, the text "12
     * 天" has length 4 and the span covers 3 to 4.
     */
    public final SpannableStringBuilder buildDaysText(int days) {
        String text = String.format("%s 天", days);
        SpannableStringBuilder daysText = new SpannableStringBuilder();
        daysText.append(text);
        ForegroundColorSpan daySpan = new ForegroundColorSpan(SkinCompatResources.getColor(activity, R.color.c3));
        daysText.setSpan(daySpan, text.length() - 1, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return daysText;
    }

    /**
     * Hides the vote view when there are no options. Otherwise it maps each option to a radio item
     * and picks a display type from the activity status and the vote flags.
     */
    public final void bindVote() {
        VoteBean voteBean = getPresenter().getActiveDetail().getVote_data();
        if (voteBean == null || voteBean.getVote_options() == null || voteBean.getVote_options().size() <= 0) {
            contentBinding.voteView.setVisibility(View.GONE);
            return;
        }
        contentBinding.voteView.setVisibility(View.VISIBLE);
        List<VoteView.RadioVo> voList = new ArrayList<>();
        for (VoteOptionBean option : voteBean.getVote_options()) {
            VoteView.RadioVo vo = new VoteView.RadioVo();
            // Option ids must be numeric strings, or Integer.parseInt throws.
            vo.id = Integer.parseInt(option.getId());
            vo.value = option.getName();
            vo.progress = option.getSingle_total_num();
            vo.clicked = option.getVote_flag() == 1;
            voList.add(vo);
        }
        int status = getPresenter().getActiveDetail().getActive().getAct_status();
        // Single-choice types run 1 to 4 and multi-choice types 5 to 8; each multi type is its
        // single counterpart plus four. 1/5 are used during VALUE_ACTIVE_STATUS_START, 2/6 when
        // not yet voted, 3/7 when voted, and 4/8 when expired or ended.
        switch (status) {
            case CircleValue.VALUE_ACTIVE_STATUS_START:
                if (TextUtils.equals(voteBean.getIs_single(), "1")) {
                    contentBinding.voteView.setType(1);
                } else {
                    contentBinding.voteView.setType(5);
                }
                break;
            // Expiry is checked before the voted flag, so an expired vote shows 4 or 8 whether or
            // not the user voted. An is_single value other than "1" or "2" leaves the type
            // unchanged.
            case CircleValue.VALUE_ACTIVE_STATUS_APPLYING:
                // 已过期 单选 结果态
                if (voteBean.getIs_expire() == 1 && TextUtils.equals(voteBean.getIs_single(), "1")) {
                    contentBinding.voteView.setType(4);
                    // 已过期 多选 结果态
                } else if (voteBean.getIs_expire() == 1 && TextUtils.equals(voteBean.getIs_single(), "2")) {
                    contentBinding.voteView.setType(8);
                    // 已投票 单选 结果
                } else if (voteBean.getIs_have_vote() == 1 && TextUtils.equals(voteBean.getIs_single(), "1"))
                    contentBinding.voteView.setType(3);
                    // 未投票 单选 正常
                else if (voteBean.getIs_have_vote() == 0 && TextUtils.equals(voteBean.getIs_single(), "1"))
                    contentBinding.voteView.setType(2);
                    // 已投票 多选 结果态
                else if (voteBean.getIs_have_vote() == 1 && TextUtils.equals(voteBean.getIs_single(), "2"))
                    contentBinding.voteView.setType(7);
                    // 未投票 多选 正常
                else if (voteBean.getIs_have_vote() == 0 && TextUtils.equals(voteBean.getIs_single(), "2"))
                    contentBinding.voteView.setType(6);
                break;
            // Here any is_single other than "1" is treated as multi-choice.
            case CircleValue.VALUE_ACTIVE_STATUS_END:
                if (TextUtils.equals(voteBean.getIs_single(), "1")) {
                    contentBinding.voteView.setType(4);
                } else {
                    contentBinding.voteView.setType(8);
                }
                break;
            // Any other status leaves the vote view's type as it was.
            default:
                break;
        }

        if (!TextUtils.isEmpty(voteBean.getButton_desc()))
            contentBinding.voteView.setVoteBtn(voteBean.getButton_desc());
        contentBinding.voteView.setRadioList(voList);
        contentBinding.voteView.setVote_id(voteBean.getVote_id());
        // 不记名不展示
        contentBinding.voteView.setNiMingVisible(View.GONE);
        contentBinding.voteView.setDescriptionTxt(voteBean.getVote_desc());
        // A successful vote offers to publish a post; an unsuccessful result does nothing here.
        contentBinding.voteView.setOnVoteListener(new VoteView.VoteListener() {
            @Override
            public void onVoteResult(boolean success, VoteBean voteBean1, int type) {
                if (success) {
                    showPublishDialog();
                }
            }
        });
    }

    /**
     * The first listener only dismisses the dialog. The second dismisses it and then opens the
     * editor tagged as coming from the activity page.
     */
    public final void showPublishDialog() {
        TwoOptionDialog dialog = new TwoOptionDialog(activity);
        dialog.showInfoOnly(
                "投票成功，\n是否发布你的观点",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                },
                "稍后",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        jumpToEditDynamic(EditType.TYPE_EDIT_FROM_ACTIVITY);
                    }
                }, "发布", true);
    }

    /**
     * Keeps one ShareDialog for the life of the screen. It reads share_info from the detail, and
     * topicId must be numeric for Integer.parseInt.
     */
    public final void shareActiveDialog() {
        if (getPresenter().getActiveDetail().getActive() == null) return;
        if (shareDialog == null) {
            shareDialog = new ShareDialog(activity);
        }
        shareDialog.setActivityContent(getPresenter().getActiveDetail().getShare_info().getAct_share_title(),
                getPresenter().getActiveDetail().getActive().getDetail_img(),
                getPresenter().getActiveDetail().getActive().getSummary(),
                getPresenter().getActiveDetail().getShare_info().getAct_share_hand_title());
        shareDialog.withCopyLink();
        shareDialog.setPosterType(1);
        shareDialog.showWithId(getSupportFragmentManager(), Integer.parseInt(topicId), "0", "31");
    }

    /**
     * Reloads the detail and stops any running countdown. Nulling the field lets a later
     * showPrizeInfo start a fresh timer.
     */
    public final void refreshData() {
        getPresenter().loadActiveDetail(topicId);
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
    }

    /**
     * Unless a timer already exists, ticks every second on the main thread, the first tick after
     * one second. With countdownSeconds 3, the ticks show 2 and then 1; the third reaches 0 and
     * calls refreshData, which disposes this subscription.
     */
    public final void startCountdown() {
        if (timerDisposable == null) {
            timerDisposable = Observable.interval(1, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .as(bindLifecycle())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long v) throws Exception {
                            countdownSeconds--;
                            if (countdownSeconds > 0) {
                                wishBinding.tvActTime.setText(TimeUtils.formatElapsedHms(countdownSeconds));
                            } else {
                                refreshData();
                            }
                        }
                    });
        }
    }

    /**
     * Builds the prize card and its time line. If both lists are null or empty, the card is hidden
     * and nothing else is updated.
     */
    @Override
    public void showPrizeInfo(PrizeInfoDto prizeInfoDto) {
        if ((prizeInfoDto.getWish_list() == null || prizeInfoDto.getWish_list().size() == 0) &&
                (prizeInfoDto.getProduct_list() == null || prizeInfoDto.getProduct_list().size() == 0)) {
            wishBinding.contentLl.setVisibility(View.GONE);
            return;
        }
        wishBinding.contentLl.setVisibility(View.VISIBLE);
        // Products are tagged type 1 and replace the adapter data; wishes are then tagged type 2
        // and appended, so products come first.
        if (prizeInfoDto.getProduct_list() != null) {
            for (WishBean wishBean : prizeInfoDto.getProduct_list()) {
                wishBean.setType(1);
            }
            wishAdapter.setList(prizeInfoDto.getProduct_list());
        }
        if (prizeInfoDto.getWish_list() != null) {
            for (WishBean wishBean : prizeInfoDto.getWish_list()) {
                wishBean.setType(2);
            }
            wishAdapter.addData(prizeInfoDto.getWish_list());
        }
        // The divider is shown only in the status-0 branch, and only when the wish text is
        // visible.
        boolean needDivider = false;
        if (TextUtils.isEmpty(prizeInfoDto.getWish_txt())) {
            wishBinding.tvAboutCard.setVisibility(View.GONE);
        } else {
            wishBinding.tvAboutCard.setVisibility(View.VISIBLE);
            wishBinding.tvAboutCard.setText(prizeInfoDto.getWish_txt());
            needDivider = true;
        }
        //活动状态
        // 活动状态 0无活动状态文案, 1普通txt, 2 倒计时
        if (getPresenter().getActiveDetail().getActive().getActivity_time_status() == 0) {
            wishBinding.tvActiveStatus.setVisibility(View.GONE);
            wishBinding.tvActTime.setVisibility(View.GONE);
            wishBinding.vLine.setVisibility(needDivider ? View.VISIBLE : View.GONE);
            return;
        }
        // Status 1, and any value other than 0 or 2, shows only the status text. Status 2 also
        // shows the time view.
        if (getPresenter().getActiveDetail().getActive().getActivity_time_status() == 1) {
            wishBinding.tvActiveStatus.setVisibility(View.VISIBLE);
            wishBinding.tvActTime.setVisibility(View.GONE);
            wishBinding.tvActiveStatus.setText(getPresenter().getActiveDetail().getActive().getActivity_time_txt());
        } else if (getPresenter().getActiveDetail().getActive().getActivity_time_status() == 2) {
            wishBinding.tvActTime.setVisibility(View.VISIBLE);
            wishBinding.tvActiveStatus.setVisibility(View.VISIBLE);
            wishBinding.tvActiveStatus.setText(getPresenter().getActiveDetail().getActive().getActivity_time_txt());
            // Without both timestamps, the time view stays visible with its previous text.
            if (TextUtils.isEmpty(getPresenter().getActiveDetail().getActive().getEnd_at()) ||
                    TextUtils.isEmpty(getPresenter().getActiveDetail().getActive().getCurrent_time()))
                return;
            // Both strings are parsed as longs. A positive day count is shown as coloured text;
            // zero or less switches to the seconds countdown.
            if (getPresenter().computeDaysLeft(Long.parseLong(getPresenter().getActiveDetail().getActive().getEnd_at()),
                    Long.parseLong(getPresenter().getActiveDetail().getActive().getCurrent_time())) > 0) {
                wishBinding.tvActTime.setText(buildDaysText(getPresenter().computeDaysLeft(
                        Long.parseLong(getPresenter().getActiveDetail().getActive().getEnd_at()),
                        Long.parseLong(getPresenter().getActiveDetail().getActive().getCurrent_time()))));
            } else {
                // 倒计时
                countdownSeconds = getPresenter().getTimeOffset();
                // If a timer is already running, this call changes nothing, but that timer goes on
                // from the newly seeded value.
                startCountdown();
            }
        } else {
            wishBinding.tvActiveStatus.setVisibility(View.VISIBLE);
            wishBinding.tvActTime.setVisibility(View.GONE);
            wishBinding.tvActiveStatus.setText(getPresenter().getActiveDetail().getActive().getActivity_time_txt());
        }
    }

    /**
     * Rebuilds the tabs from the server switch list, in the list's order. Old fragments, titles
     * and tabs are cleared first so tabs do not pile up across reloads.
     */
    @Override
    public void showSwitches(List<DynamicSwitchDto> switches) {
        if (fragments != null && fragments.size() != 0 && pagerAdapter != null) {
            clearFragmentRefs();
            pagerAdapter.clear(viewBinding.testViewpager);
            fragments.clear();
        }
        if (titles != null && titles.size() != 0) {
            titles.clear();
            viewBinding.tablayout.tablayout.removeAllTabs();
        }
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        // Key 0 always adds the feed tab. Key 1 adds hot rank only when is_popularity_tit is 1,
        // and key 2 adds winners only when is_prize_tit is 1. Any other key adds nothing.
        for ( DynamicSwitchDto dynamicSwitchDto: switches) {
            // 0动态
            if (dynamicSwitchDto.getKey() == 0) {
                titles.add(dynamicSwitchDto.getTxt());
                fragments.add((Fragment) ARouter.getInstance()
                        .build("/circle/ActiveHeaderFlowFragment")
                        .withString("key_cateId_id", topicId)
                        .withInt("key_type", 2)
                        .withInt("topic_detail_type", 1)
                        .withInt("key_focus_from", 12)
                        .withString("all_content_count", getPresenter().getActiveDetail().getActive().getContent_count_str())
                        .navigation());
                // 1热榜
            } else if (dynamicSwitchDto.getKey() == 1 &&
                    getPresenter().getActiveDetail().getActive().getIs_popularity_tit() == 1) {
                titles.add(dynamicSwitchDto.getTxt());
                // The activity status string must be numeric for Integer.parseInt.
                hotRankFragment = (HotRankFragment) ARouter.getInstance()
                        .build("/circle/HotRankFragment")
                        .withString("topic_detail_id", getPresenter().getActiveDetail().getActive().getId())
                        .withInt("act_status",
                                Integer.parseInt(getPresenter().getActiveDetail().getActive().getStatus()))
                        .navigation();
                fragments.add(hotRankFragment);
                //2中奖名单
            } else if (dynamicSwitchDto.getKey() == 2 &&
                    getPresenter().getActiveDetail().getActive().getIs_prize_tit() == 1) {
                titles.add(dynamicSwitchDto.getTxt());
                // Created only when no winner fragment is held; the detail's winner list is added
                // to it when present.
                if (winningFragment == null) {
                    winningFragment = (ActiveWinningFragment) ARouter.getInstance()
                            .build("/circle/ActiveWinningFragment")
                            .withString("topic_detail_id", getPresenter().getActiveDetail().getActive().getId())
                            .navigation();
                }
                if (getPresenter().getActiveDetail().getWinner_list() != null)
                    winningFragment.addPrizes(getPresenter().getActiveDetail().getWinner_list());
                fragments.add(winningFragment);
            }
        }
        // A new adapter is set each time, and the tab layout is rebound to the pager so the tabs
        // match the new titles.
        pagerAdapter = new PagerFragmentAdapter(getSupportFragmentManager());
        pagerAdapter.setData(fragments, titles);
        viewBinding.testViewpager.setAdapter(pagerAdapter);
        viewBinding.tablayout.tablayout.setupWithViewPager(viewBinding.testViewpager);
    }

    @Override
    public boolean isEventBusEnable() {
        return true;
    }

    /**
     * When a post is published, a prize application is sent if is_prize is "0". A login-close
     * event reloads the detail.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvents(ValueHolder holder) {
        if (holder.getType() == EventType.TYPE_EDIT_DYNAMIC_SUCCESS) {
            if (TextUtils.equals("0", getPresenter().getActiveDetail().getActive().getIs_prize())) {
                getPresenter().applyPrize(topicId);
            }
        } else if (holder.getType() != EventType.TYPE_COMMENTS_EVENT_PRAISE_SUCCESS && holder.getType() == EventType.TYPE_LOGIN_CLOSE_STATUS) {
            getPresenter().loadActiveDetail(topicId);
        }
    }

    @Override
    public boolean isRouterEnable() {
        return true;
    }

    /**
     * With no routed id, shows a toast and finishes; otherwise starts the first detail load.
     */
    @Override
    public void initData() {
        super.initData();
        if (topicId == null || TextUtils.isEmpty(topicId)) {
            ToastUtils.showShort("数据异常");
            finish();
            return;
        }
        getPresenter().loadActiveDetail(topicId);
    }

    @SuppressLint("AutoDispose")
    @Override
    public void initListener() {
        super.initListener();
        viewBinding.testBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewBinding.testShareImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareActiveDialog();
            }
        });
        addDisposable(com.jakewharton.rxbinding2.view.RxView.clicks(viewBinding.releaseBtn).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object object) throws Exception {
                // Login is checked before the detail, so a logged-out user reaches login even when
                // nothing has loaded.
                if (!UserManager.getInstance().isLogin()) {
                    ((ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation()).openLogin(activity);
                    return;
                }
                if (getPresenter().getActiveDetail().getActive() == null) {
                    return;
                }
                jumpToEditDynamic(EditType.TYPE_EDIT_FROM_ACTIVITY);
            }
        }));
        addDisposable(com.jakewharton.rxbinding2.view.RxView.clicks(viewBinding.testApplyTx).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object object) throws Exception {
                if (!UserManager.getInstance().isLogin()) {
                    ((ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation()).openLogin(activity);
                    return;
                }
                // jumpToEditDynamic returns on its own when the detail, activity or topic info is
                // missing.
                jumpToEditDynamic(EditType.TYPE_EDIT_FROM_ACTIVITY);
            }
        }));
        // Opens the topic's own detail screen; does nothing until the activity and topic info are
        // loaded.
        addDisposable(com.jakewharton.rxbinding2.view.RxView.clicks(bottomBinding.topicInfo).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object object) throws Exception {
                if (getPresenter().getActiveDetail().getActive() == null
                        || getPresenter().getActiveDetail().getTopic_info() == null) {
                    return;
                }
                ARouter.getInstance()
                        .build("/shop/TopicDetailsActivity")
                        .withString("key_shop_topic_id", getPresenter().getActiveDetail().getTopic_info().getTopic_id())
                        .navigation();
            }
        }));
        // Pull to refresh reloads the detail; showActiveDetail later ends the spinner.
        viewBinding.refreshTest.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (timerDisposable != null && timerDisposable.isDisposed()) {
                    timerDisposable.dispose();
                }
                getPresenter().loadActiveDetail(topicId);
            }
        });
        // Fades the toolbar in as the header collapses. Alpha is the absolute offset divided by
        // headerHeight, so offset -300 with a height of 607 gives about 0.49. Below 1, the dark
        // back and share icons and a partly transparent b2 background are used. At 1 or more, the
        // skin icons and solid b2 are used, with a light status bar only on light themes.
        viewBinding.appTestBar.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                float alpha = (float) Math.abs(verticalOffset) / headerHeight;
                viewBinding.testTitleToolbar.setAlpha(alpha);
                if (alpha < 1) {
                    viewBinding.testBackImg.setImageDrawable(AppContext.getDrawable(R.drawable.bt_back_dark));
                    viewBinding.testShareImg.setImageDrawable(AppContext.getDrawable(R.drawable.bt_share_dark));
                    viewBinding.toolbar.setBackgroundColor(ScreenUtils.withAlpha(SkinCompatResources.getColor(activity,
                            R.color.b2), alpha));
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                } else {
                    viewBinding.testBackImg.setImageDrawable(SkinCompatResources.getDrawable(activity, R.drawable.bt_back));
                    viewBinding.testShareImg.setImageDrawable(SkinCompatResources.getDrawable(activity, R.drawable.bt_share));
                    viewBinding.toolbar.setBackgroundColor(SkinCompatResources.getColor(activity, R.color.b2));
                    if (ScreenUtils.isLightTheme()) {
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    } else {
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    }
                }
            }
        });
        // Each prize card opens its URL through openWebWithToken, which sends logged-out users to
        // login.
        wishAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                WishBean wishBean = wishAdapter.getData().get(position);
                if (wishBean != null) {
                    openWebWithToken(wishBean.getUrl());
                }
            }
        });
        // Opens the wish info page with the token appended and does nothing when that URL is
        // empty.
        addDisposable(com.jakewharton.rxbinding2.view.RxView.clicks(wishBinding.tvAboutCard).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (TextUtils.isEmpty(getPresenter().getActiveDetail().getPrize_info().getWish_info_url())) {
                    return;
                }
                ARouter.getInstance()
                        .build("/common/WVJBWebViewActivity")
                        .withString("common_web_url", appendToken(getPresenter().getActiveDetail().getPrize_info().getWish_info_url()))
                        .navigation();
            }
        }));
    }

    /**
     * Hides the base toolbar and shows the error layout first when detailType is set. It then
     * prepares the header and marks that the next showActiveDetail must reveal the content.
     */
    @Override
    public void initView() {
        super.initView();
        setToolbarVisible(View.GONE);
        if (!TextUtils.isEmpty(detailType))
            showErrorView(Integer.parseInt(detailType));
        initHeader();
        pendingReload = true;
        window = getWindow();
    }

    /**
     * Dismisses the share dialog only if it is attached, drops the fragment references and lists,
     * and stops the countdown before calling super.
     */
    @Override
    public void onDestroy() {
        if (shareDialog != null && shareDialog.isAdded()) {
            shareDialog.dismiss();
            shareDialog = null;
        }
        clearFragmentRefs();
        if (fragments != null) {
            if (fragments.size() != 0) {
                fragments.clear();
            }
            fragments = null;
        }
        countdownSeconds = 0;
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
        super.onDestroy();
    }

    /**
     * On return, refreshes the hot-rank list only after the first detail has been shown and only
     * while that tab is visible to the user.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!pendingReload && hotRankFragment != null && hotRankFragment.isUserVisible()) {
            hotRankFragment.refresh();
        }
    }

    /**
     * Fills the topic bar. The advert image loads only when its URL is non-empty, and the name and
     * formatted talk count go through string resources. It dereferences topic info without a null
     * check.
     */
    @Override
    public void showTopicInfo() {
        if (!TextUtils.isEmpty(getPresenter().getActiveDetail().getTopic_info().getTopic_advert()))
            ImageLoaderHelper.loadUrlWithPlaceholder(getPresenter().getActiveDetail().getTopic_info().getTopic_advert(),
                    bottomBinding.topicAvatar, 2.0F, null, false);
        bottomBinding.topicName.setText(AppContext.getString(R.string.circle_vote_title,
                getPresenter().getActiveDetail().getTopic_info().getTopic_name()));
        bottomBinding.topicDiscuss.setText(AppContext.getString(R.string.circle_join_topic_num,
                NumberFormatUtils.formatCountFromString(getPresenter().getActiveDetail().getTopic_info().getTopic_talk_num())));
    }

    /**
     * After a prize application, reloads the detail and stops the countdown.
     */
    @Override
    public void onPrizeApplied() {
        refreshData();
    }

    // 绑定活动介绍
    public final void bindLinkText(String location, String actionDesc, String stringBuilder) {
        // Puts a tag span and a click span over the same range of actionDesc inside the text. For
        // location "1" the range starts at 0. Otherwise it starts at the first index of
        // actionDesc, so "Hello\nGo " with "Go" gives 6 to 8.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(stringBuilder);
        TagSpanSmall tagSpanSmall = new TagSpanSmall(SkinCompatResources.getColor(activity, R.color.c45), AppContext.getColor(R.color.c1_fixed), AppContext.getDimen(R.dimen.dp_4));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // A tap passes the jump's action type, content type and action data to the login
                // service's link router.
                if (loginService == null) {
                    loginService = ((ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation());
                }
                loginService.openLinkRoute(activity, getPresenter().getActiveDetail().getJump().getAction_type(),
                        getPresenter().getActiveDetail().getJump().getContent_type(), getPresenter().getActiveDetail().getJump().getAction_data());
            }
        };

        if (TextUtils.equals("1", location)) {
            spannableStringBuilder.setSpan(tagSpanSmall, 0, actionDesc.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannableStringBuilder.setSpan(clickableSpan, 0, actionDesc.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        } else {
            int startIndex = stringBuilder.indexOf(actionDesc);
            spannableStringBuilder.setSpan(tagSpanSmall, startIndex, startIndex + actionDesc.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannableStringBuilder.setSpan(clickableSpan, startIndex, startIndex + actionDesc.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        contentBinding.activityContent.setVisibility(View.VISIBLE);
        contentBinding.activityContent.setTextWithWidth(spannableStringBuilder, ScreenUtils.getScreenWidth()
                - AppContext.getDimen(R.dimen.dp_16) * 2);
        // LinkMovementMethod is what lets the ClickableSpan receive taps.
        contentBinding.activityContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public DiscoveryView asTopicView() {
        return this;
    }

}
