/*
 * Binds the product description holder's text field and releases it on unbind, throwing if unbind
 * is called a second time.
 */
package com.norberex.edit.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norberex.edit.R;

public class PublishCommentsAdapter$ProductDescViewHolder_ViewBinding implements Unbinder {
    private PublishCommentsAdapter.ProductDescViewHolder target;

    public PublishCommentsAdapter$ProductDescViewHolder_ViewBinding(PublishCommentsAdapter.ProductDescViewHolder productDescViewHolder, View view) {
        this.target = productDescViewHolder;
        // The id m_prduct_desc_txt must match the layout resource exactly. The field name
        // mProductDescTxt is spelled differently and appears only in the error label.
        productDescViewHolder.mProductDescTxt = Utils.findRequiredViewAsType(view, R.id.m_prduct_desc_txt, "field 'mProductDescTxt'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        PublishCommentsAdapter.ProductDescViewHolder productDescViewHolder = this.target;
        if (productDescViewHolder != null) {
            this.target = null;
            productDescViewHolder.mProductDescTxt = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
