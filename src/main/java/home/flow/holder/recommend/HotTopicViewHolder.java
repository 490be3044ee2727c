/*
 * Shows a vertical list of hot topics inside one feed row. The constructor finds the list and a
 * picture layout in the inflated view and gives the list a vertical LinearLayoutManager. Each
 * bindData then attaches a fresh RecommendTopicAdapter fed with the flow's topic list.
 */
package home.flow.holder.recommend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norberex.home.R;
import com.norberex.home.flow.resp.RespFocusFlow;

import app.home.binding.RecommendTopicTypeItemBinding;
import app.home.flow.adapter.FocusFlowViewHolder2;
import app.home.flow.focus.RecommendTopicAdapter;

public class HotTopicViewHolder extends FocusFlowViewHolder2<RecommendTopicTypeItemBinding> {

    /**
     * Both views are looked up by id from rootView once, in the constructor. hotPicLayout is not
     * used again in this class.
     */
    public LinearLayout hotPicLayout;
    public RecyclerView hotTopicList;

    public HotTopicViewHolder(Context activity, ViewGroup parentView, int viewType) {
        super(activity, RecommendTopicTypeItemBinding.inflate(LayoutInflater.from(activity), parentView, false), viewType);
        this.hotPicLayout = (LinearLayout) this.rootView.findViewById(R.id.ll_hot_pic);
        this.hotTopicList = (RecyclerView)this.rootView.findViewById(R.id.hot_topic_rcv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);  
        this.hotTopicList.setLayoutManager(layoutManager);
    }

    @Override
    public void bindData(RespFocusFlow flow) {
        if (flow == null) return;
        // A new adapter is built on every bind, so no topic state carries over between recycled
        // rows. Its click listener does nothing.
        final RecommendTopicAdapter topicAdapter = new RecommendTopicAdapter(this.context, new RecommendTopicAdapter.OnTopicClickListener() {
            @Override
            public void onTopicClick(int pos) {
            }
        });
        this.hotTopicList.setAdapter(topicAdapter);
        topicAdapter.updateTopics(true, flow.getList_topic());
    }
}
