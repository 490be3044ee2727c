/*
 * Shows a user's products as tabs over a ViewPager, with one page per product type. initView
 * injects uid and binds the views. loadData asks the presenter for types with that uid. The
 * presenter answers through showType, which builds one routed list fragment and one title per
 * type, then attaches them to the pager and the tab strip. A selection listener set in
 * initListener swaps the tab background; showType draws the same two backgrounds for the starting
 * state.
 */
package com.norberex.my.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.norberex.common.adapter.PagerFragmentAdapter;
import com.norberex.common.base.LazyBaseFragment;
import com.norberex.my.R;
import com.norberex.basebean.ProductTypeBean;
import com.norberex.my.contacts.UserProductContacts;
import com.norberex.my.presenter.UserProductPresenter;

import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

public class UserProductFragment extends LazyBaseFragment<UserProductContacts.IView, UserProductPresenter> implements UserProductContacts.IView {


    // injected from "key_person_uid" by the generated ARouter syringe
    @Autowired(name = "key_person_uid")
    int uid;
    /**
     * Both views are bound in initView, so initListener and showType depend on initView having run
     * first.
     */
    TabLayout tab_mine_product;
    ViewPager vp_mine_product;

    private List<String> titles;
    private List<Fragment> fragments;
    private PagerFragmentAdapter pagerFragmentAdapter;

    @Override
    public UserProductPresenter createPresenter() {
        return new UserProductPresenter();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.my_fragment_product;
    }

    @Override
    protected void initView(View rootView) {
        // Injection has to happen here, before loadData reads uid, or the request goes out with
        // the default 0.
        ARouter.getInstance().inject(this);
        tab_mine_product = rootView.findViewById(R.id.tab_mine_product);
        vp_mine_product = rootView.findViewById(R.id.vp_mine_product);
    }

    @Override
    protected void loadData() {
        // The result comes back asynchronously through showType, the IView callback this fragment
        // implements.
        getPresenter().requestType(uid);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Only the background of the custom title view changes, so the selected and unselected
        // look stays consistent with the state showType draws at first.
        tab_mine_product.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    View viewById = customView.findViewById(R.id.tv_tab_index_title);
                    // SkinCompatResources resolves the drawable through the skin-support library,
                    // so the active skin's version is used.
                    viewById.setBackground(SkinCompatResources.getDrawable(activity, R.drawable.my_bg_52787880_12r));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    View viewById = customView.findViewById(R.id.tv_tab_index_title);
                    viewById.setBackground(SkinCompatResources.getDrawable(activity, R.drawable.my_bg_14787880_12r));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void showType(List<ProductTypeBean> hottestList) {
        // With a null or empty list the method returns early, so any pager and tabs already shown
        // stay as they are.
        if (hottestList == null || hottestList.size() == 0) return;
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        for (ProductTypeBean bean :
                hottestList) {
            // getCount is compared as a string, so it must not be null. For example, name "Boards"
            // with count "3" gives the title "Boards 3", while count "0" gives just "Boards".
            if (!bean.getCount().equals("0")) {
                titles.add(bean.getName() + " " + bean.getCount());
            } else {
                titles.add(bean.getName());
            }
            // Each page is built through the router with the user id and the bean type passed as
            // strings, plus a fixed source type of 6. navigation() returns Object, hence the cast
            // to Fragment.
            Fragment f = (Fragment) ARouter.getInstance().build("/shop/BoardShopListFragment")
                    .withString("key_person_uid", String.valueOf(uid))
                    .withInt("key_product_list_from_type", 6)
                    .withString("key_product_list_mine_type", String.valueOf(bean.getType()))
                    .navigation();
            fragments.add(f);
        }

        // The child fragment manager is used because the pages are nested inside this fragment.
        pagerFragmentAdapter = new PagerFragmentAdapter(getChildFragmentManager());
        pagerFragmentAdapter.setData(fragments, titles);
        vp_mine_product.setAdapter(pagerFragmentAdapter);
        // setupWithViewPager creates the tabs from the adapter, so the custom views below must be
        // applied after this call.
        tab_mine_product.setupWithViewPager(vp_mine_product);


        // Index i lines up across titles, the tabs and hottestList because all three were filled
        // in the same loop order.
        for (int i = 0; i < titles.size(); i++) {
            final TabLayout.Tab tab = tab_mine_product.getTabAt(i);

            // getTabAt returns null for an index with no tab, so the check skips that index.
            if (tab != null) {

                tab.setCustomView(R.layout.my_item_tab_product);
                View customView = tab.getCustomView();

                if (customView != null) {
                    // The first tab starts selected, so it gets the selected state and the same
                    // background that onTabSelected would give it.
                    if (i == 0) {
                        View viewById = tab.getCustomView().findViewById(R.id.tv_tab_index_title);
                        viewById.setSelected(true);
                        viewById.setBackground(SkinCompatResources.getDrawable(activity, R.drawable.my_bg_52787880_12r));
                    } else {
                        View viewById = tab.getCustomView().findViewById(R.id.tv_tab_index_title);
                        viewById.setBackground(SkinCompatResources.getDrawable(activity, R.drawable.my_bg_14787880_12r));
                    }

                    ((TextView) tab.getCustomView().findViewById(R.id.tv_tab_index_title)).setText(titles.get(i));
                    // Stores the source bean on the tab so later code can get the type back from
                    // the tab itself.
                    tab.setTag(hottestList.get(i));
                }
            }
        }
    }


}
