/*
 * Supplies a horizontal strip of recommended groups. updateGroups replaces or extends the groups
 * list and redraws every cell. onBindViewHolder fills each cell with a cover, title and member
 * count, plus a join button styled by is_join. Taps on the join button and the delete icon go to
 * the OnGroupActionListener with the cell's bind-time position and its group. A tap elsewhere on
 * the cell opens the topic details page for the group's content id. GroupViewHolder looks up its
 * child views once and exposes them through static accessors.
 */
package app.home.flow.focus;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.home.R;
import com.norberex.home.flow.resp.RespRecommendGroup;

import app.context.AppContext;

import java.util.ArrayList;

public class RecommendGroupAdapter extends RecyclerView.Adapter<RecommendGroupAdapter.GroupViewHolder> {

    /**
     * Receives the strip position and the group for a join or delete tap; the adapter itself
     * changes neither its list nor the join state.
     */
    public interface OnGroupActionListener{
        void join(int toPosition, RespRecommendGroup hotTopicBean);
        // 删除推荐的话题
        void remove(int position, RespRecommendGroup hotTopicBean);
    }
    /**
     * On refresh this field takes the caller's list by reference, so later appends write into that
     * same list object.
     */
    public ArrayList<RespRecommendGroup> groups = new ArrayList<>();
    public final LayoutInflater inflater;
    /**
     * May be null; each click checks it before calling.
     */
    public final OnGroupActionListener listener;

    public RecommendGroupAdapter(Context context, OnGroupActionListener listener) {
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public GroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GroupViewHolder(inflater.inflate(R.layout.home_item_recommend_circle, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull GroupViewHolder holder, int position) {
        // A null entry returns before anything is set, so the cell keeps whatever an earlier bind
        // put there.
        final RespRecommendGroup group = groups.get(position);
        if (group == null) {
            return;
        }
        // Loads the cover with a 4-unit corner radius.
        ImageLoaderHelper.loadUrlWithPlaceholder(group.getCover(),holder.photoView,4.0F,null,true);
        // An empty title is written as "" so that a recycled cell does not show the previous
        // group's title.
        if (!TextUtils.isEmpty(group.getTitle())){
            GroupViewHolder.getTitleView(holder).setText(group.getTitle());
        }else {
            GroupViewHolder.getTitleView(holder).setText("");
        }
        // Only is_join 0 gets the join style; any other value, such as 1 or 2, gets the joined
        // style with the other background and text color.
        if (group.getIs_join() == 0){
            GroupViewHolder.getJoinView(holder).setText("加入");
            GroupViewHolder.getJoinView(holder).setBackground(AppContext.getDrawable(R.drawable.common_shape_22radius_bgc11_dark));
            GroupViewHolder.getJoinView(holder).setTextColor(AppContext.getColor(R.color.tv1));
        }else{
            GroupViewHolder.getJoinView(holder).setText("已加入");
            GroupViewHolder.getJoinView(holder).setBackground(AppContext.getDrawable(R.drawable.common_shape_2radius_bgc16_dark));
            GroupViewHolder.getJoinView(holder).setTextColor(AppContext.getColor(R.color.tv3));
        }

        // The position is captured when the cell is bound, so the listener receives the index the
        // cell had at that bind.
        GroupViewHolder.getJoinView(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.join(position, group);
                }
            }
        });

       // %s prints users_count as it is; for example, 12 gives "12 人正在讨论".
       GroupViewHolder.getCountView(holder).setText(String.format("%s 人正在讨论",group.getUsers_count()));

        holder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.remove(position, group);
                }
            }
        });

        // The cell itself navigates directly, with no listener involved, passing the group's
        // content id.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/shop/TopicDetailsActivity")
                        .withString("key_shop_topic_id",group.getContent_id())
                        .navigation();
            }
        });
    }

    /**
     * A null list is ignored. A refresh adopts the given list, and otherwise its items are
     * appended; for example, 3 groups plus a page of 2 gives 5. notifyDataSetChanged then rebinds
     * every visible cell.
     */
    public void updateGroups(boolean isRefresh, ArrayList<RespRecommendGroup> hotTopicBeans) {
        if (hotTopicBeans == null) {
            return;
        }
        if (isRefresh) {
            this.groups = hotTopicBeans;
        } else {
            this.groups.addAll(hotTopicBeans);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    public static class GroupViewHolder extends RecyclerView.ViewHolder {
        public ImageView photoView;
        public TextView nicknameView;
        public TextView resumeView;
        public TextView joinView;
        public ImageView deleteView;
        public GroupViewHolder(View itemView) {
            super(itemView);
            this.resumeView = (TextView )itemView.findViewById(R.id.tv_resume);
            this.deleteView = (ImageView )itemView.findViewById(R.id.iv_delete);
            this.photoView = (ImageView )itemView.findViewById(R.id.iv_photo);
            this.nicknameView = (TextView )itemView.findViewById(R.id.tv_nickname);
            this.joinView = (TextView )itemView.findViewById(R.id.tv_join);
        }

        /**
         * Returns the tv_nickname view, which onBindViewHolder fills with the group title.
         */
        public static TextView getTitleView(GroupViewHolder groupViewHolder) {
            return groupViewHolder.nicknameView;
        }

        /**
         * Returns the tv_resume view, which holds the member-count line.
         */
        public static TextView getCountView(GroupViewHolder groupViewHolder) {
            return groupViewHolder.resumeView;
        }

        public static TextView getJoinView(GroupViewHolder groupViewHolder) {
            return groupViewHolder.joinView;
        }
    }
}
