/*
 * Horizontally scrolling row of text tabs tied to a ViewPager. The underline, dividers, indicator
 * and message badges are painted in onDraw rather than built as views. setViewPager builds the
 * pager's adapter from the fragments and creates one TextView per title. Tab clicks go through
 * setCurrentTab and swipes through onPageSelected, and both end in updateTabs, which recolours the
 * titles, scrolls the current tab toward the middle and redraws. Message numbers and their offsets
 * are kept in sparse arrays keyed by tab position and are read only when drawing.
 */
package com.norberex.common.widget.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * Tabs over a ViewPager, scrolling sideways when they don't fit: the current tab's title in the
 * selected colour with an indicator bar under it, an underline under all tabs, and on any tab a
 * message dot or count (showMsg / hideMsg).
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    /**
     * Holds the tabs in order, so a child's index is its tab position.
     */
    private final LinearLayout tabsContainer;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Maps a tab position to its message number; a tab with no entry draws no badge.
     */
    private final SparseArray<Integer> messages = new SparseArray<>();
    /**
     * Maps a tab position to its badge offsets, as dp to the right and dp upward.
     */
    private final SparseArray<float[]> messageMargins = new SparseArray<>();
    private final float density;
    private ViewPager viewPager;
    private int currentTab;
    private int indicatorColor = Color.BLACK;
    private int underlineColor = Color.TRANSPARENT;
    private int dividerColor = Color.TRANSPARENT;
    private int textSelectColor = Color.BLACK;
    private int textUnselectColor = Color.GRAY;

    public SlidingTabLayout(Context context) {
        this(context, null, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        // Fill-viewport stretches the tab row to the view's width when the tabs are narrower.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        // Container views skip onDraw unless this is cleared, and onDraw paints every line and
        // badge.
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /** Gives the pager the fragments as its pages and makes one tab per title. */
    public void setViewPager(ViewPager viewPager, final String[] titles, FragmentActivity activity, final ArrayList<Fragment> fragments) {
        this.viewPager = viewPager;
        // Titles and fragments are read by index, so the two lists must line up in the same order.
        viewPager.setAdapter(new FragmentPagerAdapter(activity.getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // Removing the listener first stops a second setViewPager call on the same pager from
        // registering it twice.
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        tabsContainer.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            int padding = (int) (12 * density);
            tab.setPadding(padding, 0, padding, 0);
            // Each click listener captures its own copy of the index.
            tab.setOnClickListener(v -> setCurrentTab(position));
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // Reads the pager's current page so that the colours and indicator match from the start.
        currentTab = viewPager.getCurrentItem();
        updateTabs();
    }

    public void setCurrentTab(int position) {
        currentTab = position;
        if (viewPager != null) {
            // setCurrentItem also fires onPageSelected when the page actually changes, which runs
            // updateTabs a second time.
            viewPager.setCurrentItem(position);
        }
        updateTabs();
    }

    /** Shows a dot (num 0 or less) or a count on a tab. */
    public void showMsg(int position, int num) {
        // A repeated call for the same tab replaces its number.
        messages.put(position, num);
        invalidate();
    }

    public void hideMsg(int position) {
        messages.remove(position);
        invalidate();
    }

    /** Where a tab's message sits: dp left of the title's right edge, dp above its top. */
    public void setMsgMargin(int position, float leftPadding, float bottomPadding) {
        // The values are dp and are multiplied by density when drawn.
        messageMargins.put(position, new float[]{leftPadding, bottomPadding});
        invalidate();
    }

    public void setIndicatorColor(int color) {
        this.indicatorColor = color;
        invalidate();
    }

    public void setUnderlineColor(int color) {
        this.underlineColor = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        this.dividerColor = color;
        invalidate();
    }

    public void setTextSelectColor(int color) {
        // Text colours live on the tab views, so they need updateTabs. The other colours are only
        // painted and need nothing more than invalidate.
        this.textSelectColor = color;
        updateTabs();
    }

    public void setTextUnselectColor(int color) {
        this.textUnselectColor = color;
        updateTabs();
    }

    private void updateTabs() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            ((TextView) tabsContainer.getChildAt(i)).setTextColor(i == currentTab ? textSelectColor : textUnselectColor);
        }
        View current = tabsContainer.getChildAt(currentTab);
        if (current != null) {
            // Centres the current tab. With a view width of 1080, a tab at left 900 and a width of
            // 200, the target is 900 − 440 = 460. The scroll view then keeps the target within its
            // range.
            smoothScrollTo(current.getLeft() - (getWidth() - current.getWidth()) / 2, 0);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        paint.setColor(underlineColor);
        // The underline is 1 dp high across the whole tab row. It is drawn in content coordinates,
        // so it scrolls with the tabs.
        canvas.drawRect(0, height - density, tabsContainer.getWidth(), height, paint);
        paint.setColor(dividerColor);
        // Dividers start at the second tab: a 1 dp line at each tab's left edge, covering the
        // middle third of the height.
        for (int i = 1; i < tabsContainer.getChildCount(); i++) {
            float x = tabsContainer.getChildAt(i).getLeft();
            canvas.drawRect(x, height / 3f, x + density, height * 2 / 3f, paint);
        }
        View current = tabsContainer.getChildAt(currentTab);
        if (current != null) {
            paint.setColor(indicatorColor);
            // The indicator is a 16 dp by 3 dp bar centred under the current tab and resting on
            // the bottom edge.
            float barWidth = 16 * density;
            float center = (current.getLeft() + current.getRight()) / 2f;
            canvas.drawRect(center - barWidth / 2, height - 3 * density, center + barWidth / 2, height, paint);
        }
        for (int i = 0; i < messages.size(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(messages.keyAt(i));
            if (tab == null) {
                continue;
            }
            // Tabs with no margin set use zero offsets.
            float[] margin = messageMargins.get(messages.keyAt(i), new float[]{0, 0});
            float textWidth = tab.getPaint().measureText(tab.getText().toString());
            // The badge centre starts at the right end of the title text, which is the tab's
            // midpoint plus half the text width. A tab from 0 to 200 with text 80 wide gives x 140
            // before the margin is added.
            float x = (tab.getLeft() + tab.getRight() + textWidth) / 2f + margin[0] * density;
            // Half the text size above the middle approximates the top of the text; a positive
            // bottom margin raises the badge further.
            float y = height / 2f - tab.getTextSize() / 2f - margin[1] * density;
            paint.setColor(Color.RED);
            int num = messages.valueAt(i);
            // Zero or negative numbers draw a plain 3 dp dot. Larger numbers draw an 8 dp circle
            // with the number inside, shown as 99+ from 100 upward.
            if (num <= 0) {
                canvas.drawCircle(x, y, 3 * density, paint);
            } else {
                float radius = 8 * density;
                canvas.drawCircle(x, y, radius, paint);
                paint.setColor(Color.WHITE);
                paint.setTextSize(10 * density);
                paint.setTextAlign(Paint.Align.CENTER);
                // The 3.5 dp drop moves the baseline below the centre so that the 10 dp text sits
                // roughly in the middle of the circle.
                canvas.drawText(num > 99 ? "99+" : String.valueOf(num), x, y + 3.5f * density, paint);
            }
        }
    }

    /**
     * Scroll progress is not followed, so the indicator jumps to the new tab on selection rather
     * than sliding.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Swipes keep currentTab in step with the pager.
        currentTab = position;
        updateTabs();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
