/*
 * Shows a row of avatars from a list of image URL strings. Position 0 gets zero margins, and the
 * top marker view is hidden on every row.
 */
package com.norberex.shop.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.shop.R;

public class UserListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public UserListAdapter() {
        super(R.layout.shop_item_user_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        //头像
        ImageLoaderHelper.loadUrlAuto(item, (ImageView) helper.getView(R.id.iv_shop_topic_avatar));

        // Only the item at layout position 0 has its margins set here, so other rows keep the
        // margins from the item layout.
        if (helper.getLayoutPosition() == 0) {
            setItemMargins(helper.itemView, 0, 0, 0, 0);
        }

        helper.setGone(R.id.iv_top, true);
    }

    /**
     * 设置item view的margins
     *
     * @param itemView view
     * @param l        左
     * @param t        上
     * @param r        右
     * @param b        下
     */
    public void setItemMargins(View itemView, int l, int t, int r, int b) {
        final ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        // Margins can only be set when the parent supplies MarginLayoutParams; otherwise the call
        // does nothing. requestLayout makes the new margins take effect.
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).setMargins(l, t, r, b);
            itemView.requestLayout();
        }
    }
}
