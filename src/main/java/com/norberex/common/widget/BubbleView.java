/*
 * Draws a TextView over a speech bubble it paints itself: a rounded rectangle with an optional
 * triangular pointer at the top, the bottom center or the bottom right, plus an optional outline.
 * Colors, outline width, pointer size and direction, and corner radius come from BubbleView
 * attributes. The height is fixed once in initAttributes from the font height, vertical padding,
 * pointer height and outline width; the width is set in onMeasure from the text width. onDraw
 * paints the outline shape first, then the fill inset by the outline width, then the text, and
 * background and text-appearance changes are also passed to the skin helpers so that skin switches
 * reapply them.
 */
package com.norberex.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.norberex.common.R;

import app.util.ScreenUtils;

import skin.support.widget.SkinCompatBackgroundHelper;
import skin.support.widget.SkinCompatSupportable;
import skin.support.widget.SkinCompatTextHelper;

import skin.support.widget.SkinCompatTextView;

/**
 * @describe 自定义气泡显示View
 */
public class BubbleView extends SkinCompatTextView implements SkinCompatSupportable {
    public SkinCompatBackgroundHelper background;
    public SkinCompatTextHelper textDelegate;
    public int bubbleColor;//气泡主色值
    public int bubbleStrokeColor;//描边色值
    public int bubbleStrokeWidth;//描边宽度

    public int triangleHeight;//三角形高度
    /**
     * Any other value, including the default 0, draws no pointer, but space for a pointer is still
     * reserved above and below the body.
     */
    public int triangleDirection;//三角朝向 1顶部/2底部/3底部靠右

    public int bubbleRadius;//背景圆角像素值
    /**
     * Computed only once, in initAttributes, and used as the measured height, so later changes to
     * text size or padding don't resize the view.
     */
    public int totalHeight;//总的高度

    public Paint bubblePaint;
    public Paint textPaint;

    /**
     * Passes null attributes, so initAttributes skips the styled values and triangleHeight stays 0
     * instead of taking its attribute default of 30.
     */
    public BubbleView(Context context) {
        this(context, null);
    }

    //1. 主色值
    public void setBubbleColor(@ColorRes int bubbleColor) {
        // Takes a color resource id, not a color value, and resolves it against the current
        // context before redrawing.
        this.bubbleColor = androidx.core.content.ContextCompat.getColor(getContext(), bubbleColor);
        invalidate();
    }

    //2. 背景图
    @Override
    public void setBackgroundResource(@DrawableRes int resid) {
        super.setBackgroundResource(resid);
        // The helper is null while the superclass constructor runs, because this field is only
        // assigned after super returns; the check covers calls made during that time.
        if (background != null) {
            background.onSetBackgroundResource(resid);
        }
    }

    /**
     * 3. Changes text appearance to the specified TextAppearance resource.
     * {@see TextView#setTextAppearance(Context, int)}
     *
     * @param context The Context the widget is running in, through which it can access the current theme, resources, etc.
     * @param resId   The resource identifier of the style to apply to this text view.
     */
    @Override
    public void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        // Null during the superclass constructor, just like background.
        if (textDelegate != null) {
            textDelegate.onSetTextAppearance(context, resId);
        }
    }

    /**
     * 4. Skin support
     */
    @Override
    public void applySkin() {
        super.applySkin();
        if (background != null) {
            background.applySkin();
        }

        if (textDelegate != null) {
            textDelegate.applySkin();
        }
    }

    public BubbleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //1. 初始化view
        initAttributes(context, attrs, defStyleAttr);
        //2. 背景
        background = new SkinCompatBackgroundHelper(this);
        background.loadFromAttributes(attrs, defStyleAttr);
        //3. 文本
        textDelegate = SkinCompatTextHelper.create(this);
        textDelegate.loadFromAttributes(attrs, defStyleAttr);
    }

    //1. 初始化view
    public void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        //a.拿到自定义属性
        if (attrs != null) {
            TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.BubbleView);
            // A missing color attribute gives 0, which drawBubble treats as no fill; a missing
            // outline color or width likewise turns the outline off.
            bubbleColor = t.getColor(R.styleable.BubbleView_bubbleColor, 0);
            bubbleStrokeColor = t.getColor(R.styleable.BubbleView_bubbleStrokeColor, 0);
            bubbleStrokeWidth = t.getDimensionPixelOffset(R.styleable.BubbleView_bubbleStrokeWidth, 0);

            // Defaults to 30 pixels when the attribute is absent.
            triangleHeight = t.getDimensionPixelOffset(R.styleable.BubbleView_triangleHeight, 30);
            triangleDirection = t.getInt(R.styleable.BubbleView_triangleDirection, 0);
            bubbleRadius = t.getDimensionPixelOffset(R.styleable.BubbleView_bubbleRadius, 0);
            t.recycle();
        }
        //b.设置textView相应 属性
        setGravity(Gravity.CENTER);
        //c.计算view相关的高度及宽度
        initTextPaint();
        // Measured with textPaint, which is sized from getTextSize at construction; for example, a
        // 40 pixel font height with 10 pixels of top and bottom padding gives 60.
        textHeight = getFontHeight() + getPaddingTop() + getPaddingBottom();
        // Reserves one pointer height both above and below the body, whatever the direction;
        // continuing the example with triangleHeight 30 and a stroke of 2 gives 60 + 60 + 4 = 124.
        totalHeight = textHeight + triangleHeight * 2 + 2 * bubbleStrokeWidth;
    }

    //2. 文字画笔
    public void initTextPaint() {
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setDither(true);
        //1.文字大小
        textPaint.setTextSize(getTextSize());
    }

    //3. 气泡
    public void initBubblePaint() {
        // A new Paint is created on every outlined draw, because drawBubble calls this method each
        // time.
        bubblePaint = new Paint();
        bubblePaint.setAntiAlias(true);
        bubblePaint.setStyle(Paint.Style.FILL);
        bubblePaint.setDither(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        //气泡--画布
        drawBubble(canvas);
        // The bubble is painted before super.onDraw so the text lands on top of it.
        super.onDraw(canvas);
    }

    //1.气泡
    public final void drawBubble(Canvas canvas) {
        //a.描边
        if (bubbleStrokeColor != 0 && bubbleStrokeWidth != 0) {
            // The outline is drawn at full size (offset 0), so the inset fill drawn next leaves a
            // ring of this color that is strokeWidth wide.
            initBubblePaint();
            bubblePaint.setColor(bubbleStrokeColor);
            drawBubbleBody(canvas, bubblePaint, 0);
            drawTriangle(canvas, bubblePaint, 0);
        }

        if (bubbleColor != 0) {
            //b.主体
            textPaint.setColor(bubbleColor);
            // The fill reuses textPaint; TextView draws its text with its own getPaint(), so this
            // color doesn't change the text.
            drawBubbleBody(canvas, textPaint, bubbleStrokeWidth);
            drawTriangle(canvas, textPaint, bubbleStrokeWidth);
        }
    }

    //a.始终有三角的高度
    public final void drawBubbleBody(Canvas canvas, Paint paint, int offset) {
        // The body sits between the two reserved pointer bands, shrunk by offset on every side;
        // with totalHeight 124, triangleHeight 30 and offset 2, it spans y 32 to 92 and x 2 to
        // bubbleWidth - 2.
        int top = triangleHeight + offset;
        int bottom = totalHeight - triangleHeight - offset;
        // bubbleWidth is set in onMeasure and is 0 until the first measure.
        canvas.drawRoundRect(offset, top, bubbleWidth - offset, bottom, bubbleRadius, bubbleRadius, paint);
    }

    public final void drawTriangle(Canvas canvas, Paint paint, int offset) {
        Path path = new Path();
        switch (triangleDirection) {
            case 1://top
                // The base lies on the body's top edge, centered, with a half-width of
                // triangleHeight - offset/2; with triangleHeight 30 and offset 0 the path runs
                // from (w/2-30, 30) up to (w/2, 0) and back to (w/2+30, 30).
                path.moveTo(bubbleWidth / 2 - triangleHeight + offset / 2, triangleHeight + offset);
                path.lineTo(bubbleWidth / 2, offset + offset / 2);
                path.lineTo(bubbleWidth / 2 + triangleHeight - offset / 2, triangleHeight + offset);
                break;
            case 2://bottom

                // Mirror of the top case, measured up from totalHeight.
                path.moveTo(bubbleWidth / 2 - triangleHeight + offset / 2, totalHeight - triangleHeight - offset);
                path.lineTo(bubbleWidth / 2, totalHeight - offset - offset / 2);
                path.lineTo(bubbleWidth / 2 + triangleHeight - offset / 2, totalHeight - triangleHeight - offset);
                break;
            case 3://bottom right
                // A pointer 2 × triangleHeight wide whose base ends 9dp from the right edge; its x
                // positions ignore offset, so for the inset fill only the vertical points shift.
                path.moveTo(bubbleWidth - triangleHeight * 2 - ScreenUtils.dpToPx(9.0F), totalHeight - triangleHeight - offset);
                path.lineTo(bubbleWidth - triangleHeight - ScreenUtils.dpToPx(9.0F), totalHeight - offset - offset / 2);
                path.lineTo(bubbleWidth - ScreenUtils.dpToPx(9.0F), totalHeight - triangleHeight - offset);
                break;
            default:
                // Any other direction returns without drawing a pointer.
                return;
        }
        canvas.drawPath(path, paint);
    }

    //2.文字
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's measure specs; for example, 12 pixels of padding on each side, 80
        // pixels of text and a stroke of 2 give 12 + 80 + 12 + 4 = 108.
        int width = getPaddingStart() + getFontWidth() + getPaddingEnd() + bubbleStrokeWidth * 2;
        // Stores the width for the drawing methods and always uses the fixed totalHeight.
        setMeasuredDimension(bubbleWidth = width, totalHeight);
    }

    public int textHeight;//文字高度
    public int bubbleWidth;//气泡宽度

    //i. 高
    private int getFontHeight() {
        Paint.FontMetrics m = textPaint.getFontMetrics();
        // The full span from ascent to descent, rounded to whole pixels.
        float h = m.descent - m.ascent;
        return Math.round(h);
    }

    //ii. 宽
    private int getFontWidth() {
        String text = getText().toString();
        // Uses TextView's own paint and rounds up, so the width is never less than the text.
        return (int) Math.ceil(getPaint().measureText(text));
    }
}
