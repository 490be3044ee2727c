/*
 * Shows a horizontal strip of rank tabs for one shop topic and hosts a child list fragment under
 * it. lazyLoad asks the presenter for the topic's ranks and resolves the shop service, and
 * showTopicRanks fills the tabs and attaches a child built for the first rank. Tab clicks and the
 * sort toggle then go through the shop service, which is handed the child fragment to update. The
 * current sort is kept only as the sort label's text.
 */
package com.norberex.shop.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.common.base.BaseBindingFragment;
import com.norberex.common.service.IShopService;
import com.norberex.shop.R;
import com.norberex.shop.adapter.LeaderBoardTabAdapter;
import com.norberex.shop.bean.resp.RespTopicRanks;
import com.norberex.shop.presenter.LeaderBoardPresenter;

import app.shop.binding.LeaderBoardBinding;
import app.shop.callback.TopicRankView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import skin.support.content.res.SkinCompatResources;

@Route(path = "/shop/LeaderBoardFragment")
public class LeaderBoardFragment extends BaseBindingFragment<LeaderBoardBinding, TopicRankView, LeaderBoardPresenter> implements TopicRankView {
    /**
     * Filled by injection from the arguments; used for the rank request and forwarded to the child
     * fragment.
     */
    @Autowired(name = "key_shop_topic_id")
    public String topicId;
    @Autowired(name = "key_shop_topic_name")
    public String topicName;

    public LeaderBoardTabAdapter tabAdapter;
    /**
     * Child list fragment; stays null until a non-empty rank list arrives, so earlier tab or sort
     * clicks pass null to the shop service.
     */
    public Fragment boardFragment;
    public IShopService shopService;

    @Override
    public void showTopicRanks(List<RespTopicRanks> data) {
        // An empty or null list leaves the tabs and the child fragment as they were.
        if (data == null || data.size() == 0) {
            return;
        }
        tabAdapter.setList(data);

        // The child starts on the first rank: its id, title and type, with order type "1" and
        // source type 2, plus the parent topic id and name.
        boardFragment = (Fragment) ARouter.getInstance().build("/shop/BoardShopListFragment").withInt("key_product_list_from_type", 2).withString("key_product_list_ranks_id", data.get(0).getId()).withString("key_product_list_order_type", "1").withString("key_shop_topic_id", topicId).withString("key_shop_topic_name", topicName).withString("key_shop_topic_rank_name", data.get(0).getAct_title()).withString("KEY_SHOP_TOPIC_RANK_TYPE", data.get(0).getType()).navigation();

        try {
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // An attached child is just shown; otherwise any pending entry is removed and it is
            // added to the content container, committed at once even after state is saved.
            if (boardFragment.isAdded()) {
                fragmentTransaction.show(boardFragment);
            } else {
                fragmentTransaction.remove(boardFragment);
                fragmentTransaction.add(R.id.fl_leader_board_content, boardFragment);
            }
            fragmentTransaction.commitNowAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // Marks the tapped tab and has the shop service point the child at that rank's id, title
        // and type.
        tabAdapter.setOnItemClickListener((adapter, view, position) -> {
            tabAdapter.setSelectedPosition(position);
            if (shopService != null) {
                shopService.updateRankInfo(boardFragment, 0, tabAdapter.getData().get(position).getId(), tabAdapter.getData().get(position).getAct_title(), tabAdapter.getData().get(position).getType());
            }
        });
        // Only the first click in each one-second window gets through; the subscription is tied to
        // the fragment lifecycle.
        addDisposable(com.jakewharton.rxbinding2.view.RxView.clicks(binding.tvLeaderBoardSort)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindToLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The label is read before it changes: while it reads 好评, the icon turns
                        // to sort-up, order "2" is sent and the label becomes 差评; otherwise the
                        // icon is sort-down, order "1" is sent and the label becomes 好评. Setting
                        // the text last keeps all three checks consistent.
                        setSortIcon(binding.tvLeaderBoardSort, isGoodReviewChecked() ? R.drawable.bt_comment_sort_up : R.drawable.bt_comment_sort_down);
                        if (shopService != null) {
                            shopService.searchProducts(boardFragment, 1, isGoodReviewChecked() ? "2" : "1");
                        }
                        binding.tvLeaderBoardSort.setText(isGoodReviewChecked() ? "差评" : "好评");
                    }
                }));
    }

    @Override
    public void initView(View view) {
        binding.rvLeaderBoardTab.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        tabAdapter = new LeaderBoardTabAdapter();
        binding.rvLeaderBoardTab.setAdapter(tabAdapter);
        setSortIcon(binding.tvLeaderBoardSort, R.drawable.bt_comment_sort_up);
    }

    @Override
    public void lazyLoad() {
        getPresenter().loadTopicRanks(topicId);
        shopService = (IShopService) ARouter.getInstance().build("/shop/ShopServiceImpl").navigation();
    }

    @Override
    public LeaderBoardPresenter createPresenter() {
        return new LeaderBoardPresenter();
    }

    @Override
    public boolean needArouterInject() {
        return true;
    }

    @Override
    public LeaderBoardBinding inflateBinding(LayoutInflater inflater) {
        return LeaderBoardBinding.inflate(inflater);
    }

    // 获取当前控件的文本作为判断
    public final String getSortText() {
        return binding.tvLeaderBoardSort.getText().toString().trim();
    }

    // 是否是好评,true表示好评显示，false表示差评显示
    public final boolean isGoodReviewChecked() {
        // Compares the trimmed label with 好评, so surrounding spaces in the text do not change the
        // result.
        return TextUtils.equals(getSortText(), "好评");
    }

    public final void setSortIcon(TextView tv, @DrawableRes int drawable) {
        // The icon is fetched through the skin resources and placed at the start side with its
        // intrinsic size.
        tv.setCompoundDrawablesRelativeWithIntrinsicBounds(SkinCompatResources.getDrawable(activity, drawable), null, null, null);
    }
}
