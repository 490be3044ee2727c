package app.core.common.widget.search;

import android.view.View;

/**
 * The search box's input gained or lost focus.
 */
public interface SearchFocusListener {
    void onSearchFocusChange(View view, boolean hasFocus);
}
