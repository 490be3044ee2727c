/*
 * Binds an already built view tree to fields for avatar, logo, label, level and office images,
 * plus nickname, tag and type-name texts. There is no inflate, so callers pass an existing tree to
 * bind. bind checks eight ids in a fixed order and throws a NullPointerException naming the first
 * one absent. The root is kept as a plain View and never cast, so a root of any view type is
 * accepted.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.norberex.common.R;

public final class UserAvatarBinding implements ViewBinding {
    /**
     * Typed as View: bind stores the given view without a cast, and getRoot hands back that same
     * View.
     */
    @NonNull
    public final View rootView;
    @NonNull
    public final ImageView ivAvatarLogo;
    @NonNull
    public final ImageView ivUserAvatar;
    @NonNull
    public final ImageView ivUserLabel;
    @NonNull
    public final ImageView ivUserLevel;
    @NonNull
    public final ImageView ivUserOffice;
    @NonNull
    public final TextView tvTypeNameAndClose;
    @NonNull
    public final TextView tvUserNickname;
    @NonNull
    public final TextView tvUserTag;

    public UserAvatarBinding(@NonNull View rootView, @NonNull ImageView ivAvatarLogo,
            @NonNull ImageView ivUserAvatar, @NonNull ImageView ivUserLabel, @NonNull ImageView ivUserLevel,
            @NonNull ImageView ivUserOffice, @NonNull TextView tvTypeNameAndClose,
            @NonNull TextView tvUserNickname, @NonNull TextView tvUserTag) {
        this.rootView = rootView;
        this.ivAvatarLogo = ivAvatarLogo;
        this.ivUserAvatar = ivUserAvatar;
        this.ivUserLabel = ivUserLabel;
        this.ivUserLevel = ivUserLevel;
        this.ivUserOffice = ivUserOffice;
        this.tvTypeNameAndClose = tvTypeNameAndClose;
        this.tvUserNickname = tvUserNickname;
        this.tvUserTag = tvUserTag;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static UserAvatarBinding bind(@NonNull View rootView) {
        // A missing required view leaves the block and reports its id below.
        int id;
        // The lookups stop at the first miss, so if iv_user_level and tv_user_tag are both absent,
        // the message names iv_user_level and tv_user_tag is never searched.
        missingId: {
            id = R.id.iv_avatar_logo;
            ImageView ivAvatarLogo = rootView.findViewById(id);
            if (ivAvatarLogo == null) {
                break missingId;
            }

            id = R.id.iv_user_avatar;
            ImageView ivUserAvatar = rootView.findViewById(id);
            if (ivUserAvatar == null) {
                break missingId;
            }

            id = R.id.iv_user_label;
            ImageView ivUserLabel = rootView.findViewById(id);
            if (ivUserLabel == null) {
                break missingId;
            }

            id = R.id.iv_user_level;
            ImageView ivUserLevel = rootView.findViewById(id);
            if (ivUserLevel == null) {
                break missingId;
            }

            id = R.id.iv_user_office;
            ImageView ivUserOffice = rootView.findViewById(id);
            if (ivUserOffice == null) {
                break missingId;
            }

            id = R.id.tv_type_name_and_close;
            TextView tvTypeNameAndClose = rootView.findViewById(id);
            if (tvTypeNameAndClose == null) {
                break missingId;
            }

            id = R.id.tv_user_nickname;
            TextView tvUserNickname = rootView.findViewById(id);
            if (tvUserNickname == null) {
                break missingId;
            }

            id = R.id.tv_user_tag;
            TextView tvUserTag = rootView.findViewById(id);
            if (tvUserTag == null) {
                break missingId;
            }

            // All eight references have been checked non-null here, and rootView is passed uncast.
            return new UserAvatarBinding(rootView, ivAvatarLogo, ivUserAvatar, ivUserLabel, ivUserLevel,
                    ivUserOffice, tvTypeNameAndClose, tvUserNickname, tvUserTag);
        }
        // getResourceName returns the full package:type/entry form, so the message carries
        // something like package:id/iv_user_avatar, not just the short id name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
