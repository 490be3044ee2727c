/*
 * Binds the member list screen: an end label, a header bound through ThreeItemBinding, a
 * RecyclerView and a SmartRefreshLayout under a NestedScrollView root. bind checks the ids in a
 * fixed order, and the first absent one stops it with a NullPointerException naming that id.
 * inflate creates the layout and goes through the same bind, so both paths apply the same checks.
 */
package app.circle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norberex.circle.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityMemberListBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final TextView endTv;

    /**
     * Wraps a nested layout rather than one view, so its child views are reached through this
     * binding's own fields.
     */
    @NonNull
    public final ThreeItemBinding icListTop;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final SmartRefreshLayout smartRl;

    public ActivityMemberListBinding(@NonNull NestedScrollView rootView, @NonNull TextView endTv,
            @NonNull ThreeItemBinding icListTop, @NonNull RecyclerView rv,
            @NonNull SmartRefreshLayout smartRl) {
        this.rootView = rootView;
        this.endTv = endTv;
        this.icListTop = icListTop;
        this.rv = rv;
        this.smartRl = smartRl;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMemberListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMemberListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches afterwards, so parent may be null only when
        // attachToParent is false.
        View root = inflater.inflate(R.layout.circle_activity_member_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMemberListBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block with its id still in "id".
        int id;
        missingId: {
            id = R.id.end_tv;
            TextView endTv = rootView.findViewById(id);
            if (endTv == null) {
                break missingId;
            }

            id = R.id.ic_list_top;
            View icListTop = rootView.findViewById(id);
            if (icListTop == null) {
                break missingId;
            }
            // Binding the header runs here, in the middle of the ordered checks, before rv and
            // smart_rl are looked up.
            ThreeItemBinding binding_icListTop = ThreeItemBinding.bind(icListTop);

            id = R.id.rv;
            RecyclerView rv = rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.smart_rl;
            SmartRefreshLayout smartRl = rootView.findViewById(id);
            if (smartRl == null) {
                break missingId;
            }

            // The root must be a NestedScrollView, or this cast throws ClassCastException.
            return new ActivityMemberListBinding((NestedScrollView) rootView, endTv,
                    binding_icListTop, rv, smartRl);
        }
        // Only the first missing id is reported: with both rv and smart_rl absent, the block
        // breaks at rv, so the message names rv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
