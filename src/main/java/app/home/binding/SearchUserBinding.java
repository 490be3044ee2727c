/*
 * Binds the user search result screen: an included empty-state layout wrapped in
 * CommonEmptyBinding, a failure label, a RecyclerView and a SmartRefreshLayout under a FrameLayout
 * root. Either inflate overload ends in bind, which checks the four child IDs in order and throws
 * naming the first one not found.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.CommonEmptyBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norberex.home.R;

public final class SearchUserBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final CommonEmptyBinding emptyLayout;

    @NonNull
    public final TextView failTv;

    @NonNull
    public final RecyclerView rec;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    public SearchUserBinding(@NonNull FrameLayout rootView, @NonNull CommonEmptyBinding emptyLayout,
            @NonNull TextView failTv, @NonNull RecyclerView rec,
            @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.failTv = failTv;
        this.rec = rec;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes are not turned into layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the layout root; the addView
        // afterwards requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.home_fragment_search_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchUserBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.empty_layout;
            View emptyLayout = rootView.findViewById(id);
            if (emptyLayout == null) {
                break missingId;
            }
            // The included view is wrapped in its own binding before the remaining IDs are
            // checked, so a failure there surfaces first.
            CommonEmptyBinding binding_emptyLayout = CommonEmptyBinding.bind(emptyLayout);

            id = R.id.fail_tv;
            TextView failTv = rootView.findViewById(id);
            if (failTv == null) {
                break missingId;
            }

            id = R.id.rec;
            RecyclerView rec = rootView.findViewById(id);
            if (rec == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            // The FrameLayout cast is deferred until every lookup has succeeded; a root of another
            // type throws ClassCastException here.
            return new SearchUserBinding((FrameLayout) rootView, binding_emptyLayout, failTv, rec,
                    smartRefreshLayout);
        }
        // Reached only through a break, with id naming the missing view. For example, id is
        // R.id.rec when the empty layout and fail_tv exist but the list does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
