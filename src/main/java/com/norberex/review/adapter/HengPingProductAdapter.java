/*
 * Binds each product to a list row with a rounded cover, its title, and either a star rating with
 * score text or a no-score label. The star color and the score text color depend on the rating.
 * The filled and empty star images follow the light or dark theme.
 */
package com.norberex.review.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basebean.TopicGeneralData;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.review.R;

import app.util.ScreenUtils;
import app.lib.common.widget.rating.StarRatingDrawable;

import java.util.List;

import skin.support.content.res.SkinCompatResources;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class HengPingProductAdapter extends BaseQuickAdapter<TopicGeneralData.ProductBean, BaseViewHolder> {

    /**
     * The list may be null; every row uses the review_item_product layout.
     */
    public HengPingProductAdapter(@Nullable List<TopicGeneralData.ProductBean> data) {
        super(R.layout.review_item_product, data);

    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, TopicGeneralData.ProductBean item) {
        ImageLoaderHelper.loadUrlWithRadius(item.getCover(), (ImageView) helper.getView(R.id.img_product_cover), 2.0f);
        RatingBar rating_bar = helper.getView(R.id.rating_bar);
        // An average of exactly 0 is treated as having no score, so the stars and score text are
        // hidden and the no-score label is shown.
        if (item.getScore_avg() == 0f) {
            rating_bar.setVisibility(View.GONE);
            helper.setGone(R.id.tv_product_score, true);
            helper.setGone(R.id.tv_none_score, false);
        } else {
            rating_bar.setVisibility(View.VISIBLE);
            helper.setGone(R.id.tv_product_score, false);
            // The score is halved to fit five stars; an average of 7.0 fills 3.5 stars, and the
            // text below reads "7.0分".
            rating_bar.setRating(item.getScore_avg() / 2);
            helper.setText(R.id.tv_product_score, String.format("%s分", item.getScore_avg()));
            helper.setGone(R.id.tv_none_score, true);
        }
        // Ratings up to 2.5 stars, which is a score of 5 or less, get black stars and the c1_3
        // text color; a score of 6.0 gives 3.0 stars and takes the red branch.
        if (rating_bar.getRating() <= 2.5f) {
            StarRatingDrawable starRatingDrawable = new StarRatingDrawable(getContext(), ScreenUtils.isLightTheme() ? R.drawable.ic_filled_star_black_12 : R.drawable.ic_filled_star_black_12_dark, ScreenUtils.isLightTheme() ? R.drawable.ic_empty_star_12 : R.drawable.ic_empty_star_12_dark, true);
            // Five stars are set so the drawable matches the halved score range.
            starRatingDrawable.setStarCount(5);
            rating_bar.setProgressDrawable(starRatingDrawable);
            helper.setTextColor(R.id.tv_product_score, SkinCompatResources.getColor(getContext(),R.color.c1_3));
        } else {
            StarRatingDrawable starRatingDrawable = new StarRatingDrawable(getContext(), ScreenUtils.isLightTheme() ? R.drawable.ic_filled_star_red_12 : R.drawable.ic_filled_star_red_12_dark, ScreenUtils.isLightTheme() ? R.drawable.ic_empty_star_12 : R.drawable.ic_empty_star_12_dark, true);
            starRatingDrawable.setStarCount(5);
            rating_bar.setProgressDrawable(starRatingDrawable);
            helper.setTextColor(R.id.tv_product_score, SkinCompatResources.getColor(getContext(),R.color.product_c9));
        }

        helper.setText(R.id.tv_product_name, item.getTitle());

    }
}
