/*
 * Binds the title holder's single text field to the view with id m_act_title_txt on construction
 * and clears it on unbind. The target reference is kept only until that first unbind.
 */
package com.norberex.edit.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norberex.edit.R;

public class PublishCommentsAdapter$ActTitleViewHolder_ViewBinding implements Unbinder {
    private PublishCommentsAdapter.ActTitleViewHolder target;

    public PublishCommentsAdapter$ActTitleViewHolder_ViewBinding(PublishCommentsAdapter.ActTitleViewHolder actTitleViewHolder, View view) {
        this.target = actTitleViewHolder;
        actTitleViewHolder.mActTitleTxt = Utils.findRequiredViewAsType(view, R.id.m_act_title_txt, "field 'mActTitleTxt'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        PublishCommentsAdapter.ActTitleViewHolder actTitleViewHolder = this.target;
        if (actTitleViewHolder != null) {
            this.target = null;
            actTitleViewHolder.mActTitleTxt = null;
            return;
        }
        // Reached only on a second unbind, because the first call sets target to null before
        // returning.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
