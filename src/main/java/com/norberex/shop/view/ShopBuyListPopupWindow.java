/*
 * Bottom popup, 0.618 of the screen height, listing the platforms where a product can be bought.
 * showWindow fills the list and shows it. Tapping a row hands that row's title, goods id and
 * platform to the OnShoppingListener and leaves the popup open, while the close icon hides it.
 */
package com.norberex.shop.view;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jakewharton.rxbinding2.view.RxView;
import com.norberex.basebean.RespProductBuyLink;
import com.norberex.basecore.util.SystemUtils;
import com.norberex.common.view.BasePopupWindow;
import com.norberex.shop.R;
import com.norberex.shop.adapter.BuyListAdapter;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 描述：显示商品购买平台弹窗
 */
public class ShopBuyListPopupWindow extends BasePopupWindow {
    private ImageView iv_pop_close;
    private RecyclerView rv_buy_list;
    private OnShoppingListener onShoppingListener;
    private BuyListAdapter adapter;

    public ShopBuyListPopupWindow(Activity activity, View anchor) {
        super(activity, anchor, R.style.anim_bottom_to_top);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.shop_pop_buy_list;
    }

    @Override
    protected int getPopHeight() {
        // Truncated to an int, so a 2000 px screen gives 1236 px.
        return (int) (SystemUtils.getScreenHeight() * 0.618);
    }

    @Override
    protected void initView(View view) {
        iv_pop_close = view.findViewById(R.id.iv_pop_close);
        rv_buy_list = view.findViewById(R.id.rv_buy_list);
        rv_buy_list.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        adapter = new BuyListAdapter();
        rv_buy_list.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        // clicks emits once per click, unlike the touches used by the other popups here;
        // throttleFirst still drops repeats within one second.
        RxView.clicks(iv_pop_close).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                hidden();
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                List<?> list = adapter.getData();
                // Rows are read from the listener's adapter argument and cast to
                // RespProductBuyLink. A null or empty list skips the callback.
                if (list != null && !list.isEmpty()) {
                    RespProductBuyLink bean = (RespProductBuyLink) list.get(position);
                    // With no listener set, the tap does nothing.
                    if (onShoppingListener != null) {
                        onShoppingListener.toBuyShop(bean.getTitle(), bean.getGoods_id(), bean.getPlatform());
                    }
                }
            }
        });
    }

    public void showWindow(List<RespProductBuyLink> list) {
        adapter.setList(list);
        show();
    }

    public void setOnShoppingListener(OnShoppingListener onShoppingListener) {
        this.onShoppingListener = onShoppingListener;
    }

    /**
     * 回调接口类
     */
    public interface OnShoppingListener {
        /**
         * Receives the tapped row's title, goods id and platform, in that order.
         */
        void toBuyShop(String title, String goods_id, String platform);
    }
}
