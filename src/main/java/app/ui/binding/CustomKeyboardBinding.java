/*
 * Binds the custom keyboard dialog layout, rooted at a ScrollView, to typed fields for its input
 * box, toggle icons, emoji pager, photo list, vote area and send controls. inflate builds the tree
 * from the layout and passes it to bind, which resolves each id under the root in a fixed order. A
 * missing required view ends the lookup with a NullPointerException naming the first one absent.
 * Four lookups are accepted as null and stored that way: the bubble view, the included vote block,
 * the content LinearLayout and the vote-attitude text. A returned binding has every field marked
 * non-null filled, so only those four need checks before use.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.norberex.common.R;
import com.norberex.common.widget.BubbleView;
import com.norberex.common.widget.edit.CodeInputEditText;

public final class CustomKeyboardBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;
    /**
     * bind stores whatever findViewById returns for bubble_view with no check, so this is null
     * when the tree has no such view and callers must test it.
     */
    @Nullable
    public final BubbleView bubbleView;

    @NonNull
    public final CheckBox cbAnonymous;
    @NonNull
    public final CodeInputEditText etInput;
    /**
     * Null when the tree has no include_base_vote view; otherwise a CommentVoteBinding built from
     * that view by its own bind.
     */
    @Nullable
    public final CommentVoteBinding includeBaseVote;
    @NonNull
    public final LinearLayout indicator;
    @NonNull
    public final ImageView ivAt;
    @NonNull
    public final ImageView ivBottomChange;
    @NonNull
    public final ImageView ivInputEmj;
    @NonNull
    public final ImageView ivInputPhoto;
    @NonNull
    public final ImageView ivInputVideo;
    @NonNull
    public final ImageView ivKeyboard;
    @NonNull
    public final LinearLayout lastLayout;
    /**
     * Null when the tree has no ll_content view, since bind takes it without a check.
     */
    @Nullable
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout llEmj;
    @NonNull
    public final LinearLayout llVote;
    /**
     * The same object as rootView: bind sets it from the root itself rather than from a lookup.
     */
    @NonNull
    public final ScrollView scrollContent;
    @NonNull
    public final RecyclerView photoRv;
    @NonNull
    public final TextView searchTv;
    @NonNull
    public final TextView tvAwesome;
    @NonNull
    public final TextView tvBottomEmo;
    @NonNull
    public final TextView tvBottomSend;
    /**
     * Null when the tree has no tv_vote_attitude view, since bind takes it without a check.
     */
    @Nullable
    public final TextView tvVoteAttitude;
    @NonNull
    public final ViewPager viewPager;

    public CustomKeyboardBinding(@NonNull ScrollView rootView, @Nullable BubbleView bubbleView, @NonNull CheckBox cbAnonymous,
            @NonNull CodeInputEditText etInput, @Nullable CommentVoteBinding includeBaseVote,
            @NonNull LinearLayout indicator, @NonNull ImageView ivAt, @NonNull ImageView ivBottomChange,
            @NonNull ImageView ivInputEmj, @NonNull ImageView ivInputPhoto, @NonNull ImageView ivInputVideo,
            @NonNull ImageView ivKeyboard, @NonNull LinearLayout lastLayout, @Nullable LinearLayout llContent,
            @NonNull LinearLayout llEmj, @NonNull LinearLayout llVote, @NonNull ScrollView scrollContent,
            @NonNull RecyclerView photoRv, @NonNull TextView searchTv, @NonNull TextView tvAwesome,
            @NonNull TextView tvBottomEmo, @NonNull TextView tvBottomSend, @Nullable TextView tvVoteAttitude,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.bubbleView = bubbleView;
        this.cbAnonymous = cbAnonymous;
        this.etInput = etInput;
        this.includeBaseVote = includeBaseVote;
        this.indicator = indicator;
        this.ivAt = ivAt;
        this.ivBottomChange = ivBottomChange;
        this.ivInputEmj = ivInputEmj;
        this.ivInputPhoto = ivInputPhoto;
        this.ivInputVideo = ivInputVideo;
        this.ivKeyboard = ivKeyboard;
        this.lastLayout = lastLayout;
        this.llContent = llContent;
        this.llEmj = llEmj;
        this.llVote = llVote;
        this.scrollContent = scrollContent;
        this.photoRv = photoRv;
        this.searchTv = searchTv;
        this.tvAwesome = tvAwesome;
        this.tvBottomEmo = tvBottomEmo;
        this.tvBottomSend = tvBottomSend;
        this.tvVoteAttitude = tvVoteAttitude;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomKeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params to the inflater; attaching is done by hand, so
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_custom_keyboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomKeyboardBinding bind(@NonNull View rootView) {
        // A missing required view leaves the block and reports its id below.
        int id;
        // id is updated before each required lookup, so the message names the first absent one in
        // this order; if iv_at and vp are both missing, the lookups stop at iv_at, it is reported,
        // and vp is never searched.
        missingId: {
            // Looked up with the constant directly, leaving id untouched, because a missing bubble
            // view is allowed and never reported.
            BubbleView bubbleView = rootView.findViewById(R.id.bubble_view);

            id = R.id.cb_anonymous;
            CheckBox cbAnonymous = rootView.findViewById(id);
            if (cbAnonymous == null) {
                break missingId;
            }

            id = R.id.et_input;
            CodeInputEditText etInput = rootView.findViewById(id);
            if (etInput == null) {
                break missingId;
            }

            // A missing vote include yields a null nested binding instead of a break; the next
            // required lookup overwrites id, so this id never reaches the message.
            id = R.id.include_base_vote;
            View includeBaseVote = rootView.findViewById(id);
            CommentVoteBinding binding_includeBaseVote;
            if (includeBaseVote != null) {
                binding_includeBaseVote = CommentVoteBinding.bind(includeBaseVote);
            } else {
                binding_includeBaseVote = null;
            }

            id = R.id.indicator;
            LinearLayout indicator = rootView.findViewById(id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.iv_at;
            ImageView ivAt = rootView.findViewById(id);
            if (ivAt == null) {
                break missingId;
            }

            id = R.id.iv_bottom_change;
            ImageView ivBottomChange = rootView.findViewById(id);
            if (ivBottomChange == null) {
                break missingId;
            }

            id = R.id.iv_input_emj;
            ImageView ivInputEmj = rootView.findViewById(id);
            if (ivInputEmj == null) {
                break missingId;
            }

            id = R.id.iv_input_photo;
            ImageView ivInputPhoto = rootView.findViewById(id);
            if (ivInputPhoto == null) {
                break missingId;
            }

            id = R.id.iv_input_video;
            ImageView ivInputVideo = rootView.findViewById(id);
            if (ivInputVideo == null) {
                break missingId;
            }

            id = R.id.iv_keyboard;
            ImageView ivKeyboard = rootView.findViewById(id);
            if (ivKeyboard == null) {
                break missingId;
            }

            id = R.id.last_layout;
            LinearLayout lastLayout = rootView.findViewById(id);
            if (lastLayout == null) {
                break missingId;
            }

            // Optional like bubble_view: no id update and no null check.
            LinearLayout llContent = rootView.findViewById(R.id.ll_content);

            id = R.id.ll_emj;
            LinearLayout llEmj = rootView.findViewById(id);
            if (llEmj == null) {
                break missingId;
            }

            id = R.id.ll_vote;
            LinearLayout llVote = rootView.findViewById(id);
            if (llVote == null) {
                break missingId;
            }

            // Taken by casting the root, not by lookup; a root that is not a ScrollView fails here
            // with ClassCastException, before photo_rv and the later views are checked.
            ScrollView scrollContent = (ScrollView) rootView;

            id = R.id.photo_rv;
            RecyclerView photoRv = rootView.findViewById(id);
            if (photoRv == null) {
                break missingId;
            }

            id = R.id.search_tv;
            TextView searchTv = rootView.findViewById(id);
            if (searchTv == null) {
                break missingId;
            }

            id = R.id.tv_awesome;
            TextView tvAwesome = rootView.findViewById(id);
            if (tvAwesome == null) {
                break missingId;
            }

            id = R.id.tv_bottom_emo;
            TextView tvBottomEmo = rootView.findViewById(id);
            if (tvBottomEmo == null) {
                break missingId;
            }

            id = R.id.tv_bottom_send;
            TextView tvBottomSend = rootView.findViewById(id);
            if (tvBottomSend == null) {
                break missingId;
            }

            // Optional: a null result is passed straight to the constructor.
            TextView tvVoteAttitude = rootView.findViewById(R.id.tv_vote_attitude);

            // The viewPager field comes from the id vp, so the exception for this view names vp,
            // not the field name.
            id = R.id.vp;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // Every required reference has been checked non-null by this point; the four optional
            // ones are passed through as found.
            return new CustomKeyboardBinding((ScrollView) rootView, bubbleView, cbAnonymous, etInput,
                    binding_includeBaseVote, indicator, ivAt, ivBottomChange, ivInputEmj, ivInputPhoto,
                    ivInputVideo, ivKeyboard, lastLayout, llContent, llEmj, llVote, scrollContent, photoRv,
                    searchTv, tvAwesome, tvBottomEmo, tvBottomSend, tvVoteAttitude, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
