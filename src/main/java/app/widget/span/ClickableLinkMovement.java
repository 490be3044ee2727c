/*
 * Routes taps on a TextView's text to ClickableSpans: on DOWN or UP the touch point is mapped to a
 * character offset, and the first span there is selected on DOWN and clicked on UP. A miss clears
 * the selection, lets LinkMovementMethod process the event and returns false so the touch is not
 * consumed. Widgets of type ClickFixedTextView get hasLinks set to whether the touch hit a link.
 */
package app.widget.span;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.norberex.common.widget.powertext.ClickFixedTextView;

/**
 * 处理ClickableSpan点击，未点中链接时清除Selection
 */

public class ClickableLinkMovement extends LinkMovementMethod {
    private static ClickableLinkMovement instance;

    /**
     * Created on the first call and shared afterwards.
     */
    public static ClickableLinkMovement getInstance() {
        if (instance == null) {
            instance = new ClickableLinkMovement();
        }
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();

        if (action == MotionEvent.ACTION_UP ||
                action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Turns view coordinates into layout coordinates: padding removed, scroll added.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int lineForVertical = layout.getLineForVertical(y);
            int offsetForHorizontal = layout.getOffsetForHorizontal(lineForVertical, x);

            ClickableSpan[] links = buffer.getSpans(offsetForHorizontal, offsetForHorizontal, ClickableSpan.class);

            if (links.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    links[0].onClick(widget);
                } else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(buffer, buffer.getSpanStart(links[0]),
                            buffer.getSpanEnd(links[0]));
                }

                if (widget instanceof ClickFixedTextView) {
                    ((ClickFixedTextView) widget).hasLinks = true;
                }

                // Returning true consumes the touch so the link gets it.
                return true;
            } else {
                Selection.removeSelection(buffer);
                // Its return value is ignored; false is returned either way.
                super.onTouchEvent(widget, buffer, event);
                if (widget instanceof ClickFixedTextView) {
                    ((ClickFixedTextView) widget).hasLinks = false;
                }
                return false;
            }
        }
        // Other actions, such as MOVE, skip the link lookup and go to Touch for scrolling.
        return Touch.onTouchEvent(widget, buffer, event);
    }
}
