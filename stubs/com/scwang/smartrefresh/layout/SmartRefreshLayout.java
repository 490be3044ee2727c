/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves. A layout that
 * shows its content child and runs the refresh and load-more callbacks: pulling the content down from its top
 * starts a refresh, pulling it up from its end or scrolling it to its end starts a load-more, autoRefresh() starts
 * a refresh from code, and the finish calls end them. The content follows the finger; no header or footer art.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.core.view.ScrollingView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    /** How far the content must be pulled (before damping) to start a refresh or a load-more. */
    private final float triggerDistance;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore;
    private boolean manualLoadMore;
    private boolean footerTranslationContent = true;
    private boolean noMoreData;
    private boolean refreshing;
    private boolean loading;

    private float downY;
    private boolean dragging;
    private float dragOffset;
    private boolean contentCouldScrollDown;

    /** Looks before each frame whether the content has just been scrolled to its end. */
    private final ViewTreeObserver.OnPreDrawListener scrollWatcher = new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
            View content = getContent();
            if (content == null || !isShown()) {
                return true;
            }
            boolean canScrollDown = canScroll(content, 1);
            // Scrolling the content to its end loads more, once per arrival at the end.
            if (contentCouldScrollDown && !canScrollDown && canScroll(content, -1)) {
                startLoadMore();
            }
            contentCouldScrollDown = canScrollDown;
            return true;
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 120 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableFooterTranslationContent(boolean enabled) {
        footerTranslationContent = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    /** Setting a listener turns load-more on, unless it was set off or on by hand. */
    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        enableLoadMore = enableLoadMore || (!manualLoadMore && listener != null);
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(0, true);
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        return finishRefresh(delayed, true);
    }

    @Override
    public SmartRefreshLayout finishRefresh(boolean success) {
        return finishRefresh(0, success);
    }

    /** Ends the refresh after the delay; a finished refresh starts the list over, so more data may come again. */
    private SmartRefreshLayout finishRefresh(int delayed, boolean success) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (refreshing) {
                    refreshing = false;
                    noMoreData = false;
                    settle();
                }
            }
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(0, true, false);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(int delayed) {
        return finishLoadMore(delayed, true, false);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore(0, success, false);
    }

    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        return finishLoadMore(0, true, true);
    }

    private SmartRefreshLayout finishLoadMore(int delayed, boolean success, final boolean noMoreData) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (noMoreData) {
                    SmartRefreshLayout.this.noMoreData = true;
                }
                if (loading) {
                    loading = false;
                    settle();
                }
            }
        }, Math.max(0, delayed));
        return this;
    }

    /** Starts a refresh from code (on the next turn of the main loop), as if the user had pulled. */
    @Override
    public boolean autoRefresh() {
        if (!enableRefresh || refreshing || loading) {
            return false;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                startRefresh();
            }
        });
        return true;
    }

    private void startRefresh() {
        if (!enableRefresh || refreshing || loading) {
            return;
        }
        refreshing = true;
        moveContent(triggerDistance / 2);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        } else {
            finishRefresh(3000);
        }
    }

    private void startLoadMore() {
        if (!enableLoadMore || refreshing || loading || noMoreData) {
            return;
        }
        loading = true;
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        } else {
            finishLoadMore(2000);
        }
    }

    private View getContent() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private void moveContent(float offset) {
        View content = getContent();
        if (content != null) {
            content.setTranslationY(offset < 0 && !footerTranslationContent ? 0 : offset);
        }
    }

    private void settle() {
        View content = getContent();
        if (content != null && !dragging) {
            content.animate().translationY(refreshing ? triggerDistance / 2 : 0).setDuration(250).start();
        }
    }

    /**
     * Whether the view, or a shown view inside it, can still scroll that way (-1 up, 1 down); a collapsing header
     * scrolls too while it can still collapse (1) or open (-1).
     */
    private static boolean canScroll(View view, int direction) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        // a view with no height (an empty TextView squeezed under a full list) is not scrolled, whatever its range says;
        // a list that shows its end is not scrolled further down, whatever its estimated range says
        if (view.getHeight() == 0 || direction > 0 && view instanceof RecyclerView && atEnd((RecyclerView) view)) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof AppBarLayout) {
            return direction > 0 ? view.getTop() > -((AppBarLayout) view).getTotalScrollRange() : view.getTop() < 0;
        }
        // a scroll view at its top whose list inside can scroll back up (a nested list) scrolls first
        if (view instanceof ViewGroup && (!(view instanceof ScrollingView) || direction < 0 && view instanceof NestedScrollView)
                && !(view instanceof AbsListView) && !(view instanceof ScrollView)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Whether a vertical list shows its end: the row at its end laid out and no row below its bottom. Its own
     * canScrollVertically(1) goes by an estimated range that a 0 px last row (a footer with nothing to say) keeps
     * above the real one, so it says it can still scroll there.
     */
    private static boolean atEnd(RecyclerView list) {
        RecyclerView.LayoutManager layout = list.getLayoutManager();
        int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        if (layout == null || !layout.canScrollVertically() || count == 0) {
            return false;
        }
        boolean reversed = layout instanceof LinearLayoutManager && ((LinearLayoutManager) layout).getReverseLayout();
        if (layout.findViewByPosition(reversed ? 0 : count - 1) == null) {
            return false;
        }
        for (int i = 0; i < list.getChildCount(); i++) {
            if (layout.getDecoratedBottom(list.getChildAt(i)) > list.getHeight() - list.getPaddingBottom()) {
                return false;
            }
        }
        return true;
    }

    /** Whether a collapsing header beside this layout or one of its parents, or a scroll view around it, which moves first, can still move that way. */
    private boolean headerAroundCanScroll(int direction) {
        for (ViewParent parent = getParent(); parent instanceof ViewGroup; parent = parent.getParent()) {
            if ((parent instanceof NestedScrollView || parent instanceof ScrollView) && ((View) parent).canScrollVertically(direction)) {
                return true;
            }
            for (int i = 0; i < ((ViewGroup) parent).getChildCount(); i++) {
                View child = ((ViewGroup) parent).getChildAt(i);
                if (child instanceof AppBarLayout && canScroll(child, direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(scrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(scrollWatcher);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = getContent();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (content != null && !dragging && !refreshing && !loading && Math.abs(dy) > touchSlop) {
                    dragging = dy > 0 ? enableRefresh && !canScroll(content, -1) && !headerAroundCanScroll(-1)
                            : enableLoadMore && !noMoreData && !canScroll(content, 1) && !headerAroundCanScroll(1);
                    if (dragging) {
                        downY = ev.getY();
                        // a drag taken is this layout's to its end: no scroll view around takes it over
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
            default:
                break;
        }
        return dragging || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    onInterceptTouchEvent(ev);
                    return true;
                }
                dragOffset = ev.getY() - downY;
                moveContent(dragOffset / 2);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    break;
                }
                dragging = false;
                boolean release = ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dragOffset) >= triggerDistance;
                float offset = dragOffset;
                dragOffset = 0;
                if (release && offset > 0) {
                    startRefresh();
                } else if (release) {
                    startLoadMore();
                }
                settle();
                return true;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }
}
