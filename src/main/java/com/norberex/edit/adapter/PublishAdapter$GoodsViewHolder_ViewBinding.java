/*
 * Butterknife view binding that stores one image and two text views of
 * PublishAdapter.GoodsViewHolder by id. unbind nulls them once and throws on a repeat call.
 */
package com.norberex.edit.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norberex.edit.R;

public class PublishAdapter$GoodsViewHolder_ViewBinding implements Unbinder {
    private PublishAdapter.GoodsViewHolder target;

    public PublishAdapter$GoodsViewHolder_ViewBinding(PublishAdapter.GoodsViewHolder target, View source) {
        this.target = target;
        // The lookup throws, naming the field, when the id is absent or the view is not an
        // ImageView.
        target.m_shangpin_img = Utils.findRequiredViewAsType(source, R.id.m_shangpin_img, "field 'm_shangpin_img'", ImageView.class);
        target.m_shangpin_name = Utils.findRequiredViewAsType(source, R.id.m_shangpin_name, "field 'm_shangpin_name'", TextView.class);
        target.m_shangpin_jiage_txt = Utils.findRequiredViewAsType(source, R.id.m_shangpin_jiage_txt, "field 'm_shangpin_jiage_txt'", TextView.class);
    }

    @Override
    public void unbind() {
        PublishAdapter.GoodsViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes later unbind calls hit the exception above.
        this.target = null;
        target.m_shangpin_img = null;
        target.m_shangpin_name = null;
        target.m_shangpin_jiage_txt = null;
    }
}
