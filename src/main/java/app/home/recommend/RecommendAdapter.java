/*
 * Drives a RecyclerView of recommendation items. Each item's getViewType() picks its holder: 0
 * builds a RecommendVideoHolder and any other value a RecommendPosterHolder, both built with the
 * adapter's activity and compactMode. The item list is held by reference: setItems installs it,
 * and addItems appends to it only once setItems has supplied one. Every bind hands the shared
 * listener to the holder, and detaching a poster holder cancels its delayed save-sheet task.
 */
package app.home.recommend;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norberex.home.flow.resp.RespFeedRecommend;

import java.util.ArrayList;

public class RecommendAdapter extends RecyclerView.Adapter<BaseRecommendHolder> {
    public ArrayList<RespFeedRecommend> items;
    public Activity activity;
    public RecommendItemListener listener;
    public boolean compactMode = false;

    public RecommendAdapter(Activity activity, RecommendItemListener listener, boolean compactMode) {
        this.activity = activity;
        this.listener = listener;
        this.compactMode = compactMode;
    }

    /**
     * A null argument is ignored, and so is any call made while no list has been set, since only
     * an existing list is appended to. Example: 10 items plus 5 new ones inserts positions 10 to
     * 14, then rebinds position 10.
     */
    public void addItems(ArrayList<RespFeedRecommend> items) {
        if (items == null) {
            return;
        }

        if (this.items != null) {
            int start = this.items.size();
            this.items.addAll(items);
            notifyItemRangeInserted(start, items.size());
            notifyItemChanged(start);
        }
    }

    public ArrayList<RespFeedRecommend> getItems() {
        return items;
    }


    @Override
    public void onBindViewHolder(@NonNull BaseRecommendHolder holder, int position) {
        // Reports page 0 to the listener on every bind, before the item is read and even when the
        // entry turns out to be null.
        listener.onBannerPageChanged(0);
        RespFeedRecommend recommend = items.get(position);
        if (recommend == null) {
            return;
        }
        holder.bind(position, recommend, listener);
    }

    @NonNull
    @Override
    public BaseRecommendHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new RecommendVideoHolder(activity, parent, compactMode);
        } else {
            return new RecommendPosterHolder(activity, parent, compactMode);
        }
    }

    @Override
    public int getItemCount() {
        // Zero until setItems has supplied a list.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry, which onBindViewHolder leaves unbound, gets the default type.
        RespFeedRecommend recommend = items.get(position);
        return recommend == null ? super.getItemViewType(position) : recommend.getViewType();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseRecommendHolder holder) {
        // A poster holder scrolled off screen would otherwise still open its save sheet when its
        // 1000 ms long-press task fires.
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof RecommendPosterHolder) {
            ((RecommendPosterHolder) holder).cancelPendingShow();
        }
    }

    /*设置 Items*/
    public void setItems(ArrayList<RespFeedRecommend> items) {
        if (items == null) {
            return;
        }

        // Clearing the old list first also empties it for any caller still holding it from
        // getItems(). The list it already holds is kept as it is.
        if (this.items != null && this.items.size() != 0 && this.items != items) {
            this.items.clear();
        }

        this.items = items;
        // A full refresh, as the new list may differ from the old one in size and at every
        // position.
        notifyDataSetChanged();
    }

    public void onCompactChanged(int mDataPosition, boolean compactMode) {
    }

    /**
     * Callbacks the holders raise for user actions on an item; position is the adapter position
     * the item was bound at.
     */
    public interface RecommendItemListener {
        void onItemShare(int position, RespFeedRecommend data);

        void onItemCommentList(int position, RespFeedRecommend data);

        void onLike(int position, RespFeedRecommend data, boolean showAnimation, FrameLayout container);

        void showLikeAnimation(FrameLayout container);

        void onItemProducts(int position, RespFeedRecommend data);

        void onItemCoin(int position, RespFeedRecommend data);

        void onItemFollow(int position, RespFeedRecommend data);

        void onItemMore(int position, RespFeedRecommend item);

        void onItemComment(int position, RespFeedRecommend item);

        void onFullScreenChanged(boolean isFullScreen);

        void onBannerPageChanged(int position);

        void onBackClick();
    }
}
