/*
 * Shows which sign-in methods are linked to the account: the phone and three third-party
 * platforms. It lets the user link or unlink them, or open the account-deletion web page. initData
 * asks the presenter for the link states. showOtherCounts stores each entry in otherCounts by its
 * sub value and labels the rows. A platform click goes through onOauthClicked and
 * bindOrConfirmUnbind, which asks for confirmation first when the platform is already linked.
 * authenticateAndBind then gets the platform's authorization data, builds accountParams and passes
 * them to the presenter's bindAccount. The presenter reports back through showCountMessage, which
 * flips the stored flag, relabels the row and calls deleteOauth for that platform.
 */
package com.norberex.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.norberex.basebean.RespAppInfo;
import com.norberex.common.view.dialog.TwoOptionDialog;
import com.norberex.common.base.ui.BaseBindingActivity;
import com.norberex.my.R;
import com.norberex.my.bean.OtherCountBean;
import com.norberex.my.presenter.AccountSecurityPresenter;
import com.norberex.thirdlibs.um.login.UMAuthListener;
import com.norberex.thirdlibs.um.login.UMLoginUtils;

import app.core.base.cache.CacheManager;
import com.norberex.basecore.util.SpUtils;
import app.context.AppContext;
import com.norberex.common.listener.LoginNavigationCallBack;
import com.norberex.constant.app.ContentValue;
import my.contract.OtherCountView;
import app.my.binding.AccountSecurityBinding;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * 描述：页面label：账号与安全页
 */
@Route(path = "/my/AccountSecurityActivity")
public class AccountSecurityActivity extends BaseBindingActivity<AccountSecurityBinding, OtherCountView, AccountSecurityPresenter> implements OtherCountView {
    /**
     * Keyed by "mobile", "WECHAT", "QQ" and "SINA". It stays null until the first showOtherCounts,
     * and the platform click handlers do nothing while it is null.
     */
    public Map<String, OtherCountBean> otherCounts;
    /**
     * Rebuilt as a new map on every successful platform authorization. It holds union_id,
     * account_type, access_token and type.
     */
    public Map<String, Object> accountParams;
    /**
     * Its callbacks are empty, so whatever deleteOauth reports is dropped.
     */
    public UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {

        }

        @Override
        public void onError() {

        }
    };

    @Override
    public AccountSecurityBinding getViewBinding() {
        return AccountSecurityBinding.inflate(getLayoutInflater());
    }

    @Override
    public AccountSecurityPresenter createPresenter() {
        return new AccountSecurityPresenter();
    }

    @Override
    public OtherCountView getView() {
        // The activity is its own OtherCountView, so presenter callbacks land in the show methods
        // below.
        return this;
    }

    @Override
    public void initData() {
        super.initData();
        // The presenter's answer arrives in showOtherCounts, which fills otherCounts.
        getPresenter().loadOtherCount();
    }

    @Override
    public void initListener() {
        // Each row below uses throttleFirst, so only the first click in any one-second window gets
        // through. A double tap therefore starts one authorization, not two. bindLifecycle ties
        // each subscription to the activity's lifecycle.
        super.initListener();
        //微信
        com.jakewharton.rxbinding2.view.RxView.clicks(viewBinding.tilAccountSecurityWeixin)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(this.bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (otherCounts != null) {
                            // This expects a "WECHAT" entry: Objects.requireNonNull throws a
                            // NullPointerException inside the consumer if the loaded list had
                            // none.
                            onOauthClicked(SHARE_MEDIA.WEIXIN, Objects.requireNonNull(otherCounts.get("WECHAT")).getFlag());
                        }
                    }
                });
        //微博
        com.jakewharton.rxbinding2.view.RxView.clicks(viewBinding.tilAccountSecurityWeibo)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(this.bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (otherCounts != null) {
                            onOauthClicked(SHARE_MEDIA.SINA, Objects.requireNonNull(otherCounts.get("SINA")).getFlag());
                        }
                    }
                });
        //QQ
        com.jakewharton.rxbinding2.view.RxView.clicks(viewBinding.tilAccountSecurityQq)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(this.bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (otherCounts != null) {
                            onOauthClicked(SHARE_MEDIA.QQ, Objects.requireNonNull(otherCounts.get("QQ")).getFlag());
                        }
                    }
                });
        //手机号
        com.jakewharton.rxbinding2.view.RxView.clicks(viewBinding.tilAccountSecurityPhone)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(this.bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // A flag of 1 means a phone is already linked, so the user goes to the
                        // old-phone page. In every other case the user goes to BindPhoneActivity,
                        // and that includes otherCounts still being null.
                        if (otherCounts != null && Objects.requireNonNull(otherCounts.get("mobile")).getFlag() == 1) {
                            //已绑定手机号时跳转到输入老手机号页面
                            String oldPhone = SpUtils.getInstance().getString("user_mobile", "");
                            ARouter.getInstance().build("/my/OldPhoneActivity")
                                    .withBoolean("key_user_account_security", true)
                                    .withString("key_old_phone", oldPhone)
                                    .navigation(AccountSecurityActivity.this.activity, new LoginNavigationCallBack());
                        } else {
                            ARouter.getInstance().build("/my/BindPhoneActivity").navigation();
                        }
                    }
                });

        //注销
        com.jakewharton.rxbinding2.view.RxView.clicks(viewBinding.tilAccountSecurityLogout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(this.bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The page title is fixed, and the URL comes from getLogoutUrl.
                        ARouter.getInstance().build("/common/WVJBWebViewActivity")
                                .withString("common_web_title", "账号注销")
                                .withString("common_web_url", getLogoutUrl())
                                .navigation();
                    }
                });
    }

    /**
     * Prefers the RespAppInfo cached under "key_preferences_app_info". When that object exists,
     * its logout URL is returned as it is, with no fallback. Only when the object is missing is
     * the saved "key_preferences_h5_logout_url" read, which is an empty string if absent.
     */
    public final String getLogoutUrl() {
        RespAppInfo info = (RespAppInfo) CacheManager.getInstance().get("key_preferences_app_info");
        if (info == null) {
            return SpUtils.getInstance().getString("key_preferences_h5_logout_url", "");
        } else {
            return info.getLoginOutUrl();
        }
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setTopTitle("账号与安全");
    }

    @Override
    public void initView() {
        super.initView();
        // Each flag defaults to VALUE_SHOW_THIRD_GONE, so a platform row shows only when its saved
        // flag equals VALUE_SHOW_THIRD_VISIBLE exactly. The phone row is not touched here.
        String weiboFlag = SpUtils.getInstance().getString("key_show_weibo_login", ContentValue.VALUE_SHOW_THIRD_GONE);
        String qqFlag = SpUtils.getInstance().getString("key_show_qq_login", ContentValue.VALUE_SHOW_THIRD_GONE);
        String weixinFlag = SpUtils.getInstance().getString("key_show_weixin_login", ContentValue.VALUE_SHOW_THIRD_GONE);
        viewBinding.tilAccountSecurityWeixin.setVisibility(TextUtils.equals(weixinFlag, ContentValue.VALUE_SHOW_THIRD_VISIBLE) ? View.VISIBLE : View.GONE);
        viewBinding.tilAccountSecurityWeibo.setVisibility(TextUtils.equals(weiboFlag, ContentValue.VALUE_SHOW_THIRD_VISIBLE) ? View.VISIBLE : View.GONE);
        viewBinding.tilAccountSecurityQq.setVisibility(TextUtils.equals(qqFlag, ContentValue.VALUE_SHOW_THIRD_VISIBLE) ? View.VISIBLE : View.GONE);
    }

    /**
     * 点击第三方图标，绑定状态0为未绑定，1为绑定
     */
    public final void onOauthClicked(SHARE_MEDIA shareMedia, int bindFlag) {
        // bindFlag comes from the row's stored OtherCountBean: 0 means not linked and 1 means
        // linked.
        bindOrConfirmUnbind(shareMedia, bindFlag);
    }

    public final void authenticateAndBind(SHARE_MEDIA shareMedia, int bindFlag) {
        // On this path the loading indicator is closed only by onError below or by
        // showCountMessage.
        showLoading("绑定中");
        UMLoginUtils.getPlatformInfo(activity, shareMedia, new UMAuthListener() {
            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                //获取绑定第三方需要的参数
                accountParams = new HashMap<>();
                // SINA takes union_id from the "id" entry, while QQ and WEIXIN take it from
                // "unionid". Any other platform gets neither union_id nor account_type.
                if (platform == SHARE_MEDIA.SINA) {
                    accountParams.put("union_id", data.get("id"));
                    accountParams.put("account_type", "SINA");

                }
                if (shareMedia == SHARE_MEDIA.QQ) {
                    accountParams.put("union_id", data.get("unionid"));
                    accountParams.put("account_type", "QQ");
                }
                if (shareMedia == SHARE_MEDIA.WEIXIN) {
                    accountParams.put("union_id", data.get("unionid"));
                    accountParams.put("account_type", "WECHAT");
                }

                // access_token is added for every platform, and data.get gives null when the entry
                // is missing.
                accountParams.put("access_token", data.get("access_token"));
                // This inverts the link state. A linked row (bindFlag 1) sends type 0, and an
                // unlinked row (bindFlag 0) sends type 1.
                accountParams.put("type", bindFlag == 1 ? 0 : 1);
                // With no presenter attached, no request is sent.
                if (getPresenter() != null) {
                    getPresenter().bindAccount(accountParams, bindFlag);
                }
            }

            @Override
            public void onError() {
                dismissLoading();
            }

        });
    }

    /**
     * 绑定/解绑
     *
     * @param shareMedia 第三方标识码：WEIXIN，QQ，SINA
     * @param bindFlag   绑定状态 0为未绑定，1为绑定
     */
    public final void bindOrConfirmUnbind(SHARE_MEDIA shareMedia, int bindFlag) {
        // An unlinked row authorizes at once. Any other flag value first shows the confirmation
        // dialog.
        if (bindFlag == 0) {
            authenticateAndBind(shareMedia, bindFlag);
        } else {
            // appName stays empty for platforms other than the three checked, so the dialog text
            // then has no name in it.
            String appName = "";
            if (shareMedia == SHARE_MEDIA.WEIXIN) {
                appName = "微信";
            } else if (shareMedia == SHARE_MEDIA.SINA) {
                appName = "微博";
            } else if (shareMedia == SHARE_MEDIA.QQ) {
                appName = "QQ";
            }
            TwoOptionDialog dialog = new TwoOptionDialog(activity);
            // appName is reassigned above, so it is not effectively final. This copy is what lets
            // the anonymous listeners capture it.
            String finalAppName = appName;
            // Cancel only closes the dialog. Confirm runs the same authorization with the row's
            // bindFlag, so a flag of 1 is sent as type 0.
            dialog.showInfoWithTip(String.format("解除账号后将无法使用%s账号登录", finalAppName),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    }, "取消",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The authorization starts before the dialog is dismissed, and the
                            // dialog's activity is used as the context.
                            authenticateAndBind(shareMedia, bindFlag);
                            dialog.dismiss();
                        }
                    }, "确认", String.format("是否解除%s绑定", finalAppName));
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the base class has handled it, every activity result is also passed to UMShareAPI,
        // the library behind the platform authorization.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The saved-state bundle is likewise handed to UMShareAPI after the base class.
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

    /**
     * type 0 leads to "绑定成功", the label "已绑定" with color c4, and a flag of 1. Any other type leads
     * to "解绑成功", "未绑定" with c1, and a flag of 0. tag is matched against the account_type values,
     * so any other tag only shows the toast. otherCounts must already be loaded, because it is
     * dereferenced here.
     */
    @Override
    public void showCountMessage(int type, String tag) {
        dismissLoading();
        ToastUtils.showShort(type == 0 ? "绑定成功" : "解绑成功");
        if (TextUtils.equals(tag, "SINA")) {
            //新浪微博
            viewBinding.tilAccountSecurityWeibo.setRightTextAndColor(type == 0 ? "已绑定" : "未绑定", AppContext.getColor(type == 0 ? R.color.c4 : R.color.c1));
            // The bean is changed in place, and put writes it back under the same key, or writes
            // null if the key was absent.
            OtherCountBean bean = otherCounts.get("SINA");
            if (bean != null) {
                //如果Flag: 0 代表未绑定 1 代表已绑定
                bean.setFlag(type == 0 ? 1 : 0);
            }
            otherCounts.put("SINA", bean);
            // Each bind or unbind result ends with deleteOauth for that platform, using the empty
            // listener.
            UMLoginUtils.deleteOauth(activity, SHARE_MEDIA.SINA, umAuthListener);
        } else if (TextUtils.equals(tag, "QQ")) {
            OtherCountBean bean = otherCounts.get("QQ");
            if (bean != null) {
                //如果Flag: 0 代表未绑定 1 代表已绑定
                bean.setFlag(type == 0 ? 1 : 0);
            }
            otherCounts.put("QQ", bean);
            //QQ
            viewBinding.tilAccountSecurityQq.setRightTextAndColor(type == 0 ? "已绑定" : "未绑定", AppContext.getColor(type == 0 ? R.color.c4 : R.color.c1));
            UMLoginUtils.deleteOauth(activity, SHARE_MEDIA.QQ, umAuthListener);
        } else if (TextUtils.equals(tag, "WECHAT")) {
            OtherCountBean bean = otherCounts.get("WECHAT");
            if (bean != null) {
                //如果Flag: 0 代表未绑定 1 代表已绑定
                bean.setFlag(type == 0 ? 1 : 0);
            }
            otherCounts.put("WECHAT", bean);
            //微信
            viewBinding.tilAccountSecurityWeixin.setRightTextAndColor(type == 0 ? "已绑定" : "未绑定", AppContext.getColor(type == 0 ? R.color.c4 : R.color.c1));
            UMLoginUtils.deleteOauth(activity, SHARE_MEDIA.WEIXIN, umAuthListener);
        }
    }

    @Override
    public void showError(String errorMsg, String errorCode) {
        super.showError(errorMsg, errorCode);
        // The base class handles the error first, and the toast is shown only for a non-empty
        // message.
        if (!TextUtils.isEmpty(errorMsg)) {
            ToastUtils.showShort(errorMsg);
        }
    }

    @Override
    public void showOtherCounts(List<OtherCountBean> data) {
        // The map is created once and reused. Later calls overwrite entries by key, and an empty
        // list leaves it empty but non-null.
        if (otherCounts == null) {
            otherCounts = new HashMap<>();
        }
        // Entries whose sub matches none of the four keys are skipped.
        for (OtherCountBean bean : data) {
            if (TextUtils.equals(bean.getSub(), "mobile")) {
                //手机号
                otherCounts.put("mobile", bean);
                // A flag of 1 gives "已绑定" with c4, and every other value gives "未绑定" with c1.
                viewBinding.tilAccountSecurityPhone.setRightTextAndColor(bean.getFlag() == 1 ? "已绑定" : "未绑定", AppContext.getColor(bean.getFlag() == 1 ? R.color.c4 : R.color.c1));
            } else if (TextUtils.equals(bean.getSub(), "WECHAT")) {
                //微信
                otherCounts.put("WECHAT", bean);
                viewBinding.tilAccountSecurityWeixin.setRightTextAndColor(bean.getFlag() == 1 ? "已绑定" : "未绑定", AppContext.getColor(bean.getFlag() == 1 ? R.color.c4 : R.color.c1));
            } else if (TextUtils.equals(bean.getSub(), "QQ")) {
                otherCounts.put("QQ", bean);
                //QQ
                viewBinding.tilAccountSecurityQq.setRightTextAndColor(bean.getFlag() == 1 ? "已绑定" : "未绑定", AppContext.getColor(bean.getFlag() == 1 ? R.color.c4 : R.color.c1));
            } else if (TextUtils.equals(bean.getSub(), "SINA")) {
                otherCounts.put("SINA", bean);
                //微博
                viewBinding.tilAccountSecurityWeibo.setRightTextAndColor(bean.getFlag() == 1 ? "已绑定" : "未绑定", AppContext.getColor(bean.getFlag() == 1 ? R.color.c4 : R.color.c1));
            }
        }
    }
}
