/*
 * Popup list of sort options. showWindow fills the list and sets the dismiss listener. Tapping a
 * row records it, marks it checked and hides the popup, after which the caller reads the choice
 * through getSelectBean.
 */
package com.norberex.shop.view;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norberex.common.view.BasePopupWindow;
import com.norberex.shop.R;
import com.norberex.shop.adapter.ShopAllAdapter;
import com.norberex.shop.bean.resp.RespSortList;

import java.util.List;

/**
 * 描述：商品排序弹窗
 */
public class ShopAllPopupWindow extends BasePopupWindow {
    private ShopAllAdapter adapter;
    /**
     * Null until the first tap; dismissing without a tap keeps the previous choice.
     */
    private RespSortList selectBean;

    public ShopAllPopupWindow(Activity activity, View anchor) {
        super(activity, anchor);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.shop_layout_all_pop;
    }

    @Override
    protected void initView(View view) {
        RecyclerView rv_shop_all_list = view.findViewById(R.id.rv_shop_all_list);
        rv_shop_all_list.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        adapter = new ShopAllAdapter();
        rv_shop_all_list.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The selection is stored before hidden(), so code that runs on dismissal can
                // already read it through getSelectBean.
                selectBean = (RespSortList) adapter.getData().get(position);
                ShopAllPopupWindow.this.adapter.setCheck(position);
                hidden();
            }
        });
    }

    public RespSortList getSelectBean() {
        return selectBean;
    }

    public void showWindow(List<RespSortList> dataList, PopupWindow.OnDismissListener dismissListener) {
        // Set on every show, replacing the earlier listener.
        popupWindow.setOnDismissListener(dismissListener);
        adapter.setList(dataList);
        show();
    }
}
