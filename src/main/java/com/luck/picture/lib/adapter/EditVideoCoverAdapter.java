/*
 * Shows a strip of thumbnails taken from one video, one item per time offset. The caller sets the
 * video path once with setPath and supplies offsets through setList. Each bound item asks
 * ImageLoadUtils.loadVideoCover for the frame at its offset.
 */
package com.luck.picture.lib.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.R;
import com.luck.picture.lib.tools.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

public class EditVideoCoverAdapter extends RecyclerView.Adapter<EditVideoCoverAdapter.vh> {

    /**
     * Source video shared by every item, and set only through non-empty values in setPath.
     */
    public String path;
    /**
     * Frame offsets, one per item; stays null until the first setList call, so getItemCount
     * reports 0 until then.
     */
    public List<Long> durationList;
    public int imgWidth;

    public EditVideoCoverAdapter(int imgWidth) {
        this.imgWidth = imgWidth;
    }

    @Override
    public int getItemCount() {
        return durationList == null ? 0 : durationList.size();
    }

    /**
     * Appends to the existing offsets rather than replacing them, so calling it twice with three
     * offsets each gives six items; the list must not be null.
     */
    public void setList(List<Long> list) {
        if (durationList == null) {
            durationList = new ArrayList<>();
        }
        durationList.addAll(list);
        notifyDataSetChanged();
    }

    public void setPath(String path) {
        if (!TextUtils.isEmpty(path)) {
            this.path = path;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull vh holder, int position) {
        // Gives each thumbnail at least a seventh of the given width, so seven frames fill it:
        // imgWidth 1080 gives a minimum of 154 pixels.
        holder.imageView.setMinimumWidth(imgWidth / 7);
        // Glide treats the offset as a frame time in microseconds when it decodes the frame from
        // the video at path.
        ImageLoadUtils.loadVideoCover(path, holder.imageView, durationList.get(position));
    }

    @NonNull
    @Override
    public vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.edit_item_edit_video_cover_layout, parent, false);
        return new vh(view);
    }

    public static class vh extends RecyclerView.ViewHolder {

        public ImageView imageView;

        public vh(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_edit_cover_frame);
        }
    }
}
