package com.norberex.edit.view;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * EditText that reports caret moves, and keeps "@name" mentions whole: the caret never stops
 * inside a mention that is still in the text.
 */
public class SelectionEditText extends AppCompatEditText {

    public interface OnSelectionChangedListener {
        void onSelectionChanged(int selStart, int selEnd);
    }

    public OnSelectionChangedListener selectionChangedListener;
    public final List<int[]> mentionRanges = new ArrayList<>();
    public final List<String> mentionTexts = new ArrayList<>();

    public SelectionEditText(Context context) {
        super(context);
    }

    public SelectionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnSelectionChangedListener(OnSelectionChangedListener listener) {
        this.selectionChangedListener = listener;
    }

    /**
     * Marks the mention text starting at start.
     */
    public void setMention(int start, String mention) {
        mentionRanges.add(new int[]{start, start + mention.length()});
        mentionTexts.add(mention);
    }

    /**
     * Drops the text's spans and the mentions marked so far.
     */
    public void clearSpans() {
        if (getText() != null) {
            getText().clearSpans();
        }
        mentionRanges.clear();
        mentionTexts.clear();
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Runs from the super constructor too, before the fields exist.
        if (mentionRanges == null) {
            return;
        }
        if (selStart == selEnd) {
            Editable text = getText();
            for (int i = 0; i < mentionRanges.size(); i++) {
                int[] range = mentionRanges.get(i);
                if (text != null && range[1] <= text.length()
                        && mentionTexts.get(i).contentEquals(text.subSequence(range[0], range[1]))
                        && selStart > range[0] && selStart < range[1]) {
                    setSelection(range[1]);
                    return;
                }
            }
        }
        if (selectionChangedListener != null) {
            selectionChangedListener.onSelectionChanged(selStart, selEnd);
        }
    }
}
