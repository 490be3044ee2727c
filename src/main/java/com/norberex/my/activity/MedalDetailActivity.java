/*
 * Shows one person's medals as a horizontal list of cards, with details of the selected card below
 * it. initData asks MedalDetailPresenter for the medals of medalId and personUid. The presenter's
 * onActionDone callback fills the adapter created in initView and scrolls to a card. Each page
 * change passes the card at the new position to bindMedal, which fills the text views and wires
 * the action button. A scroll listener shrinks cards as they move off centre, and the question
 * icon opens a help dialog built from tips held in UserManager's app info.
 */
package com.norberex.my.activity;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basebean.RespAppInfo;
import com.norberex.basebean.RespMedalDetailTips;
import com.norberex.common.view.dialog.OneOptionDialog;
import com.norberex.basecore.util.StatusBarUtils;
import com.norberex.common.base.ui.BaseBindingActivity;
import com.norberex.common.service.ILoginService;
import com.norberex.my.R;
import com.norberex.my.adapter.MedalDetailAdapter;
import com.norberex.my.bean.RespMedalList;
import com.norberex.my.presenter.MedalDetailPresenter;

import app.user.session.UserManager;
import app.context.AppContext;
import my.contract.ActionView;
import app.my.binding.MedalDetailBinding;
import my.medal.DismissClickListener;

import java.util.concurrent.TimeUnit;

@Route(path = "/my/MedalDetailActivity")
public class MedalDetailActivity extends BaseBindingActivity implements ActionView {

    /**
     * Filled from the intent by ARouter injection. It decides whether the help icon is hidden, and
     * it is passed on to the poster screen.
     */
    @Autowired(name = "key_medal_id")
    public String medalId;
    @Autowired(name = "key_medal_level")
    public String medalLevel;
    /**
     * Uid of the person whose medals are shown; the action button appears only when it equals the
     * signed-in user's uid.
     */
    @Autowired(name = "key_person_uid")
    public String personUid;
    public MedalDetailAdapter adapter;
    /**
     * Created on the first help tap and reused for later taps.
     */
    public OneOptionDialog optionDialog;
    /**
     * Looked up through ARouter on the first action tap that needs a link route, then reused.
     */
    public ILoginService loginService;

    @Override
    public void initData() {
        super.initData();
        ((MedalDetailPresenter) getPresenter()).loadMedalDetail(medalId, personUid);
    }

    @Override
    public void initListener() {
        super.initListener();
        ((MedalDetailBinding) viewBinding).rvMedalList.addOnPageChangedListener((oldPosition, newPosition) -> {
            bindMedal(((MedalDetailPresenter) getPresenter()).getMedalList().get(newPosition));
        });
        ((MedalDetailBinding) viewBinding).rvMedalList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Nothing to scale until at least one child is laid out; getChildAt(0) is null on
                // an empty list.
                int childCount = ((MedalDetailBinding) viewBinding).rvMedalList.getChildCount();
                if (childCount == 0) {
                    return;
                }
                // paddingOffset is the left edge a card has when it is centred: with a 1080px list
                // and 800px cards it is 140.
                int itemWidth = ((MedalDetailBinding) viewBinding).rvMedalList.getChildAt(0).getWidth();
                int paddingOffset = (((MedalDetailBinding) viewBinding).rvMedalList.getWidth() - itemWidth) / 2;
                for (int i = 0; i < childCount; i++) {
                    View view = recyclerView.getChildAt(i);
                    float scale = 0;
                    float scaleText = 0;
                    // Cards at or left of the centre position shrink by a tenth of how far they
                    // have moved left, measured in card widths, and reach 0.9 once a full card
                    // width away: with the numbers above, left -260 gives offset 0.5 and scale
                    // 0.95.
                    if (view.getLeft() <= paddingOffset) {
                        float offset = view.getLeft() >= paddingOffset - view.getWidth() ? 1.0f * (paddingOffset - view.getLeft()) / view.getWidth() : 1;
                        scale = -0.1f * offset + 1;
                        view.setScaleY(scale);
                        view.setScaleX(scale);
                    } else {
                        // Cards to the right grow from 0.9 to 1.0 as their left edge moves from
                        // the right-hand slot (940 in the example) to the centre (140). Left 540
                        // gives scale 0.5 and a final 0.95, while cards past 940 keep scale 0 and
                        // draw at 0.9.
                        if (view.getLeft() <= recyclerView.getWidth() - paddingOffset) {
                            scale = 1.0f * (recyclerView.getWidth() - paddingOffset - view.getLeft()) / view.getWidth();
                        }
                        scaleText = 0.9f + 0.1f * scale;
                        view.setScaleY(scaleText);
                        view.setScaleX(scaleText);
                    }

                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        ((com.uber.autodispose.ObservableSubscribeProxy) com.jakewharton.rxbinding2.view.RxView.clicks(((MedalDetailBinding) viewBinding).imgClose).throttleFirst(1, TimeUnit.SECONDS).as(bindLifecycle())).subscribe(o -> finish());
        ((com.uber.autodispose.ObservableSubscribeProxy) com.jakewharton.rxbinding2.view.RxView.clicks(((MedalDetailBinding) viewBinding).imgQuestion).throttleFirst(1, TimeUnit.SECONDS).as(bindLifecycle())).subscribe(o -> {
            // throttleFirst lets one tap through per second; without app-info tips there is
            // nothing to show, so the tap is ignored.
            if (getMedalDetailTips() == null) {
                return;
            }
            if (optionDialog == null) {
                optionDialog = new OneOptionDialog(activity);
            }
            optionDialog.showInfo(getMedalDetailTips().content, new DismissClickListener(this), getMedalDetailTips().btn_desc);
        });
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        // The screen uses its own close icon instead of the shared toolbar.
        setToolbarVisible(View.GONE);
    }

    @Override
    public void initView() {
        super.initView();
        // Content is laid out under the status bar, so the close icon's top margin adds the status
        // bar height plus 10dp to keep the icon below it.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) ((MedalDetailBinding) viewBinding).imgClose.getLayoutParams();
        params.topMargin = StatusBarUtils.getStatusBarHeight(activity) + AppContext.getDimen(R.dimen.dp_10);
        ((MedalDetailBinding) viewBinding).imgClose.setLayoutParams(params);
        adapter = new MedalDetailAdapter();
        ((MedalDetailBinding) viewBinding).rvMedalList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        ((MedalDetailBinding) viewBinding).rvMedalList.setAdapter(adapter);
        ((MedalDetailBinding) viewBinding).rvMedalList.setHasFixedSize(true);
        // The help icon is hidden when medalId appears in the tips' un_mid list; a missing or
        // empty list leaves it visible.
        if (getMedalDetailTips() != null && getMedalDetailTips().un_mid != null && getMedalDetailTips().un_mid.size() > 0) {
            for (String unMidId : getMedalDetailTips().un_mid) {
                if (TextUtils.equals(medalId, unMidId)) {
                    ((MedalDetailBinding) viewBinding).imgQuestion.setVisibility(View.GONE);
                    break;
                }
            }
        }
    }

    /**
     * Re-reads the app info on each call and returns null when either the app info or its medal
     * tip is absent; every caller checks for null first.
     */
    public final RespMedalDetailTips getMedalDetailTips() {
        RespAppInfo respAppInfo = UserManager.getInstance().getAppInfo();
        if (respAppInfo == null || respAppInfo.getMedal_detail_tip() == null) {
            return null;
        }
        return respAppInfo.getMedal_detail_tip();
    }

    @Override
    public void onActionDone() {
        // Relies on adapter having been created in initView.
        adapter.setList(((MedalDetailPresenter) getPresenter()).getMedalList());
        int size = ((MedalDetailPresenter) getPresenter()).getMedalList().size();
        int position = 0;
        // Ends on the last medal whose flag is 0, or on 0 when there is none: flags [1, 0, 0, 1]
        // give position 2.
        for (int i = 0; i < size; i++) {
            if (((MedalDetailPresenter) getPresenter()).getMedalList().get(i).getFlag() == 0) {
                position = i;
            }
        }
        ((MedalDetailBinding) viewBinding).rvMedalList.smoothScrollToPosition(position);
    }

    @Override
    public MedalDetailPresenter createPresenter() {
        return new MedalDetailPresenter();
    }

    @Override
    public MedalDetailBinding getViewBinding() {
        return MedalDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean isRouterEnable() {
        return true;
    }

    @Override
    public ActionView getView() {
        return this;
    }

    // 绑定勋章
    public final void bindMedal(RespMedalList respMedalList) {
        ((MedalDetailBinding) viewBinding).tvMedalName.setText(respMedalList.getTitle());
        ((MedalDetailBinding) viewBinding).tvMedalDesc.setText(buildQuantityText(respMedalList.getQuantity(), respMedalList.getContent()));
        ((MedalDetailBinding) viewBinding).tvGetTime.setText(respMedalList.getUp_time_desc());
        ((MedalDetailBinding) viewBinding).tvMedalNum.setText(respMedalList.getBottom_desc());

        ((MedalDetailBinding) viewBinding).btAction.setVisibility(TextUtils.equals(personUid, UserManager.getInstance().getUid()) ? View.VISIBLE : View.GONE);
        ((MedalDetailBinding) viewBinding).btAction.setEnabled(respMedalList.getBtn_status() == 1);
        ((MedalDetailBinding) viewBinding).btAction.setText(respMedalList.getBtn_desc());
        // Each optional row below is hidden when its text is null or empty, so rows filled for an
        // earlier card do not stay on screen.
        if (TextUtils.isEmpty(respMedalList.getValid_time_desc())) {
            ((MedalDetailBinding) viewBinding).tvValidPeriod.setVisibility(View.GONE);
        } else {
            ((MedalDetailBinding) viewBinding).tvValidPeriod.setVisibility(View.VISIBLE);
            ((MedalDetailBinding) viewBinding).tvValidPeriod.setText(respMedalList.getValid_time_desc());
        }

        if (TextUtils.isEmpty(respMedalList.getBenefit_title())) {
            ((MedalDetailBinding) viewBinding).tvMedalEffect.setVisibility(View.GONE);
        } else {
            ((MedalDetailBinding) viewBinding).tvMedalEffect.setVisibility(View.VISIBLE);
            ((MedalDetailBinding) viewBinding).tvMedalEffect.setText(respMedalList.getBenefit_title());

        }

        if (TextUtils.isEmpty(respMedalList.getBenefit())) {
            ((MedalDetailBinding) viewBinding).llEffect.setVisibility(View.GONE);
        } else {
            ((MedalDetailBinding) viewBinding).llEffect.setVisibility(View.VISIBLE);
            ((MedalDetailBinding) viewBinding).tvEffectDesc.setText(respMedalList.getBenefit());
        }

        if (TextUtils.isEmpty(respMedalList.getLevel_desc())) {
            ((MedalDetailBinding) viewBinding).tvMedalLv.setVisibility(View.GONE);
        } else {
            ((MedalDetailBinding) viewBinding).tvMedalLv.setVisibility(View.VISIBLE);
            ((MedalDetailBinding) viewBinding).tvMedalLv.setText(respMedalList.getLevel_desc());
        }

        ((com.uber.autodispose.ObservableSubscribeProxy) com.jakewharton.rxbinding2.view.RxView.clicks(((MedalDetailBinding) viewBinding).btAction)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle()))
                .subscribe(o -> {
                    // The action button is visible only on one's own medals and enabled only when
                    // btn_status is 1. For medals with has_share 1 it opens the poster screen,
                    // passing medalId under key_activity_id together with this card's level.
                    if (respMedalList.getHas_share() == 1) {
                        ARouter.getInstance().build("/my/MyOneMedalPosterActivity").withString("key_activity_id", medalId)
                                .withString("key_medal_level", respMedalList.getLevel())
                                .navigation();

                    } else {
                        // Other medals follow their server-supplied action through the login
                        // service's link routing; a medal without an action does nothing.
                        if (respMedalList.getAction() == null) {
                            return;
                        }
                        if (loginService == null) {
                            loginService = (ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation();
                        }
                        loginService.openLinkRoute(activity, respMedalList.getAction().getAction_type(), respMedalList.getAction().getType(), respMedalList.getAction().getAction_data());
                    }
                });

    }

    /**
     * Replaces the {{quantity}} placeholder in text with quantity and colours the first occurrence
     * of quantity in the result with c34_dark. For "Read {{quantity}} books" and "5" it returns
     * "Read 5 books" with characters 5 to 6 coloured. Empty or null text gives an empty builder,
     * and text that does not contain quantity after replacement is returned uncoloured.
     */
    public final SpannableStringBuilder buildQuantityText(String quantity, String text) {
        SpannableStringBuilder style = new SpannableStringBuilder();
        if (TextUtils.isEmpty(text)) {
            return style;
        }
        text = text.replace("{{quantity}}", quantity);
        int index = text.indexOf(quantity);
        if (index < 0) {
            return style.append(text);
        }
        style.append(text);
        style.setSpan(new ForegroundColorSpan(AppContext.getColor(R.color.c34_dark)),
                index, index + quantity.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return style;
    }
}
