/*
 * Handles touches in a TextView so that pressing and releasing on an EditImageSpan's close area
 * calls that span's onClick. findSpan turns the touch point into layout coordinates, finds the
 * character offset under it and returns the image span there only if isCloseTapped agrees.
 * onTouchEvent remembers that span on ACTION_DOWN, forgets it when a move no longer finds the same
 * span, and clicks it on ACTION_UP.
 */
package edit.textlink;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

import edit.span.EditImageSpan;

public class LinkTouchMethod extends LinkMovementMethod {

    public EditImageSpan activeSpan;

    public final EditImageSpan findSpan(TextView widget, Spannable buffer, MotionEvent event) {
        // Padding is subtracted and scroll added so that x and y are in the Layout's coordinates,
        // the same space in which EditImageSpan records lastX and lastY.
        int x = ((int) event.getX());
        x -= widget.getTotalPaddingLeft();
        x += widget.getScrollX();

        int y = ((int) event.getY());
        y -= widget.getTotalPaddingTop();
        y += widget.getScrollY();

        Layout layout = widget.getLayout();
        int line = layout.getLineForVertical(y);
        int off = layout.getOffsetForHorizontal(line, x);

        EditImageSpan[] spans = buffer.getSpans(off, off, EditImageSpan.class);
        // Only the first span at the offset is checked. Because isInSpan tests the end
        // inclusively, an offset just past the span also matches.
        if (spans.length > 0 && isInSpan(off, buffer, spans[0])) {
            //判断点击是否在关闭关闭按钮范围内
            if (spans[0].isCloseTapped(x, y)) {
                return spans[0];
            } else {
                return null;
            }
        }
        return null;
    }

    public final boolean isInSpan(int position, Spannable spannable, Object span){
        int start = spannable.getSpanStart(span);
        int end = spannable.getSpanEnd(span);
        return position >= start && position <= end;
    }

    public final void clearSelection(Spannable buffer) {
        if (!buffer.toString().isEmpty()){
            Selection.removeSelection(buffer);
        }
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                activeSpan = findSpan(widget, buffer, event);
                break;
            case MotionEvent.ACTION_MOVE:
                EditImageSpan span = findSpan(widget, buffer, event);
                // Moving off the remembered span cancels the press and clears any text selection,
                // so the later ACTION_UP does not click.
                if (activeSpan != null && span != activeSpan) {
                    activeSpan = null;
                    clearSelection(buffer);
                }
                break;
            default:
                if (activeSpan != null && MotionEvent.ACTION_UP == action) {
                    activeSpan.onClick(widget);
                }
                // Any other action, including ACTION_CANCEL, clears the remembered span without a
                // click.
                activeSpan = null;
                break;
        }
        // Returns true for every event and never calls super.onTouchEvent, so LinkMovementMethod's
        // own link and scroll handling does not run.
        return true;
    }

}
