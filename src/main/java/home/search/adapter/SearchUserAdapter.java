/*
 * Shows user search results in a RecyclerView list, one row per UserBean. Each row shows the
 * avatar, nickname, praise and fan counts, and level badge, plus a follow button whose text and
 * skin styling follow is_fan. A row tap hands the bean to the item-click listener. A follow-button
 * tap only reports the row position to the follow listener. toggleFollow, given such a position,
 * flips is_fan locally and rebinds that row, so the button changes without reloading the list,
 * which updateUsers either replaces or extends.
 */
package home.search.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.home.R;
import com.norberex.home.search.resp.UserBean;

import app.common.util.LevelBadgeHelper;

import java.util.ArrayList;
import skin.support.content.res.SkinCompatResources;

public class SearchUserAdapter extends RecyclerView.Adapter<SearchUserAdapter.UserViewHolder> {
    public Context context;
    /*数据集合*/
    public ArrayList<UserBean> users = new ArrayList<>();
    public LayoutInflater inflater;
    /*item点击*/
    public OnItemClickListener2 itemClickListener;
    /**
     * Set only through setmOnUserFollowListener; while it is null, taps on the follow button do
     * nothing.
     */
    public OnFollowListener followListener;

    public SearchUserAdapter(Context context, OnItemClickListener2 itemClickListener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.itemClickListener = itemClickListener;
    }

    /**
     * Flips the follow flag of the row at position: 1 becomes 0 and any other value becomes 1.
     * Then only that row is rebound, so onBindViewHolder redraws the button. A null element is
     * skipped, and a position outside the list throws from ArrayList.get.
     */
    public void toggleFollow(final int position) {
        if (users.get(position) != null) {
            users.get(position).setIs_fan(users.get(position).getIs_fan() == 1 ? 0 : 1);
            notifyItemChanged(position);
        }
    }

    @NonNull
    @Override
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UserViewHolder(inflater.inflate(R.layout.home_search_user_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final UserViewHolder holder, final int position) {
        // Holders are recycled, so every view below is set in both branches; a skipped branch
        // would leave the previous row's data on screen.
        final UserBean bean = users.get(position);
        if (!TextUtils.isEmpty(bean.getProfile_image())) {
            // With an empty image URL the view is cleared, so a recycled holder does not keep the
            // previous user's avatar.
            ImageLoaderHelper.loadUrlCircle(bean.getProfile_image(), holder.photoView, null, true);
        } else {
            holder.photoView.setImageDrawable(null);
        }
        if (!TextUtils.isEmpty(bean.getNickname())) {
            holder.nicknameView.setText(bean.getNickname());
        } else {
            holder.nicknameView.setText("");
        }
        // Both counts go through %s, which takes any type, so a praise count of 12 and a fan count
        // (getNum) of 3 give 获赞 12. 粉丝 3.
        holder.numView.setText(String.format("获赞 %s. 粉丝 %s", bean.getCount_praise(), bean.getNum()));
        // Only is_fan equal to 1 counts as followed; any other value shows the follow prompt in
        // the normal style. Colours and backgrounds come from SkinCompatResources, so they follow
        // the active skin.
        if (bean.getIs_fan() == 1) {
            holder.focusView.setText("已关注");
            holder.focusView.setTextColor(SkinCompatResources.getColor(context, R.color.c5));
            holder.focusView.setBackground(SkinCompatResources.getDrawable(context, R.drawable.bg_inline_action_fill_disabled_gary_dark));
        } else {
            holder.focusView.setText("关注");
            holder.focusView.setTextColor(SkinCompatResources.getColor(context, R.color.tv1));
            holder.focusView.setBackground(SkinCompatResources.getDrawable(context, R.drawable.bg_inline_action_fill_normal_dark));
        }
        // The listener captures the position from this bind, the same index toggleFollow takes. A
        // new listener is set on every bind, replacing the one a recycled holder carried.
        holder.focusView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (followListener != null) {
                    followListener.onFollow(position);
                }
            }
        });
        // Hands over the bound UserBean itself rather than its position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(bean);
                }
            }
        });
        // The level is turned into text with String.valueOf before the badge helper loads its
        // icon.
        LevelBadgeHelper.loadLevelIcon(holder.levelImageView, String.valueOf(bean.getLevel()));
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    /**
     * A null list is ignored and leaves the data unchanged. On refresh the given list object
     * becomes the adapter's list, so later appends go into that same object. Otherwise the items
     * are added at the end: 10 shown plus 5 loaded gives 15. In both cases notifyDataSetChanged
     * then rebinds every row.
     */
    public void updateUsers(boolean isRefresh, ArrayList<UserBean> users) {
        if (users == null) {
            return;
        }
        if (isRefresh) {
            this.users = users;
        } else {
            this.users.addAll(users);
        }
        notifyDataSetChanged();
    }

    /*item点击*/
    public interface OnItemClickListener2 {
        void onItemClick(UserBean data);
    }

    /**
     * Receives the adapter position of the row whose follow button was tapped.
     */
    public interface OnFollowListener {
        void onFollow(int position);
    }

    public void setmOnUserFollowListener(OnFollowListener followListener) {
        this.followListener = followListener;
    }

    /**
     * Looks up the row's views once when the holder is created, so binding only sets their
     * content.
     */
    public class UserViewHolder extends RecyclerView.ViewHolder {
        public ImageView photoView;
        public ImageView levelImageView;
        public TextView nicknameView;
        public TextView numView;
        public TextView focusView;

        public UserViewHolder(@NonNull View itemView) {
            super(itemView);
            photoView = itemView.findViewById(R.id.iv_photo);
            nicknameView = itemView.findViewById(R.id.tv_nickname);
            numView = itemView.findViewById(R.id.tv_num);
            focusView = itemView.findViewById(R.id.tv_focus);
            levelImageView = itemView.findViewById(R.id.level_img);
        }
    }
}
