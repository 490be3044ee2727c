/*
 * Hosts a category list beside a container whose content follows the chosen category. initView
 * must run before initListener, since the click listener is attached to the adapter that initView
 * creates. lazyLoad asks the presenter for categories, and the presenter returns them through
 * showCategories, which opens the first one. Each selection goes through showFragment.
 * showFragment builds one child fragment per category id on first use, keeps it in the fragments
 * map, and afterwards only hides or shows it.
 */
package com.norberex.shop.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norberex.common.base.BaseBindingFragment;
import com.norberex.shop.R;
import com.norberex.shop.adapter.allproduct.ProductCategoryAdapter;
import com.norberex.shop.bean.resp.RespProductCategory;
import com.norberex.shop.presenter.AllProductPresenter;

import app.shop.binding.ShopAllProductFragmentBinding;
import app.shop.callback.ProductCategoryView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllProductFragment extends BaseBindingFragment<ShopAllProductFragmentBinding, ProductCategoryView, AllProductPresenter> implements ProductCategoryView {

    /**
     * Shared with categoryAdapter as its backing list, so new items must be added to this same
     * instance rather than to a new list.
     */
    public List<RespProductCategory> categories;
    /**
     * Child fragments keyed by category id, so each category's fragment is created once and reused
     * on later selections.
     */
    public Map<String, Fragment> fragments;
    public ProductCategoryAdapter categoryAdapter;

    @Override
    public AllProductPresenter createPresenter() {
        return new AllProductPresenter();
    }


    @Override
    public ShopAllProductFragmentBinding inflateBinding(LayoutInflater inflater) {
        return ShopAllProductFragmentBinding.inflate(inflater);
    }

    @Override
    public void initListener() {
        super.initListener();
        categoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The highlight is stored in the adapter, and a full redraw clears the old
                // selected row and marks the new one.
                categoryAdapter.setSelectedPosition(position);
                categoryAdapter.notifyDataSetChanged();
                showFragment(position);
            }
        });
    }

    @Override
    public void initView(View view) {
        categories = new ArrayList<>();
        fragments = new HashMap<>();
        // Children already in the container, such as restored ones, are removed, since the new
        // map does not track them and showCategories adds the first category's child again.
        removeChildrenIn(R.id.product_fl);

        LinearLayoutManager manager = new LinearLayoutManager(activity);
        categoryAdapter = new ProductCategoryAdapter(categories);

        binding.productCategoryRv.setLayoutManager(manager);
        binding.productCategoryRv.setAdapter(categoryAdapter);
    }

    @Override
    public void lazyLoad() {
        getPresenter().loadCategories();
    }

    public final void hideOtherFragments(FragmentTransaction transaction) {
        if (fragments.isEmpty()) {
            return;
        }
        // Hides every cached child, including the one about to be shown; the show added later in
        // the same transaction wins for that one.
        for (int i = 0; i < categories.size(); i++) {
            if (fragments.get(categories.get(i).getId()) != null) {
                transaction.hide(fragments.get(categories.get(i).getId()));
            }
        }
    }

    public final void showFragment(int position) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        hideOtherFragments(transaction);
        // A cached fragment is reused; a null result means this category has not been opened yet.
        Fragment fragment = fragments.get(categories.get(position).getId());
        if (fragment == null) {
            // The id is parsed as an integer, so a non-numeric id makes parseInt throw. For
            // example, id "-3" leads to a list fragment, and id "12" leads to ProductGirdFragment.
            if (Integer.parseInt(categories.get(position).getId()) < 0) {
                if (TextUtils.equals("1", categories.get(position).getIs_topic_master())) {
                    fragment = ProductManagerListFragment.newInstance(categories.get(position).getId());
                } else {
                    fragment = ProductListFragment.newInstance(categories.get(position).getId(), "0");
                }
            } else {
                fragment = ProductGirdFragment.newInstance(categories.get(position).getId());
            }
            fragments.put(categories.get(position).getId(), fragment);
        }
        // A cached fragment that is already attached only needs to be shown; otherwise it is
        // removed and added again into product_fl.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.remove(fragment);
            transaction.add(R.id.product_fl, fragment);
        }
        // The commit runs synchronously, so isAdded is already true when the next selection checks
        // it.
        transaction.commitNowAllowingStateLoss();
    }

    @Override
    public void showCategories(List<RespProductCategory> data) {
        // Appends to any categories already held rather than replacing them.
        categories.addAll(data);
        categoryAdapter.notifyDataSetChanged();
        // Opens the first category automatically when any category exists.
        if (!categories.isEmpty()) {
            showFragment(0);
        }
    }
}
