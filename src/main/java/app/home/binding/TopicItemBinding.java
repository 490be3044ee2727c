/*
 * Binds a ConstraintLayout root and the topic_btn, topic_desc, topic_img and topic_title views
 * inside it, working on a view the caller has already inflated. bind checks those ids in order,
 * stops at the first one absent and reports it. It keeps the root both as rootView and topicCon.
 */
package app.home.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norberex.home.R;

/**
 * 主题 Item
 */

public final class TopicItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView topicBtn;

    /**
     * Same object as rootView; bind takes it from the cast root, not from an id lookup.
     */
    @NonNull
    public final ConstraintLayout topicCon;

    @NonNull
    public final TextView topicDesc;

    @NonNull
    public final ImageView topicImg;

    @NonNull
    public final TextView topicTitle;

    public TopicItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView topicBtn,
                             @NonNull ConstraintLayout topicCon, @NonNull TextView topicDesc,
                             @NonNull ImageView topicImg, @NonNull TextView topicTitle) {
        this.rootView = rootView;
        this.topicBtn = topicBtn;
        this.topicCon = topicCon;
        this.topicDesc = topicDesc;
        this.topicImg = topicImg;
        this.topicTitle = topicTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The cast sits after the topic_btn lookup, so a missing topic_btn is reported as a missing
     * view even when the root is also of the wrong type. After that, each later id is checked only
     * if the earlier ones were found.
     */
    @NonNull
    public static TopicItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.topic_btn;
            TextView topicBtn = rootView.findViewById(id);
            if (topicBtn == null) {
                break missingId;
            }

            ConstraintLayout topicCon = (ConstraintLayout) rootView;

            id = R.id.topic_desc;
            TextView topicDesc = rootView.findViewById(id);
            if (topicDesc == null) {
                break missingId;
            }

            id = R.id.topic_img;
            ImageView topicImg = rootView.findViewById(id);
            if (topicImg == null) {
                break missingId;
            }

            id = R.id.topic_title;
            TextView topicTitle = rootView.findViewById(id);
            if (topicTitle == null) {
                break missingId;
            }

            return new TopicItemBinding((ConstraintLayout) rootView, topicBtn, topicCon, topicDesc,
                    topicImg, topicTitle);
        }
        // getResourceName gives the failed id's full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
