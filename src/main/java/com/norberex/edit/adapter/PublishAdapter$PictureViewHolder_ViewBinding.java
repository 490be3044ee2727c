/*
 * Butterknife binding for PublishAdapter.PictureViewHolder. Here the field names differ from the
 * ids: m_tupian_del_btn becomes mRemoveItemBtn and m_tupian_img becomes mPictureImage. unbind
 * clears both once.
 */
package com.norberex.edit.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.norberex.edit.R;

public class PublishAdapter$PictureViewHolder_ViewBinding implements Unbinder {
    private PublishAdapter.PictureViewHolder target;

    public PublishAdapter$PictureViewHolder_ViewBinding(PublishAdapter.PictureViewHolder target, View source) {
        this.target = target;
        target.mRemoveItemBtn = Utils.findRequiredViewAsType(source, R.id.m_tupian_del_btn, "field 'mRemoveItemBtn'", ImageView.class);
        // The image view must be a SubsamplingScaleImageView, or the lookup throws naming
        // mPictureImage.
        target.mPictureImage = Utils.findRequiredViewAsType(source, R.id.m_tupian_img, "field 'mPictureImage'", SubsamplingScaleImageView.class);
    }

    @Override
    public void unbind() {
        PublishAdapter.PictureViewHolder target = this.target;
        if (target == null) {
            // A second unbind call throws here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mRemoveItemBtn = null;
        target.mPictureImage = null;
    }
}
