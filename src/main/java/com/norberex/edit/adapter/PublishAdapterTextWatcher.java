/*
 * Keeps a PublishContentVo's text in step with its edit field. After every edit it copies the
 * holder's full text into vo.textarea, then notifies the adapter's onDataListChangeListener if one
 * is set.
 */
package com.norberex.edit.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.norberex.edit.vo.PublishContentVo;

class PublishAdapterTextWatcher implements TextWatcher {
    final PublishAdapter adapter;
    final PublishAdapter.EditTextViewHolder holder;
    final PublishContentVo vo;

    PublishAdapterTextWatcher(PublishAdapter adapter, PublishContentVo publishContentVo, PublishAdapter.EditTextViewHolder editTextViewHolder) {
        this.adapter = adapter;
        this.vo = publishContentVo;
        this.holder = editTextViewHolder;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reads the whole text from the holder's field and replaces textarea, rather than applying
        // just the changed span.
        this.vo.textarea = this.holder.mEditText.getText().toString();
        if (this.adapter.onDataListChangeListener != null) {
            // Fires on every change, so the listener runs once per keystroke.
            this.adapter.onDataListChangeListener.onDataSetChanged();
        }
    }
}
