/*
 * Image span that draws its drawable vertically centered on the text's ascent-to-descent band.
 */
package app.module.common.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class DrawableCenterSpan extends ImageSpan {

    public DrawableCenterSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text,
                     int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {

        Drawable b = getDrawable();
        Paint.FontMetrics fm = paint.getFontMetrics();
        // This is the midpoint of the text band minus the midpoint of the drawable. For example,
        // y=100, ascent -30 and descent 8 give 89, and bounds 0..40 give 20, so transY is 69 and
        // the drawable spans 69..109.
        int transY = (int) ((fm.ascent + y + y + fm.descent) / 2 - (b.getBounds().bottom + b.getBounds().top) / 2);

        canvas.save();
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
}
