/*
 * Uploads local files to cloud object storage through the COS SDK and publishes videos through
 * TXUGCPublish, offering both RxJava streams and blocking calls. Each file upload first asks
 * QCloudApiRepository for a key holding temporary credentials, region, bucket and target
 * directory. It then builds a fresh CosXmlService and TransferManager from the shared static
 * config builder and emits progress followed by the access URL. Video uploads first fetch a
 * signature and then drive a TXUGCPublish listener. The blocking variants park the caller on a
 * private lock until the SDK result callback fires, and forward progress to an optional Handler as
 * MESSAGE_WHAT_PROGRESS messages.
 */
package com.norberex.common.qcloud;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.common.ClientErrorCode;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.norberex.common.qcloud.video.TXUGCPublish;
import com.norberex.common.qcloud.video.TXUGCPublishTypeDef;
import com.norberex.common.response.BaseResponse;

import app.context.AppContext;
import com.norberex.base.log.Logger;
import com.norberex.base.net.RxSchedulers;
import com.norberex.basecore.util.SpUtils;
import com.norberex.common.observer.BaseObserver;
import app.user.session.UserManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * description 腾讯云上传存储
 */

public class QCloudManager {
    public static final String TAG = "QCloudManager";

    /**
     * Value of Message.what for progress messages sent to a caller's Handler; in both blocking
     * methods arg1 is 0 and obj is an UploadProgress.
     */
    public static final int MESSAGE_WHAT_PROGRESS = 0x1000;

    /**
     * Shared by every instance and every upload: the constructor replaces it, and setRegion,
     * isHttps and each upload's per-key region change it in place, so the last region set stays
     * for later callers.
     */
    public static volatile CosXmlServiceConfig.Builder mCosXmlServiceBuilder;
    public static volatile CosXmlServiceConfig mCosXmlServiceConfig;

    public static CosXmlServiceConfig.Builder getCosXmlServiceBuilder() {
        return mCosXmlServiceBuilder;
    }

    /**
     * Builds the config once from the builder and caches it, so builder changes made after the
     * first call are not reflected here; the upload methods call builder() directly instead.
     */
    public static CosXmlServiceConfig getCosXmlServiceConfig() {
        if (mCosXmlServiceConfig == null) {
            mCosXmlServiceConfig = getCosXmlServiceBuilder().builder();
        }
        return mCosXmlServiceConfig;
    }

    /**
     * Progress object shared by both publishVideo variants: every progress callback mutates and
     * re-emits this same instance, so concurrent publishes write into one object.
     */
    public TXUGCPublishTypeDef.TXPublishResult txPublishResult;

    /**
     * Holder whose INSTANCE is created on first access, which gives lazy singleton creation
     * guarded by JVM class initialization.
     */
    public static class SingleInstance {
        public static final QCloudManager INSTANCE = new QCloudManager();
    }

    public static QCloudManager getInstance() {
        return SingleInstance.INSTANCE;
    }

    /**
     * Resets the static builder to region ap-guangzhou over HTTPS; because the constructor is
     * public, any new instance also resets the builder that the singleton uses.
     */
    public QCloudManager() {
        mCosXmlServiceBuilder = new CosXmlServiceConfig.Builder().
                setRegion("ap-guangzhou").
                isHttps(true);
    }

    public QCloudManager setRegion(String region) {
        mCosXmlServiceBuilder.setRegion(region);
        return this;
    }

    public QCloudManager isHttps(boolean isHttps) {
        mCosXmlServiceBuilder.isHttps(isHttps);
        return this;
    }

    public void uploadPath(String businessType, String filePath) {
        uploadPath(businessType, filePath, null);
    }

    /**
     * Blocks the calling thread until the upload succeeds or fails, so it must not run on the main
     * thread. Returns the object's access URL, or null when the upload fails or the wait is
     * interrupted.
     */
    public String uploadPathSync(RespGetSdkKey key, String filePath, Handler handler) {
        Object syncHelper = new Object();
        final String[] tempUrl = new String[1];
        final boolean[] done = new boolean[1];

        QCredentialProvider credentialProvider = new QCredentialProvider(key.getSecretId(),
                key.getSecretKey(), key.getSessionToken(),
                key.getExpiredTime(), key.getStartTime());
        // Each call builds a new service and transfer manager; the key's region is written into
        // the shared static builder before building.
        CosXmlService cosXmlService = new CosXmlService(AppContext.getAppContext(),
                getCosXmlServiceBuilder().setRegion(key.getRegion()).builder(), credentialProvider);

        TransferConfig transferConfig = new TransferConfig.Builder().build();
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);

        // Keeps only the file name and prefixes the key's directory: "/sdcard/pic/a.jpg" with
        // fileDir "img/" gives "img/a.jpg"; a path without '/' gives lastIndexOf -1, so the whole
        // path is kept.
        String cosPath = filePath.substring(filePath.lastIndexOf("/") + 1);
        cosPath = String.format("%s%s", key.getFileDir(), cosPath);
        COSXMLTask cosxmlTask = transferManager.upload(key.getBucket(), cosPath,
                filePath, "");
        cosxmlTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                // Written before the synchronized block; the waiter reads it only after taking the
                // same lock, which makes the write visible to it.
                tempUrl[0] = result.accessUrl;
                synchronized (syncHelper) {
                    done[0] = true;
                    syncHelper.notify();
                }
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                ToastUtils.showShort(TAG, "上传腾讯存储失败");
                if (clientException != null) {
                    clientException.printStackTrace();
                }
                if (serviceException != null) {
                    serviceException.printStackTrace();
                }
                synchronized (syncHelper) {
                    done[0] = true;
                    syncHelper.notify();
                }
            }
        });
        cosxmlTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long complete, long target) {
                Logger.d(TAG, "上传腾讯OSS进度：progress=" + complete + ", max=" + target);
                // Example: complete 512 of target 2048 logs 25.0%.
                Logger.d(TAG, "上传腾讯OSS进度：percent=" + ((float) complete) / target * 100 + "%");
                if (complete == target) {
                    Logger.d(TAG, "上传腾讯OSS进度：完成！");
                }
                // Messages are delivered on the handler's thread, not on the thread blocked in the
                // wait below.
                if (handler != null) {
                    Message progressMsg = new Message();
                    progressMsg.what = MESSAGE_WHAT_PROGRESS;
                    progressMsg.arg1 = 0;
                    UploadProgress uploadProgress = new UploadProgress();
                    uploadProgress.progress = complete;
                    uploadProgress.max = target;
                    progressMsg.obj = uploadProgress;
                    handler.sendMessage(progressMsg);
                }
            }
        });

        // A result callback that arrives before this wait starts is seen through the done flag.
        synchronized (syncHelper) {
            try {
                // Looping on the flag keeps a spurious wakeup from returning before a result
                // callback has run.
                while (!done[0]) {
                    syncHelper.wait();
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        // Still null after a failure or an interrupt, because only onSuccess assigns it.
        return tempUrl[0];
    }

    /**
     * Fetches a key for businessType, uploads through createBucketObservable and observes on the
     * schedulers from RxSchedulers.applySchedulers. The upload stream emits progress strings
     * before the access URL, and all of them reach the BaseObserver.
     */
    public void uploadPath(String businessType, String filePath, UploadCloudListener listener) {
        QCloudApiRepository.getInstance().reqSDKKey(businessType)
            .map(new Function<BaseResponse<RespGetSdkKey>, RespGetSdkKey>() {
                @Override
                public RespGetSdkKey apply(@NotNull BaseResponse<RespGetSdkKey> respGetSdkKey) {
                    // RxJava 2 does not allow map to return null; it turns that into a
                    // NullPointerException, so a response without data ends in onError instead of
                    // reaching createBucketObservable.
                    if (respGetSdkKey == null || respGetSdkKey.getData() == null) {
                        return null;
                    }
                    return respGetSdkKey.getData();
                }
            })
            .flatMap((Function<RespGetSdkKey, Observable<String>>) key -> createBucketObservable(key, filePath))
            .compose(RxSchedulers.applySchedulers())
            .subscribe(new BaseObserver<String>() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // The listener is optional, and e.getMessage() can be null for exceptions
                    // without a message.
                    if (listener != null) {
                        listener.onFail(e.getMessage());
                    }
                }

                @Override
                public void onSuccess(String url) {
                    if (listener != null) {
                        listener.onSuccess(url);
                    }
                }
            });
    }

    public void uploadFile(String businessType, File file) {
        uploadFile(businessType, file, null);
    }

    public void uploadFile(String businessType, File file, UploadCloudListener listener) {
        uploadPath(businessType, file.getAbsolutePath(), listener);
    }

    /**
     * Same key-then-upload chain as uploadPath, but returned unsubscribed and without schedulers,
     * so the subscriber picks the threads; it emits progress strings, then the URL.
     */
    public Observable<String> uploadSingle(String businessType, String filePath) {
        return QCloudApiRepository.getInstance().reqSDKKey(businessType)
            .map(new Function<BaseResponse<RespGetSdkKey>, RespGetSdkKey>() {
                @Override
                public RespGetSdkKey apply(@NotNull BaseResponse<RespGetSdkKey> respGetSdkKey) {
                    if (respGetSdkKey == null || respGetSdkKey.getData() == null) {
                        return null;
                    }
                    return respGetSdkKey.getData();
                }
            })
            .flatMap((Function<RespGetSdkKey, Observable<String>>) key -> createBucketObservable(key, filePath));

    }

    /**
     * Uploads all paths concurrently; with flatMap the list order follows completion, not the
     * input order, and it holds each upload's last string, its URL, not the progress values.
     */
    public Observable<List<String>> uploadMultiImage(String businessType, List<String> filePaths) {
        // An error in any single upload ends the whole stream with that error and no list; an
        // empty filePaths emits one empty list.
        return Observable.fromIterable(filePaths)
            .flatMap((Function<String, Observable<String>>) s -> uploadSingle(businessType, s).takeLast(1))
            .compose(RxSchedulers.applySchedulers())
            .map(new Function<String, String>() {
                @Override
                public String apply(@NotNull String s) throws Exception {
                    // An empty final string is replaced with the failure text, so the list keeps
                    // one entry per completed upload.
                    if (TextUtils.isEmpty(s)) {
                        return "上传失败，请重试！";
                    } else {
                        return s;
                    }
                }
            })
            .toList()
            .flatMapObservable(new Function<List<String>, ObservableSource<List<String>>>() {
                // Re-wraps the single list from toList as an Observable that emits it once and
                // then completes.
                @Override
                public ObservableSource<List<String>> apply(@NotNull List<String> list) throws Exception {
                    return Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(@NotNull ObservableEmitter<List<String>> emitter) throws Exception {
                            emitter.onNext(list);
                            emitter.onComplete();
                        }
                    });
                }
            });

    }

    /**
     * Optional callback for uploadPath and uploadFile; passing null is allowed, and both calls are
     * skipped.
     */
    public interface UploadCloudListener {
        /**
         * 失败
         */
        void onFail(String errorInfo);

        /**
         * 成功
         */
        void onSuccess(String accessUrl);
    }

    /**
     * Cold Observable: each subscription starts a new upload with its own service, built from the
     * key's credentials and region. It emits the uploaded byte count as text on each progress
     * callback and "已完成" plus the count when complete equals target, then the access URL and
     * completion. A null key yields the failure text and completion without uploading.
     */
    public Observable<String> createBucketObservable(RespGetSdkKey key, String filePath) {
        return Observable.create(emitter -> {
            if (key == null) {
                emitter.onNext("上传失败，请重试！");
                emitter.onComplete();
                return;
            }
            QCredentialProvider credentialProvider = new QCredentialProvider(key.getSecretId(), key.getSecretKey(), key.getSessionToken(), key.getExpiredTime(), key.getStartTime());
            CosXmlService cosXmlService = new CosXmlService(AppContext.getAppContext(), getCosXmlServiceBuilder().setRegion(key.getRegion()).builder(), credentialProvider);
            TransferConfig transferConfig = new TransferConfig.Builder().build();
            TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);
            String cosPath = filePath.substring(filePath.lastIndexOf("/") + 1);
            cosPath = String.format("%s%s", key.getFileDir(), cosPath);
            COSXMLTask cosxmlTask = transferManager.upload(key.getBucket(), cosPath,
                    filePath, "");
            cosxmlTask.setCosXmlProgressListener(new CosXmlProgressListener() {
                @Override
                public void onProgress(long complete, long target) {
                    // Example: 2048 of 2048 emits "已完成2048"; 512 of 2048 emits "512".
                    if (complete == target) {
                        emitter.onNext(String.format("已完成%s", complete));
                    } else {
                        emitter.onNext(String.valueOf(complete));
                    }
                }
            });

            cosxmlTask.setCosXmlResultListener(new CosXmlResultListener() {
                @Override
                public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                    // The URL is the last onNext before completion, which is what
                    // uploadMultiImage's takeLast(1) keeps.
                    emitter.onNext(result.accessUrl);
                    emitter.onComplete();
                }

                @Override
                public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException exception1) {
                    // The toast shows for any client exception whose code differs from
                    // POOR_NETWORK, which includes the internal and IO codes; a failure with only
                    // a service exception shows none.
                    if (exception != null && (exception.errorCode == ClientErrorCode.INTERNAL_ERROR.getCode()
                            || exception.errorCode == ClientErrorCode.IO_ERROR.getCode()
                            || exception.errorCode != ClientErrorCode.POOR_NETWORK.getCode())) {
                        ToastUtils.showShort("上传失败，请重试！");
                    }
                    // onError carries the service exception, or the client exception for
                    // client-side failures; the following onComplete has no effect after an error.
                    emitter.onError(exception1 != null ? exception1 : exception);
                    emitter.onComplete();
                }
            });
        });
    }

    /**
     * 上传视频
     *
     * @param videoPath 视频路径
     * @param coverPath 封面路径
     */
    public Observable<TXUGCPublishTypeDef.TXPublishResult> uploadVideo(String videoPath, String coverPath) {
        // Fetches an upload signature, then publishes; as with file uploads, a response without
        // data becomes an error in map. Emitted items are progress results with retCode -1
        // followed by the final result.
        return QCloudApiRepository.getInstance().reqVideoSign()
            .map(new Function<BaseResponse<RespVideoSign>, RespVideoSign>() {
                @Override
                public RespVideoSign apply(@NotNull BaseResponse<RespVideoSign> respVideoSignBaseResponse) {
                    if (respVideoSignBaseResponse == null || respVideoSignBaseResponse.getData() == null) {
                        return null;
                    }
                    return respVideoSignBaseResponse.getData();
                }
            })
            .flatMap((Function<RespVideoSign, Observable<TXUGCPublishTypeDef.TXPublishResult>>) respVideoSign -> publishVideo(respVideoSign.getSignature(), videoPath, coverPath));
    }

    /**
     * Creates one publisher per subscription for the current user's uid; the stream ends only
     * through onPublishComplete, since nothing here calls onError.
     */
    private Observable<TXUGCPublishTypeDef.TXPublishResult> publishVideo(String signature, String videoPath, String coverPath) {
        return Observable.create(new ObservableOnSubscribe<TXUGCPublishTypeDef.TXPublishResult>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<TXUGCPublishTypeDef.TXPublishResult> emitter) throws Exception {
                TXUGCPublish videoPublish = new TXUGCPublish(AppContext.getAppContext(), UserManager.getInstance().getUid());
                videoPublish.setListener(new TXUGCPublishTypeDef.ITXVideoPublishListener() {
                    @Override
                    public void onPublishProgress(long uploadBytes, long totalBytes) {
                        // Example: 3 of 4 bytes gives 75; totalBytes 0 gives NaN or Infinity,
                        // which the int cast turns into 0 or Integer.MAX_VALUE.
                        int process = (int) ((float) uploadBytes / totalBytes * 100);
                        if (txPublishResult == null) {
                            txPublishResult = new TXUGCPublishTypeDef.TXPublishResult();
                        }
                        // retCode -1 marks an in-progress item so subscribers can tell it apart
                        // from the completion result.
                        txPublishResult.retCode = -1;
                        txPublishResult.uploadPercent = process;
                        emitter.onNext(txPublishResult);
                    }

                    @Override
                    public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult txPublishResult) {
                        emitter.onNext(txPublishResult);
                        emitter.onComplete();
                    }
                });

                TXUGCPublishTypeDef.TXPublishParam txPublishParam = new TXUGCPublishTypeDef.TXPublishParam();
                txPublishParam.signature = signature;
                txPublishParam.videoPath = videoPath;
                // The cover path is set only when non-empty; otherwise TXPublishParam's default
                // stays.
                if (!TextUtils.isEmpty(coverPath)) {
                    txPublishParam.coverPath = coverPath;
                }

                videoPublish.publishVideo(txPublishParam);
            }
        });
    }

    /**
     * 使用给定的发布器上传视频
     *
     * @param videoPublish 视频发布器
     * @param signature    上传签名
     * @param videoPath    视频路径
     * @param coverPath    封面路径
     */
    public Observable<TXUGCPublishTypeDef.TXPublishResult> publishVideo(TXUGCPublish videoPublish, String signature, String videoPath, String coverPath) {
        // Works like the private variant but drives a publisher supplied by the caller, who keeps
        // it; setListener replaces any listener already on it.
        return Observable.create(new ObservableOnSubscribe<TXUGCPublishTypeDef.TXPublishResult>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<TXUGCPublishTypeDef.TXPublishResult> emitter) throws Exception {
                videoPublish.setListener(new TXUGCPublishTypeDef.ITXVideoPublishListener() {
                    @Override
                    public void onPublishProgress(long uploadBytes, long totalBytes) {
                        // Same percent calculation and shared-field mutation as the private
                        // variant.
                        int process = (int) ((float) uploadBytes / totalBytes * 100);
                        if (txPublishResult == null) {
                            txPublishResult = new TXUGCPublishTypeDef.TXPublishResult();
                        }
                        txPublishResult.retCode = -1;
                        txPublishResult.uploadPercent = process;
                        emitter.onNext(txPublishResult);
                    }

                    @Override
                    public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult txPublishResult) {
                        emitter.onNext(txPublishResult);
                        emitter.onComplete();
                    }
                });

                TXUGCPublishTypeDef.TXPublishParam txPublishParam = new TXUGCPublishTypeDef.TXPublishParam();
                txPublishParam.signature = signature;
                txPublishParam.videoPath = videoPath;
                if (!TextUtils.isEmpty(coverPath)) {
                    txPublishParam.coverPath = coverPath;
                }

                videoPublish.publishVideo(txPublishParam);
            }
        });
    }

    /**
     * 上传视频同步方式
     *
     * @param signature 上传签名
     * @param videoPath 视频路径
     * @param coverPath 封面路径
     * @param handler   messageHandler
     */
    public TXUGCPublishTypeDef.TXPublishResult publishVideoSync(String signature, String videoPath, String coverPath, Handler handler) {
        // Blocks until onPublishComplete, so it must run off the main thread. The uid comes from
        // "user_uid" in SpUtils, empty when absent, not from UserManager. After an interrupt it
        // returns the result with default fields unless completion had already arrived.
        final Object syncHelper = new Object();
        final TXUGCPublishTypeDef.TXPublishResult tempPublishResult = new TXUGCPublishTypeDef.TXPublishResult();
        final boolean[] published = new boolean[1];
        TXUGCPublish videoPublish = new TXUGCPublish(AppContext.getAppContext(), SpUtils.getInstance().getString("user_uid", ""));
        videoPublish.setListener(new TXUGCPublishTypeDef.ITXVideoPublishListener() {
            @Override
            public void onPublishProgress(long progress, long max) {
                Logger.d(TAG, "上传腾讯OSS进度：progress=" + progress + ", max=" + max);
                Logger.d(TAG, "上传腾讯OSS进度：percent=" + ((float) progress) / max * 100 + "%");
                if (progress == max) {
                    Logger.d(TAG, "上传腾讯OSS进度：完成！");
                }
                if (handler != null) {
                    Message progressMsg = new Message();
                    progressMsg.what = MESSAGE_WHAT_PROGRESS;
                    progressMsg.arg1 = 0;
                    UploadProgress uploadProgress = new UploadProgress();
                    uploadProgress.progress = progress;
                    uploadProgress.max = max;
                    progressMsg.obj = uploadProgress;
                    handler.sendMessage(progressMsg);
                }
            }

            @Override
            public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
                Logger.d(TAG, "上传腾讯OSS进度：onPublishComplete");
                // Fields are copied into the preallocated object because the returned variable is
                // final and was captured by the listener before completion.
                tempPublishResult.retCode = result.retCode;
                tempPublishResult.descMsg = result.descMsg;
                tempPublishResult.videoId = result.videoId;
                tempPublishResult.videoURL = result.videoURL;
                tempPublishResult.coverURL = result.coverURL;
                synchronized (syncHelper) {
                    published[0] = true;
                    syncHelper.notify();
                }
            }
        });
        TXUGCPublishTypeDef.TXPublishParam txPublishParam = new TXUGCPublishTypeDef.TXPublishParam();
        txPublishParam.signature = signature;
        txPublishParam.videoPath = videoPath;
        if (!TextUtils.isEmpty(coverPath)) {
            txPublishParam.coverPath = coverPath;
        }
        videoPublish.publishVideo(txPublishParam);

        // Publishing starts before this wait, so a completion arriving first is seen through the
        // published flag.
        synchronized (syncHelper) {
            try {
                while (!published[0]) {
                    syncHelper.wait();
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return tempPublishResult;
    }

    /**
     * Payload of a progress message: bytes sent so far and total bytes, both taken from one SDK
     * progress callback.
     */
    public static class UploadProgress {
        public long progress;
        public long max;
    }
}
