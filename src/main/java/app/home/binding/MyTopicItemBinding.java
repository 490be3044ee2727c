/*
 * Binds the views of the home_item_mytopic layout, whose root must be a RelativeLayout. inflate
 * always inflates without attaching, adds the root to the parent itself when asked, and then calls
 * bind. bind resolves mycircle_img, mycircle_tv and topic_info in that order and throws naming the
 * first one absent. The root is held both as rootView and rlMyCircleTopic.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.home.R;

/**
 * Binding类：我的圈子
 */

public final class MyTopicItemBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView mycircleImg;

    @NonNull
    public final TextView mycircleTv;

    /**
     * Same object as rootView, taken from the cast root and not from an id.
     */
    @NonNull
    public final RelativeLayout rlMyCircleTopic;

    @NonNull
    public final LinearLayout topicInfo;

    public MyTopicItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mycircleImg,
                               @NonNull TextView mycircleTv,
                               @NonNull RelativeLayout rlMyCircleTopic,
                               @NonNull LinearLayout topicInfo) {
        this.rootView = rootView;
        this.mycircleImg = mycircleImg;
        this.mycircleTv = mycircleTv;
        this.rlMyCircleTopic = rlMyCircleTopic;
        this.topicInfo = topicInfo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passing attachToParent true requires a non-null parent, because addView is called on it
     * directly after inflation.
     */
    @NonNull
    public static MyTopicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_item_mytopic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyTopicItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.mycircle_img;
            ImageView mycircleImg = rootView.findViewById(id);
            if (mycircleImg == null) {
                break missingId;
            }

            id = R.id.mycircle_tv;
            TextView mycircleTv = rootView.findViewById(id);
            if (mycircleTv == null) {
                break missingId;
            }

            // The cast sits between lookups. A missing mycircle_img or mycircle_tv is reported
            // before a wrong root type is noticed, while topic_info is checked only after the cast
            // has succeeded.
            RelativeLayout rlMyCircleTopic = (RelativeLayout) rootView;

            id = R.id.topic_info;
            LinearLayout topicInfo = rootView.findViewById(id);
            if (topicInfo == null) {
                break missingId;
            }

            return new MyTopicItemBinding((RelativeLayout) rootView, mycircleImg, mycircleTv, rlMyCircleTopic,
                    topicInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
