/*
 * Shows the works for one item in a two-column staggered grid, loading them from the goods, group
 * or activity source chosen by worksFromType. Routing arguments fill goodsId, worksType and
 * worksFromType, as requested by needArouterInject. lazyLoad fetches the first page, and load-more
 * advances the presenter's page and repeats the same request. The presenter answers through
 * showContents or showContentEmpty, which check isFirstPage to decide between replacing and
 * appending.
 */
package com.norberex.shop.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.norberex.common.base.BaseBindingFragment;
import com.norberex.shop.R;
import com.norberex.shop.adapter.ShopDetailsWorksAdapter;
import com.norberex.shop.bean.resp.RespProduceContent;
import com.norberex.shop.presenter.ShopDetailsWorksPresenter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import app.shop.callback.ProduceContentView;
import app.shop.binding.DetailsWorksBinding;

import java.util.List;

/**
 * 商品详情页 作品
 */
@Route(path = "/shop/ShopDetailsWorksFragment")
public class ShopDetailsWorksFragment extends BaseBindingFragment<DetailsWorksBinding, ProduceContentView, ShopDetailsWorksPresenter>
        implements ProduceContentView {


    public ShopDetailsWorksAdapter adapter;
    @Autowired(name = "key_goods_id")
    public String goodsId;
    @Autowired(name = "key_works_type")
    public int worksType;
    @Autowired(name = "key_works_from_type")
    public int worksFromType = 0;//作品来源 0  商品 1 群组 2 活动


    @Override
    public void initListener() {
        super.initListener();
        binding.srlWorksRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The load-more footer is closed at once, before the request returns, rather than
                // when the data arrives.
                binding.srlWorksRefresh.finishLoadMore();
                // The page is advanced before the request, so the presenter fetches the following
                // page and showContents appends it instead of replacing the list.
                getPresenter().nextPage();
                // Same dispatch as lazyLoad; a worksFromType outside 0–2 loads nothing.
                if (worksFromType == 0) {
                    getPresenter().loadGoodsWorks(goodsId, worksType);
                } else if (worksFromType == 1) {
                    getPresenter().loadGroupWorks(goodsId, worksType);
                } else if (worksFromType == 2) {
                    getPresenter().loadActivityWorks(goodsId, worksType);
                }
            }
        });
    }

    @Override
    public void initView(View view) {
        adapter = new ShopDetailsWorksAdapter(R.layout.shop_item_details_works_layout);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.rvWorksList.setLayoutManager(layoutManager);
        binding.rvWorksList.setAdapter(adapter);
        // Group and activity sources only get load-more; pull-to-refresh stays enabled for the
        // goods source.
        if (worksFromType == 1 || worksFromType == 2) {
            binding.srlWorksRefresh.setEnableRefresh(false);
        }
    }

    @Override
    public void lazyLoad() {
        if (worksFromType == 0) {
            getPresenter().loadGoodsWorks(goodsId, worksType);
        } else if (worksFromType == 1) {
            getPresenter().loadGroupWorks(goodsId, worksType);
        } else if (worksFromType == 2) {
            getPresenter().loadActivityWorks(goodsId, worksType);
        }
    }

    @Override
    public ShopDetailsWorksPresenter createPresenter() {
        return new ShopDetailsWorksPresenter();
    }

    @Override
    public DetailsWorksBinding inflateBinding(LayoutInflater layoutInflater) {
        return DetailsWorksBinding.inflate(layoutInflater);
    }

    @Override
    public boolean needArouterInject() {
        return true;
    }

    @Override
    public void showContents(List<RespProduceContent.ContentBean> data) {
        // A first page replaces whatever the grid held; later pages are appended to it.
        if (getPresenter().isFirstPage()) {
            adapter.setList(data);
        } else {
            adapter.addData(data);
        }
    }

    @Override
    public void showContentEmpty() {
        // An empty later page leaves the loaded items in place; only an empty first page switches
        // to the empty layout.
        if (getPresenter().isFirstPage()) {
            adapter.setUseEmpty(true);
            adapter.setEmptyView(R.layout.layout_common_empty);
        }
    }
}
