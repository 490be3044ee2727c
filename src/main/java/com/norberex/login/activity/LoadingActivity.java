/*
 * Runs a third-party social login behind a loading indicator, which can end in one-tap phone
 * binding. initView reads the "type" extra, clears any cached QQ, WeChat or Weibo authorization
 * and fetches the platform profile again. The token, nickname, account type and union id go into
 * the presenter's request-parameter map, which every later step reads and extends. The presenter's
 * bind-flag check then either logs in directly or opens the JVerification one-tap page for an
 * unbound account; that page's token is exchanged for a phone number before login. onVisitor saves
 * the session, and a login-close event posted on EventBus finishes the screen; failures finish it
 * or open the manual phone-binding page, except a 6004 one-tap result, which is ignored.
 */
package com.norberex.login.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.LoginSettings;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.norberex.basebean.VisitorData;
import com.norberex.common.view.dialog.LoadingDialog;
import com.norberex.common.base.ui.BaseBindingActivity;
import com.norberex.login.R;
import com.norberex.login.bean.BindFlagBean;
import com.norberex.login.presenter.LoadingPresenter;
import com.norberex.login.wight.SrcScrollFrameLayout;
import com.norberex.thirdlibs.um.login.UMAuthListener;
import com.norberex.thirdlibs.um.login.UMLoginUtils;

import app.util.holder.ValueHolder;
import app.context.AppContext;
import app.core.base.cache.CacheManager;
import com.norberex.basecore.retrofit.RetrofitManager;
import app.util.ScreenUtils;
import app.common.util.WorksDraftManager;
import app.user.session.UserManager;
import app.login.callback.BindFlagCallback;
import app.login.binding.LoadingBinding;
import com.norberex.basecore.util.SpUtils;

import com.jakewharton.rxbinding2.view.RxView;
import com.norberex.constant.app.EventType;
import com.norberex.constant.app.ContentValue;
import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 页面加载/跳转 类
 */
public class LoadingActivity extends BaseBindingActivity<LoadingBinding, BindFlagCallback, LoadingPresenter> implements BindFlagCallback {
    /**
     * Dismissed and cleared in onDestroy; nothing in this class assigns it, so it is non-null only
     * if set from elsewhere.
     */
    public LoadingDialog loadingDialog;

    @Override
    public LoadingPresenter createPresenter() {
        // The presenter owns the request-parameter map that the login steps below fill in and pass
        // along.
        return new LoadingPresenter();
    }

    /**
     * 创建授权界面-----------------------
     *
     * @return config
     */
    @SuppressLint("AutoDispose")
    public final JVerifyUIConfig createAuthUiConfig() {
        // Called from startOneKeyLogin before each loginAuth, and it builds everything anew each
        // time: a fresh overlay view and fresh click subscriptions tied to this activity's
        // lifecycle.
        JVerifyUIConfig.Builder builder = new JVerifyUIConfig.Builder();

        // The custom overlay fills the whole auth page and supplies its own close and "other
        // phone" buttons.
        View view = LayoutInflater.from(this).inflate(R.layout.login_layout_bind_phone, null);
        view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        ImageView close = view.findViewById(R.id.close);
        Button btnOtherPhone = view.findViewById(R.id.bind_other_phone); // 其它手机号登录
        SrcScrollFrameLayout srcScrollFrameLayout = view.findViewById(R.id.img_bg);
        //开始滚动
        srcScrollFrameLayout.startScroll();

        // throttleFirst lets only the first click in each second through, so a double tap acts
        // once. Close only dismisses the SDK page and does not finish this activity.
        RxView.clicks(close)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        JVerificationInterface.dismissLoginAuthActivity();
                    }
                });
        /*
         * 其它手机号登录
         * */
        RxView.clicks(btnOtherPhone)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Hands the whole request-parameter map, as gathered so far, to the manual
                        // binding page under key_login_bind_map.
                        ARouter.getInstance().build("/login/bindPhoneActivity").withObject("key_login_bind_map",getPresenter().getRequestParams()).navigation();
                    }
                });

        // Loading indicator the SDK shows while it works, animated with the loaded animation
        // resource.
        ImageView loadingView = new ImageView(this);
        loadingView.setImageResource(R.drawable.ic_loading);

        // Size 150 by 150 is in raw pixels, not dp, so it looks smaller on denser screens.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(150, 150);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        loadingView.setLayoutParams(lp);
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.umcsdk_anim_loading);

        // Every offset and size comes from a dp dimension resource converted to pixels with this
        // context. setNumberColor(-1) is opaque white as an ARGB int. setPrivacyState(false)
        // leaves the agreement checkbox unticked, and enableHintToast supplies the toast that asks
        // the user to tick it.
        builder.setAuthBGImgPath("main_bg")
                .setNavTransparent(true)
                .setNavHidden(true)
                .setStatusBarTransparent(true)
                .setVirtualButtonTransparent(true)
                .setLogoHidden(true)
                /*设置手机号码字段,控件相关属性*/
                .setNumberColor(-1)
                .setNumFieldOffsetY(ScreenUtils.dpToPxWithContext(this, AppContext.getDimen(R.dimen.dp_372)))
                .setNavTextBold(true)
                .setNumberSize(ScreenUtils.dpToPxWithContext(this, AppContext.getDimen(R.dimen.dp_32)))
                /*登陆按钮相关属性*/
                .setLogBtnText("手机号码一键绑定")
                .setLogBtnTextColor(0xE000000A)
                .setLogBtnImgPath("common_btn_yellow_bg")
                .setLogBtnHeight(ScreenUtils.dpToPxWithContext(this, AppContext.getDimen(R.dimen.dp_36)))
                .setLogBtnWidth(ScreenUtils.dpToPxWithContext(this, AppContext.getDimen(R.dimen.dp_296)))
                .setLogBtnOffsetY(ScreenUtils.dpToPxWithContext(this, AppContext.getDimen(R.dimen.dp_442)))
                .setLogBtnTextSize(ScreenUtils.dpToPxWithContext(this, AppContext.getDimen(R.dimen.h5)))
                .setSloganTextColor(0x4DF0F0F5)
                .setSloganOffsetY(ScreenUtils.dpToPxWithContext(this, AppContext.getDimen(R.dimen.dp_416)))
                /*隐私条款相关属性*/
                .setAppPrivacyColor(0x99F0F0F5, 0xFFFFCC00)
                .setAppPrivacyOne(" 用户协议 ", "https://www.product.example/agreements.html")
                .setAppPrivacyTwo(" 隐私政策 ", "https://www.product.example/privacys.html")
                .setPrivacyText("登录即同意并接受", "和", "以及", "")
                .setPrivacyWithBookTitleMark(false)
                .setPrivacyState(false)
                .setPrivacyCheckboxHidden(false)
                .setCheckedImgPath("bt_login_checked_dark")
                .setUncheckedImgPath("bt_login_uncheck_dark")
                .setPrivacyCheckboxSize(14)
                .setPrivacyTextSize(12)
                .enableHintToast(true, Toast.makeText(activity, "请先勾选,阅读并同意相关协议", Toast.LENGTH_SHORT))
                .setPrivacyNavColor(AppContext.getColor(R.color.c1))
                .setPrivacyTopOffsetY(ScreenUtils.dpToPxWithContext(this, AppContext.getDimen(R.dimen.dp_678)))
                /*其它*/
                .setLoadingView(loadingView, anim)
                .setNeedStartAnim(true)
                .setNeedCloseAnim(true)
                .addCustomView(view, false, new JVerifyUIClickCallback() {
                    // Clicks on the overlay are handled by the Rx subscriptions above, so this SDK
                    // callback deliberately does nothing.
                    @Override
                    public void onClicked(Context context, View view) {
                    }
                });
        return builder.build();
    }

    /**
     * 检查手机验证的结果集
     *
     * @param bindFlagBean po
     */
    @Override
    public void onBindFlag(BindFlagBean bindFlagBean) {
        // The loading state and any open SDK page are dismissed before one-tap binding starts, so
        // startOneKeyLogin begins from a clean screen.
        if (bindFlagBean.getFlag() == 0) {//1,是已绑定/注册过的手机号码,直接登录 0,未绑定
            dismissLoading();
            JVerificationInterface.dismissLoginAuthActivity();
            // 开始验证
            startOneKeyLogin();
        } else {//已经绑定，直接登录
            // The server-returned access_token overwrites the third-party token that
            // fetchPlatformInfo stored under the same key before login is requested.
            getPresenter().putRequestParam("access_token", bindFlagBean.getAccess_token());
            getPresenter().putRequestParam("area_code", bindFlagBean.getArea_code());
            getPresenter().putRequestParam("mobile", bindFlagBean.getMobile());
            getPresenter().putRequestParam("local_type", "1");
            getPresenter().loginByThirdParty();
        }
    }

    @Override
    public BindFlagCallback getView() {
        // The activity itself serves as the presenter's view.
        return getBindFlagCallback();
    }

    @Override
    public LoadingBinding getViewBinding() {
        // Inflates a new binding on each call; the base class decides when to call it.
        return LoadingBinding.inflate(getLayoutInflater());
    }

    /**
     * 获取第三方登录信息
     *
     * @param media type
     */
    public final void fetchPlatformInfo(SHARE_MEDIA media) {
        // Fills the shared request map from the platform profile, then asks the server whether
        // this union id is already bound. Weibo takes its union id from the "id" field, while QQ
        // and WeChat use "unionid". For any other platform account_type and union_id are not
        // written, so checkBindFlag receives whatever union_id the map already held.
        UMLoginUtils.getPlatformInfo(activity, media, new UMAuthListener() {
            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // The callback can arrive after the presenter is gone; then the screen just
                // closes.
                if (getPresenter() == null) {
                    LoadingActivity.this.finish();
                    return;
                }
                getPresenter().getRequestParams().put("access_token", data.get("access_token"));
                // The platform's "name" field is sent as nickname.
                getPresenter().getRequestParams().put("nickname", data.get("name"));
                if (platform == SHARE_MEDIA.SINA) {//微博登录
                    getPresenter().getRequestParams().put("account_type", ContentValue.VALUE_TAG_THIRD_WEIBO);
                    getPresenter().getRequestParams().put("union_id", data.get("id"));
                }
                if (platform == SHARE_MEDIA.QQ) {//qq登录
                    getPresenter().getRequestParams().put("account_type", ContentValue.VALUE_TAG_THIRD_QQ);
                    getPresenter().getRequestParams().put("union_id", data.get("unionid"));
                }
                if (platform == SHARE_MEDIA.WEIXIN) {//微信登录
                    getPresenter().getRequestParams().put("account_type", ContentValue.VALUE_TAG_THIRD_WEIXIN);
                    getPresenter().getRequestParams().put("union_id", data.get("unionid"));
                }
                getPresenter().checkBindFlag(getPresenter().getRequestParams().get("union_id"));

            }

            @Override
            public void onError() {
                // Any profile-fetch error ends the flow by closing this screen.
                LoadingActivity.this.finish();
            }
        });
    }

    /**
     * 删除第三方授权登录
     */
    public void deleteAuthAndFetch(final SHARE_MEDIA shareMedia, boolean fetch) {
        // The cached authorization is removed first, so fetchPlatformInfo triggers a fresh
        // authorization. The fetch flag is not read. Fetching only happens when deletion
        // completes; on error or cancel this screen closes.
        UMShareAPI.get(activity).getHandler(shareMedia).deleteAuth(new com.umeng.socialize.UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                fetchPlatformInfo(shareMedia);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                LoadingActivity.this.finish();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                LoadingActivity.this.finish();
            }
        });
    }

    /**
     * 开始极光认证
     */
    public final void startOneKeyLogin() {
        // If checkVerifyEnable reports false, this screen finishes and the manual binding page
        // opens with the current parameters instead of the one-tap page.
        boolean verifyEnable = JVerificationInterface.checkVerifyEnable(this);
        if (!verifyEnable) {
            finish();
            JVerificationInterface.dismissLoginAuthActivity();
            ARouter.getInstance().build("/login/bindPhoneActivity").withObject("key_login_bind_map", getPresenter().getRequestParams()).navigation();
            return;
        }
        // 获取授权前,设置为授权界面设置 --- createAuthUiConfig()
        JVerificationInterface.setCustomUIWithConfig(createAuthUiConfig());
        // 设置登录选项config
        LoginSettings loginSettings = new LoginSettings();
        // With auto-finish off the SDK page stays open after a result; this class closes it
        // through dismissLoginAuthActivity in onBindFlag, onEvent and the close button.
        loginSettings.setAutoFinish(false);
        // 第一次调用此接口SDK会拉起授权页面
        JVerificationInterface.loginAuth(this, loginSettings, new VerifyListener() {
            @Override
            public void onResult(int i, String s, String s1) {
                // Results can come after this activity is finishing or destroyed; they are dropped
                // so nothing acts on a dead screen.
                if (getPresenter() == null) return;
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                // s carries the one-tap token; fetchBoundMobile exchanges it, and onMobileFetched
                // then logs in with the number.
                if (i == 6000) {//获取token成功
                    getPresenter().fetchBoundMobile(s);//获取手机号码
                } else if (i == 6002) {//取消授权
                    LoadingActivity.this.finish();
                } else if (i != 6004) {//6004 时不处理,其余失败时跳转App自带的绑定页面
                    ARouter.getInstance().build("/login/bindPhoneActivity").withObject("key_login_bind_map", getPresenter().getRequestParams()).navigation();
                }
            }
        });

    }

    public BindFlagCallback getBindFlagCallback() {
        // Returns this activity, which implements BindFlagCallback.
        return this;
    }

    @Override
    public void onVisitor(VisitorData data) {
        dismissLoading();
        // TextUtils.equals treats two nulls as equal. Drafts are cleared whenever the stored uid
        // differs from the returned one, including when no uid was stored but one is returned.
        boolean isNotCurrentUser = !TextUtils.equals(UserManager.getInstance().getUid(), data.getUid());
        if (isNotCurrentUser)
            WorksDraftManager.getInstance().clearDrafts();

        // The user record is written to both CacheManager and SpUtils. The token is also set as
        // the accesstoken header on RetrofitManager, so later requests carry it.
        SpUtils.getInstance().put("is_login", 1);
        CacheManager.getInstance().put("key_preferences_user_info", data);
        SpUtils.getInstance().put("key_preferences_user_info", data);
        SpUtils.getInstance().put("accesstoken", data.getToken());
        SpUtils.getInstance().put("user_nike_name", data.getNickname());
        SpUtils.getInstance().put("user_mobile", data.getMobile());
        SpUtils.getInstance().put("user_id", data.getId());
        SpUtils.getInstance().put("user_uid", data.getUid());
        SpUtils.getInstance().put("user_profile_image", data.getProfile_image());
        SpUtils.getInstance().put("user_cover_image", data.getCover_image());
        RetrofitManager.getInstance().addHeader("accesstoken", data.getToken());
        // The success toast appears only if UserManager reports a login after these writes.
        if(UserManager.getInstance().isLogin())
        ToastUtils.showShort("登录成功！");
        //用户有感知的Tag不为空,转到Home
        if (null != data.getIs_choose() && !data.getIs_choose().equals("0")) {
            //保存缓存
            SpUtils.getInstance().put("user_choose_interested", 2);
            // A non-null is_choose other than "0" counts as interests already chosen. The posted
            // event also reaches this activity's own onEvent, which closes the SDK page and
            // finishes. Otherwise the interest picker opens and this screen stays open.
            EventBus.getDefault().post(new ValueHolder<>(EventType.TYPE_LOGIN_CLOSE_STATUS));
        } else {
            //去选感兴趣的
            ARouter.getInstance().build("/login/interestedChooseActivity").navigation();
        }
    }

    @Override
    public void initView() {
        super.initView();

        // Registration must happen before any login result can post the close event; onDestroy
        // undoes it.
        EventBus.getDefault().register(this);
        //非登录activity
        setToolbarVisible(View.GONE);
        // The loading state stays up through authorization. onBindFlag dismisses it when one-tap
        // starts, and onVisitor dismisses it when login completes.
        showLoading();
        //注意之前要删除认证
        if (getIntent().hasExtra("type")) {
            // A missing or unrecognized type starts no login and leaves this screen on its loading
            // state.
            String type = getIntent().getStringExtra("type");
            if (TextUtils.equals(type, ContentValue.VALUE_TAG_THIRD_QQ)) {
                deleteAuthAndFetch(SHARE_MEDIA.QQ, true);
            } else if (TextUtils.equals(type, ContentValue.VALUE_TAG_THIRD_WEIXIN)) {
                deleteAuthAndFetch(SHARE_MEDIA.WEIXIN, true);
            } else if (TextUtils.equals(type, ContentValue.VALUE_TAG_THIRD_WEIBO)) {
                deleteAuthAndFetch(SHARE_MEDIA.SINA, true);
            }
        }
    }

    @Override
    public void showError(String response, String code) {
        // Any presenter error is shown as a toast and ends the flow by finishing this screen.
        super.showError(response, code);
        ToastUtils.showShort(response);
        finish();
    }

    @Override
    public void onMobileFetched(String phone) {
        // 获取手机号成功后,登录
        getPresenter().getRequestParams().put("mobile", phone);
        // Sets the same local_type "1" as the already-bound path in onBindFlag, now with the
        // number the one-tap token resolved to.
        getPresenter().getRequestParams().put("local_type", "1");
        getPresenter().loginByThirdParty();
    }


    /**
     * Android 8.0 上不固定屏幕方向
     *
     * @param savedInstanceState bundle
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies only to API 26 exactly. The requested orientation is reset to unspecified right
        // after creation.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The dialog is dismissed before its reference is dropped, so no window stays attached to
        // the destroyed activity.
        if (null != loadingDialog) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Receives every ValueHolder posted on the default bus while registered. Only
     * TYPE_LOGIN_CLOSE_STATUS acts, closing both the SDK page and this activity.
     */
    @Subscribe
    public void onEvent(ValueHolder valueHolder) {
        //登录成功
        if (valueHolder.getType() == EventType.TYPE_LOGIN_CLOSE_STATUS) {
            //关闭授权弹框
            JVerificationInterface.dismissLoginAuthActivity();
            finish();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Forwards to UMShareAPI so the Umeng SDK can save its authorization state with the
        // activity.
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Umeng authorization returns through activity results, so without this forwarding its
        // listeners would never be called.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
