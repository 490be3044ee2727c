/*
 * Binds the get-energy layout, rooted at a FrameLayout, to fields for a title, a content text, a
 * background image and two buttons. inflate builds the tree from the layout and passes it to bind.
 * bind checks five required ids in a fixed order and throws a NullPointerException naming the
 * first one absent. A returned binding has all its fields non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.common.R;

public final class GetEnergyBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ImageView ivEnergyBg;
    /**
     * Although named like text views, this field and tvEnergyMore are Buttons. bind assigns the
     * lookup results to Button variables, so the views under tv_energy_cancel and tv_energy_more
     * must be Buttons, or the assignment fails with ClassCastException.
     */
    @NonNull
    public final Button tvEnergyCancel;
    @NonNull
    public final TextView tvEnergyContent;
    @NonNull
    public final Button tvEnergyMore;
    @NonNull
    public final TextView tvEnergyTitle;

    public GetEnergyBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivEnergyBg,
            @NonNull Button tvEnergyCancel, @NonNull TextView tvEnergyContent, @NonNull Button tvEnergyMore,
            @NonNull TextView tvEnergyTitle) {
        this.rootView = rootView;
        this.ivEnergyBg = ivEnergyBg;
        this.tvEnergyCancel = tvEnergyCancel;
        this.tvEnergyContent = tvEnergyContent;
        this.tvEnergyMore = tvEnergyMore;
        this.tvEnergyTitle = tvEnergyTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GetEnergyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GetEnergyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params to the inflater; attaching is done by hand, so
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.common_activity_get_energy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GetEnergyBinding bind(@NonNull View rootView) {
        // A missing required view leaves the block and reports its id below.
        int id;
        // The lookups run in the order iv_energy_bg, tv_energy_cancel, tv_energy_content,
        // tv_energy_more, tv_energy_title and stop at the first miss; if cancel and title are both
        // absent, the message names tv_energy_cancel.
        missingId: {
            id = R.id.iv_energy_bg;
            ImageView ivEnergyBg = rootView.findViewById(id);
            if (ivEnergyBg == null) {
                break missingId;
            }

            id = R.id.tv_energy_cancel;
            Button tvEnergyCancel = rootView.findViewById(id);
            if (tvEnergyCancel == null) {
                break missingId;
            }

            id = R.id.tv_energy_content;
            TextView tvEnergyContent = rootView.findViewById(id);
            if (tvEnergyContent == null) {
                break missingId;
            }

            id = R.id.tv_energy_more;
            Button tvEnergyMore = rootView.findViewById(id);
            if (tvEnergyMore == null) {
                break missingId;
            }

            id = R.id.tv_energy_title;
            TextView tvEnergyTitle = rootView.findViewById(id);
            if (tvEnergyTitle == null) {
                break missingId;
            }

            // This cast runs only after all five views are found, and it requires the root to be a
            // FrameLayout.
            return new GetEnergyBinding((FrameLayout) rootView, ivEnergyBg, tvEnergyCancel, tvEnergyContent,
                    tvEnergyMore, tvEnergyTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
