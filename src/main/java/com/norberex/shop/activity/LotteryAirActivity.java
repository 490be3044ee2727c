/*
 * Shows a lottery airdrop screen for one RespLotteryProduct passed through the router. The product
 * is injected into lotteryProduct before initData reads it. initView must run first so that
 * contentBinding points at the included airdrop layout, because initData and initListener both use
 * it. Every close control simply finishes the activity.
 */
package com.norberex.shop.activity;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.norberex.basebean.RespLotteryProduct;
import com.norberex.common.base.ui.BaseUIActivity;

import app.ui.binding.ActiveAirdropBinding;
import app.ui.binding.AirdropDialogBinding;

@Route(path = "/shop/LotteryAirActivity")
public class LotteryAirActivity extends BaseUIActivity<ActiveAirdropBinding> {

    /**
     * Set from the "key_shop_lottery_air" intent extra by the router injector; if it is null the
     * screen closes at once.
     */
    @Autowired(name = "key_shop_lottery_air")
    public RespLotteryProduct lotteryProduct;
    /**
     * Binding of the airdrop layout included in the root binding, assigned in initView.
     */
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
        // With no product to show, the screen finishes and returns before any text is written.
        if (lotteryProduct == null) {
            finish();
            return;
        }
        contentBinding.integralTv.setText("抽奖码");
        contentBinding.airdropTitleTv.setText(lotteryProduct.getTitle());
        // The count is shown with a leading plus, so a count of 5 reads "+5".
        contentBinding.addIntegralTv.setText(String.format("+%s", lotteryProduct.getCount()));
        contentBinding.airdropTipTv.setText(lotteryProduct.getLottery_air_button());
        contentBinding.getIntegralBtn.setText(lotteryProduct.getLottery_button());
    }

    @Override
    public void initListener() {
        super.initListener();
        contentBinding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Tapping the area outside the airdrop content also closes the screen.
        viewBinding.airdropOutSideLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        contentBinding.getIntegralBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setToolbarVisible(View.GONE);
    }

    @Override
    public void initView() {
        super.initView();
        contentBinding = viewBinding.icAirdrop;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android 8.0、8.1 上不固定屏幕方向
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O ||
                Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }

}
