/*
 * Draws a vertical strip of index characters ('#' followed by A to Z by default) and reports which
 * one the finger is over. onLayout fixes each row at the dp_12 height and computes the baseline
 * that centers a glyph in its row. onDraw then paints the characters from top to bottom, with the
 * selected one in the highlight color. onTouchEvent maps the touch y to a row through getIndexAt,
 * reports the character on every down and move and null on release, and calls onIndexSelected only
 * when the row changes.
 */
package com.norberex.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import app.context.AppContext;

import com.norberex.common.R;

import skin.support.content.res.SkinCompatResources;

public class CharIndexView extends View {
    /**
     * 27 entries; setCHARS replaces the array.
     */
    public char[] chars = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
    /**
     * In pixels; used as is without attributes, and otherwise as the fallback for the
     * indexTextSize attribute.
     */
    public float indexTextSize = 24;
    public int charTextColor = Color.BLACK;
    public int indexTextColor = Color.RED;

    public float itemHeight;

    public TextPaint textPaint;

    public float baselineOffset;
    /**
     * -1 means no character is highlighted.
     */
    public int selectedIndex = -1;
    public OnCharIndexChangedListener listener;
    public Drawable pressedBackground;

    public CharIndexView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public CharIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public CharIndexView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    public final void initAttributes(Context context, @Nullable AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CharIndexView);
            indexTextSize = a.getDimension(R.styleable.CharIndexView_indexTextSize, indexTextSize);
            // Both colors are resolved from resource ids through the skin resources, falling back
            // to common_c2 and c9 when the attributes are absent.
            charTextColor = SkinCompatResources.getColor(context, a.getResourceId(R.styleable.CharIndexView_charTextColor, R.color.common_c2));
            indexTextColor = SkinCompatResources.getColor(context, a.getResourceId(R.styleable.CharIndexView_indexTextColor, R.color.c9));
            a.recycle();
        }
        pressedBackground = context.getResources().getDrawable(android.R.color.transparent);
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(indexTextSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The horizontal center of the padded content area; textPaint center-aligns each glyph on
        // it.
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2.0f;
        float firstTextY = getPaddingTop() + baselineOffset;
        // Skips drawing until the view has a width and onLayout has set a positive baseline.
        if (centerX <= 0 || firstTextY <= 0) return;
        float y = firstTextY;
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            textPaint.setColor(i == selectedIndex ? indexTextColor : charTextColor);
            canvas.drawText(String.valueOf(c), centerX, y, textPaint);
            // Rows are a fixed itemHeight apart, so rows past the view's bottom edge are not
            // visible.
            y += itemHeight;
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        //需要在这里计算布局时相关的参数
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float textHeight = metrics.bottom - metrics.top;

        int height = getHeight();
        int paddingHeight = getPaddingTop() + getPaddingBottom();

        // The row height comes from a dimension resource, not from the view's height, so the strip
        // doesn't stretch to fill the view.
        itemHeight = AppContext.getDimen(R.dimen.dp_12);
        // Places the baseline so the text box is centered in its row; for example, itemHeight 36
        // with top -24 and bottom 6 (textHeight 30) gives 36 - 3 - 6 = 27, leaving 3 pixels above
        // and below the glyph box.
        baselineOffset = itemHeight - (itemHeight - textHeight) / 2.0f - metrics.bottom;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //这里的处理具体来说就是设定了触摸后选中的 char 的索引
        //并在索引改变之后通知监听器
        int index = -1;//默认不选中
        // Only the plain down, up, cancel and move actions are handled; any other action leaves
        // index at -1 and clears the selection without calling onIndexTextChanged.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //点击时的背景
                setBackgroundDrawable(pressedBackground);
                //核心操作是定位触点所在分组的索引，所以 -->
                //Step1. 判断触点
                index = getIndexAt(event);
                //Step2. 回调
                if (listener != null) {
                    // Reported on every down, even when the row matches the current selection.
                    listener.onIndexTextChanged(String.valueOf(chars[index]));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setBackgroundDrawable(null);
                index = -1;
                if (listener != null) {
                    // null tells the listener that the finger has lifted.
                    listener.onIndexTextChanged(null);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                //这里不需要改变背景
                //Step1. 判断触点
                index = getIndexAt(event);
                //Step2. 回调
                if (listener != null) {
                    // Reported on every move event, so the listener gets repeats while the finger
                    // stays within one row.
                    listener.onIndexTextChanged(String.valueOf(chars[index]));
                }
                break;
        }
        // onIndexSelected fires only on a change to a real row, so clearing the selection on
        // release sends no selection callback.
        if (index != selectedIndex) {
            //Step3. 判断触点位置的分组与之前的一样
            selectedIndex = index;
            //Step4. 改变高亮显示
            invalidate();
            //Step5. 回调
            if (selectedIndex != -1 && listener != null) {
                listener.onIndexSelected(chars[selectedIndex]);
            }
        }
        // Consumes every event so the view keeps getting the rest of the gesture.
        return true;
    }

    public final int getIndexAt(MotionEvent event) {
        // Before the first layout itemHeight is 0, and -1 is returned instead of dividing by it.
        if (itemHeight <= 0) return -1;
        //索引。触点计算
        int index = (int) ((event.getY() - getPaddingTop()) / itemHeight);
        // Touches above the first row or below the last clamp to the nearest end, so dragging past
        // the strip keeps '#' or the last character.
        if (index < 0) {
            index = 0;
        } else if (index >= chars.length) {
            index = chars.length - 1;
        }
        return index;
    }

    public void setOnCharIndexChangedListener(OnCharIndexChangedListener listener) {
        this.listener = listener;
    }

    public void setCHARS(char[] CHARS) {
        this.chars = CHARS;
        // Lays out and redraws so the new characters appear; selectedIndex keeps its value.
        requestLayout();
        invalidate();
    }

    public interface OnCharIndexChangedListener {
        //Down/MOVE 回调
        void onIndexTextChanged(String index);

        void onIndexSelected(char index);
    }
}
