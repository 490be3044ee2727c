/*
 * Binds the location layout, holding its location list, refresh container and search box. bind
 * looks up the three children in order and throws, naming the first missing one. inflate builds
 * the layout and passes the root to bind, so both paths apply the same checks.
 */
package edit.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norberex.common.widget.searchview.SearchView;
import com.norberex.edit.R;

public final class FragmentLocationBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView locationList;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final SearchView searchInput;

    public FragmentLocationBinding(@NonNull LinearLayout rootLayout, @NonNull RecyclerView locationList,
                                   @NonNull SmartRefreshLayout refreshLayout,
                                   @NonNull SearchView searchInput) {
        this.rootLayout = rootLayout;
        this.locationList = locationList;
        this.refreshLayout = refreshLayout;
        this.searchInput = searchInput;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static FragmentLocationBinding bind(@NonNull View view) {
        // Keeps the id being searched; for example, if srl_location_refresh is missing, the list
        // lookup succeeds, id stays at that refresh id, and the search box is never looked up.
        int id;
        id = R.id.rv_location_list;
        RecyclerView locationList = view.findViewById(id);
        if (locationList != null) {
            id = R.id.srl_location_refresh;
            SmartRefreshLayout refreshLayout = view.findViewById(id);
            if (refreshLayout != null) {
                id = R.id.sv_location_input;
                SearchView searchInput = view.findViewById(id);
                if (searchInput != null) {
                    // The cast runs last, so a non-LinearLayout root fails with ClassCastException
                    // only after all three children are found.
                    return new FragmentLocationBinding((LinearLayout) view, locationList,
                            refreshLayout, searchInput);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's XML layout params are not resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and then attaches by hand, which requires a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.edit_fragment_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
