/*
 * Binds product entries from a works-detail response into rows showing a picture, title, heat and
 * discussion counts, and a score. The score string decides which score views are visible and the
 * score's text colour, so a row's look depends on that exact text.
 */
package com.norberex.home.content.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.home.R;
import com.norberex.home.content.resp.RespWorksDetail;

import org.jetbrains.annotations.NotNull;

public class WorkBuyListAdapter extends BaseQuickAdapter<RespWorksDetail.ProductBean, BaseViewHolder> {
    public WorkBuyListAdapter() {
        super(R.layout.home_product_item_buy_list);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, RespWorksDetail.ProductBean productBean) {
        ImageLoaderHelper.loadUrlWithRadius(productBean.getList_img(), ((ImageView) holder.getView(R.id.iv_product_picture)), 2.0F);
        holder.setText(R.id.tv_product_title, productBean.getTitle());
        // Example: hot "120" and talk_count "8" give "120 热度 · 8 讨论".
        holder.setText(R.id.tv_product_hot, String.format("%s 热度 · %s 讨论", productBean.getHot(), productBean.getTalk_count()));
        // Only the exact text "0.0" counts as unscored; "0" or "0.00" take the else branch and are
        // shown as a score.
        if (TextUtils.equals("0.0", productBean.getScore_avg())) {
            holder.setVisible(R.id.tv_no_score, true);
            holder.setVisible(R.id.tv_product_score, false);
            holder.setVisible(R.id.tv_product_people, false);
            holder.setText(R.id.tv_product_score, "暂无评分");
        } else {
            holder.setVisible(R.id.tv_no_score, false);
            holder.setVisible(R.id.tv_product_score, true);
            holder.setVisible(R.id.tv_product_people, true);
            holder.setText(R.id.tv_product_score, productBean.getScore_avg());
            holder.setText(R.id.tv_product_people, String.format("%s 人评", productBean.getJoin_count()));
        }
        // Colour is set only for a non-empty score, so a null score never reaches
        // Float.parseFloat; non-numeric text would throw NumberFormatException.
        if (!TextUtils.isEmpty(productBean.getScore_avg())) {
            // Example: "7.5" gets c53_fixed, while "5.0" and "0.0" get c63.
            if (Float.parseFloat(productBean.getScore_avg()) > 5) {
                holder.setTextColor(R.id.tv_product_score, ContextCompat.getColor(getContext(), R.color.c53_fixed));
            } else {
                holder.setTextColor(R.id.tv_product_score, ContextCompat.getColor(getContext(), R.color.c63));
            }
        }
    }
}
