/*
 * Shows one goods item's header (cover, titles, price and an optional coupon) above a two-tab
 * pager: a works list for the goods and a feed keyed by the same goods id. initView injects
 * goodsId through ARouter before building both tab fragments, since both routes pass that id.
 * initData then asks the presenter for purchase info, which comes back through setGoodsInfo to
 * fill the header. The app bar listener shows a second title only while the bar is collapsed.
 */
package com.norberex.shop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.norberex.basecore.core.ApplicationContext;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.common.base.ui.BaseActivity;
import com.norberex.common.listener.AppBarStateChangeListener;
import com.norberex.common.widget.tablayout.SlidingTabLayout;
import com.norberex.shop.R;
import com.norberex.shop.adapter.ShopAggregatePagerAdapter;
import com.norberex.shop.bean.resp.RespPurchaseInfo;
import com.norberex.shop.contracts.ShopAggregateContact;
import com.norberex.shop.presenter.ShopAggregatePresenter;

import java.util.ArrayList;

public class ShopAggregateActivity extends BaseActivity<ShopAggregateContact.IView, ShopAggregatePresenter> implements ShopAggregateContact.IView {

    /**
     * Stays null until the ARouter injection in initView runs.
     */
    @Autowired(name = "key_goods_id")
    String goodsId;

    private ShopAggregatePagerAdapter shopAggregatePagerAdapter;
    /**
     * fragments and items are paired by index in the adapter and the tab layout, so "作品" goes with
     * the works fragment and "全部" with the feed; both must keep the same order.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    //Tab数据
    private String[] items = {"作品", "全部"};

    private AppBarLayout abl_shop_aggregate_appbar;
    private Toolbar tb_shop_details_bar;
    private TextView tv_shop_aggregate_goods_title;
    private ImageView iv_shop_aggregate_picture;
    private TextView tv_shop_aggregate_title;
    private TextView tv_shop_aggregate_price;
    private TextView tv_shop_aggregate_old_price;
    private TextView tv_shop_aggregate_info_buy;
    private TextView tv_shop_aggregate_coupon;
    private TextView tv_shop_aggregate_get_coupon;
    private SlidingTabLayout stl_shop_aggregate_sliding;
    private Group g_shop_aggregate_coupon_group;
    private TabLayout tl_shop_aggregate_tab;
    private ViewPager vp_shop_aggregate_pager;

    @Override
    protected int getLayoutId() {
        return R.layout.shop_activity_aggregate;
    }

    @Override
    public ShopAggregatePresenter createPresenter() {
        return new ShopAggregatePresenter();
    }

    @Override
    public ShopAggregateContact.IView createView() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        // The base toolbar is hidden; the layout's own tb_shop_details_bar takes its place, and
        // its navigation button finishes the activity.
        setToolbarVisible(View.GONE);
        // Must come before the fragment routes below, which read goodsId.
        ARouter.getInstance().inject(this);
        abl_shop_aggregate_appbar = findViewById(R.id.abl_shop_aggregate_appbar);
        tb_shop_details_bar = findViewById(R.id.tb_shop_details_bar);
        tv_shop_aggregate_goods_title = findViewById(R.id.tv_shop_aggregate_goods_title);
        iv_shop_aggregate_picture = findViewById(R.id.iv_shop_aggregate_picture);
        tv_shop_aggregate_title = findViewById(R.id.tv_shop_aggregate_title);
        tv_shop_aggregate_price = findViewById(R.id.tv_shop_aggregate_price);
        tv_shop_aggregate_old_price = findViewById(R.id.tv_shop_aggregate_old_price);
        tv_shop_aggregate_info_buy = findViewById(R.id.tv_shop_aggregate_info_buy);
        tv_shop_aggregate_coupon = findViewById(R.id.tv_shop_aggregate_coupon);
        tv_shop_aggregate_get_coupon = findViewById(R.id.tv_shop_aggregate_get_coupon);
        stl_shop_aggregate_sliding = findViewById(R.id.stl_shop_aggregate_sliding);
        g_shop_aggregate_coupon_group = findViewById(R.id.g_shop_aggregate_coupon_group);
        tl_shop_aggregate_tab = findViewById(R.id.tl_shop_aggregate_tab);
        vp_shop_aggregate_pager = findViewById(R.id.vp_shop_aggregate_pager);

        //作品
        Fragment fragmentWorks = (Fragment) ARouter.getInstance().build("/shop/ShopDetailsWorksFragment")
                .withString("key_goods_id", goodsId)
                .withInt("key_works_type", 1)
                .navigation();
        //全部
        Fragment fragmentFocusFlow = (Fragment) ARouter.getInstance().build("/home/FocusFlowFragment")
                .withInt("key_type", 4)
                .withInt("key_focus_from", 1)
                .withString("key_content_id", goodsId)
                .navigation();
        // The order of these adds is the tab order.
        fragments.add(fragmentWorks);
        fragments.add(fragmentFocusFlow);
        shopAggregatePagerAdapter = new ShopAggregatePagerAdapter(getSupportFragmentManager(), fragments, items);
        vp_shop_aggregate_pager.setAdapter(shopAggregatePagerAdapter);
        stl_shop_aggregate_sliding.setViewPager(vp_shop_aggregate_pager, items, ShopAggregateActivity.this, fragments);
        // The screen opens on index 1, the "全部" feed, not the first tab.
        stl_shop_aggregate_sliding.setCurrentTab(1);
    }

    @Override
    protected void initListener() {
        super.initListener();
        tb_shop_details_bar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_shop_aggregate_info_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        abl_shop_aggregate_appbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Any state other than EXPANDED or COLLAPSED leaves the title's visibility as it
                // was.
                if (state == State.EXPANDED) {
                    //展开状态
                    tv_shop_aggregate_title.setVisibility(View.GONE);
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    tv_shop_aggregate_title.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // goodsId is passed as injected, which is null if the launch intent lacked the extra.
        getPresenter().reqPurchaseInfo(goodsId);
    }

    @Override
    public void setGoodsInfo(RespPurchaseInfo spuInfo) {
        ImageLoaderHelper.loadUrlWithPlaceholder(spuInfo.getGoods_cover(), iv_shop_aggregate_picture, 4.0F, null, true);
        tv_shop_aggregate_title.setText(spuInfo.getTitle());
        tv_shop_aggregate_goods_title.setText(spuInfo.getTitle());
        tv_shop_aggregate_price.setText(spuInfo.getWifi_sale_price());
        // Only a value of 1 shows the coupon group and fills the original price and the discount
        // text; any other value hides the group without touching those texts.
        if (spuInfo.getHasCoupon() == 1) {
            g_shop_aggregate_coupon_group.setVisibility(View.VISIBLE);
            tv_shop_aggregate_old_price.setText(spuInfo.getWifi_price());
            // The coupon discount is substituted into the shop_coupon_denomination format string.
            tv_shop_aggregate_coupon.setText(String.format(ApplicationContext.getString(R.string.shop_coupon_denomination), spuInfo.getCoupon_discount()));
        } else {
            g_shop_aggregate_coupon_group.setVisibility(View.GONE);
        }
    }

}
