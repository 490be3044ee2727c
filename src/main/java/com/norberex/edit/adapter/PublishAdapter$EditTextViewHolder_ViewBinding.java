/*
 * Butterknife binding that stores the item's SelectionEditText into
 * PublishAdapter.EditTextViewHolder.mEditText, and nulls it in a one-shot unbind.
 */
package com.norberex.edit.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norberex.edit.R;
import com.norberex.edit.view.SelectionEditText;

public class PublishAdapter$EditTextViewHolder_ViewBinding implements Unbinder {
    private PublishAdapter.EditTextViewHolder target;

    public PublishAdapter$EditTextViewHolder_ViewBinding(PublishAdapter.EditTextViewHolder target, View source) {
        this.target = target;
        // Throws, naming mEditText, if the view is missing or not a SelectionEditText.
        target.mEditText = Utils.findRequiredViewAsType(source, R.id.m_edit_text, "field 'mEditText'", SelectionEditText.class);
    }

    @Override
    public void unbind() {
        PublishAdapter.EditTextViewHolder target = this.target;
        if (target == null) {
            // Reached on a second unbind call.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mEditText = null;
    }
}
