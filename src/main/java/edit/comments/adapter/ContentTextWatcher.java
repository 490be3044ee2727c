/*
 * Keeps the content object's textarea field in step with the holder's edit text. After each change
 * it copies the text across and notifies the adapter's change listener if one is set.
 */
package edit.comments.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.norberex.edit.vo.PublishCommentsContentVo;

public class ContentTextWatcher implements TextWatcher {

    public final PublishCommentsAdapter.TextAreaViewHolder holder;
    public final PublishCommentsContentVo content;
    public final PublishCommentsAdapter outer;

    public ContentTextWatcher(PublishCommentsAdapter outer,PublishCommentsContentVo content, PublishCommentsAdapter.TextAreaViewHolder holder) {
        this.outer = outer;
        this.content = content;
        this.holder = holder;
    }

    /**
     * Only afterTextChanged does work; this method and onTextChanged stay empty.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Reads the full text from the binding's edit text, not from the Editable argument.
        content.textarea = PublishCommentsAdapter.TextAreaViewHolder.getBinding(holder).editText.getText().toString();
        if (outer.dataListChangeListener != null){
            outer.dataListChangeListener.onDataListChanged();
        }
    }
}
