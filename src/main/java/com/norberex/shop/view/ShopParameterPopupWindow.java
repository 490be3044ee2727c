/*
 * Shows a bottom-sheet list of product parameters that fills 61.8% of the screen height and is
 * anchored to a view given by the caller. showWindow must be used to open it, because it loads the
 * adapter with the list and then calls show(), so the rows are in place as the window appears. The
 * close icon hides the window through a throttled touch stream.
 */
package com.norberex.shop.view;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding2.view.RxView;
import com.norberex.basecore.util.SystemUtils;
import com.norberex.common.view.BasePopupWindow;
import com.norberex.shop.R;
import com.norberex.shop.adapter.ParameterAdapter;
import com.norberex.shop.bean.resp.RespProductParameter;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ShopParameterPopupWindow extends BasePopupWindow {
    private ImageView iv_pop_close;
    private ParameterAdapter adapter;

    public ShopParameterPopupWindow(Activity activity, View view) {
        super(activity, view, R.style.anim_bottom_to_top);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.shop_pop_parameter;
    }

    @Override
    protected int getPopHeight() {
        // 0.618 of the screen height, truncated: a 1920 px screen gives 1186 px, since 1186.56 is
        // cast down.
        return (int) (SystemUtils.getScreenHeight() * 0.618);
    }

    @Override
    protected void initView(View mView) {
        iv_pop_close = mView.findViewById(R.id.iv_pop_close);
        RecyclerView rv_parameter_list = mView.findViewById(R.id.rv_parameter_list);
        rv_parameter_list.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        adapter = new ParameterAdapter();
        rv_parameter_list.setAdapter(adapter);

    }

    @Override
    protected void initListener() {
        // touches emits for each touch event of a gesture (down, moves, up), and throttleFirst
        // passes only the first within each second, so one tap calls hidden() once and not three
        // times.
        RxView.touches(iv_pop_close)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        hidden();
                    }
                });
    }

    public void showWindow(List<RespProductParameter> list) {
        // The list goes in before show() so the window never opens showing the previous call's
        // rows.
        adapter.setList(list);
        show();
    }
}
