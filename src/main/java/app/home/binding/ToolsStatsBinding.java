/*
 * Binds a ConstraintLayout root and four TextViews inside it, tv_tools_energy_num,
 * tv_tools_letter_num, tv_tools_love_num and tv_tools_share_num, working on a view the caller has
 * already inflated. bind casts the root first, then looks the four ids up in that order and throws
 * naming the first one missing. The root is exposed twice, as rootView and root.
 */
package app.home.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norberex.home.R;

/**
 * 统计组件
 */

public final class ToolsStatsBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Same object as rootView and as the value getRoot returns; bind fills it by casting the root
     * view.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView tvToolsEnergyNum;

    @NonNull
    public final TextView tvToolsLetterNum;

    @NonNull
    public final TextView tvToolsLoveNum;

    @NonNull
    public final TextView tvToolsShareNum;

    public ToolsStatsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout root,
                              @NonNull TextView tvToolsEnergyNum, @NonNull TextView tvToolsLetterNum,
                              @NonNull TextView tvToolsLoveNum, @NonNull TextView tvToolsShareNum) {
        this.rootView = rootView;
        this.root = root;
        this.tvToolsEnergyNum = tvToolsEnergyNum;
        this.tvToolsLetterNum = tvToolsLetterNum;
        this.tvToolsLoveNum = tvToolsLoveNum;
        this.tvToolsShareNum = tvToolsShareNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Because the cast comes first, a root of another type throws a ClassCastException before any
     * id is checked. Otherwise, with tv_tools_love_num absent, for example, the lookups stop there
     * and tv_tools_share_num is never examined.
     */
    @NonNull
    public static ToolsStatsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.tv_tools_energy_num;
            TextView tvToolsEnergyNum = rootView.findViewById(id);
            if (tvToolsEnergyNum == null) {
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

            return new ToolsStatsBinding((ConstraintLayout) rootView, root, tvToolsEnergyNum, tvToolsLetterNum,
                    tvToolsLoveNum, tvToolsShareNum);
        }
        // Reached only through a break; id still names the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
