/*
 * Binds the edit-text holder's mEditText to the SelectionEditText with id m_edit_text and releases
 * it on unbind. PublishCommentsAdapterTextWatcher reads this same field on every text change, so
 * it has to be bound before such a watcher fires.
 */
package com.norberex.edit.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norberex.edit.R;
import com.norberex.edit.view.SelectionEditText;

public class PublishCommentsAdapter$EditTextViewHolder_ViewBinding implements Unbinder {
    private PublishCommentsAdapter.EditTextViewHolder target;

    public PublishCommentsAdapter$EditTextViewHolder_ViewBinding(PublishCommentsAdapter.EditTextViewHolder editTextViewHolder, View view) {
        this.target = editTextViewHolder;
        editTextViewHolder.mEditText = Utils.findRequiredViewAsType(view, R.id.m_edit_text, "field 'mEditText'", SelectionEditText.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        PublishCommentsAdapter.EditTextViewHolder editTextViewHolder = this.target;
        if (editTextViewHolder != null) {
            this.target = null;
            // Once this is null, the watcher's afterTextChanged can no longer read the text
            // through this holder.
            editTextViewHolder.mEditText = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
