/*
 * Rewrites the EditText from inside onTextChanged whenever the new text breaks its format, placing
 * the cursor at the end of the changed part. setText starts onTextChanged again, now with the
 * corrected text.
 */
package app.widget.decimal;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

//限制输入框小数位数，并修正以"."或多余"0"开头的输入
public class DecimalInputWatcher implements TextWatcher {
    private EditText editText;
    private int decimalDigits = 2;
    public DecimalInputWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().contains(".")) {
            // Example with 2 digits: "3.14159" has 5 digits after the point at index 1, so it is
            // cut to "3.14".
            if (s.length() - 1 - s.toString().indexOf(".") > decimalDigits) {
                s = s.toString().subSequence(0,
                        s.toString().indexOf(".") + decimalDigits + 1);
                editText.setText(s);
                editText.setSelection(s.length());
            }
        }
        String temp = s.toString().trim().substring(0);
        if (temp.equals(".")) {
            s = "0" + s;
            editText.setText(s);
            editText.setSelection(2);
        }
        if (s.toString().startsWith("0")
                && s.toString().trim().length() > 1) {
            // "05" becomes "0", while "0.5" is kept.
            if (!s.toString().substring(1, 2).equals(".")) {
                editText.setText(s.subSequence(0, 1));
                editText.setSelection(1);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
