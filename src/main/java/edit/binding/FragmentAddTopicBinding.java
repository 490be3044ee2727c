/*
 * Binds the add-topic layout, exposing two topic lists, a refresh container and a search box
 * through final fields. bind resolves each child by id in a fixed order, stops at the first absent
 * one and throws an exception naming it. inflate builds the layout and always delegates to bind,
 * so both entry points apply the same checks. The root view is stored twice, as rootLayout and
 * contentLayout.
 */
package edit.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norberex.common.widget.searchview.SearchView;
import com.norberex.edit.R;

public final class FragmentAddTopicBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Same object as rootLayout, because bind passes the root view for both parameters; a change
     * made through either reference affects one view.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final RecyclerView leftTopicList;
    @NonNull
    public final RecyclerView rightTopicList;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final SearchView searchInput;

    public FragmentAddTopicBinding(@NonNull ConstraintLayout rootLayout,
                                   @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView leftTopicList,
                                   @NonNull RecyclerView rightTopicList, @NonNull SmartRefreshLayout refreshLayout,
                                   @NonNull SearchView searchInput) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.leftTopicList = leftTopicList;
        this.rightTopicList = rightTopicList;
        this.refreshLayout = refreshLayout;
        this.searchInput = searchInput;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static FragmentAddTopicBinding bind(@NonNull View view) {
        int id;
        // The cast runs before any child lookup, so a root that is not a ConstraintLayout fails
        // with ClassCastException even when every child exists.
        ConstraintLayout contentLayout = (ConstraintLayout) view;
        id = R.id.rv_add_topic_left;
        RecyclerView leftTopicList = view.findViewById(id);
        if (leftTopicList != null) {
            id = R.id.rv_add_topic_right;
            RecyclerView rightTopicList = view.findViewById(id);
            if (rightTopicList != null) {
                id = R.id.srl_add_topic_refresh;
                SmartRefreshLayout refreshLayout = view.findViewById(id);
                if (refreshLayout != null) {
                    id = R.id.sv_add_topic_input;
                    SearchView searchInput = view.findViewById(id);
                    if (searchInput != null) {
                        return new FragmentAddTopicBinding(contentLayout, contentLayout,
                                leftTopicList, rightTopicList, refreshLayout, searchInput);
                    }
                }
            }
        }
        // Reached only after a lookup returned null, with id naming that view; for example, if
        // rv_add_topic_right is missing, the message names it and the refresh and search lookups
        // are skipped.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentAddTopicBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout params are not resolved against a container and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; parent is used only for layout params, and attaching is
        // done by hand, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.edit_fragment_add_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
