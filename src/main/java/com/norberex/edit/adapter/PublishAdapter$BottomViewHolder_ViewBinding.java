/*
 * Butterknife view binding for PublishAdapter.BottomViewHolder. The constructor looks up four
 * views in the item view by resource id and stores them in the holder. unbind nulls those fields
 * once.
 */
package com.norberex.edit.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norberex.edit.R;

public class PublishAdapter$BottomViewHolder_ViewBinding implements Unbinder {
    private PublishAdapter.BottomViewHolder target;

    public PublishAdapter$BottomViewHolder_ViewBinding(PublishAdapter.BottomViewHolder target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class; the string names the field in that error.
        target.m_huati_txt = Utils.findRequiredViewAsType(source, R.id.m_huati_txt, "field 'm_huati_txt'", TextView.class);
        target.m_yi_yongyou_check_box = Utils.findRequiredViewAsType(source, R.id.m_yi_yongyou_check_box, "field 'm_yi_yongyou_check_box'", CheckBox.class);
        target.m_yi_yongyou_container = Utils.findRequiredViewAsType(source, R.id.m_yi_yongyou_container, "field 'm_yi_yongyou_container'", LinearLayout.class);
        target.m_yi_yongyou_recycler_View = Utils.findRequiredViewAsType(source, R.id.m_yi_yongyou_recycler_View, "field 'm_yi_yongyou_recycler_View'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PublishAdapter.BottomViewHolder target = this.target;
        if (target == null) {
            // Unbinding is one-shot; a second call throws.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target reference is dropped first, so it is already cleared before the holder's
        // fields are nulled.
        this.target = null;
        target.m_huati_txt = null;
        target.m_yi_yongyou_check_box = null;
        target.m_yi_yongyou_container = null;
        target.m_yi_yongyou_recycler_View = null;
    }
}
