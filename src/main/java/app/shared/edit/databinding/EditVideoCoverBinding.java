/*
 * Holds the cover editor's views, found once by id, so callers use typed fields instead of
 * repeated lookups. inflate builds the layout and hands its root to bind.
 */
package app.shared.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.norberex.edit.R;

/**
 * Views of the video cover editor (layout edit_activity_video_cover).
 */
public final class EditVideoCoverBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final VideoView videoView;

    @NonNull
    public final SeekBar seekBar;

    public EditVideoCoverBinding(@NonNull LinearLayout rootView, @NonNull ImageView coverImage,
                                 @NonNull VideoView videoView, @NonNull SeekBar seekBar) {
        this.rootView = rootView;
        this.coverImage = coverImage;
        this.videoView = videoView;
        this.seekBar = seekBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EditVideoCoverBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root comes back unattached and its layout_* attributes take
        // effect only once a container adds it.
        return bind(inflater.inflate(R.layout.edit_activity_video_cover, null, false));
    }

    @NonNull
    public static EditVideoCoverBinding bind(@NonNull View rootView) {
        // Casts the root to LinearLayout, so binding a root of any other type throws
        // ClassCastException. The three children are found by id anywhere in the root's tree.
        return new EditVideoCoverBinding((LinearLayout) rootView, rootView.findViewById(R.id.cover_image),
                rootView.findViewById(R.id.video_view), rootView.findViewById(R.id.seek_bar));
    }
}
