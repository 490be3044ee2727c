/*
 * Login screen that runs one-tap phone verification behind an agreement gate. initView first
 * checks a stored agreement flag and, if it is unset, shows a privacy dialog whose agree button
 * stores the flag and calls startLoginAuth; startLoginAuth either falls back to the phone login
 * route or installs the custom auth page from buildAuthPageConfig and starts loginAuth. A
 * successful verification token goes to LoginPresenter, which answers through the LoginCallback
 * methods onMobileFetched and onVisitor implemented here. onVisitor stores the session and either
 * posts TYPE_LOGIN_CLOSE_STATUS or opens interest selection, and onEvent reacts to that event by
 * closing everything and opening the routed navigationPath.
 */
package com.norberex.login.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.LoginSettings;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.umeng.socialize.UMShareAPI;
import com.norberex.basebean.VisitorData;
import com.norberex.common.base.ui.BaseBindingActivity;
import com.norberex.common.dialog.CustomViewDialog;
import com.norberex.login.R;
import com.norberex.login.presenter.LoginPresenter;
import com.norberex.login.wight.SrcScrollFrameLayout;
import com.norberex.thirdlibs.ThirdManager;

import app.core.base.cache.CacheManager;
import app.context.AppContext;
import app.util.holder.ValueHolder;
import app.mvp.base.BaseView;
import com.norberex.basecore.retrofit.RetrofitManager;
import app.util.ScreenUtils;
import com.norberex.basecore.util.SpUtils;
import app.common.util.WorksDraftManager;
import com.norberex.common.permission.RxPermissions;
import com.norberex.constant.app.EventType;
import app.user.session.UserManager;
import login.agreement.AgreementSpan;
import login.agreement.DialogResultCallback;
import app.login.callback.LoginCallback;
import app.login.binding.LoginBinding;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import skin.support.content.res.SkinCompatResources;

/**
 * 登录页
 */
@Route(path = "/login/LoginActivity")
public class LoginActivity extends BaseBindingActivity implements LoginCallback, View.OnClickListener {
    /**
     * Selects the entry mode of the auth page: 0 shows visitor login and hides the close button,
     * and any other value does the reverse.
     */
    @Autowired(name = "key_login_find_type")
    public int findType;
    /**
     * Route opened by onEvent after login closes; when it is null or empty, nothing further is
     * opened.
     */
    @Autowired(name = "key_navigation_path")
    public String navigationPath;
    /**
     * Extras forwarded with navigationPath, read as a Parcelable extra and therefore null when
     * absent.
     */
    @Autowired(name = "key_navigation_bundle")
    public Bundle navigationBundle;

    /**
     * 展示个协
     */
    private void showPrivateDialog(DialogResultCallback callback) {
        // Only a single hard-coded channel name gets the full agreement dialog; every other
        // channel gets a toast, and callback is not invoked.
        if (TextUtils.equals("HuaWei", ThirdManager.getInstance().getChannelName(activity))) {
            SpannableString spanString = new SpannableString("为了更好地保障您的合法权益，请您阅读并同意 《SAMPLE用户协议》 和 《隐私政策》 ");
            // The ranges 21–35 and 36–44 are fixed character offsets into the sentence above, with
            // AgreementSpan ids 1 and 2 for the two documents. If the text is edited, these
            // offsets must be recomputed, because setSpan throws for indices past the string's
            // end.
            spanString.setSpan(new AgreementSpan(this, 1), 21, 35, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanString.setSpan(new AgreementSpan(this, 2), 36, 44, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanString.setSpan(new ForegroundColorSpan(SkinCompatResources.getColor(activity, R.color.c8)), 21, 35,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanString.setSpan(new ForegroundColorSpan(SkinCompatResources.getColor(activity, R.color.c8)), 36, 44,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            final CustomViewDialog dialog = new CustomViewDialog(activity);
            TextView developerInfoTxtView = new TextView(activity);
            developerInfoTxtView.setTextColor(SkinCompatResources.getColor(activity, R.color.c3));
            developerInfoTxtView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppContext.getDimension(R.dimen.h10));
            developerInfoTxtView.setText(spanString);
            developerInfoTxtView.setGravity(Gravity.CENTER_HORIZONTAL);
            // LinkMovementMethod is what lets the clickable spans receive taps inside the
            // TextView.
            developerInfoTxtView.setMovementMethod(LinkMovementMethod.getInstance());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.leftMargin = AppContext.getDimen(R.dimen.dp_4);
            params.rightMargin = AppContext.getDimen(R.dimen.dp_4);
            developerInfoTxtView.setLayoutParams(params);
            // Both buttons dismiss the dialog before reporting, so the callback receives false for
            // refusal or true for agreement, together with an already closed dialog.
            dialog.showCustomView(developerInfoTxtView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (callback != null) {
                        callback.onDialogResult(false, dialog);
                    }
                }
            }, "不同意", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (callback != null) {
                        callback.onDialogResult(true, dialog);
                    }
                }
            }, "同意", "服务协议及隐私保护");
            dialog.show();
        } else {
            ToastUtils.showShort("请先勾选,阅读并同意相关协议");
        }
    }

    @Override
    public BaseView getView() {
        // Hands the presenter this activity as its view.
        getLoginView();
        return this;
    }

    @Override
    public void onMobileFetched(String mobile, String token) {
        // Sets is_login to 1 before passing the fetched mobile and token on to the presenter's
        // phone login request.
        SpUtils.getInstance().put("is_login", 1);
        ((LoginPresenter) getPresenter()).loginWithPhone(mobile, token);
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    /**
     * 初始化了授权页UI配置
     */
    @SuppressLint({"CheckResult", "AutoDispose"})
    public final JVerifyUIConfig buildAuthPageConfig() {
        //初始化，授权页的配置
        JVerifyUIConfig.Builder uiConfig = new JVerifyUIConfig.Builder();

        //根布局
        View root_layout = LayoutInflater.from(this).inflate(R.layout.login_layout_customs, null);
        // The custom root layout fills the auth page. Its buttons are wired with RxView below, and
        // the click callback given to addCustomView is empty.
        FrameLayout.LayoutParams rl_params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        root_layout.setLayoutParams(rl_params);

        Button other_phone_btn = root_layout.findViewById(R.id.other_phone_btn);
        Button loginBtn = root_layout.findViewById(R.id.wechat_login_btn);
        LinearLayout phone_lin = root_layout.findViewById(R.id.phone_lin);
        TextView visitor_btn = root_layout.findViewById(R.id.visitor_btn);//游客登录

        ImageView close_img = root_layout.findViewById(R.id.close_img);
        SrcScrollFrameLayout img_bg = root_layout.findViewById(R.id.img_bg);

        //背景 轮播开始
        img_bg.startScroll();

        // findType 0 is the launch-page entry, where the visitor option is offered and the close
        // button is hidden.
        if (findType == 0) {//启动页：游客，关闭按钮隐藏
            visitor_btn.setVisibility(View.VISIBLE);
            close_img.setVisibility(View.GONE);
        } else {//其他页面：显示关闭按钮,隐藏游客登录
            visitor_btn.setVisibility(View.GONE);
            close_img.setVisibility(View.VISIBLE);
        }


        //关闭按钮点击
        addDisposable(com.jakewharton.rxbinding2.view.RxView.clicks(close_img)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    // Each click stream keeps only the first tap per second, which drops double
                    // taps, and is registered through addDisposable alongside the activity's other
                    // subscriptions.
                    @Override
                    public void accept(Object o) throws Exception {
                        //停止授权页
                        JVerificationInterface.dismissLoginAuthActivity();
                    }
                }));


        //游客登录
        addDisposable(com.jakewharton.rxbinding2.view.RxView.clicks(visitor_btn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    // Visitor login is delegated to the presenter; onVisitor below is this
                    // activity's handler for visitor data.
                    @Override
                    public void accept(Object o) throws Exception {
                        ((LoginPresenter) getPresenter()).loginAsVisitor();
                    }
                }));
        //手机号登录
        addDisposable(com.jakewharton.rxbinding2.view.RxView.clicks(phone_lin)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Choosing phone login from the auth page passes find type 1, whereas the
                        // fallbacks in startLoginAuth pass 0.
                        ARouter.getInstance().build("/login/phoneLogin1Activity")
                                .withInt("key_login_find_type", 1).navigation();
                    }
                }));

        //自定义loadingView
        final ImageView loadingView = new ImageView(this);
        loadingView.setImageResource(R.drawable.ic_loading);
        //对loading做居中的布局
        RelativeLayout.LayoutParams loadingLayoutParams = new RelativeLayout.LayoutParams(150, 150);
        // The loading view is a fixed 150×150 pixel square centered in its parent and is shown
        // with the loaded animation.
        loadingLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        loadingView.setLayoutParams(loadingLayoutParams);
        //加载动画
        Animation loadingAnim = AnimationUtils.loadAnimation(this, R.anim.umcsdk_anim_loading);


        // Sizes and offsets come from dimen resources in pixels and are converted to dp with
        // pxToDpWithContext before being passed in. Colors are ARGB literals, so 0xffffffff gives
        // white number text. The privacy checkbox starts unchecked, and tapping login without
        // ticking it shows the hint toast.
        uiConfig
                .setAuthBGImgPath("main_bg")//背景图片
                .setNavTransparent(true)//导航透明
                .setNavHidden(true)//将导航栏隐藏
                .setStatusBarTransparent(true)//状态栏透明
                .setPrivacyStatusBarTransparent(true)//隐私页状态栏透明
                .setStatusBarHidden(true)//隐藏状态栏
                .setVirtualButtonTransparent(true)//虚拟导航栏透明
                .setLogoHidden(true)//将 logo 隐藏
                .setNumberColor(0xffffffff)//手机号码字体颜色
                .setNumFieldOffsetY(ScreenUtils.pxToDpWithContext(this, AppContext.getDimension(R.dimen.dp_370)))// 距离顶部高度
                .setNavTextBold(true)//导航文字加粗
                .setNumberSize(ScreenUtils.pxToDpWithContext(this, AppContext.getDimension(R.dimen.dp_24)))//手机号码字体大小
                .setLogBtnText("本机号码一键登录")//登录按钮文字
                .setLogBtnTextColor(0xE000000A)//登录按钮文字颜色
                .setLogBtnImgPath("common_btn_yellow_bg")//登录按钮背景图片
                .setLogBtnTextBold(true)//登录按钮文本是否加粗
                .setLogBtnHeight(ScreenUtils.pxToDpWithContext(this, AppContext.getDimension(R.dimen.dp_36)))//登录按钮高度
                .setLogBtnWidth(ScreenUtils.pxToDpWithContext(this, AppContext.getDimension(R.dimen.dp_296)))//登录按钮宽度
                .setLogBtnOffsetY(ScreenUtils.pxToDpWithContext(this, AppContext.getDimension(R.dimen.dp_434))
                )
                .setLogBtnTextSize(ScreenUtils.pxToDpWithContext(this, AppContext.getDimension(R.dimen.h5)))//设置登录按钮字体大小
                .setSloganTextColor(0x4DF0F0F5) //设置 slogan 字体颜色
                .setSloganOffsetY(ScreenUtils.pxToDpWithContext(this, AppContext.getDimension(R.dimen.dp_404)))// 设置 slogan 的纵向偏移
                .setAppPrivacyColor(0x99F0F0F5, 0xFFFFCC00)//普通颜色、协议字体颜色
                .setAppPrivacyOne(" 用户协议 ", "https://www.app-site.example/agreements.html")//（1）
                .setAppPrivacyTwo(" 隐私政策 ", "https://www.app-site.example/privacys.html")//（2）
                .setPrivacyText("登录即同意并接受", "和", "以及", "")//（3）
                .setPrivacyWithBookTitleMark(false)//设置是否添加书名号
                .setPrivacyState(false)//设置隐私协议条款默认未选中
                .setPrivacyCheckboxHidden(false)//设置 checkbox 是否隐藏
                .setCheckedImgPath("bt_login_checked_dark")//设置 checkbox 选中时图片
                .setUncheckedImgPath("bt_login_uncheck_dark")//设置 checkbox 未选中时图片
                .setPrivacyCheckboxSize(14)//设置 checkbox 大小
                .setPrivacyTextSize(12)//隐私协议条款字体尺寸
                .enableHintToast(true,
                        Toast.makeText(activity, "请先勾选,阅读并同意相关协议", Toast.LENGTH_SHORT))
                .setPrivacyNavColor(AppContext.getColor(R.color.c1))
                .setPrivacyTopOffsetY(ScreenUtils.pxToDpWithContext(this, AppContext.getDimension(R.dimen.dp_490)))
                .setLoadingView(loadingView, loadingAnim)//设置自定义 loading
                .setNeedStartAnim(true)
                .setNeedCloseAnim(true)
                .addCustomView(root_layout, false, new JVerifyUIClickCallback() {
                    @Override
                    public void onClicked(Context context, View view) {
                    }
                });

        return uiConfig.build();
    }


    @Override
    public LoginBinding getViewBinding() {
        return LoginBinding.inflate(getLayoutInflater());
    }


    /**
     * 开启手机一键登录
     */
    public final void startLoginAuth() {
        //判断当前网络环境是否支持认证
        if (!JVerificationInterface.checkVerifyEnable(LoginActivity.this)) {
            // When the network cannot run one-tap verification, this activity finishes, any auth
            // page is dismissed, and phone login opens with find type 0.
            finish();
            JVerificationInterface.dismissLoginAuthActivity();

            ARouter.getInstance().build("/login/phoneLogin1Activity")
                    .withInt("key_login_find_type", 0).navigation();
            return;
        }

        //设置授权页面的配置
        JVerificationInterface.setCustomUIWithConfig(buildAuthPageConfig());

        // With auto-finish off, the auth page stays open after a result, so it closes only through
        // dismissLoginAuthActivity calls in this class: the close button, the close event or a
        // failure path.
        LoginSettings loginSettings = new LoginSettings();
        // 不自动关闭授权页
        loginSettings.setAutoFinish(false);
        loginSettings.setAuthPageEventListener(new AuthPageEventListener() {
            @Override
            public void onEvent(int i, String s) {
                // Only event code 1 finishes this activity; all other auth page events are
                // ignored.
                if (i == 1) {
                    finish();
                }
            }
        });

        JVerificationInterface.loginAuth(LoginActivity.this, loginSettings, new VerifyListener() {
            @Override
            public void onResult(int code, String s, String s1) {//jg登录token
                // Code 6000 passes the token s to the presenter, guarded against a null presenter.
                // Codes 6002 and 6004 leave everything as it is. Any other code dismisses the auth
                // page and falls back to phone login with find type 0.
                if (code == 6000) {
                    //请求服务器获取信息
                    if (getPresenter() != null) {
                        ((LoginPresenter) getPresenter()).fetchMobileForLogin(s);
                    }
                } else if (code != 6002
                        && code != 6004) {

                    JVerificationInterface.dismissLoginAuthActivity();
                    ARouter.getInstance().build("/login/phoneLogin1Activity")
                            .withInt("key_login_find_type", 0).navigation();
                }
            }
        });


    }

    /**
     * 显示用户协议与隐私政策的dialog
     */
    public final void showPrivacyDialog(CustomViewDialog dialog, String content, String title, String cancel_tl, String ok_tl, View.OnClickListener cancelListener) {
        // The two link views open the agreement and privacy URLs through the web view route,
        // separately from the privacy links configured on the auth page.
        View view = View.inflate(getContext(), R.layout.login_dialog_private, null);
        TextView contentTextView = (TextView) view.findViewById(R.id.content);
        contentTextView.setText(content);
        TextView user_link = (TextView) view.findViewById(R.id.link1);
        TextView privacy_link = (TextView) view.findViewById(R.id.link2);

        user_link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/common/WVJBWebViewActivity")
                        .withString("common_web_url",
                                "https://www.app-site.example/agreements.html")
                        .navigation();
            }
        });
        privacy_link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/common/WVJBWebViewActivity")
                        .withString("common_web_url", "https://www.app-site.example/privacys.html")
                        .navigation();
            }
        });
        // Agreeing stores agreement_and_private as true, which initView reads so that later
        // launches skip this dialog, and then starts verification. The cancel action is left
        // entirely to the caller's listener, which has to dismiss the dialog itself.
        dialog.showCustomView(view, cancelListener, cancel_tl, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //已同意
                SpUtils.getInstance().put("agreement_and_private", true);
                //打开jverification
                startLoginAuth();
                dialog.dismiss();
            }
        }, ok_tl, title);

        dialog.show();
    }

    @Override
    public void onVisitor(VisitorData rxBean) {
        // Drafts are cleared only when the incoming uid differs from the stored one, so a user
        // logging in again keeps their drafts.
        if (!TextUtils.equals(UserManager.getInstance().getUid(), rxBean.getUid())) {
            WorksDraftManager.getInstance().clearDrafts();//清除用户草稿信息
        }
        SpUtils.getInstance().put("is_login", 1);
        // The whole user object is written to CacheManager and to preferences, and then each field
        // is written under its own key. The token also becomes the accesstoken header on
        // RetrofitManager for later requests.
        CacheManager.getInstance().put("key_preferences_user_info", rxBean);
        SpUtils.getInstance().put("key_preferences_user_info", rxBean);// 保存用户信息

        SpUtils.getInstance().put("accesstoken", rxBean.getToken());
        SpUtils.getInstance().put("user_nike_name", rxBean.getNickname());
        SpUtils.getInstance().put("user_mobile", rxBean.getMobile());
        SpUtils.getInstance().put("user_id", rxBean.getId());
        SpUtils.getInstance().put("user_uid", rxBean.getUid());
        SpUtils.getInstance().put("user_profile_image", rxBean.getProfile_image());
        SpUtils.getInstance().put("user_cover_image", rxBean.getCover_image());
        RetrofitManager.getInstance().addHeader("accesstoken", rxBean.getToken());
        // The success toast depends on UserManager reporting a login after the writes above.
        if (UserManager.getInstance().isLogin()) {
            ToastUtils.showShort("登录成功！");
        }
        // An is_choose of null or "0" opens interest selection. Any other value, for example "1",
        // sets user_choose_interested to 2 and posts TYPE_LOGIN_CLOSE_STATUS for onEvent to
        // handle.
        if (rxBean.getIs_choose() != null && !rxBean.getIs_choose().equals("0")) {
            SpUtils.getInstance().put("user_choose_interested", 2);
            EventBus.getDefault().post(new ValueHolder<>(EventType.TYPE_LOGIN_CLOSE_STATUS));
        } else {
            ARouter.getInstance().build("/login/interestedChooseActivity").navigation();
        }
    }

    @Override
    public void initListener() {
        super.initListener();

        ((LoginBinding) viewBinding).closeImage.setOnClickListener(this);
        ((LoginBinding) viewBinding).jumpText.setOnClickListener(this);
    }

    @Override
    public void initView() {
        super.initView();

        setToolbarVisible(View.GONE);
        translucentNavigation();

        new RxPermissions(LoginActivity.this);
        int loginType = SpUtils.getInstance().getInt("user_login_type", 0);
        // This flag decides the start path: false shows the agreement dialog, whose agree button
        // calls startLoginAuth, and true starts verification at once.
        final boolean agreementAccepted = SpUtils.getInstance().getBoolean("agreement_and_private", false);
        //先检查用户协议和隐私协议
        if (!agreementAccepted) {
            final CustomViewDialog dialog = new CustomViewDialog(activity);
            // Refusing the first dialog dismisses it and opens a second one with the same content.
            // Agreeing there still starts login through showPrivacyDialog, while refusing again
            // dismisses the auth page and finishes this activity.
            showPrivacyDialog(dialog, getString(R.string.login_dialog_content), "用户协议与隐私政策",
                    "不同意", "同意", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            final CustomViewDialog exit_dialog = new CustomViewDialog(activity);
                            showPrivacyDialog(exit_dialog, getString(R.string.login_dialog_content), "关于隐私政策", "不同意并退出",
                                    "同意并继续", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            exit_dialog.dismiss();
                                            JVerificationInterface.dismissLoginAuthActivity();
                                            finish();
                                        }

                                    });
                        }
                    });
        } else {//直接去登录
            startLoginAuth();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to UMShareAPI so the share SDK gets the callbacks from screens it
        // launched.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // Only the close image is handled here, and it dismisses the auth page without finishing
        // this activity.
        if (v == ((LoginBinding) viewBinding).closeImage) {//关闭
            JVerificationInterface.dismissLoginAuthActivity();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering after super.onDestroy keeps onEvent from running on a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(ValueHolder data) {
        // TYPE_LOGIN_CLOSE_STATUS closes the auth page and this activity, then opens
        // navigationPath with navigationBundle if a path was routed in. Without a path, the flow
        // ends here.
        if (data.getType() == EventType.TYPE_LOGIN_CLOSE_STATUS) {
            //关闭授权页
            JVerificationInterface.dismissLoginAuthActivity();
            finish();
            if (!TextUtils.isEmpty(navigationPath))
                ARouter.getInstance().build(navigationPath)
                        .with(navigationBundle).navigation();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the share SDK save its state together with the activity.
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

    public LoginCallback getLoginView() {
        return this;
    }

    @Override
    public boolean isEventBusEnable() {
        return true;
    }

    @Override
    public boolean isRouterEnable() {
        return true;
    }
}
