/*
 * Normalises a price while it is typed, all in afterTextChanged: a leading "." gets a "0" in
 * front, and digits beyond the second decimal are cut. Editing the Editable from inside
 * afterTextChanged runs the watcher again on the new text.
 */
package com.norberex.common.widget.edit;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps a price input a price: at most two decimals, and a leading "." becomes "0.".
 */
public class CommonTextWatcher implements TextWatcher {
    private final EditText editText;

    public CommonTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        if (text.startsWith(".")) {
            // The insert re-runs this watcher on "0.xxx", which then trims the decimals, so
            // returning here is enough.
            s.insert(0, "0");
            return;
        }
        int dot = text.indexOf('.');
        // Example: "12.345" has its dot at 2 and three decimals, so everything from index 5 goes,
        // leaving "12.34" with the cursor at the end.
        if (dot >= 0 && text.length() - dot - 1 > 2) {
            s.delete(dot + 3, text.length());
            editText.setSelection(s.length());
        }
    }
}
