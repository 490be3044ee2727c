/*
 * Binds each product of a work's buy list into one list row: a rounded thumbnail, the title, a
 * line joining the hot and talk counts, and either the average score with its rater count or a
 * no-score label. The row layout is fixed in the constructor, and BaseQuickAdapter calls convert
 * for each item it shows.
 */
package com.norberex.home.details.work.dialog;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.home.R;
import com.norberex.live.bean.WorksDetailBean2;

public class BuyListAdapter extends BaseQuickAdapter<WorksDetailBean2.ProductBean, BaseViewHolder> {
    public BuyListAdapter() {
        super(R.layout.home_product_item_buy_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorksDetailBean2.ProductBean item) {
        // The 2.0F radius rounds the thumbnail corners.
        ImageLoaderHelper.loadUrlWithRadius(item.getList_img(), (ImageView) helper.getView(R.id.iv_product_picture), 2.0F);
        helper.setText(R.id.tv_product_title, item.getTitle());
        helper.setText(R.id.tv_product_hot, String.format("%s 热度 · %s 讨论", item.getHot(), item.getTalk_count()));

        // Only the exact string "0.0" counts as unscored. A null score or a form such as "0" or
        // "0.00" takes the else branch and is shown as it stands, together with its rater count.
        if (TextUtils.equals("0.0", item.getScore_avg())) {
            helper.setVisible(R.id.tv_no_score, true);
            helper.setVisible(R.id.tv_product_score, false);
            helper.setVisible(R.id.tv_product_people, false);
            helper.setText(R.id.tv_product_score, "暂无评分");
        } else {
            helper.setVisible(R.id.tv_no_score, false);
            helper.setVisible(R.id.tv_product_score, true);
            helper.setVisible(R.id.tv_product_people, true);
            helper.setText(R.id.tv_product_score, item.getScore_avg());
            helper.setText(R.id.tv_product_people, String.format("%s 人评", item.getJoin_count()));
        }
    }
}
