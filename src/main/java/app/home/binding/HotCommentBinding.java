/*
 * Binds the views of a layout whose root is a ConstraintLayout, working on a view the caller has
 * already inflated. bind casts the root, then looks up the icon, the picture RecyclerView, the
 * content text and the praise count text by id in that order. It throws naming the first id not
 * found. The root is exposed both as rootView and hotCommentCon.
 */
package app.home.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norberex.home.R;

/**
 * Binding类：热门评论
 */
public final class HotCommentBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Same object as rootView; bind fills it from the cast root rather than from an id lookup.
     */
    @NonNull
    public final ConstraintLayout hotCommentCon;

    @NonNull
    public final ImageView ivHotCommentIcon;

    @NonNull
    public final RecyclerView rvHotCommentPictures;

    @NonNull
    public final TextView tvHotCommentContent;

    @NonNull
    public final TextView tvHotCommentPraiseNum;

    public HotCommentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout hotCommentCon, @NonNull ImageView ivHotCommentIcon,
            @NonNull RecyclerView rvHotCommentPictures, @NonNull TextView tvHotCommentContent,
            @NonNull TextView tvHotCommentPraiseNum) {
        this.rootView = rootView;
        this.hotCommentCon = hotCommentCon;
        this.ivHotCommentIcon = ivHotCommentIcon;
        this.rvHotCommentPictures = rvHotCommentPictures;
        this.tvHotCommentContent = tvHotCommentContent;
        this.tvHotCommentPraiseNum = tvHotCommentPraiseNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The cast comes first, so a root of the wrong type fails with a ClassCastException before any
     * id is checked. After that, a missing tv_hot_comment_content, for example, stops the lookups
     * there, and the message names that id even if tv_hot_comment_praise_num is also absent.
     */
    @NonNull
    public static HotCommentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            ConstraintLayout hotCommentCon = (ConstraintLayout) rootView;

            id = R.id.iv_hot_comment_icon;
            ImageView ivHotCommentIcon = rootView.findViewById(id);
            if (ivHotCommentIcon == null) {
                break missingId;
            }

            id = R.id.rv_hot_comment_pictures;
            RecyclerView rvHotCommentPictures = rootView.findViewById(id);
            if (rvHotCommentPictures == null) {
                break missingId;
            }

            id = R.id.tv_hot_comment_content;
            TextView tvHotCommentContent = rootView.findViewById(id);
            if (tvHotCommentContent == null) {
                break missingId;
            }

            id = R.id.tv_hot_comment_praise_num;
            TextView tvHotCommentPraiseNum = rootView.findViewById(id);
            if (tvHotCommentPraiseNum == null) {
                break missingId;
            }

            return new HotCommentBinding((ConstraintLayout) rootView, hotCommentCon, ivHotCommentIcon,
                    rvHotCommentPictures, tvHotCommentContent, tvHotCommentPraiseNum);
        }
        // Reached only through a break, when id holds the one lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
