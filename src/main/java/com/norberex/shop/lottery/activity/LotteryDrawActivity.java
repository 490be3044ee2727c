/*
 * Shows one lottery draw: the product card, draw time, prices, participant count, the winners and,
 * for a user who joined, that user's own codes. The activity is the view for LotteryDrawPresenter:
 * initData asks it to load the detail for goodsId and activityId, and the presenter answers
 * through showDetail, which fills each section. The presenter also keeps the loaded lottery info,
 * and the rules dialog, the share dialog and the product-card tap read it on demand, so these
 * actions do nothing until the detail has arrived. Tapping the winner avatar or a row in the
 * winners list opens that winner's home page.
 */
package com.norberex.shop.lottery.activity;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.common.base.ui.BaseBindingActivity;
import com.norberex.common.share.ShareDialog;
import com.norberex.shop.R;
import com.norberex.shop.bean.resp.RespLotteryInfo;
import com.norberex.shop.bean.resp.lottery.RespWinningCode;
import com.norberex.shop.lottery.adapter.LotteryCodeAdapter;
import com.norberex.shop.lottery.adapter.LotteryUserInfoAdapter;
import com.norberex.shop.lottery.bean.LotteryCodeEntity;
import com.norberex.shop.lottery.presenter.LotteryDrawPresenter;

import app.mvp.base.BaseView;
import app.context.AppContext;
import app.common.util.ListUtils;
import app.util.ScreenUtils;
import app.util.TimeUtils;
import com.jakewharton.rxbinding2.view.RxView;
import io.reactivex.functions.Consumer;
import skin.support.content.res.SkinCompatResources;
import app.shop.binding.LotteryDrawBinding;
import app.shop.binding.LotteryMineBinding;
import app.shop.binding.ShopLotteryUserBinding;
import app.shop.lottery.contract.LotteryDetailView;
import app.shop.lottery.contract.LotteryPresenter;
import app.shop.popup.RuleDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * @desc 抽奖详情
 */
@Route(path = "/shop/LotteryDrawActivity")
public class LotteryDrawActivity extends BaseBindingActivity<LotteryDrawBinding, LotteryDetailView, LotteryDrawPresenter> implements
        LotteryDetailView {

    /**
     * Both ids come from the launch Intent and go to the detail request in initData. activityId is
     * also the id given to the share dialog.
     */
    @Autowired(name = "key_goods_id")
    public String goodsId;

    @Autowired(name = "key_product_list_activity_id")
    public String activityId;

    /**
     * Holds the winners list. showDetail fills it, and the single-winner avatar click reads its
     * first row.
     */
    public LotteryUserInfoAdapter userInfoAdapter;
    public LotteryCodeAdapter codeAdapter;
    public RuleDialog ruleDialog;

    /**
     * Sub-bindings of the included layouts, taken from viewBinding in initView so later code can
     * address them directly.
     */
    public LotteryMineBinding codeBinding;
    public ShopLotteryUserBinding winningBinding;
    /**
     * Created on the first share and reused after that, like ruleDialog.
     */
    public ShareDialog shareDialog;

    @Override
    public LotteryDrawBinding getViewBinding() {
        return LotteryDrawBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        super.initView();
        userInfoAdapter = new LotteryUserInfoAdapter();
        codeBinding = viewBinding.layoutMyCode;
        winningBinding = viewBinding.layoutLotteryUser;
        // The user's own codes are laid out three per row.
        codeBinding.rvLotteryMine.setLayoutManager(new GridLayoutManager(activity, 3));
        codeAdapter = new LotteryCodeAdapter();
        codeBinding.rvLotteryMine.setAdapter(codeAdapter);
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setTopTitle("抽奖");
        // Both toolbar actions do nothing until the lottery info is loaded, because their handlers
        // check the presenter first.
        setSubTextItem("分享", v -> showShareDialog());
        setSecTitle("规则", v -> {
            showRuleDialog();
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        userInfoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ARouter.getInstance().build("/my/UserHomeActivity")
                        .withString("key_person_uid", userInfoAdapter.getData().get(position).getUid())
                        .withInt("key_follow_source", 1)
                        .navigation();
            }
        });

        // throttleFirst keeps only the first click in each one-second window, so a fast double tap
        // opens one page. The subscription is bound to the lifecycle and registered for disposal.
        addDisposable(RxView.clicks(winningBinding.userAvatar).throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Row 0 is used because showDetail fills this avatar block only when the
                        // winners list has exactly one entry, and that entry is row 0 of
                        // userInfoAdapter.
                        ARouter.getInstance().build("/my/UserHomeActivity")
                                .withString("key_person_uid", userInfoAdapter.getData().get(0).getUid())
                                .withInt("key_follow_source", 1)
                                .navigation();
                    }
                }));
        addDisposable(RxView.clicks(viewBinding.clProductCard).throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Reads the lottery info at tap time; if the detail has not loaded yet,
                        // the tap is ignored.
                        if (getPresenter() == null || getPresenter().getLotteryInfo() == null) return;
                        ARouter.getInstance().build("/shop/ShopDetailActivity")
                                .withString("key_shop_product_id",getPresenter().getLotteryInfo().getProduct_id())
                                .navigation();
                    }
                }));
    }

    @Override
    public void initData() {
        super.initData();

        // The ids are passed exactly as received from the Intent, including null if an extra was
        // missing.
        getPresenter().loadLotteryDetail(goodsId, activityId);
    }

    @Override
    public boolean isRouterEnable() {
        return true;
    }

    /**
     * 显示规则弹窗
     */
    public final void showRuleDialog() {
        // Does nothing before the detail loads. The dialog is built once and then given the
        // current title and summary on each call.
        if (getPresenter() == null || getPresenter().getLotteryInfo() == null) return;
        if (ruleDialog == null) {
            ruleDialog = new RuleDialog(activity, getRootView());
        }
        ruleDialog.setContent(getPresenter().getLotteryInfo().getLottery_title(), getPresenter().getLotteryInfo().getLottery_summery());
    }

    /**
     * 显示分享弹窗
     */
    public final void showShareDialog() {
        // Title, image and description are read from the loaded info on every call, so the share
        // content follows the latest detail.
        if (getPresenter() == null || getPresenter().getLotteryInfo() == null) return;
        String product_title = getPresenter().getLotteryInfo().getProduct_title();
        String picUrl = getPresenter().getLotteryInfo().getProduct_img();
        String description = getPresenter().getLotteryInfo().getProduct_desc();
        if (shareDialog == null) {
            shareDialog = new ShareDialog(activity);
        }
        shareDialog.setShareContent(product_title, picUrl, description);
        shareDialog.withCopyLink();
        shareDialog.setPosterType(4);
        shareDialog.showWithIdText(getSupportFragmentManager(), activityId, "25", "0");
    }

    @Override
    public void showDetail(RespLotteryInfo lotteryInfo) {
        if (lotteryInfo == null) return;
        // Sets the image height to the screen width minus the dp_32 dimension. For example, on a
        // 1080px-wide screen where dp_32 resolves to 96px, the height becomes 984px.
        ConstraintLayout.LayoutParams param = (ConstraintLayout.LayoutParams)viewBinding.ivLotteryProductImg.getLayoutParams();
        param.height = ScreenUtils.getScreenWidth() - AppContext.getDimen(R.dimen.dp_32);
        viewBinding.ivLotteryProductImg.setLayoutParams(param);

        ImageLoaderHelper.loadUrlWithRadius(lotteryInfo.getProduct_img(), viewBinding.ivLotteryProductImg, 2.0F);
        viewBinding.tvLotteryDrawTime.setText(String.format("开奖时间：%s", TimeUtils.formatTimestampString(lotteryInfo.getPrize_at(), "yyyy-MM-dd HH:mm")));
        viewBinding.tvLotteryProductCounts.setText(String.format("仅限 %s 件", lotteryInfo.getProduct_num()));
        viewBinding.tvLotteryProductName.setText(lotteryInfo.getProduct_title());
        viewBinding.tvLotteryDrawPrice.setText(lotteryInfo.getLottery_price());
        // Strikes through the whole market price. SPAN_INCLUSIVE_EXCLUSIVE decides how the span
        // grows when text is inserted at its edges.
        SpannableString spannableString = new SpannableString(lotteryInfo.getMarket_price());
        StrikethroughSpan span = new StrikethroughSpan();
        spannableString.setSpan(span, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        viewBinding.tvMarketPrice.setText(spannableString);
        viewBinding.tvLotteryJoin.setText(String.format("%s 人参与", lotteryInfo.getCount()));
        viewBinding.tvLotteryHeaderContent.setText(lotteryInfo.getLottery_end_button_desc());
        if (lotteryInfo.getIs_user_prise() == 1) {
            // 如果自己中奖，则将中奖名单中的自己的中奖码修改为中奖状态
            for (RespWinningCode actLottery : lotteryInfo.getAct_lottery_list()) {
                for (RespWinningCode myLottery : lotteryInfo.getMy_lottery_list()) {
                    // Matches by code number, so each winner entry whose number equals one of the
                    // user's codes gets status "2". For example, user codes [101, 205] and winners
                    // [205] mark the 205 winner entry. Only the winners list changes; the user's
                    // own entries keep their status.
                    if (TextUtils.equals(myLottery.getNumber(), actLottery.getNumber())) {
                        actLottery.setStatus("2");
                    }
                }
            }
            viewBinding.tvLotteryFooterContent.setText(lotteryInfo.getMail_desc());
        } else {
            viewBinding.tvLotteryFooterContent.setVisibility(View.GONE);
        }
        // Neither winner view is touched unless the winners list has entries.
        if (ListUtils.isNotEmpty(lotteryInfo.getAct_lottery_list())) {
            // With exactly one winner, the single-winner block is shown and the list hidden. With
            // two or more, the block is hidden and the list uses a two-column grid.
            if (lotteryInfo.getAct_lottery_list().size() == 1) {
                RespWinningCode lotteryInfo1 = lotteryInfo.getAct_lottery_list().get(0);
                winningBinding.lotteryLayout.setVisibility(View.VISIBLE);
                ImageLoaderHelper.loadUrlAuto(lotteryInfo1.getProfile_image(), winningBinding.userAvatar);
                winningBinding.userNumber.setText(String.format("中奖号码：%s", lotteryInfo1.getNumber()));
                // Status "2", including codes marked above, shows the circle and the c11_3 colour.
                // Any other status hides the circle and uses c3.
                if (TextUtils.equals("2", lotteryInfo1.getStatus())) {
                    winningBinding.userLotteryCircle.setVisibility(View.VISIBLE);
                    winningBinding.userNumber.setTextColor(SkinCompatResources.getColor(getContext(), R.color.c11_3));
                } else {
                    winningBinding.userLotteryCircle.setVisibility(View.GONE);
                    winningBinding.userNumber.setTextColor(SkinCompatResources.getColor(getContext(), R.color.c3));
                }
                viewBinding.rvLotteryUserList.setVisibility(View.GONE);
            } else {
                winningBinding.lotteryLayout.setVisibility(View.GONE);
                viewBinding.rvLotteryUserList.setLayoutManager(new GridLayoutManager(activity, 2));
            }
            // The adapter is attached and filled in both cases, even when the list view is hidden,
            // because the avatar click reads row 0 from it.
            viewBinding.rvLotteryUserList.setAdapter(userInfoAdapter);
            userInfoAdapter.setList(lotteryInfo.getAct_lottery_list());
        }

        // When is_join is 1, each of the user's codes becomes a LotteryCodeEntity with type 2 if
        // its status is "2" and type 1 otherwise. For example, statuses ["1","2"] give types
        // [1,2].
        if (lotteryInfo.getIs_join() == 1) {
            codeBinding.rootLayout.setVisibility(View.VISIBLE);
            List<RespWinningCode> myLottery = lotteryInfo.getMy_lottery_list();
            if (ListUtils.isNotEmpty(myLottery)) {
                List<LotteryCodeEntity> list = new ArrayList<>();
                for (RespWinningCode lotteryBean : myLottery) {
                    LotteryCodeEntity entity = new LotteryCodeEntity();
                    if (TextUtils.equals(lotteryBean.getStatus(), "2")) {
                        entity.setCodeType(2);
                    } else {
                        entity.setCodeType(1);
                    }
                    entity.setCode(lotteryBean.getNumber());
                    list.add(entity);
                }
                // An empty own-code list skips setList, so the grid keeps whatever it held before.
                codeAdapter.setList(list);
            }
        } else {
            codeBinding.rootLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public LotteryDetailView getView() {
        // Returns this activity as the view type the presenter works with.
        return toView();
    }

    public LotteryDetailView toView() {
        return this;
    }

    @Override
    public LotteryDrawPresenter createPresenter() {
        return new LotteryDrawPresenter();
    }
}
