/*
 * Shows an image inline in edited text and detects taps on a close area near its top. draw records
 * the x and baseline y it was drawn at. isCloseTapped compares touch coordinates against those
 * values and the cached drawable's bounds, so it returns false until getDrawable has run and gives
 * meaningful results only after a draw. getDrawable scales images wider than
 * WorkEditText.maxImageWidth down to that width and caches the first drawable it returns. A tap
 * that LinkTouchMethod accepts reaches the listener through onClick.
 */
package edit.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.norberex.edit.R;
import edit.textlink.SpanClickListener;
import com.norberex.edit.widget.WorkEditText;

import app.context.AppContext;
import com.norberex.base.log.Logger;

public class EditImageSpan extends ImageSpan implements Typed {

    public String type;

    /**
     * 绘画缓存
     */
    public Drawable cachedDrawable;

    public BoundedHolder holder;

    /**
     * 关闭按钮点击范围
     */
    public final int closeWidth = AppContext.getDimen(R.dimen.dp_30);
    public final int closeHeight = AppContext.getDimen(R.dimen.dp_30);

    /**
     * x offset and baseline y of the latest draw, in the text layout's coordinates. Both stay 0
     * until the first draw.
     */
    public float lastX, lastY;

    /**
     * Notified by onClick, which LinkTouchMethod calls when a press that began on the close area
     * is released there.
     */
    public SpanClickListener clickListener;

    public EditImageSpan(String type, Drawable d, @NonNull BoundedHolder holder) {
        super(d, DynamicDrawableSpan.ALIGN_BASELINE);
        this.type = type;
        this.holder = holder;
    }

    public boolean isCloseTapped(int touchX, int touchY) {
        if (cachedDrawable != null) {
            Rect rect = cachedDrawable.getBounds();
            // offsetY is the image height minus closeHeight. For example, with bounds of height
            // 400 and closeHeight 90, offsetY is 310. With lastY at 500, a touch then counts only
            // at touchY 190 or less.
            int offsetY = rect.bottom - rect.top - closeHeight;
            Logger.d(String.format("EditVideoWork touchX =%s rect.right =%s x =%s rect.left =%s y =%s touchY =%s rect.bottom =%s rect.top =%s closeWidth =%s offsetY =%s result =%s"
                    , touchX, rect.right, lastX, rect.left
                    , lastY, touchY, rect.bottom, rect.top, closeWidth, closeHeight, lastY - offsetY));

            // The horizontal test uses the drawable's right edge together with lastX and
            // closeWidth. The vertical test has only an upper limit tied to the last drawn
            // baseline.
            if (touchX <= rect.right + lastX
                    && touchX >= rect.right - closeWidth
                    && touchY <= lastY - offsetY) {
                return true;
            }

            return false;
        }
        return false;
    }

    public BoundedHolder getHolder() {
        return holder;
    }


    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        super.draw(canvas, text, start, end, x, top, y, bottom, paint);
        Drawable b = getDrawable();
        canvas.save();
        // transY first puts the drawable's bottom at the line bottom. Baseline alignment lifts it
        // by the font descent, and any alignment other than bottom moves it down by twice the
        // descent.
        int transY = bottom - b.getBounds().bottom;
        if (mVerticalAlignment == ImageSpan.ALIGN_BASELINE) {
            transY -= paint.getFontMetricsInt().descent;
        } else if (mVerticalAlignment != ImageSpan.ALIGN_BOTTOM) {
            transY += 2 * paint.getFontMetricsInt().descent;
        }
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
        // These values are stored after every draw so isCloseTapped can use the latest on-screen
        // position.
        lastX = x;
        lastY = y;
    }

    @Override
    public Drawable getDrawable() {
        Drawable drawable = super.getDrawable();

        int drawableWidth = drawable.getIntrinsicWidth();
        int drawableHeight = drawable.getIntrinsicHeight();

        // Scaling keeps the aspect ratio. For example, 1600x1200 with a maximum width of 800 gives
        // bounds of 800x600, while an image within the maximum keeps its existing bounds.
        int maxWidth = WorkEditText.maxImageWidth;
        // 根据图片大小自动缩放
        if (drawableWidth > maxWidth) {
            drawable.setBounds(0, 0, maxWidth, (int) (drawableHeight * ((float) maxWidth / (float) drawableWidth)));
        }

        // Only the first drawable is cached, and every later call returns that same object.
        if (cachedDrawable == null) {
            cachedDrawable = drawable;
        }
        return cachedDrawable;
    }

    @Override
    public String getType() {
        return type;
    }

    public void onClick(View widget) {
        if (clickListener != null) {
            clickListener.onSpanClick(this);
        }
    }

    public void setOnClickListener(SpanClickListener onClickListener) {
        this.clickListener = onClickListener;
    }
}
