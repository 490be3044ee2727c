/*
 * Supplies a RecyclerView with feed rows. It keeps its own list of RespFocusFlow items and reports
 * each item's getItemType() as the view type. onCreateViewHolder maps that type to a holder class
 * and passes the current layoutMode, so mode 3 swaps in different holders for types 5 and 6.
 * Binding hands the item, its position and the FocusFlowView listener to
 * FocusFlowViewHolder2.bind. When a video-capable holder leaves the screen, its player view and
 * the first picture's video go to the listener. Call setLayoutMode before holders are created,
 * because the mode is read only when a holder is built.
 */
package app.home.flow.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norberex.home.flow.resp.RespFocusFlow;

import home.flow.view.FocusFlowView;

import app.home.flow.dynamic.BannerPictureHolder;
import app.home.flow.dynamic.GridPictureHolder;
import app.home.flow.dynamic.PlayerViewProvider;
import app.home.flow.dynamic.TextHolder;
import app.home.flow.dynamic.VideoHolder;

import app.home.flow.focus.FocusAdHolder;
import app.home.flow.focus.RecommendGroupsHolder;
import app.home.flow.focus.RecommendUsersHolder;

import app.home.flow.works.ArticleViewHolder;
import app.home.flow.works.LiveViewHolder;
import app.home.flow.works.MorningNewsViewHolder;
import app.home.flow.works.PictureViewHolder;
import app.home.flow.works.FocusWorksViewHolder;
import app.home.flow.works.VideoViewHolder;

import app.home.focus.forward2.ForwardArticleViewHolder;
import app.home.focus.forward2.ForwardPictureViewHolder;
import app.home.focus.forward2.ForwardPosterHolder;
import app.home.focus.forward2.ForwardShortVideoHolder;
import app.home.focus.forward2.ForwardTextHolder;
import app.home.focus.forward2.ForwardVideoViewHolder;

import home.flow.holder.activity.ActivityViewHolder;
import home.flow.holder.recommend.HotTopicViewHolder;
import home.flow.holder.recommend.RecommendTopicViewHolder;

import home.focus.bidding.BiddingViewHolder;
import home.focus.equip.EquipViewHolder;

import java.util.ArrayList;

public class FocusFlowAdapter extends RecyclerView.Adapter<FocusFlowViewHolder2> {

    /**
     * The list is owned by the adapter and only changed in place. getItems returns this live list,
     * and changes made through it reach the RecyclerView only after a notify call.
     */
    public final ArrayList<RespFocusFlow> items;

    public final Activity activity;
    public final FocusFlowView listener;
    /**
     * Read in onCreateViewHolder and passed into each holder as its style. Holders already created
     * keep the value they were built with.
     */
    public int layoutMode;

    public FocusFlowAdapter(Activity activity, FocusFlowView fragment) {
        this.activity = activity;
        this.listener = fragment;
        this.items = new ArrayList<>();
    }

    /**
     * Copies the given items into the adapter's own list and redraws every row. A null argument
     * leaves the list unchanged but still notifies.
     */
    public void replaceItems(ArrayList<RespFocusFlow> items) {
        if (items != null) {
            if (items != this.items) {
                this.items.clear();
                this.items.addAll(items);
            } else if (items.size() != 0) {
                items = new ArrayList<>(items);
                this.items.clear();
                this.items.addAll(items);
            }
        }
        notifyDataSetChanged();
    }


    /**
     * Appends and reports only the new range. With 10 existing rows and 3 new ones,
     * notifyItemRangeInserted(10, 3) covers positions 10 to 12. Null or empty input returns
     * without notifying.
     */
    public void addItems(ArrayList<RespFocusFlow> items) {
        if (items == null || items.size() == 0) {
            return;
        }
        int size = this.items.size();
        this.items.addAll(items);
        notifyItemRangeInserted(size, items.size());
    }

    public ArrayList<RespFocusFlow> getItems() {
        return items;
    }

    @Override
    public void onBindViewHolder(@NonNull FocusFlowViewHolder2 holder, int position) {
        holder.bind(position, items.get(position), listener);
    }

    @NonNull
    @Override
    public FocusFlowViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the item's getItemType() from getItemViewType. Any value outside 0 to 21
        // falls through to a TextHolder.
        switch (viewType) {
            case 0:
                return new RecommendGroupsHolder(activity, parent, layoutMode);

            case 1:
                return new RecommendUsersHolder(activity, parent, layoutMode);

            case 2:
                return new HotTopicViewHolder(activity, parent, layoutMode);

            case 3:
                return  new FocusWorksViewHolder(activity, parent, layoutMode);

            case 4:
                return new VideoViewHolder(activity, parent, layoutMode);

            case 5:
                // Only layout mode 3 uses the picture holder for type 5; every other mode gets the
                // article holder.
                if (layoutMode == 3) {
                    return new PictureViewHolder(activity, parent, layoutMode);
                }
                return new ArticleViewHolder(activity, parent, layoutMode);

            case 6:
                // Likewise, type 6 becomes a banner in mode 3 and a picture grid in any other
                // mode.
                if (layoutMode == 3) {
                    return new BannerPictureHolder(activity, parent, layoutMode);
                }
                return new GridPictureHolder(activity, parent, layoutMode);

            case 7:
                return new VideoHolder(activity, parent, layoutMode);

            case 8:
                return new TextHolder(activity, parent, layoutMode);

            case 9:
                return new ForwardPosterHolder(activity, parent, layoutMode);

            case 10:
                return new ForwardVideoViewHolder(activity, parent, layoutMode);

            case 11:
                return new ForwardArticleViewHolder(activity, parent, layoutMode);

            case 12:
                return new ActivityViewHolder(activity, parent, layoutMode);

            case 13:
                return new FocusAdHolder(activity, parent, layoutMode);

            case 14:
                return new RecommendTopicViewHolder(activity, parent, layoutMode);

            case 15:
                return new LiveViewHolder(activity, parent, layoutMode);

            case 16:
                return new BiddingViewHolder(activity, parent, layoutMode);

            case 17:
                return new MorningNewsViewHolder(activity, parent, layoutMode);

            case 18:
                return new ForwardPictureViewHolder(activity, parent, layoutMode);

            case 19:
                return new ForwardShortVideoHolder(activity, parent, layoutMode);

            case 20:
                return new ForwardTextHolder(activity, parent, layoutMode);

            case 21:
                return new EquipViewHolder(activity, parent, layoutMode);


        }
        //others
        return new TextHolder(activity, parent, layoutMode);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Indexes the same list that getItemCount sizes, so the type matches the item later passed
        // to bind at that position.
        return items.get(position).getItemType();
    }

    public void setLayoutMode(int layoutMode) {
        this.layoutMode = layoutMode;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull FocusFlowViewHolder2 holder) {
        // video holders hand their player back to the listener when leaving the screen
        if (listener != null &&
                (holder instanceof VideoViewHolder ||
                        holder instanceof ForwardVideoViewHolder ||
                        holder instanceof VideoHolder)) {
            // The cast relies on these three holder classes implementing PlayerViewProvider; any
            // other holder would throw here.
            PlayerViewProvider videoHolder = (PlayerViewProvider) holder;
            if (videoHolder.getPlayerView() != null
                    && holder.flow.getPicture() != null
                    && holder.flow.getPicture().size() > 0) {
                // holder.position is the index recorded at the last bind, not a freshly queried
                // adapter position. Only the first picture's video is reported.
                listener.onVideoViewDetachedFromWindow(holder.position, videoHolder.getPlayerView(), holder.flow.getPicture().get(0).getVideo());
            }
        }
        super.onViewDetachedFromWindow(holder);
    }

}
