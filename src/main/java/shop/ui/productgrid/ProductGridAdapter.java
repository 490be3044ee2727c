/*
 * Renders a vertical list of titled rows, where each row holds its own three-column RecyclerView
 * of topic tiles fed by a TopicAdapter. A row click goes to onItemClickListener2 with that row's
 * ListBean, and a tile click goes to childListener through the nested adapter. The row listener is
 * read when the click happens, but childListener is copied into each nested adapter only when its
 * row binds, so it must be set before rows bind to reach every tile.
 */
package shop.ui.productgrid;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norberex.shop.R;
import com.norberex.shop.bean.resp.RespProductGrid;

import app.context.AppContext;
import app.decoration.GridSpaceDecoration;
import app.shop.binding.ProductGridItemBinding;

import java.util.List;

public class ProductGridAdapter extends RecyclerView.Adapter<ProductGridAdapter.ProductGridViewHolder> {

    public Context context;
    public List<RespProductGrid.ListBean> items;
    /**
     * One decoration instance serves every nested grid, so all rows get identical spacing; it is
     * built once in the constructor.
     */
    public final GridSpaceDecoration itemDecoration;
    public OnItemClickListener2 onItemClickListener2;
    public TopicAdapter.OnChildClickListener childListener;


    public ProductGridAdapter(List<RespProductGrid.ListBean> items, Context context) {
        this.items = items;
        this.context = context;
        this.itemDecoration = new GridSpaceDecoration(context);
        // The spacing is resolved once from the dp_24 dimension resource instead of on each bind.
        this.itemDecoration.setSpacing(AppContext.getDimen(R.dimen.dp_24));
    }

    @NonNull
    @Override
    public ProductGridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row view itself.
        ProductGridItemBinding binding = ProductGridItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ProductGridViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductGridViewHolder holder, final int position) {
        holder.binding.titleTv.setText(items.get(position).getTitle());

        // A fresh three-column GridLayoutManager replaces the one left from the row's previous use
        // on every bind.
        holder.binding.productRv.setLayoutManager(new GridLayoutManager(context, 3));

        // the decoration is shared, so it is added only once per recycled view
        if (holder.binding.productRv.getItemDecorationCount() == 0) {
            holder.binding.productRv.addItemDecoration(itemDecoration);
        }
        // A new TopicAdapter is built from this row's three-product topics on each bind, so a
        // recycled row never shows tiles from its previous item.
        TopicAdapter topicAdapter = new TopicAdapter(items.get(position).getThree_product_topic(), context);
        holder.binding.productRv.setAdapter(topicAdapter);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener2 != null) {
                    // Reports the position captured when this row was bound, together with the
                    // item currently at that index.
                    onItemClickListener2.onItemClick(holder.itemView, position, items.get(position));
                }
            }
        });

        // Setting the listener after setAdapter still works, because TopicAdapter reads its
        // listener field only when a tile is clicked.
        topicAdapter.setListener(childListener);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return items == null ? 0 : items.size();
    }


    /**
     * Only rows bound after this call receive the new listener; rows already on screen keep the
     * one their TopicAdapter was given.
     */
    public void setChildListener(TopicAdapter.OnChildClickListener listener) {
        this.childListener = listener;
    }

    public static class ProductGridViewHolder extends RecyclerView.ViewHolder {

        public ProductGridItemBinding binding;

        public ProductGridViewHolder(@NonNull ProductGridItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    public void setOnItemClickListener(OnItemClickListener2 onItemClickListener) {
        this.onItemClickListener2 = onItemClickListener;
    }

    public interface OnItemClickListener2 {
        /**
         * Item onClick
         *
         * @param view
         * @param pos
         */
        void onItemClick(View view, int pos, RespProductGrid.ListBean item);
    }
}
