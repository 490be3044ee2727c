/*
 * Routed activity that shows an airdrop reward card built from the AirdropBean passed under
 * "airdrop_content". initView hides the toolbar and binds contentBinding to the included card
 * layout. initData and initListener both dereference contentBinding, so they depend on initView
 * having run first. initData closes the screen when no bean arrived and otherwise fills the card's
 * texts, and each of the three click targets simply finishes the activity.
 */
package com.norberex.circle.activity;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.norberex.basebean.AirdropBean;
import com.norberex.common.base.ui.BaseUIActivity;

import app.ui.binding.ActiveAirdropBinding;
import app.ui.binding.AirdropDialogBinding;

@Route(path = "/circle/AirdropActivity")
public class AirdropActivity extends BaseUIActivity<ActiveAirdropBinding> {

  @Autowired(name = "airdrop_content")
  public AirdropBean airdropBean;
  public AirdropDialogBinding contentBinding;

  @Override
  public ActiveAirdropBinding getViewBinding() {
    return ActiveAirdropBinding.inflate(getLayoutInflater());
  }

  @Override
  public boolean isRouterEnable() {
    return true;
  }

  @Override
  public void initData() {
    super.initData();

    // Without a bean there is nothing to display, so the screen closes before any card field is
    // touched.
    if (airdropBean == null) {
      finish();
      return;
    }
    contentBinding.airdropTitleTv.setText(airdropBean.getTitle());
    // Prefixes the score with a plus sign, so a score of 20 is shown as "+20".
    contentBinding.addIntegralTv.setText(String.format("+%s", airdropBean.getAir_socre()));
    contentBinding.integralTv.setText(airdropBean.getAir_Desc());
    contentBinding.airdropTitle.setText(airdropBean.getAir_note_one());
    contentBinding.airdropTipTv.setText(airdropBean.getAir_prize_note_three());
    contentBinding.getIntegralBtn.setText(airdropBean.getAir_button());
  }

  @Override
  public void initListener() {
    super.initListener();

    // A tap on airdropOutSideLl closes the screen, as do the claim button and close icon below.
    viewBinding.airdropOutSideLl.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    contentBinding.getIntegralBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    //关闭空投
    contentBinding.imgClose.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
  }

  @Override
  public void initView() {
    super.initView();

    setToolbarVisible(View.GONE);
    contentBinding = viewBinding.icAirdrop;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Android 8.0 / 8.1: leave the orientation unspecified
    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }
  }
}
