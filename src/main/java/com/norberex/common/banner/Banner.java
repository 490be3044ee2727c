package com.norberex.common.banner;

import android.content.Context;
import android.util.AttributeSet;

import com.norberex.common.banner.adapter.BannerAdapter;
import com.youth.banner.listener.OnPageChangeListener;

/**
 * The app's banner: youth banner's auto-looping ViewPager2 banner, with a page listener that is
 * also told the real (zero-based) index of the page that became current.
 */
public class Banner<T, BA extends BannerAdapter<T, ?>> extends com.youth.banner.Banner<T, BA> {

    public Banner(Context context) {
        super(context);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces the page listener; null removes it.
     */
    public Banner setOnPageChanged(final OnPageChanged listener) {
        addOnPageChangeListener(listener == null ? null : new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                listener.onPageSelected(position);
                listener.onPageChanged(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                listener.onPageScrollStateChanged(state);
            }
        });
        return this;
    }

    public interface OnPageChanged extends OnPageChangeListener {
        /**
         * @param index the real index of the current page, from 0
         */
        void onPageChanged(int index);
    }
}
