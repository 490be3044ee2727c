/*
 * Runs the shop list screen: a banner carousel, a bar of three dropdown filters (category, price
 * and overall sort), and a paged list with pull-to-refresh and load-more. lazyLoad starts five
 * presenter requests; the presenter answers through showBanners and showFilters, and each dropdown
 * is filled from a list the presenter supplies when it is tapped. The refresh and load-more
 * handlers set the presenter's page number before reloading, and showFilters reads that number
 * back to decide between replacing and appending. Each popup is created on first use and kept for
 * reuse until onDestroy.
 */
package com.norberex.shop.fragment;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.common.banner.adapter.BannerImageAdapter;
import com.norberex.common.banner.holder.BannerImageHolder;
import com.norberex.common.banner.indicator.RectangleIndicator;
import com.norberex.common.base.BaseBindingFragment;
import com.norberex.shop.R;
import com.norberex.shop.adapter.ShopListAdapter;
import com.norberex.shop.bean.resp.RespBanner;
import com.norberex.shop.bean.resp.RespFilerList;
import com.norberex.shop.presenter.ShopPresenter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import app.util.ScreenUtils;
import app.common.util.ListUtils;
import app.shop.callback.BannerFilterView;
import app.shop.binding.ShopFragmentBinding;
import app.shop.popup.ShopAllDialog;
import com.norberex.shop.view.ShopPricePopupWindow;
import com.norberex.shop.view.ShopCategoryPopupWindow;
import app.context.AppContext;

import java.util.List;

@Route(path = "/shop/ShopFragment")
public class ShopFragment extends BaseBindingFragment<ShopFragmentBinding, BannerFilterView, ShopPresenter> implements BannerFilterView, View.OnClickListener {


    /**
     * Created in initView, and initListener attaches a click listener to it, so initView has to
     * have run first.
     */
    public ShopListAdapter adapter;
    //综合
    public ShopAllDialog areaPopup;
    //价格
    public ShopPricePopupWindow sortPopup;
    //分类
    public ShopCategoryPopupWindow typePopup;

    @Override
    public void showBanners(List<RespBanner> banners) {
        // A null or empty list hides the banner instead of leaving an empty carousel.
        if (ListUtils.isNotEmpty(banners)) {
            binding.banner.setAdapter(new BannerImageAdapter<RespBanner>(banners) {
                @Override
                public void onBindView(BannerImageHolder holder, RespBanner data, int position, int size) {
                    // Only each banner's goods cover image is shown.
                    ImageLoaderHelper.loadImageOptions(data.getGoods_cover(), holder.imageView, null, true);
                }
            });
            //设置指示器样式
            binding.banner.setIndicator(new RectangleIndicator(activity));
            // Indicator sizes are given in dp and converted to pixels: a 4 dp, square-cornered bar
            // normally, 13 dp wide when selected, with 5 dp between bars.
            binding.banner.setIndicatorNormalWidth(ScreenUtils.dpToPxWithContext(activity, 4.0F));
            binding.banner.setIndicatorSelectedWidth(ScreenUtils.dpToPxWithContext(activity, 13.0F));
            binding.banner.setIndicatorHeight(ScreenUtils.dpToPxWithContext(activity, 4.0F));
            binding.banner.setIndicatorSpace(ScreenUtils.dpToPxWithContext(activity, 5.0F));
            binding.banner.setIndicatorRadius(ScreenUtils.dpToPxWithContext(activity, 0.0F));
            binding.banner.setIndicatorNormalColor(AppContext.getColor(R.color.c4_dark));
            binding.banner.setIndicatorSelectedColor(AppContext.getColor(R.color.c1_dark));
            binding.banner.start();
        } else {
            binding.banner.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Both the refresh and load-more indicators are closed at once, before the reload
                // returns.
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.finishRefresh();
                // Passes false here and true in load-more. The page number is set before
                // loadFilters so that showFilters sees the page the request was made for.
                getPresenter().updatePageNum(false);
                getPresenter().loadFilters();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.finishRefresh();
                getPresenter().updatePageNum(true);
                getPresenter().loadFilters();
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            }
        });

        binding.typeCategory.setOnClickListener(this);
        binding.typePrice.setOnClickListener(this);
        binding.typeAll.setOnClickListener(this);
    }

    @Override
    public void initView(View view) {
        // The layout manager and adapter are set here, before lazyLoad requests the first data.
        binding.shopList.setLayoutManager(new LinearLayoutManager(activity, OrientationHelper.VERTICAL, false));
        adapter = new ShopListAdapter(R.layout.shop_item_filter_list);
        binding.shopList.setAdapter(adapter);
    }

    @Override
    public void lazyLoad() {
        getPresenter().loadBanners();
        getPresenter().loadFilters();
        getPresenter().loadCategories();
        getPresenter().loadPrices();
        getPresenter().loadSorts();
    }

    @Override
    public void showFilters(List<RespFilerList> filters) {
        // Page 1 replaces the list; any other page is appended to the rows already shown.
        if (getPresenter().getPageNum() == 1) {
            adapter.setList(filters);
        } else {
            adapter.addData(filters);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.typeCategory) {
            // The tapped tab gets the up arrow and highlight colour while the other two are reset,
            // so only one tab looks open at a time.
            updateTabStyle(true, binding.typeCategory);
            updateTabStyle(false, binding.typePrice);
            updateTabStyle(false, binding.typeAll);
            // Built once and reused; later taps only reshow it with the presenter's current list.
            if (typePopup == null) {
                typePopup = new ShopCategoryPopupWindow(activity, binding.typeCategory);
            }
            typePopup.showWindow(getPresenter().getCateList(), new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // On dismiss, the window alpha is restored to fully opaque, the chosen entry's
                    // title becomes the tab label, and the arrow returns to pointing down. With no
                    // selection, the label is kept.
                    typePopup.setWindowAlpha(1.0f);
                    if (typePopup.getSelectBean() != null) {
                        binding.typeCategory.setText(typePopup.getSelectBean().getTitle());
                    }
                    updateTabStyle(false, binding.typeCategory);
                }
            });
        } else if (v == binding.typePrice) {
            updateTabStyle(true, binding.typePrice);
            updateTabStyle(false, binding.typeCategory);
            updateTabStyle(false, binding.typeAll);
            if (sortPopup == null) {
                sortPopup = new ShopPricePopupWindow(activity, binding.typeAll);
            }
            sortPopup.showWindow(getPresenter().getPriceList(), new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    sortPopup.setWindowAlpha(1.0f);
                    updateTabStyle(false, binding.typePrice);
                    // Unlike the other two dropdowns, the price popup does not relabel its tab and
                    // calls clearSelection every time it closes.
                    sortPopup.clearSelection();
                }
            });
        } else if (v == binding.typeAll) {
            updateTabStyle(true, binding.typeAll);
            updateTabStyle(false, binding.typePrice);
            updateTabStyle(false, binding.typeCategory);
            if (areaPopup == null) {
                areaPopup = new ShopAllDialog(activity, binding.typeAll);
            }
            areaPopup.show(getPresenter().getSortList(), new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    areaPopup.setWindowAlpha(1.0f);
                    if (areaPopup.getSelected() != null) {
                        binding.typeAll.setText(areaPopup.getSelected().getTitle());
                    }
                    updateTabStyle(false, binding.typeAll);
                }
            });
        }
    }

    //设置下拉箭头样式/颜色
    public final void updateTabStyle(boolean isUp, TextView view) {
        // Open tabs get the up arrow and colour c1; closed tabs get the down arrow and c2.
        Drawable selected = AppContext.getDrawable(isUp ? R.drawable.ic_up_arrow_dark : R.drawable.ic_down_arrow_dark);
        // setCompoundDrawables uses the drawable's own bounds, so without this the arrow would
        // have zero size and not be drawn.
        selected.setBounds(0, 0, selected.getMinimumWidth(), selected.getMinimumHeight());
        view.setCompoundDrawables(null, null, selected, null);
        view.setTextColor(AppContext.getColor(isUp ? R.color.c1 : R.color.c2));
    }

    @Override
    public ShopPresenter createPresenter() {
        return new ShopPresenter();
    }

    @Override
    public ShopFragmentBinding inflateBinding(LayoutInflater layoutInflater) {
        return ShopFragmentBinding.inflate(layoutInflater);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A popup is dismissed and released only if it is showing at destroy time; one that is
        // already closed stays referenced.
        if (typePopup != null && typePopup.hasShowing()) {
            typePopup.dismiss();
            typePopup = null;
        }
        if (sortPopup != null && sortPopup.hasShowing()) {
            sortPopup.dismiss();
            sortPopup = null;
        }
        if (areaPopup != null && areaPopup.isPopupShowing()) {
            areaPopup.dismiss();
            areaPopup = null;
        }
    }
}
