/*
 * Shows user search results in a RecyclerView, one row per UserBean with avatar, nickname, praise
 * and fan counts, a follow button and a level badge. setData fills or extends the list, and
 * onBindViewHolder reads it by position into the MyHolder views. A row tap hands the whole
 * UserBean to the OnTabClickListener given to the constructor. A follow tap only reports the row
 * position to the OnUserFollowListener set later. changeFollow flips the stored follow flag and
 * redraws that single row, so the button picks up the new state.
 */
package com.norberex.home.adapter;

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

import java.util.ArrayList;

import skin.support.content.res.SkinCompatResources;

/**
 * @Description : 搜索-用户
 */

public class SearchUserAdapter extends RecyclerView.Adapter<SearchUserAdapter.MyHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private OnTabClickListener mOnTabClickListener;
    private OnUserFollowListener mOnUserFollowListener;
    /**
     * Backing list for every row; getItemCount and onBindViewHolder read it directly, and setData
     * may replace it with the caller's own list object.
     */
    ArrayList<UserBean> userBeans = new ArrayList<>();

    public SearchUserAdapter(Context context, OnTabClickListener onTabClickListener) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mOnTabClickListener = onTabClickListener;
    }

    /**
     * A null list is ignored and the current rows stay. With isFirst the caller's list becomes the
     * backing list itself, so later appends also change that caller's list; otherwise the new
     * items go to the end. Either way every row is redrawn.
     */
    public void setData(boolean isFirst, ArrayList<UserBean> recommendBeans) {
        if (recommendBeans == null) {
            return;
        }
        if (isFirst) {
            this.userBeans = recommendBeans;
        } else {
            this.userBeans.addAll(recommendBeans);
        }
        notifyDataSetChanged();
    }

    /**
     * Toggles is_fan so that 1 becomes 0 and any other value becomes 1, then rebinds only that
     * row. The position must lie inside the list or get throws IndexOutOfBoundsException; a null
     * entry is skipped.
     */
    public void changeFollow(int postion) {
        if (userBeans.get(postion) != null) {
            userBeans.get(postion).setIs_fan(userBeans.get(postion).getIs_fan() == 1 ? 0 : 1);
            notifyItemChanged(postion);
        }
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(mLayoutInflater.inflate(R.layout.home_search_user_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        UserBean userBean = userBeans.get(position);
        // With an empty image URL the view is cleared, so a recycled holder does not keep the
        // previous user's avatar.
        if (!TextUtils.isEmpty(userBean.getProfile_image())) {
            ImageLoaderHelper.loadUrlCircle(userBean.getProfile_image(), holder.iv_photo, null, true);
        } else {
            holder.iv_photo.setImageDrawable(null);
        }
        if (!TextUtils.isEmpty(userBean.getNickname())) {
            holder.tv_nickname.setText(userBean.getNickname());
        } else {
            holder.tv_nickname.setText("");
        }
        // Fills the two placeholders in order: the praise count first, then the value of getNum
        // after the fan label.
        holder.tv_num.setText(String.format("获赞 %s. 粉丝 %s", userBean.getCount_praise(), userBean.getNum()));
        // An is_fan of exactly 1 means followed; every other value gets the follow style. Both
        // branches set text, colour and background, so a recycled row never keeps the other
        // state's look. Colours and drawables come through SkinCompatResources so they follow the
        // active skin.
        if (userBean.getIs_fan() == 1) {
            holder.tv_focus.setText("已关注");
            holder.tv_focus.setTextColor(SkinCompatResources.getColor(mContext, R.color.c5));
            holder.tv_focus.setBackground(SkinCompatResources.getDrawable(mContext, R.drawable.home_shape_dynamic_detail_focus));
        } else {
            holder.tv_focus.setText("关注");
            holder.tv_focus.setTextColor(SkinCompatResources.getColor(mContext, R.color.c2));
            holder.tv_focus.setBackground(SkinCompatResources.getDrawable(mContext, R.drawable.common_btn_focus_follow));
        }
        // Only the bound position is passed on; the tap itself changes no data, and nothing
        // happens until setmOnUserFollowListener has been called.
        holder.tv_focus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnUserFollowListener) {
                    mOnUserFollowListener.isFollow(position);
                }

            }
        });
        // A new listener is set on each bind, so a tap delivers this row's UserBean; a null
        // listener from the constructor makes taps do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnTabClickListener) {
                    mOnTabClickListener.onTabClickListener(userBean);
                }

            }
        });

        //设置等级
        switch (userBean.getLevel()) {
            // Levels 1 to 18 each map to their own badge drawable. Any other level, such as 0 or
            // 19, matches no case and leaves level_img with whatever image it already had.
            case 1:
                holder.level_img.setImageResource(R.drawable.ic_user_level1);
                break;
            case 2:
                holder.level_img.setImageResource(R.drawable.ic_user_level2);
                break;
            case 3:
                holder.level_img.setImageResource(R.drawable.ic_user_level3);
                break;
            case 4:
                holder.level_img.setImageResource(R.drawable.ic_user_level4);
                break;
            case 5:
                holder.level_img.setImageResource(R.drawable.ic_user_level5);
                break;
            case 6:
                holder.level_img.setImageResource(R.drawable.ic_user_level6);
                break;
            case 7:
                holder.level_img.setImageResource(R.drawable.ic_user_level7);
                break;
            case 8:
                holder.level_img.setImageResource(R.drawable.ic_user_level8);
                break;
            case 9:
                holder.level_img.setImageResource(R.drawable.ic_user_level9);
                break;
            case 10:
                holder.level_img.setImageResource(R.drawable.ic_user_level10);
                break;
            case 11:
                holder.level_img.setImageResource(R.drawable.ic_user_level11);
                break;
            case 12:
                holder.level_img.setImageResource(R.drawable.ic_user_level12);
                break;
            case 13:
                holder.level_img.setImageResource(R.drawable.ic_user_level13);
                break;
            case 14:
                holder.level_img.setImageResource(R.drawable.ic_user_level14);
                break;
            case 15:
                holder.level_img.setImageResource(R.drawable.ic_user_level15);
                break;
            case 16:
                holder.level_img.setImageResource(R.drawable.ic_user_level16);
                break;
            case 17:
                holder.level_img.setImageResource(R.drawable.ic_user_level17);
                break;
            case 18:
                holder.level_img.setImageResource(R.drawable.ic_user_level18);
                break;
        }

    }

    @Override
    public int getItemCount() {
        return userBeans.size();
    }

    /**
     * Looks up the row's views once when the holder is created, so binding does not search the
     * view tree again.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        private ImageView iv_photo;
        private ImageView level_img; // 用户等级
        private TextView tv_nickname;
        private TextView tv_num;
        private TextView tv_focus;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            this.iv_photo = itemView.findViewById(R.id.iv_photo);
            this.tv_nickname = itemView.findViewById(R.id.tv_nickname);
            this.tv_num = itemView.findViewById(R.id.tv_num);
            this.tv_focus = itemView.findViewById(R.id.tv_focus);
            this.level_img = itemView.findViewById(R.id.level_img);
        }
    }


    public interface OnTabClickListener {
        void onTabClickListener(UserBean recommendBean);
    }

    public interface OnUserFollowListener {
        void isFollow(int recommendBean);
    }

    /**
     * May be called at any time after construction; until then follow taps are ignored.
     */
    public void setmOnUserFollowListener(OnUserFollowListener onUserFollowListener) {
        this.mOnUserFollowListener = onUserFollowListener;
    }
}
