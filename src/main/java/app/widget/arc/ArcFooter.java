/*
 * Draws a pull-out footer into the rectangle passed to layout: a background strip, a filled
 * quadratic arc, an optional rotating icon, and one text shown as a vertical column of single
 * characters. Each layout call stores the rectangle through BaseFooter and then draws the parts
 * from it in that order, with the helpers sharing footerRegion and the point arrays they fill. The
 * region width, compared with threshold (0.9 of the arc radius in pixels), picks the primary or
 * secondary text and decides whether the icon follows the drag or stays put. Instances come only
 * from Builder, whose dp and sp values are converted to pixels once.
 */
package app.widget.arc;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.norberex.common.R;

import app.context.AppContext;
import app.scroll.DimensionUtils;
import skin.support.content.res.SkinCompatResources;

public class ArcFooter extends BaseFooter {

    protected Paint backgroundPaint;
    protected Paint arcPaint;
    protected Paint textPaint;

    protected Path arcPath;
    /**
     * Quadratic arc as start x, start y, control x, control y, end x, end y, rewritten by
     * computeArc before each draw.
     */
    protected float[] arcPoints;
    /**
     * Icon box as left, top, right, bottom; drawText also reads it to place the text column, so it
     * must be computed before text is drawn.
     */
    protected float[] iconBounds;
    /**
     * Icon left edge remembered while the width is at most threshold; once wider, the icon is
     * drawn from this value so it stops moving. It is 0 until first set.
     */
    protected float centerX;
    /**
     * Width in pixels above which the footer counts as beyond its limit, tested with strict
     * greater-than throughout.
     */
    protected float threshold;
    protected RectF bgRect;

    private Context context;

    private RotationController animator;
    private String[] chars;
    private Config config;

    private ArcFooter(Builder builder) {
        // BaseFooter.layout throws if footerRegion is null, so it must be created here.
        footerRegion = new RectF();

        config = new Config();
        context = builder.context;
        // Text size is taken from the builder's textOffsetX, converted from sp.
        config.textSize = DimensionUtils.spToPx(context, Builder.getTextOffsetX(builder));
        config.padding = DimensionUtils.dpToPx(context, Builder.getPadding(builder));
        config.textColor = Builder.getTextColor(builder);
        config.primaryText = Builder.getPrimaryText(builder);
        config.secondaryText = Builder.getSecondaryText(builder);
        config.icon = Builder.getIcon(builder);
        config.arcHeight = DimensionUtils.dpToPx(context, Builder.getArcHeight(builder));
        config.arcRadius = DimensionUtils.dpToPx(context, builder.radius);
        config.height = DimensionUtils.dpToPx(context, builder.height);

        // For example, an arc radius that converts to 200 px gives a threshold of 180 px; the
        // animator gets the same value, so its trigger matches isBeyondLimit.
        threshold = config.arcRadius * 0.9f;

        int duration = Builder.getDuration(builder);
        animator = new RotationController(threshold, duration);

        int style = builder.style;

        arcPoints = new float[6];
        iconBounds = new float[4];

        // initPaints reads config.textColor and config.textSize, and initChars reads the texts, so
        // both run after config is filled.
        initPaints();
        initChars();
    }

    @Override
    public void layout(Canvas canvas, float left, float top, float right, float bottom) {
        // The region must be stored first because the draw helpers read it; each later step paints
        // over the earlier ones.
        super.layout(canvas, left, top, right, bottom);
        drawBackground(canvas);
        drawArc(canvas);
        drawIcon(canvas);
        drawText(canvas);
    }

    @Override
    public boolean isBeyondLimit(float footerRegionWidth) {
        // A width exactly equal to threshold is not beyond the limit.
        return footerRegionWidth > threshold;
    }

    @Override
    public void setPosition(int position) {
        super.setPosition(position);
        // Position 5 clears the animator's expanded and collapsed flags, so a later update at
        // position 5 past the threshold can start the rotation again.
        if (position == 5) {
            animator.reset();
        }
    }

    /**
     * 绘制弧形
     */
    private void drawArc(Canvas canvas) {
        // Narrower than config.height there is no arc, only the full-width background.
        if (!hasRoomForArc()) return;
        computeArc();

        arcPath.reset();
        arcPath.moveTo(arcPoints[0], arcPoints[1]);
        // Start and end share the same x, right minus height, at the top and bottom edges, so the
        // curve bulges toward the control point at mid-height.
        arcPath.quadTo(arcPoints[2], arcPoints[3], arcPoints[4], arcPoints[5]);
        canvas.drawPath(arcPath, arcPaint);
    }

    /**
     * 绘制icon
     *
     * @param canvas Canvas
     */
    private void drawIcon(Canvas canvas) {
        if (config.icon == null) {
            return;
        }
        computeIconBounds();
        // update may start an animation; the angle read next is whatever the running animator last
        // set, so the icon turns over successive frames rather than at once.
        animator.update(position, getRegionWidth());

        canvas.save();
        // Rotation is about the icon's horizontal center and half the region height, so the icon
        // flips in place.
        canvas.rotate(animator.getAngle(), getIconCenterX(config.arcHeight), getRegionCenterY());
        config.icon.setBounds((int) iconBounds[0], (int) iconBounds[1], (int) iconBounds[2], (int) iconBounds[3]);
        config.icon.draw(canvas);
        canvas.restore();
    }

    /**
     * 绘制背景
     *
     * @param canvas Canvas
     */
    private void drawBackground(Canvas canvas) {
        // Once the region is at least config.height wide, only its rightmost height-wide strip is
        // filled; the arc then continues leftward from that strip's left edge.
        if (getRegionWidth() >= config.height) {
            bgRect.set(footerRegion.right - config.height, 0, footerRegion.right, footerRegion.bottom);
        } else {
            bgRect.set(footerRegion.left, 0, footerRegion.right, footerRegion.bottom);
        }

        canvas.drawRect(bgRect, backgroundPaint);
    }

    private void drawText(Canvas canvas) {
        if (config.primaryText == null || config.primaryText.isEmpty()) return;
        // drawIcon only fills iconBounds when an icon exists, so without one the bounds are
        // computed here.
        if (config.icon == null) computeIconBounds();

        // 根据icon计算出文字的位置
        float textStartY = iconBounds[1];
        // Text is center-aligned, so this yields a column center: with icon right 100, text size
        // 20 and padding 8, characters are centered at x 118.
        float textEndX = iconBounds[2] + textPaint.getTextSize() / 2;

        // 横向：在icon右侧再加一个padding
        float offsetCanvasY = textEndX + config.padding;
        // 纵向：icon的垂直中心
        float offsetCanvasX = textStartY + config.arcHeight / 2;

        // Refilled each frame because the width decides which text is shown.
        fillChars();
        drawChars(chars, canvas, offsetCanvasY, offsetCanvasX);
    }

    /**
     * Draws one string per line, stacking the lines so the block is centered vertically on startY.
     */
    private void drawChars(String mChars[], Canvas canvas, float startX, float startY) {

        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float fontTop = fontMetrics.top;
        float fontBottom = fontMetrics.bottom;

        int len = mChars.length;
        float lineHeight = (-fontTop + fontBottom);
        float textHeight = (-fontMetrics.ascent + fontMetrics.descent + (len - 1) * lineHeight);
        // Example with four lines, lineHeight 30, ascent -22, descent 6 and bottom 8: textHeight
        // is 28 + 90 = 118, the last baseline sits 51 below startY and the first 90 above that, at
        // -39.
        float offsetY = textHeight / 2 - fontBottom;
        for (int j = 0; j < len; j++) {
            float lineY = offsetY - (len - j - 1) * lineHeight;
            canvas.drawText(mChars[j], startX, startY + lineY, textPaint);
        }
    }

    /**
     * 获得区域宽度
     */
    private float getRegionWidth() {
        return footerRegion.right - footerRegion.left;
    }


    private float getIconCenterX(float arcHeight) {
        // The icon is arcHeight wide, so this is its horizontal center.
        return iconBounds[0] + arcHeight / 2;
    }

    private float getRegionCenterY() {
        // Half the region's height, used directly as a y coordinate.
        return (footerRegion.bottom - footerRegion.top) / 2;
    }

    private void initPaints() {
        // 背景
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Background and arc share one color and fill style, so they read as a single shape.
        backgroundPaint.setColor(SkinCompatResources.getColor(context, R.color.c4));
        backgroundPaint.setStyle(Paint.Style.FILL);
        bgRect = new RectF();
        // 弧形
        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setColor(SkinCompatResources.getColor(context, R.color.c4));
        arcPaint.setStyle(Paint.Style.FILL);
        arcPath = new Path();

        // 文字
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(config.textColor);
        // Center alignment makes the x given to drawText the middle of each character.
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(config.textSize);
    }

    private void initChars() {
        if (config.primaryText == null || config.primaryText.isEmpty()) return;
        int primaryCharLen = config.primaryText.length();
        int len = primaryCharLen;
        if (config.secondaryText != null && !config.secondaryText.isEmpty()) {
            int secondaryCharLen = config.secondaryText.length();
            len = primaryCharLen > secondaryCharLen ? primaryCharLen : secondaryCharLen;
        }

        // Sized to the longer text so either fits, with fillChars padding unused slots. Left null
        // when the primary text is empty, a case drawText returns on before touching it.
        chars = new String[len];
    }


    /**
     * 计算ArcPoints
     */
    private void computeArc() {
        float startX = footerRegion.right - config.height;
        float startY = 0;
        // Once the width reaches arcRadius the control point stops at right minus arcRadius;
        // before that it tracks the left edge. With right 300 and arcRadius 200, a width of 250
        // puts control x at 100, a width of 150 at the region's left.
        float controlX = getRegionWidth() >= config.arcRadius ? footerRegion.right - config.arcRadius : footerRegion.left;
        float controlY = (footerRegion.bottom - footerRegion.top) / 2;
        float endX = footerRegion.right - config.height;
        float endY = footerRegion.bottom;

        arcPoints[0] = startX;
        arcPoints[1] = startY;
        arcPoints[2] = controlX;
        arcPoints[3] = controlY;
        arcPoints[4] = endX;
        arcPoints[5] = endY;
    }

    /**
     * 计算iconBounds
     */
    private void computeIconBounds() {
        float iconStartY = getRegionCenterY() - config.arcHeight / 2;
        float iconEndY = iconStartY + config.arcHeight;

        float iconStartX;
        float iconEndX;
        // Up to threshold the icon's left edge sits at the region's horizontal middle and follows
        // the drag; past it the last remembered centerX is reused.
        if (getRegionWidth() <= threshold) {
            iconStartX = footerRegion.left + getRegionWidth() / 2;
            iconEndX = iconStartX + config.arcHeight;
            centerX = iconStartX;
        } else {
            iconStartX = centerX;
            iconEndX = iconStartX + config.arcHeight;
        }

        iconBounds[0] = iconStartX;
        iconBounds[1] = iconStartY;
        iconBounds[2] = iconEndX;
        iconBounds[3] = iconEndY;
    }

    /**
     * 填充chars
     */
    private void fillChars() {
        // 如果次要文字为空，则次要文字和主要文字一样
        if (config.secondaryText == null || config.secondaryText.isEmpty()) {
            // This writes into config, so the substitution is permanent and later calls skip it.
            config.secondaryText = config.primaryText;
        }

        // 区分当前展示第一个文字，还是第二个文字
        String currentText = (getRegionWidth() > threshold) ? config.secondaryText : config.primaryText;

        for (int i = 0; i < chars.length; i++) {
            // Example: six slots and a four-character text give four single-character strings and
            // two empty ones.
            chars[i] = i < currentText.length() ? String.valueOf(currentText.charAt(i)) : "";
        }
    }

    /**
     * 是否有足够的空间用来绘制弧形
     *
     * @return 区域宽度不小于height时为true
     */
    private boolean hasRoomForArc() {
        return getRegionWidth() >= config.height;
    }


    /**
     * Converted settings read by the drawing code, with sizes in pixels.
     */
    private static class Config {
        int textColor;
        Drawable icon;
        float textSize;
        float height;
        float arcRadius;
        float arcHeight;
        int padding;
        String primaryText;
        String secondaryText;
    }

    /**
     * Collects settings in dp and sp; only radius, icon, height and text color have setters, while
     * the other public fields can be assigned directly before build.
     */
    public static class Builder {
        /**
         * Resolved once, when Builder is first initialized, through AppContext.
         */
        private static final int defaultColor = AppContext.getColor(R.color.tv9);

        private final Context context;
        private final int style;
        public float radius = 100f;
        public float height = 20f;
        private Drawable icon;
        private int animDuration = 100;
        public int padding = 4;
        public String primaryText = "释放查看";
        public String secondaryText = "查看更多";
        public int textColor = defaultColor;
        public float textOffsetX = 10f;
        public float arcHeight = 10f;

        public Builder(Context context, int style) {
            this.style = style;
            this.context = context;
        }

        public static float getTextOffsetX(Builder builder) {
            return builder.textOffsetX;
        }

        public static int getPadding(Builder builder) {
            return builder.padding;
        }

        public static int getTextColor(Builder builder) {
            return builder.textColor;
        }

        public static String getPrimaryText(Builder builder) {
            return builder.primaryText;
        }

        public static String getSecondaryText(Builder builder) {
            return builder.secondaryText;
        }

        public static Drawable getIcon(Builder builder) {
            return builder.icon;
        }

        public static float getArcHeight(Builder builder) {
            return builder.arcHeight;
        }

        public static int getDuration(Builder builder) {
            return builder.animDuration;
        }

        public ArcFooter build() {
            // Each call makes a new ArcFooter from the current settings.
            return new ArcFooter(this);
        }

        public Builder setRadius(float radius) {
            this.radius = radius;
            return this;
        }

        public Builder setIcon(Drawable drawable) {
            this.icon = drawable;
            return this;
        }

        public Builder setHeight(float height) {
            this.height = height;
            return this;
        }

        public Builder setTextColor(int color) {
            this.textColor = color;
            return this;
        }
    }
}
