package com.norberex.common.widget.searchview;

import android.view.View;

import app.core.common.widget.search.SearchFocusListener;

/**
 * SearchFocusListener under its other name: searchFocusChange hears the focus change.
 */
public interface OnSearchFocusListener extends SearchFocusListener {
    void searchFocusChange(View view, boolean hasFocus);

    @Override
    default void onSearchFocusChange(View view, boolean hasFocus) {
        searchFocusChange(view, hasFocus);
    }
}
