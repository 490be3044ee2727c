/*
 * Binds picked media items to rows with a thumbnail, video and GIF badges and a remove button, and
 * reports removals by index to a listener. mediaList is the base adapter's own data list, so
 * setList edits it in place before refreshing every row, and removal itself is left to the
 * listener.
 */
package com.norberex.common.dialog.keyboard;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.common.R;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MediaAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {
    public List<LocalMedia> mediaList;
    public RemoveListener listener;

    public MediaAdapter(int layoutResId, @Nullable List<LocalMedia> data) {
        super(layoutResId, data);
        // Holds the list getData returns, so edits through mediaList are what the rows show.
        mediaList = getData();
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, LocalMedia media) {
        // 图片
        holder.getAdapterPosition();
        ImageView mediaImg = holder.findView(R.id.media_img);

        ImageLoaderHelper.loadUrlWithPlaceholder(media.getPath(), mediaImg, 4f, null, true);
        // 删除
        ImageView mediaRemove = holder.findView(R.id.media_remove);
        // 视频
        holder.setVisible(R.id.media_play, PictureMimeType.isHasVideo(media.getMimeType()));
        // 动图
        holder.setVisible(R.id.media_tag, PictureMimeType.isGif(media.getMimeType()));

        mediaRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.onRemove(mediaList.indexOf(media));
            }
        });
    }

    public void setList(List<LocalMedia> data) {
        // A null argument empties the list shared with the base adapter.
        if (data == null) {
            mediaList.clear();
        } else {
            mediaList.clear();
            mediaList.addAll(data);
        }
        // Refreshes every row, since the whole content may have changed.
        notifyDataSetChanged();
    }

    public void setListener(RemoveListener listener) {
        this.listener = listener;
    }

    public interface RemoveListener {
        void onRemove(int index);
    }
}
