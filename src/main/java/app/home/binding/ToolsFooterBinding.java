/*
 * Binds a footer ConstraintLayout holding a BubbleView, an included energy layout wrapped in
 * EnergyDialogBinding, a LinearLayout and five TextViews. Only bind is offered, so the caller must
 * supply a view already built from the matching layout. bind looks up each child, throws with the
 * first missing ID, and stores the root twice, as rootView and container.
 */
package app.home.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.EnergyDialogBinding;

import com.norberex.common.widget.BubbleView;
import com.norberex.home.R;

public final class ToolsFooterBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final BubbleView bubbleView;

    @NonNull
    public final ConstraintLayout container;

    /**
     * Nested binding for the included layout, built in bind from the view found at
     * include_base_energy.
     */
    @NonNull
    public final EnergyDialogBinding includeBaseEnergy;

    @NonNull
    public final LinearLayout llRecommendFooterLayout;

    @NonNull
    public final TextView tvToolsCoinsNum;

    @NonNull
    public final TextView tvToolsInput;

    @NonNull
    public final TextView tvToolsLetterNum;

    @NonNull
    public final TextView tvToolsLoveNum;

    @NonNull
    public final TextView tvToolsShareNum;

    public ToolsFooterBinding(@NonNull ConstraintLayout rootView, @NonNull BubbleView bubbleView,
            @NonNull ConstraintLayout container, @NonNull EnergyDialogBinding includeBaseEnergy,
            @NonNull LinearLayout llRecommendFooterLayout, @NonNull TextView tvToolsCoinsNum,
            @NonNull TextView tvToolsInput, @NonNull TextView tvToolsLetterNum,
            @NonNull TextView tvToolsLoveNum, @NonNull TextView tvToolsShareNum) {
        this.rootView = rootView;
        this.bubbleView = bubbleView;
        this.container = container;
        this.includeBaseEnergy = includeBaseEnergy;
        this.llRecommendFooterLayout = llRecommendFooterLayout;
        this.tvToolsCoinsNum = tvToolsCoinsNum;
        this.tvToolsInput = tvToolsInput;
        this.tvToolsLetterNum = tvToolsLetterNum;
        this.tvToolsLoveNum = tvToolsLoveNum;
        this.tvToolsShareNum = tvToolsShareNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolsFooterBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the view being sought, so breaking out of this block leaves it naming the
        // missing one.
        missingId: {
            // bubble_view is checked before the root cast, so a missing BubbleView is reported
            // even when the root has the wrong type.
            id = R.id.bubble_view;
            BubbleView bubbleView = rootView.findViewById(id);
            if (bubbleView == null) {
                break missingId;
            }

            // container is the root itself; a root that is not a ConstraintLayout throws
            // ClassCastException here, before the remaining IDs are checked.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.include_base_energy;
            // Fetched as a plain View and passed to EnergyDialogBinding.bind next; any failure
            // inside that call propagates before ll_recommend_footer_layout is looked up.
            View includeBaseEnergy = rootView.findViewById(id);
            if (includeBaseEnergy == null) {
                break missingId;
            }
            EnergyDialogBinding binding_includeBaseEnergy = EnergyDialogBinding.bind(includeBaseEnergy);

            id = R.id.ll_recommend_footer_layout;
            LinearLayout llRecommendFooterLayout = rootView.findViewById(id);
            if (llRecommendFooterLayout == null) {
                break missingId;
            }

            id = R.id.tv_tools_coins_num;
            TextView tvToolsCoinsNum = rootView.findViewById(id);
            if (tvToolsCoinsNum == null) {
                break missingId;
            }

            id = R.id.tv_tools_input;
            TextView tvToolsInput = rootView.findViewById(id);
            if (tvToolsInput == null) {
                break missingId;
            }

            id = R.id.tv_tools_letter_num;
            TextView tvToolsLetterNum = rootView.findViewById(id);
            if (tvToolsLetterNum == null) {
                break missingId;
            }

            id = R.id.tv_tools_love_num;
            TextView tvToolsLoveNum = rootView.findViewById(id);
            if (tvToolsLoveNum == null) {
                break missingId;
            }

            id = R.id.tv_tools_share_num;
            TextView tvToolsShareNum = rootView.findViewById(id);
            if (tvToolsShareNum == null) {
                break missingId;
            }

            return new ToolsFooterBinding((ConstraintLayout) rootView, bubbleView, container,
                    binding_includeBaseEnergy, llRecommendFooterLayout, tvToolsCoinsNum,
                    tvToolsInput, tvToolsLetterNum, tvToolsLoveNum, tvToolsShareNum);
        }
        // Example: with tv_tools_love_num absent, lookups up to tv_tools_letter_num pass, id stays
        // R.id.tv_tools_love_num, and the exception message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
