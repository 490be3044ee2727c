package lib.app.common.filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets a price through as typed: digits, at most one ".", at most two decimals.
 */
public class PriceInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length());
        if (result.isEmpty() || result.matches("\\d*(\\.\\d{0,2})?")) {
            return null;
        }
        return "";
    }
}
