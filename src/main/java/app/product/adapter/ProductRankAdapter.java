/*
 * RecyclerView adapter for product rank lists. Each row shows the list name and up to five product
 * slots, each with a cover, title, hot-and-talk line and status view. onBindViewHolder hides every
 * slot, then fills slot i+1 from product i. Lists shorter than five leave the remaining slots
 * hidden, and products past the fifth are not shown. Row taps go to onItemClick, and taps on a
 * slot's image, title or count line go to onSubItemClick with both the list and that product.
 */
package app.product.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.product.bean.NewProductRankProductBean;
import com.norberex.product.bean.NewProductRankProductListBean;

import app.shop.binding.BangPagerItemBinding;

import java.util.List;

public class ProductRankAdapter extends RecyclerView.Adapter<ProductRankAdapter.ProductRankViewHolder> {

    public ProductItemClickListener listener;

    /**
     * Must be non-null, because getItemCount calls size() on it directly.
     */
    public List<NewProductRankProductListBean> items;

    public ProductRankAdapter(List<NewProductRankProductListBean> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * onItemClick receives the whole rank list, and onSubItemClick receives the list plus the
     * tapped product.
     */
    public  interface ProductItemClickListener{
        void onItemClick(NewProductRankProductListBean item);
        void onSubItemClick(NewProductRankProductListBean item, NewProductRankProductBean bean);
    }

    public void setOnItemClickListener(ProductItemClickListener listener){
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ProductRankViewHolder holder, int position) {
        // rank_product must be non-null, because the loop calls size() on it.
        NewProductRankProductListBean bean = items.get(position);
        // 设置标题
        holder.binding.mTitleTxt.setText(bean.name);
        // 隐藏所有的商品项
        holder.binding.mItemLayout1.setVisibility(View.GONE);
        holder.binding.mItemLayout2.setVisibility(View.GONE);
        holder.binding.mItemLayout3.setVisibility(View.GONE);
        holder.binding.mItemLayout4.setVisibility(View.GONE);
        holder.binding.mItemLayout5.setVisibility(View.GONE);
        // Index i fills slot i+1, and the chain has no branch past index 4, so a list of seven
        // shows only the first five. Because the slots were hidden first, a row that showed five
        // products and is rebound with three keeps slots 4 and 5 hidden.
        for ( int i = 0; i < bean.rank_product.size(); i ++) {
            NewProductRankProductBean item = bean.rank_product.get(i);
            if ( i == 0) {
                holder.binding.mItemLayout1.setVisibility(View.VISIBLE);
                ImageLoaderHelper.loadUrl(item.cover, holder.binding.mTupianImg1);
                holder.binding.mMingchengTxt1.setText(item.title);
                // The line puts hot first, then talk count; e.g. hot 120 and talk_count 8 give
                // "120 热度 . 8 讨论".
                holder.binding.mReduTxt1.setText(String.format("%s 热度 . %s 讨论", item.hot, item.talk_count));
                bindActivityTag(item.act_now_desc, item.act_now_color, holder.binding.mProductStatus1);

                // 监听点击事件
                if (listener != null) {
                    // Slot clicks are attached only if a listener is set at bind time; one set
                    // later reaches these views on the next bind. The lambdas capture this row's
                    // list and product.
                    holder.binding.mTupianImg1.setOnClickListener(v -> listener.onSubItemClick(bean, item));
                    holder.binding.mMingchengTxt1.setOnClickListener(v -> listener.onSubItemClick(bean, item));
                    holder.binding.mReduTxt1.setOnClickListener(v -> listener.onSubItemClick(bean, item));
                }

            } else if ( i == 1) {
                // Slots 2 to 5 repeat the slot 1 steps on their own views.
                holder.binding.mItemLayout2.setVisibility(View.VISIBLE);
                ImageLoaderHelper.loadUrl(item.cover, holder.binding.mTupianImg2);
                holder.binding.mMingchengTxt2.setText(item.title);
                holder.binding.mReduTxt2.setText(String.format("%s 热度 . %s 讨论", item.hot, item.talk_count));
                bindActivityTag(item.act_now_desc, item.act_now_color, holder.binding.mProductStatus2);

                // 监听点击事件
                if (listener != null) {
                    holder.binding.mTupianImg2.setOnClickListener(v -> listener.onSubItemClick(bean, item));
                    holder.binding.mMingchengTxt2.setOnClickListener(v -> listener.onSubItemClick(bean, item));
                    holder.binding.mReduTxt2.setOnClickListener(v -> listener.onSubItemClick(bean, item));
                }

            } else if ( i == 2) {
                holder.binding.mItemLayout3.setVisibility(View.VISIBLE);
                ImageLoaderHelper.loadUrl(item.cover, holder.binding.mTupianImg3);
                holder.binding.mMingchengTxt3.setText(item.title);
                holder.binding.mReduTxt3.setText(String.format("%s 热度 . %s 讨论", item.hot, item.talk_count));
                bindActivityTag(item.act_now_desc, item.act_now_color, holder.binding.mProductStatus3);

                // 监听点击事件
                if (listener != null) {
                    holder.binding.mTupianImg3.setOnClickListener(v -> listener.onSubItemClick(bean, item));
                    holder.binding.mMingchengTxt3.setOnClickListener(v -> listener.onSubItemClick(bean, item));
                    holder.binding.mReduTxt3.setOnClickListener(v -> listener.onSubItemClick(bean, item));
                }

            } else if ( i == 3) {
                holder.binding.mItemLayout4.setVisibility(View.VISIBLE);
                ImageLoaderHelper.loadUrl(item.cover, holder.binding.mTupianImg4);
                holder.binding.mMingchengTxt4.setText(item.title);
                holder.binding.mReduTxt4.setText(String.format("%s 热度 . %s 讨论", item.hot, item.talk_count));
                bindActivityTag(item.act_now_desc, item.act_now_color, holder.binding.mProductStatus4);

                // 监听点击事件
                if (listener != null) {
                    holder.binding.mTupianImg4.setOnClickListener(v -> listener.onSubItemClick(bean, item));
                    holder.binding.mMingchengTxt4.setOnClickListener(v -> listener.onSubItemClick(bean, item));
                    holder.binding.mReduTxt4.setOnClickListener(v -> listener.onSubItemClick(bean, item));
                }

            } else if ( i == 4) {
                holder.binding.mItemLayout5.setVisibility(View.VISIBLE);
                ImageLoaderHelper.loadUrl(item.cover, holder.binding.mTupianImg5);
                holder.binding.mMingchengTxt5.setText(item.title);
                holder.binding.mReduTxt5.setText(String.format("%s 热度 . %s 讨论", item.hot, item.talk_count));
                bindActivityTag(item.act_now_desc, item.act_now_color, holder.binding.mProductStatus5);

                // 监听点击事件
                if (listener != null) {
                    holder.binding.mTupianImg5.setOnClickListener(v -> listener.onSubItemClick(bean, item));
                    holder.binding.mMingchengTxt5.setOnClickListener(v -> listener.onSubItemClick(bean, item));
                    holder.binding.mReduTxt5.setOnClickListener(v -> listener.onSubItemClick(bean, item));
                }
            }
        }

        // The row click checks for a listener when tapped, so unlike the slot clicks it works with
        // a listener set after binding.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(bean);
                }
            }
        });


    }

    public final void bindActivityTag(String act_now_desc, String act_now_color, TextView productStatus1) {
    }

    @NonNull
    @Override
    public ProductRankViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BangPagerItemBinding binding = BangPagerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ProductRankViewHolder(binding);
    }

    /**
     * Keeps the binding so onBindViewHolder reaches all five slots' views directly.
     */
    public static  class  ProductRankViewHolder extends RecyclerView.ViewHolder {
        public BangPagerItemBinding binding;

        public ProductRankViewHolder(@NonNull BangPagerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
