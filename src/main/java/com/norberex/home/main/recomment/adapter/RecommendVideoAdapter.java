/*
 * Feeds a RecyclerView of recommended feed items. It builds a video holder for view type 0 and a
 * poster holder for any other type that an item's getViewType reports. The adapter keeps its own
 * copy of the list given to setData, and addData later extends that copy. Each bind first calls
 * the callback's onPosterChange(0), then hands the item and the same callback to the holder, so
 * every holder reports user actions through one AdapterCallback. The fromFailed flag given at
 * construction is passed unchanged into each holder it creates.
 */
package com.norberex.home.main.recomment.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norberex.basebean.RespFeedRecommend;

import java.util.ArrayList;

/**
 * <pre>
 *     desc  : 推荐页面的 Adapter  短视频
 * </pre>
 */
public class RecommendVideoAdapter extends RecyclerView.Adapter<BaseRecommendViewHolder> {
    private Activity activity;
    private ArrayList<RespFeedRecommend> list;
    /**
     * Fixed by the constructor, which always overwrites this default, and read only when holders
     * are created.
     */
    private boolean fromFailed = false;
    private AdapterCallback callback;

    public void onScrolling(int scrollState, boolean isExist) {

    }

    public RecommendVideoAdapter(Activity activity, AdapterCallback callback, boolean fromFailed) {
        this.activity = activity;
        this.callback = callback;
        this.fromFailed = fromFailed;
    }

    public void setData(ArrayList<RespFeedRecommend> list) {
        if (null == list) return;
        // Clears the adapter's old copy before swapping in a copy of the new one; the caller's
        // list is never cleared, and passing the adapter's own list back keeps its content.
        if (null != this.list && this.list != list && this.list.size() != 0) this.list.clear();
        this.list = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    /**
     * Does nothing until setData has created the internal list, so the first page must go through
     * setData; items are appended to the adapter's copy, not to the caller's list.
     */
    public void addData(ArrayList<RespFeedRecommend> list) {
        if (null == list) return;
        if (null == this.list) return;
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the live internal list, so a caller's changes alter what gets bound but trigger no
     * notify call.
     */
    public ArrayList<RespFeedRecommend> getData() {
        return list;
    }

    @NonNull
    @Override
    public BaseRecommendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseRecommendViewHolder holder;
        // RecyclerView's default view type is 0, so null entries (see getItemViewType) also get a
        // video holder; any non-zero type gets a poster holder.
        if (viewType == 0) {
            holder = new RecommendVideoViewHolder(activity, parent,fromFailed);
        } else {
            holder = new RecommendPosterViewHolder(activity, parent,fromFailed);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecommendViewHolder holder, int position) {
        // Fires on every bind with position 0, whatever position is being bound, and before the
        // null check below.
        callback.onPosterChange(0);
        RespFeedRecommend bean = list.get(position);
        // A null entry leaves a recycled holder showing whatever it last bound.
        if (bean == null) return;
        holder.onBindData(position, bean, callback);
    }

    @Override
    public int getItemViewType(int position) {
        // Unlike getItemCount, this assumes the list is set; a null entry gets the default type.
        RespFeedRecommend bean = list.get(position);
        return bean == null ? super.getItemViewType(position) : bean.getViewType();
    }

    @Override
    public int getItemCount() {
        return null == list ? 0 : list.size();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseRecommendViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Only poster holders get cleanup on detach, through their removeCallbacks; video holders
        // get nothing here.
        if (holder instanceof RecommendPosterViewHolder) {
            RecommendPosterViewHolder recommendViewHolder = (RecommendPosterViewHolder) holder;
            recommendViewHolder.removeCallbacks();
        }
    }

    public interface AdapterCallback {
        void onPosterChange(int position);

        void onFullPlay(boolean isFullScreen);

        void onPraiseClick(int position, RespFeedRecommend item, boolean isPraise, FrameLayout heartLayout);

        void onCommentClick(int position, RespFeedRecommend item);

        void onInputClick(int position, RespFeedRecommend item);

        void onShareClick(int position, RespFeedRecommend item);

        void onMoreClick(int position,RespFeedRecommend item);

        void onFocusClick(int position, RespFeedRecommend item);

        void onProductClick(int position, RespFeedRecommend item);

        void onDoubleClickVideo(FrameLayout heartLayout);

        void onBack();
    }
}
