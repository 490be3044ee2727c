/*
 * Presenter for a live room that sends network requests and hands each outcome to the attached
 * LiveView. The requests cover the gift list, works detail, live status, user home info, comment
 * publishing, energy refresh, paged comments with gift orders, and gift sending. Every request is
 * wrapped with bindLifecycle(), so its subscription follows the presenter's lifecycle binding, and
 * results arrive through BaseObserver's onSuccess and onFail. Most callbacks check getView() for
 * null because a reply can arrive after the view is gone. Most also catch exceptions, so a failure
 * while updating the view is logged rather than thrown. The class keeps no request state of its
 * own, so the methods can be called in any order.
 */
package com.norberex.live.presenter;

import com.norberex.base.log.Logger;
import app.mvp.base.BasePresenter2;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import app.comment.api.CommentApi;
import com.norberex.common.observer.BaseObserver;
import live.api.LiveRepository;
import live.view.LiveView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norberex.basebean.CommentLiveBean;
import com.norberex.basebean.GiftVo;
import com.norberex.basebean.LiveCommentBean;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;
import com.norberex.constant.app.HttpCode;
import com.norberex.live.bean.GiftListDto;
import com.norberex.home.content.resp.LiveBean;
import com.norberex.live.bean.RefreshEnergyDto;
import com.norberex.live.bean.UserHomeInfoBean;
import com.norberex.live.bean.WorksDetailBean2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Gets getView() and bindLifecycle() from BasePresenter and also implements BasePresenter2 for the
 * same LiveView type; it declares no fields.
 */
public class LivePresenter extends BasePresenter<LiveView> implements BasePresenter2<LiveView> {

    /**
     * Always answers the view with showGiftList. It passes the data on success, and null when the
     * response or its data is null or the request fails, so the view can treat null as nothing to
     * show.
     */
    public void fetchGiftList() {
        LiveRepository.getInstance()
                .getGiftList()
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<GiftListDto>>() {
                    @Override
                    public void onSuccess(BaseResponse<GiftListDto> value) {
                        try {
                            if (value != null && value.getData() != null) {
                                if (getView() != null) {
                                    getView().showGiftList(value.getData());
                                }
                            } else {
                                if (getView() != null) {
                                    getView().showGiftList(null);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail(BaseResponse errorResponse) {
                        try {
                            if (getView() != null) {
                                getView().showGiftList(null);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * Only worksID is sent with the request. isLogin is carried through unchanged to
     * showWorksDetail, so the view renders for the login state captured when the request was made.
     */
    public void loadWorksDetail(boolean isLogin, int worksID) {
        LiveRepository.getInstance().getWorksDetail(worksID)
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<WorksDetailBean2>>() {
                    @Override
                    public void onSuccess(BaseResponse<WorksDetailBean2> value) {
                        try {
                            if (value.getData() != null) {
                                getView().showWorksDetail(isLogin, value.getData());
                            } else {
                                // A reply with null data goes to showResponse as a whole, the same
                                // place failures go, so the view can read the status and message
                                // itself.
                                getView().showResponse(value);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail(BaseResponse errorResponse) {
                        try {
                            getView().showResponse(errorResponse);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Passes the whole BaseResponse to showLiveStatus rather than unwrapping the LiveBean, so the
     * view decides how to read the status, message and data.
     */
    public void queryLiveStatus(String liveId, String type) {
        LiveRepository.getInstance()
                .getLiveStatus(liveId, type)
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<LiveBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<LiveBean> bean) {
                        try {
                            getView().showLiveStatus(bean);
                        } catch (Throwable e) {
                            Logger.e("查询直播状态接口回调异常！", e);
                        }
                    }

                    @Override
                    public void onFail(BaseResponse errorResponse) {
                        try {
                            // The tag "getLiveStatus" lets a shared showError tell which request
                            // failed; a null error response gives an empty message.
                            getView().showError(errorResponse == null ? "" : errorResponse.getMsg(), "getLiveStatus");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 加载用户信息
     */
    public void loadUserHomeInfo(String uid) {
        LiveRepository.getInstance()
                .getUserHomeInfo(uid)
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<UserHomeInfoBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<UserHomeInfoBean> value) {
                        // As with the gift list, both a missing payload and a failed request reach
                        // the view as showUserHomeInfo(null).
                        if (value != null && value.getData() != null) {
                            if (getView() != null) {
                                getView().showUserHomeInfo(value.getData());
                            }
                        } else {
                            if (getView() != null) {
                                getView().showUserHomeInfo(null);
                            }
                        }
                    }

                    @Override
                    public void onFail(BaseResponse errorResponse) {
                        if (getView() != null) {
                            getView().showUserHomeInfo(null);
                        }
                    }
                });

    }


    /**
     * isOfficial and nickname are forwarded as given. On success the view gets the caller's own
     * nickname, liveId and content back with the server's comment id, so it can show the new
     * comment without reloading.
     */
    public void publishLiveComment(String nickname, String liveId, String content, int isOfficial) {
        LiveRepository.getInstance()
                .publishLive(nickname, liveId, content, isOfficial)
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<JsonElement>>() {
                    @Override
                    public void onSuccess(BaseResponse<JsonElement> response) {
                        try {
                            // Success needs a non-null response whose status equals
                            // HttpCode.CODE_HTTP_SUCCESS; a delivered response with any other
                            // status takes the else branch.
                            if (response != null && HttpCode.CODE_HTTP_SUCCESS == response.getStatus()) {
                                // The data must be a JSON object with an "id" field. Otherwise the
                                // cast or getAsInt throws, the exception is only logged below, and
                                // the view receives no result for this publish.
                                JsonObject jsonObject = (JsonObject) response.getData();
                                int commentId = jsonObject.get("id").getAsInt();
                                if (getView() != null) {
                                    getView().showPublishCommentResult(true, null, nickname, liveId, content, commentId);
                                }
                            } else {
                                if (getView() != null) {
                                    // On a non-success status the view gets false with the server
                                    // message, or an empty string when the response is null, and
                                    // null for every echoed field.
                                    getView().showPublishCommentResult(false, response == null ? "" : response.getMsg(), null, null, null, null);
                                }
                            }
                        } catch (Throwable e) {
                            Logger.e("直播间发布评论接口回调异常！", e);
                        }
                    }

                    @Override
                    public void onFail(BaseResponse errorResponse) {
                        try {
                            if (getView() != null) {
                                // Request failures go to showError tagged "publishLive" instead of
                                // showPublishCommentResult, so the view sees a rejected comment
                                // and a failed request through different callbacks.
                                getView().showError(errorResponse != null ? errorResponse.getMsg() : "", "publishLive");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 1.刷新用户能量
     */
    public void refreshEnergy() {
        // Passes only the energy field of the reply to updateEnergy. A null response, null data or
        // a failed request leaves the view untouched.
        LiveRepository.getInstance()
                .refreshEnergy()
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<RefreshEnergyDto>>() {
                    @Override
                    public void onSuccess(BaseResponse<RefreshEnergyDto> response) {
                        try {
                            if (response != null && response.getData() != null) {
                                if (getView() != null) {
                                    getView().updateEnergy(response.getData().energy);
                                }
                            } else {
                                if (getView() != null) {

                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail(BaseResponse errorResponse) {
                        try {
                            if (getView() != null) {

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 2.加载评论详情
     */
    public void loadLiveComments(int liveId, int lastCommentId, int lastGiftOrderId) {
        // Every value is sent as a string. For example, liveId 12 with both cursors 0 becomes
        // {id=12, lastCommentId=0, last_gift_order_id=0, is_live=1}.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(liveId));
        map.put("lastCommentId", String.valueOf(lastCommentId));
        map.put("last_gift_order_id", String.valueOf(lastGiftOrderId));
        map.put("is_live", "1"); //1为直播间评论

        // This request builds CommentApi straight from RetrofitManager rather than going through
        // LiveRepository, and it adds RxSchedulers.applySchedulers() itself for threading.
        RetrofitManager.getInstance().create(CommentApi.class)
                .getLiveCommentDetail(map)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<LiveCommentBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<LiveCommentBean> result) {
                        try {
                            if (result != null && result.getData() != null) {
                                String popularVal = result.getData().heat;
                                String shareNum = result.getData().shareNum;
                                List<CommentLiveBean> lists = result.getData().list;
                                List<GiftVo> giftOrderLists = result.getData().gift_order_list;
                                if (getView() != null) {
                                    // lastCommentId and lastGiftOrderId are echoed back unchanged
                                    // so the view can match the reply to the cursors it asked
                                    // with. The presenter stores no cursor, so the caller must
                                    // pass the latest ids on every call.
                                    getView().showLiveDetail(popularVal, shareNum, lists, giftOrderLists, lastCommentId, lastGiftOrderId);
                                }
                            } else {
                                if (getView() != null) {
                                    // Empty data and failure both call showError with an empty
                                    // message and tag, so the view cannot tell the two apart.
                                    getView().showError("", "");
                                }
                            }

                        } catch (Exception e) {
                            Logger.e("requestLiveCommentsList error", e);
                        }
                    }

                    @Override
                    public void onFail(BaseResponse errorResponse) {
                        try {
                            if (getView() != null) {
                                getView().showError("", "");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                });
    }


    /**
     * 3.提交送礼物
     */
    public void submitLiveReward(String liveRoomId, int giftId, int giftCount, int anchorId, String uidTime) {
        // uidTime is sent with the gift and echoed back in both result paths, which lets the view
        // match a result to the send that caused it.
        LiveRepository.getInstance()
                .sendGift(liveRoomId, giftId, giftCount, anchorId, uidTime)
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<JsonElement>>() {
                    @Override
                    public void onSuccess(BaseResponse<JsonElement> response) {
                        try {
                            if (getView() != null) {
                                // Success is reported for every onSuccess call without inspecting
                                // the response body or status.
                                getView().showSendGiftResult(true, giftId, giftCount, uidTime);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail(BaseResponse errorResponse) {
                        try {
                            // A failure is reported only when the error response carries status
                            // HttpCode.CODE_HTTP_FAIL. Any other failure status, or a null
                            // errorResponse, produces no callback at all.
                            if (errorResponse != null && HttpCode.CODE_HTTP_FAIL == errorResponse.getStatus() && getView() != null) {
                                getView().showSendGiftResult(false, giftId, giftCount, uidTime);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
