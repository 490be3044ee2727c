/*
 * Backs the feed RecyclerView with one list of RespFocusFlow beans. Each bean's ITEM_TYPE is its
 * view type: onCreateViewHolder maps that type to a holder class, and onBindViewHolder hands the
 * bean, its position and the shared callback to the holder. from_type, set through setFrom_type,
 * swaps in other holders for types 5 and 6 when it equals 3, but only for holders created after it
 * is set. When a video holder leaves the window, the callback receives its player view and play
 * options.
 */
package com.norberex.home.adapter.focus;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norberex.basecore.log.LogHelper;
import com.norberex.home.adapter.focus.dynamic.DynamicFlowPictureViewHolder;
import com.norberex.home.adapter.focus.dynamic.DynamicPictureViewHolder;
import com.norberex.home.adapter.focus.dynamic.DynamicShortVideoViewHolder;
import com.norberex.home.adapter.focus.dynamic.DynamicTextViewHolder;
import com.norberex.home.adapter.focus.dynamic.ISuperPlayer;
import com.norberex.home.adapter.focus.forward.ForwardLongVideoViewHolder;
import com.norberex.home.adapter.focus.forward.ForwardPictureViewHolder;
import com.norberex.home.adapter.focus.forward.ForwardTextViewHolder;
import com.norberex.home.adapter.focus.recommend.RecommendAdvertisingViewHolder;
import com.norberex.home.adapter.focus.recommend.RecommendCircleViewHolder;
import com.norberex.home.adapter.focus.recommend.RecommendTalentViewHolder;
import com.norberex.home.adapter.focus.recommend.RecommendTopicViewHolder;
import com.norberex.home.adapter.focus.topic.TopicActivityViewHolder;
import com.norberex.home.adapter.focus.works.WorksFlowTextViewHolder;
import com.norberex.home.adapter.focus.works.WorksLongVideoViewHolder;
import com.norberex.home.adapter.focus.works.WorksPosterViewHolder;
import com.norberex.home.adapter.focus.works.WorksTextViewHolder;
import com.norberex.home.main.focus.callback.IFlowCallBack;
import com.norberex.home.main.recomment.resp.RespFocusFlow;

import java.util.ArrayList;

public class FocusFlowAdapter extends RecyclerView.Adapter<BaseFlowViewHolder> {
    private final Context context;

    /**
     * The adapter owns this list. getData returns the live list, so changes made through it bypass
     * the change notifications.
     */
    private final ArrayList<RespFocusFlow> list;

    private final IFlowCallBack callBack;
    private int from_type;

    public FocusFlowAdapter(Context context, IFlowCallBack callBack) {
        this.context = context;
        this.callBack = callBack;
        list = new ArrayList<>();
    }

    public void setFrom_type(int from_type) {
        this.from_type = from_type;
    }

    public void setData(ArrayList<RespFocusFlow> mList) {
        if (mList != null) {
            // When handed its own list (for example one obtained from getData), it copies the list
            // first, because clear would otherwise empty the source before addAll. A null argument
            // keeps the old data but still triggers a full refresh.
            if (mList != list) {
                list.clear();
                list.addAll(mList);
            } else if (mList.size() != 0) {
                ArrayList<RespFocusFlow> currentList = new ArrayList<>(mList);
                list.clear();
                list.addAll(currentList);
            }
        }
        notifyDataSetChanged();
    }

    public void addData(ArrayList<RespFocusFlow> mList) {
        if (mList == null || mList.size() == 0) return;
        int oldSize = list.size();
        list.addAll(mList);
        // Starts the inserted range at the old size. For example, 20 existing items plus 10 new
        // ones reports positions 20 to 29.
        notifyItemRangeInserted(oldSize, mList.size());
    }

    public ArrayList<RespFocusFlow> getData() {
        return list;
    }

    @Override
    public BaseFlowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new RecommendCircleViewHolder(context, parent);
            case 1:
                return new RecommendTalentViewHolder(context, parent);
            case 2:
                return new RecommendTopicViewHolder(context, parent);
            case 3:
                return new WorksPosterViewHolder(context, parent);
            case 4:
                return new WorksLongVideoViewHolder(context, parent);
            case 5:
                if (from_type == 3) {
                    return new WorksFlowTextViewHolder(context, parent, from_type);
                }
                return new WorksTextViewHolder(context, parent);
            case 6:
                if (from_type == 3) {
                    return new DynamicFlowPictureViewHolder(context, parent, from_type);
                } else
                    return new DynamicPictureViewHolder(context, parent);
            case 7:
                return new DynamicShortVideoViewHolder(context, parent);
            case 8:
                return new DynamicTextViewHolder(context, parent);
            case 9:

                return new ForwardPictureViewHolder(context, parent);
            case 10:
                return new ForwardLongVideoViewHolder(context, parent);
            case 11:
                return new ForwardTextViewHolder(context, parent);
            case 12:
                return new TopicActivityViewHolder(context, parent);
            case 13:
                return new RecommendAdvertisingViewHolder(context, parent);
        }
        // Any view type outside 0 to 13 falls back to the dynamic picture holder.
        return new DynamicPictureViewHolder(context, parent);
    }

    @Override
    public void onBindViewHolder(BaseFlowViewHolder holder, int position) {
        LogHelper.d("onBindViewHolder");
        holder.onBindData(position, list.get(position), callBack);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the raw ITEM_TYPE, so its values must line up with the switch above and with the
        // branches in navigation.
        return list.get(position).getITEM_TYPE();
    }

    @Override
    public void onViewDetachedFromWindow(BaseFlowViewHolder holder) {

        //视频item移出屏幕时，通知回调处理播放器
        if (callBack != null) {
            // Only these three holder classes are cast to ISuperPlayer. A holder whose player view
            // is null is skipped.
            if (holder instanceof WorksLongVideoViewHolder ||
                    holder instanceof ForwardLongVideoViewHolder ||
                    holder instanceof DynamicShortVideoViewHolder) {
                ISuperPlayer superPlayer = (ISuperPlayer) holder;
                if (superPlayer.getSuperPlayerView() != null) {
                    // Passes the base holder's position field from its last bind rather than a
                    // live adapter position. It reads the field directly, which the shared package
                    // allows.
                    callBack.onVideoViewDetachedFromWindow(holder.position, superPlayer.getSuperPlayerView(), holder.focusListBean.getPlay_option());
                }
            }
        }
        super.onViewDetachedFromWindow(holder);
    }
}
