/*
 * Binds each HotActBean into a card with an image at a 2.0 radius, a title, the activity name and
 * a description, followed by a participation line and up to three top cover thumbnails. The
 * participation figure comes from apple_num when type is 2 and from count otherwise. A null or "0"
 * value hides the count and shows tv_no_join instead. The cover row shows as many slots as
 * coverList has entries, capped at three, and hides all three when the list is null or empty.
 */
package com.norberex.review.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.review.R;
import com.norberex.review.bean.HotActBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RemenHuodongAdapter extends BaseQuickAdapter<HotActBean, BaseViewHolder> {

    public RemenHuodongAdapter(@Nullable List<HotActBean> data) {
        super(R.layout.review_find_item_remen_huodong, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, HotActBean item) {

        ImageLoaderHelper.loadUrlWithRadius(item.img, (ImageView) baseViewHolder.getView(R.id.m_remen_huodong_img), 2.0F);

        baseViewHolder.setText(R.id.m_remen_huodong_title, item.title);
        baseViewHolder.setText(R.id.m_remen_huodong_type, item.act_name);
        baseViewHolder.setText(R.id.m_remen_huodong_times, item.active_desc);

        // Both branches toggle the count view and tv_no_join as a pair, so exactly one of them is
        // visible after each bind, which matters because holders are recycled.
        if (item.type == 2) {
            if (item.apple_num == null || "0".equals(item.apple_num)) {
                baseViewHolder.setGone(R.id.m_remen_huodong_count, true);
                baseViewHolder.setGone(R.id.tv_no_join, false);
            } else {
                baseViewHolder.setGone(R.id.m_remen_huodong_count, false);
                baseViewHolder.setGone(R.id.tv_no_join, true);
                // Example: type 2 with apple_num "15" shows the count line as "15 人次参与" and hides
                // tv_no_join.
                baseViewHolder.setText(R.id.m_remen_huodong_count, String.format("%s 人次参与", item.apple_num));
            }
        } else {
            if (item.count == null || "0".equals(item.count)) {
                baseViewHolder.setGone(R.id.m_remen_huodong_count, true);
                baseViewHolder.setGone(R.id.tv_no_join, false);
            } else {
                baseViewHolder.setGone(R.id.m_remen_huodong_count, false);
                baseViewHolder.setGone(R.id.tv_no_join, true);
                baseViewHolder.setText(R.id.m_remen_huodong_count, String.format("%s 人次参与", item.count));
            }
        }

        // Sizes are checked from largest down, so a list of 5 takes the first branch and loads
        // only its first three URLs. With 2 entries, slot three is hidden without being cleared.
        if (item.coverList != null) {
            if (item.coverList.size() >= 3) {
                baseViewHolder.setGone(R.id.img_top_one, false);
                baseViewHolder.setGone(R.id.img_top_two, false);
                baseViewHolder.setGone(R.id.img_top_three, false);

                ImageLoaderHelper.loadUrlAuto(item.coverList.get(0), (ImageView) baseViewHolder.getView(R.id.img_top_one));
                ImageLoaderHelper.loadUrlAuto(item.coverList.get(1), (ImageView) baseViewHolder.getView(R.id.img_top_two));
                ImageLoaderHelper.loadUrlAuto(item.coverList.get(2), (ImageView) baseViewHolder.getView(R.id.img_top_three));
            } else if (item.coverList.size() >= 2) {
                baseViewHolder.setGone(R.id.img_top_one, false);
                baseViewHolder.setGone(R.id.img_top_two, false);
                baseViewHolder.setGone(R.id.img_top_three, true);
                ImageLoaderHelper.loadUrlAuto(item.coverList.get(0), (ImageView) baseViewHolder.getView(R.id.img_top_one));
                ImageLoaderHelper.loadUrlAuto(item.coverList.get(1), (ImageView) baseViewHolder.getView(R.id.img_top_two));
            } else if (item.coverList.size() >= 1) {
                baseViewHolder.setGone(R.id.img_top_one, false);
                baseViewHolder.setGone(R.id.img_top_two, true);
                baseViewHolder.setGone(R.id.img_top_three, true);
                ImageLoaderHelper.loadUrlAuto(item.coverList.get(0), (ImageView) baseViewHolder.getView(R.id.img_top_one));
            } else {
                baseViewHolder.setGone(R.id.img_top_one, true);
                baseViewHolder.setGone(R.id.img_top_two, true);
                baseViewHolder.setGone(R.id.img_top_three, true);
            }
        } else {
            // A null coverList hides all three slots, the same as an empty one.
            baseViewHolder.setGone(R.id.img_top_one, true);
            baseViewHolder.setGone(R.id.img_top_two, true);
            baseViewHolder.setGone(R.id.img_top_three, true);
        }
    }
}
