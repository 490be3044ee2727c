/*
 * Binds an existing view tree, rooted at a LinearLayout, to fields for that root and a ViewFlipper
 * inside it. There is no inflate, so callers must pass a tree they built themselves to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.norberex.common.R;

public final class SearchFlipperBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * The same object as rootView; bind takes it by casting the root.
     */
    @NonNull
    public final LinearLayout linearContent;
    @NonNull
    public final ViewFlipper vfSearchKey;

    public SearchFlipperBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearContent,
            @NonNull ViewFlipper vfSearchKey) {
        this.rootView = rootView;
        this.linearContent = linearContent;
        this.vfSearchKey = vfSearchKey;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchFlipperBinding bind(@NonNull View rootView) {
        // A missing required view leaves the block and reports its id below.
        int id;
        missingId: {
            // The cast runs first, so a root that is not a LinearLayout fails with
            // ClassCastException before the flipper is looked up.
            LinearLayout linearContent = (LinearLayout) rootView;

            // The only required lookup; if it is absent, the exception names vf_search_key.
            id = R.id.vf_search_key;
            ViewFlipper vfSearchKey = rootView.findViewById(id);
            if (vfSearchKey == null) {
                break missingId;
            }

            return new SearchFlipperBinding((LinearLayout) rootView, linearContent, vfSearchKey);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
