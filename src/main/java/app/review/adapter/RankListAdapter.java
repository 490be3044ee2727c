/*
 * Binds ranking categories, one per row, each with a title and up to three products. Each product
 * shows an image, a name, heat and discussion counts, and an optional status label. Tapping a row
 * hands its whole category bean to the registered listener.
 */
package app.review.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.review.bean.RankProductBean;
import com.norberex.review.bean.RankProductListBean;

import com.norberex.base.log.Logger;

import review.binding.MainPagerBangBinding;

import java.util.List;

public class RankListAdapter extends RecyclerView.Adapter<RankListAdapter.RankViewHolder> {


    public List<RankProductListBean> items;


    public RankListAdapter(List<RankProductListBean> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public RankViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MainPagerBangBinding binding = MainPagerBangBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new RankViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RankViewHolder holder, int position) {
        final RankProductListBean listBean = items.get(position);
        holder.binding.mTitleTxt.setText(listBean.name);
        // All three slots are hidden first, so a recycled row keeps no products from an earlier
        // category; the loop then reveals one slot for each product present.
        holder.binding.mItemLayout1.setVisibility(View.GONE);
        holder.binding.mItemLayout2.setVisibility(View.GONE);
        holder.binding.mItemLayout3.setVisibility(View.GONE);
        // Only indices 0 to 2 fill a slot and later products are ignored; rank_product must not be
        // null.
        for (int i = 0; i < listBean.rank_product.size(); i++) {
            RankProductBean priductBean = listBean.rank_product.get(i);
            if (i == 0) {
                holder.binding.mItemLayout1.setVisibility(View.VISIBLE);
                ImageLoaderHelper.loadUrlWithRadius(priductBean.img, holder.binding.mTupianImg1, 2);
                holder.binding.mMingchengTxt1.setText(priductBean.title);
                // Example: hot 120 and talk_count 8 give 120 热度 · 8 讨论.
                holder.binding.mReduTxt1.setText(priductBean.hot + " 热度 · " + priductBean.talk_count + " 讨论");
                bindActDesc(priductBean.getAct_now_desc(), priductBean.getAct_now_color(), holder.binding.mProductStatus1);
            } else if (i == 1) {
                holder.binding.mItemLayout2.setVisibility(View.VISIBLE);
                ImageLoaderHelper.loadUrlWithRadius(priductBean.img, holder.binding.mTupianImg2, 2);
                holder.binding.mMingchengTxt2.setText(priductBean.title);
                holder.binding.mReduTxt2.setText(priductBean.hot + " 热度 · " + priductBean.talk_count + " 讨论");
                bindActDesc(priductBean.getAct_now_desc(), priductBean.getAct_now_color(), holder.binding.mProductStatus2);
            } else if (i == 2) {
                holder.binding.mItemLayout3.setVisibility(View.VISIBLE);
                ImageLoaderHelper.loadUrlWithRadius(priductBean.img, holder.binding.mTupianImg3, 2);
                holder.binding.mMingchengTxt3.setText(priductBean.title);
                holder.binding.mReduTxt3.setText(priductBean.hot + " 热度 · " + priductBean.talk_count + " 讨论");
                bindActDesc(priductBean.getAct_now_desc(), priductBean.getAct_now_color(), holder.binding.mProductStatus3);
            }
        }

        // The listener receives the whole category rather than one product; a tap made before any
        // listener is set is ignored.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(listBean);
                }
            }
        });
    }

    /**
     * Hides the label when the description is null or empty. Otherwise it shows the text, and
     * tints the background only when a color is given.
     */
    public final void bindActDesc(String desc, String color, TextView textView) {
        if (desc == null || TextUtils.isEmpty(desc)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(desc);
            Logger.d("产品排行 ：  背景色值 ========="+color);
            if (!TextUtils.isEmpty(color)) {
                // mutate() gives this view its own drawable state, so the tint does not spread to
                // other views that share the background resource. The background must be a
                // GradientDrawable, and the color must be a string Color.parseColor accepts.
                GradientDrawable shape=(GradientDrawable) textView.getBackground().mutate();
                shape.setColor(Color.parseColor(color));
            }
        }
    }

    @Override
    public int getItemCount() {
        // items is read directly, so it must be non-null before the list is shown.
        return items.size();
    }

    public static class RankViewHolder extends RecyclerView.ViewHolder {
        public MainPagerBangBinding binding;

        public RankViewHolder(@NonNull MainPagerBangBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Optional; set through setOnItemClickListener.
     */
    public RankItemClickListener listener;

    public void setOnItemClickListener(RankItemClickListener listener) {
        this.listener = listener;
    }

    public interface RankItemClickListener {
        void onItemClick(RankProductListBean item);
    }
}
