/*
 * Connects nine child views of one item layout to the same-named fields of the bottom topic
 * holder, then releases them on unbind. The nine are text views, a tip, an arrow button, two
 * containers, two lists and a check box. The constructor fills the fields in the order written,
 * and unbind sets the same nine to null. A field added to one method must also be added to the
 * other, or the holder keeps that view after unbind.
 */
package com.norberex.edit.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norberex.edit.R;

public class PublishCommentsAdapter$BottomTopicViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; null means the bindings have been
     * cleared.
     */
    private PublishCommentsAdapter.BottomTopicViewHolder target;

    public PublishCommentsAdapter$BottomTopicViewHolder_ViewBinding(PublishCommentsAdapter.BottomTopicViewHolder bottomTopicViewHolder, View view) {
        this.target = bottomTopicViewHolder;
        bottomTopicViewHolder.m_huati_txt = Utils.findRequiredViewAsType(view, R.id.m_huati_txt, "field 'm_huati_txt'", TextView.class);
        bottomTopicViewHolder.m_huati_container = Utils.findRequiredViewAsType(view, R.id.m_huati_container, "field 'm_huati_container'", LinearLayout.class);
        bottomTopicViewHolder.m_huati_tip = Utils.findRequiredViewAsType(view, R.id.m_huati_tip, "field 'm_huati_tip'", TextView.class);
        bottomTopicViewHolder.m_huati_arrow = Utils.findRequiredViewAsType(view, R.id.m_huati_arrow, "field 'm_huati_arrow'", ImageButton.class);
        bottomTopicViewHolder.m_bankuai_container = Utils.findRequiredViewAsType(view, R.id.m_bankuai_container, "field 'm_bankuai_container'", LinearLayout.class);
        // Only the RecyclerView instances are bound here; nothing in this class sets an adapter or
        // layout manager on either list.
        bottomTopicViewHolder.m_bankuai_list = Utils.findRequiredViewAsType(view, R.id.m_bankuai_list, "field 'm_bankuai_list'", RecyclerView.class);
        bottomTopicViewHolder.m_huodong_container = Utils.findRequiredViewAsType(view, R.id.m_huodong_container, "field 'm_huodong_container'", LinearLayout.class);
        bottomTopicViewHolder.m_huodong_list = Utils.findRequiredViewAsType(view, R.id.m_huodong_list, "field 'm_huodong_list'", RecyclerView.class);
        bottomTopicViewHolder.m_yi_yongyou_check_box = Utils.findRequiredViewAsType(view, R.id.m_yi_yongyou_check_box, "field 'm_yi_yongyou_check_box'", CheckBox.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        PublishCommentsAdapter.BottomTopicViewHolder bottomTopicViewHolder = this.target;
        if (bottomTopicViewHolder != null) {
            // Clearing target first means a repeat call reaches the exception below instead of
            // nulling the fields again.
            this.target = null;
            bottomTopicViewHolder.m_huati_txt = null;
            bottomTopicViewHolder.m_huati_container = null;
            bottomTopicViewHolder.m_huati_tip = null;
            bottomTopicViewHolder.m_huati_arrow = null;
            bottomTopicViewHolder.m_bankuai_container = null;
            bottomTopicViewHolder.m_bankuai_list = null;
            bottomTopicViewHolder.m_huodong_container = null;
            bottomTopicViewHolder.m_huodong_list = null;
            bottomTopicViewHolder.m_yi_yongyou_check_box = null;
            return;
        }
        // Thrown for every call after the first, since nothing sets target again.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
