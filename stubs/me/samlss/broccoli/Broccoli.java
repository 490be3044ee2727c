/*
 * Stand-in for Broccoli 1.0 (me.samlss.broccoli), which no registry serves: shows placeholder drawables over
 * views while their data loads (the view's background becomes the placeholder and its own text or image is
 * hidden), and clears them again, giving each view back what it had.
 */
package me.samlss.broccoli;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class Broccoli {

    private final List<PlaceholderParameter> placeholders = new ArrayList<>();
    private final List<Saved> shown = new ArrayList<>();

    /** What a view had before its placeholder was shown. */
    private static final class Saved {
        final PlaceholderParameter parameter;
        final Drawable background;
        final ColorStateList textColors;
        final int imageAlpha;

        Saved(PlaceholderParameter parameter) {
            this.parameter = parameter;
            View view = parameter.getView();
            background = view.getBackground();
            textColors = view instanceof TextView ? ((TextView) view).getTextColors() : null;
            imageAlpha = view instanceof ImageView ? ((ImageView) view).getImageAlpha() : 255;
        }
    }

    public Broccoli addPlaceholder(PlaceholderParameter parameter) {
        if (parameter != null && parameter.getView() != null) {
            placeholders.add(parameter);
        }
        return this;
    }

    public Broccoli addPlaceholders(PlaceholderParameter... parameters) {
        if (parameters != null) {
            for (PlaceholderParameter parameter : parameters) {
                addPlaceholder(parameter);
            }
        }
        return this;
    }

    public void show() {
        for (PlaceholderParameter parameter : placeholders) {
            if (isShown(parameter.getView())) {
                continue;
            }
            shown.add(new Saved(parameter));
            View view = parameter.getView();
            Drawable drawable = parameter.getDrawable();
            if (drawable != null) {
                view.setBackground(drawable);
                if (drawable instanceof BroccoliGradientDrawable) {
                    ((BroccoliGradientDrawable) drawable).start();
                }
            }
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(Color.TRANSPARENT);
            }
            if (view instanceof ImageView) {
                ((ImageView) view).setImageAlpha(0);
            }
        }
    }

    /** Takes every placeholder off its view and forgets them all. */
    public void clearAllPlaceholders() {
        for (Saved saved : shown) {
            View view = saved.parameter.getView();
            Drawable drawable = saved.parameter.getDrawable();
            if (drawable instanceof BroccoliGradientDrawable) {
                ((BroccoliGradientDrawable) drawable).stop();
            }
            view.setBackground(saved.background);
            if (view instanceof TextView && saved.textColors != null) {
                ((TextView) view).setTextColor(saved.textColors);
            }
            if (view instanceof ImageView) {
                ((ImageView) view).setImageAlpha(saved.imageAlpha);
            }
        }
        shown.clear();
        placeholders.clear();
    }

    private boolean isShown(View view) {
        for (Saved saved : shown) {
            if (saved.parameter.getView() == view) {
                return true;
            }
        }
        return false;
    }
}
