package live.tag.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import app.util.ScreenUtils;

/**
 * Larger form of RoundedTagSpan with slightly bigger padding and insets.
 */
public class LargeRoundedTagSpan extends ReplacementSpan {

   public int radius = 8;
   public int backgroundColor = 0;
   public int textColor = 0;
   public float textSize = 0;

   public LargeRoundedTagSpan(int backgroundColor, int textColor, int radius, float textSize) {
      this.backgroundColor = backgroundColor;
      this.textColor = textColor;
      this.radius = radius;
      this.textSize = textSize;
   }

   @Override
   public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
      paint.getFontMetrics();
      // The bottom edge is offset from top, so the box is always 14dp tall, from 3.5dp to 17.5dp
      // below top; the right edge sits 32dp to the right of x.
      RectF rect = new RectF(x, top + ScreenUtils.dpToPx(3.5f), x + ScreenUtils.dpToPx(32f), top + ScreenUtils.dpToPx(17.5f));
      paint.setColor(backgroundColor);
      canvas.drawRoundRect(rect, radius, radius, paint);

      paint.setColor(textColor);
      // A text size of 0 or less keeps the paint's own size
      if (textSize > 0) {
         paint.setTextSize(textSize);
      }
      // The text is inset 6.5dp and raised 2dp.
      canvas.drawText(text, start, end, x + ScreenUtils.dpToPx(6.5f), y - ScreenUtils.dpToPx(2f), paint);
   }

   @Override
   public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
      return Math.round(Math.max(ScreenUtils.dpToPx(32f), ScreenUtils.dpToPx(6.5f) + paint.measureText(text, start, end)));
   }
}
