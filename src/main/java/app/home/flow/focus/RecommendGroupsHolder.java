/*
 * Shows the recommended-groups row of the focus feed as a horizontal list. The constructor sets a
 * horizontal LinearLayoutManager once. Each bindData builds a new RecommendGroupAdapter over
 * data.getList_group(), attaches it and loads it with a refresh. Join taps go to the host
 * FocusFlowView with this row's adapter position and the group's position in the strip.
 */
package app.home.flow.focus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norberex.home.flow.resp.RespFocusFlow;
import com.norberex.home.flow.resp.RespRecommendGroup;

import app.home.binding.CircleItemBinding;
import app.home.flow.adapter.FocusFlowViewHolder2;
import home.flow.view.FocusFlowView;

public class RecommendGroupsHolder extends FocusFlowViewHolder2<CircleItemBinding> {

    public RecommendGroupAdapter groupAdapter;

    public RecommendGroupsHolder(Context context, ViewGroup parent, int position) {
        super(context, CircleItemBinding.inflate(LayoutInflater.from(context), parent, false), position);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.circleRecycler.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void bindData(RespFocusFlow data) {
        if (data == null) {
            return;
        }
        // A new adapter is made on every bind, so the listener and list belong to this bind's
        // data.
        groupAdapter = new RecommendGroupAdapter(context, new RecommendGroupAdapter.OnGroupActionListener() {
            @Override
            public void join(int toPosition, RespRecommendGroup hotTopicBean) {
                // getAdapterPosition is read when the tap happens, giving the row's current place
                // in the outer feed; RecyclerView returns NO_POSITION (-1) if the row is no longer
                // laid out.
                callbackOf(RecommendGroupsHolder.this).joinCircle(getAdapterPosition(),toPosition,hotTopicBean);

            }

            @Override
            public void remove(int position, RespRecommendGroup hotTopicBean) {
                groupAdapterOf(RecommendGroupsHolder.this).notifyItemRemoved(position);
            }
        });
        binding.circleRecycler.setAdapter(groupAdapter);
        groupAdapter.updateGroups(true, data.getList_group());

        // Turning off nested scrolling keeps the horizontal strip from passing nested scroll
        // events up to the parent list.
        binding.circleRecycler.setNestedScrollingEnabled(false);
    }

    public RecommendGroupAdapter getGroupAdapter() {
        return groupAdapter;
    }

    /**
     * Lets the anonymous listener reach the adapter field through the holder instance.
     */
    public static RecommendGroupAdapter groupAdapterOf(RecommendGroupsHolder recommendGroupsHolder) {
        return recommendGroupsHolder.groupAdapter;
    }

    public static FocusFlowView callbackOf(RecommendGroupsHolder recommendGroupsHolder) {
        return recommendGroupsHolder.host;
    }
}
