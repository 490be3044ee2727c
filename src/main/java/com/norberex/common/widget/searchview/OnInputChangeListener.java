package com.norberex.common.widget.searchview;

import com.app.common.widget.search.InputChangeListener;

/**
 * InputChangeListener under its other name.
 */
public interface OnInputChangeListener extends InputChangeListener {
}
