/*
 * Holds typed references to the views of the forwarded-content layout: inflate builds the layout
 * and hands its root to bind, which looks up each required child by ID and fails fast if any is
 * absent. The root ConstraintLayout is stored twice, as rootView and forwardLayout, and both
 * always refer to the same object. The ViewStub is kept unexpanded so whoever holds the binding
 * can inflate the inner content later.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.norberex.home.R;

public final class ForwardContentBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout forwardLayout;

    /**
     * A ConstraintLayout Group; setting its visibility applies to every view it references.
     */
    @NonNull
    public final Group gForwardContentGroup;

    @NonNull
    public final ImageView ivForwardOriginalAvatar;

    @NonNull
    public final TextView tvForwardDeleteText;

    @NonNull
    public final TextView tvForwardOriginalNickname;

    @NonNull
    public final TextView tvForwardType;

    /**
     * Once inflated, a ViewStub replaces itself in the hierarchy, so this reference then points at
     * the detached stub rather than the inflated content.
     */
    @NonNull
    public final ViewStub vsForwardContentLayout;

    public ForwardContentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout forwardLayout, @NonNull Group gForwardContentGroup,
            @NonNull ImageView ivForwardOriginalAvatar, @NonNull TextView tvForwardDeleteText,
            @NonNull TextView tvForwardOriginalNickname, @NonNull TextView tvForwardType,
            @NonNull ViewStub vsForwardContentLayout) {
        this.rootView = rootView;
        this.forwardLayout = forwardLayout;
        this.gForwardContentGroup = gForwardContentGroup;
        this.ivForwardOriginalAvatar = ivForwardOriginalAvatar;
        this.tvForwardDeleteText = tvForwardDeleteText;
        this.tvForwardOriginalNickname = tvForwardOriginalNickname;
        this.tvForwardType = tvForwardType;
        this.vsForwardContentLayout = vsForwardContentLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ForwardContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
        // parameters and attachment happens below via addView. With attachToParent true, parent
        // must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.home_layout_forward_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ForwardContentBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, and a break leaves the labeled block
        // with id still naming the view that was missing. Only the first missing view in this
        // order is reported.
        missingId: {
            // The root must itself be a ConstraintLayout, or this cast throws ClassCastException
            // before any child lookup runs.
            ConstraintLayout forwardLayout = (ConstraintLayout) rootView;

            id = R.id.g_forward_content_group;
            Group gForwardContentGroup = rootView.findViewById(id);
            if (gForwardContentGroup == null) {
                break missingId;
            }

            id = R.id.iv_forward_original_avatar;
            ImageView ivForwardOriginalAvatar = rootView.findViewById(id);
            if (ivForwardOriginalAvatar == null) {
                break missingId;
            }

            id = R.id.tv_forward_delete_text;
            TextView tvForwardDeleteText = rootView.findViewById(id);
            if (tvForwardDeleteText == null) {
                break missingId;
            }

            id = R.id.tv_forward_original_nickname;
            TextView tvForwardOriginalNickname = rootView.findViewById(id);
            if (tvForwardOriginalNickname == null) {
                break missingId;
            }

            id = R.id.tv_forward_type;
            TextView tvForwardType = rootView.findViewById(id);
            if (tvForwardType == null) {
                break missingId;
            }

            id = R.id.vs_forward_content_layout;
            ViewStub vsForwardContentLayout = rootView.findViewById(id);
            if (vsForwardContentLayout == null) {
                break missingId;
            }

            return new ForwardContentBinding((ConstraintLayout) rootView, forwardLayout,
                    gForwardContentGroup, ivForwardOriginalAvatar, tvForwardDeleteText,
                    tvForwardOriginalNickname, tvForwardType, vsForwardContentLayout);
        }
        // getResourceName turns the numeric ID into a readable resource name such as
        // package:id/tv_forward_type for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
