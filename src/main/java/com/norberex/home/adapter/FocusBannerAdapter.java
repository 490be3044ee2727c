/*
 * Supplies a fixed number of placeholder banner pages for a ViewPager. Each page is a full-size
 * TextView showing its 1-based number in large white text on a random opaque background. Each view
 * is added to the container when created and removed when destroyed, and the view itself serves as
 * the page key.
 */
package com.norberex.home.adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.Random;

public class FocusBannerAdapter extends PagerAdapter {

    /**
     * Page count returned by getCount; nothing here changes it.
     */
    private int mSize = 5;

    private final Random random = new Random();

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        TextView textView = new TextView(container.getContext());
        textView.setText(String.valueOf(position + 1));
        // OR-ing in full alpha keeps the colour opaque, and nextInt(0xffffff) picks RGB from 0 to
        // 0xfffffe, so 0x336699 becomes 0xff336699. A new colour is drawn whenever a page is
        // recreated.
        textView.setBackgroundColor(0xff000000 | random.nextInt(0xffffff));
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(48);
        container.addView(textView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return textView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return mSize;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
