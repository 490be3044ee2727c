/*
 * Handles reporting content: it loads the list of report reasons, submits a report through one of
 * two endpoints, and can upload local images first. uploadImagesAndReport collects each image's
 * upload path and uploads them all through QCloudManager. It then joins the returned URLs into the
 * pics parameter and calls submitReport or submitReportForm, depending on type. On a non-null
 * response both submit paths show a success toast and pass the response to onReportSubmitted. On a
 * transport error they toast the throwable's message.
 */
package com.norberex.home.content.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.qcloud.QCloudManager;
import com.norberex.common.response.BaseResponse;
import com.norberex.home.content.resp.ReportBean;

import app.mvp.base.BasePresenter2;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import com.norberex.common.observer.BaseObserver;
import app.api.ApiService;
import app.api.AppApi;
import forward.contract.ReportView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WorkReportPresenter extends BasePresenter<ReportView> implements BasePresenter2 {
    /**
     * The reasons list is passed on even when its data is null; only a null response is skipped.
     */
    public void loadReportTypes() {
        AppApi.getInstance().getReportList()
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<List<ReportBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<ReportBean>> response) {
                        if (response != null) {
                            getView().onReportReasonsLoaded(response.getData());
                        }
                    }
                });
    }

    /**
     * Sends params unchanged through publishReport; this is the path chosen when type is 1.
     */
    public void submitReport(HashMap<String, Object> params) {
        AppApi.getInstance().publishReport(params)
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {

                        if (response != null) {
                            ToastUtils.showShort("举报成功");
                            // onReportSubmitted is the callback invoked on success, after the success
                            // toast.
                            getView().onReportSubmitted(response);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        ToastUtils.showShort(t.getMessage());
                    }
                });
    }
    /**
     * Sends the same params through ApiService.reportChatting on the shared schedulers; this path
     * is chosen for any type other than 1.
     */
    public void submitReportForm(HashMap<String, Object> params) {
        RetrofitManager.getInstance().create(ApiService.class)
                .reportChatting(params)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {

                        if (response != null) {
                            ToastUtils.showShort("举报成功");
                            getView().onReportSubmitted(response);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        ToastUtils.showShort(t.getMessage());
                    }
                });
    }

    // Uploads the images, then submits the report with their URLs joined by commas
    public void uploadImagesAndReport(final HashMap<String, Object> params, List<LocalMedia> imageList, int type) {
        List<String> imgPath = new ArrayList<>();
        // A single null entry anywhere in the list stops the whole call before any upload, even
        // when earlier entries were valid. An empty list still reaches the upload call, with no
        // paths.
        for (LocalMedia localMedia : imageList) {
            if (localMedia != null) {
                imgPath.add(localMedia.getUploadPath());
            } else {
                return;
            }
        }
        QCloudManager.getInstance().uploadMultiImage("7", imgPath)
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(List<String> onSuccessImageUrl) {

                        StringBuffer sb = new StringBuffer();
                        // Example: URLs a, b and c become "a,b,c", and an empty result gives an
                        // empty buffer.
                        for (int i = 0; i < onSuccessImageUrl.size(); i++) {
                            if (i == 0) {
                                sb.append(onSuccessImageUrl.get(i));
                            } else {
                                sb.append(",");
                                sb.append(onSuccessImageUrl.get(i));
                            }
                        }
                        // The StringBuffer itself, not a String, is stored under pics, so the
                        // params map holds a mutable object.
                        params.put("pics", sb);
                        // Type 1 goes to publishReport through submitReport; every other value
                        // goes to reportChatting through submitReportForm.
                        if (type==1){
                            submitReport(params);

                        }else {
                            submitReportForm(params);

                        }

                    }


                });

    }

}
