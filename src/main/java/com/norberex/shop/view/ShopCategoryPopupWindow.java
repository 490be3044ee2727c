/*
 * Popup showing product categories in a three-column grid. showWindow sets the dismiss listener
 * and fills the grid. Tapping a cell marks it checked, stores it as the selection and hides the
 * popup, and the caller then reads the choice with getSelectBean.
 */
package com.norberex.shop.view;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norberex.common.view.BasePopupWindow;
import com.norberex.shop.R;
import com.norberex.shop.adapter.ShopCategoryAdapter;
import com.norberex.shop.bean.resp.RespCateList;

import java.util.List;

/**
 * 描述：商品类目弹窗
 */
public class ShopCategoryPopupWindow extends BasePopupWindow {
    private ShopCategoryAdapter adapter;
    /**
     * Null until a cell is tapped; closing without a tap keeps the earlier choice.
     */
    private RespCateList selectBean;

    public ShopCategoryPopupWindow(Activity activity, View anchor) {
        super(activity, anchor);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.shop_layout_category_pop;
    }

    @Override
    protected void initView(View view) {
        RecyclerView rv_shop_category_grid = view.findViewById(R.id.rv_shop_category_grid);
        rv_shop_category_grid.setLayoutManager(new GridLayoutManager(activity, 3));
        adapter = new ShopCategoryAdapter();
        rv_shop_category_grid.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ShopCategoryPopupWindow.this.adapter.setCheck(position);
                // Stored before hidden(), so code that runs on dismissal already sees the new
                // category.
                selectBean = (RespCateList) adapter.getData().get(position);
                hidden();
            }
        });
    }

    public void showWindow(List<RespCateList> data, PopupWindow.OnDismissListener listener) {
        // Set on each show, replacing any earlier listener.
        popupWindow.setOnDismissListener(listener);
        adapter.setList(data);
        show();
    }

    public RespCateList getSelectBean() {
        return selectBean;
    }
}
