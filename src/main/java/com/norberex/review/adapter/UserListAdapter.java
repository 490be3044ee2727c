/*
 * Shows a list of image URL strings, one row per string, loading each into the row's user_img view
 * through ImageLoaderHelper.loadUrlAuto.
 */
package com.norberex.review.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.review.R;

public class UserListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public UserListAdapter() {
        // Every item uses this single row layout.
        super(R.layout.common_item_user_circle_img);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        ImageLoaderHelper.loadUrlAuto(item, (ImageView) holder.getView(R.id.user_img));
    }
}
