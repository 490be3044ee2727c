/*
 * Store settings screen with two rows that open editors for the store's name and its description.
 * ARouter fills shopName and shopDesc from the launching route, and initListener passes each value
 * on to its editor as the current text. Clicks on each row are throttled, so only the first click
 * in any one-second window navigates and a double tap opens a single editor.
 */
package com.norberex.shop.activity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.common.base.ui.BaseUIActivity;

import app.shop.binding.StoreSettingActivityBinding;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

@Route(path = "/shop/StoreSettingActivity")
public class StoreSettingActivity extends BaseUIActivity<StoreSettingActivityBinding> {

    @Autowired(name = "key_store_shop_name")
    public String shopName;

    @Autowired(name = "key_store_shop_desc")
    public String shopDesc;

    @Override
    public StoreSettingActivityBinding getViewBinding() {
        return StoreSettingActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean isRouterEnable() {
        return true;
    }

    @Override
    public void initView() {
        super.initView();
        setTopTitle("设置");
    }

    @Override
    public void initListener() {
        super.initListener();

        // The name row opens ModifyNameActivity with change type 3 and the current shop name,
        // which is null if the route did not pass one.
        com.jakewharton.rxbinding2.view.RxView.clicks(viewBinding.tlStoreName)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ARouter.getInstance().build("/my/ModifyNameActivity")
                                .withInt("key_change_name_type", 3)
                                .withString("key_nick_name", shopName)
                                .navigation();
                    }
                });

        // The description row opens MyIntroductionActivity with change type 2 and the current
        // description.
        com.jakewharton.rxbinding2.view.RxView.clicks(viewBinding.tlStoreDesc)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ARouter.getInstance().build("/my/MyIntroductionActivity")
                                .withInt("key_change_desc_type", 2)
                                .withString("key_user_desc", shopDesc)
                                .navigation();
                    }
                });
    }

}
