/*
 * Binds the goods rating holder's nine fields from one item view and sets them to null on unbind.
 * The nine fields are a container, two text views, five rating bars and a bottom line view. Each
 * RatingBar lookup uses its own id, so swapping two ids here would exchange which bar each field
 * refers to. The object is single use: one construction, then one unbind.
 */
package com.norberex.edit.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norberex.edit.R;

public class PublishCommentsAdapter$GoodsRatingViewHolder_ViewBinding implements Unbinder {
    private PublishCommentsAdapter.GoodsRatingViewHolder target;

    public PublishCommentsAdapter$GoodsRatingViewHolder_ViewBinding(PublishCommentsAdapter.GoodsRatingViewHolder goodsRatingViewHolder, View view) {
        this.target = goodsRatingViewHolder;
        goodsRatingViewHolder.m_rating_container = Utils.findRequiredViewAsType(view, R.id.m_rating_container, "field 'm_rating_container'", LinearLayout.class);
        goodsRatingViewHolder.m_rating_zonghe_txt = Utils.findRequiredViewAsType(view, R.id.m_rating_zonghe_txt, "field 'm_rating_zonghe_txt'", TextView.class);
        // The five RatingBar lookups start here and run through m_rating_bar_xuhang; the text
        // views with the zonghe prefix are bound separately.
        goodsRatingViewHolder.m_rating_bar_zonghe = Utils.findRequiredViewAsType(view, R.id.m_rating_bar_zonghe, "field 'm_rating_bar_zonghe'", RatingBar.class);
        goodsRatingViewHolder.m_rating_bar_xingneng = Utils.findRequiredViewAsType(view, R.id.m_rating_bar_xingneng, "field 'm_rating_bar_xingneng'", RatingBar.class);
        goodsRatingViewHolder.m_rating_bar_yanzhi = Utils.findRequiredViewAsType(view, R.id.m_rating_bar_yanzhi, "field 'm_rating_bar_yanzhi'", RatingBar.class);
        goodsRatingViewHolder.m_rating_bar_shougan = Utils.findRequiredViewAsType(view, R.id.m_rating_bar_shougan, "field 'm_rating_bar_shougan'", RatingBar.class);
        goodsRatingViewHolder.m_rating_bar_xuhang = Utils.findRequiredViewAsType(view, R.id.m_rating_bar_xuhang, "field 'm_rating_bar_xuhang'", RatingBar.class);
        goodsRatingViewHolder.m_rating_zonghe_value_txt = Utils.findRequiredViewAsType(view, R.id.m_rating_zonghe_value_txt, "field 'm_rating_zonghe_value_txt'", TextView.class);
        // Uses findRequiredView without a type, so the field gets a plain View and any widget
        // class at this id is accepted; only its presence is checked.
        goodsRatingViewHolder.m_goods_rating_bottom_line = Utils.findRequiredView(view, R.id.m_goods_rating_bottom_line, "field 'm_goods_rating_bottom_line'");
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        PublishCommentsAdapter.GoodsRatingViewHolder goodsRatingViewHolder = this.target;
        if (goodsRatingViewHolder != null) {
            this.target = null;
            // Fields are set to null in the order they were bound, covering all nine, so the
            // holder keeps no view from this item.
            goodsRatingViewHolder.m_rating_container = null;
            goodsRatingViewHolder.m_rating_zonghe_txt = null;
            goodsRatingViewHolder.m_rating_bar_zonghe = null;
            goodsRatingViewHolder.m_rating_bar_xingneng = null;
            goodsRatingViewHolder.m_rating_bar_yanzhi = null;
            goodsRatingViewHolder.m_rating_bar_shougan = null;
            goodsRatingViewHolder.m_rating_bar_xuhang = null;
            goodsRatingViewHolder.m_rating_zonghe_value_txt = null;
            goodsRatingViewHolder.m_goods_rating_bottom_line = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
