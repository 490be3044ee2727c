/*
 * Gathers shared social actions used by many screens: liking content, joining or leaving groups,
 * following users, loading unread counts, energy and experience, and playing SVGA animations in a
 * container. Network methods build UserApi through RetrofitManager and bind to the presenter
 * lifecycle. They report mostly through toasts and EventBus posts rather than through the
 * BaseCallback view, which supplies only a context for airdrops and animation views. Every like
 * variant funnels into zanInternal, which turns a ZanBean's rewards into a toast whose numbers are
 * colored by highlightNumbers. The SVGA parser is created lazily and then reused.
 */
package com.norberex.common.presenter;

import com.norberex.common.presenter.contracts.CommonContracts;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.norberex.basebean.AirdropBean;
import com.norberex.basebean.ChatSumBean;
import com.norberex.basebean.EnergyBean;
import com.norberex.basebean.UnreadNewsBean;
import com.norberex.basebean.ZanBean;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.R;
import com.norberex.common.response.BaseResponse;
import com.norberex.common.service.ICircleService;

import app.context.AppContext;
import app.util.holder.ValueHolder;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.norberex.base.log.Logger;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import com.norberex.basecore.util.SpUtils;
import app.core.common.event.CommentEvent;
import com.norberex.common.observer.BaseObserver;
import com.norberex.constant.app.EventType;
import com.norberex.constant.app.HttpCode;
import app.shared.common.remote.api.UserApi;
import app.net.callback.BaseCallback;
import app.net.callback.IntStringCallback;
import app.net.callback.StringCallback;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import org.jetbrains.annotations.NotNull;

public class CommonPresenter extends BasePresenter<BaseCallback> {

    /**
     * A static entry point that lets code holding a presenter build the like toast text; it only
     * delegates to buildZanSpannable.
     */
    public static SpannableStringBuilder buildZanMessage(CommonPresenter mCommonPresenter, int exp, int score, int energy, String desc) {
        return mCommonPresenter.buildZanSpannable(exp, score, energy, desc);
    }

    /**
     * Only positive rewards are appended, and the desc line is added only together with energy.
     * For example, exp 5, score 0, energy 3 and desc "d" give "点赞成功 经验 +5 能量 +3\nd". All three
     * values are then passed on for highlighting.
     */
    public final SpannableStringBuilder buildZanSpannable(int exp, int score, int energy, String desc) {
        StringBuilder builder = new StringBuilder();
        builder.append("点赞成功");
        if (exp > 0) {
            builder.append(" 经验 +").append(exp);
        }
        if (score > 0) {
            builder.append(" 中选值 +").append(score);
        }
        if (energy > 0) {
            builder.append(" 能量 +").append(energy).append("\n").append(desc);
        }
        return highlightNumbers(builder.toString(), String.valueOf(exp), String.valueOf(score), String.valueOf(energy));
    }

    /**
     * Colors each given number, plus the character before it (normally the "+" sign), with
     * R.color.c11. Numbers equal to "0" are skipped because they were never appended. The search
     * start moves past each match, so numbers are found in the order given. For example, in "点赞成功
     * 经验 +5 能量 +3", "5" at index i gets a span from i-1 to i+1, and "3" is then searched from i+1.
     */
    public final SpannableStringBuilder highlightNumbers(String source, String... numbers) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(source);
        int start = 0;
        for (String num : numbers) {
            if (TextUtils.equals(num, "0")) {
                continue;
            }
            int index = source.indexOf(num, start);
            builder.setSpan(new ForegroundColorSpan(AppContext.getColor(R.color.c11)), index - 1, index + num.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = index + 1;
        }
        return builder;
    }


    /**
     * 点赞
     */
    public void zan(int type, String id) {
        zanWithScore(type, id, 0);
    }

    public void zanWithScore(int type, String id, int needScore) {
        zanInternal(type, id, needScore, null);
    }

    public void zanWithListener(int type, String id, IntStringCallback callback) {
        zanInternal(type, id, 0, callback);
    }

    /**
     * Every like variant ends here. The id must be a non-empty decimal integer string. An empty id
     * returns without any request, and a non-numeric id makes Integer.parseInt throw before the
     * subscribe.
     */
    public void zanInternal(int type, String id, int needScore, IntStringCallback callback) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        RetrofitManager.getInstance().create(UserApi.class)
                .zan(type, Integer.parseInt(id), needScore)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<ZanBean>>() {
                    @Override
                    public void onSuccess(@NotNull BaseResponse<ZanBean> baseResponse) {
                        // A positive level_icon opens the level dialog, carrying user_level from
                        // the response, before the toast is shown.
                        if (baseResponse.getData().getLevel_icon() > 0) {
                            ARouter.getInstance().build("/common/levelDialogActivity")
                                    .withInt("/common/userLevel", baseResponse.getData().getUser_level())
                                    .navigation();
                        }
                        // The plain server message is shown in three cases: type 2, a like that
                        // required a score, or no positive reward. Otherwise the colored reward
                        // summary is built, mapping score to exp, prise_score to score and energy
                        // to energy.
                        if (type == 2 || needScore != 0 || (baseResponse.getData().getScore() <= 0 && baseResponse.getData().getPrise_score() <= 0 && baseResponse.getData().getEnergy() <= 0)) {
                            ToastUtils.showShort(baseResponse.getMsg());
                        } else {
                            ToastUtils.showShort(buildZanMessage(CommonPresenter.this, baseResponse.getData().getScore(), baseResponse.getData().getPrise_score(), baseResponse.getData().getEnergy(), baseResponse.getData().getEnergy_desc()));
                        }
                        // Each successful like posts a CommentEvent with the same id and type so
                        // listeners can update, and then the optional callback runs.
                        CommentEvent event = new CommentEvent();
                        event.id = id;
                        event.type = type;
                        EventBus.getDefault().post(event);
                        if (callback != null) {
                            callback.onIntString(type, id);
                        }
                    }

                    @Override
                    public void onFail(BaseResponse response) {
                        super.onFail(response);
                        // A failure shows a toast only when the status equals
                        // HttpCode.CODE_HTTP_FAIL; other statuses are left to the base handling.
                        if (response.getStatus() == HttpCode.CODE_HTTP_FAIL) {
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void showAirDrop(AirdropBean airdropBean) {
                        super.showAirDrop(airdropBean);
                        Logger.i("空投信息 ： =====" + airdropBean.toString());
                        // The airdrop is shown through the circle module's ICircleService only
                        // when its score is non-zero. The view's context is used for both the
                        // navigation and the display.
                        if (airdropBean.getAir_socre() != 0) {
                            ((ICircleService) ARouter.getInstance().build("/circle/circleServiceImpl").navigation(getView().getContext()))
                                    .showAirdrop(getView().getContext(), airdropBean);
                        }
                    }
                });
    }

    /**
     * 点赞，结果交给 PraiseCallback：成功时带回点赞类型与内容 id
     */
    public void reqPraise(int type, int id, CommonContracts.PraiseCallback callback) {
        // Success is always reported as true, because this adapter only runs from zanInternal's
        // success path. The content id is parsed back from the String it was passed as.
        zanWithListener(type, String.valueOf(id), (zanType, contentId) -> callback.result(true, zanType, Integer.parseInt(contentId)));
    }

    /**
     * 加入
     *
     * @param type 0是加入,否则是取消
     * @param id   要加入的id
     */
    public void joinGroup(String type, String id) {
        // Both type and id are parsed as integers, so both must be numeric; an empty id stops
        // before the request.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        RetrofitManager.getInstance().create(UserApi.class)
                .joinGroup(Integer.parseInt(type), Integer.parseInt(id))
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<Map<String, String>>>() {
                    @Override
                    public void onSuccess(@NotNull BaseResponse<Map<String, String>> baseResponse) {
                        // Type 0 means joining and posts a ValueHolder with code 83. Any other
                        // type is a cancel and posts code 84. Each post carries the group id.
                        if (Integer.parseInt(type) == 0) {
                            ToastUtils.showShort("加入成功");
                            EventBus.getDefault().post(new ValueHolder<>(83, id));
                        } else {
                            ToastUtils.showShort("取消加入成功");
                            EventBus.getDefault().post(new ValueHolder<>(84, id));
                        }
                    }

                    @Override
                    public void onFail(BaseResponse response) {
                        super.onFail(response);
                        ToastUtils.showShort(response.getMsg());
                    }
                });
    }


    public void toggleFollow(int uid, int type, int followStatus) {
        RetrofitManager.getInstance().create(UserApi.class)
                .toggleFollow(uid, type, followStatus)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<Map<String, String>>>() {
                    @Override
                    public void onSuccess(@NotNull BaseResponse<Map<String, String>> baseResponse) {
                        // followStatus is the state before the toggle. A value of 1 means the user
                        // is currently followed, so success is reported as an unfollow; any other
                        // value is reported as a follow. Both events carry the uid.
                        if (followStatus == 1) {
                            EventBus.getDefault().post(new ValueHolder<>(EventType.TYPE_COMMON_UN_FOLLOW, uid));
                            ToastUtils.showShort("取消关注成功");
                        } else {
                            EventBus.getDefault().post(new ValueHolder<>(EventType.TYPE_COMMON_FOLLOW, uid));
                            ToastUtils.showShort("关注成功");
                        }

                    }

                    @Override
                    public void onFail(BaseResponse response) {
                        super.onFail(response);
                        ToastUtils.showShort(response.getMsg());
                    }
                });
    }

    public void loadUnreadCount() {
        RetrofitManager.getInstance().create(UserApi.class)
                .loadUnreadCount()
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<ChatSumBean>>() {
                    @Override
                    public void onSuccess(@NotNull BaseResponse<ChatSumBean> baseResponse) {
                        if (baseResponse.getData() != null) {
                            // The badge total is the sum of six counters. For example, follow 2,
                            // like coin 1, bind 0, system notice 0, system 3 and chat 4 give 10,
                            // which is posted together with the product tips as one
                            // UnreadNewsBean.
                            int totalCount = 0 + baseResponse.getData().getFollowNum()
                                    + baseResponse.getData().getLikeCoinNum()
                                    + baseResponse.getData().getBindNum()
                                    + baseResponse.getData().getSysNoticeNum()
                                    + baseResponse.getData().getSystemNum()
                                    + baseResponse.getData().getChatNum();
                            UnreadNewsBean newsBean = new UnreadNewsBean(totalCount, baseResponse.getData().getProductTips());
                            EventBus.getDefault().post(new ValueHolder<>(EventType.TYPE_NEWS_UNREAD_AND_PRODUCT_RED_TIP, newsBean));
                        }
                    }
                });
    }

    /**
     * 标记能量获取状态已提示
     */
    public void markEnergyStatusShown() {
        RetrofitManager.getInstance().create(UserApi.class)
                .markEnergyStatusShown().compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NotNull BaseResponse response) {
                        // The flag is stored only after the server accepts the mark, so a failed
                        // request leaves the stored value unchanged.
                        SpUtils.getInstance().put("key_show_comment_energy_status", "1");
                    }
                });
    }

    /**
     * 加载能量
     */
    public void loadEnergy(StringCallback callback) {
        RetrofitManager.getInstance().create(UserApi.class)
                .loadEnergy()
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<EnergyBean>>() {
                    @Override
                    public void onSuccess(@NotNull BaseResponse<EnergyBean> response) {
                        if (callback == null) {
                            return;
                        }
                        // A missing body or energy value is reported as "0", so the callback
                        // always receives a non-null string.
                        if (response.getData() == null || response.getData().getEnergy() == null) {
                            callback.onValue("0");
                        } else {
                            callback.onValue(response.getData().getEnergy());
                        }
                    }
                });
    }


    /**
     * 加载增加经验值
     */
    public void loadExperience() {
        RetrofitManager.getInstance().create(UserApi.class)
                .loadExperience()
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<Map<String, String>>>() {
                    @Override
                    public void onSuccess(@NotNull BaseResponse<Map<String, String>> response) {
                        // Nothing is shown when there is no view or the body is empty. The toast
                        // appears only when a score is present and not equal to "0".
                        if (getView() == null || response.getData() == null) {
                            return;
                        }
                        String score = response.getData().get("score");
                        if (score != null && !score.equals("0")) {
                            ToastUtils.showShort("经验值 +" + score);
                        }
                    }
                });
    }

    /**
     * 点赞大动画
     */
    public void showLikeAnimation(FrameLayout container) {
        // A null container is ignored; otherwise the like_big.svga asset is played in it.
        if (container != null) {
            playAnimation(container, "like_big.svga");
        }
    }

    /**
     * Holds the parser shared by every animation this presenter plays; it is set on first use by
     * getSvgaParser.
     */
    public SVGAParser svgaParser;

    /**
     * Uses double-checked locking on the presenter, so concurrent first calls build only one
     * parser. It takes the view's context at that moment, so the first call needs an attached
     * view.
     */
    public final SVGAParser getSvgaParser() {
        if (svgaParser == null) {
            synchronized (this) {
                if (svgaParser == null) {
                    svgaParser = new SVGAParser(getView().getContext());
                }
            }
        }
        return svgaParser;
    }

    public void playAnimation(FrameLayout container, String animationName) {
        // Existing children are removed first, so only the new animation view stays in the
        // container.
        container.removeAllViews();
        playSvga(container, animationName);
    }


    public final void playSvga(FrameLayout container, String animationName) {
        try {
            // The image view is added to the container before decoding and filled once the asset
            // is parsed. It plays one loop, and FillMode.Forward keeps the last frame on screen.
            SVGAImageView view = new SVGAImageView(getView().getContext());
            view.setBackgroundColor(Color.TRANSPARENT);
            view.setLoops(1);
            view.setFillMode(SVGAImageView.FillMode.Forward);
            container.addView(view);

            SVGAParser.ParseCompletion callback = new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NotNull SVGAVideoEntity entity) {
                    Logger.i("加载SVGA成功！！！！！！！！！！！！！！！！");

                    // Playback starts only after the asynchronous decode completes. A decode error
                    // is logged and leaves the empty view in the container.
                    SVGADrawable drawable = new SVGADrawable(entity);
                    view.setImageDrawable(drawable);
                    view.startAnimation();

                    view.setCallback(new SVGACallback() {
                        @Override
                        public void onFinished() {
                            Logger.w("SVGACallback.onFinished(): ");
                        }

                        @Override
                        public void onStep(int i, double v) {

                        }

                        @Override
                        public void onRepeat() {
                            Logger.w("SVGACallback.onRepeat(): ");
                        }
                    });
                }

                @Override
                public void onError() {
                    Logger.w("加载SVGA异常！！！！！！！！！！！！！！！！");
                }
            };
            getSvgaParser().decodeFromAssets(animationName, callback);
        } catch (Exception error) {
            // Errors while building the view or starting the decode are logged instead of thrown.
            Logger.e("加载SVGA异常！！！！！！！！！！！！！！！！", error);
        }
    }

}
