/*
 * Keeps a content object's textarea in step with a holder's edit field. After each change it
 * stores the full text and, when the adapter has a listener set, reports a data-set change. The
 * other two callbacks do nothing.
 */
package com.norberex.edit.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.norberex.edit.vo.PublishCommentsContentVo;

class PublishCommentsAdapterTextWatcher implements TextWatcher {
    final PublishCommentsAdapter adapter;
    final PublishCommentsAdapter.EditTextViewHolder holder;
    final PublishCommentsContentVo vo;

    PublishCommentsAdapterTextWatcher(PublishCommentsAdapter publishCommentsAdapter, PublishCommentsContentVo publishCommentsContentVo, PublishCommentsAdapter.EditTextViewHolder editTextViewHolder) {
        this.adapter = publishCommentsAdapter;
        this.vo = publishCommentsContentVo;
        this.holder = editTextViewHolder;
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        // Reads through holder.mEditText rather than the editable argument, so the holder must
        // still be bound whenever the text changes.
        this.vo.textarea = this.holder.mEditText.getText().toString();
        if (this.adapter.onDataListChangeListener != null) {
            this.adapter.onDataListChangeListener.onDataSetChanged();
        }
    }
}
