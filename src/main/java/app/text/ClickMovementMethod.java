/*
 * Makes ClickableSpans in a TextView respond to taps and to keyboard or D-pad navigation while
 * keeping the view's scrolling. On touch, a press on a link selects its text, and movement beyond
 * the touch slop marks the gesture as a drag. A release that was not a drag clicks the link under
 * the finger. Arrow keys step the selection between links on the visible lines through moveFocus,
 * and an unmodified centre or enter press clicks the selected link. The shared instance holds the
 * touch fields, so every TextView using it shares one gesture state.
 */
package app.text;

import android.text.Layout;
import android.text.NoCopySpan;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

public class ClickMovementMethod extends ScrollingMovementMethod {

    /**
     * Zero means not yet read; onTouchEvent fills it from ViewConfiguration on the first touch.
     */
    public int touchSlop = 0;

    /**
     * A NoCopySpan, so copying the text into a new spannable leaves this marker behind; being
     * static, one marker object serves every buffer.
     */
    public static Object focusSpan = new NoCopySpan.Concrete();

    public static ClickMovementMethod instance;

    public float downY;

    public float downX;

    /**
     * Set once an ACTION_MOVE strays more than touchSlop from the down point, which makes
     * ACTION_UP clear the selection instead of clicking; reset on every ACTION_DOWN.
     */
    public boolean moved;

    public static ClickMovementMethod getInstance() {
        if (instance == null) {
            instance = new ClickMovementMethod();
        }
        return instance;
    }

    // direction: 1 clicks the selected link, 2 selects the previous link, 3 selects the next link
    public final boolean moveFocus(int direction, TextView widget, Spannable buffer) {
        // Only links on visible lines are candidates: the viewport runs from scrollY down by the
        // height minus vertical padding, and the lines at those heights give topLimit and
        // bottomLimit.
        Layout layout = widget.getLayout();
        int padding = widget.getTotalPaddingTop() + widget.getTotalPaddingBottom();
        int top = widget.getScrollY();
        int bottom = top + widget.getHeight() - padding;
        int topLine = layout.getLineForVertical(top);
        int bottomLine = layout.getLineForVertical(bottom);
        int topLimit = layout.getLineStart(topLine);
        int bottomLimit = layout.getLineEnd(bottomLine);
        ClickableSpan[] spans = buffer.getSpans(topLimit, bottomLimit, ClickableSpan.class);
        int selectionStart = Selection.getSelectionStart(buffer);
        int selectionEnd = Selection.getSelectionEnd(buffer);
        int start = Math.min(selectionStart, selectionEnd);
        int end = Math.max(selectionStart, selectionEnd);
        // Selection reports -1 when there is none; if the backward-focus marker is present, an
        // empty selection at the text end is assumed so the search starts from there.
        if (start < 0 && buffer.getSpanStart(focusSpan) >= 0) {
            start = buffer.length();
            end = start;
        }
        // A selection scrolled below the viewport counts as past every visible link, and one above
        // it as before them, so stepping resumes at the nearest visible edge.
        if (start > bottomLimit) {
            start = Integer.MAX_VALUE;
            end = Integer.MAX_VALUE;
        }
        if (end < topLimit) {
            start = -1;
            end = -1;
        }
        switch (direction) {
            case 1:
                // A click needs a non-empty selection covering exactly one link; false is returned
                // even after clicking, so handleMovementKey still passes the key to the
                // superclass.
                if (start == end) {
                    return false;
                }
                ClickableSpan[] links = buffer.getSpans(start, end, ClickableSpan.class);
                if (links.length != 1) {
                    return false;
                }
                links[0].onClick(widget);
                return false;
            case 3:
                // Picks the visible link with the smallest start after the current start, or the
                // first visible link when the selection is empty. Example: with links 5-9 and
                // 20-25 and 5-9 selected, 20-25 is chosen; with 20-25 selected nothing qualifies,
                // and false lets the caller scroll.
                int bestStart = Integer.MAX_VALUE;
                int bestEnd = Integer.MAX_VALUE;
                for (int i = 0; i < spans.length; i++) {
                    int othStart = buffer.getSpanStart(spans[i]);
                    if ((othStart > start || start == end) && othStart < bestStart) {
                        bestStart = othStart;
                        bestEnd = buffer.getSpanEnd(spans[i]);
                    }
                }
                if (bestEnd < Integer.MAX_VALUE) {
                    Selection.setSelection(buffer, bestStart, bestEnd);
                    return true;
                }
                break;
            case 2:
                // Mirrors the forward case: the link with the largest end before the current end
                // wins, set with its anchor at the link end and the cursor at its start. Example:
                // with 20-25 selected, 5-9 is chosen.
                int bestStart2= -1;
                int bestEnd2= -1;
                for(int i= 0;i<spans.length;i++){
                    int othEnd= buffer.getSpanEnd(spans[i]);
                    if((othEnd<end || start==end) && othEnd>bestEnd2){
                        bestStart2 = buffer.getSpanStart(spans[i]);
                        bestEnd2= othEnd;
                    }
                }
                if (bestStart2 >= 0) {
                    Selection.setSelection(buffer, bestEnd2, bestStart2);
                    return true;
                }
        }
        return false;
    }

    public final ClickableSpan[] getClickableSpansAt(TextView widget, Spannable buffer, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        int x2 = x - widget.getTotalPaddingLeft();
        int y2 = y - widget.getTotalPaddingTop();
        int x3 = x2 + widget.getScrollX();
        int y3 = y2 + widget.getScrollY();
        Layout layout = widget.getLayout();
        int line = layout.getLineForVertical(y3);
        int off = layout.getOffsetForHorizontal(line, x3);
        return x3 > ((int) layout.getLineMax(line)) ? new ClickableSpan[0] : buffer.getSpans(off, off, ClickableSpan.class);
    }

    @Override
    public boolean down(TextView widget, Spannable buffer) {
        return moveFocus(3, widget, buffer) || super.down(widget, buffer);
    }

    @Override
    public boolean handleMovementKey(TextView widget, Spannable buffer, int keyCode, int movementMetaState, KeyEvent event) {
        // Only a first, unmodified key-down of centre or enter tries a click; repeats and every
        // other key go to the superclass.
        if ((keyCode != KeyEvent.KEYCODE_DPAD_CENTER && keyCode != KeyEvent.KEYCODE_ENTER) || !KeyEvent.metaStateHasNoModifiers(movementMetaState) || event.getAction() != KeyEvent.ACTION_DOWN || event.getRepeatCount() != 0 || !moveFocus(1, widget, buffer)) {
            return super.handleMovementKey(widget, buffer, keyCode, movementMetaState, event);
        }
        return true;
    }

    @Override
    public boolean canSelectArbitrarily() {
        return true;
    }

    @Override
    public void initialize(TextView widget, Spannable text) {
        Selection.removeSelection(text);
        text.removeSpan(focusSpan);
    }

    @Override
    public boolean left(TextView widget, Spannable buffer) {
        return moveFocus(2, widget, buffer) || super.left(widget, buffer);
    }

    @Override
    public void onTakeFocus(TextView view, Spannable text, int dir) {
        Selection.removeSelection(text);
        // A backward focus direction places the marker at offset 0; otherwise the marker is
        // removed.
        if ((dir & View.FOCUS_BACKWARD) != 0) {
            text.setSpan(focusSpan, 0, 0, Spannable.SPAN_POINT_POINT);
        } else {
            text.removeSpan(focusSpan);
        }
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        ClickableSpan[] link;
        if (touchSlop == 0) {
            touchSlop = ViewConfiguration.get(widget.getContext()).getScaledTouchSlop();
        }


        int action = event.getAction();

        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                if (action == MotionEvent.ACTION_MOVE && (Math.abs(event.getX() - this.downX) > touchSlop || Math.abs(event.getY() - this.downY) > touchSlop)) {
                    moved = true;
                }
            } else {
                super.onTouchEvent(widget, buffer, event);
                link = getClickableSpansAt(widget, buffer, event);
                // Drags and releases away from any link clear the highlight and fall through to
                // the final superclass call; otherwise only the first span at the point is
                // clicked.
                if (moved || link.length == 0) {
                    Selection.removeSelection(buffer);
                } else {
                    link[0].onClick(widget);
                    return true;
                }
            }
        } else {
            // On press the superclass sees the event first, then the down point is stored for slop
            // checks and any link under the finger is selected; returning true keeps the gesture
            // so the release comes back here.
            moved = false;
            super.onTouchEvent(widget, buffer, event);
            this.downX = event.getX();
            this.downY = event.getY();
            link = getClickableSpansAt(widget, buffer, event);
            if (link.length != 0) {
                Selection.setSelection(buffer, buffer.getSpanStart(link[0]), buffer.getSpanEnd(link[0]));
                return true;
            }
            Selection.removeSelection(buffer);
        }

        return super.onTouchEvent(widget, buffer, event);
    }

    @Override
    public boolean right(TextView widget, Spannable buffer) {
        return moveFocus(3, widget, buffer) || super.right(widget, buffer);
    }

    @Override
    public boolean up(TextView widget, Spannable buffer) {
        return moveFocus(2, widget, buffer) || super.up(widget, buffer);
    }
}
