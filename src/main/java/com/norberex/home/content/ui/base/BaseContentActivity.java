/*
 * Base screen for a content detail page: it builds a collapsing header with the author row, a
 * bottom toolbar of like, coin, share and comment counters, and a pager of forward and comment
 * lists. Subclasses supply the header view, the content id, loading and opening comments, and must
 * set contentBean (for example through setContentBean) before calling bindUserInfo,
 * refreshCounters or updatePraiseAndCoin. initView creates and binds three presenters and a
 * full-screen overlay, and initListener wires throttled clicks, pull-to-refresh and app bar scroll
 * effects. Results come back through presenter callbacks and EventBus events; onEvent and
 * praiseEvent then change contentBean and redraw the counters.
 */
package com.norberex.home.content.ui.base;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.norberex.basebean.BaseContentBean;
import com.norberex.basebean.CommentInfo;
import com.norberex.basebean.LocalMediaEntity;
import com.norberex.basebean.RespCoinsBean;
import com.norberex.basebean.RespUserInfo;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.basecore.util.StatusBarUtils;
import com.norberex.common.base.ui.BaseBindingActivity;
import com.norberex.common.bottomsheet.InsertCoinsBottomSheetDialog;
import com.norberex.common.comments.CommentsFragment;
import com.norberex.common.comments.forward.ForwardListFragment;
import com.norberex.common.comments.presenter.CommentsUpPresenter;
import com.norberex.common.dialog.keyboard.CustomKeyBoardDialog;
import com.norberex.common.listener.AppBarStateChangeListener;
import com.norberex.common.listener.AppBarStateChangeListener.State;
import com.norberex.common.presenter.CommonPresenter;
import com.norberex.common.presenter.ProductsPresenter;
import com.norberex.common.share.ShareDialog;
import com.norberex.common.share.bean.RespPersonList;
import com.norberex.common.share.widget.RemindDialog;
import com.norberex.home.R;

import org.greenrobot.eventbus.EventBus;

import app.util.holder.ValueHolder;
import com.norberex.base.log.Logger;
import com.norberex.basecore.base.BasePresenter;
import app.mvp.base.BaseView;
import app.context.AppContext;
import app.util.ScreenUtils;
import com.norberex.basecore.util.SpUtils;
import app.util.TimeUtils;
import app.common.adapter.TabFragmentAdapter;
import app.ui.binding.EnergyDialogBinding;
import app.ui.binding.UserAvatarBinding;
import app.core.common.event.CommentEvent;
import app.net.callback.IntStringCallback;
import app.user.session.UserManager;
import app.common.util.ListUtils;
import app.home.binding.BaseContentBinding;
import app.home.binding.ToolsFooterBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jakewharton.rxbinding2.view.RxView;
import com.norberex.constant.app.EventType;

import io.reactivex.functions.Consumer;

import skin.support.content.res.SkinCompatResources;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用来处理详情页部分功能的抽象类
 */
public abstract class BaseContentActivity<V extends BaseView, P extends BasePresenter<V>> extends BaseBindingActivity<BaseContentBinding, V, P>
        implements BaseView {
    /**
     * Static, so it is shared by every instance of every subclass; holds the uptime in
     * milliseconds of the last click that doubleClick did not count as a double click.
     */
    public static long lastClickTime;
    //用户信息
    public UserAvatarBinding userInfoViews;
    /**
     * The three presenters are created and bound to this view in initView, so they are null before
     * it runs.
     */
    public CommonPresenter commonPresenter;
    public CommentsUpPresenter commentsUpPresenter;
    public ProductsPresenter productsPresenter;

    /**
     * Full-screen layer that initView adds to the window decor view, above all content; the like
     * animation is drawn into it.
     */
    public FrameLayout overlayLayout;
    public ToolsFooterBinding bottomBar;
    public EnergyDialogBinding energyBar;

    /**
     * Filled by setupTabs; its order matches the tab order, and indexOf(commentsFragment) is used
     * as the comments tab position.
     */
    public ArrayList<Fragment> fragments;//懒加载实例化
    public CommentsFragment commentsFragment;
    public BaseContentBean contentBean;
    public View inflatedView;
    /**
     * Attached in setupTabs and detached in onDestroy before the base class tears down.
     */
    public TabLayoutMediator tabMediator;

    /**
     * Recreated on each showKeyBoardDialog call; onDestroy dismisses it and sets it to null.
     */
    public CustomKeyBoardDialog keyBoardDialog;//键盘评论框
    public RemindDialog remindDialog;
    public InsertCoinsBottomSheetDialog insertCoinsDialog;
    public ShareDialog shareDialog;
    /**
     * Last state reported by the AppBarStateChangeListener in initListener; the comment counter
     * click reads it to choose between collapsing and expanding.
     */
    public State appBarState;

    //关注state为0
    // 取消关注state为1
    public void setFollowState(int state) {
        if (null != contentBean) {
            contentBean.setIs_fans(state == 0);
        }
        if (state == 1) {
            viewBinding.tvBaseUserFocus.setVisibility(View.VISIBLE);
            viewBinding.tvBaseUserFocus.setEnabled(true);
            viewBinding.tvBaseUserFocus.setText("关注");
            viewBinding.tvBaseUserFocus.setTextColor(SkinCompatResources.getColor(activity, R.color.tv1));
            viewBinding.tvBaseUserFocus.setBackground(SkinCompatResources.getDrawable(getContext(), R.drawable.bg_inline_action_fill_normal));
        } else {
            viewBinding.tvBaseUserFocus.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the author row from contentBean.getUser(); contentBean must be set first, because the
     * user is read before the null check.
     */
    public void bindUserInfo() {
        RespUserInfo user = contentBean.getUser();
        if (null != contentBean && null != user) {
            ImageLoaderHelper.loadUrlCircle(user.getProfile_image(), userInfoViews.ivUserAvatar, null, true);
            userInfoViews.tvUserNickname.setText(user.getNickname());
            // Posted so it runs after layout, when the follow button has a measured width. The
            // nickname and tag share one limit: screen width minus 94dp minus the button width,
            // for example 1080 - 282 - 180 = 618 px.
            viewBinding.tvBaseUserFocus.post(new Runnable() {
                @Override
                public void run() {
                    int allWidthExcludeUserName = ScreenUtils.getScreenWidth() - AppContext.getDimen(R.dimen.dp_94) - viewBinding.tvBaseUserFocus.getWidth();
                    userInfoViews.tvUserNickname.setMaxWidth(allWidthExcludeUserName);
                    userInfoViews.tvUserTag.setMaxWidth(allWidthExcludeUserName);
                }
            });
            // The follow button is hidden for the signed-in user's own content and otherwise set
            // from is_fans: fan gives state 0 and non-fan gives state 1.
            boolean selfUser = TextUtils.equals(UserManager.getInstance().getUid(), user.getUid());
            if (selfUser) {  //隐藏关注
                viewBinding.tvBaseUserFocus.setVisibility(View.GONE);
            } else {
                setFollowState(contentBean.isIs_fans() ? 0 : 1);
            }
            // User type 2 shows the office badge and type 4 shows the creation badge; any other
            // type hides both.
            userInfoViews.ivUserOffice.setVisibility(user.getUser_type() == 2 ? View.VISIBLE : View.GONE);
            userInfoViews.ivUserOffice.setImageResource(R.drawable.ic_office);
            userInfoViews.ivUserLabel.setVisibility(user.getUser_type() == 4 ? View.VISIBLE : View.GONE);
            userInfoViews.ivUserLabel.setImageResource(R.drawable.ic_creation);
            // The medal image is shown only when a medal exists and its first cover URL is
            // non-empty.
            if (null != user.getShow_medal() && !TextUtils.isEmpty(user.getShow_medal().getCover_1())) {
                userInfoViews.ivUserLevel.setVisibility(View.VISIBLE);
                ImageLoaderHelper.loadImageSimple(user.getShow_medal().getCover_1(), userInfoViews.ivUserLevel);
            } else {
                userInfoViews.ivUserLevel.setVisibility(View.GONE);
            }
        }
        // Runs whether or not a user was present: the tag line shows the relative creation time,
        // plus " · " and the terminal name when one is set.
        userInfoViews.tvUserTag.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(contentBean.getTerminal_name())) {
            userInfoViews.tvUserTag.setText(TimeUtils.formatRelativeTime(contentBean.getCreated_at()));
        } else {
            userInfoViews.tvUserTag.setText(String.format("%s · %s", TimeUtils.formatRelativeTime(contentBean.getCreated_at()), contentBean.getTerminal_name()));
        }
    }

    /**
     * Shows the bottom-bar hint bubble, at most three times per calendar day and no sooner than
     * TimeUtils.isExpiredOneHour allows after the last show. The count and the time of the last
     * show are kept in SpUtils under the two keys read here.
     */
    public final void showPraiseBubble() {
        int count = SpUtils.getInstance().getInt("key_show_praise_bubble", 0);
        long timeStamp = SpUtils.getInstance().getLong("key_show_praise_bubble_time", 0L);
        //当前时间和上次提示时间不在同一天，就重置提示次数
        if (!TimeUtils.isSameDayAsNow(timeStamp)) {
            SpUtils.getInstance().put("key_show_praise_bubble", 0);
            count = 0;
        }
        // After the reset above, count is above 2 only when three shows have already happened
        // today; for example a stored count of 3 with today's timestamp returns here.
        if (TimeUtils.isSameDayAsNow(timeStamp) && count > 2) {
            return;
        }
        if (!TimeUtils.isExpiredOneHour(timeStamp)) {
            return;
        }
        bottomBar.bubbleView.setVisibility(View.VISIBLE);
        // The pre-increment stores the new total, so the first show of a day stores 1; the time
        // stored next is what the daily and hourly checks read on the following call.
        SpUtils.getInstance().put("key_show_praise_bubble", ++count);
        SpUtils.getInstance().put("key_show_praise_bubble_time", TimeUtils.currentTimeMillis());
        // Hides the bubble after 5 seconds if it is still showing; a tap on the bubble may already
        // have hidden it.
        bottomBar.bubbleView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (bottomBar.bubbleView.getVisibility() == View.VISIBLE) {
                    bottomBar.bubbleView.setVisibility(View.GONE);
                }
            }
        }, 5000);
    }


    /**
     * Does nothing without coin data. When no coins remain, the toast's limit is the remaining
     * plus the already given count, for example 0 + 2 shows a limit of 2.
     */
    public void showCoinDialog() {
        if (null != contentBean && null != contentBean.getCoin_data()) {
            if (contentBean.getCoin_data().getUser_can_coin_num() <= 0) {
                ToastUtils.showShort(String.format("已达上限，单条内容最多可投%s币个！", contentBean.getCoin_data().getUser_can_coin_num() + contentBean.getCoin_data().getUser_coin_num()));
            } else {
                insertCoinsDialog = new InsertCoinsBottomSheetDialog(contentBean.getCoin_data());
                insertCoinsDialog.show(getSupportFragmentManager(), "dynamicDetail");
                insertCoinsDialog.setCallBack(new InsertCoinsBottomSheetDialog.CallBack() {
                    @Override
                    public void onInsert(int coins, boolean isDown) {
                        // With isDown the request uses type 0 and the update uses positive 0,
                        // which applies the like result unconditionally; otherwise it uses type 2
                        // and positive 1, which changes the like only if the item was not yet
                        // liked. The coins are added to the counters in both cases.
                        commonPresenter.zanInternal(isDown ? 0 : 2, getContentId(), coins, new IntStringCallback() {
                            @Override
                            public void onIntString(int isSuccess, String contentId) {
                                //0表开启了点赞   1 表示取消了点赞
                                updatePraiseAndCoin(contentId, isSuccess, coins, isDown ? 0 : 1);
                            }
                        });

                    }
                });
            }

        }
    }

    /**
     * Skipped once the activity is destroyed. The dialog is prefilled with the draft that
     * commentsUpPresenter holds, which onEvent stores when a dialog is closed with unsent text.
     */
    public void showKeyBoardDialog() {
        if (null != activity && !activity.isDestroyed() && null != keyBoardListener) {
            keyBoardDialog = new CustomKeyBoardDialog(activity, keyBoardListener);
            keyBoardDialog.setInputText(commentsUpPresenter.getContent());
            keyBoardDialog.show();
        }
    }

    public void showInflatedView() {
        //已经inflate过了，就不要再inflate了
        if (viewBinding.vsBaseLoad.getParent() != null) {
            inflatedView = viewBinding.vsBaseLoad.inflate();
        }
        if (inflatedView == null) {
            return;
        }
        inflatedView.setVisibility(View.VISIBLE);
    }

    /**
     * initView adds the returned view to the collapsing header area.
     */
    public abstract View createHeaderView();

    /**
     * Called on pull-to-refresh when contentBean is still null, so the detail request is retried.
     */
    public abstract void loadContent();

    /**
     * Must be a decimal integer string: it is parsed with Integer.parseInt in initView, setupTabs
     * and the comments presenter. An empty id makes initView finish the activity.
     */
    public abstract String getContentId();

    /**
     * Applies a like result to contentBean and redraws the like counter, and when coins is above
     * zero also the coin counter. praise_num must be an integer string.
     */
    public void updatePraiseAndCoin(String contentId, int isSuccess, int coins, int positive) {
        if (null == contentBean) return;
        //0 表示该条动态未点过赞,1表示已点过赞  isPraise   0 表示开启了点赞   1 表示取消了点赞
        if (positive == 0 || positive == 1 && contentBean.getIs_praise() == 0) {
            // isSuccess 0 adds one and marks the item liked, for example "5" becomes "6"; any
            // other value removes one, never going below zero, and marks it unliked.
            if (isSuccess == 0) {
                contentBean.setPraise_num("" + (Integer.parseInt(contentBean.getPraise_num()) + 1));
                contentBean.setIs_praise(1);
            } else {
                if (Integer.parseInt(contentBean.getPraise_num()) > 0) {
                    contentBean.setPraise_num("" + (Integer.parseInt(contentBean.getPraise_num()) - 1));
                }
                contentBean.setIs_praise(0);
            }
        }
        setTopDrawable(bottomBar.tvToolsLoveNum, contentBean.getIs_praise() == 0 ? R.drawable.ic_unlike : R.drawable.ic_like);
        // Zero or empty counts show the plain like label instead of a number.
        if (TextUtils.isEmpty(contentBean.getPraise_num()) || TextUtils.equals("0", contentBean.getPraise_num())) {
            bottomBar.tvToolsLoveNum.setText("点赞");
        } else {
            bottomBar.tvToolsLoveNum.setText(contentBean.getPraise_num());
        }
        //coins 投币个数，投币成功再扣除
        if (coins > 0) {
            RespCoinsBean coinData = contentBean.getCoin_data();
            if (null != coinData) {
                // The remaining allowance drops and the given count rises by the same amount, for
                // example 3 remaining and 0 given with 2 coins becomes 1 and 2.
                coinData.setUser_can_coin_num(coinData.getUser_can_coin_num() - coins);
                coinData.setUser_coin_num(coinData.getUser_coin_num() + coins);
                coinData.setUser_is_coin(1);
                // The total is kept as a whole number, for example "12" plus 3 becomes "15".
                coinData.setCoin_total(String.valueOf((long) (Double.parseDouble(coinData.getCoin_total()) + coins)));
                // The label falls back to the insert coins text when the total is empty or "0".
                bottomBar.tvToolsCoinsNum.setText(TextUtils.isEmpty(coinData.getCoin_total()) || TextUtils.equals("0", coinData.getCoin_total()) ? "投币" : coinData.getCoin_total());
                setTopDrawable(bottomBar.tvToolsCoinsNum, contentBean.getCoin_data().getUser_is_coin() == 1 ? R.drawable.ic_inserted_coins : R.drawable.ic_insert_coins);
            }
        }

    }

    /**
     * setCompoundDrawables uses the drawable's own bounds, so they are set to its minimum size
     * first; without them the icon would have zero size. The drawable comes from the skin
     * resources, so it follows the active theme.
     */
    public void setTopDrawable(TextView textView, int resID) {
        Drawable fixicon = SkinCompatResources.getDrawable(getContext(), resID);
        fixicon.setBounds(0, 0, fixicon.getMinimumWidth(), fixicon.getMinimumHeight());
        textView.setCompoundDrawables(null, fixicon, null, null);
    }

    //图标双击 根据业务加点赞逻辑
    public void doubleClick() {
        long currentTimeStamp = SystemClock.uptimeMillis();
        if (currentTimeStamp - lastClickTime < 400) {
            commonPresenter.showLikeAnimation(overlayLayout);
            if (null != contentBean && contentBean.getIs_praise() == 0) {//未点过赞就点一次赞
                commonPresenter.zanWithListener(0, getContentId(), new IntStringCallback() {
                    @Override
                    public void onIntString(int isSuccess, String contentId) {
                        // Uses positive 0 and no coins, so the reported result is applied
                        // unconditionally.
                        updatePraiseAndCoin(getContentId(), isSuccess, 0, 0);
                    }
                });
            }
            return;
        }
        lastClickTime = currentTimeStamp;
        Logger.d("btn listener: ", "btn is clicked!");
    }

    /**
     * Set on the app bar at the end of initListener, so tapping the header twice likes the
     * content.
     */
    public View.OnClickListener doubleClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            doubleClick();
        }
    };

    /**
     * Returns early until initView has assigned bottomBar. Every click handler takes only the
     * first click per second and is tied to the activity lifecycle through bindLifecycle.
     */
    @Override
    public void initListener() {
        super.initListener();
        if (null == bottomBar) {
            return;
        }
        RxView.clicks(viewBinding.ivBaseToolbarBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        finish();
                    }
                });
        RxView.clicks(viewBinding.ivBaseToolbarMore)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        openComments();
                    }
                });
        RxView.clicks(viewBinding.clBaseUserDetail)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Opens the author's home page by route, passing the uid and follow source
                        // 1.
                        if (null == contentBean)
                            return;
                        RespUserInfo user = contentBean.getUser();
                        ARouter.getInstance().build("/my/UserHomeActivity")
                                .withString("key_person_uid", user.getUid())
                                .withInt("key_follow_source", 1) //关注来源
                                .navigation();
                    }
                });
        RxView.clicks(viewBinding.tvBaseUserFocus)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (null == contentBean)
                            return;
                        RespUserInfo user = contentBean.getUser();
                        // Sends an unfollow (1) when the viewer is already a fan and a follow (0)
                        // otherwise; the uid is parsed as an integer. This handler does not change
                        // the button; setFollowState runs from the follow events in onEvent.
                        if (!TextUtils.isEmpty(user.getUid())) {//添加关注取消关注
                            commonPresenter.toggleFollow(Integer.parseInt(user.getUid()), 3,
                                    contentBean.isIs_fans() ? 1 : 0);
                        }
                    }
                });
        RxView.clicks(bottomBar.bubbleView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        bottomBar.bubbleView.setVisibility(View.GONE);
                    }
                });
        RxView.clicks(energyBar.ivEnergyClose)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (null == contentBean)
                            return;
                        // Clearing energy_desc stops the scroll listener below from showing the
                        // energy bar again for this content.
                        energyBar.llEnergyItem.setVisibility(View.GONE);
                        contentBean.setEnergy_desc("");
                        commonPresenter.markEnergyStatusShown();
                    }
                });
        RxView.clicks(bottomBar.tvToolsInput)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        showKeyBoardDialog();
                    }
                });
        RxView.clicks(bottomBar.tvToolsShareNum)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        openComments();
                    }
                });
        RxView.clicks(bottomBar.tvToolsLoveNum)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The animation plays only when liking. The request sends 1 to remove an
                        // existing like and 0 to add one, and the update uses positive 0 so the
                        // result is applied as reported.
                        if (null != commonPresenter && null != contentBean) {
                            if (contentBean.getIs_praise() == 0) {
                                commonPresenter.showLikeAnimation(overlayLayout);
                            }
                            commonPresenter.zanWithListener(contentBean.getIs_praise() == 1 ? 1 : 0,//0 开启了点赞   1 表示取消了点赞
                                    getContentId(), new IntStringCallback() {
                                        @Override
                                        public void onIntString(int isSuccess, String contentId) {
                                            updatePraiseAndCoin(contentId, isSuccess, 0, 0);
                                        }
                                    });
                        }
                    }
                });
        RxView.clicks(bottomBar.tvToolsLetterNum)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Collapses the app bar when it is expanded or in between, and expands it
                        // when it is collapsed or no state has been reported yet.
                        if (appBarState == State.EXPANDED || appBarState == State.IDLE) {
                            viewBinding.appBar.setExpanded(false);
                        } else {
                            viewBinding.appBar.setExpanded(true);
                        }
                    }
                });

        RxView.clicks(bottomBar.tvToolsCoinsNum)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        showCoinDialog();
                    }
                });
        // The refresh spinner stops after 200 ms whatever the requests do; the comments list is
        // then selected and refreshed.
        viewBinding.srlBase.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(200);
                if (null == contentBean) {//详情接口请求失败，需要重新加载详情
                    loadContent();
                }
                scrollToComments();
            }
        });
        viewBinding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // The offset i is 0 when the header is fully expanded and grows more negative as
                // it collapses. Over the first 45dp the toolbar shrinks from 90dp to 45dp, the
                // author row's left margin moves from -16dp to 29dp, and the more button and title
                // fade out. For example, halfway (i = -22.5dp) gives a 67.5dp toolbar and alpha
                // 0.5.
                if (Math.abs(i) <= AppContext.getDimen(R.dimen.dp_45)) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewBinding.rlBaseToolbar.getLayoutParams();
                    layoutParams.height = AppContext.getDimen(R.dimen.dp_90) - Math.abs(i);
                    viewBinding.rlBaseToolbar.setLayoutParams(layoutParams);

                    ConstraintLayout.LayoutParams followTvParams = (ConstraintLayout.LayoutParams) viewBinding.clBaseUserDetail.getLayoutParams();
                    followTvParams.leftMargin = Math.abs(i) - AppContext.getDimen(R.dimen.dp_16);
                    viewBinding.clBaseUserDetail.setLayoutParams(followTvParams);

                    float progress = 1 - Math.abs((float) i) / AppContext.getDimen(R.dimen.dp_45);
                    viewBinding.ivBaseToolbarMore.setVisibility(View.VISIBLE);
                    viewBinding.ivBaseToolbarMore.setAlpha(progress);

                    viewBinding.ivBaseToolbarTitle.setVisibility(View.VISIBLE);
                    viewBinding.ivBaseToolbarTitle.setAlpha(progress);

                } else if (i < 0) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewBinding.rlBaseToolbar.getLayoutParams();
                    layoutParams.height = AppContext.getDimen(R.dimen.dp_45);
                    viewBinding.rlBaseToolbar.setLayoutParams(layoutParams);

                    ConstraintLayout.LayoutParams followTvParams = (ConstraintLayout.LayoutParams) viewBinding.clBaseUserDetail.getLayoutParams();
                    followTvParams.leftMargin = AppContext.getDimen(R.dimen.dp_29);
                    viewBinding.clBaseUserDetail.setLayoutParams(followTvParams);

                    viewBinding.ivBaseToolbarMore.setVisibility(View.GONE);
                    viewBinding.ivBaseToolbarTitle.setVisibility(View.GONE);
                }

                // Returns early while getMvpPresenter() is null; the delayed task below checks the
                // same condition.
                if (null == getMvpPresenter()) return;
                if (null != contentBean && !TextUtils.isEmpty(contentBean.getEnergy_desc())) {
                    // The energy bar appears only after scrolling more than half the screen height
                    // while the content still has an energy description; it is hidden and the
                    // description cleared after 10 seconds.
                    if (Math.abs(i) >= ScreenUtils.getScreenHeight() * 0.5f) {
                        energyBar.llEnergyItem.setVisibility(View.VISIBLE);
                        energyBar.tvEnergyDesc.setText(contentBean.getEnergy_desc());
                        //10s后自动隐藏
                        energyBar.llEnergyItem.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (null == getMvpPresenter()) return;
                                if (null != contentBean) {
                                    contentBean.setEnergy_desc("");
                                    energyBar.llEnergyItem.setVisibility(View.GONE);
                                }
                            }
                        }, 10000);
                    }
                }
            }
        });
        // A second offset listener that only records the expanded, collapsed or idle state for the
        // comment counter click.
        viewBinding.appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                appBarState = state;
            }
        });

        viewBinding.appBar.setOnClickListener(doubleClickListener);

    }


    /**
     * Injects route extras into this activity's annotated fields before getContentId is read, then
     * finishes at once when the id is empty, so nothing below runs for a screen without content.
     */
    @Override
    public void initView() {
        super.initView();
        ARouter.getInstance().inject(this);
        if (TextUtils.isEmpty(getContentId())) {
            finish();
            return;
        }
        setToolbarVisible(View.GONE);
        commonPresenter = new CommonPresenter();
        bindPresenter(commonPresenter, this);
        // Parses the content id as an integer; a non-numeric id throws here.
        commentsUpPresenter = new CommentsUpPresenter(Integer.parseInt(getContentId()));
        bindPresenter(commentsUpPresenter, this);
        productsPresenter = new ProductsPresenter();
        bindPresenter(productsPresenter, this);
        // bottomBar and energyBar must be set before initListener wires their clicks, since it
        // returns early while bottomBar is null.
        bottomBar = viewBinding.includeBaseFooter;
        energyBar = bottomBar.includeBaseEnergy;
        userInfoViews = UserAvatarBinding.bind(viewBinding.clBaseUserDetail);
        viewBinding.tlContent.addView(createHeaderView());
        viewBinding.srlBase.setEnableLoadMore(false);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewBinding.rlBaseContent.getLayoutParams();
        // Pushes the content below the status bar by its height.
        layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(this);
        viewBinding.rlBaseContent.setLayoutParams(layoutParams);
        // The overlay is added to the decor view, so it covers the whole window and the like
        // animation can draw over any content.
        FrameLayout activityRoot = (FrameLayout) getWindow().getDecorView();
        overlayLayout = new FrameLayout(getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        activityRoot.addView(overlayLayout, params);

        // Shows the inflated stub view until a subclass calls hideInflatedView.
        showInflatedView();
    }

    /**
     * Dismisses each fragment dialog only when it is added to a fragment manager, and the keyboard
     * dialog only when it is showing, before the base class destroy runs.
     */
    @Override
    public void onDestroy() {
        if (null != insertCoinsDialog && insertCoinsDialog.isAdded()) {
            insertCoinsDialog.dismiss();
            insertCoinsDialog = null;
        }
        if (null != shareDialog && shareDialog.isAdded()) {
            shareDialog.dismiss();
            shareDialog = null;
        }

        if (null != remindDialog && remindDialog.isAdded()) {
            remindDialog.dismiss();
            remindDialog = null;
        }

        if (null != keyBoardDialog) {
            if (keyBoardDialog.isShowing()) {
                keyBoardDialog.dismiss();
            }
            keyBoardDialog = null;
        }


        if (null != tabMediator) {
            tabMediator.detach();
        }
        super.onDestroy();
    }

    public abstract void openComments();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ValueHolder event) {
        switch (event.getType()) {
            case EventType.TYPE_SHARE_UMENG:
            case EventType.TYPE_SHARE_COPY:
                //分享成功
                int shareNum = Integer.parseInt(TextUtils.isEmpty(contentBean.getShare_num()) ? "0" : contentBean.getShare_num());
                contentBean.setShare_num(shareNum + 1 + "");
                bottomBar.tvToolsShareNum.setText(contentBean.getShare_num());
                break;
            case EventType.TYPE_VALUE_AT_FRIEND:
                //选择了要@的人
                RespPersonList.ListBean listBean = (RespPersonList.ListBean) event.getValue();
                if (null != keyBoardDialog) {
                    keyBoardDialog.addMention(listBean);
                    remindDialog.dismiss();
                }
                break;
            case EventType.TYPE_COMMENTS_SAVE_STATUS:
                //保存未发送的评论
                commentsUpPresenter.setContent((String) event.getValue());
                break;
            case EventType.TYPE_COMMENTS_SEND_SUCCESS:
                //评论发送完成
                dismissLoading();
                CommentInfo info = (CommentInfo) event.getValue();
                if (null == info || null == info.getCommentBean() || !TextUtils.equals(getContentId(), info.getCommentBean().getContent_id())) {
                    return;
                }
                // The empty-comments placeholder changes to the normal prompt once a first comment
                // is sent.
                if (TextUtils.equals("沙发空闲中", bottomBar.tvToolsInput.getText().toString())) {
                    bottomBar.tvToolsInput.setText("说点好听的");
                }
                if (TextUtils.isEmpty(info.getEnergy_desc())) {
                    energyBar.llEnergyItem.setVisibility(View.GONE);
                } else {
                    info.setEnergy_desc(info.getEnergy_desc());
                }
                // Updates the counter and tab title from the count sent with the new comment, then
                // selects and refreshes the comments list.
                updateCommentCount(info.getCommentBean().getComments_num());
                scrollToComments();//滚到评论列表
                break;
            case EventType.TYPE_COMMON_FOLLOW:
                //已关注
                setFollowState(0);
                break;
            case EventType.TYPE_COMMON_UN_FOLLOW:
                //已取消关注
                setFollowState(1);
                break;
            // This case and the next both close the screen.
            case EventType.TYPE_SHARE_DELETE: {
                finish();
                break;
            }
            case 85: {
                finish();
                break;
            }

        }
    }

    //刷新点赞
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void praiseEvent(CommentEvent event) {
        if (event.type != EventType.TYPE_COMMENTS_PARIS_STATUS
                || null == contentBean
                || TextUtils.isEmpty(getContentId())
                || !TextUtils.equals(getContentId(), event.contentId)
                || contentBean.getIs_praise() == 1)
            return;
        contentBean.setPraise_num((Integer.parseInt(contentBean.getPraise_num()) + 1) + "");
        contentBean.setIs_praise(1);
        bottomBar.tvToolsLoveNum.setText(contentBean.getPraise_num());
        setTopDrawable(bottomBar.tvToolsLoveNum, R.drawable.ic_like);
    }

    @Override
    public BaseContentBinding getViewBinding() {
        return BaseContentBinding.inflate(getLayoutInflater());

    }

    /**
     * After the base handling, only error code "400" also shows its message as a short toast.
     */
    @Override
    public void showError(String errorMsg, String errorCode) {
        super.showError(errorMsg, errorCode);
        if (TextUtils.equals(errorCode, "400")) {
            ToastUtils.showShort(errorMsg);
        }
    }

    public void hideInflatedView() {
        if (inflatedView != null) {
            inflatedView.setVisibility(View.GONE);
        }
    }

    /**
     * onSend shows loading, which onEvent hides when the send-success event arrives.
     * onDismissWithText posts the unsent text as a save-status event, which this activity's
     * onEvent stores as the draft. onAtClicked opens the mention picker, whose choice comes back
     * as TYPE_VALUE_AT_FRIEND.
     */
    public CustomKeyBoardDialog.DialogCallback keyBoardListener = new CustomKeyBoardDialog.DialogCallback() {
        @Override
        public void onSend(String content, boolean isAnonymous, List<LocalMediaEntity> listPic, List<RespPersonList.ListBean> listAt) {
            showLoading();
            commentsUpPresenter.setAnonymous(isAnonymous);
            commentsUpPresenter.prepare(content, 0, 0, listPic, listAt);
        }

        @Override
        public void onDismissWithText(String text) {
            ValueHolder holder = new ValueHolder<>(EventType.TYPE_COMMENTS_SAVE_STATUS, text);
            EventBus.getDefault().post(holder);
        }

        @Override
        public void onAtClicked() {
            remindDialog = new RemindDialog();
            remindDialog.show(getSupportFragmentManager(), "AddRemindDialog");
        }
    };

    /**
     * Rebuilds the pager from scratch: the list and tabs are cleared, a forward tab is added first
     * only when needTransmits is non-empty, and the comments tab is always added last. For
     * example, "3" transmits and "0" comments give tabs "转发 3" and "评论 " with comments at index 1.
     */
    public void setupTabs(String commentsNum, String needTransmits) {
        if (fragments == null) {
            fragments = new ArrayList<>();
        } else {
            fragments.clear();
        }
        if (viewBinding.tbBaseComment.getTabCount() > 0) {
            viewBinding.tbBaseComment.removeAllTabs();
        }
        final List<String> titles = new ArrayList<>();
        if (!TextUtils.isEmpty(needTransmits)) {
            titles.add("转发");
            ForwardListFragment forwardListFragment = (ForwardListFragment)
                    ARouter.getInstance().build("/common/ForwardListFragment").withString("key_content_id", getContentId()).navigation();
            fragments.add(forwardListFragment);
        }
        titles.add("评论");
        commentsFragment = (CommentsFragment) ARouter.getInstance().build("/common/commentsFragment").withInt("key_content_id", Integer.parseInt(getContentId()))
                .withString("key_comments_num", commentsNum).navigation();
        fragments.add(commentsFragment);
        viewBinding.vpBaseComment.setAdapter(new TabFragmentAdapter(getSupportFragmentManager(), getLifecycle(), fragments));
        tabMediator = new TabLayoutMediator(viewBinding.tbBaseComment, viewBinding.vpBaseComment, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                TextView textView = new TextView(activity);
                textView.setTextColor(SkinCompatResources.getColor(activity, R.color.c1));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppContext.getDimen(R.dimen.h4));
                textView.setGravity(Gravity.CENTER);
                textView.setTextAppearance(activity, R.style.font_medium);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.leftMargin = AppContext.getDimen(R.dimen.dp_10);
                layoutParams.rightMargin = AppContext.getDimen(R.dimen.dp_10);
                textView.setLayoutParams(layoutParams);
                boolean isForward = fragments.get(position) instanceof ForwardListFragment;
                if (isForward) {
                    textView.setText(String.format("%s %s", titles.get(position), !TextUtils.equals("0", needTransmits) ? needTransmits : ""));
                } else {
                    textView.setText(String.format("%s %s", titles.get(position), !TextUtils.equals("0", commentsNum) ? commentsNum : ""));
                }
                tab.setCustomView(textView);
            }
        });
        tabMediator.attach();
        // Opens on the comments page even when a forward tab comes first.
        viewBinding.vpBaseComment.setCurrentItem(fragments.indexOf(commentsFragment));
    }

    /**
     * Does nothing until setupTabs has filled fragments and created commentsFragment; otherwise it
     * selects the comments page and reloads it.
     */
    public void scrollToComments() {
        if (ListUtils.isNotEmpty(fragments) && null != commentsFragment) {
            if (fragments.indexOf(commentsFragment) >= 0) {
                viewBinding.vpBaseComment.setCurrentItem(fragments.indexOf(commentsFragment));
                commentsFragment.refresh();
            }
        }
    }

    /**
     * The toolbar shows num as given, without the label fallback that refreshCounters uses for
     * "0". The tab title changes only when the comments tab exists: if commentsFragment is not in
     * the list, indexOf gives -1 and getTabAt returns null, so it returns.
     */
    public void updateCommentCount(String num) {
        bottomBar.tvToolsLetterNum.setText(num);
        if (!ListUtils.isNotEmpty(fragments)) {
            return;
        }
        if (viewBinding.tbBaseComment.getTabCount() <= fragments.indexOf(commentsFragment))
            return;
        if (viewBinding.tbBaseComment.getTabAt(fragments.indexOf(commentsFragment)) == null)
            return;
        TabLayout.Tab tab = viewBinding.tbBaseComment.getTabAt(fragments.indexOf(commentsFragment));
        if (null == tab) return;
        TextView textView = (TextView) tab.getCustomView();
        if (null == textView) return;
        textView.setText(String.format("评论 %s", num));
    }

    /**
     * Redraws every bottom-bar counter from contentBean, using the text label instead of a number
     * for empty or "0" counts. The input prompt shows the empty-comments placeholder only when the
     * count is exactly "0"; an empty count gives the normal prompt.
     */
    public void refreshCounters() {
        if (!TextUtils.isEmpty(contentBean.getComments_num()) && TextUtils.equals("0", contentBean.getComments_num())) {
            bottomBar.tvToolsInput.setText("沙发空闲中");
        } else {
            bottomBar.tvToolsInput.setText("说点好听的");
        }
        if (TextUtils.isEmpty(contentBean.getShare_num()) || TextUtils.equals("0", contentBean.getShare_num())) {
            bottomBar.tvToolsShareNum.setText("分享");
        } else {
            bottomBar.tvToolsShareNum.setText(contentBean.getShare_num());
        }
        if (TextUtils.isEmpty(contentBean.getPraise_num()) || TextUtils.equals("0", contentBean.getPraise_num())) {
            bottomBar.tvToolsLoveNum.setText("点赞");
        } else {
            bottomBar.tvToolsLoveNum.setText(contentBean.getPraise_num());
            // The like icon changes only when the count is non-zero; with a zero count the icon
            // keeps whatever it showed before.
            setTopDrawable(bottomBar.tvToolsLoveNum, contentBean.getIs_praise() == 0 ? R.drawable.ic_unlike : R.drawable.ic_like);
        }
        if (TextUtils.isEmpty(contentBean.getComments_num()) || TextUtils.equals("0", contentBean.getComments_num())) {
            bottomBar.tvToolsLetterNum.setText("评论");
        } else {
            bottomBar.tvToolsLetterNum.setText(contentBean.getComments_num());
        }
        if (null != contentBean.getCoin_data()) {
            bottomBar.tvToolsCoinsNum.setText(TextUtils.isEmpty(contentBean.getCoin_data().getCoin_total()) || TextUtils.equals("0", contentBean.getCoin_data().getCoin_total()) ? "投币" : contentBean.getCoin_data().getCoin_total());
            setTopDrawable(bottomBar.tvToolsCoinsNum, contentBean.getCoin_data().getUser_is_coin() == 1 ? R.drawable.ic_inserted_coins : R.drawable.ic_insert_coins);
        }

        // Runs last, so the hint bubble may appear each time the counters are redrawn, within its
        // daily and hourly limits.
        showPraiseBubble();
    }

    /**
     * Stores the bean without redrawing anything; call bindUserInfo or refreshCounters afterwards
     * to update the views.
     */
    public void setContentBean(BaseContentBean basicInfo) {
        this.contentBean = basicInfo;
    }
}
