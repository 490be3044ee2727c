package app.home.binding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.norberex.home.R;

/**
 * Holds the views of a flow item's header include: the author views (bound separately through
 * UserAvatarBinding on the same root) and the stub for the morning-news header.
 */
public final class FlowHeaderBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final ViewStub morningNewsStub;

    public FlowHeaderBinding(@NonNull View rootView, @NonNull ViewStub morningNewsStub) {
        this.rootView = rootView;
        this.morningNewsStub = morningNewsStub;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FlowHeaderBinding bind(@NonNull View rootView) {
        ViewStub morningNewsStub = rootView.findViewById(R.id.vs_morning_news);
        if (morningNewsStub == null) {
            String missingId = rootView.getResources().getResourceName(R.id.vs_morning_news);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new FlowHeaderBinding(rootView, morningNewsStub);
    }
}
