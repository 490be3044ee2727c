/*
 * Loads the detail of one image or video post and sends follow, praise and delete requests for it,
 * passing each result to the bound view. Each request goes through HomeApiRepository on RxJava,
 * delivers its result on the main thread and is bound to the view's lifecycle so it is dropped
 * once the screen is destroyed. The last detail that loaded successfully is kept in a field so
 * other code can read it through getDynamicDetail. After a praise that earns any reward, a toast
 * is built whose reward numbers are coloured by a small span helper.
 */
package com.norberex.home.details.dynamic.imageandvideo;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.alibaba.android.arouter.launcher.ARouter;
import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.norberex.basebean.AirdropBean;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.basecore.core.ApplicationContext;
import com.norberex.basecore.retrofit.BaseTransformer;
import com.norberex.basecore.util.toast.ToastUtils;
import com.norberex.common.bean.ZanBean;
import com.norberex.common.observer.BaseObserver;
import com.norberex.common.response.BaseResponse;
import com.norberex.common.service.ICircleService;
import com.norberex.home.R;
import com.norberex.home.api.HomeApiRepository;
import com.norberex.home.bean.DynamicDetailBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class DynamicImageAndVideoPresenter extends BasePresenter<DynamicImageAndVideoContacts.IView> implements DynamicImageAndVideoContacts.IPresenter {

    /**
     * Written only by a successful detail load, so it stays null until the first requestDetail
     * succeeds and keeps the newest data after later reloads.
     */
    private DynamicDetailBean dynamicDetailBean;

    /**
     * Builds the query from cid and adds from and follow_uid only when they are non-null, so a
     * null argument leaves that key out instead of sending an empty value.
     */
    @Override
    public void requestDetail(String cid, String from, String followUid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("cid", cid);
        if (from != null) {
            map.put("from", from);
        }
        if (followUid != null) {
            map.put("follow_uid", followUid);
        }

        HomeApiRepository.getInstance().getDynamicDetailsImageAndText(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getView().getLifeCycleSubject(), ActivityEvent.DESTROY))
                .compose(BaseTransformer.switchSchedulers())
                .subscribe(new BaseObserver<BaseResponse<DynamicDetailBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<DynamicDetailBean> baseResponse) {
                        // The view is told first and the bean is cached after; a null response or
                        // null data leaves both the screen and the cached bean as they were.
                        if (getView() != null && baseResponse != null && baseResponse.getData() != null) {
                            getView().showDetail(baseResponse.getData());
                            dynamicDetailBean = baseResponse.getData();
                        }
                    }

                    @Override
                    public void onFail(BaseResponse baseResponse) {
                        super.onFail(baseResponse);
                        ToastUtils.showDebug(baseResponse.getMsg());
                        // The numeric status is turned into text with + "" because showError takes
                        // both arguments as strings.
                        getView().showError(baseResponse.getMsg(), baseResponse.getStatus() + "");
                    }
                });

    }

    /**
     * The constant 3 is passed to the repository as given; showFollow then receives the requested
     * is_follow value, not a value read from the response, so the screen shows the state that was
     * asked for once the server answers with any non-null data.
     */
    @Override
    public void requestFollow(int uid, int is_follow) {

        HomeApiRepository.getInstance().getUserIsFollow(uid, 3, is_follow)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getView().getLifeCycleSubject(), ActivityEvent.DESTROY))
                .compose(BaseTransformer.switchSchedulers())
                .subscribe(new BaseObserver<BaseResponse<Map<String, String>>>() {
                    @Override
                    public void onSuccess(BaseResponse<Map<String, String>> baseResponse) {
                        if (getView() != null && baseResponse != null && baseResponse.getData() != null) {
                            getView().showFollow(is_follow);
                        }
                    }

                    @Override
                    public void onFail(BaseResponse baseResponse) {
                        super.onFail(baseResponse);
                        ToastUtils.show(baseResponse.getMsg());
                    }
                });
    }

    /**
     * content_id must be a decimal integer string, because Integer.parseInt throws
     * NumberFormatException before any request is made.
     */
    @Override
    public void requestPraise(String content_id, int isPraise) {
        HomeApiRepository.getInstance().getPraise(isPraise, Integer.parseInt(content_id))
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getView().getLifeCycleSubject(), ActivityEvent.DESTROY))
                .compose(BaseTransformer.switchSchedulers())
                .subscribe(new BaseObserver<BaseResponse<ZanBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<ZanBean> baseResponse) {

                        if (getView() != null && baseResponse != null && baseResponse.getData() != null) {
                            getView().showPraise(baseResponse.getData(), content_id, isPraise);

                            // The reward toast appears only when at least one of score, prise
                            // score or energy is positive; a praise that earns nothing updates the
                            // view silently.
                            if (baseResponse.getData().getScore() > 0 || baseResponse.getData().getPrise_score() > 0 ||
                                    baseResponse.getData().getEnergy() > 0) {
                                //Toast
                                ToastUtils.show(showText(baseResponse.getData().getScore(),
                                        baseResponse.getData().getPrise_score(),
                                        baseResponse.getData().getEnergy(),
                                        baseResponse.getData().getEnergy_desc()));
                            }
                        }
                    }

                    @Override
                    public void onFail(BaseResponse baseResponse) {
                        super.onFail(baseResponse);
                        ToastUtils.show(baseResponse.getMsg());
                    }

                    // Called by BaseObserver with the airdrop data; the circle module's service is
                    // looked up by its ARouter path only when the airdrop score is non-zero.
                    @Override
                    public void showAirDrop(AirdropBean airdropBean) {
                        super.showAirDrop(airdropBean);
                        if (airdropBean.getAir_socre() != 0) {
                            ICircleService iCircleService = (ICircleService) ARouter.getInstance().build("/circle/circleServiceImpl").navigation(getContext());
                            iCircleService.showAirdrop(getView().getContext(), airdropBean);
                        }
                    }
                });
    }

    /**
     * Like requestPraise, content_id is parsed as an integer first, and the view is told only when
     * a non-null response arrives.
     */
    @Override
    public void requestDelete(String content_id) {
        HomeApiRepository.getInstance().getDeleteDynamic(Integer.parseInt(content_id))
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getView().getLifeCycleSubject(), ActivityEvent.DESTROY))
                .compose(BaseTransformer.switchSchedulers())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {

                        if (getView() != null && baseResponse != null) {
                            getView().showDelete();
                        }
                    }
                });
    }

    @Override
    public DynamicDetailBean getDynamicDetail() {
        return dynamicDetailBean;
    }

    /**
     * Starts from the fixed success label and appends one part for each positive reward; the
     * energy part also adds a line break and energy_desc. With score 5, prise_score 0 and energy
     * 3, the text is the label, then " 经验 +5", then " 能量 +3", a line break and energy_desc, and
     * the highlights passed on are "5", "0" and "3".
     */
    private SpannableStringBuilder showText(int score, int prise_score, int energy, String energy_desc) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("点赞成功");
        if (score > 0) {
            stringBuilder.append(" 经验 +").append(score);
        }
        if (prise_score > 0) {
            stringBuilder.append(" 中选值 +").append(prise_score);
        }
        if (energy > 0) {
            stringBuilder.append(" ").append("能量 +").append(energy).append("\n").append(energy_desc);
        }
        return getForegroundColorSpan(stringBuilder.toString(), String.valueOf(score), String.valueOf(prise_score), String.valueOf(energy));
    }

    /**
     * Colours each highlight value together with the character before it, which is the "+" written
     * by showText. Values equal to "0" are skipped because showText writes no part for a zero
     * reward.
     */
    private SpannableStringBuilder getForegroundColorSpan(String result, String... highlights) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(result);
        int searchIndex = 0;
        for (String highlight : highlights) {
            if (!TextUtils.equals(highlight, "0")) {
                // searchIndex moves past each match, so a later value is searched for only after
                // the earlier one. For "5" then "3", the "3" is looked for only after the position
                // of the "5".
                int start = result.indexOf(highlight, searchIndex);
                // start - 1 widens the span one character to the left so the "+" shares the colour
                // c11; EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge uncoloured.
                builder.setSpan(new ForegroundColorSpan(ApplicationContext.getColor(R.color.c11)), start - 1, start + highlight.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                searchIndex = start + 1;
            }
        }
        return builder;
    }

}
