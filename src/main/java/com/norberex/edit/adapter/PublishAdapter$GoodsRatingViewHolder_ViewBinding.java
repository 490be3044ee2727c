/*
 * Butterknife view binding for PublishAdapter.GoodsRatingViewHolder. The constructor finds a
 * container, a text view and five rating bars by id and writes them into the holder's fields.
 * unbind reverses this once, nulling the same seven fields, and throws if called again. Each field
 * is assigned from the id of the same name, so adding a view to the holder means adding a matching
 * lookup here and a matching null assignment in unbind.
 */
package com.norberex.edit.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norberex.edit.R;

public class PublishAdapter$GoodsRatingViewHolder_ViewBinding implements Unbinder {
    private PublishAdapter.GoodsRatingViewHolder target;

    public PublishAdapter$GoodsRatingViewHolder_ViewBinding(PublishAdapter.GoodsRatingViewHolder target, View source) {
        this.target = target;
        // A missing id or a view of the wrong class makes the lookup throw, naming the field in
        // the message.
        target.m_rating_container = Utils.findRequiredViewAsType(source, R.id.m_rating_container, "field 'm_rating_container'", LinearLayout.class);
        target.m_rating_zonghe_txt = Utils.findRequiredViewAsType(source, R.id.m_rating_zonghe_txt, "field 'm_rating_zonghe_txt'", TextView.class);
        target.m_rating_bar_zonghe = Utils.findRequiredViewAsType(source, R.id.m_rating_bar_zonghe, "field 'm_rating_bar_zonghe'", RatingBar.class);
        target.m_rating_bar_xingneng = Utils.findRequiredViewAsType(source, R.id.m_rating_bar_xingneng, "field 'm_rating_bar_xingneng'", RatingBar.class);
        target.m_rating_bar_yanzhi = Utils.findRequiredViewAsType(source, R.id.m_rating_bar_yanzhi, "field 'm_rating_bar_yanzhi'", RatingBar.class);
        target.m_rating_bar_shougan = Utils.findRequiredViewAsType(source, R.id.m_rating_bar_shougan, "field 'm_rating_bar_shougan'", RatingBar.class);
        target.m_rating_bar_xuhang = Utils.findRequiredViewAsType(source, R.id.m_rating_bar_xuhang, "field 'm_rating_bar_xuhang'", RatingBar.class);
    }

    @Override
    public void unbind() {
        PublishAdapter.GoodsRatingViewHolder target = this.target;
        if (target == null) {
            // Guards against a second unbind, after target has already been set to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before its fields, so any later unbind call fails at the check
        // above.
        this.target = null;
        target.m_rating_container = null;
        target.m_rating_zonghe_txt = null;
        target.m_rating_bar_zonghe = null;
        target.m_rating_bar_xingneng = null;
        target.m_rating_bar_yanzhi = null;
        target.m_rating_bar_shougan = null;
        target.m_rating_bar_xuhang = null;
    }
}
