/*
 * Holds typed references to the form screen's views, a submit button and a RecyclerView under a
 * NestedScrollView root. inflate builds the layout and hands the root to bind, which looks up each
 * view by id and throws before building anything if one is absent, so a binding never has an unset
 * field.
 */
package app.circle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.norberex.circle.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityInfoFormBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final Button formCommit;

    @NonNull
    public final RecyclerView formRv;

    /**
     * Does no lookup or checking; only bind verifies that the views exist.
     */
    public ActivityInfoFormBinding(@NonNull NestedScrollView rootView, @NonNull Button formCommit,
            @NonNull RecyclerView formRv) {
        this.rootView = rootView;
        this.formCommit = formCommit;
        this.formRv = formRv;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInfoFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInfoFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the root by hand, so parent may be null only when
        // attachToParent is false; null with true throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.circle_activity_info_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInfoFormBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block with its id still in "id".
        int id;
        missingId: {
            id = R.id.form_commit;
            Button formCommit = rootView.findViewById(id);
            if (formCommit == null) {
                break missingId;
            }

            id = R.id.form_rv;
            RecyclerView formRv = rootView.findViewById(id);
            if (formRv == null) {
                break missingId;
            }

            // The layout's root must be a NestedScrollView, or this cast throws
            // ClassCastException.
            return new ActivityInfoFormBinding((NestedScrollView) rootView, formCommit, formRv);
        }
        // Converts the int id to its resource name, so the message names the view that was not
        // found, such as one ending in form_rv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
