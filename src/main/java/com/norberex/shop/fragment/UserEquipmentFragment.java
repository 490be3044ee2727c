/*
 * Shows a user's equipment as a horizontal row of product-type filters above a vertical product
 * list, with an empty-state panel swapped in when there is nothing to show. The fragment is the
 * view for EquipmentPresenter: lazyLoad hands it the uid and asks for the types, and the presenter
 * answers through showProductTypes, showEquipProducts and onEquipLoadFailed. The page number and
 * the selected type live in the presenter, and the fragment reads them to decide whether to
 * replace or append rows. Filter taps reload for that type, load-more asks for the next page, and
 * taps on parts of a product row open other routed screens.
 */
package com.norberex.shop.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norberex.basebean.ProductTypeBean;
import com.norberex.common.base.BaseBindingFragment;
import com.norberex.constant.app.EventType;
import com.norberex.shop.R;
import com.norberex.shop.adapter.EquipSortAdapter;
import com.norberex.shop.bean.resp.RespEquipProductInfo;
import com.norberex.shop.presenter.EquipmentPresenter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import app.user.session.UserManager;
import app.util.holder.ValueHolder;
import app.shop.binding.EquipmentBinding2;
import app.shop.callback.EquipProductView;
import shop.adapter.ProductComparisonAdapter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc 装备
 */
@Route(path = "/shop/UserEquipmentFragment")
public class UserEquipmentFragment extends BaseBindingFragment<EquipmentBinding2, EquipProductView, EquipmentPresenter> implements EquipProductView {
    /**
     * Owner of the list. An empty value stops lazyLoad with a toast, and a match with the
     * logged-in uid sets isSelfPage.
     */
    @Autowired(name = "key_product_list_uid")
    public String uid;

    /**
     * Guide text for the empty panel, shown only when fromType is not 2.
     */
    @Autowired(name = "key_equip_empty_guide")
    public String equipEmptyGuide;

    @Autowired(name = "key_equip_empty_button")
    public String equipEmptyButton;

    @Autowired(name = "key_equip_fragment_from_type")
    public int fromType;

    public EquipSortAdapter sortAdapter;
    public ProductComparisonAdapter productAdapter;
    /**
     * True only when uid is non-empty and equals the logged-in uid. It is set in initView and read
     * by showEmpty.
     */
    public boolean isSelfPage = false;

    @Override
    public EquipmentBinding2 inflateBinding(LayoutInflater inflater) {
        return EquipmentBinding2.inflate(inflater);
    }

    @Override
    public boolean needArouterInject() {
        return true;
    }

    @Override
    public boolean needEventBus() {
        return true;
    }


    /**
     * Runs on the main thread. A comment-edit success event restarts paging through the presenter,
     * and every other ValueHolder type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(ValueHolder vh) {
        if (vh.getType() == EventType.TYPE_EDIT_COMMENTS_SUCCESS) {
            getPresenter().resetPageAndLoad();
        }
    }

    @Override
    public void initView(View root) {
        // TextUtils.equals counts two nulls as equal, so the emptiness check keeps a missing uid
        // from matching a null session uid.
        if (!TextUtils.isEmpty(uid) && TextUtils.equals(uid, UserManager.getInstance().getUid())) {
            isSelfPage = true;
        } else {
            isSelfPage = false;
        }
        // Pull-to-refresh is off, so the container drives only load-more. Reloads come from filter
        // taps or the edit event.
        binding.icBaseRefresh.container.setEnableRefresh(false);
        binding.icBaseRefresh.rvBaseList.setLayoutManager(new LinearLayoutManager(activity));
        productAdapter = new ProductComparisonAdapter(activity);
        binding.icBaseRefresh.rvBaseList.setAdapter(productAdapter);

        // Starts with no data; showProductTypes fills it once the presenter delivers the types.
        sortAdapter = new EquipSortAdapter(null);
        binding.rvSortType.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        binding.rvSortType.setAdapter(sortAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        sortAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Tapping the type that is already active does nothing, so no duplicate reload is
                // sent.
                if (getPresenter().getProductType() == sortAdapter.getData().get(position).getType())
                    return;
                sortAdapter.setSelectedPosition(position);
                getPresenter().reloadForType(sortAdapter.getData().get(position).getType());
            }
        });
        binding.icBaseRefresh.container.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next page. showEquipProducts then appends it and closes the
                // spinner, or onEquipLoadFailed closes it as failed.
                getPresenter().loadProducts();
            }
        });
        productAdapter.setOnItemChildClickListener(new ProductComparisonAdapter.OnItemChildClickListener2() {
            @Override
            public void onChildClick(View view, int position) {
                // A null row is skipped, because every branch below reads fields of this row.
                if (productAdapter.getData().get(position) == null) return;
                if (view.getId() == R.id.cl_product) {
                    ARouter.getInstance().build("/shop/ShopDetailActivity")
                            .withString("key_shop_product_id", productAdapter.getData().get(position).getProduct_id())
                            .navigation();
                } else if (view.getId() == R.id.tv_rank_title) {
                    // A row without rank info ignores the tap, since the rank screen needs its tab
                    // id, rank type and rank id.
                    if (productAdapter.getData().get(position).getRank() == null)
                        return;
                    ARouter.getInstance().build("/shop/product/ProductRankActivity")
                            .withInt("key_tab_id", productAdapter.getData().get(position).getRank().getDs_tab_id())
                            .withInt("key_rank_type", productAdapter.getData().get(position).getRank().getRank_type())
                            .withInt("key_product_rank_id",productAdapter.getData().get(position).getRank().getRank_id())
                            .navigation();
                } else if (view.getId() == R.id.constraint_review) {
                    // A row without comparison info ignores the tap, since the review screen needs
                    // its id.
                    if (productAdapter.getData().get(position).getComparison() == null)
                        return;
                    ARouter.getInstance().build("/home/ReviewDetailActivity")
                            .withString("key_content_id", productAdapter.getData().get(position).getComparison().getId())
                            .navigation();
                }
            }
        });
    }

    @Override
    public void lazyLoad() {
        // Without a uid nothing is requested at all, and the user sees only a short toast.
        if (TextUtils.isEmpty(uid)) {
            ToastUtils.showShort("数据异常");
            return;
        }
        // The uid is handed over first; the types must be loaded before any product
        // page is requested.
        getPresenter().setUid(uid);
        getPresenter().loadTypes();
    }

    @Override
    public void showEquipProducts(List<RespEquipProductInfo> products) {
        // Page 1 replaces the list and later pages are appended. For example, page 1 of type 0
        // with zero items shows the empty panel, while page 1 of another type with zero items
        // keeps the filter row and shows an empty list, so the user can switch back.
        if (getPresenter().getPage() == 1) {
            if (getPresenter().getProductType() == 0 && products.size() == 0) {
                showEmpty();
            } else {
                // Restores the filter row and the list if an earlier showEmpty hid them.
                if (binding.rvSortType.getVisibility() == View.GONE)
                    binding.rvSortType.setVisibility(View.VISIBLE);
                if (binding.icBaseRefresh.container.getVisibility() == View.GONE)
                    binding.icBaseRefresh.container.setVisibility(View.VISIBLE);
                binding.icEquipEmpty.scrollView.setVisibility(View.GONE);
                productAdapter.setProducts(products);
            }
        } else {
            productAdapter.appendProducts(products);
            // Ends the load-more spinner on the success path; onEquipLoadFailed ends it with false.
            binding.icBaseRefresh.container.finishLoadMore(true);
        }
    }

    @Override
    public void showProductTypes(List<ProductTypeBean> types) {
        sortAdapter.setList(types);
    }

    @Override
    public void onEquipLoadFailed() {
        // Closes the load-more spinner and marks the load as failed.
        binding.icBaseRefresh.container.finishLoadMore(false);
    }

    /**
     * Hides the filter row and the list and shows the empty panel. In this file it is called only
     * when the first page of type 0 comes back empty.
     */
    public void showEmpty() {
        binding.rvSortType.setVisibility(View.GONE);
        binding.icBaseRefresh.container.setVisibility(View.GONE);
        binding.icEquipEmpty.scrollView.setVisibility(View.VISIBLE);
        // When fromType is 2, one of two fixed messages is chosen by isSelfPage; any other value
        // shows the equipEmptyGuide text passed in.
        if (fromType == 2) {
            if (isSelfPage) {
                binding.icEquipEmpty.tvGuide.setText("当前暂无装备");
            } else {
                binding.icEquipEmpty.tvGuide.setText("TA还没有装备哦");
            }
        } else {
            binding.icEquipEmpty.tvGuide.setText(equipEmptyGuide);
        }

    }

    @Override
    public EquipmentPresenter createPresenter() {
        return new EquipmentPresenter();
    }
}
