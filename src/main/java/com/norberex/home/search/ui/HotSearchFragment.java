/*
 * Shows the search landing screen for one of two search types: a flow of past keywords plus either
 * a hot-search list (type 0) or a flow of hot products (type 2). newInstance sets the type in the
 * fragment arguments, and initView reads it and builds the adapters that showSearchHistoryHot
 * later fills. lazyLoad and onHiddenChanged ask the presenter for data, passing 1 for type 0 and 2
 * for type 2, and the presenter answers through the SearchHistoryHotView callbacks. Tapping a
 * keyword posts it on the EventBus, tapping a hot item or product navigates away, and the delete
 * icon clears history after a confirmation dialog.
 */
package com.norberex.home.search.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.decoration.UniformSpaceDecoration;
import app.core.base.cache.CacheManager;
import app.context.AppContext;
import app.util.holder.ValueHolder;
import com.norberex.basecore.util.SpUtils;
import app.home.binding.HotSearchFragmentBinding;
import home.search.adapter.HotSearchAdapter;
import home.search.adapter.RecordAdapter;
import home.search.adapter.StringRecordAdapter;
import home.search.view.SearchHistoryHotView;
import org.greenrobot.eventbus.EventBus;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.norberex.common.view.dialog.TwoOptionDialog;
import com.norberex.common.base.BaseBindingFragment;
import com.norberex.common.layoutmanager.FlowLayoutManager;
import com.norberex.common.response.BaseResponse;
import com.norberex.common.service.ILoginService;
import com.norberex.constant.app.EventType;
import com.norberex.home.R;
import com.norberex.home.search.presenter.HotSearchPresenter;
import com.norberex.home.search.resp.SearchHistoryHotBean;

import java.util.ArrayList;

public class HotSearchFragment extends BaseBindingFragment<HotSearchFragmentBinding, SearchHistoryHotView, HotSearchPresenter> implements SearchHistoryHotView, View.OnClickListener {

    /**
     * Holds the keyword history for every type; showSearchHistoryHot fills it and
     * onClearHistoryResult empties it.
     */
    public StringRecordAdapter historyAdapter;
    public HotSearchAdapter hotAdapter;

    /**
     * Picks both the layout and the data source: 0 is the general search and 2 the product search;
     * for any other value neither hotAdapter nor productAdapter is created.
     */
    public int searchType = 0;
    public RecordAdapter productAdapter;

    /**
     * Stores the type under the same argument key that initView reads, so the value is still there
     * when the fragment is recreated from its arguments.
     */
    public static HotSearchFragment newInstance(int type) {
        HotSearchFragment hotSearchFragment = new HotSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("key_home_search_type", type);
        hotSearchFragment.setArguments(bundle);
        return hotSearchFragment;
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.deleteTv.setOnClickListener(this);
        binding.deleteImg.setOnClickListener(this);
        binding.parent.setOnClickListener(this);
    }

    @Override
    public void onHotSearchError(BaseResponse response) {

    }

    @Override
    public void onClearHistoryError(BaseResponse response) {

    }

    /**
     * The view is told the history is cleared, so the section is hidden, the locally cached history
     * of this type is removed and the adapter is reset with an empty list rather than left showing
     * stale keywords.
     */
    @Override
    public void onClearHistoryResult(BaseResponse response) {
        // These cache keys are the ones showSearchHistoryHot reads when is_login is 2, so removing
        // them stops a later reload from showing the cleared keywords again.
        if (searchType == 0) {
            CacheManager.getInstance().remove("key_preferences_home_search_history");
        } else if (searchType == 2) {
            CacheManager.getInstance().remove("key_preferences_product_search_history");
        }
        binding.llSearchHistory.setVisibility(View.GONE);
        historyAdapter.updateRecords(true, new ArrayList<>());

    }

    @Override
    public void initView(View view) {
        // Without arguments no adapter is built and searchType stays 0.
        if (getArguments() == null) {
            return;
        }
        searchType = getArguments().getInt("key_home_search_type");
        // A tapped history keyword is posted on the default EventBus as a TYPE_SEARCH_KEY_STATUS
        // value; this fragment does not run the search itself.
        historyAdapter = new StringRecordAdapter(getContext(), keyword -> EventBus.getDefault().post(new ValueHolder<>(EventType.TYPE_SEARCH_KEY_STATUS, keyword)));
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        // History is capped at two rows of the flow layout; the product flow built below sets no
        // such limit.
        flowLayoutManager.setMaxLines(2);
        UniformSpaceDecoration decoration = new UniformSpaceDecoration(AppContext.getDimen(R.dimen.dp_10));
        binding.searchRec.addItemDecoration(decoration);
        binding.searchRec.setLayoutManager(flowLayoutManager);
        binding.searchRec.setAdapter(historyAdapter);

        if (searchType == 0) {
            binding.defaultLl.setVisibility(View.VISIBLE);
            binding.productLl.setVisibility(View.GONE);
            hotAdapter = new HotSearchAdapter(getContext(), bean -> {
                // The keyboard is hidden before leaving the screen; the hot item's action type,
                // content type and action data then pick the destination through the service found
                // at /login/StartActivityUtil.
                if (KeyboardUtils.isSoftInputVisible(activity)) {
                    KeyboardUtils.hideSoftInput(binding.parent);
                }
                // 点击热搜跳转
                ILoginService loginService = (ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation();
                loginService.openLinkRoute(activity, bean.getAction_type(), bean.getContent_type(), bean.getAction_data());
            });
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            binding.hotRec.setLayoutManager(linearLayoutManager);
            binding.hotRec.setAdapter(hotAdapter);

        } else if (searchType == 2) {
            binding.defaultLl.setVisibility(View.GONE);
            binding.productLl.setVisibility(View.VISIBLE);
            productAdapter = new RecordAdapter(getContext(), new RecordAdapter.RecordClickListener() {
                @Override
                public void onRecordClick(SearchHistoryHotBean.HotBean bean) {
                    if (KeyboardUtils.isSoftInputVisible(activity)) {
                        KeyboardUtils.hideSoftInput(binding.parent);
                    }
                    // Opens the shop detail page with source type 0 and the product id and topic
                    // id of the tapped record.
                    ARouter.getInstance().build("/shop/ShopDetailActivity")
                            .withInt("key_shop_details_from_type", 0)
                            .withString("key_shop_product_id", bean.getId())
                            .withString("key_shop_topic_id", bean.getTopic_id())
                            .navigation();

                }
            });
            FlowLayoutManager flowLayoutManager1 = new FlowLayoutManager();
            binding.productRec.addItemDecoration(decoration);
            binding.productRec.setLayoutManager(flowLayoutManager1);
            binding.productRec.setAdapter(productAdapter);
        }
    }

    @Override
    public void showSearchHistoryHot(boolean isRefresh, SearchHistoryHotBean searchHotBean) {
        ArrayList<String> records;
        // is_login equal to 2 switches history to the local cache for this search type; any other
        // value uses the title list from the server response. In both cases a missing or empty
        // list hides the history section instead of showing an empty box.
        if (SpUtils.getInstance().getInt("is_login", 0) == 2) {
            switch (searchType) {
                case 0:
                    records = (ArrayList<String>) CacheManager.getInstance().get("key_preferences_home_search_history");
                    break;
                case 2:
                    records = (ArrayList<String>) CacheManager.getInstance().get("key_preferences_product_search_history");
                    break;
                default:
                    // Types other than 0 and 2 have no cache key, so their history section is
                    // hidden.
                    records = null;
            }
            if (records != null && records.size() > 0) {
                binding.llSearchHistory.setVisibility(View.VISIBLE);
                historyAdapter.updateRecords(isRefresh, records);
            } else {
                binding.llSearchHistory.setVisibility(View.GONE);
            }
        } else {
            if (searchHotBean.getTitle() != null && searchHotBean.getTitle().size() > 0) {
                binding.llSearchHistory.setVisibility(View.VISIBLE);
                historyAdapter.updateRecords(isRefresh, searchHotBean.getTitle());
            } else {
                binding.llSearchHistory.setVisibility(View.GONE);
            }
        }
        // Follows the same type split as initView: the same getHot data feeds the hot list for
        // type 0 and the product flow for type 2.
        if (searchType == 0) {
            hotAdapter.updateHotList(isRefresh, searchHotBean.getHot());
        } else if (searchType == 2) {
            productAdapter.updateRecords(isRefresh, searchHotBean.getHot());
        }
    }

    @Override
    public void lazyLoad() {
        // The presenter code for the general search is 1, not the searchType value 0; the product
        // search passes 2 for type 2.
        if (searchType == 0) {
            // 拉取搜索热词
            getPresenter().loadHistoryHot(true, 1);
        } else if (searchType == 2) {
            getPresenter().loadHistoryHot(true, 2);

        }
    }

    @Override
    public HotSearchPresenter createPresenter() {
        return new HotSearchPresenter();
    }

    @Override
    public HotSearchFragmentBinding inflateBinding(LayoutInflater layoutInflater) {
        return HotSearchFragmentBinding.inflate(layoutInflater);
    }

    @Override
    public void onClick(View v) {
        // A tap on the background only dismisses the keyboard.
        if (v == binding.parent) {
            if (KeyboardUtils.isSoftInputVisible(activity)) {
                KeyboardUtils.hideSoftInput(binding.parent);
            }
        }
        // Clearing runs from the dialog's option listener, which also dismisses the dialog; a
        // successful clear comes back through onClearHistoryResult.
        if (v == binding.deleteImg) {
            TwoOptionDialog twoOptionDialog = new TwoOptionDialog(activity);
            twoOptionDialog.showInfo("确认删除全部搜索记录？", null, "取消", view -> {
                // 删除搜索历史记录
                getPresenter().clearSearchHistory();
                twoOptionDialog.dismiss();
            }, "确认");
        }
    }

    /**
     * Reloads on every change of hidden state, whether the fragment is being hidden or shown, with
     * the same type-to-code mapping as lazyLoad.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (searchType == 0) {
            // 拉取搜索热词
            getPresenter().loadHistoryHot(true, 1);
        } else if (searchType == 2) {
            getPresenter().loadHistoryHot(true, 2);
        }
    }


}
