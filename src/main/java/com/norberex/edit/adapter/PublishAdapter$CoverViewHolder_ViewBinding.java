/*
 * Butterknife view binding for PublishAdapter.CoverViewHolder. The constructor stores three views
 * looked up by id into the holder, and unbind nulls them.
 */
package com.norberex.edit.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norberex.edit.R;

public class PublishAdapter$CoverViewHolder_ViewBinding implements Unbinder {
    private PublishAdapter.CoverViewHolder target;

    public PublishAdapter$CoverViewHolder_ViewBinding(PublishAdapter.CoverViewHolder target, View source) {
        this.target = target;
        // Each lookup fails with an exception naming the field if the id is absent or the view
        // type differs.
        target.m_xuanze_fengmian = Utils.findRequiredViewAsType(source, R.id.m_xuanze_fengmian, "field 'm_xuanze_fengmian'", LinearLayout.class);
        target.m_bianji_fengmian = Utils.findRequiredViewAsType(source, R.id.m_bianji_fengmian, "field 'm_bianji_fengmian'", FrameLayout.class);
        target.m_fengmian_img = Utils.findRequiredViewAsType(source, R.id.m_fengmian_img, "field 'm_fengmian_img'", ImageView.class);
    }

    @Override
    public void unbind() {
        PublishAdapter.CoverViewHolder target = this.target;
        if (target == null) {
            // A repeated unbind throws, because target was nulled by the first call.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.m_xuanze_fengmian = null;
        target.m_bianji_fengmian = null;
        target.m_fengmian_img = null;
    }
}
