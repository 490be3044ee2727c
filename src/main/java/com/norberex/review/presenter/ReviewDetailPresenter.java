/*
 * Fetches a review's detail, follows or unfollows its author and sends a praise request, each as
 * an RxJava chain whose results reach the bound view on the main thread. requestDetail caches the
 * returned detail and the first entry of its product list in fields that getReviewDetail and
 * getRespProducts expose later. Those getters therefore return null until a detail response with
 * data arrives or setReviewDetail is called. When a praise earns any positive reward, showText
 * builds the toast text and getForegroundColorSpan colors each reward number inside it.
 */
package com.norberex.review.presenter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.alibaba.android.arouter.launcher.ARouter;
import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.norberex.basebean.AirdropBean;
import com.norberex.basebean.RespProducts;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.basecore.core.ApplicationContext;
import com.norberex.basecore.retrofit.BaseTransformer;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.basecore.util.toast.ToastUtils;
import com.norberex.common.bean.ZanBean;
import com.norberex.common.observer.BaseObserver;
import com.norberex.common.response.BaseResponse;
import com.norberex.common.service.ICircleService;
import com.norberex.constant.app.HttpCode;
import com.norberex.review.R;
import com.norberex.review.api.ReviewService;
import com.norberex.review.bean.ReviewDetailBean;
import com.norberex.review.contact.ReviewDetailContact;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class ReviewDetailPresenter extends BasePresenter<ReviewDetailContact.IView> implements ReviewDetailContact.IPresenter {
    private ReviewDetailBean reviewDetail; //测评详情数据
    /**
     * Holds only the first product of the detail's list, and keeps its earlier value when a later
     * response brings a null or empty list.
     */
    private RespProducts respProducts; //预置的商品数据

    public ReviewDetailPresenter() {
    }

    @Override
    public void requestDetail(int reviewId) {
        // Bound until the view's STOP event, so a response that arrives after the screen stops is
        // not delivered to the view.
        RetrofitManager.getInstance()
                .create(ReviewService.class)
                .getReviewDetail(reviewId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(RxLifecycle.bindUntilEvent(getView().getLifeCycleSubject(), ActivityEvent.STOP))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<ReviewDetailBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<ReviewDetailBean> response) {
                        if (getView() != null && response != null && response.getData() != null) {
                            getView().showDetail(response.getData());
                            // Cached after showDetail runs, so anything inside showDetail that
                            // reads getReviewDetail still sees the earlier value.
                            reviewDetail = response.getData();
                            if (response.getData().getProduct_list() != null && response.getData().getProduct_list().size() > 0) {
                                respProducts = response.getData().getProduct_list().get(0);
                            }
                        }
                    }

                    @Override
                    public void onFail(BaseResponse response) {
                        super.onFail(response);
                        // Unknown-host and timeout statuses get the no-network screen; every other
                        // failure passes its message and its status, turned into a string, to
                        // showError.
                        if (response.getStatus() == HttpCode.CODE_HTTP_UNKNOW_HOST || response.getStatus() == HttpCode.CODE_HTTP_TIME_OUT) {
                            getView().showNotNetwork();
                        } else {
                            getView().showError(response.getMsg(), response.getStatus() + "");
                        }
                    }
                });
    }


    @Override
    public void requestFollow(int authorId, int isFlowFlag) {
        // Unlike requestDetail this chain is bound until DESTROY. On success the view gets the
        // requested isFlowFlag back rather than a value from the response, whose data only has to
        // be non-null.
        RetrofitManager.getInstance()
                .create(ReviewService.class)
                .getUserIsFollow(authorId, 3, isFlowFlag)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getView().getLifeCycleSubject(), ActivityEvent.DESTROY))
                .compose(BaseTransformer.switchSchedulers())
                .subscribe(new BaseObserver<BaseResponse<Map<String, String>>>() {
                    @Override
                    public void onSuccess(BaseResponse<Map<String, String>> genericsBaseResponse) {
                        if (getView() != null && genericsBaseResponse != null && genericsBaseResponse.getData() != null) {
                            getView().showFollow(isFlowFlag);
                        }
                    }

                    @Override
                    public void onFail(BaseResponse response) {
                        super.onFail(response);
                        ToastUtils.show(response.getMsg());
                    }
                });
    }

    @Override
    public void requestPraise(String id, final int type) {
        // id must parse as an int: a null or non-numeric id makes Integer.parseInt throw
        // NumberFormatException before any request is built.
        RetrofitManager.getInstance()
                .create(ReviewService.class)
                .getPraise(type, Integer.parseInt(id))
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getView().getLifeCycleSubject(), ActivityEvent.DESTROY))
                .compose(BaseTransformer.switchSchedulers())
                .subscribe(new BaseObserver<BaseResponse<ZanBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<ZanBean> genericsBaseResponse) {
                        if (getView() != null && genericsBaseResponse != null && genericsBaseResponse.getData() != null) {
                            getView().showPraise(genericsBaseResponse.getData(), id, type);
                            // The toast appears only when at least one of score, prise_score or
                            // energy is positive; with 0, 0 and 0 the view is updated but nothing
                            // is toasted.
                            if (genericsBaseResponse.getData().getScore() > 0
                                    || genericsBaseResponse.getData().getPrise_score() > 0
                                    || genericsBaseResponse.getData().getEnergy() > 0) {
                                ToastUtils.show(showText(genericsBaseResponse.getData().getScore(),
                                        genericsBaseResponse.getData().getPrise_score(),
                                        genericsBaseResponse.getData().getEnergy(),
                                        genericsBaseResponse.getData().getEnergy_desc()));
                            }
                        }
                    }

                    @Override
                    public void onFail(BaseResponse response) {
                        super.onFail(response);
                        ToastUtils.show(response.getMsg());
                    }

                    @Override
                    public void showAirDrop(AirdropBean airdropBean) {
                        super.showAirDrop(airdropBean);
                        // A nonzero air score looks up the circle service by its route and hands
                        // the airdrop to it for display in the view's context.
                        if (airdropBean.getAir_socre() != 0) {
                            ICircleService iCircleService = (ICircleService) ARouter.getInstance().build("/circle/circleServiceImpl").navigation(ReviewDetailPresenter.this.getContext());
                            iCircleService.showAirdrop(getView().getContext(), airdropBean);
                        }
                    }
                });
    }

    /**
     * 获取测评详情
     */
    public ReviewDetailBean getReviewDetail() {
        return reviewDetail;
    }

    /**
     * 获取预置商品数据
     */
    public RespProducts getRespProducts() {
        return respProducts;
    }

    /**
     * 设置测评详情数据
     */
    public void setReviewDetail(ReviewDetailBean reviewDetail) {
        this.reviewDetail = reviewDetail;
    }

    /**
     * 显示点赞的经验中选值能量等信息
     */
    private SpannableStringBuilder showText(int empirical, int price, int energy, String energyDesc) {
        StringBuilder builder = new StringBuilder();
        builder.append("点赞成功");
        // Each reward is appended only when positive, e.g. empirical 5, price 0, energy 2 gives
        // "点赞成功 经验 +5 能量 +2" followed by a newline and energyDesc.
        if (empirical > 0) {
            builder.append(" 经验 +").append(empirical);
        }
        if (price > 0) {
            builder.append(" 中选值 +").append(price);
        }
        if (energy > 0) {
            builder.append(" 能量 +").append(energy).append("\n").append(energyDesc);
        }
        // The numbers are passed in the same order they appear in the text, so the forward search
        // in getForegroundColorSpan meets them one after another.
        return getForegroundColorSpan(builder.toString(), String.valueOf(empirical), String.valueOf(price), String.valueOf(energy));
    }

    /**
     * 显示点赞的经验中选值能量等颜色
     */
    private SpannableStringBuilder getForegroundColorSpan(String sources, String... keywords) {
        SpannableStringBuilder style = new SpannableStringBuilder();
        style.append(sources);
        int start = 0; //匹配到的关键词位置
        for (String keyword : keywords) {
            // Keywords equal to "0" are skipped, since showText appends nothing for a zero reward.
            if (!TextUtils.equals(keyword, "0")) {
                // Searches from the previous match. The span runs from one character before the
                // match, the "+", to the match's end. For "点赞成功 经验 +5 能量 +2", "5" is at 9, so
                // indices 8 to 10 cover "+5"; start becomes 10, "2" is then found at 15, and 14 to
                // 16 cover "+2".
                start = sources.indexOf(keyword, start);
                style.setSpan(new ForegroundColorSpan(ApplicationContext.getColor(R.color.c11)),
                        start - 1, start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                //记录下一个开始检索的位置
                start += 1;
            }
        }
        return style;
    }

}
