/*
 * Lists picked media items, loading each path into an image and marking videos with a play icon
 * and GIFs with a tag. The remove button reports the item's index to OnItemRemoveListener. setList
 * replaces the contents of list in place before refreshing the whole view.
 */
package com.norberex.common.view.customkeyboard;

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

public class MediaAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {

    private List<LocalMedia> list;
    private OnItemRemoveListener listener;

    public MediaAdapter(int layoutResId, List<LocalMedia> data) {
        super(layoutResId, data);
        list = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, LocalMedia localMedia) {
        holder.getAdapterPosition();
        ImageView mediaImg = holder.findView(R.id.media_img);
        ImageLoaderHelper.loadUrlWithPlaceholder(localMedia.getPath(), mediaImg, 4.0F, null, true);
        ImageView mediaRemove = holder.findView(R.id.media_remove);
        holder.setVisible(R.id.media_play, PictureMimeType.isHasVideo(localMedia.getMimeType()));
        holder.setVisible(R.id.media_tag, PictureMimeType.isGif(localMedia.getMimeType()));
        mediaRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    // The index is found by equals in list at click time rather than taken from
                    // the bind position, so it reflects list's order when clicked and is -1 if the
                    // item is gone.
                    listener.onRemove(list.indexOf(localMedia));
                }
            }
        });
    }

    public void setList(List<LocalMedia> list){
        // On null, the shared list is emptied in place, so the base adapter shows no items.
        if(list == null){
            this.list.clear();
        }else{
            this.list.clear();
            // Copying the elements in keeps list the same object the constructor stored.
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setListener(OnItemRemoveListener listener) {
        this.listener = listener;
    }

    interface OnItemRemoveListener{
        void onRemove(int position);
    }
}
