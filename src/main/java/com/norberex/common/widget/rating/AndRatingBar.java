/*
 * Wraps the platform rating bar so that a listener receives this typed view and the new rating.
 * setOnRatingChangeListener adapts that listener onto the platform's change callback.
 */
package com.norberex.common.widget.rating;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatRatingBar;

/**
 * Star rating; a listener hears the rating the user sets.
 */
public class AndRatingBar extends AppCompatRatingBar {

    public AndRatingBar(Context context) {
        super(context);
    }

    public AndRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AndRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnRatingChangeListener(final OnRatingChangeListener listener) {
        // A null listener clears the platform callback. Otherwise the adapter forwards every
        // change, because fromUser is dropped, so ratings set in code are reported as well as user
        // taps.
        setOnRatingBarChangeListener(listener == null ? null : new OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                listener.onRatingChange(AndRatingBar.this, rating);
            }
        });
    }

    public interface OnRatingChangeListener {
        void onRatingChange(AndRatingBar ratingBar, float rating);
    }
}
