/*
 * Shows a bottom-sheet dialog that embeds a shop product list fragment, found by ARouter path,
 * above a search box that drives it. initViews finds the views and then calls loadShopList, which
 * gets the shop service and adds the list fragment to the content container. setListeners wires
 * the close button and the focus, editor-action, text-change and clear events of the search box.
 * Each search passes the hosted fragment, type 2 and the trimmed input to the service. Product
 * data reaches the fragment only if setProductData runs before the views are built.
 */
package com.norberex.common.bottomsheet;

import android.app.Activity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.norberex.basebean.BottomSheetState;
import com.norberex.basebean.RespRankProducts;
import com.norberex.basecore.view.BaseBottomSheetDialogFragment;
import com.norberex.common.R;
import com.norberex.common.service.IShopService;
import com.norberex.common.widget.searchview.SearchView;

import app.util.holder.ValueHolder;
import com.norberex.common.observer.BaseObserver;
import app.common.util.ListUtils;
import com.app.common.widget.search.SearchClearListener;
import app.core.common.widget.search.SearchFocusListener;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.uber.autodispose.ObservableSubscribeProxy;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * 添加产品对话框
 */

public class ProductBottomSheetDialog extends BaseBottomSheetDialogFragment {

    private IShopService shopService;

    protected ImageView closeButton;
    protected Fragment shopListFragment;


    private SearchView searchView;
    private ArrayList<RespRankProducts> products;
    private String contentId;
    private String productListUid;
    /**
     * The list fragment gets this as its from-type only when no products are given; the product
     * branch passes 13 instead.
     */
    private final int fromType;

    /**
     * Gives from-type 0 and no products, so the sheet opens as the searchable list.
     */
    public ProductBottomSheetDialog() {
        this(0, null);
    }

    public ProductBottomSheetDialog(int fromType, ArrayList<RespRankProducts> products) {
        this.fromType = fromType;
        this.products = products;
    }

    public ProductBottomSheetDialog(int fromType) {
        this(fromType, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_dialog_product_sheet;
    }

    @Override
    public boolean isDismissible() {
        return true;
    }

    @Override
    public void setListeners() {
        // 取消
        ((ObservableSubscribeProxy) RxView.clicks(closeButton).throttleFirst(1, TimeUnit.SECONDS).as(bindLifecycle()))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(@NotNull Object o) {
                        //加产品过程中点击了退出,如果软键盘存在,先隐藏软键盘
                        if (KeyboardUtils.isSoftInputVisible((Activity) closeButton.getContext())) {
                            KeyboardUtils.hideSoftInput(closeButton);
                        }
                        dismiss();
                    }
                });

        searchView.setOnSearchFocusListener(new SearchFocusListener() {
            @Override
            public void onSearchFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    // Gaining focus posts a BottomSheetState event to EventBus subscribers; losing
                    // focus posts nothing.
                    EventBus.getDefault().post(new BottomSheetState(4));
                }
            }
        });
        searchView.getInputView().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts both the IME search action and a hardware Enter key's press; event is null
                // for plain IME actions, hence the check; TextView calls this for the key's DOWN and
                // again for its UP, so only the DOWN searches.
                if ((actionId == EditorInfo.IME_ACTION_SEARCH) ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    if (shopService != null) {
                        // shopService stays null until loadShopList has run, so a search before
                        // that does nothing but still consumes the action.
                        shopService.searchProducts(shopListFragment, 2, getInputText());
                    }
                    return true;
                }
                return false;
            }
        });
        ((ObservableSubscribeProxy) RxTextView.textChanges(searchView.getInputView()).as(bindLifecycle())).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                // Only an empty box searches here, so deleting all the text reloads with an empty
                // keyword while other edits wait for the search action. textChanges also emits the
                // current text on subscribe, so an empty box searches once then if shopService is
                // already set.
                if (TextUtils.isEmpty(charSequence) && shopService != null) {
                    shopService.searchProducts(shopListFragment, 2, getInputText());
                }
            }
        });
        searchView.setOnSearchClearListener(new SearchClearListener() {
            @Override
            public void onSearchClear(View view) {
                // Searches with whatever getInputText returns at the moment the clear fires.
                if (shopService != null) {
                    shopService.searchProducts(shopListFragment, 2, getInputText());
                }
            }
        });
    }

    @Override
    public void initViews(View view) {
        closeButton = view.findViewById(R.id.iv_add_product_close);
        searchView = view.findViewById(R.id.sv_add_product_input);
        TextView topTitleTv = view.findViewById(R.id.tv_add_product_title);
        // Supplied products turn the sheet into a linked-products view with a new title and no
        // search box.
        if (ListUtils.isNotEmpty(products)) {
            topTitleTv.setText("关联产品");
            searchView.setVisibility(View.GONE);
        }
        loadShopList();
    }

    @Override
    public BottomSheetBehavior.BottomSheetCallback getBottomSheetCallback() {
        return new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull @NotNull View bottomSheet, int newState) {
                // Drops the search focus when the sheet is fully hidden, so a later focus gain
                // posts the state event again.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    if (searchView != null) {
                        searchView.releaseFocus();
                    }
                }
            }

            @Override
            public void onSlide(@NonNull @NotNull View bottomSheet, float slideOffset) {
            }
        };
    }

    private String getInputText() {
        // Trims the text, so " abc " searches "abc" and whitespace alone searches an empty
        // keyword.
        return searchView.getInputView().getText().toString().trim();
    }

    private void loadShopList() {
        shopService = (IShopService) ARouter.getInstance().build("/shop/ShopServiceImpl").navigation();
        // A null or empty list picks the searchable list with an empty starting keyword.
        if (products == null || products.size() == 0) {
            shopListFragment = (Fragment) ARouter
                    .getInstance()
                    .build("/shop/BoardShopListFragment")
                    .withInt("key_product_list_from_type", fromType)
                    .withString("key_product_list_key_word", "")
                    .navigation();
        } else {
            // contentId and productListUid are null here unless setProductData set them first.
            shopListFragment = (Fragment) ARouter
                    .getInstance()
                    .build("/shop/BoardShopListFragment")
                    .withInt("key_product_list_from_type", 13)
                    .withObject("key_shop_poster_key", products)
                    .withString("key_content_id", contentId)
                    .withString("key_product_list_uid", productListUid)
                    .navigation();

        }

        // Committing now adds the fragment synchronously, so it exists before any listener hands
        // it to the service; allowing state loss keeps the commit from throwing after state is
        // saved.
        getChildFragmentManager()
                .beginTransaction()
                .add(R.id.fl_add_product_content, shopListFragment)
                .commitNowAllowingStateLoss();
    }

    /**
     * Call before the views are built, because initViews and loadShopList read these fields only
     * once.
     */
    public void setProductData(ArrayList<RespRankProducts> products, String contentId, String productListUid) {
        this.products = products;
        this.contentId = contentId;
        this.productListUid = productListUid;
    }

    /**
     * Runs on the main thread and hides the keyboard only when the held value is a
     * RespRankProducts; other values are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ValueHolder event) {
        if (event.getValue() instanceof RespRankProducts) {
            //如果软键盘存在,先隐藏软键盘
            if (KeyboardUtils.isSoftInputVisible((Activity) closeButton.getContext())) {
                KeyboardUtils.hideSoftInput(closeButton);
            }
        }
    }
}
