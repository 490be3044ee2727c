/*
 * Binds each TopicListData into an activity card. convert first fills the energy line, then
 * branches on the item's type string, "1" or "2". Within each type it compares getAct_status with
 * the CircleValue status constants to pick the status label, the join button's text, color and
 * background, and whether the join count shows. Types other than "1" and "2" leave those status
 * views as they were. The cover size is computed once in the constructor and applied on every
 * bind, then the cover image is loaded from the view's message queue so its measured height can
 * size the thumbnail URL.
 */
package com.norberex.review.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basebean.TopicListData;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.constant.circle.CircleValue;
import com.norberex.review.R;

import app.context.AppContext;
import app.util.ScreenUtils;

import skin.support.content.res.SkinCompatResources;

import org.jetbrains.annotations.NotNull;

/**
 * Inflates review_item_active_card for each row. BaseQuickAdapter calls convert on every bind,
 * including recycled holders, so each branch sets visibility explicitly in both directions.
 */
public class ActiveAdapter extends BaseQuickAdapter<TopicListData, BaseViewHolder> {

    // Cover size: screen width minus the side margins, at 16:9
    public final int coverWidth;
    public final int coverHeight;

    /**
     * Reads the screen width once, so the final cover sizes stay as computed for this adapter's
     * lifetime. Example: a 1080 px display with dp_32 resolving to 96 px gives coverWidth 984 and
     * coverHeight 984 * 9 / 16 = 553, because integer division drops the .5.
     */
    public ActiveAdapter() {
        super(R.layout.review_item_active_card);
        coverWidth = ScreenUtils.getDisplayWidth(AppContext.getAppContext()) - AppContext.getDimen(R.dimen.dp_32);
        coverHeight = coverWidth * 9 / 16;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, TopicListData item) {
        final TextView join_test_btn = helper.getView(R.id.active_status_btn);
        helper.setText(R.id.active_type_tv, item.getActivity_mark_name());
        // TextUtils.isEmpty is true for both null and "", so either one hides the energy line
        // rather than showing blank text.
        if (TextUtils.isEmpty(item.getEnergy_carve_desc())) {
            helper.setGone(R.id.tv_energy_share, true);
        } else {
            helper.setGone(R.id.tv_energy_share, false);
            helper.setText(R.id.tv_energy_share, item.getEnergy_carve_desc());
        }
        // Type "1" hides the product block. TextUtils.equals tolerates a null type, which then
        // matches neither branch.
        if (TextUtils.equals("1", item.getType())) {
            helper.setGone(R.id.product_info_ll, true);
            // Not yet started: the button gets skin-resolved grey styling, and the button and the
            // status label show the same text.
            if (item.getAct_status() == CircleValue.VALUE_ACTIVE_STATUS_START) {
                join_test_btn.setText(AppContext.getString(R.string.review_about_to_start));
                join_test_btn.setTextColor(SkinCompatResources.getColor(getContext(), R.color.c4));
                join_test_btn.setBackground(SkinCompatResources.getDrawable(getContext(), R.drawable.common_shape_2radius_bg29ebebf5));
                helper.setText(R.id.active_status_tv, AppContext.getString(R.string.review_about_to_start));
                // A count of exactly "0" hides the join number; any other count shows it again.
                if (TextUtils.equals("0", item.getCount())) {
                    helper.setGone(R.id.active_join_num_tv, true);
                } else {
                    helper.setGone(R.id.active_join_num_tv, false);
                    helper.setText(R.id.active_join_num_tv, AppContext.getString(R.string.review_join_active_num, item.getCount()));
                }
            } else if (item.getAct_status() == CircleValue.VALUE_ACTIVE_STATUS_APPLYING || item.getAct_status() == CircleValue.VALUE_ACTIVE_STATUS_APPLY_END || item.getAct_status() == CircleValue.VALUE_ACTIVE_STATUS_TRIALING) {
                // Applying, apply-ended and trialing all render alike here: a processing label, a
                // yellow join button, and a join count that is always shown, even when it is "0".
                helper.setText(R.id.active_status_tv, AppContext.getString(R.string.review_processing));
                join_test_btn.setText(AppContext.getString(R.string.review_now_join));
                join_test_btn.setTextColor(AppContext.getColor(R.color.tv1));
                join_test_btn.setBackground(SkinCompatResources.getDrawable(getContext(), R.drawable.common_btn_yellow_bg));
                helper.setGone(R.id.active_join_num_tv, false);
                helper.setText(R.id.active_join_num_tv, AppContext.getString(R.string.review_join_active_num, item.getCount()));
            } else if (item.getAct_status() == CircleValue.VALUE_ACTIVE_STATUS_END) {
                // Ended keeps the yellow join button but blanks the status label.
                helper.setText(R.id.active_status_tv, "");
                join_test_btn.setText(AppContext.getString(R.string.review_now_join));
                join_test_btn.setTextColor(SkinCompatResources.getColor(getContext(), R.color.tv1));
                join_test_btn.setBackground(SkinCompatResources.getDrawable(getContext(), R.drawable.common_btn_yellow_bg));
                helper.setGone(R.id.active_join_num_tv, false);
                helper.setText(R.id.active_join_num_tv, AppContext.getString(R.string.review_join_active_num, item.getCount()));
            }
        } else if (TextUtils.equals("2", item.getType())) {
            // Type "2" shows the product block with price, quantity and applicant number. The join
            // count text set here from getApple_num can be hidden again by the count check further
            // down.
            helper.setGone(R.id.product_info_ll, false);
            helper.setText(R.id.product_price_tv, AppContext.getString(R.string.review_market_price_more, item.getProduct_price()));
            helper.setText(R.id.product_num_tv, AppContext.getString(R.string.review_count_more, item.getProduct_num()));
            helper.setText(R.id.active_join_num_tv, AppContext.getString(R.string.review_apply_product_num, item.getApple_num()));
            // Only a prize number of exactly "0" hides the guaranteed-places line. Any other
            // value, null included, is formatted into the text.
            if (TextUtils.equals("0", item.getPrize_num())) {
                helper.setGone(R.id.product_required_places_tv, true);
            } else {
                helper.setGone(R.id.product_required_places_tv, false);
                helper.setText(R.id.product_required_places_tv, String.format("必中名额：%s", item.getPrize_num()));
            }

            if (item.getAct_status() == CircleValue.VALUE_ACTIVE_STATUS_START) {
                join_test_btn.setText(AppContext.getString(R.string.review_about_to_start));
                join_test_btn.setTextColor(SkinCompatResources.getColor(getContext(), R.color.c4));
                join_test_btn.setBackground(SkinCompatResources.getDrawable(getContext(), R.drawable.common_shape_2radius_bg29ebebf5));
                helper.setText(R.id.active_status_tv, AppContext.getString(R.string.review_about_to_start));
            } else if (item.getAct_status() == CircleValue.VALUE_ACTIVE_STATUS_APPLYING) {
                helper.setText(R.id.active_status_tv, AppContext.getString(R.string.review_applying));
                // An apply status of -1 or 0 offers the apply button. Any other value is shown as
                // already applying, with the dark background and tv3 text.
                if (item.getApply_status() == -1 || item.getApply_status() == 0) {
                    join_test_btn.setText(AppContext.getString(R.string.review_apply_test));
                    join_test_btn.setTextColor(AppContext.getColor(R.color.tv1));
                    join_test_btn.setBackground(SkinCompatResources.getDrawable(getContext(), R.drawable.common_btn_yellow_bg));
                } else {
                    join_test_btn.setText(AppContext.getString(R.string.review_applying));
                    join_test_btn.setTextColor(AppContext.getColor(R.color.tv3));
                    join_test_btn.setBackgroundResource(R.drawable.common_btn_yellow_dark_bg);
                }
            } else if (item.getAct_status() == CircleValue.VALUE_ACTIVE_STATUS_APPLY_END) {
                helper.setText(R.id.active_status_tv, AppContext.getString(R.string.review_apply_end));
                join_test_btn.setText(AppContext.getString(R.string.review_apply_end));
                join_test_btn.setBackgroundResource(R.drawable.common_btn_yellow_dark_bg);
                join_test_btn.setTextColor(AppContext.getColor(R.color.tv3));
            } else if (item.getAct_status() == CircleValue.VALUE_ACTIVE_STATUS_TRIALING) {
                helper.setText(R.id.active_status_tv, AppContext.getString(R.string.review_in_trial));
                join_test_btn.setText(AppContext.getString(R.string.review_in_trial));
                join_test_btn.setBackgroundResource(R.drawable.common_btn_yellow_dark_bg);
                join_test_btn.setTextColor(AppContext.getColor(R.color.tv3));
            } else if (item.getAct_status() == CircleValue.VALUE_ACTIVE_STATUS_END) {
                // Ended: the status and button texts are fixed literals rather than string
                // resources, shown on a dark rounded background.
                helper.setText(R.id.active_status_tv, "已结束");
                join_test_btn.setText("查看众测报告");
                join_test_btn.setTextColor(SkinCompatResources.getColor(getContext(), R.color.tv6));
                join_test_btn.setBackground(SkinCompatResources.getDrawable(getContext(), R.drawable.common_shape_2radius_bgff0c0c0d));
            }

            // Visibility is decided by getCount, with null and empty treated like "0", while the
            // text shown comes from getApple_num.
            if (TextUtils.isEmpty(item.getCount()) || item.getCount().equals("0")) {
                helper.setGone(R.id.active_join_num_tv, true);
            } else {
                helper.setGone(R.id.active_join_num_tv, false);
                helper.setText(R.id.active_join_num_tv, AppContext.getString(R.string.review_apply_product_num, item.getApple_num()));
            }
        }

        // Forces the computed 16:9 size onto the cover. The cast requires the image's layout
        // params to be ConstraintLayout ones.
        final ImageView coverImage = helper.getView(R.id.active_cover_img);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) coverImage.getLayoutParams();
        params.width = coverWidth;
        params.height = coverHeight;
        coverImage.setLayoutParams(params);

        // Posting defers the load until after the pending layout pass, so getHeight returns the
        // measured height rather than 0 for a freshly inflated view. That height then picks the
        // thumbnail size.
        coverImage.post(new Runnable() {
            @Override
            public void run() {
                ImageLoaderHelper.loadUrlWithPlaceholder(ImageLoaderHelper.toThumbnailUrlSized(
                        item.getDetail_img(), coverImage.getHeight()), coverImage, 8f, null, false);
            }
        });
        // The title and sponsor are filled for every type. The sponsor goes through the
        // review_vote_title format with the group name.
        helper.setText(R.id.active_title_tv, item.getTitle());
        helper.setText(R.id.active_sponsor_tv, AppContext.getString(R.string.review_vote_title, item.getGroup_name()));
    }
}
