package com.norberex.common.listener;

/**
 * Pages of a ViewPagerLayoutManager list: which page is selected, starts, is scrolled or leaves.
 */
public interface ViewPagerListener {

    /** The page the list settled on; isBottom when it is the last one. */
    void onPageSelected(int position, boolean isBottom);

    /** The list moved by dy while one page shows. */
    void onPageScrolled(int dy);

    /** The page was laid out alone on the screen: its content may start. */
    void onPageStartPlay(int position);

    /** A page left the screen; isNext when the list moved on to the next one. */
    void onPageReleased(boolean isNext, int position);

    /** The list is moving away from the page at position. */
    void onPageScrolling(int position);
}
