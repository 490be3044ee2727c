/*
 * A focusable popup whose content is one padded TextView colored from the current skin. Callers
 * set its width, then showAt sets the text and drops the bubble below the anchor. Being focusable
 * and outside-touchable lets a tap outside or the back key close it.
 */
package app.core.common.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norberex.common.R;

import app.util.ScreenUtils;
import skin.support.content.res.SkinCompatResources;

/**
 * 榜单上未获奖原因的说明气泡: 一段文字, 显示在点击的标签下方, 点击外部关闭
 */
public class PrizePopup extends PopupWindow {

    public final TextView textView;

    public PrizePopup(Activity activity) {
        super(activity);
        textView = new TextView(activity);
        int padding = ScreenUtils.dpToPx(8.0F);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextColor(SkinCompatResources.getColor(activity, R.color.c1));
        setContentView(textView);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(SkinCompatResources.getColor(activity, R.color.b2)));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public void setPopupWidth(int width) {
        setWidth(width);
    }

    /**
     * @param x 标签在所在行中的横向位置, 气泡与行的起点对齐
     */
    public void showAt(View anchor, float x, float y, String text) {
        textView.setText(text);
        // Shifting left by x moves the bubble from the tag's left edge back to the start of its
        // row. The y argument is not used.
        showAsDropDown(anchor, -(int) x, 0);
    }
}
