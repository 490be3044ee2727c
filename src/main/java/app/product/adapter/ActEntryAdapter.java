/*
 * RecyclerView adapter that shows activity entries, each as a title and an image inflated from
 * ProductChanpinItemBinding. Taps go to an optional ActEntryClickListener set through
 * setItemClickListener.
 */
package app.product.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.product.bean.NewProductActEntryBean;

import app.shop.binding.ProductChanpinItemBinding;

import java.util.List;

public class ActEntryAdapter extends RecyclerView.Adapter<ActEntryAdapter.ActEntryViewHolder> {

    public ActEntryClickListener listener;

    /**
     * Held by reference; getItemCount treats null as empty, while onBindViewHolder reads it
     * without a null check.
     */
    public List<NewProductActEntryBean> items;

    public ActEntryAdapter(List<NewProductActEntryBean> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull ActEntryViewHolder holder, @SuppressLint("RecyclerView") int position) {
        NewProductActEntryBean item = items.get(position);
        holder.binding.mycircleTv.setText(item.title);
        ImageLoaderHelper.loadUrlWithPlaceholder(item.img, holder.binding.mycircleImg, 2.0f,null,true);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click uses the position captured at bind time, and the size check drops the
                // tap if the list has since shrunk below it. The row is rebound through
                // notifyItemChanged before the listener, if any, is called.
                if (items != null && items.size() > position) {
                    ActEntryAdapter.this.notifyItemChanged(position);
                    if (listener != null) {
                        listener.onItemClick(v, item, position);
                    }
                }

            }
        });
    }

    @NonNull
    @Override
    public ActEntryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        parent.getContext();

        ProductChanpinItemBinding binding = ProductChanpinItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ActEntryViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // A null list yields 0 rows, so no bind runs.
        return items == null ? 0 : items.size();
    }

    public void setItemClickListener(ActEntryClickListener listener) {
        this.listener = listener;
    }

    public interface ActEntryClickListener {
        void onItemClick(View view, NewProductActEntryBean item, int position);
    }

    /**
     * Keeps the inflated binding so onBindViewHolder reaches the title and image views directly.
     */
    public static class ActEntryViewHolder extends RecyclerView.ViewHolder {
        public ProductChanpinItemBinding binding;

        public ActEntryViewHolder(@NonNull ProductChanpinItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
