package app.lib.common.widget.rating;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

/**
 * Progress drawable for a rating bar: a row of empty stars with the filled star drawn over them up
 * to the bar's progress (its level when on no bar); with partial, the last star may be filled in part.
 */
public class StarRatingDrawable extends Drawable {
    private final Drawable filledStar;
    private final Drawable emptyStar;
    private final boolean partial;
    private int starCount = 5;

    public StarRatingDrawable(Context context, int filledRes, int emptyRes, boolean partial) {
        this.filledStar = ContextCompat.getDrawable(context, filledRes);
        this.emptyStar = ContextCompat.getDrawable(context, emptyRes);
        this.partial = partial;
    }

    public void setStarCount(int starCount) {
        this.starCount = starCount;
        invalidateSelf();
    }

    @Override
    protected boolean onLevelChange(int level) {
        invalidateSelf();
        return true;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (bounds.isEmpty() || starCount <= 0) {
            return;
        }
        int size = Math.min(bounds.height(), bounds.width() / starCount);
        // the bar's own progress: a bar sets the level of a drawable that is no layer list for its secondary
        // progress too, which a RatingBar keeps at the rating rounded up to a whole star
        Callback bar = getCallback();
        float filled = (bar instanceof ProgressBar ? ((ProgressBar) bar).getProgress() / (float) ((ProgressBar) bar).getMax()
                : getLevel() / 10000f) * starCount;
        if (!partial) {
            filled = Math.round(filled);
        }
        for (int i = 0; i < starCount; i++) {
            int left = bounds.left + i * size;
            Rect star = new Rect(left, bounds.top, left + size, bounds.top + size);
            emptyStar.setBounds(star);
            emptyStar.draw(canvas);
            float part = Math.min(1f, filled - i);
            if (part > 0) {
                canvas.save();
                canvas.clipRect(left, bounds.top, left + size * part, bounds.top + size);
                filledStar.setBounds(star);
                filledStar.draw(canvas);
                canvas.restore();
            }
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return filledStar.getIntrinsicWidth() * starCount;
    }

    @Override
    public int getIntrinsicHeight() {
        return filledStar.getIntrinsicHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        filledStar.setAlpha(alpha);
        emptyStar.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        filledStar.setColorFilter(colorFilter);
        emptyStar.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
