/*
 * Binds score-dimension rows, each showing a star count from 1 to 5 and a progress bar for the
 * row's ratio. The overall score, set through setScore before binding, chooses the bar drawable
 * used for every row.
 */
package com.norberex.shop.adapter;

import android.text.TextUtils;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.shop.R;
import com.norberex.shop.bean.resp.RespStars;

import skin.support.content.res.SkinCompatResources;

import org.jetbrains.annotations.NotNull;

public class ScoreDimensAdapter extends BaseQuickAdapter<RespStars, BaseViewHolder> {
    /**
     * Shared by all rows: 2.5 or below selects the black bar drawable, and anything above selects
     * the red one.
     */
    public float score;

    public ScoreDimensAdapter() {
        super(R.layout.shop_item_score_dimens);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, RespStars item) {
        // Stars fill from the right: number "1" shows only star 5, "3" shows stars 3 to 5, and "5"
        // shows all five. Any other value leaves the star views as the layout or a recycled row
        // left them.
        if (TextUtils.equals("1", item.getNumber())) {
            holder.setVisible(R.id.iv_star1, false);
            holder.setVisible(R.id.iv_star2, false);
            holder.setVisible(R.id.iv_star3, false);
            holder.setVisible(R.id.iv_star4, false);
            holder.setVisible(R.id.iv_star5, true);
        } else if (TextUtils.equals("2", item.getNumber())) {
            holder.setVisible(R.id.iv_star1, false);
            holder.setVisible(R.id.iv_star2, false);
            holder.setVisible(R.id.iv_star3, false);
            holder.setVisible(R.id.iv_star4, true);
            holder.setVisible(R.id.iv_star5, true);
        } else if (TextUtils.equals("3", item.getNumber())) {
            holder.setVisible(R.id.iv_star1, false);
            holder.setVisible(R.id.iv_star2, false);
            holder.setVisible(R.id.iv_star3, true);
            holder.setVisible(R.id.iv_star4, true);
            holder.setVisible(R.id.iv_star5, true);
        } else if (TextUtils.equals("4", item.getNumber())) {
            holder.setVisible(R.id.iv_star1, false);
            holder.setVisible(R.id.iv_star2, true);
            holder.setVisible(R.id.iv_star3, true);
            holder.setVisible(R.id.iv_star4, true);
            holder.setVisible(R.id.iv_star5, true);
        } else if (TextUtils.equals("5", item.getNumber())) {
            holder.setVisible(R.id.iv_star1, true);
            holder.setVisible(R.id.iv_star2, true);
            holder.setVisible(R.id.iv_star3, true);
            holder.setVisible(R.id.iv_star4, true);
            holder.setVisible(R.id.iv_star5, true);
        }
        ProgressBar progressBar = holder.getView(R.id.pb_score_dimens_bar);
        // Parsing the ratio can throw on non-numeric text; the catch keeps the row bound with
        // whatever progress the bar already had.
        try {
            if(score<=2.5){
                progressBar.setProgressDrawable(SkinCompatResources.getDrawable(getContext(),R.drawable.drawable_base_progress_black_bg));
            }
            else{
                progressBar.setProgressDrawable(SkinCompatResources.getDrawable(getContext(),R.drawable.drawable_base_progress_red_bg));
            }
            // The ratio is a fraction scaled to a percentage, e.g. "0.35" becomes progress 35; the
            // int cast drops anything below a whole point.
            progressBar.setProgress((int) (Float.parseFloat(item.getRatio()) * 100));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does not refresh rows; call it before the data is set, or refresh the list afterwards.
     */
    public void setScore(float score) {
        this.score = score;
    }
}
