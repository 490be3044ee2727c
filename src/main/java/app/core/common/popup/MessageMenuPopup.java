/*
 * A PopupWindow whose content is rebuilt on every show call. It first asks the listener whether to
 * proceed, then builds a translucent black horizontal bar with one white TextView per title and
 * measures it. The bar is centered horizontally on the touch point and placed above it, or below
 * it when above would reach into the yOffset band.
 */
package app.core.common.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

/**
 * 消息长按菜单：一排菜单项，显示在手指按下的位置上方。
 */
public class MessageMenuPopup extends PopupWindow {

    public final Context context;
    public float yOffset;

    public MessageMenuPopup(Context context) {
        super(context);
        this.context = context;
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // On older platforms a background drawable is needed for outside touches to dismiss the
        // window; a transparent one keeps it invisible.
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * 顶部不可遮挡的高度（状态栏、标题栏与消息高度）：按下位置上方放不下菜单时，菜单显示在其下方
     */
    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    /**
     * 在 (rawX, rawY) 处弹出菜单；点击第 i 项后关闭并回调 onItemClick(view, anchorPosition, i)。
     */
    public void show(View anchorView, int anchorPosition, int rawX, int rawY, List<String> titles, MessageMenuListener listener) {
        // When a listener is present, a false return cancels the menu; a null listener always lets
        // it show.
        if (listener != null && !listener.onItemLongClick(anchorView, anchorView, anchorPosition)) {
            return;
        }
        LinearLayout menu = new LinearLayout(context);
        menu.setOrientation(LinearLayout.HORIZONTAL);
        menu.setBackgroundColor(Color.parseColor("#CC000000"));
        // 10dp of padding turned into pixels, for example 30px at density 3.
        int padding = (int) (context.getResources().getDisplayMetrics().density * 10);
        for (int i = 0; i < titles.size(); i++) {
            final int position = i;
            TextView item = new TextView(context);
            item.setText(titles.get(i));
            item.setTextColor(Color.WHITE);
            item.setPadding(padding, padding, padding, padding);
            item.setOnClickListener(v -> {
                dismiss();
                if (listener != null) {
                    listener.onItemClick(v, anchorPosition, position);
                }
            });
            menu.addView(item);
        }
        setContentView(menu);
        // Measuring before showing gives the bar's natural size, which the centering and lifting
        // below depend on.
        menu.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int y = rawY - menu.getMeasuredHeight();
        // Example: with rawX 500 and width 200, left is 400. With rawY 300 and height 120, y is
        // 180; if yOffset is 200, then 180 < 200 and the menu opens at 300, below the touch.
        showAtLocation(anchorView, Gravity.NO_GRAVITY, rawX - menu.getMeasuredWidth() / 2, y < yOffset ? rawY : y);
    }

    public interface MessageMenuListener {
        boolean onItemLongClick(View view, View anchorView, int position);

        void onItemClick(View view, int anchorPosition, int position);
    }
}
