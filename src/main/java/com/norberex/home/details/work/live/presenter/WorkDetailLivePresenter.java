/*
 * Requests a work's detail, a live status and a comment post through HomeApiRepository, and routes
 * each outcome to the bound view. Each chain is tied to the view's lifecycle subject, so it ends
 * on the named activity event: STOP for the two reads and DESTROY for posting. Callbacks wrap
 * their view calls in try/catch, so an exception in the view is logged or printed and does not
 * escape the observer. getView() is dereferenced while each chain is built, so a view must be
 * attached before any method is called.
 */
package com.norberex.home.details.work.live.presenter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.basecore.log.LogHelper;
import com.norberex.common.observer.BaseObserver;
import com.norberex.common.response.BaseResponse;
import com.norberex.constant.app.HttpCode;
import com.norberex.home.api.HomeApiRepository;
import com.norberex.home.content.resp.LiveBean;
import com.norberex.live.bean.WorksDetailBean2;
import com.norberex.home.details.work.live.contacts.WorkDetailLiveContacts;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WorkDetailLivePresenter extends BasePresenter<WorkDetailLiveContacts.IView> implements WorkDetailLiveContacts.IPresenter {

    @Override
    public void getLiveDetail(final boolean isRefresh, int cid) {
        // No subscribeOn or observeOn is set here, so callbacks run on whatever threads the
        // observable from getWorksDetail uses. The binding ends at STOP.
        HomeApiRepository.getInstance()
                .getWorksDetail(cid)
                .compose(RxLifecycle.bindUntilEvent(getView().getLifeCycleSubject(), ActivityEvent.STOP))
                .subscribe(new BaseObserver<BaseResponse<WorksDetailBean2>>() {
                    @Override
                    public void onSuccess(BaseResponse<WorksDetailBean2> baseResponse) {
                        try {
                            // A successful response with null data is treated as a failure and
                            // passed to showFailLiveDetail with the response itself.
                            if (baseResponse.getData() != null) {
                                getView().showSuccessLiveDetail(isRefresh, baseResponse.getData());
                            } else {
                                getView().showFailLiveDetail(baseResponse);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }

                    @Override
                    public void onFail(BaseResponse baseResponse) {
                        try {
                            // The base failure handling runs first, and only then is the view
                            // told.
                            super.onFail(baseResponse);
                            getView().showFailLiveDetail(baseResponse);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            // Errors go only to the base handling; unlike onFail, the view gets no
                            // callback here.
                            super.onError(e);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void getLiveStatus(String contentId, String isNeedPullVideoUrl) {
        // The request runs on the io scheduler and its callbacks are delivered on the Android main
        // thread; the binding ends at STOP.
        HomeApiRepository.getInstance()
                .getLiveStatus(contentId, isNeedPullVideoUrl)
                .compose(RxLifecycle.bindUntilEvent(getView().getLifeCycleSubject(), ActivityEvent.STOP))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<LiveBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<LiveBean> response) {
                        try {
                            // The whole response, status and message included, goes to the view to
                            // interpret; a throw from the view is logged, not rethrown.
                            getView().getLiveStatus(response);
                        } catch (Throwable e) {
                            LogHelper.e("\u67e5\u8be2\u76f4\u64ad\u72b6\u6001\u63a5\u53e3\u56de\u8c03\u5f02\u5e38\uff01", e);
                        }
                    }

                    @Override
                    public void onFail(BaseResponse response) {
                        try {
                            super.onFail(response);
                            // A null response yields an empty message, and the second argument
                            // tags the error with the request name.
                            getView().showError(response == null ? "":response.getMsg(), "getLiveStatus");
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            super.onError(e);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void publishLive(String nickname, String cid, String content) {
        // Here the lifecycle binding comes after observeOn and lasts until DESTROY, so a post's
        // result still arrives while the activity is only stopped.
        HomeApiRepository.getInstance().publishLive(nickname,cid,content)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getView().getLifeCycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseResponse<JsonElement>>() {
                    @Override
                    public void onSuccess(BaseResponse<JsonElement> response) {
                        try {
                            // A call that reaches onSuccess is still checked against
                            // HttpCode.CODE_HTTP_SUCCESS. Any other status, or a null response, is
                            // reported as a failure carrying the server message or "".
                            if (response==null || HttpCode.CODE_HTTP_SUCCESS!=response.getStatus()) {
                                getView().publishLiveResult(false,response==null ?"": response.getMsg(),null,null,null,null);
                                return;
                            }
                            // The data must be a JSON object with an integer "id". If the key is
                            // missing or has the wrong type, the exception is caught and logged
                            // below, and the view receives no result.
                            Integer id =((JsonObject)response.getData()).get("id").getAsInt();
                            getView().publishLiveResult(true,null,nickname,cid,content,id);
                        } catch (Throwable e) {
                            LogHelper.e("\u76f4\u64ad\u95f4\u53d1\u5e03\u8bc4\u8bba\u63a5\u53e3\u56de\u8c03\u5f02\u5e38\uff01", e);
                        }
                    }

                    @Override
                    public void onFail(BaseResponse response) {
                        try {
                            super.onFail(response);
                            // A null response gives an empty message; the tag names this request.
                            getView().showError(response != null ? response.getMsg() : "", "publishLive");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            super.onError(e);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
    }

}
