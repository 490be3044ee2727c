/*
 * Shows a bottom sheet that hosts a product list fragment, found by ARouter route, in one of two
 * modes. The mode depends on whether a non-empty product list was passed in. With products, the
 * sheet is titled "关联产品", hides the search box and is three quarters of the screen high. Without
 * products, it is a full-height search sheet whose input runs searches through IShopService on the
 * hosted fragment. onCreateView reads the list from the arguments, then calls initView,
 * initListener and initData in that order, and onStart then sizes and expands the sheet.
 */
package com.norberex.common.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.norberex.basebean.BottomSheetState;
import com.norberex.basebean.RespRankProducts;
import com.norberex.basecore.util.SystemUtils;
import com.norberex.common.R;
import com.norberex.common.observer.BaseObserver;
import com.norberex.common.service.IShopService;
import com.norberex.common.widget.searchview.OnSearchClearListener;
import com.norberex.common.widget.searchview.OnSearchFocusListener;
import com.norberex.common.widget.searchview.SearchView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 弹窗 关联产品/添加产品(用bottomsheetdialog)
 */
public class ProductBottomSheetDialog extends BottomSheetDialogFragment {
    /**
     * Taken from the sheet container in onStart; it holds the peek height and the expanded state.
     */
    private BottomSheetBehavior<FrameLayout> behavior;
    private ImageView iv_add_product_close;
    private TextView tv_add_product_title;
    private SearchView sv_add_product_input;
    /**
     * Child fragment shown in fl_add_product_content and handed to every search call; it is reused
     * from the child fragment manager when the dialog is recreated.
     */
    private Fragment fragment;
    /**
     * A null or empty list selects search mode; any element selects related-products mode.
     */
    ArrayList<RespRankProducts> list;
    /**
     * Looked up by ARouter path in initData; while it is null, every search action is skipped.
     */
    private IShopService service;

    public ProductBottomSheetDialog() {
    }

    public ProductBottomSheetDialog(ArrayList<RespRankProducts> list) {
        this.list = list;
        // Kept in the arguments too, so a sheet made anew through the no-argument constructor
        // opens in the same mode.
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("key_product_list", list);
        setArguments(bundle);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // With no attached activity the default dialog is returned; otherwise the sheet uses
        // style_dialog_bottom.
        if (getActivity() == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        return new BottomSheetDialog(getActivity(), R.style.style_dialog_bottom);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.common_dialog_product_sheet, container, false);

        // The list is restored before initView and initData because both branch on it to choose
        // the mode.
        if (getArguments() != null) {
            list = getArguments().getParcelableArrayList("key_product_list");
        }
        setCancelable(true);
        initView(view);
        initListener();
        initData();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        final BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        if (dialog != null) {
            //设置点击外部可关闭
            dialog.setCanceledOnTouchOutside(true);
            //设置动画
            dialog.getWindow().setWindowAnimations(R.style.anim_bottom_to_top);
            //去除背景色
            Objects.requireNonNull(dialog.getWindow()).findViewById(R.id.design_bottom_sheet).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The container's height is set to the same value as the peek height and the state is
            // set to expanded, so the sheet opens fully at that size.
            FrameLayout bottomSheet = Objects.requireNonNull(dialog).getDelegate().findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
                lp.height = getPeekHeight();
                bottomSheet.setLayoutParams(lp);
                behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setPeekHeight(getPeekHeight());
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
    }


    protected int getPeekHeight() {
        // For example, on a screen 2000 px high the related-products sheet is 1500 px and the
        // search sheet is 2000 px.
        if (list != null && list.size() > 0) {
            return (int) (SystemUtils.getScreenHeight() * 0.75f);
        } else {
            return SystemUtils.getScreenHeight();
        }
    }

    private void initView(View view) {
        iv_add_product_close = view.findViewById(R.id.iv_add_product_close);
        sv_add_product_input = view.findViewById(R.id.sv_add_product_input);
        tv_add_product_title = view.findViewById(R.id.tv_add_product_title);
        if (list != null && list.size() > 0) {
            tv_add_product_title.setText("关联产品");
            sv_add_product_input.setVisibility(View.GONE);
        }
    }

    private void initListener() {
        // throttleFirst drops clicks within one second of a handled one, so rapid taps call
        // dismiss once.
        RxView.clicks(iv_add_product_close)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        dismiss();
                    }
                });
        sv_add_product_input.setOnSearchFocusListener(new OnSearchFocusListener() {
            @Override
            public void searchFocusChange(View view, boolean hasFocus) {
                // On gaining focus, the sheet posts a collapsed BottomSheetState on the default
                // EventBus for any subscriber; this class has no subscriber of its own.
                if (hasFocus) {
                    EventBus.getDefault().post(new BottomSheetState(BottomSheetBehavior.STATE_COLLAPSED));
                }
            }
        });
        sv_add_product_input.getInputView().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Either the keyboard search action or a hardware Enter key runs a search with the
                // trimmed input, and returning true consumes the event.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    //监听enter键
                    if (service != null) {
                        service.searchProducts(fragment, 2, getInputString());
                    }
                    return true;
                }
                return false;
            }
        });
        RxTextView.textChanges(sv_add_product_input.getInputView())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        // A call is made only when the text becomes empty, which searches with an
                        // empty keyword; typing alone does not search. textChanges also emits the
                        // current text on subscribe, but service is still null at that point
                        // because initData has not run, so that first emission makes no call.
                        if (TextUtils.isEmpty(charSequence)) {
                            if (service != null)
                                //重置数据
                                service.searchProducts(fragment, 2, getInputString());
                        }
                    }
                });
        sv_add_product_input.setOnSearchClearListener(new OnSearchClearListener() {
            @Override
            public void onClearListener(View view) {
                // The clear button reruns the same search call with whatever trimmed text remains.
                if (service != null)
                    service.searchProducts(fragment, 2, getInputString());
            }
        });
    }

    private void initData() {
        service = (IShopService) ARouter.getInstance().build("/shop/ShopServiceImpl").navigation();
        // After recreation the child fragment manager already holds the fragment, so it is reused
        // rather than a second one being added to the container.
        Fragment restored = getChildFragmentManager().findFragmentById(R.id.fl_add_product_content);
        if (restored != null) {
            fragment = restored;
            return;
        }
        //不传入值就是输入
        if (list != null && list.size() != 0) {
            fragment = (Fragment) ARouter.getInstance().build("/shop/BoardShopListFragment")
                    .withInt("key_product_list_from_type", 13)
                    .withObject("key_shop_poster_key", list)
                    .navigation();
        } else {
            fragment = (Fragment) ARouter.getInstance().build("/shop/BoardShopListFragment")
                    .withInt("key_product_list_from_type", 18)
                    .withString("key_product_list_key_word", "")
                    .navigation();
        }
        // commitAllowingStateLoss lets the add proceed even after state has been saved; the add is
        // then missing if that saved state is restored.
        getChildFragmentManager().beginTransaction().add(R.id.fl_add_product_content, fragment).commitAllowingStateLoss();
    }


    /**
     * The text is trimmed, so input made only of spaces searches with an empty keyword.
     */
    private String getInputString() {
        return sv_add_product_input.getInputView().getText().toString().trim();
    }

}
