/*
 * Binds the small-title holder's image and title field from one item view, then sets both to null
 * on unbind. The target reference is dropped first, so a repeat unbind throws.
 */
package com.norberex.edit.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norberex.edit.R;

public class PublishCommentsAdapter$SmallTitleViewHolder_ViewBinding implements Unbinder {
    private PublishCommentsAdapter.SmallTitleViewHolder target;

    public PublishCommentsAdapter$SmallTitleViewHolder_ViewBinding(PublishCommentsAdapter.SmallTitleViewHolder smallTitleViewHolder, View view) {
        this.target = smallTitleViewHolder;
        smallTitleViewHolder.mXiaobiaotiImg = Utils.findRequiredViewAsType(view, R.id.m_xiaobiaoti_img, "field 'mXiaobiaotiImg'", ImageView.class);
        // mXiaobiaotiTxt is bound as an EditText rather than a TextView, so the title in this row
        // is editable, while m_xiaobiaoti_img is a plain ImageView.
        smallTitleViewHolder.mXiaobiaotiTxt = Utils.findRequiredViewAsType(view, R.id.m_xiaobiaoti_txt, "field 'mXiaobiaotiTxt'", EditText.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        PublishCommentsAdapter.SmallTitleViewHolder smallTitleViewHolder = this.target;
        if (smallTitleViewHolder != null) {
            this.target = null;
            smallTitleViewHolder.mXiaobiaotiImg = null;
            smallTitleViewHolder.mXiaobiaotiTxt = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
