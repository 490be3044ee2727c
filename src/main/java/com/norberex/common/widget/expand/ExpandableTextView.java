/*
 * Collapses long text to three lines ending in "...全文" and expands it when that tail is tapped.
 * Every setter goes through updateForRecyclerView, which stores the text, width and state;
 * showText then lays the text out in a StaticLayout at that width minus padding. Three lines or
 * fewer, or the expanded state, show the whole text; otherwise the third line is cut until it and
 * the tail fit, and a clickable span is added. Without a usable width the full text is shown and
 * one retry is posted.
 */
package com.norberex.common.widget.expand;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text that shows at most a few lines, the last one ending in "...全文"; a tap on "全文" expands
 * it and tells the listener. The width the text will have is given by the caller (a list row
 * binds before it is laid out); with none, the view's own width once laid out.
 */
public class ExpandableTextView extends AppCompatTextView {
    public static final int STATE_SHRINK = 0;
    public static final int STATE_EXPAND = 1;
    private static final String ELLIPSIS = "...";
    private static final String TO_EXPAND = "全文";
    private static final int MAX_LINES_ON_SHRINK = 3;

    private CharSequence originalText = "";
    private int expandState = STATE_SHRINK;
    /**
     * Width the caller expects, padding included; zero or less means the view's own width is used.
     */
    private int futureWidth;
    private OnExpandListener expandListener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A ClickableSpan only receives taps under LinkMovementMethod.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setExpandListener(OnExpandListener listener) {
        this.expandListener = listener;
    }

    public void setOriginalText(CharSequence text) {
        // Before layout getWidth() is 0, so this path shows the full text and waits for a width.
        updateForRecyclerView(text, getWidth(), expandState);
    }

    public void setTextWithWidth(CharSequence text, int width) {
        updateForRecyclerView(text, width, expandState);
    }

    public void setContent(String text, int width) {
        updateForRecyclerView(text, width, expandState);
    }

    public void bindText(CharSequence text, int width, int state) {
        updateForRecyclerView(text, width, state);
    }

    public void updateForRecyclerView(CharSequence text, int width) {
        updateForRecyclerView(text, width, expandState);
    }

    public void updateForRecyclerView(CharSequence text, int width, int state) {
        this.originalText = text == null ? "" : text;
        this.futureWidth = width;
        // The state is passed in on every bind, so a recycled row shows its own item's state
        // rather than the last one's.
        this.expandState = state;
        showText();
    }

    public void setExpanded(boolean expanded) {
        this.expandState = expanded ? STATE_EXPAND : STATE_SHRINK;
        showText();
    }

    private void showText() {
        // futureWidth includes padding, which comes off here to give the width text can use.
        int width = (futureWidth > 0 ? futureWidth : getWidth()) - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            setText(originalText);
            // The posted check runs after pending layout; it retries only if the view then has a
            // width, so a width still at 0 leaves the full text.
            post(new Runnable() {
                @Override
                public void run() {
                    if (getWidth() > 0) {
                        // Storing the laid-out width lets later calls that keep futureWidth skip
                        // the deferred path.
                        futureWidth = getWidth();
                        showText();
                    }
                }
            });
            return;
        }
        TextPaint paint = getPaint();
        Layout layout = new StaticLayout(originalText, paint, width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), false);
        if (expandState == STATE_EXPAND || layout.getLineCount() <= MAX_LINES_ON_SHRINK) {
            setText(originalText);
            return;
        }
        // Line index 2 is the third and last line kept.
        int lastLine = MAX_LINES_ON_SHRINK - 1;
        int start = layout.getLineStart(lastLine);
        int end = layout.getLineEnd(lastLine);
        float tail = paint.measureText(ELLIPSIS + TO_EXPAND);
        // Characters come off the end of the third line while it ends in a newline or while it and
        // the tail are wider than the room; at width 300 with a 60px tail, a 280px line is cut
        // until it measures 240 or less.
        while (end > start && (originalText.charAt(end - 1) == '\n'
                || paint.measureText(originalText, start, end) + tail > width)) {
            end--;
        }
        SpannableStringBuilder shown = new SpannableStringBuilder(originalText.subSequence(0, end));
        shown.append(ELLIPSIS);
        int from = shown.length();
        shown.append(TO_EXPAND);
        shown.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The tap sets the expanded state before redrawing, so showText takes the
                // full-text branch.
                expandState = STATE_EXPAND;
                showText();
                if (expandListener != null) {
                    expandListener.onExpand(ExpandableTextView.this);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // The tail keeps the view's own text colour in bold instead of a link colour.
                ds.setColor(getCurrentTextColor());
                ds.setFakeBoldText(true);
            }
        }, from, shown.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(shown);
    }

    public interface OnExpandListener {
        void onExpand(ExpandableTextView view);

        void onShrink(ExpandableTextView view);
    }

    /**
     * Same methods as OnExpandListener under a second name; either type is accepted by
     * setExpandListener.
     */
    public interface ExpandListener extends OnExpandListener {
    }
}
