/*
 * Binds a LinearLayout root holding a RecyclerView and the mTipTxt TextView. inflate builds the
 * layout, and bind resolves both children by ID, throwing a NullPointerException that names the
 * first missing one.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norberex.home.R;

public final class UserRankBinding2 implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final TextView mTipTxt;

    public UserRankBinding2(@NonNull LinearLayout rootView,
            @NonNull RecyclerView mRecyclerView, @NonNull TextView mTipTxt) {
        this.rootView = rootView;
        this.mRecyclerView = mRecyclerView;
        this.mTipTxt = mTipTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserRankBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_ attributes only take effect once it is
        // added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserRankBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root that bind expects; when
        // attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.home_fragment_user_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserRankBinding2 bind(@NonNull View rootView) {
        int id;
        // Both lookups share id so the failure path knows which one broke out: m_recycler_view is
        // checked first, then m_tip_txt.
        missingId: {
            id = R.id.m_recycler_view;
            RecyclerView mRecyclerView = rootView.findViewById(id);
            if (mRecyclerView == null) {
                break missingId;
            }

            id = R.id.m_tip_txt;
            TextView mTipTxt = rootView.findViewById(id);
            if (mTipTxt == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after both children are found, so a wrongly typed
            // root throws ClassCastException only when no ID is missing.
            return new UserRankBinding2((LinearLayout) rootView, mRecyclerView, mTipTxt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
