/*
 * Shows a category's product grid page: a list of product rows, an optional rank entry row and an
 * image banner. onCreate parses the category from the arguments, lazyLoad and pull-to-refresh both
 * request the grid for it, and showProductGrid refills the shared product list, the rank row and
 * the banner from one response. Banner taps resolve a login service once and hand the link data to
 * it.
 */
package com.norberex.shop.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.common.banner.adapter.BannerImageAdapter;
import com.norberex.common.banner.holder.BannerImageHolder;
import com.norberex.common.banner.indicator.RectangleIndicator;
import com.norberex.common.base.BaseBindingFragment;
import com.norberex.common.service.ILoginService;
import com.norberex.shop.R;
import com.norberex.shop.bean.resp.RespBanner;
import com.norberex.shop.bean.resp.RespProductGrid;
import com.norberex.shop.presenter.ProductGirdPresenter;

import app.common.util.ListUtils;
import app.context.AppContext;
import app.util.ScreenUtils;
import shop.ui.productgrid.ProductGridAdapter;
import shop.ui.productgrid.TopicAdapter;
import app.shop.binding.ProductGirdBinding;
import app.shop.callback.ProductGridView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ProductGirdFragment extends BaseBindingFragment<ProductGirdBinding, ProductGridView, ProductGirdPresenter> implements ProductGridView {

    /**
     * Shared by reference with the adapter; showProductGrid edits it in place and then notifies.
     */
    public List<RespProductGrid.ListBean> productList;
    public ProductGridAdapter productAdapter;

    /**
     * Argument key; the value is stored as a string and parsed to an int in onCreate.
     */
    public static String categoryTypeKey = "category_type";
    public int categoryType;

    /**
     * Resolved on the first banner tap and reused afterwards.
     */
    public ILoginService loginService;

    /**
     * The value must be an integer string, or parsing in onCreate throws NumberFormatException.
     */
    public static ProductGirdFragment newInstance(String categoryType) {
        ProductGirdFragment productGirdFragment = new ProductGirdFragment();
        Bundle bundle = new Bundle();
        bundle.putString(categoryTypeKey, categoryType);
        productGirdFragment.setArguments(bundle);
        return productGirdFragment;
    }


    @Override
    public void showProductGrid(RespProductGrid gridData) {
        // A null response changes nothing on screen.
        if (gridData == null) {
            return;
        }
        // The old items are cleared even when the new list is empty, and the adapter is notified
        // either way, so an empty response empties the grid.
        productList.clear();

        if (ListUtils.isNotEmpty(gridData.getList())) {
            productList.addAll(gridData.getList());
        }
        productAdapter.notifyDataSetChanged();

        // With no rank object showRank is skipped, so the rank row keeps whatever visibility it
        // had.
        if (gridData.getRank() != null) {
            showRank(gridData.getRank());
        }

        // Called on every response; a null or empty banner list hides the banner.
        setupBanner(gridData.getBannerList());
    }

    @Override
    public void initListener() {
        super.initListener();
        productAdapter.setChildListener(new TopicAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(View view, int position, RespProductGrid.ThreeProductTopicBean threeClickProductBean) {
                // Opens the tapped topic with the key_shop_topic_from_find flag set.
                ARouter.getInstance().build("/shop/TopicDetailsActivity")
                        .withBoolean("key_shop_topic_from_find", true)
                        .withString("key_shop_topic_id", threeClickProductBean.getTopic_id())
                        .navigation();
            }
        });
        binding.listRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/shop/product/ProductRankActivity").navigation();
            }
        });

        binding.rootSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override   // 下拉刷新,刷新顶部横幅
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The refresh indicator is closed right after the request is sent, without waiting
                // for the response.
                getPresenter().loadProductGrid(categoryType);
                binding.rootSrl.finishRefresh();
            }
        });
    }

    @Override
    public void initView(View view) {
        productList = new ArrayList<>();
        // Load-more is off; only pull-to-refresh reloads the grid.
        binding.rootSrl.setEnableLoadMore(false);
        productAdapter = new ProductGridAdapter(productList, getContext());
        binding.listRv.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.listRv.setAdapter(productAdapter);

        // 计算高度
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.bannerTopic.getLayoutParams();
        // Banner height is (screen width − dp_120) × 0.21333334, truncated: with a 1080 px screen
        // and dp_120 at 360 px that is 720 × 0.21333334 ≈ 153.6, so 153 px.
        layoutParams.height = (int) ((ScreenUtils.getScreenWidth() - AppContext.getDimen(R.dimen.dp_120)) * 0.21333334f);
        binding.bannerTopic.setLayoutParams(layoutParams);
    }

    @Override
    public void lazyLoad() {
        getPresenter().loadProductGrid(categoryType);
    }

    @Override
    public ProductGirdPresenter createPresenter() {
        return new ProductGirdPresenter();
    }

    @Override
    public ProductGirdBinding inflateBinding(LayoutInflater inflater) {
        return ProductGirdBinding.inflate(inflater);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments categoryType stays 0.
        if (getArguments() != null) {
            categoryType = Integer.parseInt(getArguments().getString(categoryTypeKey));
        }
    }

    
    // 设置banner
    public final void setupBanner(List<RespBanner> images) {
        if (!ListUtils.isNotEmpty(images)) {
            binding.bannerTopic.setVisibility(View.GONE);
            return;
        }
        binding.bannerTopic.setAdapter(new BannerImageAdapter<RespBanner>(images) {
            @Override
            public void onBindView(BannerImageHolder holder, RespBanner data, int position, int size) {
                // Each page loads its image URL; a tap passes the action type, the content type as
                // a string and the action data to openLinkRoute.
                ImageLoaderHelper.loadUrl(data.getImg(), holder.imageView);
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (loginService == null) {
                            loginService = (ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation();
                        }
                        loginService.openLinkRoute(activity, data.getAction_type(), data.getContent_type() + "", data.getAction_data());
                    }
                });
            }
        });
        binding.bannerTopic.setIndicator(new RectangleIndicator(activity));
        // Indicator bars are 8 dp wide, 20 dp when selected, 2 dp high and 4 dp apart, with square
        // corners.
        binding.bannerTopic.setIndicatorNormalWidth(ScreenUtils.dpToPxWithContext(activity, 8f));
        binding.bannerTopic.setIndicatorSelectedWidth(ScreenUtils.dpToPxWithContext(activity, 20f));
        binding.bannerTopic.setIndicatorHeight(ScreenUtils.dpToPxWithContext(activity, 2f));
        binding.bannerTopic.setIndicatorSpace(ScreenUtils.dpToPxWithContext(activity, 4f));
        binding.bannerTopic.setIndicatorRadius(ScreenUtils.dpToPxWithContext(activity, 0f));
        binding.bannerTopic.setIndicatorNormalColor(AppContext.getColor(R.color.c4_dark));
        binding.bannerTopic.setIndicatorSelectedColor(AppContext.getColor(R.color.c1_dark));
        // start is called only after the adapter and the indicator are configured.
        binding.bannerTopic.start();
    }

    public final void showRank(RespProductGrid.RankBean rank) {
        // A rank without an id also hides the row; otherwise the row shows the rank title and the
        // name wrapped in corner brackets, e.g. name X becomes 「X」.
        if (rank == null || rank.getId() == null) {
            binding.listRl.setVisibility(View.GONE);
        } else {
            binding.listRl.setVisibility(View.VISIBLE);
            binding.listTagTv.setText(rank.getRank_title());
            binding.listNameTv.setText(String.format("「%s」", rank.getName()));
        }
    }

}
