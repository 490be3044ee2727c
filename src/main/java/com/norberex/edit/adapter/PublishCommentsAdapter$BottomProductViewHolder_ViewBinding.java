/*
 * Fills three fields of the bottom product holder from child views of one item view at
 * construction and sets them to null on unbind. The target field is the only state: the
 * constructor sets it, the first unbind clears it, and any later unbind throws.
 */
package com.norberex.edit.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norberex.common.widget.WarpLinearLayout;
import com.norberex.edit.R;

public class PublishCommentsAdapter$BottomProductViewHolder_ViewBinding implements Unbinder {
    private PublishCommentsAdapter.BottomProductViewHolder target;

    public PublishCommentsAdapter$BottomProductViewHolder_ViewBinding(PublishCommentsAdapter.BottomProductViewHolder bottomProductViewHolder, View view) {
        this.target = bottomProductViewHolder;
        // Each lookup searches the item view passed in, so all three ids must exist in that layout
        // with the listed types. Otherwise the constructor throws, and no field after the failing
        // one is set.
        bottomProductViewHolder.mLabelCountTxt = Utils.findRequiredViewAsType(view, R.id.m_label_count_txt, "field 'mLabelCountTxt'", TextView.class);
        bottomProductViewHolder.mSelectBtn = Utils.findRequiredViewAsType(view, R.id.m_select_btn, "field 'mSelectBtn'", LinearLayout.class);
        bottomProductViewHolder.mWarpLayout = Utils.findRequiredViewAsType(view, R.id.m_warp_layout, "field 'mWarpLayout'", WarpLinearLayout.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        PublishCommentsAdapter.BottomProductViewHolder bottomProductViewHolder = this.target;
        if (bottomProductViewHolder != null) {
            this.target = null;
            bottomProductViewHolder.mLabelCountTxt = null;
            bottomProductViewHolder.mSelectBtn = null;
            bottomProductViewHolder.mWarpLayout = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
