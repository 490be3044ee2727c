package live.tag.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import app.util.ScreenUtils;

/**
 * Draws the text on a rounded background of fixed size; getSize reserves the wider of the box and
 * the inset text.
 */
public class RoundedTagSpan extends ReplacementSpan {

   public int radius = 8;
   public int backgroundColor = 0;
   public int textColor = 0;
   public float textSize = 0;

   public RoundedTagSpan(int backgroundColor, int textColor, int radius, float textSize) {
      this.backgroundColor = backgroundColor;
      this.textColor = textColor;
      this.radius = radius;
      this.textSize = textSize;
   }

   @Override
   public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
      paint.getFontMetrics();
      // Right and bottom are offsets from x and top, so the box is 28dp wide and runs from 3dp to
      // 16dp below top wherever the span is placed.
      RectF rect = new RectF(x, top + ScreenUtils.dpToPx(3f), x + ScreenUtils.dpToPx(28f), top + ScreenUtils.dpToPx(16f));
      paint.setColor(backgroundColor);
      canvas.drawRoundRect(rect, radius, radius, paint);

      paint.setColor(textColor);
      // A text size of 0 or less keeps the paint's own size
      if (textSize > 0) {
         paint.setTextSize(textSize);
      }
      // The text is inset 6dp from the left edge and raised 1.5dp above the baseline.
      canvas.drawText(text, start, end, x + ScreenUtils.dpToPx(6f), y - ScreenUtils.dpToPx(1.5f), paint);
   }

   @Override
   public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
      return Math.round(Math.max(ScreenUtils.dpToPx(28f), ScreenUtils.dpToPx(6f) + paint.measureText(text, start, end)));
   }
}
