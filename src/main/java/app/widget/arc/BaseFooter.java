/*
 * Holds the rectangle a footer draws into and an int position; layout only stores the rectangle,
 * leaving drawing to subclasses, which must allocate footerRegion in their constructor.
 */
package app.widget.arc;

import android.graphics.Canvas;
import android.graphics.RectF;

public abstract class BaseFooter {

    protected RectF footerRegion;
    protected int position;

    public void layout(Canvas canvas, float left, float top, float right, float bottom) {
        if (footerRegion == null) {
            throw new NullPointerException("footerRegion is null, should be initialize in constructor");
        }
        footerRegion.set(left, top, right, bottom);
    }

    public abstract boolean isBeyondLimit(float footerRegionWidth);

    public void setPosition(int position) {
        this.position = position;
    }
}
