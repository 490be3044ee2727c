/*
 * Binds the airdrop layout, whose root is a FrameLayout, to typed fields for an outer LinearLayout
 * and an included airdrop view. inflate builds the view tree from the layout and passes it to
 * bind. bind looks up both views under the root and wraps the included one in its own
 * AirdropDialogBinding. It either returns a binding with every field set or throws a
 * NullPointerException naming the first view it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.common.R;

public final class ActiveAirdropBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout airdropOutSideLl;
    @NonNull
    public final AirdropDialogBinding icAirdrop;

    public ActiveAirdropBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout airdropOutSideLl,
            @NonNull AirdropDialogBinding icAirdrop) {
        this.rootView = rootView;
        this.airdropOutSideLl = airdropOutSideLl;
        this.icAirdrop = icAirdrop;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActiveAirdropBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActiveAirdropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attaching is done by hand below, so parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.common_active_airdrop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActiveAirdropBinding bind(@NonNull View rootView) {
        // A missing required view leaves the block and reports its id below.
        int id;
        // id holds the last id looked up when the block is left, so the message names exactly the
        // absent view; with both views missing the lookup stops at airdrop_out_side_ll and that is
        // the one reported.
        missingId: {
            id = R.id.airdrop_out_side_ll;
            LinearLayout airdropOutSideLl = rootView.findViewById(id);
            if (airdropOutSideLl == null) {
                break missingId;
            }

            id = R.id.ic_airdrop;
            View icAirdrop = rootView.findViewById(id);
            if (icAirdrop == null) {
                break missingId;
            }
            AirdropDialogBinding binding_icAirdrop = AirdropDialogBinding.bind(icAirdrop);

            // The cast requires the bound tree's root to be a FrameLayout; any other root type
            // ends in a ClassCastException here, not in the missing-view exception.
            return new ActiveAirdropBinding((FrameLayout) rootView, airdropOutSideLl, binding_icAirdrop);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
