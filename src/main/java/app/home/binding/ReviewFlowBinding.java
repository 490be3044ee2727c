/*
 * Binds the views of the home_fragment_review_flow layout: a LinearLayout root holding a
 * FrameLayout fl_flow_content and a RecyclerView rv_tab_list. The inflate methods inflate
 * detached, optionally add the root to a parent, and call bind. bind looks up fl_flow_content,
 * then rv_tab_list, and throws naming the first one missing.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norberex.home.R;

/**
 * Binding类：评测流
 */
public final class ReviewFlowBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout flFlowContent;

    @NonNull
    public final RecyclerView rvTabList;

    public ReviewFlowBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flFlowContent,
                                @NonNull RecyclerView rvTabList) {
        this.rootView = rootView;
        this.flFlowContent = flFlowContent;
        this.rvTabList = rvTabList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReviewFlowBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root stays detached and gets no parent layout parameters.
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, because the root is added with parent.addView
     * after inflation rather than by the inflater.
     */
    @NonNull
    public static ReviewFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_fragment_review_flow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReviewFlowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fl_flow_content;
            FrameLayout flFlowContent = rootView.findViewById(id);
            if (flFlowContent == null) {
                break missingId;
            }

            id = R.id.rv_tab_list;
            RecyclerView rvTabList = rootView.findViewById(id);
            if (rvTabList == null) {
                break missingId;
            }

            // The root cast comes last, so both ids are checked before a root that is not a
            // LinearLayout fails with a ClassCastException.
            return new ReviewFlowBinding((LinearLayout) rootView, flFlowContent, rvTabList);
        }
        // Reached only through a break; id still holds the failed lookup, and getResourceName
        // gives its full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
