/*
 * Shows each string of a BaseQuickAdapter list as an image in the user_img view of the
 * common_item_user_circle_img layout. Each string is passed straight to
 * ImageLoaderHelper.loadUrlAuto as the image address.
 */
package com.norberex.home.adapter.focus.dynamic;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.home.R;

public class UserListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public UserListAdapter() {
        super(R.layout.common_item_user_circle_img);
    }

    @Override
    protected void convert(BaseViewHolder holder, String data) {
        ImageView imageView = holder.getView(R.id.user_img);
        ImageLoaderHelper.loadUrlAuto(data, imageView);
    }
}
