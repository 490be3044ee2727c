/*
 * Lays out content entries in one row layout with a left and a right container. The item's
 * position parity decides which container is shown and which one is filled with the avatar and
 * text.
 */
package com.norberex.my.adapter.poster;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.my.R;
import com.norberex.my.bean.ActivityPosterBean;

import org.jetbrains.annotations.NotNull;

public class PosterContentAdapter extends BaseQuickAdapter<ActivityPosterBean.ActiveBean.ContentListBean, BaseViewHolder> {

    public PosterContentAdapter() {
        super(R.layout.my_item_poster_content);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, ActivityPosterBean.ActiveBean.ContentListBean item) {
        // Parity comes from the item's index in the adapter data. Index 0 gives 0, which hides
        // ll_left and fills the right side; index 3 gives 1, which hides ll_right and fills the
        // left. A negative index stays negative in Java (−1 % 2 == −1), leaving both containers
        // visible and filling the right one.
        int p = getItemPosition(item) % 2;

        helper.setGone(R.id.ll_left, p == 0);
        helper.setGone(R.id.ll_right, p == 1);

        if (p == 1) {
            ImageLoaderHelper.loadUrlAuto(item.getProfile_image(), helper.getView(R.id.img_left));
            helper.setText(R.id.tv_left, item.getContent());
        } else {
            ImageLoaderHelper.loadUrlAuto(item.getProfile_image(), helper.getView(R.id.img_right));
            helper.setText(R.id.tv_right, item.getContent());
        }
    }
}
