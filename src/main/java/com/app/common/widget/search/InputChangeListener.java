package com.app.common.widget.search;

import android.text.Editable;

/**
 * The text of the search box changes (as a TextWatcher hears it).
 */
public interface InputChangeListener {
    void beforeTextChanged(CharSequence s, int start, int count, int after);

    void onTextChanged(CharSequence s, int start, int before, int count);

    void afterTextChanged(Editable s);
}
