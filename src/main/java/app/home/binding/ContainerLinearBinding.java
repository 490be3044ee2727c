/*
 * Wraps a view that must itself be a LinearLayout, exposing it both as the root and as the
 * container field. There is no inflate step, so callers pass an already-built view to bind.
 */
package app.home.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ContainerLinearBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    public ContainerLinearBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContainerLinearBinding bind(@NonNull View rootView) {
        // Casting null to LinearLayout would succeed without error, so without this check a
        // binding whose fields are all null would be returned.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        LinearLayout container = (LinearLayout) rootView;

        return new ContainerLinearBinding((LinearLayout) rootView, container);
    }
}
