/*
 * Binds a layout whose root is its only bound view, a FrameLayout held as both rootView and
 * frameLayout. bind does no id lookup, only a null check and a cast.
 */
package app.circle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norberex.circle.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityMycircleBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    public ActivityMycircleBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout frameLayout) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMycircleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMycircleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.circle_activity_mycircle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMycircleBinding bind(@NonNull View rootView) {
        // @NonNull is not checked at runtime, so this turns a null argument into a
        // NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Both fields refer to the same object; a root that is not a FrameLayout throws
        // ClassCastException here.
        FrameLayout frameLayout = (FrameLayout) rootView;

        return new ActivityMycircleBinding((FrameLayout) rootView, frameLayout);
    }
}
