/*
 * Recycler adapter whose items are image path strings; each row inflates
 * common_item_user_circle_img and loads its string into that row's user_img view.
 */
package com.norberex.home.content.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.home.R;

import org.jetbrains.annotations.NotNull;

public class UserListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public UserListAdapter() {
        super(R.layout.common_item_user_circle_img);
    }
    @Override
    public void convert(@NotNull BaseViewHolder holder, String path) {
        // The raw string goes straight to loadUrlAuto, with no empty check here.
        ImageLoaderHelper.loadUrlAuto(path,((ImageView)holder.getView(R.id.user_img)));
    }
}
