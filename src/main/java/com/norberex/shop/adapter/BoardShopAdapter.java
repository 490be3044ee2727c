/*
 * Binds ranking-board product rows, where the board type given to the constructor decides which
 * labels appear and how they are coloured. convert loads the cover and title, then runs separate
 * checks on boardType. Boards 9 and 10 show a price and an optional commission label, and other
 * boards show heat and discussion counts. Board 14 toggles a reviewed mark, and boards 14, 15, 7
 * and 2 show an activity badge. The score display branches on platform for boards 9 and 10, and
 * colorType, set through setColorType, affects only the score colour on board 7.
 */
package com.norberex.shop.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basebean.RespRankProducts;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.shop.R;

import app.context.AppContext;
import com.norberex.basecore.util.SpUtils;

import skin.support.content.res.SkinCompatResources;

import org.jetbrains.annotations.NotNull;

public class BoardShopAdapter extends BaseQuickAdapter<RespRankProducts, BaseViewHolder> {
    /**
     * Read only when boardType is 7: 71 colours the score with c53_fixed, 72 with c63, and any
     * other value keeps the colour chosen by the score branch above it.
     */
    public int colorType;
    /**
     * Fixed for the adapter's lifetime, so one instance serves a single board layout.
     */
    public final int boardType;

    public BoardShopAdapter(int boardType) {
        super(R.layout.shop_item_board_shop);
        this.boardType = boardType;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, RespRankProducts item) {
        ImageLoaderHelper.loadUrl(item.getCover(), ((ImageView) holder.getView(R.id.iv_shop_picture)));
        holder.setText(R.id.tv_shop_title, item.getTitle());
        // Boards 9 and 10 reuse the hot/discuss view for the price, e.g. price "99" renders as
        // ¥99.
        if (boardType == 10 || boardType == 9) {
            // the rebate label is hidden when the fee switch is on or there is no commission
            if (SpUtils.getInstance().getInt("key_preferences_shop_fee_switch") == 1 || item.getCommission() == 0) {
                holder.setGone(R.id.tv_shop_rebate, true);
            } else {
                holder.setGone(R.id.tv_shop_rebate, false);
                holder.setText(R.id.tv_shop_rebate, item.getCommission_txt());
            }
            holder.setText(R.id.tv_shop_hot_discuss, String.format("¥%s", item.getPrice()));
            holder.setTextColor(R.id.tv_shop_hot_discuss, SkinCompatResources.getColor(getContext(), R.color.c53_fixed));
        } else {
            holder.setGone(R.id.tv_shop_rebate, true);
            // Other boards fill the same view with heat and discussion counts, e.g. hot 12 and
            // talk count 3 give "12热度 · 3讨论"; the rebate label is always hidden here.
            holder.setText(R.id.tv_shop_hot_discuss, String.format("%s热度 · %s讨论", item.getHot(), item.getTalk_count()));
            holder.setTextColor(R.id.tv_shop_hot_discuss, SkinCompatResources.getColor(getContext(), R.color.c4_3));
        }

        // Board 14 greys the title with c4 for compared items and otherwise hides the reviewed
        // mark; both branches set state because recycled views keep the previous row's settings.
        if (boardType == 14) {
            if (item.getIs_comparison() == 1) {
                holder.setGone(R.id.tv_reviewed, false);
                holder.setTextColor(R.id.tv_shop_title, SkinCompatResources.getColor(getContext(), R.color.c4));
            } else {
                holder.setGone(R.id.tv_reviewed, true);
                holder.setTextColor(R.id.tv_shop_title, SkinCompatResources.getColor(getContext(), R.color.c2));

            }

        }
        // The activity badge is shown only when the description is non-empty, and is explicitly
        // hidden otherwise so a recycled row does not keep an old badge.
        if (boardType == 14 || boardType == 15 || boardType == 7 || boardType == 2) {
            if (item.getAct_now_desc() != null &&
                    !TextUtils.isEmpty(item.getAct_now_desc())) {
                holder.setGone(R.id.tv_product_active_status, false);
                holder.setText(R.id.tv_product_active_status, item.getAct_now_desc());
                // mutate() gives this view its own copy of the background, so tinting it with the
                // item's colour does not recolour other rows that share the drawable.
                GradientDrawable activeUnderway = (GradientDrawable) holder.getView(R.id.tv_product_active_status).getBackground().mutate();
                activeUnderway.setColor(Color.parseColor(item.getAct_now_color()));
            } else {
                holder.setGone(R.id.tv_product_active_status, true);
            }
        }

        if (boardType == 10 || boardType == 9) {
            // Platform "1" shows a praise rate instead of an average score, e.g. praise rate 98
            // renders as "98%" next to the 好评率 label.
            if (TextUtils.equals("1", item.getPlatform())) {
                holder.setGone(R.id.tv_no_score, true);
                holder.setGone(R.id.tv_shop_score, false);
                holder.setGone(R.id.tv_shop_score_counts, false);
                holder.setText(R.id.tv_shop_score_counts, "好评率");
                holder.setText(R.id.tv_shop_score, item.getPraise_rate() + "%");
            } else {
                // The check is textual, so only an empty value or the exact string "0.0" counts as
                // no score and shows the 暂无评分 placeholder.
                if (!TextUtils.isEmpty(item.getScore_avg()) && !TextUtils.equals("0.0", item.getScore_avg())) {
                    holder.setGone(R.id.tv_shop_score, false);
                    holder.setGone(R.id.tv_shop_score_counts, false);
                    holder.setGone(R.id.tv_no_score, true);
                    holder.setText(R.id.tv_shop_score, item.getScore_avg());
                    holder.setText(R.id.tv_shop_score_counts, String.format("%s 人评", item.getJoin_count()));
                    // Scores above 5, e.g. 7.2, use c53_fixed, while 5 and below use c63; the text
                    // must parse as a float at this point.
                    if (Float.parseFloat(item.getScore_avg()) > 5) {
                        holder.setTextColor(R.id.tv_shop_score, SkinCompatResources.getColor(getContext(), R.color.c53_fixed));
                    } else {
                        holder.setTextColor(R.id.tv_shop_score, SkinCompatResources.getColor(getContext(), R.color.c63));
                    }
                } else {
                    holder.setGone(R.id.tv_shop_score, true);
                    holder.setGone(R.id.tv_shop_score_counts, true);
                    holder.setGone(R.id.tv_no_score, false);
                    holder.setText(R.id.tv_no_score, "暂无评分");
                }
            }
        } else if (!TextUtils.isEmpty(item.getScore_avg()) && !TextUtils.equals("0.0", item.getScore_avg())) {
            holder.setGone(R.id.tv_shop_score, false);
            holder.setGone(R.id.tv_shop_score_counts, false);
            holder.setGone(R.id.tv_no_score, true);
            holder.setText(R.id.tv_shop_score, item.getScore_avg());
            holder.setText(R.id.tv_shop_score_counts, String.format("%s 人评", item.getJoin_count()));
            if (Float.parseFloat(item.getScore_avg()) > 5) {
                holder.setTextColor(R.id.tv_shop_score, SkinCompatResources.getColor(getContext(), R.color.c53_fixed));
            } else {
                holder.setTextColor(R.id.tv_shop_score, SkinCompatResources.getColor(getContext(), R.color.c63));
            }
        } else {
            holder.setGone(R.id.tv_shop_score, true);
            holder.setGone(R.id.tv_shop_score_counts, true);
            holder.setGone(R.id.tv_no_score, false);
            holder.setText(R.id.tv_no_score, "暂无评分");
        }
        // Board 7 overrides colours set earlier with fixed app colours, so this block has to stay
        // after the other branches; the score colour changes only for colorType 71 or 72.
        if (boardType == 7) {
            holder.setTextColor(R.id.tv_shop_title, AppContext.getColor(R.color.tv1));
            holder.setTextColor(R.id.tv_shop_hot_discuss, AppContext.getColor(R.color.c62_fixed));
            holder.setTextColor(R.id.tv_shop_score_counts, AppContext.getColor(R.color.c62_fixed));
            holder.setTextColor(R.id.tv_no_score, AppContext.getColor(R.color.c4_3));
            if (colorType == 71) {
                holder.setTextColor(R.id.tv_shop_score, AppContext.getColor(R.color.c53_fixed));
            } else if (colorType == 72) {
                holder.setTextColor(R.id.tv_shop_score, AppContext.getColor(R.color.c63));
            }

        }
    }

    /**
     * Does not refresh the list; the new value applies only to rows bound afterwards.
     */
    public void setColorType(int colorType) {
        this.colorType = colorType;
    }
}
