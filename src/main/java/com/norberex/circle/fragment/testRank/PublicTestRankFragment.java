/*
 * Shows a test's prize ranking: a list of users in the rank, a list of joined users, a personal
 * score panel and an active-selection prompt. Data is loaded through TestRankPresenter using
 * topicDetailId, triggered by lazyLoad, by becoming visible to the user, and by an EventBus event
 * of type 88. The presenter calls back showRankingList, which fills the score panel, the
 * choose-act area, both adapters and the two "see more" buttons. The presenter also caches the
 * last choose-act, so the change-active button can hand it to chooseActListener. Tapping a row
 * opens that user's home page, and tapping a failure label shows a reason popup.
 */
package com.norberex.circle.fragment.testRank;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norberex.basebean.ChooseActBean;
import com.norberex.basebean.RankingListBean;
import com.norberex.circle.R;
import com.norberex.circle.adapter.BeInRankAdapter;
import com.norberex.circle.adapter.JoinUserAdapter;
import com.norberex.common.base.BaseBindingFragment;

import app.context.AppContext;
import app.util.holder.ValueHolder;
import app.util.ScreenUtils;
import app.circle.contract.ranking.RankingListView;
import app.circle.binding.RankingGetBinding;
import app.circle.binding.UserScoreBinding;
import app.circle.listener.ChooseActListener;
import app.core.common.widget.PrizePopup;
import app.common.util.ListUtils;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import skin.support.content.res.SkinCompatResources;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * Registered under this ARouter path. The topic id it needs arrives as the topic_detail_id
 * argument.
 */
@Route(path = "/circle/PublicTestRankFragment")
public class PublicTestRankFragment extends BaseBindingFragment<RankingGetBinding, RankingListView, TestRankPresenter> implements RankingListView {

    /**
     * Holds the last value passed to setUserVisibleHint, read through isVisibleToUser.
     */
    public boolean visibleToUser = false;
    public BeInRankAdapter beInRankAdapter;
    public JoinUserAdapter joinUserAdapter;
    /**
     * Alias of binding.userScore, taken in initView and cleared in onDestroyView, so showUserScore
     * must only run while the view exists.
     */
    public UserScoreBinding userScoreBinding;
    /**
     * Receiver for change-active taps. While it is null those taps do nothing.
     */
    public ChooseActListener chooseActListener;

    /**
     * Empty until injection fills it. The visibility and event refreshes skip their request while
     * it is empty.
     */
    @Autowired(name = "topic_detail_id")
    public String topicDetailId = "";

    @SuppressLint("AutoDispose")
    @Override
    public void initListener() {
        super.initListener();
        //点击查看更多
        addDisposable(RxView.clicks(binding.tvLookAllRankTop).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ARouter.getInstance().build("/circle/AllRankListActivity").withString("topic_detail_id", topicDetailId).navigation();
                    }
                }));

        // The centre button opens the same full ranking as the top one, and showRankingList
        // decides which of the two is visible.
        addDisposable(RxView.clicks(binding.tvLookAllRankCenter).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ARouter.getInstance().build("/circle/AllRankListActivity").withString("topic_detail_id", topicDetailId).navigation();
                    }
                }));

        addDisposable(RxView.clicks(binding.tvChangeActive).throttleFirst(1, TimeUnit.SECONDS).as(bindToLifecycle()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Chooses the callback from the presenter's cached selection. An is_prise_aid
                // other than "1" always picks, while "1" with a choose_count above 1 updates and
                // otherwise picks. For example, is_prise_aid "1" with choose_count 2 gives
                // onActUpdated, and with choose_count 1 gives onActPicked.
                if (getPresenter().getChooseAct() != null) {
                    if (!TextUtils.equals(getPresenter().getChooseAct().getIs_prise_aid(), "1")) {
                        if (chooseActListener != null) {
                            chooseActListener.onActPicked(getPresenter().getChooseAct());
                        }
                        return;
                    }
                    if (getPresenter().getChooseAct().getChoose_count() > 1) {
                        if (chooseActListener != null) {
                            chooseActListener.onActUpdated(getPresenter().getChooseAct());
                        }
                    } else {
                        if (chooseActListener != null) {
                            chooseActListener.onActPicked(getPresenter().getChooseAct());
                        }
                    }
                } else {
                    // Reached when no reply carrying a choose_act has arrived yet.
                    ToastUtils.showShort("数据错误请退出页面后重试");
                }
            }
        }));

        beInRankAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                // Rows without a uid are not opened. The source value 2 is passed as-is to the
                // user home page.
                if (ListUtils.isNotEmpty(beInRankAdapter.getData()) && !TextUtils.isEmpty(beInRankAdapter.getData().get(position).getUid())) {
                    ARouter.getInstance().build("/my/UserHomeActivity")
                            .withString("key_person_uid", beInRankAdapter.getData().get(position).getUid())
                            .withInt("key_follow_source", 2)
                            .navigation();
                }
            }
        });
        joinUserAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                // Same navigation as the in-rank list, applied to the joined-user rows.
                if (ListUtils.isNotEmpty(joinUserAdapter.getData()) && !TextUtils.isEmpty(joinUserAdapter.getData().get(position).getUid())) {
                    ARouter.getInstance().build("/my/UserHomeActivity")
                            .withString("key_person_uid", joinUserAdapter.getData().get(position).getUid())
                            .withInt("key_follow_source", 2)
                            .navigation();
                }
            }
        });
        // The label must be registered as a child click view, or the child listener below never
        // fires for it.
        joinUserAdapter.addChildClickViewIds(R.id.rank_user_label_tv);
        joinUserAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.rank_user_label_tv) {
//                    失败原因
                    if (3 == joinUserAdapter.getData().get(position).getType() || 4 == joinUserAdapter.getData().get(position).getType()) {
                        // One popup is created on first use and reused for every later tap, and it
                        // is sized to dp_200 each time.
                        if (prizeTipsPopup == null) {
                            prizeTipsPopup = new PrizePopup(activity);
                        }
                        prizeTipsPopup.setPopupWidth(AppContext.getDimen(R.dimen.dp_200));
                        // Positioned using the absolute values of the label's x and y within its
                        // parent.
                        prizeTipsPopup.showAt(view, Math.abs(view.getX()), Math.abs(view.getY()), joinUserAdapter.getData().get(position).getLose_prize_desc());
                    }
                }
            }
        });
    }

    /**
     * Stays null until the first failure-label tap handled in initListener.
     */
    public PrizePopup prizeTipsPopup;

    @Override
    public void initView(View view) {
        userScoreBinding = binding.userScore;
        binding.rvBeIn.setLayoutManager(new LinearLayoutManager(activity));
        beInRankAdapter = new BeInRankAdapter();
        binding.rvBeIn.setAdapter(beInRankAdapter);
        binding.rvJoin.setLayoutManager(new LinearLayoutManager(activity));
        joinUserAdapter = new JoinUserAdapter();
        binding.rvJoin.setAdapter(joinUserAdapter);
    }

    @Override
    public void showRankingList(RankingListBean bean) {
        //用户信息
        showUserScore(bean);
        // choose_act is optional, and when it is absent the active-selection views keep whatever
        // state they had.
        if (bean.getChoose_act() != null) {
            showChooseAct(bean.getChoose_act());
        }
        // Each flag records whether its list had at least one item, and only then is that
        // adapter's data replaced.
        boolean hasBeInList = false, hasJoinList = false;
        if (bean.getList() != null && bean.getList().size() > 0) {
            hasBeInList = true;
            beInRankAdapter.setList(bean.getList());
        }
        if (bean.getJoin_list() != null && bean.getJoin_list().size() > 0) {
            hasJoinList = true;
            joinUserAdapter.setList(bean.getJoin_list());
        }
        // With both lists present the "see more" button sits between them. Otherwise only the top
        // button may show.
        if (hasBeInList && hasJoinList) {
//            都不为空，无需根据逻辑显示查看更多按钮
            binding.tvLookAllRankTop.setVisibility(View.GONE);
            //中插查看更多
            binding.tvLookAllRankCenter.setVisibility(View.VISIBLE);
        } else {
//            显示按钮逻辑判断
            if ((TextUtils.equals(bean.getPrize_num(), "0") && !TextUtils.isEmpty(bean.getCount_join()) && Integer.parseInt(bean.getCount_join()) > 10) || bean.getIs_prize() == 1) {
                // The top button shows when prize_num is "0" and more than ten users joined, or
                // when is_prize is 1. For example, prize_num "0" with count_join "11" shows it,
                // while count_join "10" hides it unless is_prize is 1.
                binding.tvLookAllRankTop.setVisibility(View.VISIBLE);
            } else {
                binding.tvLookAllRankTop.setVisibility(View.GONE);
            }
            binding.tvLookAllRankCenter.setVisibility(View.GONE);
        }

    }

    @Override
    public void lazyLoad() {
        // Runs the same request as the visibility and event paths.
        requestRankingList();
    }

    @Override
    public TestRankPresenter createPresenter() {
        return new TestRankPresenter();
    }

    /**
     * Keeps the first argument only when ScreenUtils reports a pad and otherwise uses the second.
     * It then strips every backslash before the text reaches Html.fromHtml; for example, a\b
     * becomes ab.
     */
    public final String pickColorText(String tips, String tipsDark) {
        if (!ScreenUtils.isPad()) {
            tips = tipsDark;
        }
        if (tips.contains("\\")) {
            tips = tips.replace("\\", "");
        }
        return tips;
    }

    /**
     * Returns textTotal with the first occurrence of subText made clickable, and a tap opens
     * TrialActiveActivity for actId with topic_detail_type "2". For example, textTotal "Join
     * Spring Trial now" with subText "Spring Trial" gives index 5 and a span from 5 to 17.
     */
    public final SpannableStringBuilder buildActLinkText(String textTotal, String subText, String actId) {
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();
        spannableBuilder.append(textTotal);
        // If subText is not found, index is -1 and the text is returned without a link; the caller
        // only passes a non-empty title.
        int index = textTotal.indexOf(subText);
        if (index < 0) {
            return spannableBuilder;
        }
        spannableBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull @NotNull View widget) {
                ARouter.getInstance().build("/circle/TrialActiveActivity")
                        .withString("topic_detail_id", actId)
                        .withString("topic_detail_type", "2")
                        .navigation(activity);
            }

            @Override
            public void updateDrawState(@NonNull @NotNull TextPaint ds) {
                // Colours the link from the current skin and underlines it, replacing the default
                // link look.
                ds.setColor(SkinCompatResources.getColor(activity, R.color.c11_10));
                ds.setUnderlineText(true);
            }
        }, index, index + subText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableBuilder;
    }

    @Override
    public RankingGetBinding inflateBinding(LayoutInflater inflater) {
        return RankingGetBinding.inflate(inflater);
    }

    public boolean isVisibleToUser() {
        return visibleToUser;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the alias so the fragment does not hold on to the destroyed view hierarchy.
        userScoreBinding = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ValueHolder valueHolder) {
        // Only event type 88 reloads the ranking, on the main thread, and it is skipped while no
        // topic id is set.
        if (valueHolder.getType() == 88) {
            if (TextUtils.isEmpty(topicDetailId)) {
                return;
            }
            requestRankingList();
        }
    }

    public void requestRankingList() {
        getPresenter().requestRankingList(topicDetailId);
    }

    /**
     * The panel is made visible first and hidden again when neither section has content. The score
     * section needs is_user_join 1, a non-null must_hit and is_show_win_rate 1, and the
     * prize-status line needs a non-empty prise_color_note.
     */
    public final void showUserScore(RankingListBean bean) {
        userScoreBinding.rootLayout.setVisibility(View.VISIBLE);
        boolean hasGuessData = false, hasUserData = false;
        //竞猜得分
        if (bean.getIs_user_join() == 1 && bean.getMust_hit() != null && bean.getIs_show_win_rate() == 1) {
            hasGuessData = true;
            userScoreBinding.scoreLayout.setVisibility(View.VISIBLE);
            userScoreBinding.ratioCount.setText(bean.getMust_hit().getMy_win_rate());
            userScoreBinding.ratioTips.setText(bean.getMust_hit().getNote_text());
            userScoreBinding.scoreTips.setText("中选值");
            // The flags overload of Html.fromHtml exists from API 24, so older devices use the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                userScoreBinding.ratioAddTips.setText(Html.fromHtml(pickColorText(bean.getMust_hit().getNote_color_text(), bean.getMust_hit().getNote_color_dark_text()), Html.FROM_HTML_MODE_LEGACY));
            } else {
                userScoreBinding.ratioAddTips.setText(Html.fromHtml(pickColorText(bean.getMust_hit().getNote_color_text(), bean.getMust_hit().getNote_color_dark_text())));
            }
            //竞猜得分和加分部分显示、隐藏
            userScoreBinding.scoreCount.setText(bean.getMust_hit().getTotal_point());
            // An empty or "0" today_score hides the bonus, while a value such as "5" is shown as
            // +5.
            if (TextUtils.isEmpty(bean.getMust_hit().getToday_score()) || TextUtils.equals("0", bean.getMust_hit().getToday_score())) {
                userScoreBinding.addScore.setVisibility(View.GONE);
            } else {
                userScoreBinding.addScore.setVisibility(View.VISIBLE);
                userScoreBinding.addScore.setText(String.format("+%s", bean.getMust_hit().getToday_score()));
            }
        } else {
            userScoreBinding.scoreLayout.setVisibility(View.GONE);
        }
        //中奖状态
        if (!TextUtils.isEmpty(bean.getPrise_color_note())) {
            hasUserData = true;
            userScoreBinding.userRankTips.setVisibility(View.VISIBLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                userScoreBinding.userRankTips.setText(Html.fromHtml(pickColorText(bean.getPrise_color_note(), bean.getPrise_color_drak_note()), Html.FROM_HTML_MODE_LEGACY));
            } else {
                userScoreBinding.userRankTips.setText(Html.fromHtml(pickColorText(bean.getPrise_color_note(), bean.getPrise_color_drak_note())));
            }
        } else {
            userScoreBinding.userRankTips.setVisibility(View.GONE);
        }
        // The divider is hidden unless both sections are shown.
        if (!hasGuessData || !hasUserData) {
            userScoreBinding.contentLine.setVisibility(View.GONE);
        }
        if (!hasGuessData && !hasUserData) {
            userScoreBinding.rootLayout.setVisibility(View.GONE);
        }
    }



    public void setChooseActListener(ChooseActListener chooseActListener) {
        this.chooseActListener = chooseActListener;
    }

    /**
     * When is_show is 1, one of two areas is filled. A choose_count above 0 fills the centre tips
     * area and the change button; otherwise the line above the tags is used, and it is shown only
     * when act_title is non-empty.
     */
    public final void showChooseAct(ChooseActBean bean) {
        if (bean.getIs_show() == 1) {
            if (bean.getChoose_count() > 0) {
                //标签中心 显示已选活动参数和文案
                binding.constraintActiveTips.setVisibility(View.VISIBLE);
                binding.hasBeInLayout.setVisibility(View.GONE);
                binding.tvChangeActive.setVisibility(View.VISIBLE);
                binding.tvChangeActive.setText(bean.getChoose_button());
                // A link is built only when is_prise_aid is "0" and act_title is non-empty.
                // Otherwise the note is shown as plain text.
                if (!TextUtils.equals(bean.getIs_prise_aid(), "0") || TextUtils.isEmpty(bean.getAct_title())) {
                    binding.tvTipsContent.setText(bean.getNote_tip_choose());
                } else {
                    binding.tvTipsContent.setText(buildActLinkText(bean.getNote_tip_choose(), bean.getAct_title(), bean.getJump_act_id()));
                    // LinkMovementMethod lets the ClickableSpan receive taps, and the transparent
                    // highlight keeps the pressed span from being tinted.
                    binding.tvTipsContent.setMovementMethod(LinkMovementMethod.getInstance());
                    binding.tvTipsContent.setHighlightColor(ContextCompat.getColor(activity, R.color.transparent));
                }
            } else {
                //标签上方 显示已选活动参数和文案
                binding.constraintActiveTips.setVisibility(View.GONE);
                if (TextUtils.isEmpty(bean.getAct_title())) {
                    binding.hasBeInLayout.setVisibility(View.GONE);
                    binding.tvBeIn.setVisibility(View.GONE);
                } else {
                    binding.hasBeInLayout.setVisibility(View.VISIBLE);
                    binding.tvBeIn.setVisibility(View.VISIBLE);
                    binding.tvActTitle.setText(buildActLinkText(bean.getNote_tip_choose(), bean.getAct_title(), bean.getJump_act_id()));
                    binding.tvActTitle.setMovementMethod(LinkMovementMethod.getInstance());
                    binding.tvActTitle.setHighlightColor(ContextCompat.getColor(activity, R.color.transparent));
                }
            }
        } else {
            //隐藏
            binding.constraintActiveTips.setVisibility(View.GONE);
            binding.hasBeInLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible refreshes the list each time, as long as a topic id is set. Becoming
        // hidden only clears the flag.
        if (isVisibleToUser) {
            this.visibleToUser = true;
            if (TextUtils.isEmpty(topicDetailId)) {
                return;
            }
            requestRankingList();
        } else {
            this.visibleToUser = false;
        }
    }

    @Override
    public boolean needEventBus() {
        return true;
    }

    @Override
    public boolean needArouterInject() {
        return true;
    }
}
