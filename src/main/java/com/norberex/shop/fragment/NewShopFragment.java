/*
 * Lists new products for one date, one page at a time through load-more, with pull-to-refresh
 * turned off. lazyLoad requests page 1 and each load-more advances the page and requests it; the
 * presenter answers through showShopData or showNoData. Card taps open the product, and action
 * taps route by the item's act_type.
 */
package com.norberex.shop.fragment;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.common.base.BaseRefreshFragment;
import com.norberex.shop.bean.resp.NewShopBean;
import com.norberex.shop.bean.resp.NewShopData;
import com.norberex.shop.presenter.NewShopDatePresenter;

import shop.adapter.NewProductAdapter;
import app.shop.callback.ShopDataView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

@Route(path = "/shop/NewShopFragment")
public class NewShopFragment extends BaseRefreshFragment<ShopDataView, NewShopDatePresenter> implements ShopDataView {
    /**
     * Injected from the arguments and sent with every page request.
     */
    @Autowired(name = "key_new_shop_date")
    public String shopDate;

    public NewProductAdapter adapter;

    @Override
    public void showNoData() {
        // isFirstPage decides which loading indicator is closed; the first page closes refresh
        // and later pages close load-more.
        if (isFirstPage()) {
            finishRefresh(false);
        } else {
            finishLoadMore(false);
        }
    }

    @Override
    public void showShopData(NewShopData shopData) {
        // The first page replaces the adapter's items and later pages are appended, e.g. page 1
        // sets ten items and page 2 adds ten more after them.
        if (isFirstPage()) {
            adapter.setShops(shopData.getList());
            finishRefresh(true);
        } else {
            adapter.appendShops(shopData.getList());
            finishLoadMore(true);
        }

    }

    @Override
    public void initListener() {
        super.initListener();
        adapter.setAddOnItemChildClickListener(new NewProductAdapter.NewShopClickListener() {
            @Override
            public void onCardClick(NewShopBean bean) {
                // The featured flag is true only when act_type is "-1"; the item's own id is
                // opened.
                ARouter.getInstance().build("/shop/ShopDetailActivity")
                        .withBoolean("key_shop_product_featured", TextUtils.equals(bean.getAct_type(), "-1"))
                        .withString("key_shop_product_id", bean.getId()).navigation(activity);
            }

            @Override
            public void onActionClick(NewShopBean bean) {
                // Routes by act_type: "-1" opens the featured product act_cid, "1" and "2" open
                // the topic or trial activity, "4" opens a review by numeric act_cid, "3" does
                // nothing, and any other value, null included, opens the lottery detail.
                if (TextUtils.equals(bean.getAct_type(), "-1")) {
                    ARouter.getInstance().build("/shop/ShopDetailActivity")
                            .withBoolean("key_shop_product_featured", true)
                            .withString("key_shop_product_id", bean.getAct_cid()).navigation(activity);
                } else if (TextUtils.equals(bean.getAct_type(), "1")) {
                    ARouter.getInstance().build("/circle/TopicActiveActivity")
                            .withString("topic_detail_id", bean.getAct_cid())
                            .withString("topic_detail_type", bean.getAct_type())
                            .navigation();
                } else if (TextUtils.equals(bean.getAct_type(), "2")) {
                    ARouter.getInstance().build("/circle/TrialActiveActivity")
                            .withString("topic_detail_id", bean.getAct_cid())
                            .withString("topic_detail_type", bean.getAct_type())
                            .navigation();
                } else if (TextUtils.equals(bean.getAct_type(), "4")) {
                    // An empty or null act_cid stops here, before Integer.parseInt.
                    if(TextUtils.isEmpty(bean.getAct_cid())) return;
                    ARouter.getInstance().build("/review/HengPingInfoActivity")
                            .withInt("key_hengping_id", Integer.parseInt(bean.getAct_cid())).navigation();
                } else if (TextUtils.equals(bean.getAct_type(), "3")) {
                    // 类型为 3 时不做跳转
                } else {
                    ARouter.getInstance().build("/shop/LotteryDetailActivity")
                            .withString("key_lottery_active_id", bean.getAct_cid()).navigation(activity);
                }
            }
        });
    }

    @Override
    public boolean isRefreshEnabled() {
        // Pull-to-refresh is disabled; the list pages through the load-more listener below.
        return false;
    }

    @Override
    public void lazyLoad() {
        // The first request names page 1 directly instead of reading the page counter.
        getPresenter().loadNewShopData(shopDate, 1);
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        // Kept in a field because showShopData and the click listeners use it.
        adapter = new NewProductAdapter(activity);
        return adapter;
    }

    @Override
    public OnLoadMoreListener createLoadMoreListener() {
        return new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page counter is advanced before the request, so getPage() returns
                // the next page.
                nextPage();
                getPresenter().loadNewShopData(shopDate, getPage());
            }
        };
    }

    @Override
    public NewShopDatePresenter createPresenter() {
        return new NewShopDatePresenter();
    }

    @Override
    public boolean needArouterInject() {
        return true;
    }

}
