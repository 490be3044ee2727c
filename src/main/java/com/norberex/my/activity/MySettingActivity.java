/*
 * Settings screen: every row click is throttled to one event per second, and most rows open
 * another screen by ARouter path, with account security, scanning and push settings gated on
 * login. Two rows bring results back through onActivityResult: request code 1116 from the player
 * settings refreshes the auto-play label read from SpUtils, and request code 100 from the QR
 * capture screen is parsed as JSON and dispatched by its type. Logging out goes from a confirm
 * dialog to the presenter's cancelAccount, while onLogoutSuccess wipes caches, marks the user as
 * logged out and opens the main screen. The static cache helpers are shared by the clear-cache row
 * and the logout path.
 */
package com.norberex.my.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.norberex.basecore.constants.BaseApplication;
import com.norberex.common.view.dialog.TwoOptionDialog;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.common.base.ui.BaseBindingActivity;
import com.norberex.common.service.ILoginService;
import com.norberex.my.R;
import com.norberex.my.bean.ScanInfoBean;
import com.norberex.my.presenter.MySettingPresenter;
import com.norberex.zxing.zxing.android.CaptureActivity;
import com.norberex.zxing.zxing.bean.ZxingConfig;

import app.core.base.cache.CacheManager;
import com.norberex.base.log.Logger;
import app.mvp.base.BaseView;
import com.norberex.basecore.retrofit.RetrofitManager;
import app.context.AppContext;
import com.blankj.utilcode.util.CleanUtils;
import com.norberex.basecore.util.DataSaveUtils;
import app.util.ScreenUtils;
import com.norberex.basecore.util.SpUtils;
import com.norberex.common.permission.RxPermissions;
import com.norberex.common.listener.LoginNavigationCallBack;
import app.user.session.UserManager;
import app.common.util.JsonUtils;
import app.common.util.NotificationUtils;
import my.contract.ReloadView;
import app.my.binding.MySettingBinding;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

@Route(path = "/my/MySettingActivity")
public class MySettingActivity extends BaseBindingActivity implements ReloadView {

    //清除缓存
    public static void clearCache() {
        // Image caches go first, then the CacheManager data cache; both the clear-cache row (on a
        // worker thread) and onLogoutSuccess call this.
        clearImageCache();
        clearDataCache();
    }

    public static void clearImageCache() {
        // Both disk and memory image caches are cleared, using the application-wide context
        // because a static method has no activity of its own.
        ImageLoaderHelper.clearDiskCache(AppContext.getAppContext());
        ImageLoaderHelper.clearMemoryCache(AppContext.getAppContext());
    }

    public static void clearDataCache() {
        CacheManager.getInstance().clear();
    }

    /**
     * 退出登录对话框
     **/
    public TwoOptionDialog logoutDialog;

    @Override
    public BaseView getView() {
        // The value from asInterfaceView is discarded; the activity itself is what gets returned
        // as the view.
        asInterfaceView();
        return this;
    }

    public final void updateAutoPlayLabel() {
        // Mode values come from PlayerSettingActivity: 1 is mobile data and WiFi, 2 is WiFi only,
        // 3 is off. With nothing stored the default 0 matches no branch, so the label keeps
        // whatever the layout shows.
        if (SpUtils.getInstance().getInt("preferences_key_auto_play", 0) == 1) {
            ((MySettingBinding) viewBinding).mySettingPlayer.setRightTextAndColor("移动网络和WIFI", AppContext.getColor(R.color.c4));
        } else if (SpUtils.getInstance().getInt("preferences_key_auto_play", 0) == 2) {
            ((MySettingBinding) viewBinding).mySettingPlayer.setRightTextAndColor("仅 WIFI", AppContext.getColor(R.color.c4));
        } else if (SpUtils.getInstance().getInt("preferences_key_auto_play", 0) == 3) {
            ((MySettingBinding) viewBinding).mySettingPlayer.setRightTextAndColor("关闭自动播放", AppContext.getColor(R.color.c4));
        }
    }

    @SuppressLint("AutoDispose")
    @Override
    public void initListener() {
        // Each row below uses throttleFirst(1, SECONDS): the first click passes and further clicks
        // within the next second are dropped, so a quick double tap opens only one screen. Most
        // subscriptions are handed to addDisposable.
        super.initListener();
        //个性化色彩风格
        addDisposable(RxView.clicks(((MySettingBinding) viewBinding).mySettingTheme)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ARouter.getInstance().build("/my/BlackThemeActivity").navigation();

                    }
                }));

        addDisposable(RxView.clicks(((MySettingBinding) viewBinding).mySettingPlayer)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Opened for a result with request code 1116 so that onActivityResult
                        // refreshes the auto-play label once the user comes back.
                        ARouter.getInstance().build("/my/PlayerSettingActivity").navigation(activity, 1116);
                    }
                }));

        //视频播放自动播放
        addDisposable(RxView.clicks(((MySettingBinding) viewBinding).mySettingPlayer)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ARouter.getInstance().build("/my/PlayerSettingActivity").navigation(activity, 1116);
                    }
                }));
        //编辑资料
        addDisposable(RxView.clicks(((MySettingBinding) viewBinding).mySettingEditInfo)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ARouter.getInstance().build("/my/EditInfoActivity").navigation();
                    }
                }));

        //黑名单
        addDisposable(RxView.clicks(((MySettingBinding) viewBinding).mySettingBlacklist)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ARouter.getInstance().build("/my/MyBlackActivity").navigation();
                    }
                }));

        //等级说明
        addDisposable(RxView.clicks(((MySettingBinding) viewBinding).mySettingGrade)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ARouter.getInstance().build("/my/MyGradeActivity").navigation();
                    }
                }));
        //其他账号
        addDisposable(RxView.clicks(((MySettingBinding) viewBinding).mySettingOtherAccount)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ARouter.getInstance().build("/my/MyOtherAccountActivity").navigation(activity, new LoginNavigationCallBack());
                    }
                }));
        //账号与安全
        addDisposable(RxView.clicks(((MySettingBinding) viewBinding).mySettingAccountSecurity)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // When the user is not logged in, the login service's openLogin(activity) is
                        // called instead of opening the protected screen. The same gate is used
                        // for scanning and for push settings.
                        if (!UserManager.getInstance().isLogin()) {
                            ((ILoginService) ARouter.getInstance()
                                    .build("/login/StartActivityUtil")
                                    .navigation()).openLogin(activity);
                        } else {
                            ARouter.getInstance().build("/my/AccountSecurityActivity").navigation();

                        }
                    }
                }));

        //话题详情
        addDisposable(RxView.clicks(((MySettingBinding) viewBinding).mySettingFankui)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The topic id is the fixed string "21", passed as key_shop_topic_id.
                        ARouter.getInstance().build("/shop/TopicDetailsActivity")
                                .withString("key_shop_topic_id", "21")
                                .navigation();
                    }
                }));

        //关于
        addDisposable(RxView.clicks(((MySettingBinding) viewBinding).mySettingAbout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ARouter.getInstance().build("/my/MyAboutNorberexActivity").navigation();
                    }
                }));

        //扫一扫
        addDisposable(RxView.clicks(((MySettingBinding) viewBinding).mySettingScan)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!UserManager.getInstance().isLogin()) {
                            ((ILoginService) ARouter.getInstance()
                                    .build("/login/StartActivityUtil")
                                    .navigation()).openLogin(activity);
                        } else {
                            // startScan requests permissions before the capture screen can open.
                            startScan();
                        }
                    }
                }));

        //清除缓存
        addDisposable(RxView.clicks(((MySettingBinding) viewBinding).mySettingCleanCache)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The loading view is shown on the click thread, and the cleanup then runs
                        // on a new thread so file deletion does not block the UI.
                        showLoading("清除缓存...");
                        new Thread(() -> {
                            CleanUtils.cleanInternalCache();
                            CleanUtils.cleanExternalCache();
                            clearCache();
                            try {
                                // The sleep keeps the loading view up for at least two seconds
                                // even when cleanup is instant; an interruption is only printed,
                                // after which the dialog is still dismissed and the toast shown.
                                Thread.currentThread().sleep(2000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            dismissLoading();
                            ToastUtils.showShort("成功清除缓存");
                        }).start();

                    }
                }));

        //退出登录
        addDisposable(RxView.clicks(((MySettingBinding) viewBinding).mySettingLogout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // A null check reuses one dialog across clicks instead of building a new
                        // one each time.
                        if (logoutDialog == null) {
                            logoutDialog = new TwoOptionDialog(activity);
                        }
                        // Only one of the two buttons gets a listener, and it asks the presenter
                        // to cancel the account; the local cleanup for a logout lives in
                        // onLogoutSuccess.
                        logoutDialog.showInfoWithTipOnly("您确定要退出登录吗？", null, "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //退出登录
                                ((MySettingPresenter) getPresenter()).cancelAccount();
                            }
                        }, "确定", null);
                    }
                }));

        //个性化通知推送
        addDisposable(RxView.clicks(((MySettingBinding) viewBinding).myPushSetting)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!UserManager.getInstance().isLogin()) {
                            ((ILoginService) ARouter.getInstance()
                                    .build("/login/StartActivityUtil")
                                    .navigation()).openLogin(activity);
                        } else {
                            ARouter.getInstance().build("/my/PushSettingActivity").navigation();
                        }
                    }
                }));
    }

    @Override
    public void initView() {
        super.initView();
        setTopTitle("设置");
        // Login state is checked only here, so the logout row's visibility is set once when the
        // view is built and is not updated on resume.
        if (!UserManager.getInstance().isLogin()) {
            ((MySettingBinding) viewBinding).mySettingLogout.setVisibility(View.GONE);
        }
        try {
            ((MySettingBinding) viewBinding).mySettingAbout.setRightTextAndColor(AppContext.getString(R.string.my_version_name, ScreenUtils.getAppVersionName()), AppContext.getColor(R.color.c4));
            // When nothing is stored the default is 1, so the theme row shows "已关闭" in the normal
            // color.
            if (SpUtils.getInstance().getInt("key_theme_style", 1) == 0) { //是否夜间模式
                ((MySettingBinding) viewBinding).mySettingTheme.setRightTextAndColor("已开启", AppContext.getColor(R.color.c4_dark));
            } else {
                ((MySettingBinding) viewBinding).mySettingTheme.setRightTextAndColor("已关闭", AppContext.getColor(R.color.c4));
            }
            updateAutoPlayLabel();
        } catch (Exception e) {
            Logger.e(e);
        }
    }

    @Override
    public void onLogoutSuccess() {
        //退出
        MySettingActivity.clearCache();
        // The same logged-out value 2 is written to both DataSaveUtils and SpUtils, so either
        // store reads as logged out.
        DataSaveUtils.getInstance().encode("is_login", 2);
        SpUtils.getInstance().put("is_login", 2);
        // Dropping the accesstoken header means later Retrofit requests no longer carry the old
        // session token.
        RetrofitManager.getInstance().removeHeader("accesstoken");
        // Caches, login flags and the token header are all cleared before the main screen is
        // opened, so that screen starts in the logged-out state.
        BaseApplication.getInstance().getAppComponent().finishOthers((Activity) ARouter.getInstance().build("/login/MainActivity").navigation());
    }

    @Override
    public MySettingPresenter createPresenter() {
        return new MySettingPresenter();
    }

    public ReloadView asInterfaceView() {
        return this;
    }

    @Override
    public MySettingBinding getViewBinding() {
        // Each call inflates a new binding from the layout inflater.
        return MySettingBinding.inflate(getLayoutInflater());
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; for request 100 the only requirement is a non-null data
        // intent.
        if (requestCode == 100) {
            if (data != null) {
                // The scanned text in codedContent is read as JSON. If it does not parse to a
                // bean, or the bean has no type, nothing happens.
                ScanInfoBean scanInfoBean = JsonUtils.fromJson(data.getStringExtra("codedContent"), ScanInfoBean.class);
                if (scanInfoBean == null || scanInfoBean.getType() == null) {
                    return;
                }
                // A "login" type sends the scanned code to the scan-result screen under
                // key_scan_code; every other type goes through the switch below.
                if (scanInfoBean.getType().equals("login")) {
                    ARouter.getInstance().build("/my/ScanResultActivity").withString("key_scan_code", scanInfoBean.getCode()).navigation();
                } else {
                    // Types are matched as strings. "1"/"2" open the recommended video, "3"/"4"
                    // the work video and "6" the article, each with key_content_id. Any other
                    // value, such as "5", falls through without navigating.
                    switch (scanInfoBean.getType()) {
                        case "1":
                        case "2":
                            //跳转到视频详情
                            ARouter.getInstance().build("/home/RecommendVideoActivity").
                                    withString("key_content_id", scanInfoBean.getContentId()).
                                    navigation();
                            break;
                        case "3":
                        case "4":
                            //跳转到视频详情
                            ARouter.getInstance().build("/home/WorkDetailVideoActivity").
                                    withString("key_content_id", scanInfoBean.getContentId()).
                                    navigation();
                            break;
                        case "6":
                            //跳转到图文详情
                            ARouter.getInstance().build("/home/WorkDetailArticleActivity").
                                    withString("key_content_id", scanInfoBean.getContentId()).
                                    navigation();
                            break;
                        // Topic ("31"/"33") and trial ("32") open different screens. Both pass the
                        // content id as a string, and they differ only in topic_detail_type "1"
                        // versus "2"; for example, type "32" opens TrialActiveActivity with type
                        // "2".
                        case "31":
                        case "33":
                            //话题
                            ARouter.getInstance().build("/circle/TopicActiveActivity").
                                    withString("topic_detail_id", String.valueOf(scanInfoBean.getContentId())).
                                    withString("topic_detail_type", "1").navigation();
                            break;
                        case "32":
                            //试用
                            ARouter.getInstance().build("/circle/TrialActiveActivity").
                                    withString("topic_detail_id", String.valueOf(scanInfoBean.getContentId())).
                                    withString("topic_detail_type", "2").navigation();
                            break;
                    }
                }
            }
        } else if (requestCode == 1116) { //视频自动播放
            // This re-reads the mode that PlayerSettingActivity saved, so the label matches the
            // user's new choice.
            updateAutoPlayLabel();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed only if it is showing, and the reference is cleared either way
        // so the destroyed activity is not kept by it.
        if (logoutDialog != null) {
            if (logoutDialog.isShowing()) {
                logoutDialog.dismiss();
            }
            logoutDialog = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checking again on every resume means that returning from the system notification
        // settings updates the hint right away.
        updateNetworkHint();
    }


    /**
     * 更新通知推送提示
     */
    public final void updateNetworkHint() {
        //个性化通知
        if (!NotificationUtils.isNotificationEnabled(activity)) {
            // When notifications are off, the warning color follows the theme, using c4_dark when
            // key_theme_style is 0. When they are on, the hint text is cleared.
            if (SpUtils.getInstance().getInt("key_theme_style", 1) == 0) {
                ((MySettingBinding) viewBinding).myPushSetting.setRightTextAndColor("可能错过重要信息", AppContext.getColor(R.color.c4_dark));
            } else {
                ((MySettingBinding) viewBinding).myPushSetting.setRightTextAndColor("可能错过重要信息", AppContext.getColor(R.color.c4));
            }
        } else {
            ((MySettingBinding) viewBinding).myPushSetting.setRightTextAndColor("", AppContext.getColor(R.color.c4));
        }
    }


    public final void startScan() {
        // The permission pair depends on the API level: 33 and above ask for READ_MEDIA_IMAGES and
        // CAMERA, while older levels ask for READ_EXTERNAL_STORAGE and CAMERA. Both branches bind
        // to the lifecycle through bindLifecycle, only the older one also goes through
        // addDisposable, and both handle the result the same way.
        RxPermissions helper = new RxPermissions(this);
        helper.setLogging(!Logger.isDebug());
        //Android 13 及以上申请图片媒体权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ((com.uber.autodispose.ObservableSubscribeProxy) helper.request(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA).as(this.bindLifecycle())).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    // When the emitted value is true, the capture screen opens with a ZxingConfig
                    // that uses color c1 and a scan area smaller than the full screen.
                    if (aBoolean) {
                        Intent intent = new Intent(activity, CaptureActivity.class);
                        ZxingConfig config = new ZxingConfig();
                        config.setReactColor(R.color.c1);
                        config.setFullScreenScan(false);
                        intent.putExtra("zxingConfig", config);

                        // Request code 100 is the one onActivityResult reads as a scan result.
                        startActivityForResult(intent, 100);
                    } else {
                        // On refusal this app's system details page is opened so the user can
                        // grant the permissions by hand, and a toast explains why.
                        Uri packageURI = Uri.parse("package:" + getPackageName());
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        ToastUtils.showShort("没有权限无法扫描呦");
                    }
                }
            });
        } else {
            addDisposable(((com.uber.autodispose.ObservableSubscribeProxy) helper.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA).as(bindLifecycle())).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    if (aBoolean) {
                        Intent intent = new Intent(activity, CaptureActivity.class);
                        ZxingConfig config = new ZxingConfig();
                        config.setReactColor(R.color.c1);
                        config.setFullScreenScan(false);
                        intent.putExtra("zxingConfig", config);

                        startActivityForResult(intent, 100);
                    } else {
                        Uri packageURI = Uri.parse("package:" + getPackageName());
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        ToastUtils.showShort("没有权限无法扫描呦");
                    }
                }
            }));
        }
    }
}
