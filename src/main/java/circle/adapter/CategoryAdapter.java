/*
 * Shows a selectable list of categories where exactly one row is highlighted at a time. The
 * highlighted index lives in selectedPosition, which onBindViewHolder reads to pick colors,
 * background and the indicator line. Tapping a row and setSelectedById both update that index,
 * notify the optional listener and then redraw every row. The context used for skinned colors is
 * captured in onCreateViewHolder, so binding relies on at least one holder having been created by
 * that adapter.
 */
package circle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norberex.basebean.CategoryBean;
import com.norberex.circle.R;

import app.circle.binding.CategoryItemBinding;

import java.util.List;
import skin.support.content.res.SkinCompatResources;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
    /**
     * Index into categories of the highlighted row; starts at 0, so the first row is highlighted
     * until something else is chosen.
     */
    public int selectedPosition = 0;//默认选中项
    public Context context;
    public List<CategoryBean> categories;

    public OnCategoryClickListener listener;

    public void setItemClickListener(OnCategoryClickListener listener) {
        this.listener = listener;
    }

    public interface OnCategoryClickListener {
        void onCategoryClick(View view, int position);
    }

    public CategoryAdapter(List<CategoryBean> categories) {
        this.categories = categories;
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stored here because onBindViewHolder resolves skin colors through this field rather than
        // through the holder's view.
        context = parent.getContext();
        return new CategoryViewHolder(CategoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        // Both branches set every styled property, so a recycled holder never keeps the highlight
        // of the row it showed before.
        if (position == selectedPosition) {
            holder.binding.text.setTextColor(SkinCompatResources.getColor(context, R.color.c1));
            holder.binding.constraintLayout.setBackground(SkinCompatResources.getDrawable(context, R.color.b2));
            holder.binding.line.setVisibility(View.VISIBLE);
        } else {
            holder.binding.text.setTextColor(SkinCompatResources.getColor(context, R.color.c3));
            holder.binding.constraintLayout.setBackground(SkinCompatResources.getDrawable(context, R.color.transparent));
            holder.binding.line.setVisibility(View.GONE);
        }
        holder.binding.text.setText(categories.get(position).getName());

        holder.binding.constraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured when this row was bound becomes the new selection before
                // the listener runs, so the listener sees the updated selectedPosition.
                selectedPosition = position;
                if (listener != null) {
                    listener.onCategoryClick(v, position);
                }
                // A full refresh is needed because the previously highlighted row also has to be
                // redrawn in the unselected style.
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return categories.size();
    }


    public void setSelectedById(String id) {

        // Defaults to 0, so an id with no match selects the first row; when several categories
        // share the id the loop keeps the last one, e.g. ids [a, b, a] with "a" gives position 2.
        int position = 0;
        for (int i = 0; i < categories.size(); i++) {
            if (categories.get(i).getId().equals(id)) {
                position = i;
            }
        }
        selectedPosition = position;
        if (listener != null) {
            // The listener gets a null view here, so listeners must not assume the view argument
            // is set.
            listener.onCategoryClick(null, position);
        }
        notifyDataSetChanged();
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {

        public CategoryItemBinding binding;

        public CategoryViewHolder(CategoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
