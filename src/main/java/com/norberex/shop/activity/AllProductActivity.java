/*
 * Hosts AllProductFragment in fl_all_product alongside a topic search. A search from the keyboard
 * goes through performSearch to the presenter's loadSquareTopics, and the answer arrives in
 * showCircleList, which refills the products list behind productAdapter and reveals the results
 * list. Cancel and clear both go through resetSearch, which empties the list and hides the results
 * again; tapping a result opens its topic details by id. initListener, showCircleList and onResume
 * rely on initView having created products, productAdapter, emptyView and handler.
 */
package com.norberex.shop.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norberex.basebean.CircleAllData;
import com.norberex.common.base.ui.BaseBindingActivity;
import com.norberex.shop.R;
import com.norberex.shop.adapter.allproduct.ProductListAdapter;
import com.norberex.shop.fragment.AllProductFragment;
import com.norberex.shop.presenter.ProductSquarePresenter;

import app.mvp.base.BaseView;
import com.app.common.widget.search.SearchCancelListener;
import com.app.common.widget.search.SearchClearListener;
import app.shop.callback.CircleListView;
import app.shop.binding.AllProductBinding;

import java.util.ArrayList;
import java.util.List;
import skin.support.content.res.SkinCompatResources;

@Route(path = "/shop/AllProductActivity")
public class AllProductActivity extends BaseBindingActivity<AllProductBinding, CircleListView, ProductSquarePresenter> implements CircleListView {
    /**
     * Created in initView and used only by onResume to refocus the search box after a short delay.
     */
    public Handler handler;
    /**
     * The adapter's backing list; it is cleared and refilled in place and never reassigned after
     * initView, so productAdapter keeps seeing the same list.
     */
    public List<CircleAllData> products;
    public ProductListAdapter productAdapter;
    public AllProductFragment productFragment;

    public final void setupFragment() {
        FragmentManager fm = getSupportFragmentManager();
        // A fragment the FragmentManager restored after recreation is reused instead of a second
        // one being added.
        if (fm.findFragmentById(R.id.fl_all_product) instanceof AllProductFragment) {
            productFragment = (AllProductFragment) fm.findFragmentById(R.id.fl_all_product);
            return;
        }
        FragmentTransaction ft = fm.beginTransaction();
        productFragment = new AllProductFragment();
        ft.add(R.id.fl_all_product, productFragment);
        ft.show(productFragment);
        // commitNow attaches the fragment synchronously, and the AllowingStateLoss form does not
        // throw if the activity's state has already been saved.
        ft.commitNowAllowingStateLoss();
    }

    /**
     * An empty key only clears the backing list, notifies the adapter and sends no
     * request; otherwise at most 50 results are requested.
     */
    public final void performSearch(String key) {
        if (TextUtils.isEmpty(key)) {
            // products is null until initView builds it; in that case an empty key only returns.
            if (products != null) {
                products.clear();
                productAdapter.notifyDataSetChanged();
            }
            return;
        }
        getPresenter().loadSquareTopics(key, 50);
    }

    @Override
    public AllProductBinding getViewBinding() {
        return AllProductBinding.inflate(getLayoutInflater());
    }

    @Override
    public CircleListView getView() {
        return asView();
    }

    @Override
    public ProductSquarePresenter createPresenter() {
        return new ProductSquarePresenter();
    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void initView() {
        super.initView();
        setTopTitle("全部产品");
        handler = new Handler();

        viewBinding.searchResults.setBackgroundColor(SkinCompatResources.getColor(activity, R.color.b2));
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        viewBinding.searchResults.setLayoutManager(layoutManager);
        products = new ArrayList<>();
        // The adapter wraps products directly, so edits to the list show after
        // notifyDataSetChanged.
        productAdapter = new ProductListAdapter(products);
        viewBinding.searchResults.setAdapter(productAdapter);
        // Inflated once here and attached to the adapter only when a search returns nothing.
        emptyView = LayoutInflater.from(activity).inflate(R.layout.layout_empty_textview, null);
        TextView textView = emptyView.findViewById(R.id.tv_empty_desc);
        textView.setText("没有找到相关话题信息");

        setupFragment();
    }

    @Override
    public void initListener() {
        super.initListener();

        viewBinding.searchView.getInputView().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Some keyboards send a plain Enter key event instead of the search action, so
                // both trigger the search; TextView calls this for the key's DOWN and again for
                // its UP, so only the DOWN searches.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    // The query is trimmed, so input that is only whitespace counts as empty and
                    // clears the results without a request.
                    performSearch(viewBinding.searchView.getInputView().getText().toString().trim());
                    return true;
                }
                return false;
            }
        });

        viewBinding.searchView.setOnCancelClickListener(new SearchCancelListener() {
            @Override
            public void onCancelClick(View v) {
                resetSearch();
            }
        });

        viewBinding.searchView.setOnSearchClearListener(new SearchClearListener() {
            @Override
            public void onSearchClear(View v) {
                resetSearch();
            }
        });

        productAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The search box is reset before leaving, so it is empty on return.
                viewBinding.searchView.resetInput();

                // Reads from the adapter's data, which is the products list, so the position
                // matches the tapped row.
                CircleAllData model = (CircleAllData) adapter.getData().get(position);
                ARouter.getInstance().build("/shop/TopicDetailsActivity")
                        .withBoolean("key_shop_topic_from_find", true)
                        .withString("key_shop_topic_id", model.getGid())
                        .navigation();
            }
        });
    }

    public void resetSearch() {
        viewBinding.searchView.resetInput();

        products.clear();
        productAdapter.notifyDataSetChanged();
        // Results are hidden here; the next showCircleList makes them visible again.
        if (viewBinding.searchResults.getVisibility() == View.VISIBLE) {
            viewBinding.searchResults.setVisibility(View.GONE);
        }
    }

    public View emptyView;

    @Override
    public void showCircleList(List<CircleAllData> data) {
        // Old results are dropped first, so each response replaces the list instead of appending
        // to it.
        products.clear();
        if (viewBinding.searchResults.getVisibility() == View.GONE) {
            viewBinding.searchResults.setVisibility(View.VISIBLE);
        }
        if (data != null && data.size() != 0) {
            products.addAll(data);
        } else {
            // Null or empty data switches the adapter to the "no topics found" view; setUseEmpty
            // is never turned off again in this class.
            productAdapter.setUseEmpty(true);
            productAdapter.setEmptyView(emptyView);
        }
        productAdapter.notifyDataSetChanged();
    }

    public CircleListView asView() {
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();
        // When results are showing, the search box regains focus 200 ms after resume, through the
        // handler created in initView.
        if (viewBinding.searchResults.getVisibility() == View.VISIBLE) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewBinding.searchView.getFocus();
                }
            }, 200);
        }
    }
}
