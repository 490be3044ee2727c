/*
 * Binds the goods holder's image and three text views from one item view and clears them on
 * unbind. A second unbind throws because target is already null.
 */
package com.norberex.edit.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norberex.edit.R;

public class PublishCommentsAdapter$GoodsViewHolder_ViewBinding implements Unbinder {
    private PublishCommentsAdapter.GoodsViewHolder target;

    public PublishCommentsAdapter$GoodsViewHolder_ViewBinding(PublishCommentsAdapter.GoodsViewHolder goodsViewHolder, View view) {
        this.target = goodsViewHolder;
        // The string argument only labels the field in the exception raised when m_shangpin_img is
        // missing or is not an ImageView; binding stops at the first such failure.
        goodsViewHolder.m_shangpin_img = Utils.findRequiredViewAsType(view, R.id.m_shangpin_img, "field 'm_shangpin_img'", ImageView.class);
        goodsViewHolder.m_shangpin_name = Utils.findRequiredViewAsType(view, R.id.m_shangpin_name, "field 'm_shangpin_name'", TextView.class);
        goodsViewHolder.m_shangpin_jiage_txt = Utils.findRequiredViewAsType(view, R.id.m_shangpin_jiage_txt, "field 'm_shangpin_jiage_txt'", TextView.class);
        goodsViewHolder.m_cankaojia_txt = Utils.findRequiredViewAsType(view, R.id.m_cankaojia_txt, "field 'm_cankaojia_txt'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        PublishCommentsAdapter.GoodsViewHolder goodsViewHolder = this.target;
        if (goodsViewHolder != null) {
            this.target = null;
            // All four fields are set to null, matching the four bound in the constructor.
            goodsViewHolder.m_shangpin_img = null;
            goodsViewHolder.m_shangpin_name = null;
            goodsViewHolder.m_shangpin_jiage_txt = null;
            goodsViewHolder.m_cankaojia_txt = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
