/*
 * Binds a list of lottery items to card views in a RecyclerView. Each card shows a thumbnail
 * cover, the limited quantity, the title, the lottery price with an enlarged number, the market
 * price and the participant count. The list starts null and is supplied through setLotteryList,
 * which replaces it and refreshes all rows. Until then getItemCount reports zero, so no row is
 * bound. One click listener, set through addOnItemClickListener, receives the position of the
 * tapped card.
 */
package app.shop.lottery.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.CharacterStyle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.context.AppContext;

import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.common.widget.DrawerLineTextView;
import com.norberex.shop.R;
import com.norberex.shop.lottery.bean.LotteryInfoBean;

import java.util.List;

public class LotteryCardAdapter extends RecyclerView.Adapter<LotteryCardAdapter.CardViewHolder> {
    public List<LotteryInfoBean> lotteryList;
    public Context context;
    public OnCardClickListener itemClickListener;

    public LotteryCardAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CardViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.shop_item_lottery_card, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, final int position) {
        // The cover URL is turned into a thumbnail URL sized to the dp_280 dimension before
        // loading, with a corner radius of 0.
        ImageLoaderHelper.loadUrlWithRadius(ImageLoaderHelper.toThumbnailUrlSized(lotteryList.get(position).getProduct_img(), AppContext.getDimen(R.dimen.dp_280)), holder.imgCover, 0.0f);
        holder.tvCount.setText(String.format("限量 %s 件", lotteryList.get(position).getProduct_num()));
        holder.tvTitle.setText(lotteryList.get(position).getProduct_title());
        holder.tvLotteryPrice.setText(buildPriceSpan(String.format("￥%s", lotteryList.get(position).getLottery_price())));
        holder.tvMarketPrice.setText(String.format("￥%s", lotteryList.get(position).getMarket_price()));
        // Each item must carry act info, because getAct_info() is dereferenced without a null
        // check.
        holder.tvJoinCount.setText(String.format("%s人参与", lotteryList.get(position).getAct_info().getCount()));
        // The position is captured when the row is bound and reported unchanged on click. With no
        // listener set, the click does nothing.
        holder.cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return lotteryList == null ? 0 : lotteryList.size();
    }

    /**
     * 构建价格样式
     *
     * @param price 价格字符串
     * @return 构建后价格样式字符串
     */
    public final Spannable buildPriceSpan(String price) {
        Spannable sp = new SpannableStringBuilder(price);
        CharacterStyle fontStyle = new AbsoluteSizeSpan(AppContext.getDimen(R.dimen.h1));
        // The span starts at index 1, so the leading currency sign keeps the default size. For
        // "￥199" only "199" is drawn at the h1 size. The input must be at least one character
        // long, or the span range is invalid.
        sp.setSpan(fontStyle, 1, price.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return sp;
    }

    /**
     * Stores the given list reference and then refreshes every row, so later edits to the same
     * list object only appear after another notify call.
     */
    public void setLotteryList(List<LotteryInfoBean> lotteryList) {
        this.lotteryList = lotteryList;
        notifyDataSetChanged();
    }

    /**
     * Only one listener is kept; each call replaces the previous one.
     */
    public void addOnItemClickListener(OnCardClickListener listener) {
        this.itemClickListener = listener;
    }

    public static class CardViewHolder extends RecyclerView.ViewHolder {

        public ImageView imgCover;
        public TextView tvCount, tvTitle, tvLotteryPrice, tvJoinCount;
        public DrawerLineTextView tvMarketPrice;
        public CardView cv;

        /**
         * Looks up every child view by ID once per holder, so binding a row only sets content.
         */
        public CardViewHolder(@NonNull View itemView) {
            super(itemView);
            imgCover = itemView.findViewById(R.id.img_product_cover);
            tvCount = itemView.findViewById(R.id.tv_product_count);
            tvTitle = itemView.findViewById(R.id.tv_lottery_title);
            tvLotteryPrice = itemView.findViewById(R.id.tv_product_lottery_price);
            tvMarketPrice = itemView.findViewById(R.id.tv_market_price);
            tvJoinCount = itemView.findViewById(R.id.tv_join_count);
            cv = itemView.findViewById(R.id.product_card_view);
        }

    }

    public interface OnCardClickListener {
        void onItemClick(int position);
    }

}
