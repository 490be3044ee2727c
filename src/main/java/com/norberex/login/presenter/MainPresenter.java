/*
 * Coordinates the home screen: a throttled prompt to enable notifications, loading of bubble,
 * window and recommended-activity content for the PopupCallback view, upload of the push
 * registration id, and updates of two downloadable resource packages. Both package flows run in
 * the same order. A version check compares the server's version and MD5 with values cached in
 * SpUtils, stores the new MD5 and starts the zip download. A background thread then checks the
 * file's MD5 against that stored value before unzipping, and only a successful unzip saves the new
 * version code. Content requests are bound to the lifecycle owner until ON_STOP; the update and
 * push-id requests are not.
 */
package com.norberex.login.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.JsonElement;
import com.norberex.basebean.RecommendActBean;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.view.dialog.TwoOptionDialog;
import com.norberex.common.response.BaseResponse;
import com.norberex.login.bean.H5Bean;
import com.norberex.login.bean.RespBubbleBean;
import com.norberex.login.bean.RespLevelIcon;
import com.norberex.login.bean.RespWindowBean;

import app.context.AppContext;
import com.norberex.base.log.Logger;
import app.mvp.base.BasePresenter2;
import app.core.base.network.DownloadManager;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import com.blankj.utilcode.util.FileUtils;
import app.base.util.RxLifecycleUtils;
import app.util.ScreenUtils;
import com.norberex.basecore.util.SpUtils;
import app.util.TimeUtils;
import app.core.common.file.zip.UnzipCallback;
import app.core.common.file.zip.ZipUtils;
import com.norberex.common.observer.BaseObserver;
import app.common.util.JsonUtils;
import app.common.util.NotificationUtils;
import login.api.LoginRepository;
import login.api.LoginService;
import app.login.callback.PopupCallback;

import org.jetbrains.annotations.NotNull;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public class MainPresenter extends BasePresenter<PopupCallback> implements BasePresenter2 {

    /**
     * 保存H5的版本号
     */
    private int h5VersionCode;

    /**
     * 首页弹出通知授权弹窗
     * @param activity 主页
     */
    public void showNotificationDialog(Activity activity) {
        //1. 未开启 && 非第一次进应用 弹窗
        if (!NotificationUtils.isNotificationEnabled(activity)) {
            //非第一次进应用
            boolean isFirst = SpUtils.getInstance().getBoolean("key_preferences_login_first_open", true);
            // isFirst defaults to true, so the dialog is skipped until that preference has been
            // stored as false.
            if (!isFirst) {
                //2.系统开关
                String flag = SpUtils.getInstance().getString("key_preferences_home_notification", "0");
                //3.弹窗间隔时间
                String intervalString = SpUtils.getInstance().getString("key_preferences_home_notification_time", "0");
                //4. 校验是否需要弹窗 系统设置的开关为开启 && 超过设定间隔时间
                if (!TextUtils.equals("0", flag)) {
                    // The stored interval is in seconds: "86400" becomes 86,400,000 ms. A value
                    // that is not a whole number makes parseLong throw NumberFormatException.
                    long interval = Long.parseLong(intervalString) * 1000;
                    long curTime = TimeUtils.currentTimeMillis();
                    //上次显示时间
                    long lastTime = SpUtils.getInstance().getLong("key_home_notification_dialog_show", 0);
                    // lastTime defaults to 0, so the first check passes. With an interval of 0,
                    // the dialog appears on every call while notifications stay off.
                    if (curTime - lastTime >= interval) {
                        TwoOptionDialog dialog = new TwoOptionDialog(activity);
                        // The supplied listener dismisses the dialog and opens the system
                        // notification settings for this activity.
                        dialog.showInfoWithTip("第一时间获取你关注的动态和试用等精彩活动", null, "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                                NotificationUtils.openNotificationSetting(activity);
                            }
                        }, "去设置", "开启推送通知");
                        // The show time is saved as soon as the dialog is displayed, whatever the
                        // user then picks, which restarts the interval.
                        SpUtils.getInstance().put("key_home_notification_dialog_show", curTime);
                    }
                }
            }
        }
    }

    /**
     * Downloads to the file name H5.zip and does nothing on start or on failure. The MD5 it checks
     * later comes from key_h5_md5_file, which checkH5Update writes before calling this.
     */
    public final void downloadH5Zip(String url) {
        DownloadManager.getInstance().download(url, "H5.zip", new DownloadManager.DownloadCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onProgress(int progress) {
                Logger.d("TAG_H5", "download----下载中 " + progress);
            }

            @Override
            public void onFinish(String path) throws Exception {
                Logger.d("TAG_H5", "download----下载完成 " + path);
                final String zipPath = path;
                //解压缩
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        //1.删除旧的文件
                        Logger.d("TAG_H5", "删除旧文件 " + FileUtils.getSize(ZipUtils.h5Dir));
                        // Hashing and unzipping run on a new thread started from the download
                        // callback. An empty stored MD5 or a mismatch stops here, so nothing is
                        // unzipped and the version code is not updated.
                        if (!matchesMd5(zipPath, SpUtils.getInstance().getString("key_h5_md5_file", ""))) {
                            Logger.d("TAG_H5", "md5校验失败 " + zipPath);
                            return;
                        }
                        //2.解压缩
                        ZipUtils.unzip(zipPath, new UnzipCallback() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onProgress(int progress) {

                            }

                            @Override
                            public void onUnzipFinish(boolean success) {
                                Logger.d("TAG_H5", "download----解压缩完成 " + ZipUtils.h5Dir);
                                // Only success records the version. After a failed unzip, a later
                                // checkH5Update still sees a server version above the cached one
                                // and downloads again.
                                if (success) {
                                    SpUtils.getInstance().put("key_H5_version_code", h5VersionCode);
                                }
                            }
                        });
                    }
                }).start();
            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    /**
     * Follows the same flow as downloadH5Zip for the level icons. Here the file is saved as
     * level.zip, unzipped into ZipUtils.levelDir and checked against key_level_md5_file. The
     * version code is a string passed in by checkLevelIconUpdate rather than a field.
     */
    private void downloadLevelIcon(String url, final String versionCode) {
        DownloadManager.getInstance().download(url, "level.zip", new DownloadManager.DownloadCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onFinish(String path) throws Exception {
                Logger.d("TAG_LEVEL", "level icon download finish !");
                final String zipPath = path;
                //解压缩
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        //1.删除旧的文件
                        Logger.d("TAG_LEVEL", "删除旧文件 " + FileUtils.getSize(ZipUtils.levelDir));
                        // An empty stored MD5 or any mismatch ends the thread before unzipping.
                        if (!matchesMd5(zipPath, SpUtils.getInstance().getString("key_level_md5_file", ""))) {
                            Logger.d("TAG_LEVEL", "md5校验失败 " + zipPath);
                            return;
                        }
                        //2.解压缩
                        ZipUtils.unzip(zipPath, ZipUtils.levelDir, new UnzipCallback() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onProgress(int progress) {

                            }

                            @Override
                            public void onUnzipFinish(boolean success) {
                                Logger.d("TAG_LEVEL", "download----解压缩完成 " + ZipUtils.levelDir);
                                if (success) {
                                    // Because the version is saved only here, an interrupted
                                    // update is retried on the next check, since the cached code
                                    // still differs from the server's.
                                    SpUtils.getInstance().put("key_level_version_code", versionCode);
                                }
                            }
                        });
                    }
                }).start();
            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    /**
     * The path from checkH5Update into downloadH5Zip.
     */
    private void startH5Download(String url) {
        downloadH5Zip(url);
    }

    /**
     * Hashes the file in 8192-byte chunks and compares the lowercase hex digest with expected,
     * trimmed and ignoring case. An empty expected value, a missing file or any other exception
     * gives false.
     */
    private static boolean matchesMd5(String path, String expected) {
        if (TextUtils.isEmpty(expected)) {
            return false;
        }
        try (InputStream in = new FileInputStream(path)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                // Masking with 0xff turns a negative byte into the range 0 to 255 before
                // formatting. Byte -6 becomes 250 and prints as fa, and 10 prints as 0a, so every
                // byte gives exactly two digits.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString().equalsIgnoreCase(expected.trim());
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Binding to ON_STOP disposes the request when the owner stops, so no result reaches the view
     * after that.
     */
    public void loadBubble() {
        RetrofitManager.getInstance().create(LoginService.class)
                .getBubbleMessage()
                .compose(RxSchedulers.applySchedulers())
                .as(RxLifecycleUtils.bindLifecycle(getLifecycleOwner(), Lifecycle.Event.ON_STOP))
                .subscribe(new BaseObserver<BaseResponse<JsonElement>>() {
                    @Override
                    public void onSuccess(BaseResponse<JsonElement> t) {
                        if (getView() != null && t != null && t.getData() != null) {
                            JsonElement jsonElement = t.getData();
                            if (jsonElement != null && !jsonElement.isJsonNull()) {
                                // Null JSON, non-object data and an empty object {} are dropped
                                // silently. Only a non-empty object is parsed into RespBubbleBean
                                // and handed to the view.
                                if (jsonElement.isJsonObject() && !TextUtils.equals(jsonElement.toString(), "{}")) {
                                    RespBubbleBean respBubbleBean = JsonUtils.fromJson(t.getData().toString(), RespBubbleBean.class);
                                    getView().onBubbleLoaded(respBubbleBean);
                                }
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 检查H5模板是否有新版本
     */
    public void checkH5Update() {
        //请求H5版本号文件，这里请求完成后会去下载文件
        LoginRepository.getInstance().fetchEditorVersion()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<H5Bean>>() {
                    @Override
                    public void onSuccess(@NotNull BaseResponse<H5Bean> t) {
                        if (t.getData() != null) {
                            // Only an enableUpdate value of 1 allows any update; any other value
                            // ends the check.
                            if (t.getData().enableUpdate == 1) {
                                boolean isExist = FileUtils.isFileExists(ZipUtils.h5Dir);
                                Logger.d("TAG_H5", "H5模板是否存在：" + isExist);
                                H5Bean h5Bean = t.getData();
                                // Defaults of 0 and an empty string stand for nothing cached yet.
                                int cacheVersion = SpUtils.getInstance().getInt("key_H5_version_code", 0);
                                String cacheMd5 = SpUtils.getInstance().getString("key_h5_md5_file", "");
                                Logger.d("TAG_H5", "缓存的H5模板 version_code=" + cacheVersion);
                                Logger.d("TAG_H5", "最新的H5模板 version_code=" + h5Bean.version_code);
                                Logger.d("TAG_H5", "md5_file =" + h5Bean.md5_file);
                                //服务端返回版本号小于等于本地存储版本号 && 本地文件存在 && md5相同
                                if (isExist && h5Bean.version_code <= cacheVersion && TextUtils.equals(cacheMd5, h5Bean.md5_file)) {
                                    // The update is skipped only when all three conditions hold:
                                    // the directory exists, the server version is not above the
                                    // cached one, and the MD5 equals the cached MD5. For example,
                                    // cached 4 and server 5 goes on to the app-version check even
                                    // if the files exist.
                                    Logger.d("TAG_H5", "不更新H5模板");
                                } else {
                                    String appVersionName = ScreenUtils.getAppVersionName();
                                    Logger.d("TAG_H5", "当前 appVersionName=" + appVersionName);
                                    Logger.d("TAG_H5", "资源包支持的最低 appVersionName=" + h5Bean.android_app_version);
                                    // Proceeds only when compareVersions returns zero or more for
                                    // the installed version name against the package's
                                    // android_app_version.
                                    if (ScreenUtils.compareVersions(appVersionName, h5Bean.android_app_version) >= 0) {
                                        Logger.d("TAG_H5", "允许更新H5模板");
                                        //更新模板
                                        h5VersionCode = h5Bean.version_code;
                                        // The MD5 is stored before the download starts because the
                                        // download thread verifies against this stored value.
                                        // h5VersionCode is set just before for the unzip callback.
                                        SpUtils.getInstance().put("key_h5_md5_file", h5Bean.md5_file);
                                        startH5Download(h5Bean.url);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(BaseResponse t) {
                        // Failure is passed only to the base observer; nothing is retried here.
                        super.onFail(t);
                    }
                });
    }

    //上报极光devicesID
    public void reportRegistrationId() {
        // When JPush returns an empty registration id, nothing is sent and no retry happens in
        // this method.
        String registrationId = JPushInterface.getRegistrationID(AppContext.getAppContext());
        Logger.d("JIGUANG registrationId ===" + registrationId);
        if (!TextUtils.isEmpty(registrationId)) {
            RetrofitManager.getInstance().create(LoginService.class)
                    .uploadPushId(registrationId)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseResponse>() {
                        @Override
                        public void onSuccess(BaseResponse t) {
                            Logger.d("极光设备id提交成功 ");
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Errors are logged with the throwable's message after the base
                            // handling.
                            Logger.d("极光： " + e.getMessage());
                        }
                    });

        }
    }

    /**
     * 检查等级icon是否有新版本
     */
    public void checkLevelIconUpdate() {
        //请求等级icon版本信息，这里请求完成后会去下载文件
        RetrofitManager.getInstance().create(LoginService.class)
                .getLevelIconPackage()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<RespLevelIcon>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<RespLevelIcon> t) {
                        // Treats the package as stale when the directory is missing, or when the
                        // cached version or MD5 differs from the server's. Versions are compared
                        // as strings for equality only, so any change triggers a download, a lower
                        // version included.
                        if (t != null && t.getData() != null) {
                            boolean isExist = FileUtils.isFileExists(ZipUtils.levelDir);
                            String cacheVersion = SpUtils.getInstance().getString("key_level_version_code", "");
                            String cacheMd5 = SpUtils.getInstance().getString("key_level_md5_file", "");
                            if (!isExist || !TextUtils.equals(cacheVersion, t.getData().version_code) || !TextUtils.equals(cacheMd5, t.getData().md5_file)) {
                                String appVersionName = ScreenUtils.getAppVersionName();
                                Logger.d("TAG_LEVEL", "当前 appVersionName=" + appVersionName);
                                Logger.d("TAG_LEVEL", "资源包支持的最低 appVersionName=" + t.getData().app_version);
                                // Uses the same minimum-app-version gate as the H5 check, reading
                                // app_version instead.
                                if (ScreenUtils.compareVersions(appVersionName, t.getData().app_version) >= 0) {
                                    Logger.d("TAG_LEVEL", "允许更新LevelIcon");
                                    //更新等级icon
                                    SpUtils.getInstance().put("key_level_md5_file", t.getData().md5_file);
                                    // The MD5 was written just before this call so the download
                                    // thread can verify against it. The version string travels as
                                    // an argument and is saved only after unzipping.
                                    downloadLevelIcon(t.getData().url, t.getData().version_code);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 加载主页推荐活动模块
     */
    public void loadRecommendAct() {
        // Bound until ON_STOP, like the other content loads.
        RetrofitManager.getInstance().create(LoginService.class)
                .getRecommendActivity()
                .compose(RxSchedulers.applySchedulers())
                .as(RxLifecycleUtils.bindLifecycle(getLifecycleOwner(), Lifecycle.Event.ON_STOP))
                .subscribe(new BaseObserver<BaseResponse<RecommendActBean>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<RecommendActBean> t) {
                        if (getView() != null && t.getData() != null) {
                            getView().onRecommendActLoaded(t.getData());
                        }
                    }

                    @Override
                    public void onFail(BaseResponse t) {
                        // Failure hands null to the view instead of calling the base handler, so
                        // the view receives a result either way and must accept null.
                        if (getView() != null) {
                            getView().onRecommendActLoaded(null);
                        }
                    }
                });
    }

    /**
     * Loads popup window data, bound until ON_STOP.
     */
    public void loadWindowInfo() {
        RetrofitManager.getInstance().create(LoginService.class)
                .getWindow()
                .compose(RxSchedulers.applySchedulers())
                .as(RxLifecycleUtils.bindLifecycle(getLifecycleOwner(), Lifecycle.Event.ON_STOP))
                .subscribe(new BaseObserver<BaseResponse<JsonElement>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<JsonElement> t) {
                        if (getView() != null && t.getData() != null) {
                            JsonElement jsonElement = t.getData();
                            if (jsonElement != null && !jsonElement.isJsonNull()) {
                                // Filters the same way as loadBubble: only a non-empty JSON object
                                // is parsed into RespWindowBean and passed on.
                                if (jsonElement.isJsonObject() && !TextUtils.equals(jsonElement.toString(), "{}")) {
                                    RespWindowBean pratormBean = JsonUtils.fromJson(t.getData().toString(), RespWindowBean.class);
                                    getView().onWindowLoaded(pratormBean);
                                }
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
