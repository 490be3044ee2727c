/*
 * Shows one rank's description text and hosts a board shop list fragment that shows the actual
 * list. initView builds that child from the arguments it was given, places it in binding.container
 * and sets its visibility hint. setUserVisibleHint forwards later visibility to the child, but
 * only while ProductRankActivity's current tab id equals this page's tabId. lazyLoad reaches only
 * the empty initContent, so this page sends no request of its own.
 */
package com.norberex.product.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basebean.ProductRankListNewData;
import com.norberex.common.base.BaseBindingFragment;
import com.norberex.product.activity.ProductRankActivity;
import com.norberex.product.presenter.ProductRankPresenter;

import app.product.view.RankView;
import app.shop.binding.ProductRankIdBinding;

@Route(path = "/shop/product/ProductRankIdListFragment")
public class ProductRankIdListFragment extends BaseBindingFragment<ProductRankIdBinding, RankView, ProductRankPresenter>
        implements RankView {

    @Autowired(name = "key_rank_type")
    public int rankType;
    @Autowired(name = "KEY_RANK_INFO_DESC")
    public String rankDesc;
    @Autowired(name = "key_home_find_tab_id")
    public int tabId;
    @Autowired(name = "key_home_find_rank_info_type")
    public int rankInfoType;
    @Autowired(name = "key_home_find_rank_id")
    public int rankId;
    @Autowired(name = "key_shop_topic_id")
    public String topicId;
    @Autowired(name = "key_shop_topic_name")
    public String topicName;
    @Autowired(name = "key_shop_topic_title")
    public String topicTitle;
    @Autowired(name = "key_shop_topic_photo")
    public String topicPhoto;

    public Fragment boardFragment;

    public boolean userVisible;

    @Override
    public void initView(View view) {

        binding.infoText.setText(rankDesc);

        // Chooses the value sent as KEY_PRODUCT_LIST_FROM_TYPE_TESHU: 71 when rankType is 1, and
        // 72 for any other value, including the 0 that a missing argument gives.
        int teshuType = 72;
        if (rankType == 1) {
            teshuType = 71;
        }
        // Passes every field received from ProductRankIdFragment on to the child, plus a fixed
        // list-source type of 7. topicPhoto carries the parent tab's image.
        Postcard card = ARouter.getInstance().build("/shop/BoardShopListFragment")
                .withInt("key_product_list_from_type", 7)
                .withInt("KEY_PRODUCT_LIST_FROM_TYPE_TESHU", teshuType)
                .withInt("key_home_find_tab_id", tabId)
                .withInt("key_home_find_rank_info_type", rankInfoType)
                .withInt("key_home_find_rank_id", rankId)
                .withString("key_shop_topic_id", topicId)
                .withString("KEY_RANK_INFO_DESC", rankDesc)
                .withString("key_shop_topic_title", topicTitle)
                .withString("key_shop_topic_name", topicName)
                .withString("key_shop_topic_photo", topicPhoto);
        this.boardFragment = (Fragment) card
                .navigation();
        // The child starts visible only if this page is visible and belongs to the tab the
        // activity currently shows.
        this.boardFragment.setUserVisibleHint(this.userVisible && ProductRankActivity.getCurrentTabId() == tabId);

        // An already added child is only shown. Otherwise any stale record of it is removed before
        // it is added into the container. Committing now applies the change before initView
        // returns, and the allowing-state-loss form still commits after the state has been saved.
        // Any exception is printed and leaves the container without the child.
        try {
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            if (this.boardFragment.isAdded()) {
                ft.show(this.boardFragment);
            } else {
                ft.remove(this.boardFragment);
                ft.add(binding.container.getId(), this.boardFragment);
            }
            ft.commitNowAllowingStateLoss();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void lazyLoad() {
        initContent();
    }

    @Override
    public ProductRankPresenter createPresenter() {
        return new ProductRankPresenter();
    }

    @Override
    public ProductRankIdBinding inflateBinding(LayoutInflater inflater) {
        return ProductRankIdBinding.inflate(inflater);
    }

    /**
     * The same combined rule as in initView is applied on every change. Before initView has
     * created the child, only userVisible is recorded.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        if (boardFragment != null) {
            boardFragment.setUserVisibleHint(isVisibleToUser && ProductRankActivity.getCurrentTabId() == tabId);
        }

    }

    public final void initContent() {

    }

    @Override
    public void showRankList(ProductRankListNewData bean) {

    }

    @Override
    public boolean needArouterInject() {
        return true;
    }
}
