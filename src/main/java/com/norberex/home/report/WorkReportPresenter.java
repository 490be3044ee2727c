/*
 * Drives the report screen. It fetches report categories, and it submits a report in two stages.
 * First the picked media are turned into local file paths and uploaded through QCloudManager. Then
 * the returned URLs are joined into the "pics" entry of the caller's map, and the map goes to one
 * of two report endpoints, chosen by type. Each request is tied to the view's lifecycle subject,
 * so the subscription ends on the bound activity event.
 */
package com.norberex.home.report;

import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;
import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.basecore.util.toast.ToastUtils;
import com.norberex.common.observer.BaseObserver;
import com.norberex.common.qcloud.QCloudManager;
import com.norberex.common.response.BaseResponse;
import com.norberex.home.api.HomeApiRepository;
import com.norberex.home.api.HomeApiService;
import com.norberex.home.content.resp.ReportBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WorkReportPresenter extends BasePresenter<WorkReportContacts.IView> implements WorkReportContacts.IPresenter {
    @Override

    public void getReportList() {
        // The subscription is tied to the view's DESTROY event, so a reply that arrives after
        // destruction is dropped.
        HomeApiRepository.getInstance().getReportList()
                .compose(RxLifecycle.bindUntilEvent(getView().getLifeCycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseResponse<List<ReportBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<ReportBean>> listBaseResponse) {
                        // Only a null response is filtered out; the data inside it is handed to
                        // the view as it is.
                        if (listBaseResponse != null) {
                            getView().showReportList(listBaseResponse.getData());
                        }
                    }
                });
    }

    @Override
    public void submitReport(final HashMap<String, Object> map, List<LocalMedia> medias, final int type) {
        // Holds one path per media item, in selection order. Upload results are later joined in
        // whatever order they come back.
        List<String> pathList = new ArrayList<>();
        for (LocalMedia media : medias) {
            if (media == null || TextUtils.isEmpty(media.getPath())) {
                // A null item or one with an empty path ends the whole method, so nothing is
                // uploaded or submitted.
                return;
            }
            String path;
            // Picks the file that matches the last edit. Cut but not compressed uses the cut path.
            // Compressed, with or without a cut, uses the compress path, since the second
            // condition reduces to isCompressed. Otherwise the original path is used.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
                if (path.contains("content://")) {
                    path = media.getAndroidQToPath();
                }
            }
            pathList.add(path);
        }

        QCloudManager.getInstance().uploadMultiImage("7", pathList).subscribe(new BaseObserver<List<String>>() {
            @Override
            public void onSuccess(List<String> urls) {
                // Joins the URLs with commas, for example [a, b, c] gives "a,b,c". An empty list
                // gives an empty buffer.
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < urls.size(); i++) {
                    if (i == 0) {
                        sb.append(urls.get(i));
                    } else {
                        sb.append(",");
                        sb.append(urls.get(i));
                    }
                }
                // Stores the StringBuffer object itself, not a String, under "pics" in the
                // caller's map.
                map.put("pics", sb);
                // Type 1 goes to the works endpoint, and any other type to the chat-report
                // endpoint.
                if (type == 1) {
                    submit(map);
                } else {
                    submitNews(map);
                }
            }
        });
    }

    /**
     * Sends the report on the io scheduler and delivers the reply on the main thread. It stops
     * listening when the view reaches STOP.
     */
    public void submit(HashMap<String, Object> map) {
        //作品类型
        HomeApiRepository.getInstance().getReport(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getView().getLifeCycleSubject(), ActivityEvent.STOP))
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        if (baseResponse != null) {
                            ToastUtils.show("举报成功");
                            // A non-null response shows a success toast and then tells the view,
                            // which closes the screen.
                            getView().reportSuccess(baseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The base observer's handling runs first, then the error's message is
                        // shown as a toast.
                        ToastUtils.show(e.getMessage());
                    }
                });
    }

    /**
     * Sends the map to the chat-report endpoint through a freshly created HomeApiService. The
     * threading and STOP binding are the same as in submit.
     */
    public void submitNews(HashMap<String, Object> map) {
        //动态类型
        RetrofitManager.getInstance().create(HomeApiService.class).reportChat(map)
                .compose(RxLifecycle.bindUntilEvent(getView().getLifeCycleSubject(), ActivityEvent.STOP))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        if (baseResponse != null) {
                            ToastUtils.show("举报成功");
                            getView().reportSuccess(baseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.show(e.getMessage());
                    }
                });
    }
}
