/*
 * Lets the user pick one of two theme styles, holding the choice in themeStyle and saving it only
 * after the user confirms. initView reads the saved style, defaulting to 1, and marks its row.
 * Tapping either row only moves the check mark. The toolbar's confirm button opens a dialog;
 * accepting it clears the image cache, stores themeStyle under "key_theme_style" and relaunches
 * the app.
 */
package com.norberex.my.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.norberex.common.view.dialog.TwoOptionDialog;
import com.norberex.common.base.ui.BaseUIActivity;
import com.norberex.my.R;

import app.context.AppContext;
import com.norberex.basecore.util.SpUtils;
import app.my.binding.BlackThemeBinding;
import com.uber.autodispose.ObservableSubscribeProxy;

import java.util.concurrent.TimeUnit;

@Route(path = "/my/BlackThemeActivity")
public class BlackThemeActivity extends BaseUIActivity<BlackThemeBinding> {
  /**
   * Pending selection, 0 for dark and 1 for light; applyTheme is its only writer, and it reaches
   * storage only through the confirm dialog.
   */
  public int themeStyle;

  @Override
  public BlackThemeBinding getViewBinding() {
    return BlackThemeBinding.inflate(getLayoutInflater());
  }

  @Override
  public void initListener() {
    // Each row's clicks pass through throttleFirst, so taps within one second count once; the
    // light row selects 1 and the dark row selects 0.
    super.initListener();
    // 浅色模式
    ((ObservableSubscribeProxy) com.jakewharton.rxbinding2.view.RxView.clicks(viewBinding.constraintLight).throttleFirst(1L, TimeUnit.SECONDS).as(bindLifecycle()))
               .subscribe(unused -> applyTheme(1));
    ((ObservableSubscribeProxy) com.jakewharton.rxbinding2.view.RxView.clicks(viewBinding.constraintBlack).throttleFirst(1L, TimeUnit.SECONDS).as(bindLifecycle()))
               .subscribe(unused -> applyTheme(0));
  }

  @Override
  public void initToolbar() {
    super.initToolbar();
    // 设置右上角字体
    setSubTextItem("确定", AppContext.getColor(R.color.tv1), new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        TwoOptionDialog dialog = new TwoOptionDialog(activity);
        // The question shown depends on the pending themeStyle; accepting dismisses the dialog
        // before it starts switching.
        dialog.showInfo(themeStyle == 0 ? "确定切换到深色模式？" : "确定切换到浅色模式？", null, "取消",
            (v2) -> {
              dialog.dismiss();
              // 切换模式
              ToastUtils.showShort("正在切换...");
              MySettingActivity.clearImageCache();
              // The style has to be stored before relaunchApp(true) restarts the app, so that the
              // new launch can read it.
              SpUtils.getInstance().put("key_theme_style", themeStyle);
              com.blankj.utilcode.util.AppUtils.relaunchApp(true);
            }, "确定");
      }
    });
  }

  @Override
  public void initView() {
    super.initView();
    setTopTitle("深色模式");
    // Nothing saved yet gives 1, so a first visit shows the light row checked.
    int theme_style = SpUtils.getInstance().getInt("key_theme_style", 1);
    applyTheme(theme_style);
  }

  /**
   * 切换模式
   *
   * @param style 0 深色模式  ,1 浅色模式
   */
  public final void applyTheme(int style) {
    // Any value other than 0 or 1 still updates themeStyle but leaves both check images as they
    // were.
    themeStyle = style;
    if (style == 0) {
      viewBinding.imgSelectBlack.setImageDrawable(AppContext.getDrawable(R.drawable.ic_checked_dark));
      viewBinding.imgSelectLight.setImageDrawable(null);
    } else if (style == 1) {
      viewBinding.imgSelectLight.setImageDrawable(AppContext.getDrawable(R.drawable.ic_checked_dark));
      viewBinding.imgSelectBlack.setImageDrawable(null);
    }
  }
}
