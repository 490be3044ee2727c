/*
 * Provides a price-filter popup that offers a 3-column grid of preset ranges and two boxes for a
 * typed minimum and maximum. The chosen range is kept in select, which the caller reads through
 * getSelect, for example from the dismiss listener passed to showWindow. Tapping a preset stores
 * that preset and empties both boxes. The confirm button builds a new range from the boxes, or
 * keeps the popup open when both boxes are filled and min is not below max. Reset empties the
 * boxes and unchecks the grid, and clearSelection also drops select.
 */
package com.norberex.shop.view;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norberex.basecore.core.ApplicationContext;
import com.norberex.basecore.util.toast.ToastUtils;
import com.norberex.common.view.BasePopupWindow;
import com.norberex.common.widget.edit.CommonTextWatcher;
import com.norberex.shop.R;
import com.norberex.shop.adapter.ShopPriceAdapter;
import com.norberex.shop.bean.resp.RespPriceList;

import java.util.List;

public class ShopPricePopupWindow extends BasePopupWindow {
    private EditText etShopPriceInputLeft;
    private EditText etShopPriceInputRight;
    private TextView tvShopPriceReset;
    private TextView tvShopPriceSure;
    private ShopPriceAdapter adapter;
    /**
     * Null until a preset is tapped or confirm succeeds, and set back to null only by
     * clearSelection, so the reset button leaves it as it was.
     */
    private RespPriceList select;
    public ShopPricePopupWindow(Activity activity, View view) {
        super(activity, view);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.shop_layout_price_pop;
    }

    @Override
    protected void initView(View mView) {
        etShopPriceInputLeft = mView.findViewById(R.id.et_shop_price_input_left);
        etShopPriceInputRight = mView.findViewById(R.id.et_shop_price_input_right);
        RecyclerView rvShopPriceList = mView.findViewById(R.id.rv_shop_price_list);
        // Three presets per row.
        rvShopPriceList.setLayoutManager(new GridLayoutManager(activity, 3));
        adapter = new ShopPriceAdapter();
        rvShopPriceList.setAdapter(adapter);
        tvShopPriceReset = mView.findViewById(R.id.tv_shop_price_reset);
        tvShopPriceSure = mView.findViewById(R.id.tv_shop_price_sure);
    }

    @Override
    protected void initListener() {
        etShopPriceInputLeft.addTextChangedListener(new CommonTextWatcher(etShopPriceInputLeft));
        etShopPriceInputRight.addTextChangedListener(new CommonTextWatcher(etShopPriceInputRight));
        tvShopPriceReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset only unchecks the grid and empties the boxes, so getSelect still returns
                // the last range.
                adapter.setCheck(-1);
                etShopPriceInputLeft.setText("");
                etShopPriceInputRight.setText("");
            }
        });
        tvShopPriceSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both boxes filled means min must be strictly below max: "100" and "50", or "50"
                // and "50", show the toast.
                if (!TextUtils.isEmpty(getPriceMin()) && !TextUtils.isEmpty(getPriceMax())) {
                    // The comparison parses as double and the values are stored with the fraction
                    // dropped, so input like "9.5" is stored as 9.
                    if (Double.parseDouble(getPriceMin()) < Double.parseDouble(getPriceMax())) {
                        // A fresh object is used so a preset item from the adapter is never
                        // changed by the setters below.
                        select = new RespPriceList();
                        select.setMin_price((int) Double.parseDouble(getPriceMin()));
                        select.setMax_price((int) Double.parseDouble(getPriceMax()));
                    } else {
                        ToastUtils.show(ApplicationContext.getString(R.string.shop_price_toast_text));
                        // Returning here keeps the popup open and leaves select as it was before
                        // the click.
                        return;
                    }
                } else {
                    // With one or both boxes empty, a new range is built whatever preset was
                    // tapped: min "20" with max empty gives 20 and 0, and both empty gives 0 and
                    // 0.
                    select = new RespPriceList();
                    select.setMin_price(TextUtils.isEmpty(getPriceMin()) ? 0 : (int) Double.parseDouble(getPriceMin()));
                    select.setMax_price(!TextUtils.isEmpty(getPriceMax()) ? (int) Double.parseDouble(getPriceMax()) : 0);
                }
                // select is assigned before hiding, so anything reading getSelect once the popup
                // closes sees the new range.
                hidden();
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The boxes are emptied so a typed range and a checked preset are never shown
                // together.
                etShopPriceInputLeft.setText("");
                etShopPriceInputRight.setText("");
                // The adapter's own item is stored, not a copy, so the caller gets the same object
                // the grid holds.
                select = ((RespPriceList) adapter.getData().get(position));
                // The outer class is named because the parameter called adapter hides the field.
                ShopPricePopupWindow.this.adapter.setCheck(position);
            }
        });
    }

    private String getPriceMin() {
        // Trimmed, so a box holding only spaces counts as empty in the confirm checks.
        return etShopPriceInputLeft.getText().toString().trim();
    }

    private String getPriceMax() {
        return etShopPriceInputRight.getText().toString().trim();
    }

    public void showWindow(List<RespPriceList> priceList, PopupWindow.OnDismissListener dismissListener) {
        // Each call replaces the previous dismiss listener, so only the latest caller is notified.
        popupWindow.setOnDismissListener(dismissListener);
        adapter.setList(priceList);
        show();
    }

    public RespPriceList getSelect() {
        return select;
    }

    /**
     * Forgets the chosen range and unchecks the preset.
     */
    public void clearSelection() {
        select = null;
        adapter.setCheck(-1);
    }
}
