package app.core.common.filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Caps the text at a number of characters and tells the listener when input was cut off.
 */
public class MaxLengthFilter extends InputFilter.LengthFilter {

    public OnOverflowListener overflowListener;

    public interface OnOverflowListener {
        void onOverflow();
    }

    public MaxLengthFilter(int max) {
        super(max);
    }

    public void setOverflowListener(OnOverflowListener overflowListener) {
        this.overflowListener = overflowListener;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence result = super.filter(source, start, end, dest, dstart, dend);
        // null keeps the input as typed; anything else means it was shortened or dropped.
        if (result != null && overflowListener != null) {
            overflowListener.onOverflow();
        }
        return result;
    }
}
