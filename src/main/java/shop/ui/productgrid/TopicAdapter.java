/*
 * Shows the tiles of one grid row, each with a title and an icon loaded through ImageLoaderHelper,
 * and forwards tile clicks to an optional listener. ProductGridAdapter builds one per row bind and
 * sets the listener afterwards, which works because the click handler reads childListener at tap
 * time, not at bind time.
 */
package shop.ui.productgrid;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.shop.bean.resp.RespProductGrid;

import app.shop.binding.ProductGridChildItemBinding;

import java.util.List;

public class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.TopicItemViewHolder> {

    public Context context;
    public List<RespProductGrid.ThreeProductTopicBean> items;
    public OnChildClickListener childListener;


    public TopicAdapter(List<RespProductGrid.ThreeProductTopicBean> items, Context context) {
        this.items = items;
        this.context = context;

    }


    @NonNull
    @Override
    public TopicItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ProductGridChildItemBinding binding = ProductGridChildItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new TopicItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull TopicItemViewHolder holder, int position) {
        holder.binding.productNameTv.setText(items.get(position).getTitle());
        // The icon URL goes to the image helper with 4.0F as its radius argument, targeting
        // productImg.
        ImageLoaderHelper.loadUrlWithRadius(items.get(position).getIcon(), holder.binding.productImg, 4.0F);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the tile still shows and its clicks are simply ignored.
                if (childListener != null) {
                    childListener.onChildClick(holder.itemView, position, items.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A row whose topic list is null shows an empty grid rather than failing.
        return items == null ? 0 : items.size();
    }


    public void setListener(OnChildClickListener listener) {
        this.childListener = listener;
    }

    public class TopicItemViewHolder extends RecyclerView.ViewHolder {

        public ProductGridChildItemBinding binding;

        public TopicItemViewHolder(@NonNull ProductGridChildItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnChildClickListener {

        /**
         * Receives the tapped tile's view, its position within this row's grid and its bean, but
         * nothing identifying which outer row it belongs to.
         */
        void onChildClick(View view, int pos, RespProductGrid.ThreeProductTopicBean threeProductTopicBean);
    }
}
