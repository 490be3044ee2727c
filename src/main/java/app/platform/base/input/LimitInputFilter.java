/*
 * Works out, for each edit, the room left from the text that stays, and trims the insertion to
 * fit.
 */
package app.platform.base.input;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 输入字数上限：超出部分不输入，并通知 OnLimitListener
 */
public class LimitInputFilter implements InputFilter {

    public interface OnLimitListener {
        void onLimit();
    }

    private final int max;
    private OnLimitListener limitListener;

    public LimitInputFilter(int max) {
        this.max = max;
    }

    public void setOnLimitListener(OnLimitListener limitListener) {
        this.limitListener = limitListener;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Example: max 10 and dest length 8 with 2 characters being replaced gives keep = 10 - 6 =
        // 4, so typing 5 characters inserts only the first 4.
        int keep = max - (dest.length() - (dend - dstart));
        if (keep >= end - start) {
            return null;
        }
        if (limitListener != null) {
            limitListener.onLimit();
        }
        // Returning "" drops the insertion entirely.
        return keep <= 0 ? "" : source.subSequence(start, start + keep);
    }
}
