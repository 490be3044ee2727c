package app.widget;

import android.view.View;

/**
 * Tells whether a scrollable view has reached its end, for containers that react to a drag past it.
 */
public interface ScrollChecker {
    boolean isAtEnd(View view);
}
