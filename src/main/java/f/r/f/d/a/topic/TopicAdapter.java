/*
 * Shows at most nine topics in a RecyclerView, each with a name, an image and a numeric badge, and
 * reports taps to a listener set through setItemClickListener. onCreateViewHolder stores the
 * parent context before it builds the holder, because the inner holder class reads that context to
 * set up its badge.
 */
package f.r.f.d.a.topic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.common.widget.BadgeHelper;
import com.norberex.home.R;
import com.norberex.home.content.resp.RespTopicIndex.TopicBean;

import app.common.util.AppHelper;
import app.home.binding.MyTopicItemBinding;

import java.util.List;

import skin.support.content.res.SkinCompatResources;

/**
 * 话题列表适配器
 */
public class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.TopicViewHolder>{

    /**
     * The list is kept by reference; getItemCount shows at most its first nine entries, and none
     * when it is null.
     */
    public List<TopicBean> topics;
    public OnTopicClickListener itemClickListener;
    public Context context;

    public interface OnTopicClickListener{

        void onTopicClick(View view, TopicBean topicBean,int position);
    }

    public TopicAdapter(List<TopicBean> topics){
        this.topics = topics;
        new AppHelper();
    }

    @Override
    public void onBindViewHolder(@NonNull TopicViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final TopicBean topic = topics.get(position);
        holder.binding.mycircleTv.setText(topic.getName());
        ImageLoaderHelper.loadUrlWithPlaceholder(topic.getAdvert(),holder.binding.mycircleImg,8.0f,null,true);
        // If red_spot is not a number, parseInt throws, the exception is printed and the badge
        // keeps whatever number it had before.
        try {
            // If red_spot is empty, the badge number is reset to 0 so a recycled holder does
            // not show the previous topic's count.
            if (!TextUtils.isEmpty(topic.getRed_spot())){
                holder.badgeHelper.setBadgeNumber(Integer.parseInt(topic.getRed_spot()));
            } else {
                holder.badgeHelper.setBadgeNumber(0);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        holder.binding.rlMyCircleTopic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at bind time; the size check stops a list that
                // has since shrunk from passing an index past its end.
                if (itemClickListener != null && topics != null && topics.size() > position){
                    itemClickListener.onTopicClick(v,topic,position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // For example, 12 topics give 9 rows and 4 topics give 4.
        return topics == null ? 0 : Math.min(topics.size(),9);
    }

    @NonNull
    @Override
    public TopicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new TopicViewHolder(MyTopicItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    public void setItemClickListener(OnTopicClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    public class TopicViewHolder extends RecyclerView.ViewHolder{

        public MyTopicItemBinding binding;
        public BadgeHelper badgeHelper;

        public TopicViewHolder(@NonNull MyTopicItemBinding binding){
            super(binding.getRoot());
            this.binding = binding;
            // Uses the outer context, which onCreateViewHolder sets just before this constructor
            // runs.
            badgeHelper = new BadgeHelper(context);
            badgeHelper.setBadgeType(1);
            badgeHelper.setBadgeColor(SkinCompatResources.getColor(context, R.color.badge_c1));
            badgeHelper.setBadgeTextColor(SkinCompatResources.getColor(context, R.color.c11_9));
            // Badge styling is applied once per holder; only the number changes on each bind.
            badgeHelper.setBadgeMargins(0, 1, 3, 0);
            badgeHelper.setBadgeTextSize(10);
            badgeHelper.setBadgeOverlap(true);
            badgeHelper.bindToTargetView(binding.topicInfo);
        }
    }
}
