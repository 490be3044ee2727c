/*
 * Shows one row for each string in items, and draws the row at selectedPosition with the selected
 * skin colours, background and indicator line. A click moves selectedPosition to the clicked row,
 * tells the listener, and rebinds every row so that both the old and the new selection redraw.
 * Colours come from SkinCompatResources, using the context captured when a holder is created.
 */
package com.norberex.circle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norberex.circle.R;

import app.circle.binding.CategoryItemBinding;
import skin.support.content.res.SkinCompatResources;

/**
 * 左侧的分类列表 (名称数组); 选中项高亮, 点击时回调其位置
 */
public class CircleTopicCategoryAdapter extends RecyclerView.Adapter<CircleTopicCategoryAdapter.ViewHolder> {

    public final String[] items;
    /**
     * Read only while binding; a value outside 0 to items.length - 1 leaves no row drawn as
     * selected.
     */
    public int selectedPosition = 0;
    public Context context;
    public ItemListener listener;

    public interface ItemListener {
        void onItemClickListener(View view, int i);
    }

    public CircleTopicCategoryAdapter(String[] items) {
        this.items = items;
    }

    public void setItemClickListener(ItemListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Kept for the skin lookups in onBindViewHolder, which always runs after a holder has been
        // created here.
        context = parent.getContext();
        return new ViewHolder(CategoryItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        boolean selected = position == selectedPosition;
        holder.binding.text.setTextColor(SkinCompatResources.getColor(context, selected ? R.color.c1 : R.color.c3));
        holder.binding.constraintLayout.setBackground(SkinCompatResources.getDrawable(context, selected ? R.color.b2 : R.color.transparent));
        holder.binding.line.setVisibility(selected ? View.VISIBLE : View.GONE);
        holder.binding.text.setText(items[position]);
        holder.binding.constraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Takes the holder's position at click time rather than the position argument
                // captured when the row was bound.
                selectedPosition = holder.getAdapterPosition();
                if (listener != null) {
                    listener.onItemClickListener(v, selectedPosition);
                }
                // A full refresh is needed because the row that was selected before must also
                // redraw as unselected.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final CategoryItemBinding binding;

        public ViewHolder(CategoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
