/*
 * Binds a list of RespEquipProductInfo items to timeline rows built from EquipmentDateBinding,
 * each showing day and type, title, average score, price, cover image, optional rank title and an
 * optional review with star rating. A date header with dot appears on the first row and on each
 * row whose created_at falls on a different day from the row before, via isNewDateGroup. Taps on
 * the product area, review block and rank title report the view and position to
 * OnItemChildClickListener2, while a tap on the review text opens the review detail screen through
 * ARouter. appendProducts adds to the list given to setProducts and refreshes only the affected
 * rows.
 */
package shop.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.common.widget.expand.ExpandableTextView;
import com.norberex.shop.R;
import com.norberex.shop.bean.resp.RespEquipProductInfo;

import app.common.util.MentionTextUtils;
import app.context.AppContext;
import app.shop.binding.EquipmentDateBinding;
import app.util.ScreenUtils;
import app.util.TimeUtils;
import app.lib.common.widget.rating.StarRatingDrawable;

import java.util.List;

public class ProductComparisonAdapter extends RecyclerView.Adapter<ProductComparisonAdapter.ComparisonViewHolder> {

    public Context context;
    public List<RespEquipProductInfo> products;

    /**
     * May stay null; every tap handler checks it before calling.
     */
    public OnItemChildClickListener2 itemChildClickListener;

    public ProductComparisonAdapter(Context context) {
        this.context = context;
    }

    public void appendProducts(List<RespEquipProductInfo> products) {
        if (products == null || products.size() == 0) return;
        // Example: with 10 rows and 5 new ones, start is 10, row 9 is rebound so its bottom line
        // shows again, then rows 10 to 14 are inserted.
        int start = this.products.size();
        notifyItemChanged(start - 1);
        // Adds into the list given to setProducts, so setProducts must have run first.
        this.products.addAll(products);
        notifyItemRangeInserted(start, products.size());
    }

    @NonNull
    @Override
    public ComparisonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        EquipmentDateBinding binding = EquipmentDateBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ComparisonViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ComparisonViewHolder holder, final int position) {
        // The first row has no row above, so its top connector line is hidden.
        holder.binding.topLine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        if (isNewDateGroup(position)) {
            holder.binding.clDate.setVisibility(View.VISIBLE);
            holder.binding.tvDate.setVisibility(View.VISIBLE);
            holder.binding.imgOval.setVisibility(View.VISIBLE);
            // The header text shows only year and month, while grouping uses the same-day test in
            // isNewDateGroup.
            holder.binding.tvDate.setText(TimeUtils.formatTimestamp(products.get(position).getCreated_at(), "yyyy.MM"));
        } else {
            holder.binding.clDate.setVisibility(View.GONE);
            holder.binding.tvDate.setVisibility(View.GONE);
            holder.binding.imgOval.setVisibility(View.GONE);
        }

        holder.binding.icProduct.tvDay.setText(String.format("%s %s",
                TimeUtils.formatTimestamp(products.get(position).getCreated_at(), "MM.dd"), products.get(position).getType_desc()));
        holder.binding.icProduct.tvProductName.setText(products.get(position).getProduct_title());
        holder.binding.icProduct.tvScoreCount.setText(String.format("评分 %s", products.get(position).getScore_avg()));
        holder.binding.icProduct.tvPrice.setText(buildPriceText(products.get(position).getPrice_desc(), products.get(position).getPrice()));
        ImageLoaderHelper.loadUrlAnimated(products.get(position).getProduct_cover(), holder.binding.icProduct.imgProductCover, 4f, false);
        // The bottom line is hidden only on the last row, which is why appendProducts rebinds the
        // old last row.
        holder.binding.icProduct.lineBottom.setVisibility(position == products.size() - 1 ? View.GONE : View.VISIBLE);

        // A missing rank object or an empty rank description hides the rank title.
        if (products.get(position).getRank() == null || TextUtils.isEmpty(products.get(position).getRank().getRank_desc())) {
            holder.binding.icProduct.tvRankTitle.setVisibility(View.GONE);
        } else {
            holder.binding.icProduct.tvRankTitle.setVisibility(View.VISIBLE);
            holder.binding.icProduct.tvRankTitle.setText(products.get(position).getRank().getRank_desc());
        }

        // A missing comparison or a score of exactly zero hides the whole review block, so its tap
        // listener below never fires.
        if (products.get(position).getComparison() == null || products.get(position).getComparison().getScore() == 0f) {
            holder.binding.icProduct.constraintReview.setVisibility(View.GONE);
        } else {
            holder.binding.icProduct.constraintReview.setVisibility(View.VISIBLE);
            holder.binding.icProduct.activityContentTx.setText(MentionTextUtils.toClickableMentionText(products.get(position).getComparison().getContent(), 1));
            holder.binding.icProduct.tvScore.setText(String.format("%s分", products.get(position).getComparison().getScore()));
            StarRatingDrawable starDrawable = null;
            // Scores below 5 get black filled stars and scores of 5 or more get red ones; within
            // each pair, ScreenUtils.isLightTheme() picks between the plain and _dark drawables.
            if (products.get(position).getComparison().getScore() < 5) {
                starDrawable = new StarRatingDrawable(this.context,
                        !ScreenUtils.isLightTheme() ? R.drawable.ic_filled_star_black_12 : R.drawable.ic_filled_star_black_12_dark,
                        !ScreenUtils.isLightTheme() ? R.drawable.ic_empty_star_12 : R.drawable.ic_empty_star_12_dark, true);
            } else {
                starDrawable = new StarRatingDrawable(this.context,
                        !ScreenUtils.isLightTheme() ? R.drawable.ic_filled_star_red_12 : R.drawable.ic_filled_star_red_12_dark,
                        !ScreenUtils.isLightTheme() ? R.drawable.ic_empty_star_12 : R.drawable.ic_empty_star_12_dark, true);
            }
            starDrawable.setStarCount(5);
            holder.binding.icProduct.starRb.setProgressDrawable(starDrawable);
            // The score is halved onto the five-star bar, so a score of 8 fills 4 stars and a
            // score of 10 fills all 5.
            holder.binding.icProduct.starRb.setRating(products.get(position).getComparison().getScore() * 0.5f);
        }

        holder.binding.icProduct.clProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemChildClickListener != null) {
                    // position is the value captured at bind time, not looked up when the tap
                    // happens.
                    itemChildClickListener.onChildClick(v, position);
                }
            }
        });

        holder.binding.icProduct.constraintReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemChildClickListener != null) {
                    itemChildClickListener.onChildClick(v, position);
                }
            }
        });

        holder.binding.icProduct.tvRankTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemChildClickListener != null) {
                    itemChildClickListener.onChildClick(v, position);
                }
            }
        });

        holder.binding.icProduct.activityContentTx.setExpandListener(new ExpandableTextView.ExpandListener() {
            @Override
            public void onExpand(ExpandableTextView expandableTextView) {
            }

            @Override
            public void onShrink(ExpandableTextView expandableTextView) {
            }
        });

        holder.binding.icProduct.activityContentTx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation happens only when the comparison exists and has a non-empty id, which
                // is passed under "key_content_id".
                if (products.get(position).getComparison() != null && !TextUtils.isEmpty(products.get(position).getComparison().getId())) {
                    ARouter.getInstance().build("/home/ReviewDetailActivity")
                            .withString("key_content_id", products.get(position).getComparison().getId())
                            .navigation();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return products == null ? 0 : products.size();
    }

    public void setProducts(List<RespEquipProductInfo> products) {
        // The list is stored as given, not copied, so appendProducts later adds into the caller's
        // list.
        this.products = products;
        notifyDataSetChanged();
    }

    /**
     * Builds priceDesc + "￥" + price and enlarges only the part after the currency sign to the h4
     * dimension; for example, a three-character description with price "99" spans indices 4 to 6,
     * covering "99". priceDesc must be non-null because its length sets the span start.
     */
    public final SpannableStringBuilder buildPriceText(String priceDesc, String price) {
        SpannableStringBuilder priceText = new SpannableStringBuilder();
        priceText.append(priceDesc).append("￥").append(price);
        int spanFlag = SpannableStringBuilder.SPAN_EXCLUSIVE_INCLUSIVE;
        priceText.setSpan(new AbsoluteSizeSpan(AppContext.getDimen(R.dimen.h4)), priceDesc.length() + 1, priceText.length(), spanFlag);
        return priceText;
    }

    public final boolean isNewDateGroup(int positionCurrent) {
        // Row 0 always starts a new group; later rows start one when their created_at is not on
        // the same day as the previous row's.
        if (positionCurrent == 0) return true;
        return !TimeUtils.isSameDay(products.get(positionCurrent).getCreated_at(), products.get(positionCurrent - 1).getCreated_at());
    }

    public void setOnItemChildClickListener(OnItemChildClickListener2 itemChildClickListener) {
        this.itemChildClickListener = itemChildClickListener;
    }

    public interface OnItemChildClickListener2 {
        void onChildClick(View view, int position);
    }

    public static class ComparisonViewHolder extends RecyclerView.ViewHolder {

        public EquipmentDateBinding binding;

        public ComparisonViewHolder(@NonNull EquipmentDateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Returns the adapter's live list, not a copy.
     */
    public List<RespEquipProductInfo> getData() {
        return products;
    }
}
