/*
 * Binds the energy air layout, rooted at a ConstraintLayout, to fields for the root, a background
 * image and a content text. inflate builds the tree from the layout and passes it to bind. bind
 * requires both child views and throws a NullPointerException naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norberex.common.R;

public final class EnergyAirOptBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * The same object as rootView; bind takes it from the root itself rather than from a lookup.
     */
    @NonNull
    public final ConstraintLayout contentConstraint;
    @NonNull
    public final ImageView ivEnergyAirBg;
    @NonNull
    public final TextView tvEnergyAirContent;

    public EnergyAirOptBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentConstraint,
            @NonNull ImageView ivEnergyAirBg, @NonNull TextView tvEnergyAirContent) {
        this.rootView = rootView;
        this.contentConstraint = contentConstraint;
        this.ivEnergyAirBg = ivEnergyAirBg;
        this.tvEnergyAirContent = tvEnergyAirContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EnergyAirOptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EnergyAirOptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params to the inflater; attaching is done by hand, so
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.common_activity_energy_air_opt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EnergyAirOptBinding bind(@NonNull View rootView) {
        // A missing required view leaves the block and reports its id below.
        int id;
        // The background image is checked before the content text, so with both missing the
        // message names iv_energy_air_bg.
        missingId: {
            // The root cast comes before any lookup, so a root that is not a ConstraintLayout
            // fails with ClassCastException before any missing-view check.
            ConstraintLayout contentConstraint = (ConstraintLayout) rootView;

            id = R.id.iv_energy_air_bg;
            ImageView ivEnergyAirBg = rootView.findViewById(id);
            if (ivEnergyAirBg == null) {
                break missingId;
            }

            id = R.id.tv_energy_air_content;
            TextView tvEnergyAirContent = rootView.findViewById(id);
            if (tvEnergyAirContent == null) {
                break missingId;
            }

            return new EnergyAirOptBinding((ConstraintLayout) rootView, contentConstraint, ivEnergyAirBg,
                    tvEnergyAirContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
