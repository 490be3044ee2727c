/*
 * Lets a leftward pull on the first child, once that child can scroll no further, slide it left
 * and paint a footer in the strip it uncovers. onInterceptTouchEvent takes the gesture only when
 * the move is leftward past the touch slop, more horizontal than vertical, and the checker reports
 * the end; onTouchEvent then moves the child by half the finger's travel and dispatchDraw has the
 * footer drawer paint the gap. On release the listener fires if the distance reached the drawer's
 * threshold, and the child animates back over 200ms.
 */
package com.norberex.common.widget.drag;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import app.widget.ScrollChecker;

import com.norberex.common.listener.DragListener;
import com.norberex.common.view.drag.footer.ArrowFooterDrawer;

/**
 * Holds a horizontally scrolling list; dragged left past the list's end, the list follows the
 * finger and a footer shows in the space it leaves. Let go far enough, the listener is told;
 * either way the list springs back.
 */
public class DragContainer extends FrameLayout {
    private ArrowFooterDrawer footerDrawer;
    private DragListener dragListener;
    private final int touchSlop;
    /**
     * The origin of the gesture, set on the down event in either touch method and measured against
     * on every move.
     */
    private float downX;
    private float downY;
    private float dragged;
    /** Tells whether the content is scrolled to its end, so that a further drag pulls the footer; null turns dragging off. */
    private ScrollChecker dragChecker = view -> !view.canScrollHorizontally(1);

    public DragContainer(Context context) {
        this(context, null);
    }

    public DragContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setWillNotDraw(false);
    }

    public void setFooterDrawer(ArrowFooterDrawer footerDrawer) {
        this.footerDrawer = footerDrawer;
    }

    public void setDragListener(DragListener dragListener) {
        this.dragListener = dragListener;
    }

    public void setIDragChecker(ScrollChecker dragChecker) {
        this.dragChecker = dragChecker;
    }

    private View content() {
        // Only the first child is moved; any other children stay put.
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = downX - ev.getX();
                // dx is positive when the finger moves left; with a slop of 16, down at x 300 and
                // a move to x 270 with 5px of vertical drift, dx 30 passes both tests and the
                // gesture is taken if the content is at its end.
                return content != null && dx > touchSlop && dx > Math.abs(ev.getY() - downY)
                        && dragChecker != null && dragChecker.isAtEnd(content);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View content = content();
        if (content == null) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Half the finger's travel gives the pull a resistance, and rightward travel
                // clamps to 0; a finger 120px left moves the content 60px.
                dragged = Math.max(0, (downX - event.getX()) / 2);
                content.setTranslationX(-dragged);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The threshold is compared with the halved distance, not the finger's travel;
                // without a footer drawer the listener never fires.
                if (footerDrawer != null && dragged >= footerDrawer.getDragThreshold() && dragListener != null) {
                    dragListener.onDragEvent();
                }
                // Reset before the spring-back so the next draw paints no footer while the content
                // slides home.
                dragged = 0;
                content.animate().translationX(0).setDuration(200).start();
                invalidate();
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (footerDrawer != null && dragged > 0) {
            // The footer fills the strip on the right as wide as the drag, from the top to the
            // bottom of the container.
            footerDrawer.drawFooter(canvas, getWidth() - dragged, 0, getWidth(), getHeight(), dragged);
        }
    }
}
