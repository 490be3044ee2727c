/*
 * Bottom popup that shows a lottery rule title and its text, sized to 0.618 of the screen height.
 * showWindow fills both texts and then shows the popup, and the close icon hides it.
 */
package com.norberex.shop.view;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.norberex.basecore.util.SystemUtils;
import com.norberex.common.view.BasePopupWindow;
import com.norberex.shop.R;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 描述：抽奖规则弹窗
 */
public class LotteryRulePopupWindow extends BasePopupWindow {
    private ImageView iv_pop_close;
    private TextView tv_pop_title;
    private TextView tv_rule_text;

    public LotteryRulePopupWindow(Activity activity, View anchor) {
        super(activity, anchor, R.style.anim_bottom_to_top);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.shop_pop_lottery_rule;
    }

    @Override
    protected int getPopHeight() {
        // The product is truncated to an int, so a 2000 px screen gives 1236 px.
        return (int) (SystemUtils.getScreenHeight() * 0.618);
    }

    @Override
    protected void initView(View view) {
        iv_pop_close = view.findViewById(R.id.iv_pop_close);
        tv_pop_title = view.findViewById(R.id.tv_pop_title);
        tv_rule_text = view.findViewById(R.id.tv_rule_text);
    }

    @Override
    protected void initListener() {
        // touches emits every touch event of a gesture, so throttleFirst passes only the first
        // event within each second and hidden() runs once per tap.
        RxView.touches(iv_pop_close).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                hidden();
            }
        });
    }

    /**
     * Relies on the text views that initView looked up.
     */
    public void showWindow(String title, String ruleText) {
        tv_pop_title.setText(title);
        tv_rule_text.setText(ruleText);
        show();
    }
}
