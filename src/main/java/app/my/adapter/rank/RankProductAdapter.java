/*
 * Shows up to ten ranked products, each with its cover, title, heat and discussion counts, average
 * score and number of ratings. Only the first three rows carry a rank badge. setProducts stores
 * the list without notifying, so the caller must refresh the RecyclerView afterwards. Each row is
 * bound through a RankItemBinding whose root is the item view.
 */
package app.my.adapter.rank;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norberex.basebean.RespRankProducts;
import com.norberex.basecore.image.ImageLoaderHelper;

import app.my.binding.RankItemBinding;

import java.util.ArrayList;

public class RankProductAdapter extends RecyclerView.Adapter<RankProductAdapter.RankViewHolder> {

    /**
     * Null until setProducts is called; getItemCount then reports zero.
     */
    public ArrayList<RespRankProducts> products;

    @NonNull
    @Override
    public RankViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RankViewHolder(RankItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RankViewHolder holder, int position) {
        RespRankProducts product = products.get(position);
        ImageLoaderHelper.loadUrl(product.getCover(), holder.binding.itemImage);

        holder.binding.itemName.setText(product.getTitle());
        holder.binding.itemDesc.setText(String.format("%s热度 · %s讨论", product.getHot(), product.getTalk_count()));

        holder.binding.itemScore.setText(product.getScore_avg());
        holder.binding.itemCount.setText(String.format("%s 人评", product.getJoin_count()));


        // Positions 0 to 2 get the badge; every later row hides it, which also clears a badge left
        // on a recycled holder.
        if (3 > position) {
            holder.binding.rankLayout.setVisibility(View.VISIBLE);
            // Putting 0 before position + 1 gives 01, 02 and 03; this branch only runs below
            // position 3, so the number is always one digit.
            holder.binding.rankNum.setText(String.format("0%d", position + 1));
        } else {
            holder.binding.rankLayout.setVisibility(View.GONE);
        }
    }

    public void setProducts(ArrayList<RespRankProducts> products) {
        this.products = products;
    }

    @Override
    public int getItemCount() {
        // Caps the rows at ten: 25 products give 10 rows and 4 give 4.
        return products == null ? 0 : Math.min(products.size(), 10);
    }

    public class RankViewHolder extends RecyclerView.ViewHolder {

        public RankItemBinding binding;

        public RankViewHolder(@NonNull RankItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
