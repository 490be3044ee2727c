/*
 * Draws a rounded badge holding a count, a text or a dot over another view. bindTarget puts a new
 * FrameLayout at the target's index in its parent, with the target's layout params and id, and
 * stacks the target and the badge in it at full size so the badge paints on top. Every setter
 * stores a value and invalidates; onDraw picks the string through badgeText and sizes and places
 * the pill from the text paint, padding, gravity and offsets.
 */
package com.norberex.common.widget.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Badge view: bound to a target view, it puts the target and itself in one frame (in the
 * target's place) and draws the badge over the target.
 */
public class QBadgeView extends View implements Badge {
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF badgeRect = new RectF();
    private int number;
    private String text;
    /**
     * Top-end corner by default; END is resolved against the layout direction when drawing.
     */
    private int gravity = Gravity.END | Gravity.TOP;
    private float padding;
    private float offsetX;
    private float offsetY;

    public QBadgeView(Context context) {
        super(context);
        backgroundPaint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(dp(11));
        padding = dp(5);
        offsetX = dp(1);
        offsetY = dp(1);
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    public Badge bindTarget(View target) {
        ViewGroup parent = (ViewGroup) target.getParent();
        // Takes the badge out of the frame of any earlier target before it is placed again.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        // With no parent the target is left where it is and the badge is not attached anywhere,
        // though it is still returned.
        if (parent != null) {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeView(target);
            FrameLayout container = new FrameLayout(getContext());
            // The frame takes over the target's id, so parent layout rules that refer to that id
            // still find a view in the same slot.
            container.setId(target.getId());
            parent.addView(container, index, params);
            container.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            container.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return this;
    }

    @Override
    public Badge setBadgeNumber(int number) {
        this.number = number;
        // Clearing the text lets a number replace an earlier setBadgeText.
        this.text = null;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeText(String text) {
        this.text = text;
        invalidate();
        return this;
    }

    @Override
    public void hide(boolean animate) {
        // Hiding means a number of 0, so badgeText returns null and onDraw draws nothing until a
        // new number or text is set.
        setBadgeNumber(0);
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isDpValue) {
        textPaint.setTextSize(isDpValue ? dp(size) : size);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeBackgroundColor(int color) {
        backgroundPaint.setColor(color);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgePadding(float padding, boolean isDpValue) {
        this.padding = isDpValue ? dp(padding) : padding;
        invalidate();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        this.offsetX = isDpValue ? dp(offsetX) : offsetX;
        this.offsetY = isDpValue ? dp(offsetY) : offsetY;
        invalidate();
        return this;
    }

    /** The text drawn: "" for a dot, null for nothing. */
    String badgeText() {
        if (text != null) {
            return text;
        }
        if (number == 0) {
            return null;
        }
        // Examples: -1 gives "" (a dot), 5 gives "5", 150 gives "99+".
        return number < 0 ? "" : number > 99 ? "99+" : String.valueOf(number);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = badgeText();
        if (text == null) {
            return;
        }
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float textHeight = metrics.descent - metrics.ascent;
        // A dot is a circle two pads across; text gets its font height plus one pad, and the width
        // is at least the height, so one digit gives a circle; padding 10, text height 30 and
        // "99+" 40px wide give 40 by 60.
        float height = text.isEmpty() ? padding * 2 : textHeight + padding;
        float width = text.isEmpty() ? height : Math.max(height, textPaint.measureText(text) + padding * 2);
        // Only the horizontal part is made absolute, so START and END map to LEFT or RIGHT by
        // layout direction; the vertical part is read as is.
        int horizontal = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        // Anything but LEFT or CENTER_HORIZONTAL, including no horizontal bits at all, puts the
        // badge at the right edge less the offset; the vertical choice below falls back to the
        // bottom the same way.
        float left = horizontal == Gravity.LEFT ? offsetX
                : horizontal == Gravity.CENTER_HORIZONTAL ? (getWidth() - width) / 2 : getWidth() - width - offsetX;
        float top = vertical == Gravity.TOP ? offsetY
                : vertical == Gravity.CENTER_VERTICAL ? (getHeight() - height) / 2 : getHeight() - height - offsetY;
        badgeRect.set(left, top, left + width, top + height);
        // A corner radius of half the height gives fully round ends.
        canvas.drawRoundRect(badgeRect, height / 2, height / 2, backgroundPaint);
        if (!text.isEmpty()) {
            // Ascent is negative, so subtracting half of ascent plus descent moves the baseline
            // until the glyphs' middle sits on the pill's centre.
            canvas.drawText(text, badgeRect.centerX(), badgeRect.centerY() - (metrics.ascent + metrics.descent) / 2, textPaint);
        }
    }
}
