/*
 * Binds the media holder's only field to the RecyclerView with id m_media_recyclerview and sets it
 * to null on unbind. Target is the only state and is cleared once.
 */
package com.norberex.edit.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norberex.edit.R;

public class PublishCommentsAdapter$MediaViewHolder_ViewBinding implements Unbinder {
    private PublishCommentsAdapter.MediaViewHolder target;

    public PublishCommentsAdapter$MediaViewHolder_ViewBinding(PublishCommentsAdapter.MediaViewHolder mediaViewHolder, View view) {
        this.target = mediaViewHolder;
        // Only the list view itself is bound; nothing here gives it an adapter or layout manager.
        mediaViewHolder.mMediaRecyclerView = Utils.findRequiredViewAsType(view, R.id.m_media_recyclerview, "field 'mMediaRecyclerView'", RecyclerView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        PublishCommentsAdapter.MediaViewHolder mediaViewHolder = this.target;
        if (mediaViewHolder != null) {
            this.target = null;
            mediaViewHolder.mMediaRecyclerView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
