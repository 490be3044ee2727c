/*
 * Binds the views of one list item layout. The single-argument inflate delegates with no parent,
 * the three-argument inflate builds the layout and passes its root to bind, and bind resolves
 * seven required children by ID before building the holder. The root ConstraintLayout doubles as
 * the content field, so content and rootView are the same object.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norberex.home.R;

public final class LovedTaItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView label;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final ImageView mUserAvatar;

    @NonNull
    public final TextView mUserFollowed;

    @NonNull
    public final TextView mUserName;

    @NonNull
    public final ImageView mUserNameGrade;

    @NonNull
    public final TextView mUserPraiseFans;

    @NonNull
    public final ImageView sign;

    public LovedTaItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView label,
            @NonNull ConstraintLayout content, @NonNull ImageView mUserAvatar,
            @NonNull TextView mUserFollowed, @NonNull TextView mUserName,
            @NonNull ImageView mUserNameGrade, @NonNull TextView mUserPraiseFans,
            @NonNull ImageView sign) {
        this.rootView = rootView;
        this.label = label;
        this.content = content;
        this.mUserAvatar = mUserAvatar;
        this.mUserFollowed = mUserFollowed;
        this.mUserName = mUserName;
        this.mUserNameGrade = mUserNameGrade;
        this.mUserPraiseFans = mUserPraiseFans;
        this.sign = sign;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LovedTaItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout parameters; the
        // root receives parameters only when it is later added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LovedTaItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; passing parent still lets the inflater apply the
        // root's layout_ attributes. attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.home_loved_ta_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LovedTaItemBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so a break leaves it set to the first ID that could
        // not be found, which the code after the block turns into a message.
        missingId: {
            id = R.id.label;
            ImageView label = rootView.findViewById(id);
            if (label == null) {
                break missingId;
            }

            // This cast happens after the label lookup, so a root that is not a ConstraintLayout
            // fails here only if label was found; otherwise the missing-ID error comes first.
            ConstraintLayout content = (ConstraintLayout) rootView;

            id = R.id.m_user_avatar;
            ImageView mUserAvatar = rootView.findViewById(id);
            if (mUserAvatar == null) {
                break missingId;
            }

            id = R.id.m_user_followed;
            TextView mUserFollowed = rootView.findViewById(id);
            if (mUserFollowed == null) {
                break missingId;
            }

            id = R.id.m_user_name;
            TextView mUserName = rootView.findViewById(id);
            if (mUserName == null) {
                break missingId;
            }

            id = R.id.m_user_name_grade;
            ImageView mUserNameGrade = rootView.findViewById(id);
            if (mUserNameGrade == null) {
                break missingId;
            }

            id = R.id.m_user_praise_fans;
            TextView mUserPraiseFans = rootView.findViewById(id);
            if (mUserPraiseFans == null) {
                break missingId;
            }

            id = R.id.sign;
            ImageView sign = rootView.findViewById(id);
            if (sign == null) {
                break missingId;
            }

            return new LovedTaItemBinding((ConstraintLayout) rootView, label, content, mUserAvatar,
                    mUserFollowed, mUserName, mUserNameGrade, mUserPraiseFans, sign);
        }
        // Example: if m_user_name is absent, the lookups for label through m_user_followed
        // succeed, the break leaves id at R.id.m_user_name, and the message names that ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
