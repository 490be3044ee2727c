package com.norberex.common.widget.searchview;

import android.view.View;

import com.app.common.widget.search.CancelClickListener;

/**
 * CancelClickListener under its other name: onClickListener hears the cancel tap.
 */
public interface OnCancelClickListener extends CancelClickListener {
    void onClickListener(View view);

    @Override
    default void onCancelClick(View view) {
        onClickListener(view);
    }
}
