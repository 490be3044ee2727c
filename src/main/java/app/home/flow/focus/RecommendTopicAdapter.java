/*
 * Lists hot recommended topics. updateTopics either swaps in a new list or appends one, and then
 * redraws every cell. Each cell shows only the topic title and reports a tap to
 * OnTopicClickListener with the position the cell had when it was bound. The listener receives no
 * item, so it has to resolve the topic from that index itself. TopicViewHolder looks up both text
 * views once, when the cell is created.
 */
package app.home.flow.focus;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norberex.home.R;
import com.norberex.home.flow.resp.RespRecommendTopic;

import java.util.ArrayList;

/**
 * 热门话题推荐
 */
public class RecommendTopicAdapter extends RecyclerView.Adapter<RecommendTopicAdapter.TopicViewHolder> {

    /**
     * On refresh this field takes the caller's list by reference instead of copying it.
     */
    public ArrayList<RespRecommendTopic> topics = new ArrayList<>();
    public LayoutInflater inflater;
    // 某一个话题的点击
    public interface OnTopicClickListener{
      /**
       * Receives only the index, so the receiver must look up the topic in the same list.
       */
      void  onTopicClick(int position);
    }
    /**
     * Must be non-null before any cell is tapped, because the click calls it without a check.
     */
    public OnTopicClickListener listener;
    public RecommendTopicAdapter(Context context,OnTopicClickListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @NonNull
    @Override
    public TopicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TopicViewHolder(inflater.inflate(R.layout.home_item_focus_list_hot_topic_type, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TopicViewHolder holder, int position) {
        // There is no null check on the entry, so every item in topics must be non-null.
        final RespRecommendTopic topic = topics.get(position);
        // An empty title is written as "" so that a recycled cell loses its old text.
        if (!TextUtils.isEmpty(topic.getTitle())){
            TopicViewHolder.getTopicView(holder).setText(topic.getTitle());
        }else{
            TopicViewHolder.getTopicView(holder).setText("");
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onTopicClick(position);
            }
        });
    }
    /**
     * A null list is ignored. A refresh adopts the given list, and otherwise the new items are
     * appended after the current ones. notifyDataSetChanged then rebinds every visible cell.
     */
    public void updateTopics(boolean isRefresh,ArrayList<RespRecommendTopic> topics) {
        if (topics == null) {
           return;
        }
        if (isRefresh) {
            this.topics = topics;
        } else {
            this.topics.addAll(topics);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }

    public static class TopicViewHolder extends RecyclerView.ViewHolder {
        public  TextView labelView;
        public  TextView topicView;

        public TopicViewHolder(View itemView) {
            super(itemView);
            this.labelView = (TextView )itemView.findViewById(R.id.tv_lab);
            this.topicView = (TextView )itemView.findViewById(R.id.tv_topic);
        }
        /**
         * Returns the tv_topic view that holds the title.
         */
        public static TextView getTopicView(TopicViewHolder topicViewHolder) {
            return topicViewHolder.topicView;
        }
    }
}
