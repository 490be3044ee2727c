/*
 * Popup that shows a title and rule text, sized to 0.618 of the screen height, with a close button
 * throttled to one dismiss per second. bindContent must have run before setContent, which fills
 * both text views and shows the popup in one call.
 */
package app.shop.popup;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norberex.shop.R;

import app.util.ScreenUtils;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import ui.popup.BasePopupWindow;

public class RuleDialog extends BasePopupWindow {
    public ImageView closeButton;
    public TextView titleView;
    public TextView ruleTextView;

    public RuleDialog(Activity activity, View anchorView) {
        super(activity, anchorView, R.style.anim_bottom_to_top);
    }

    @Override
    public int getLayoutId() {
        return R.layout.shop_pop_lottery_rule;
    }

    @Override
    public int getPopupHeight() {
        return (int) (ScreenUtils.getScreenHeight() * 0.618);
    }

    @Override
    public void initViews() {
        com.jakewharton.rxbinding2.view.RxView.clicks(closeButton).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                dismissDelayed();
            }
        });
    }

    @Override
    public void bindContent(View contentView) {
        closeButton = contentView.findViewById(R.id.iv_pop_close);
        titleView = contentView.findViewById(R.id.tv_pop_title);
        ruleTextView = contentView.findViewById(R.id.tv_rule_text);
    }

    /**
     * Each call overwrites the previous title and rule and shows the popup again, so one instance
     * can be reused for different rules.
     */
    public void setContent(String title, String rule) {
        titleView.setText(title);
        ruleTextView.setText(rule);
        show();
    }
}
