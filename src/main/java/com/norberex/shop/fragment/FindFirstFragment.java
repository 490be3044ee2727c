/*
 * Sets the banner's height from the screen width, keeping a 16:9 ratio; lazyLoad does nothing.
 */
package com.norberex.shop.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norberex.common.base.BaseBindingFragment;
import com.norberex.product.bean.BannerBean;
import com.norberex.shop.presenter.FindFirstPresenter;

import app.shop.callback.ShopBaseView;
import app.mvp.base.BaseView;
import app.shop.binding.FirstBinding;
import app.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/shop/FindFirstFragment")
public class FindFirstFragment extends BaseBindingFragment<FirstBinding, ShopBaseView, FindFirstPresenter> implements ShopBaseView {

    @Override
    public FindFirstPresenter createPresenter() {
        return new FindFirstPresenter();
    }

    @Override
    public FirstBinding inflateBinding(LayoutInflater inflater) {
        return FirstBinding.inflate(inflater);
    }

    @Override
    public void initView(View view) {
        List<BannerBean> list = new ArrayList<>();
        list.add(new BannerBean());
        list.add(new BannerBean());

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.bannerShopFind.getLayoutParams();
        // 0.5625 is 9/16, so the height follows the width. For example, a 1080 px wide screen
        // gives a 607 px tall banner after the cast truncates 607.5.
        layoutParams.height = (int) (ScreenUtils.getScreenWidth() * 0.5625f);
        binding.bannerShopFind.setLayoutParams(layoutParams);
    }

    @Override
    public void lazyLoad() {

    }
}
