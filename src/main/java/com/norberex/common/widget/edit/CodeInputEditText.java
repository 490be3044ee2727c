package com.norberex.common.widget.edit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;

import app.input.DeleteAwareConnection;

import java.util.Map;
import java.util.TreeMap;

/**
 * Input of a comment or post: the delete key of the soft keyboard goes to a listener (which
 * deletes a whole "@name" or one char), and the "@name" runs recorded in the rich map act as one
 * unit: the cursor is kept out of them.
 */
public class CodeInputEditText extends AppCompatEditText {
    private DelKeyEventListener delKeyEventListener;
    private OnDelKeyEventListener onDelKeyEventListener;
    /** Start index of each "@name" run, with its text. */
    private final TreeMap<Integer, String> richMap = new TreeMap<>();

    public CodeInputEditText(Context context) {
        super(context);
    }

    public CodeInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CodeInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDelKeyEventListener(DelKeyEventListener listener) {
        this.delKeyEventListener = listener;
    }

    public void setDelKeyEventListener(OnDelKeyEventListener listener) {
        this.onDelKeyEventListener = listener;
    }

    public void setRichMapClear() {
        richMap.clear();
    }

    public void putRichMap(int start, String text) {
        richMap.put(start, text);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if (richMap == null || selStart != selEnd) {
            return;
        }
        Map.Entry<Integer, String> run = richMap.lowerEntry(selStart);
        if (run != null && getText() != null) {
            int end = run.getKey() + run.getValue().length();
            if (selStart < end && end <= getText().length()) {
                setSelection(end);
            }
        }
    }

    /** The delete key went to a listener, which did the deleting. */
    private boolean onDelKey() {
        if (delKeyEventListener != null) {
            delKeyEventListener.onDelKeyEvent(this);
            return true;
        }
        if (onDelKeyEventListener != null) {
            onDelKeyEventListener.onDeleteClick(this);
            return true;
        }
        return false;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection target = super.onCreateInputConnection(outAttrs);
        if (target == null) {
            return null;
        }
        DeleteAwareConnection connection = new DeleteAwareConnection(target, true);
        connection.setBackspaceListener(this::onDelKey);
        return connection;
    }

    public interface DelKeyEventListener {
        boolean onDelKeyEvent(CodeInputEditText editText);
    }

    public interface OnDelKeyEventListener {
        boolean onDeleteClick(CodeInputEditText editText);
    }
}
