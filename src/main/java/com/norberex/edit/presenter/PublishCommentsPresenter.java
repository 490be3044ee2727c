/*
 * Calls the review (评测) endpoints of CommentsApi. Two static calls submit or change a review and
 * report through callback interfaces, while the instance methods load data and edit product labels
 * for an attached ReviewView. loadReviewInfo, addLabel and deleteProductEffect run through
 * RxSchedulers and the presenter lifecycle, and every instance method checks getView() before each
 * view call. loadReviewDetail chains two or three requests with Observable.concat and collects
 * their responses in a shared array until every needed part is present.
 */
package com.norberex.edit.presenter;

import androidx.annotation.NonNull;

import com.google.gson.JsonElement;
import com.norberex.review.bean.ReviewDetailBean;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;
import com.norberex.edit.R;
import com.norberex.edit.bean.resp.RespGroupColumn;
import com.norberex.edit.dto.PublishCommentsModifyRespDto;
import com.norberex.edit.dto.PublishCommentsRespDto;
import com.norberex.edit.dto.ReviewInfoRespDto;
import com.norberex.edit.vo.ProductLabelBean;

import app.mvp.base.BasePresenter2;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import com.norberex.common.observer.BaseObserver;
import com.norberex.constant.app.HttpCode;
import edit.publish.api.CommentsApi;
import edit.contract.ReviewView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

/**
 * Presenter for the review (评测) page: loads review info, product details and labels, and deletes
 * labels.
 */
public class PublishCommentsPresenter extends BasePresenter<ReviewView> implements BasePresenter2 {

    /**
     * Receives the created review on success, or null together with a message from the server or a
     * local fallback text.
     */
    public interface PublishCallback {
        void onPublishResult(PublishCommentsRespDto dto, String msg);
    }

    /**
     * Follows the same contract as PublishCallback, but for an edited review.
     */
    public interface ModifyCallback {
        void onModifyResult(PublishCommentsModifyRespDto dto, String msg); //修改评测
    }

    /**
     * 提交评测
     */
    public static void publishComment(Map<String, Object> params, final PublishCallback cb) {
        // Subscribes without any scheduler setup or lifecycle binding, so the callback runs on
        // whichever thread the request emits on and is not tied to a view. cb may be null, in
        // which case the result is dropped.
        RetrofitManager.getInstance().create(CommentsApi.class)
                .submitComparison(params)
                .subscribe(new BaseObserver<BaseResponse<PublishCommentsRespDto>>() {
                    @Override
                    public void onSuccess(BaseResponse<PublishCommentsRespDto> commentsRespDtoBaseResponse) {
                        if (cb != null) {
                            // A null response gives null data with a fixed failure text. Only
                            // CODE_HTTP_SUCCESS passes the data through; any other status passes
                            // null with the server message.
                            if (commentsRespDtoBaseResponse == null)
                                cb.onPublishResult(null, "发布失败，请稍后重试。");
                            else if (commentsRespDtoBaseResponse.getStatus() == HttpCode.CODE_HTTP_SUCCESS) {
                                cb.onPublishResult(commentsRespDtoBaseResponse.getData(), commentsRespDtoBaseResponse.getMsg());
                            } else
                                cb.onPublishResult(null, commentsRespDtoBaseResponse.getMsg());
                        }

                    }

                    @Override
                    public void onFail(BaseResponse baseResponse) {
                        if (cb != null) {
                            // A failed request also reports null data, using the failure
                            // response's message.
                            cb.onPublishResult(null, baseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * 修改评测
     */
    public static void modifyComment(Map<String, Object> params, final ModifyCallback cb) {
        // Mirrors publishComment for the modify endpoint, with the same null, success and failure
        // branches and the same lack of scheduler or lifecycle setup.
        RetrofitManager.getInstance().create(CommentsApi.class)
                .modifyComparison(params)
                .subscribe(new BaseObserver<BaseResponse<PublishCommentsModifyRespDto>>() {
                    @Override
                    public void onSuccess(BaseResponse<PublishCommentsModifyRespDto> commentsRespDtoBaseResponse) {
                        if (cb != null) {
                            if (commentsRespDtoBaseResponse == null) {
                                cb.onModifyResult(null, "修改失败，请稍后重试。");
                            } else if (commentsRespDtoBaseResponse.getStatus() == HttpCode.CODE_HTTP_SUCCESS)
                                cb.onModifyResult(commentsRespDtoBaseResponse.getData(), commentsRespDtoBaseResponse.getMsg());
                            else
                                cb.onModifyResult(null, commentsRespDtoBaseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onFail(BaseResponse baseResponse) {
                        if (cb != null) {
                            cb.onModifyResult(null, baseResponse.getMsg());
                        }
                    }
                });
    }

    // 页面加载
    public void loadReviewInfo(String activityId, String productId, int groupId, int type) {
        // The view receives null both when the call fails and when the response carries no data,
        // so showReviewDetail must accept null.
        RetrofitManager.getInstance().create(CommentsApi.class)
                .reviewInfo(activityId, productId, groupId, type)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<ReviewInfoRespDto>>() {
                    @Override
                    public void onSuccess(BaseResponse<ReviewInfoRespDto> reviewInfoRespDtoBaseResponse) {
                        if (getView() != null) {
                            if (reviewInfoRespDtoBaseResponse != null && reviewInfoRespDtoBaseResponse.getData() != null)
                                getView().showReviewDetail(reviewInfoRespDtoBaseResponse.getData());
                            else
                                getView().showReviewDetail(null);
                        }
                    }

                    @Override
                    public void onFail(BaseResponse baseResponse) {
                        if (getView() != null)
                            getView().showReviewDetail(null);
                    }
                });
    }

    public void loadReviewDetail(String activityId, String productId, int columnId, int type, int detailId) {
        // Slot 0 holds the review info, slot 1 the column list and slot 2 the review detail. The
        // array is created for each call and captured by the observer, so it gathers the responses
        // of this one chain only.
        final Object[] results = new Object[3];
        Observable reviewObservable = RetrofitManager.getInstance().create(CommentsApi.class).reviewInfo(activityId, productId, columnId, type);//评测活动信息
        Observable groupColumnObservable = RetrofitManager.getInstance().create(CommentsApi.class).groupColumn(columnId, 3);//评测栏目信息
        Observable productObservable = RetrofitManager.getInstance().create(CommentsApi.class).comparisonDetail(detailId);
        Observable observable;
        // 没有栏目时不请求分组栏目
        if (columnId == 0) {
            // concat subscribes to each request only after the previous one completes, so the
            // review info arrives before the product detail, which the is_have copy below relies
            // on. An error ends the chain, and the later requests are not made.
            observable = Observable.concat(reviewObservable, productObservable);
        } else {
            observable = Observable.concat(reviewObservable, groupColumnObservable, productObservable);
        }
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> responseBaseResponse) {
                        if (responseBaseResponse != null && responseBaseResponse.getData() != null) {
                            // Responses are matched by data type rather than by position, so the
                            // same code serves both the two-request chain and the three-request
                            // chain.
                            if (responseBaseResponse.getData() instanceof ReviewInfoRespDto) {
                                results[0] = responseBaseResponse.getData();
                            } else if (responseBaseResponse.getData() instanceof RespGroupColumn) {
                                results[1] = ((RespGroupColumn) responseBaseResponse.getData()).getColumn();
                            } else if (responseBaseResponse.getData() instanceof ReviewDetailBean) {
                                results[2] = responseBaseResponse.getData();
                                // Copies is_have from the review info onto the detail as text; for
                                // example, 1 becomes "1".
                                if (results[0] != null) {
                                    int is_have = ((ReviewInfoRespDto) results[0]).is_have;
                                    ((ReviewDetailBean) results[2]).setIs_have(String.valueOf(is_have));
                                }
                            }
                        }
                        if (getView() != null) {
                            // The view is updated only once every part this chain requests is set.
                            // With columnId 0 the column slot stays empty and the view gets null
                            // for the column list. With columnId 5 the call fires when the product
                            // detail, which is last in the chain, fills slot 2.
                            if (columnId == 0) {
                                if (results[0] != null && results[2] != null) {
                                    getView().showReviewInfo((ReviewInfoRespDto) results[0], null, (ReviewDetailBean) results[2]);
                                }
                            } else {
                                if (results[0] != null && results[1] != null && results[2] != null) {
                                    getView().showReviewInfo((ReviewInfoRespDto) results[0], (List) results[1], (ReviewDetailBean) results[2]);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(BaseResponse baseResponse) {
                        boolean isNetError;
                        // A network error shows the shared check-network string, while any other
                        // failure shows the server message. In both cases the status goes to the
                        // view as text in the second argument.
                        if (baseResponse.getStatus() == HttpCode.CODE_HTTP_UNKNOW_HOST) { // 503 视为网络错误
                            isNetError = true;
                        } else {
                            isNetError = false;
                        }
                        if (getView() != null) {
                            if (isNetError) {
                                getView().showError(getView().getContext().getString(R.string.common_check_net), baseResponse.getStatus() + "");
                            } else {
                                getView().showError(baseResponse.getMsg(), baseResponse.getStatus() + "");
                            }
                        }
                    }
                });
    }

    /**
     * 添加标签
     */
    public void addLabel(String content, String productId) {
        // showProductLabel gets true and the new label only for CODE_HTTP_SUCCESS. A null
        // response, any other status or a failed request gives false, a message and no label.
        RetrofitManager.getInstance().create(CommentsApi.class)
                .addEffect(content, productId)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<ProductLabelBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<ProductLabelBean> commentsRespDtoBaseResponse) {
                        if (getView() != null) {
                            if (commentsRespDtoBaseResponse == null)
                                getView().showProductLabel(false, "添加失败，请稍后重试。", null);
                            else if (commentsRespDtoBaseResponse.getStatus() == HttpCode.CODE_HTTP_SUCCESS) {
                                getView().showProductLabel(true, commentsRespDtoBaseResponse.getMsg(), commentsRespDtoBaseResponse.getData());
                            } else
                                getView().showProductLabel(false, commentsRespDtoBaseResponse.getMsg(), null);
                        }
                    }

                    @Override
                    public void onFail(BaseResponse baseResponse) {
                        if (getView() != null) {
                            getView().showProductLabel(false, baseResponse.getMsg(), null);
                        }
                    }
                });
    }

    /**
     * 删除标签
     */
    public void deleteProductEffect(@NonNull String id, @NonNull String productId) {
        // Success is reported only for CODE_HTTP_SUCCESS. The response body is read as a raw
        // JsonElement and is not passed on to the view.
        RetrofitManager.getInstance().create(CommentsApi.class)
                .deleteEffect(id, productId)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<JsonElement>>() {
                    @Override
                    public void onSuccess(BaseResponse<JsonElement> commentsRespDtoBaseResponse) {
                        if (getView() != null) {
                            // id is passed back in every branch so the view knows which label
                            // the result is for.
                            if (commentsRespDtoBaseResponse == null)
                                getView().showReviewResult(false, "删除失败，请稍后重试。", id);
                            else if (commentsRespDtoBaseResponse.getStatus() == HttpCode.CODE_HTTP_SUCCESS) {
                                getView().showReviewResult(true, commentsRespDtoBaseResponse.getMsg(), id);
                            } else
                                getView().showReviewResult(false, commentsRespDtoBaseResponse.getMsg(), id);
                        }
                    }

                    @Override
                    public void onFail(BaseResponse baseResponse) {
                        if (getView() != null) {
                            getView().showReviewResult(false, baseResponse.getMsg(), id);
                        }
                    }
                });
    }
}
