/*
 * Adapter for the cover frame strip: each item is a frame timestamp, and binding loads that frame
 * of the shared video path into an image at least one seventh of the container width wide.
 */
package com.norberex.edit.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.edit.R;

import org.jetbrains.annotations.NotNull;

public class EditVideoCoverAdapter extends BaseQuickAdapter<Long, BaseViewHolder> {
    public String videoPath;
    public int containerWidth;

    public EditVideoCoverAdapter() {
        super(R.layout.edit_item_edit_video_cover_layout);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, Long item) {
        ImageView imageView = holder.getView(R.id.iv_edit_cover_frame);
        imageView.setMinimumWidth(containerWidth / 7);
        ImageLoaderHelper.loadVideoFrame(videoPath, imageView, item);
    }

    public void setVideoPath(String videoPath) {
        // An empty or null path is ignored, so the previously set path is kept.
        if (!TextUtils.isEmpty(videoPath)) {
            this.videoPath = videoPath;
        }
    }

    public void setContainerWidth(int containerWidth) {
        this.containerWidth = containerWidth;
    }
}
