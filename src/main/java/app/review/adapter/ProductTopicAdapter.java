/*
 * Lists product topics, each with an icon, a title and an unread-count badge. Holders colour their
 * badges from the adapter's context, which onCreateViewHolder sets just before it builds the
 * holder. Tapping a row clears its unread count and rebinds it so the badge hides, then reports
 * the tap to the optional listener.
 */
package app.review.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.common.widget.badgeview.QBadgeView;
import com.norberex.review.R;
import com.norberex.review.bean.ProductTopicBean;

import review.binding.FindChanpinItemBinding;

import java.util.List;

import skin.support.content.res.SkinCompatResources;

public class ProductTopicAdapter extends RecyclerView.Adapter<ProductTopicAdapter.TopicViewHolder> {
    /**
     * Assigned in onCreateViewHolder and read by the TopicViewHolder constructor, so it must be
     * set before any holder is built.
     */
    public Context context;
    public List<ProductTopicBean> items;
    public ProductTopicAdapter(List<ProductTopicBean> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public TopicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        FindChanpinItemBinding itemBinding = FindChanpinItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new TopicViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull TopicViewHolder holder, int position) {
        ProductTopicBean bean = items.get(position);
        // Type "1" topics use a bundled drawable and every other type loads its icon URL; both set
        // the same title.
        if ("1".equals(bean.type) ) {
            holder.binding.mycircleText.setText(bean.title);
            holder.binding.mycircleImage.setImageResource(R.drawable.review_ic_topic_product_dark);
        }else{
            holder.binding.mycircleText.setText(bean.title);
            ImageLoaderHelper.loadUrlWithPlaceholder(bean.icon, holder.binding.mycircleImage,2,null,true);
        }

        String str;
        // Counts above 99 are capped: 150 shows 99+, and 7 shows 7.
        if(bean.未读数 > 99){
            str = "99+";
        }else{
            str = bean.未读数 +"";
        }
        holder.badge.setBadgeText(str);
        // Type "1" never shows a badge; other topics show it only when the count is above zero.
        if ("1".equals(bean.type)){
            holder.badge.setVisibility(View.GONE);
        }else if(bean.未读数 > 0){
            holder.badge.setVisibility(View.VISIBLE);
        }else{
            holder.badge.setVisibility(View.GONE);
        }
        holder.binding.containerLayout.setOnClickListener(v->{
            // Checks that the list still covers the captured position before changing that item.
            if (items != null && items.size() > position) {
                bean.未读数 = 0;
                ProductTopicAdapter.this.notifyItemChanged(position);
                if (listener != null) {
                    listener.onItemClick(v, bean, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Non-static so the constructor can read the adapter's context for the skin colours.
     */
    public class TopicViewHolder extends  RecyclerView.ViewHolder{
        public FindChanpinItemBinding binding;
        public QBadgeView badge;
        public TopicViewHolder(@NonNull  FindChanpinItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this. binding = itemBinding;
            this.badge = new QBadgeView(itemView.getContext());
            // The badge is attached over topicInfoLayout at its top-end corner, not over the whole
            // row.
            badge.bindTarget(binding.topicInfoLayout);
            badge.setBadgeGravity(Gravity.END | Gravity.TOP);
            badge.setGravityOffset(4,4, true);
            badge.setBadgeTextSize(10, true);
            badge.setBadgeBackgroundColor(SkinCompatResources.getColor(context,R.color.badge_c1));
            badge.setBadgeTextColor(SkinCompatResources.getColor(context,R.color.c11_5));
            badge.setBadgePadding(3, true);
        }
    }

    public OnItemClickListener2 listener;

    public void setItemClickListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener2 {
        void onItemClick(View view, ProductTopicBean item, int position);
    }
}
