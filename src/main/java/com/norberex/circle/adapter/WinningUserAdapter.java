/*
 * Shows winners as a list of circular avatars with nicknames, one row per PrizeBean from the list
 * given at construction.
 */
package com.norberex.circle.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basebean.PrizeBean;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.circle.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class WinningUserAdapter extends BaseQuickAdapter<PrizeBean, BaseViewHolder> {
    /**
     * The layout is fixed to circle_item_activity_user, and the given list becomes the adapter's
     * item source.
     */
    public WinningUserAdapter(@Nullable List<PrizeBean> data) {
        super(R.layout.circle_item_activity_user, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, PrizeBean item) {
        // Only the avatar and nickname are bound, using the same circular loader as the ranking
        // and topic user rows.
        ImageLoaderHelper.loadUrlCircle(item.getProfile_image(), (ImageView) helper.getView(R.id.iv_activity_user_avatar), null, true);
        helper.setText(R.id.tv_activity_user_name, item.getNickname());
    }
}
