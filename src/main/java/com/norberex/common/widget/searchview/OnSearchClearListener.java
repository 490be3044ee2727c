package com.norberex.common.widget.searchview;

import android.view.View;

import com.app.common.widget.search.SearchClearListener;

/**
 * SearchClearListener under its other name: onClearListener hears the clear.
 */
public interface OnSearchClearListener extends SearchClearListener {
    void onClearListener(View view);

    @Override
    default void onSearchClear(View view) {
        onClearListener(view);
    }
}
