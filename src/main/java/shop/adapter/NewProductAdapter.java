/*
 * Binds a list of NewShopBean items to timeline rows in a RecyclerView, showing picture, title,
 * heat and want counts, score, recommendation text and a date header with dot whenever an item's
 * sale date differs from the row above. The shared field currentPosition is written at the start
 * of each bind and read by isNewSaleDate, so that check is only meaningful while a bind is
 * running. Card taps and recommendation taps are forwarded to the listener installed by
 * setAddOnItemChildClickListener. setShops must supply the list before appendShops is used.
 */
package shop.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.shop.R;
import com.norberex.shop.bean.resp.NewShopBean;

import java.util.List;

public class NewProductAdapter extends RecyclerView.Adapter<NewProductAdapter.NewProductViewHolder> {

    /**
     * Used only to get the LayoutInflater for new rows.
     */
    public Context context;
    /**
     * Stays null until setShops runs; getItemCount reports zero rows while it is null.
     */
    public List<NewShopBean> shops;

    public NewShopClickListener listener;

    /**
     * Position of the row currently being bound, kept in a field so isNewSaleDate can read it
     * without a parameter.
     */
    public int currentPosition;

    // 新增数据
    public void appendShops(List<NewShopBean> newShops) {
        // Adds into the list given to setShops, so setShops must have run first.
        this.shops.addAll(newShops);
        // A full refresh is needed, not just an insert, because the old last row must be rebound
        // to show its bottom spacer again.
        notifyDataSetChanged();
    }

    /**
     * Callbacks receive the bean bound to the tapped row.
     */
    public interface NewShopClickListener {
        void onCardClick(NewShopBean shop);    // 整个区域

        /**
         * Fired from a tap on the recommendation text.
         */
        void onActionClick(NewShopBean shop);
    }

    public NewProductAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public NewProductViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.shop_item_new_product, viewGroup, false);
        return new NewProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final NewProductViewHolder newProductViewHolder, int position) {
        // Must be set before isNewSaleDate is called further down, which reads it.
        currentPosition = position;
        final NewShopBean shopBean = shops.get(position);
        // 图片
        ImageLoaderHelper.loadUrlWithRadius(shopBean.getList_img(), newProductViewHolder.picture, 4f);
        // 标题
        newProductViewHolder.titleView.setText(shopBean.getTitle());
        // 热度和想买数
        newProductViewHolder.hotDiscussView.setText(String.format("%s热度 · %s想买", shopBean.getHot(), shopBean.getFavorite_count()));
        // 是否有跳转链接
        if (TextUtils.equals(shopBean.getSale_status(), "3")) {
            // The no-link label appears only when sale_status is exactly "3"; any other value,
            // including null, hides it.
            newProductViewHolder.noLinkView.setVisibility(View.VISIBLE);
        } else {
            newProductViewHolder.noLinkView.setVisibility(View.GONE);
        }
        // 评分部分
        if (TextUtils.isEmpty(shopBean.getScore_avg()) || TextUtils.equals(shopBean.getScore_avg(), "0.0")) {
            // An empty or null average, or the exact string "0.0", counts as unrated and shows the
            // no-score label; a value such as "4.5" shows the score and the rater count instead.
            newProductViewHolder.noScoreView.setVisibility(View.VISIBLE);
            newProductViewHolder.scoreView.setVisibility(View.GONE);
            newProductViewHolder.scoreCountsView.setVisibility(View.GONE);

        } else {
            newProductViewHolder.noScoreView.setVisibility(View.GONE);
            newProductViewHolder.scoreView.setVisibility(View.VISIBLE);
            newProductViewHolder.scoreCountsView.setVisibility(View.VISIBLE);
            // 评分
            newProductViewHolder.scoreView.setText(shopBean.getScore_avg());
            // 评论人数
            newProductViewHolder.scoreCountsView.setText(String.format("%s人评", shopBean.getJoin_count()));
        }

        // 推荐理由
        if (TextUtils.isEmpty(shopBean.getAct_tips_title())) {
            // With no recommendation the view is gone, so the tap listener set below never fires
            // for this row.
            newProductViewHolder.recommendView.setVisibility(View.GONE);
        } else {
            newProductViewHolder.recommendView.setVisibility(View.VISIBLE);
            newProductViewHolder.recommendView.setText(shopBean.getAct_tips_title());
        }

        // 是否显示日期
        if (isNewSaleDate()) {
            // Example: sale dates A, A, B give headers on rows 0 and 2 only.
            newProductViewHolder.dateView.setVisibility(View.VISIBLE);
            newProductViewHolder.dateView.setText(shopBean.getSale_date_format());
            newProductViewHolder.ovalImage.setVisibility(View.VISIBLE);
            // 最后一个 Item 的时候隐藏底部竖线
            if (position == shops.size() - 1) {
                // The last row has nothing below it, so its bottom connector line is hidden.
                newProductViewHolder.bottomLineView.setVisibility(View.GONE);
            } else {
                newProductViewHolder.bottomLineView.setVisibility(View.VISIBLE);
            }
        } else {
            newProductViewHolder.dateView.setVisibility(View.GONE);
            newProductViewHolder.ovalImage.setVisibility(View.GONE);
        }
        // 第一个 Item 的时候隐藏顶部竖线
        if (position == 0) {
            // The first row has nothing above it, so the top connector and its spacer are hidden.
            newProductViewHolder.topLineView.setVisibility(View.GONE);
            newProductViewHolder.emptyView1.setVisibility(View.GONE);
        } else {
            newProductViewHolder.topLineView.setVisibility(View.VISIBLE);
            newProductViewHolder.emptyView1.setVisibility(View.VISIBLE);
        }
        // Depends on being the last row, which is why appendShops refreshes every row.
        newProductViewHolder.emptyView2.setVisibility(position == shops.size() - 1 ? View.GONE : View.VISIBLE);

        // 整个区域点击
        newProductViewHolder.cardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCardClick(shopBean);
                }
            }
        });

        // 推荐理由点击
        newProductViewHolder.recommendView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onActionClick(shopBean);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return shops != null ? shops.size() : 0;
    }

    // 设置列表新数据
    public void setShops(List<NewShopBean> newShops) {
        // The list is stored as given, not copied, so later appends change the caller's list too.
        this.shops = newShops;
        notifyDataSetChanged();
    }

    /**
     * 是否要显示日期及圆点.
     *
     * @return 是否显示
     */
    public final boolean isNewSaleDate() {
        // Row 0 always starts a date group; other rows start one when their sale_date_format
        // differs from the previous row's, with two nulls counting as equal.
        if (currentPosition == 0) {
            return true;
        } else {
            return !TextUtils.equals(shops.get(currentPosition).getSale_date_format(),
                    shops.get(currentPosition - 1).getSale_date_format());
        }
    }

    /**
     * Looks up every child view once per inflated row so binds reuse the references.
     */
    public static class NewProductViewHolder extends RecyclerView.ViewHolder {

        public ImageView picture;
        public ImageView ovalImage;
        public TextView titleView;
        public TextView hotDiscussView;
        public TextView noLinkView;
        public TextView noScoreView;
        public TextView scoreView;
        public TextView scoreCountsView;
        public TextView recommendView;
        public TextView dateView;
        public View topLineView;
        public View bottomLineView;
        public View emptyView1;
        public View emptyView2;
        public ConstraintLayout cardLayout;

        public NewProductViewHolder(@NonNull View itemView) {
            super(itemView);
            picture = (ImageView) itemView.findViewById(R.id.iv_shop_picture);
            ovalImage = (ImageView) itemView.findViewById(R.id.img_oval);
            titleView = (TextView) itemView.findViewById(R.id.tv_shop_title);
            hotDiscussView = (TextView) itemView.findViewById(R.id.tv_shop_hot_discuss);
            noLinkView = (TextView) itemView.findViewById(R.id.tv_no_link);
            noScoreView = (TextView) itemView.findViewById(R.id.tv_no_score);
            scoreView = (TextView) itemView.findViewById(R.id.tv_shop_score);
            scoreCountsView = (TextView) itemView.findViewById(R.id.tv_shop_score_counts);
            recommendView = (TextView) itemView.findViewById(R.id.tv_recommend_content);
            dateView = (TextView) itemView.findViewById(R.id.tv_date);
            topLineView = itemView.findViewById(R.id.ver_line_top);
            bottomLineView = itemView.findViewById(R.id.ver_line_bottom);
            emptyView1 = itemView.findViewById(R.id.empty_1);
            emptyView2 = itemView.findViewById(R.id.empty_2);
            cardLayout = (ConstraintLayout) itemView.findViewById(R.id.constraint_product_card);
        }
    }

    /**
     * Passing null silences both callbacks, since each tap checks for null first.
     */
    public void setAddOnItemChildClickListener(NewShopClickListener clickListener) {
        this.listener = clickListener;
    }

}
