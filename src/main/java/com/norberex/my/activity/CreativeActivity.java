/*
 * Shows the creator's statistics and links to pages for works, wallet, guide, fans and feed. The
 * screen follows an MVP layout: createPresenter supplies a CreativePresenter, and initData asks it
 * to loadStatistics. The figures come back through showStatistics, which is part of
 * StatisticsView. statsView is assigned in initView and read by initListener and showStatistics,
 * so both need initView to have run first. Every click is throttled to one per second, tied to the
 * lifecycle by bindLifecycle, and registered through addDisposable.
 */
package com.norberex.my.activity;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.norberex.basebean.RespAppInfo;
import com.norberex.common.base.ui.BaseBindingActivity;
import com.norberex.common.service.ILoginService;
import com.norberex.my.R;
import com.norberex.my.bean.StatisticsBean;
import com.norberex.my.presenter.CreativePresenter;

import app.mvp.base.BaseView;
import com.norberex.basecore.util.SpUtils;
import app.util.TimeUtils;
import app.user.session.UserManager;
import my.contract.StatisticsView;
import app.my.binding.CreativeBinding;
import app.my.binding.CreativeCenterBinding;
import com.uber.autodispose.ObservableSubscribeProxy;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;
import skin.support.content.res.SkinCompatResources;

/**
 * desc: 创作中心
 */
@Route(path = "/my/CreativeActivity")
public class CreativeActivity extends BaseBindingActivity implements StatisticsView {
  public ILoginService loginService;
  /**
   * The stats panel inside the main binding; it is set from userData in initView.
   */
  public CreativeCenterBinding statsView;

  @Override
  public BaseView getView() {
    // asCreativeView also returns this, so the view handed back is always this activity.
    asCreativeView();
    return this;
  }

  @Override
  public CreativeBinding getViewBinding() {
    return CreativeBinding.inflate(getLayoutInflater());
  }

  @Override
  public void initData() {
    super.initData();
    ((CreativePresenter) getPresenter()).loadStatistics();
  }

  @Override
  public void initListener() {
    super.initListener();
    //我的作品
    addDisposable(((ObservableSubscribeProxy) com.jakewharton.rxbinding2.view.RxView.clicks(((CreativeBinding) viewBinding).creativeWorks).throttleFirst(1L, TimeUnit.SECONDS).as(bindLifecycle()))
        .subscribe(new Consumer<Object>() {
      @Override
      public void accept(Object o) throws Exception {
        // Opens the current user's home page on tab 0, passing their uid.
        ARouter.getInstance().build("/my/UserHomeActivity").withInt("key_select_type", 0).withBoolean(
            "key_boolean_select_type", true).withString("key_person_uid", UserManager.getInstance().getUid()).navigation();
      }
    }));
    //我的钱包
    addDisposable(((ObservableSubscribeProxy) com.jakewharton.rxbinding2.view.RxView.clicks(((CreativeBinding) viewBinding).creativeWallet).throttleFirst(1L, TimeUnit.SECONDS).as(bindLifecycle()))
        .subscribe(new Consumer<Object>() {
      @Override
      public void accept(Object o) throws Exception {
        // 是否登录
        if (UserManager.getInstance().isLogin()) {
          // A logged-in user without a mobile number is sent to bind a phone first, and the wallet
          // does not open.
          if (TextUtils.isEmpty(UserManager.getInstance().getMobile())) {
            ARouter.getInstance().build("/my/BindPhoneActivity").navigation();
            return;
          }
          // The wallet address comes from app info cached in SpUtils; if that info or its wallet
          // URL is missing, the error toast below is shown.
          RespAppInfo appInfo = SpUtils.getInstance().getObject("key_preferences_sp_app_info", RespAppInfo.class);
          if (appInfo != null && !TextUtils.isEmpty(appInfo.getUserWalletUrl())) {
            String url = appInfo.getUserWalletUrl();
            // Adds the session token. A URL containing "?" gets "&token=T" appended, so "path?x=1"
            // becomes "path?x=1&token=T". A URL without one gets "?&token=T", so "path" becomes
            // "path?&token=T".
            url = url.contains("?") ? String.format("%s&token=%s", url, UserManager.getInstance().getToken()) : String.format("%s?&token=%s", url, UserManager.getInstance().getToken());
            ARouter.getInstance().build("/common/WVJBWebViewActivity").withString("common_web_url", url).withBoolean("common_web_delayed", false).navigation(activity);
            return;
          }
          ToastUtils.showShort("数据错误");
        } else {
          // The login service is looked up once and reused. When no user is logged in, it opens
          // the login page.
          if (loginService == null) {
            loginService = (ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation();
          }
          loginService.openLogin(activity);
        }
      }
    }));
    //创作指南
    addDisposable(((ObservableSubscribeProxy) com.jakewharton.rxbinding2.view.RxView.clicks(((CreativeBinding) viewBinding).creativeZhinan).throttleFirst(1L, TimeUnit.SECONDS).as(bindLifecycle()))
        .subscribe(new Consumer<Object>() {
      @Override
      public void accept(Object o) throws Exception {
        ARouter.getInstance().build("/my/TeachingActivity").navigation();
      }
    }));
    //粉丝
    addDisposable(((ObservableSubscribeProxy) com.jakewharton.rxbinding2.view.RxView.clicks(statsView.mCreativeCenterFans).throttleFirst(1L, TimeUnit.SECONDS).as(bindLifecycle()))
        .subscribe(new Consumer<Object>() {
      @Override
      public void accept(Object o) throws Exception {
        //我的粉丝页面
        ARouter.getInstance().build("/my/MyFansActivity").navigation();
      }
    }));
    // 作品
    addDisposable(((ObservableSubscribeProxy) com.jakewharton.rxbinding2.view.RxView.clicks(statsView.mCreativeCenterWorks).throttleFirst(1L, TimeUnit.SECONDS).as(bindLifecycle()))
        .subscribe(new Consumer<Object>() {
      @Override
      public void accept(Object o) throws Exception {
        //我的作品
        ARouter.getInstance().build("/my/UserHomeActivity").withInt("key_select_type", 0).withBoolean(
            "key_boolean_select_type", true).navigation();
      }
    }));
    // 动态
    addDisposable(((ObservableSubscribeProxy) com.jakewharton.rxbinding2.view.RxView.clicks(statsView.mCreativeCenterDynamic).throttleFirst(1L, TimeUnit.SECONDS).as(bindLifecycle()))
        .subscribe(new Consumer<Object>() {
      @Override
      public void accept(Object o) throws Exception {
        //我的动态
        ARouter.getInstance().build("/my/UserHomeActivity").withInt("key_select_type", 1).withBoolean(
            "key_boolean_select_type", true).navigation();
      }
    }));
  }

  @Override
  public void initView() {
    super.initView();
    setTopTitle("创作中心");
    // Must be set before initListener and showStatistics use statsView.
    statsView = ((CreativeBinding) viewBinding).userData;
    ((CreativeBinding) viewBinding).creativeWorks.setLeftImage(SkinCompatResources.getDrawable(activity, R.drawable.ic_my_work));
    ((CreativeBinding) viewBinding).creativeZhinan.setLeftImage(SkinCompatResources.getDrawable(activity, R.drawable.ic_zhinan));
    ((CreativeBinding) viewBinding).creativeWallet.setLeftImage(SkinCompatResources.getDrawable(activity, R.drawable.ic_my_wallet));
  }


  @Override
  public void showStatistics(StatisticsBean statisticsBean) {
    // Each figure is copied straight from the bean to its matching panel field.
    statsView.mCreativeCenterReads.setText(statisticsBean.getViewNum());
    statsView.mCreativeCenterComment.setText(statisticsBean.getCommentsNum());
    statsView.mCreativeCenterPraise.setText(statisticsBean.getPraiseNum());
    statsView.mCreativeCenterShare.setText(statisticsBean.getShareNum());
    statsView.mCreativeCenterFans.setText(statisticsBean.getFansNum());
    statsView.mCreativeCenterWorks.setText(statisticsBean.getContentSum());
    ((CreativeBinding) viewBinding).creativeWorks.setRightTextAndColor(statisticsBean.getContentSum(), R.color.c3_3);
    statsView.mCreativeCenterDynamic.setText(statisticsBean.getFeedNum());
    // The days field shows today's date from the device clock, not a value from the bean; the
    // yyyy-MM-dd text has its dashes turned into dots to read yyyy.MM.dd.
    String getDay = TimeUtils.formatTimestamp(TimeUtils.currentTimeMillis() / 1000L, "yyyy-MM-dd");
    statsView.mCreativeCenterDays.setText(getDay.replace("-", "."));
  }

  @Override
  public CreativePresenter createPresenter() {
    // A new presenter for each call; the base activity decides when to call it.
    return new CreativePresenter();
  }

  public StatisticsView asCreativeView() {
    return this;
  }
}
