/*
 * Binds WishBean entries into one row layout that holds two containers, ll_bonus and ll_product,
 * and switches between them by the item's type. Every row shows the count as "x" followed by num,
 * so a num of 3 reads "x3".
 */
package com.norberex.my.adapter.poster;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basebean.WishBean;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.my.R;

import org.jetbrains.annotations.NotNull;

public class PosterBonusAdapter extends BaseQuickAdapter<WishBean, BaseViewHolder> {

    public PosterBonusAdapter() {
        super(R.layout.my_item_poster_bonus);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, WishBean item) {
        // setGone(id, true) hides the view. Type 1 hides ll_bonus and type 2 hides ll_product; any
        // other type leaves both visible, and neither branch below fills them.
        helper.setGone(R.id.ll_bonus, item.getType() == 1);
        helper.setGone(R.id.ll_product, item.getType() == 2);
        helper.setText(R.id.tv_bonus_num, String.format("x%s", item.getNum()));

        if (item.getType() == 1) {
            // Type 1 rows show ll_product, filled with the item's title and a thumbnail of its
            // image.
            helper.setText(R.id.tv_product_title, item.getTitle());
            ImageLoaderHelper.loadUrlThumb(item.getImg(), helper.getView(R.id.iv_product_photo), true);
        } else if (item.getType() == 2) {
            // Type 2 rows show ll_bonus, whose text is the wish value.
            helper.setText(R.id.tv_bonus, item.getWish_value());
            switch (item.getType()) {
                case 1:
                    helper.setBackgroundResource(R.id.ll_bonus, R.drawable.bg_poster_feeds_red_dark);
                    break;
                case 2:
                    helper.setBackgroundResource(R.id.ll_bonus, R.drawable.bg_poster_feeds_yellow_dark);
                    break;
                case 3:
                    helper.setBackgroundResource(R.id.ll_bonus, R.drawable.bg_poster_feeds_blue_dark);
                    break;
                default:
                    break;
            }
        }
    }
}
