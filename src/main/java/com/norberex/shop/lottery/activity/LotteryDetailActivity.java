/*
 * Runs the lottery screen: a paged, horizontally scrolling row of lottery cards with a tab strip
 * kept in step, a header for the selected card, a one-second countdown, and a grid of the user's
 * lottery codes. The presenter owns the list of lottery entries, and `selectedIndex` into that
 * list is the shared state that almost every handler reads. initView builds the adapters, and
 * initListener needs them, so it must run after initView; initData then asks the presenter for
 * page 1. The reply arrives in showLotteryList, which fills both adapters, starts the timer,
 * selects the card matching the routed id and refreshes the header. A tap on the join button
 * follows the sponsor if needed and then joins, opens tasks or routes to the draw screen depending
 * on the status, with results coming back through showLotteryDetail, onActivityInfoLoaded and
 * showActiveTasks.
 */
package com.norberex.shop.lottery.activity;

import android.annotation.SuppressLint;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.common.base.ui.BaseBindingActivity;
import com.norberex.common.dialog.ActiveTaskDialog;
import com.norberex.common.presenter.CommonPresenter;
import com.norberex.common.service.ILoginService;
import com.norberex.common.share.ShareDialog;
import com.norberex.common.share.SharePresenter;
import com.norberex.common.share.bean.ShareInfoBean;
import com.norberex.shop.R;
import com.norberex.shop.bean.resp.RespLotteryInfo;
import com.norberex.shop.bean.resp.lottery.RespWinningCode;
import com.norberex.shop.dialog.LotteryDialog;
import com.norberex.shop.lottery.adapter.LotteryCodeAdapter;
import com.norberex.shop.lottery.adapter.LotteryTabAdapter;
import com.norberex.shop.lottery.bean.LotteryCodeEntity;
import com.norberex.shop.lottery.bean.LotteryInfoBean;
import com.norberex.shop.lottery.presenter.LotteryDetailPresenter;

import app.mvp.base.BaseView;
import app.context.AppContext;
import com.norberex.basecore.util.SpUtils;
import app.user.session.UserManager;
import com.norberex.common.listener.LoginNavigationCallBack;
import app.core.common.callback.ShopGoods;
import app.common.util.ListUtils;
import app.shop.binding.LotteryDetailBinding;
import app.shop.binding.LotteryMineBinding;
import app.shop.lottery.contract.LotteryView;
import app.shop.lottery.adapter.LotteryCardAdapter;
import app.shop.popup.RuleDialog;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/shop/LotteryDetailActivity")
public class LotteryDetailActivity extends BaseBindingActivity<LotteryDetailBinding, LotteryView, LotteryDetailPresenter> implements LotteryView, ShopGoods {

    public ShareDialog shareDialog;
    public LotteryTabAdapter tabAdapter;
    public LotteryCardAdapter productAdapter;
    public Disposable timerDisposable;
    /**
     * Counts timer ticks; the countdown shows differ_now_time minus this count, so it acts as the
     * number of seconds elapsed.
     */
    public long tickCount = 0;
    /**
     * Index into the presenter's lottery list for the card currently shown; page changes and
     * showLotteryList set it, and every lookup assumes it is within the list's bounds.
     */
    public int selectedIndex = 0;
    public LotteryMineBinding codeBinding;
    public LotteryCodeAdapter codeAdapter;
    public LotteryDialog lotteryDialog;
    public ActiveTaskDialog activeTaskDialog;
    public RuleDialog ruleDialog;
    public CommonPresenter commonPresenter;
    public ILoginService loginService;
    public SharePresenter sharePresenter;
    /**
     * Filled by ARouter from the launching intent; showLotteryList selects the entry whose id
     * equals it, and if none matches the selection keeps its current value (0 at first).
     */
    @Autowired(name = "key_lottery_active_id")
    public String lotteryActiveId;

    public final void setupViews() {
        setTopTitle("抽奖");
        setSubTextItem("分享", view -> showShareDialog());
        // The rule item only acts when the list is non-empty and the selected card has act_info;
        // the dialog is created on first use and reused, and each click loads it with the selected
        // card's title and summary.
        setSecTitle("规则", view -> {
            if (getPresenter().getLotteryInfos() != null && getPresenter().getLotteryInfos().size() > 0) {
                if (getPresenter().getLotteryInfos().get(selectedIndex).getAct_info() != null) {
                    if (ruleDialog == null) {
                        ruleDialog = new RuleDialog(activity, getRootView());
                    }
                    ruleDialog.setContent(getPresenter().getLotteryInfos().get(selectedIndex).getAct_info().getLottery_title(), getPresenter().getLotteryInfos().get(selectedIndex).getAct_info().getLottery_summery());
                }
            }
        });
        codeBinding = viewBinding.myCodeLayout;
        productAdapter = new LotteryCardAdapter(activity);
        viewBinding.lotteryCards.setAdapter(productAdapter);
        viewBinding.lotteryCards.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        viewBinding.lotteryCards.setHasFixedSize(true);

        // Starts with no data; showLotteryList fills it later through setList.
        tabAdapter = new LotteryTabAdapter(null);
        viewBinding.tabs.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        viewBinding.tabs.setAdapter(tabAdapter);

        // Three columns, so the eight slots that refreshJoinState can build fill three rows (3 + 3
        // + 2).
        codeBinding.rvLotteryMine.setLayoutManager(new GridLayoutManager(activity, 3));
        codeAdapter = new LotteryCodeAdapter();
        codeBinding.rvLotteryMine.setAdapter(codeAdapter);
    }

    /**
     * Chooses the action from the selected card's user_lottery_status: status 2 joins when is_join
     * is not 1 and otherwise loads the task list; status 4 routes to the draw screen with the
     * product id; any other status does nothing.
     */
    public final void handleLotteryAction() {
        if (getPresenter().getLotteryInfos() != null && getPresenter().getLotteryInfos().size() != 0 && getPresenter().getLotteryInfos().get(selectedIndex).getAct_info() != null) {
            if (getPresenter().getLotteryInfos().get(selectedIndex).getAct_info().getUser_lottery_status() == 2) {
                if (getPresenter().getLotteryInfos().get(selectedIndex).getAct_info().getIs_join() != 1) {
                    // Passes selectedIndex along so the presenter can tell which card the join
                    // belongs to.
                    getPresenter().joinLottery(getPresenter().getLotteryInfos().get(selectedIndex).getProduct_id(),
                            getPresenter().getLotteryInfos().get(selectedIndex).getId(), selectedIndex);
                } else {
                    getPresenter().loadActiveTasks(getPresenter().getLotteryInfos().get(selectedIndex).getProduct_id(),
                            getPresenter().getLotteryInfos().get(selectedIndex).getId(), true);
                }
            } else if (getPresenter().getLotteryInfos().get(selectedIndex).getAct_info().getUser_lottery_status() == 4) {
                ARouter.getInstance().build("/shop/LotteryDrawActivity")
                        .withString("key_goods_id", getPresenter().getLotteryInfos().get(selectedIndex).getProduct_id())
                        .navigation();
            }
        }
    }

    /**
     * Returns early when there is no presenter, an empty list, or no act_info, so the code below
     * may read act_info freely.
     */
    public final void refreshHeaderUi() {
        if (getPresenter() == null) {
            return;
        }
        if (getPresenter().getLotteryInfos() == null || getPresenter().getLotteryInfos().size() == 0 || getPresenter().getLotteryInfos().get(selectedIndex).getAct_info() == null) {
            return;
        }
        // act_status is compared as text: "1" and "2" get their own labels, and anything else,
        // including null, gets the third label.
        if (TextUtils.equals(getPresenter().getLotteryInfos().get(selectedIndex).getAct_status(), "1")) {
            viewBinding.activeStatus.setText("即将开始");
        } else if (TextUtils.equals(getPresenter().getLotteryInfos().get(selectedIndex).getAct_status(), "2")) {
            viewBinding.activeStatus.setText("开奖");
        } else {
            viewBinding.activeStatus.setText("已结束");
        }
        viewBinding.joinActive.setText(getPresenter().getLotteryInfos().get(selectedIndex).getAct_info().getLottery_button_desc());
        // The sponsor card is shown only for sponsored activities; the follow prompt appears only
        // while is_fan is 0, and followSponsor hides it again after a follow.
        if (getPresenter().getLotteryInfos().get(selectedIndex).getAct_info() != null && getPresenter().getLotteryInfos().get(selectedIndex).getAct_info().isSponsor()) {
            viewBinding.userCard.setVisibility(View.VISIBLE);
            ImageLoaderHelper.loadUrlAuto(getPresenter().getLotteryInfos().get(selectedIndex).getAct_info().getProfile_image(), viewBinding.avatar);
            viewBinding.nicknameText.setText(getPresenter().getLotteryInfos().get(selectedIndex).getAct_info().getNickname());
            viewBinding.followText.setVisibility(getPresenter().getLotteryInfos().get(selectedIndex).getAct_info().getIs_fan() == 0 ? View.VISIBLE : View.GONE);
            viewBinding.userTipsText.setText(getPresenter().getLotteryInfos().get(selectedIndex).getAct_info().getSponsor_desc());
        } else {
            viewBinding.userCard.setVisibility(View.GONE);
        }
        // An act_status of "1" disables joining and hides the code panel outright; every other
        // status hands the button and panel to refreshJoinState.
        if (TextUtils.equals(getPresenter().getLotteryInfos().get(selectedIndex).getAct_status(), "1")) {
            viewBinding.joinActive.setEnabled(false);
            codeBinding.rootLayout.setVisibility(View.GONE);
        } else {
            refreshJoinState();
        }
    }

    /**
     * Needs a non-empty list; it returns without subscribing otherwise, and timerDisposable is
     * then left as it was.
     */
    @SuppressLint("AutoDispose")
    public final void startTimer() {
        if (getPresenter().getLotteryInfos() == null || getPresenter().getLotteryInfos().size() == 0) {
            return;
        }
        // The interval emits on the main thread with a one-second initial delay and period, so
        // updateCountdown can change views directly from each tick.
        timerDisposable = Observable.interval(1, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                tickCount++;
                // Reads the entry at selectedIndex on every tick, so after a page change the
                // countdown follows the newly selected card.
                if (getPresenter().getLotteryInfos().get(selectedIndex).getAct_info() != null
                        && !TextUtils.isEmpty(getPresenter().getLotteryInfos().get(selectedIndex).getAct_info().getDiffer_now_time())) {
                    // Long.parseLong throws on a value that is not numeric. Such a value is skipped
                    // for this tick.
                    long differNowTime;
                    try {
                        differNowTime = Long.parseLong(getPresenter().getLotteryInfos().get(selectedIndex).getAct_info().getDiffer_now_time());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // Remaining seconds = server difference minus ticks so far; e.g.
                    // differ_now_time "100" after 3 ticks gives 97.
                    updateCountdown(differNowTime - tickCount);
                }
            }
        });
    }

    /**
     * Splits a positive second count into day, hour, minute and second fields, each shown with at
     * least two digits.
     */
    public final void updateCountdown(long seconds) {
        if (seconds > 0) {
            // Worked example: seconds 90061 gives day 90061 / 86400 = 1 and hour (90061 % 86400) /
            // 3600 = 3661 / 3600 = 1.
            int day = (int) (seconds / (24 * 3600));
            long hour = (seconds % (24 * 3600)) / 3600;
            // Continuing the example: minute = 1501 - 1440 - 60 = 1 and second = 90061 - 86400 -
            // 3600 - 60 = 1, shown as 01 01 01 01.
            long minute = seconds / 60 - day * 24 * 60 - hour * 60;
            long second = seconds - day * 24 * 60 * 60 - hour * 60 * 60 - minute * 60;
            // Values up to 9 get a leading "0", so 5 shows as "05" and 12 stays "12".
            viewBinding.dayText.setText(day > 9 ? String.valueOf(day) : "0" + day);
            viewBinding.hourText.setText(hour > 9 ? String.valueOf(hour) : "0" + hour);
            viewBinding.minuteText.setText(minute > 9 ? String.valueOf(minute) : "0" + minute);
            viewBinding.secondText.setText(second > 9 ? String.valueOf(second) : "0" + second);
        } else {
            // Once the count reaches zero or below, the selected card's activity info is requested
            // again and the timer stops, so no later tick repeats the request.
            if (getPresenter().getLotteryInfos() != null && getPresenter().getLotteryInfos().size() != 0) {
                getPresenter().loadActivityInfo(getPresenter().getLotteryInfos().get(selectedIndex).getProduct_id(),
                        selectedIndex,
                        getPresenter().getLotteryInfos().get(selectedIndex).getId());
            }
            cancelTimer();
        }
    }

    /**
     * Nulling the field after dispose means later calls, such as the one from onDestroy, fall
     * through the guard.
     */
    public final void cancelTimer() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
    }

    /**
     * Besides the non-empty list checked here, the selected entry must have act_info, because its
     * summary is read without a check.
     */
    public final void showShareDialog() {
        if (getPresenter().getLotteryInfos() == null || getPresenter().getLotteryInfos().size() == 0) {
            return;
        }
        if (shareDialog == null) {
            shareDialog = new ShareDialog(activity);
        }
        shareDialog.setActivityContent(getPresenter().getLotteryInfos().get(selectedIndex).getAct_share_title(),
                getPresenter().getLotteryInfos().get(selectedIndex).getProduct_img(),
                getPresenter().getLotteryInfos().get(selectedIndex).getAct_info().getSummary(),
                getPresenter().getLotteryInfos().get(selectedIndex).getShare_button());
        shareDialog.withCopyLink();
        shareDialog.setPosterType(4);
        // The id must parse as an int, since Integer.parseInt throws NumberFormatException
        // otherwise; "0" and "35" match the master type and type that onConfirm sets on its
        // ShareInfoBean.
        shareDialog.showWithId(getSupportFragmentManager(),
                Integer.parseInt(getPresenter().getLotteryInfos().get(selectedIndex).getId()),
                "0",
                "35");
    }

    @Override
    @SuppressLint("AutoDispose")
    public void initListener() {
        super.initListener();
        // A tab tap only scrolls the cards and highlights the tab; selectedIndex and the header
        // change later, when the page change listener reports the new position.
        tabAdapter.setOnItemClickListener((adapter, view, position) -> {
            viewBinding.lotteryCards.smoothScrollToPosition(position);
            tabAdapter.setSelectedPosition(position);
        });

        viewBinding.lotteryCards.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                //RecyclerView已添加Item的总数
                int childCount = recyclerView.getChildCount();
                // Nothing to scale until at least one child is attached; getChildAt(0), used for
                // the item width, is null on an empty list.
                if (childCount == 0) {
                    return;
                }
                int itemWidth = recyclerView.getChildAt(0).getWidth();
                // leftSpace is the gap on each side of a centred card; e.g. width 1080 and item
                // width 800 give 140.
                int leftSpace = (recyclerView.getWidth() - itemWidth) / 2;
                for (int i = 0; i < childCount; i++) {
                    View child = recyclerView.getChildAt(i);
                    //当视图在父容器中心时缩放比例为1.0
                    //左侧的View从父容器中央滑动到边沿时，缩放比例由1.0变为0.9
                    //右侧的View由父容器边沿滑向中央时，缩放比例由0.9变为1.0
                    if (child.getLeft() <= leftSpace) {
                        float scaleY = 1 - 0.1f * ((child.getLeft() >= leftSpace - child.getWidth()) ?
                                ((leftSpace - child.getLeft()) * 1.0f / child.getWidth()) : 1.0f);
                        child.setScaleY(scaleY);
                        child.setScaleX(scaleY);
                    } else {
                        // Cards further right grow toward the centre: the right limit is 1080 -
                        // 140 = 940, so left 940 or more gives 0.9, left 540 gives 0.9 + 0.1 ×
                        // 400/800 = 0.95, and just right of 140 gives nearly 1.0, which keeps the
                        // scale continuous across both branches.
                        float scaleY = 0.9f + 0.1f * ((child.getLeft() <= recyclerView.getWidth() - leftSpace) ?
                                ((recyclerView.getWidth() - leftSpace - child.getLeft()) * 1.0f / child.getWidth()) : 0.0f);
                        child.setScaleY(scaleY);
                        child.setScaleX(scaleY);
                    }
                }
            }
        });

        // The only place a user swipe changes selectedIndex; the tabs and header are then synced
        // to the new card.
        viewBinding.lotteryCards.addOnPageChangedListener((oldPosition, newPosition) -> {
            selectedIndex = newPosition;
            viewBinding.tabs.smoothScrollToPosition(newPosition);
            tabAdapter.setSelectedPosition(newPosition);
            refreshHeaderUi();
        });

        // On each layout change the side cards are set to 0.9, the same edge value the scroll
        // scaling gives. With two attached children, the one that is not current shrinks: the
        // second when at position 0, the first otherwise.
        viewBinding.lotteryCards.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (viewBinding.lotteryCards.getChildCount() < 3) {
                if (viewBinding.lotteryCards.getChildAt(1) != null) {
                    if (viewBinding.lotteryCards.getCurrentPosition() == 0) {
                        View v1 = viewBinding.lotteryCards.getChildAt(1);
                        v1.setScaleY(0.9f);
                        v1.setScaleX(0.9f);
                    } else {
                        View v1 = viewBinding.lotteryCards.getChildAt(0);
                        v1.setScaleY(0.9f);
                        v1.setScaleX(0.9f);
                    }
                }
            } else {
                // With three or more children, the first and third are shrunk and the middle one
                // is left at its scale.
                if (viewBinding.lotteryCards.getChildAt(0) != null) {
                    View v0 = viewBinding.lotteryCards.getChildAt(0);
                    v0.setScaleY(0.9f);
                    v0.setScaleX(0.9f);
                }

                if (viewBinding.lotteryCards.getChildAt(2) != null) {
                    View v2 = viewBinding.lotteryCards.getChildAt(2);
                    v2.setScaleY(0.9f);
                    v2.setScaleX(0.9f);
                }
            }
        });

        // Uses the tapped position, not selectedIndex, so tapping a side card opens that card's
        // product.
        productAdapter.addOnItemClickListener(new LotteryCardAdapter.OnCardClickListener() {
            @Override
            public void onItemClick(int position) {
                if (getPresenter().getLotteryInfos() == null || getPresenter().getLotteryInfos().size() == 0) {
                    return;
                }
                ARouter.getInstance().build("/shop/ShopDetailActivity")
                        .withString("key_shop_product_id", getPresenter().getLotteryInfos().get(position).getProduct_id())
                        .navigation();
            }
        });

        // throttleFirst keeps only the first tap in each one-second window; the selected card's
        // type picks which list opens in the activity centre.
        addDisposable(RxView.clicks(viewBinding.lookAll)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    if (getPresenter().getLotteryInfos() != null && getPresenter().getLotteryInfos().size() != 0) {
                        ARouter.getInstance().build("/review/ActiveCenterActivity")
                                .withString("key_active_center_select_type", getPresenter().getLotteryInfos().get(selectedIndex).getType())
                                .navigation();
                    }
                }));

        // Only placeholder slots (code type 0, added by refreshJoinState while the status is 2)
        // react, and only while the selected card is still at status 2, opening its task list.
        codeAdapter.setOnItemClickListener((adapter, view, position) -> {
            LotteryCodeEntity entity = codeAdapter.getData().get(position);
            if (entity.getCodeType() == 0) {
                if (getPresenter().getLotteryInfos() != null && getPresenter().getLotteryInfos().size() != 0 && getPresenter().getLotteryInfos().get(selectedIndex).getAct_info() != null && getPresenter().getLotteryInfos().get(selectedIndex).getAct_info().getUser_lottery_status() == 2) {
                    getPresenter().loadActiveTasks(getPresenter().getLotteryInfos().get(selectedIndex).getProduct_id(),
                            getPresenter().getLotteryInfos().get(selectedIndex).getId(), true);
                }
            }
        });
        // A logged-in user follows the sponsor first and then goes on to the lottery action;
        // otherwise login opens, if the login service was resolved in initView.
        addDisposable(RxView.clicks(viewBinding.joinActive)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(obj -> {
                    if (getPresenter().getLotteryInfos() != null && getPresenter().getLotteryInfos().size() != 0 && getPresenter().getLotteryInfos().get(selectedIndex).getAct_info() != null) {
                        //登录
                        if (UserManager.getInstance().isLogin()) {
                            followSponsor();
                            handleLotteryAction();
                        } else {
                            if (loginService != null) {
                                loginService.openLogin(activity);
                            }
                        }
                    }
                }));

        // Tapping follow runs the same follow-then-act sequence as the join button, so it can also
        // join or open tasks.
        addDisposable(RxView.clicks(viewBinding.followText)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(obj -> {
                    if (getPresenter().getLotteryInfos() != null && getPresenter().getLotteryInfos().size() != 0 && getPresenter().getLotteryInfos().get(selectedIndex).getAct_info() != null) {
                        //登录
                        if (UserManager.getInstance().isLogin()) {
                            followSponsor();
                            handleLotteryAction();
                        } else {
                            if (loginService != null) {
                                loginService.openLogin(activity);
                            }
                        }
                    }
                }));

        // Opens the sponsor's home page only when a sponsor uid is present.
        addDisposable(RxView.clicks(viewBinding.avatar)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(obj -> {
                    if (getPresenter().getLotteryInfos() != null && getPresenter().getLotteryInfos().size() != 0 && getPresenter().getLotteryInfos().get(selectedIndex).getAct_info() != null
                            && !TextUtils.isEmpty(getPresenter().getLotteryInfos().get(selectedIndex).getAct_info().getSponsor_uid())) {
                        ARouter.getInstance().build("/my/UserHomeActivity")
                                .withString("key_person_uid",
                                        getPresenter().getLotteryInfos().get(selectedIndex).getAct_info().getSponsor_uid())
                                .navigation();
                    }
                }));
    }

    /**
     * Callers check that the list is non-empty before calling this; it acts only for a sponsored
     * activity the user does not yet follow.
     */
    public final void followSponsor() {
        //未关注主办方,关注一下
        if (getPresenter().getLotteryInfos().get(selectedIndex).getAct_info() != null
                && getPresenter().getLotteryInfos().get(selectedIndex).getAct_info().isSponsor()
                && getPresenter().getLotteryInfos().get(selectedIndex).getAct_info().getIs_fan() == 0) {
            try {
                // The sponsor uid must parse as an int; if parsing or the call throws, the
                // exception is printed and the hide below is skipped, so the follow prompt stays
                // visible.
                commonPresenter.toggleFollow(Integer.parseInt(getPresenter().getLotteryInfos().get(selectedIndex).getAct_info().getSponsor_uid()), 3, 0);
                viewBinding.followText.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Starts the data flow; the list returned for page 1 arrives in showLotteryList.
        getPresenter().loadLotteryList(1);
    }

    @Override
    public boolean isRouterEnable() {
        return true;
    }

    @Override
    public void onDestroy() {
        // The timer is stopped first so no tick writes to views while the screen is being torn
        // down.
        cancelTimer();
        // The share dialog is dismissed only when it is added to the fragment manager; the lottery
        // dialog is dismissed whenever it exists.
        if (shareDialog != null && shareDialog.isAdded()) {
            shareDialog.dismiss();
            shareDialog = null;
        }
        if (lotteryDialog != null) {
            lotteryDialog.dismiss();
            lotteryDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Nothing is refetched until a list with act_info for the selected card has loaded.
        if (getPresenter().getLotteryInfos() == null || getPresenter().getLotteryInfos().size() == 0 || getPresenter().getLotteryInfos().get(selectedIndex).getAct_info() == null) {
            return;
        }
        // Each resume refetches the selected card's activity info, but only for a user who has
        // joined, so the join state and codes are reloaded.
        if (getPresenter().getLotteryInfos().get(selectedIndex).getAct_info().getIs_join() == 1) {
            getPresenter().loadActivityInfo(getPresenter().getLotteryInfos().get(selectedIndex).getProduct_id(),
                    selectedIndex,
                    getPresenter().getLotteryInfos().get(selectedIndex).getId());
        }
    }

    /**
     * Needs act_info on the selected card; refreshHeaderUi and onActivityInfoLoaded both check it
     * before calling.
     */
    public final void refreshJoinState() {
        // Statuses 2 and 4 enable the button and status 3 disables it; any other status leaves the
        // enabled state as it was.
        if (getPresenter().getLotteryInfos().get(selectedIndex).getAct_info().getUser_lottery_status() == 2
                || getPresenter().getLotteryInfos().get(selectedIndex).getAct_info().getUser_lottery_status() == 4) {
            viewBinding.joinActive.setEnabled(true);
        } else if (getPresenter().getLotteryInfos().get(selectedIndex).getAct_info().getUser_lottery_status() == 3) {
            viewBinding.joinActive.setEnabled(false);
        }
        viewBinding.joinActive.setText(getPresenter().getLotteryInfos().get(selectedIndex).getAct_info().getLottery_button_desc());
        // The code panel shows only for a joined user. An empty code list replaces the adapter's
        // previous contents.
        if (getPresenter().getLotteryInfos().get(selectedIndex).getAct_info().getIs_join() == 1) {
            codeBinding.rootLayout.setVisibility(View.VISIBLE);
            List<RespWinningCode> codeList = getPresenter().getLotteryInfos().get(selectedIndex).getAct_info().getMy_lottery_list();
            if (!ListUtils.isNotEmpty(codeList)) {
                codeList = new ArrayList<>();
            }
            // While the status is 2, placeholder slots pad the grid to 8. For example, 3 codes
            // give 3 real slots plus 5 placeholders; 10 codes make the padding loop run zero
            // times, so all 10 show and no placeholder is added.
            int maxCodeCount = 8;
            List<LotteryCodeEntity> list = new ArrayList<>();
            for (RespWinningCode item : codeList) {
                LotteryCodeEntity entity = new LotteryCodeEntity();
                entity.setCode(item.getNumber());
                // Type 1 marks a real code; the code click listener ignores these and reacts only
                // to type 0 placeholders.
                entity.setCodeType(1);
                list.add(entity);
            }
            if (getPresenter().getLotteryInfos().get(selectedIndex).getAct_info().getUser_lottery_status() == 2) {
                for (int i = 0; i < maxCodeCount - codeList.size(); i++) {
                    LotteryCodeEntity entity = new LotteryCodeEntity();
                    entity.setCode("");
                    entity.setCodeType(0);
                    list.add(entity);
                }
            }
            codeAdapter.setList(list);
        } else {
            codeBinding.rootLayout.setVisibility(View.GONE);
        }
    }

    /**
     * setupViews must run before initListener, which uses the adapters it creates.
     */
    @Override
    public void initView() {
        super.initView();
        setupViews();
        commonPresenter = new CommonPresenter();
        bindPresenter(commonPresenter, this);
        // The login service is looked up through an ARouter path and cast; if none is returned the
        // field stays null, which is why every login call checks it.
        loginService = (ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation();

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * @param type 1 发布点评，其它为编辑动态
     */
    @Override
    public void onGoodsAction(int type) {
        if (getPresenter().getLotteryInfos().get(selectedIndex).getAct_info() == null) {
            return;
        }
        if (getPresenter().getLotteryInfos().get(selectedIndex).getAct_info().getTopic() == null) {
            return;
        }

        if (type == 1) {
            if (2 == UserManager.getInstance().getPublishStatus()) {
                ToastUtils.showShort(AppContext.getString(R.string.common_publish_tips));
                return;
            }
            ARouter.getInstance().build("/edit/PublishCommentsActivity")
                    .withString("key_send_dynamic_topic_activity_id", getPresenter().getLotteryInfos().get(selectedIndex).getId())
                    .withInt("key_send_dynamic_circle_id",
                            TextUtils.isEmpty(getPresenter().getLotteryInfos().get(selectedIndex).getAct_info().getTopic().getGroup_id()) ?
                                    0 : Integer.parseInt(getPresenter().getLotteryInfos().get(selectedIndex).getAct_info().getTopic().getGroup_id()))
                    .withString("key_home_publish_comments_product_id", getPresenter().getLotteryInfos().get(selectedIndex).getProduct_id())
                    .withBoolean("key_edit_publish_comments_show_topic", true)
                    .withBoolean("key_edit_publish_comments_show_act", false)
                    .withBoolean("key_product_has_lottery", true)
                    .withString("key_activity_product_id", getPresenter().getLotteryInfos().get(selectedIndex).getProduct_id())
                    .navigation(activity, new LoginNavigationCallBack());
        } else {
            if (2 == UserManager.getInstance().getPublishStatus()) {
                ToastUtils.showShort(AppContext.getString(R.string.common_publish_tips));
                return;
            }
            ARouter.getInstance().build("/edit/EditDynamicActivity")
                    .withString("key_send_dynamic_topic_activity_id", getPresenter().getLotteryInfos().get(selectedIndex).getId())
                    .withInt("key_send_dynamic_from_type", 6)
                    .withParcelable("key_edit_dynamic_product_data", (Parcelable) getPresenter().getRankProducts().get(selectedIndex))
                    .withBoolean("key_product_has_lottery", true)
                    .withString("key_edit_dynamic_tips", getPresenter().getLotteryInfos().get(selectedIndex).getAct_info().getEditor_tips())
                    .navigation(activity, new LoginNavigationCallBack());
        }
    }

    /**
     * Called with the loaded list; the selection and header are then set to match the routed id.
     */
    @Override
    public void showLotteryList(List<LotteryInfoBean> lotteryInfoBeans) {
        productAdapter.setLotteryList(lotteryInfoBeans);
        tabAdapter.setList(lotteryInfoBeans);
        // The timer starts before selectedIndex is picked below, but its first tick comes a second
        // later and reads selectedIndex then, so it counts down for the routed card.
        startTimer();
        for (int i = 0; i < lotteryInfoBeans.size(); i++) {
            if (TextUtils.equals(lotteryInfoBeans.get(i).getId(), lotteryActiveId)) {
                selectedIndex = i;
                break;
            }
        }
        // The tabs, tab highlight and cards are all moved to the same index before the header is
        // refreshed for it.
        viewBinding.tabs.smoothScrollToPosition(selectedIndex);
        tabAdapter.setSelectedPosition(selectedIndex);
        viewBinding.lotteryCards.smoothScrollToPosition(selectedIndex);
        refreshHeaderUi();
    }

    @Override
    public void onActivityInfoLoaded() {
        // Without act_info for the selected card there is nothing to refresh.
        if (getPresenter().getLotteryInfos().get(selectedIndex).getAct_info() == null) {
            return;
        }
        refreshJoinState();
    }

    @Override
    public void showLotteryDetail(RespLotteryInfo respLotteryInfo) {
        // The dialog is created once and reused, and each call binds it to the new response.
        if (lotteryDialog == null) {
            lotteryDialog = new LotteryDialog(activity);
        }
        // Each time the result is shown, the selected card's activity info is requested again, so
        // the join state and codes below refresh through onActivityInfoLoaded.
        getPresenter().loadActivityInfo(getPresenter().getLotteryInfos().get(selectedIndex).getProduct_id(),
                selectedIndex,
                getPresenter().getLotteryInfos().get(selectedIndex).getId());
        lotteryDialog.bindInfo(respLotteryInfo, new LotteryDialog.ActionListener() {
            @Override
            public void onLogin() {
                if (loginService != null) {
                    loginService.openLogin(activity);
                }
                lotteryDialog.dismiss();
            }

            @Override
            public void onConfirm() {
                // Sharing needs a non-empty id, product image and title; if any is empty the
                // dialog stays open and nothing is shared.
                if (!TextUtils.isEmpty(getPresenter().getLotteryInfos().get(selectedIndex).getId()) &&
                        !TextUtils.isEmpty(getPresenter().getLotteryInfos().get(selectedIndex).getAct_info().getProduct_img()) &&
                        !TextUtils.isEmpty(getPresenter().getLotteryInfos().get(selectedIndex).getAct_info().getTitle())) {
                    SHARE_MEDIA share_media = SHARE_MEDIA.WEIXIN;
                    if (sharePresenter == null) {
                        sharePresenter = new SharePresenter(activity);
                    }
                    ShareInfoBean shareInfoBean = new ShareInfoBean();
                    LotteryInfoBean goods = getPresenter().getLotteryInfos().get(selectedIndex);
                    // The id must parse as an int; the master type "0" and type "35" match the
                    // values showShareDialog passes.
                    shareInfoBean.setId(Integer.parseInt(goods.getId()));
                    shareInfoBean.setMaster_type("0");
                    shareInfoBean.setType("35");
                    shareInfoBean.setCover(goods.getAct_info().getProduct_img());
                    shareInfoBean.setTitle(goods.getAct_share_hand_title());
                    shareInfoBean.setActivity_btn_content(goods.getShare_hand_button());
                    shareInfoBean.setShare_desc(goods.getAct_info().getSummary());
                    // The payload is a JSON object whose "pid" is the stored user_uid; if building
                    // it throws, an empty string is passed on.
                    String shareString = "";
                    try {
                        JSONObject object = new JSONObject();
                        object.put("pid", SpUtils.getInstance().getString("user_uid"));
                        shareString = object.toString();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    sharePresenter.setShareInfo(shareInfoBean);
                    sharePresenter.shareWithApplets(shareString, share_media);
                    lotteryDialog.dismiss();
                }
            }
        });
        lotteryDialog.show();
    }

    @Override
    public void showActiveTasks() {
        if (activeTaskDialog == null) {
            // The dialog is created once with "3" and reused; each call loads the selected card's
            // share details and the presenter's current task list.
            activeTaskDialog = new ActiveTaskDialog(this, "3");
        }
        LotteryInfoBean goods = getPresenter().getLotteryInfos().get(selectedIndex);
        activeTaskDialog.setTaskInfo(getPresenter().getLotteryInfos().get(selectedIndex).getId(),
                goods.getAct_info().getProduct_img(), goods.getAct_share_hand_title(),
                goods.getProduct_id(), goods.getShare_hand_button());
        activeTaskDialog.setTaskList(getPresenter().getActiveTasks());
        // Passes this activity, which implements ShopGoods, so onGoodsAction can be reached from
        // the task dialog.
        activeTaskDialog.setPageCallback(this);
        activeTaskDialog.show();
    }

    /**
     * Returns this activity as the LotteryView that getView hands to the base class.
     */
    public LotteryView asCallback() {
        return this;
    }

    @Override
    public LotteryView getView() {
        return asCallback();
    }

    @Override
    public LotteryDetailPresenter createPresenter() {
        return new LotteryDetailPresenter();
    }

    @Override
    public LotteryDetailBinding getViewBinding() {
        // Each call inflates a new binding from the layout inflater.
        return LotteryDetailBinding.inflate(getLayoutInflater());
    }
}
