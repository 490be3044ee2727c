/*
 * Hosts a product list fragment from the shop module under a search box and forwards searches to
 * it. loadData looks up IShopService and builds the list fragment through ARouter paths, then adds
 * it into fl_product_content. Every search event later calls searchProducts with that fragment,
 * the fixed value 2 and the trimmed input. Searches fire on the keyboard search action or Enter,
 * when the text becomes empty and when the box is cleared; focusing the box posts a
 * BottomSheetState built with 4, and no presenter is created.
 */
package com.norberex.edit.fragment;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.norberex.basebean.BottomSheetState;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.base.LazyBaseFragment;
import com.norberex.common.service.IShopService;
import com.app.common.widget.search.SearchClearListener;
import app.core.common.widget.search.SearchFocusListener;
import com.norberex.common.widget.searchview.SearchView;
import com.norberex.edit.R;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

/**
 * 选产品列表
 */
public class EditProductListFragment extends LazyBaseFragment {

    private SearchView sv_add_product_input;
    private Fragment fragment;
    /**
     * Stays null until loadData runs, so the null checks drop any search event that arrives before
     * then.
     */
    private IShopService service;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.edit_fragment_product_list;
    }

    @Override
    protected void initView(View rootView) {
        sv_add_product_input = rootView.findViewById(R.id.sv_add_product_input);
    }

    @Override
    protected void initListener() {
        super.initListener();

        sv_add_product_input.setOnSearchFocusListener(new SearchFocusListener() {
            @Override
            public void onSearchFocusChange(View view, boolean focused) {
                if (focused) {
                    ////获取焦点
                    EventBus.getDefault().post(new BottomSheetState(4));

                }
            }
        });
        sv_add_product_input.getInputView().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    ////搜索
                    if (service != null) {
                        // Returns true even when service is null, so the action is consumed either
                        // way.
                        service.searchProducts(fragment, 2, getInputString());
                    }
                    return true;
                }
                return false;
            }
        });

        // textChanges emits the current text on subscribe, so with an empty box this fires at
        // once; if loadData has not yet run, the null check skips it.
        addDisposable(RxTextView.textChanges(sv_add_product_input.getInputView())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        //清除 重新加载全部
                        if (TextUtils.isEmpty(charSequence)) {
                            if (service != null) {
                                // The text is empty in this branch, so the query sent is "".
                                service.searchProducts(fragment, 2, getInputString());
                            }
                        }
                    }
                }));

        sv_add_product_input.setOnSearchClearListener(new SearchClearListener() {
            @Override
            public void onSearchClear(View view) {
                if (service != null) {
                    // Sends whatever the input holds at the moment the clear callback runs.
                    service.searchProducts(fragment, 2, getInputString());
                }
            }
        });

    }

    @Override
    protected void loadData() {
        service = (IShopService) ARouter.getInstance().build("/shop/ShopServiceImpl").navigation();

        // Built with type 18 and an empty keyword; later keywords reach it only through
        // searchProducts.
        fragment = (Fragment) ARouter.getInstance().build("/shop/BoardShopListFragment")
                .withInt("key_product_list_from_type", 18)
                .withString("key_product_list_key_word", "")
                .navigation();
        // commitAllowingStateLoss does not throw if the state was already saved, but the added
        // fragment may then be lost on restore.
        getChildFragmentManager().beginTransaction().add(R.id.fl_product_content, fragment).commitAllowingStateLoss();
    }

    private String getInputString() {
        // Trimmed, so input made only of spaces searches for "".
        return sv_add_product_input.getInputView().getText().toString().trim();
    }

}
