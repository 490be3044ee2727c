package com.app.common.widget.search;

import android.view.View;

/**
 * The search box's clear button emptied the input.
 */
public interface SearchClearListener {
    void onSearchClear(View view);
}
