/*
 * Loads feedback categories and submits feedback, optionally after uploading images.
 * uploadImagesAndSubmit uploads the local images through QCloudManager and writes the returned
 * URLs into the caller's parameter map. It then calls submitFeedback, which reports success to the
 * view and with a toast.
 */
package com.norberex.my.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.qcloud.QCloudManager;
import com.norberex.common.response.BaseResponse;
import com.norberex.my.bean.FeedBackBean;

import app.mvp.base.BasePresenter2;
import com.norberex.base.net.RxSchedulers;
import com.norberex.common.observer.BaseObserver;
import app.my.api.MyRepository;
import my.contract.FeedBackView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyFeedbackPresenter extends BasePresenter<FeedBackView> implements BasePresenter2 {
    public void loadFeedbackTypes() {
        MyRepository.getInstance().getFeedbackCategories()
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<List<FeedBackBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<FeedBackBean>> response) {
                        if (response != null && response.getData() != null) {
                            getView().showFeedBacks(response.getData());
                        }
                    }
                });
    }

    public void submitFeedback(Map<String, Object> params) {
        MyRepository.getInstance().saveFeedback(params)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (response != null) {
                            // The view is told before the toast is shown; only a non-null response
                            // gets this far.
                            getView().onFeedbackSubmitted();
                            ToastUtils.showShort("提交成功");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // super runs first, then the exception message is toasted; onFail is not
                        // overridden here.
                        ToastUtils.showShort(e.getMessage());
                    }
                });
    }

    /**
     * Points to the map last given to uploadImagesAndSubmit; the upload callback reads it from
     * here.
     */
    public Map<String, Object> feedbackParams;

    public void uploadImagesAndSubmit(List<LocalMedia> localMedias, Map<String, Object> params) {
        feedbackParams = params;
        List<String> imgs = new ArrayList<>();
        for (LocalMedia localMedia : localMedias) {
            // A null entry ends the whole method: nothing is uploaded and no feedback is sent,
            // even for images already collected.
            if (localMedia == null) return;
            imgs.add(localMedia.getUploadPath());
        }

        //上传图片
        QCloudManager.getInstance().uploadMultiImage("7", imgs)
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(List<String> response) {
                        StringBuffer stringBuffer = new StringBuffer();
                        // Joins the URLs with commas, for example [u1, u2, u3] gives u1,u2,u3; an
                        // empty list gives an empty buffer.
                        for (int i = 0; i < response.size(); i++) {
                            if (i == 0) {
                                stringBuffer.append(response.get(i));
                            } else {
                                stringBuffer.append(",").append(response.get(i));
                            }
                        }

                        // feedbackParams is the caller's own map, so pics is added to it in place
                        // before it is submitted.
                        feedbackParams.put("pics", stringBuffer);
                        submitFeedback(feedbackParams);
                    }
                });
    }
}
