/*
 * Feeds a RecyclerView with recommended users, one row per RespRecommendUser in listUserBeans.
 * setData replaces or extends that list and redraws everything. onBindViewHolder fills the avatar,
 * nickname and tag, styles a follow button from is_follow, and wires three clicks. Each click
 * hands the bound position and user to the OnTabClickListener given at construction.
 */
package com.norberex.home.adapter.focus.recommend;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norberex.basecore.core.ApplicationContext;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.home.R;
import com.norberex.home.flow.resp.RespRecommendUser;

import java.util.ArrayList;

public class RecommendTalentAdapter extends RecyclerView.Adapter<RecommendTalentAdapter.MyHolder> {
    /**
     * Backing list for getItemCount and binding. After a refresh it is the caller's own list
     * object rather than a copy, so later appends also change that list.
     */
    ArrayList<RespRecommendUser> listUserBeans = new ArrayList<>();
    private final LayoutInflater mLayoutInflater;
    private final OnTabClickListener mOnTabClickListener;

    /**
     * Callbacks fired from row clicks. Each receives the adapter position captured when the row
     * was bound, plus that row's user.
     */
    public interface OnTabClickListener {
        void onJoinPeopleDetail(int position, RespRecommendUser userBean);

        void onDeleteRecommendPeople(int position, RespRecommendUser userBean);

        void onFocusPeople(int adapterPosition, RespRecommendUser userBean);
    }

    public RecommendTalentAdapter(Context context, OnTabClickListener listener) {
        mLayoutInflater = LayoutInflater.from(context);
        this.mOnTabClickListener = listener;
    }

    /**
     * 设置数据
     *
     * @param refresh  是影响刷新还是加载
     * @param datePage 推荐达人列表
     */
    public void setData(boolean refresh, ArrayList<RespRecommendUser> datePage) {
        // A null page is ignored and nothing is redrawn. An empty page on refresh still clears the
        // list.
        if (datePage == null) return;
        if (refresh) {
            listUserBeans = datePage;
        } else
            listUserBeans.addAll(datePage);
        // 注意这里在 Rv 中请使用不带参数的刷新方法
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup p, int viewType) {
        return new MyHolder(mLayoutInflater.inflate(R.layout.home_item_recommend_talent, p, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        final RespRecommendUser listUserBean = listUserBeans.get(position);
        // A null entry returns before any view or listener is set for this row.
        if (listUserBean == null) return;
        ImageLoaderHelper.loadUrlCircle(listUserBean.getProfile_image(), holder.iv_photo, null, true);
        // The nickname falls back to an empty string, so a recycled row is cleared.
        if (!TextUtils.isEmpty(listUserBean.getNickname())) {
            holder.tv_nickname.setText(listUserBean.getNickname());
        } else if (TextUtils.isEmpty(listUserBean.getNickname())) {
            holder.tv_nickname.setText("");
        }
        // The tag is always reset, either to the value or to an empty string, so a recycled row
        // never shows the previous user's tag.
        if (!TextUtils.isEmpty(listUserBean.getTag_name())) {
            holder.tv_resume.setText(listUserBean.getTag_name());
        } else {
            holder.tv_resume.setText("");
        }

        // Only is_follow equal to 1 counts as followed; any other value, including 0, shows the
        // enabled follow button. Disabling the followed button stops its click listener from
        // firing, so onFocusPeople is reached only for users not yet followed.
        if (1 == listUserBean.getIs_follow()) {
            holder.tv_focus.setText("已关注");
            holder.tv_focus.setBackground(ApplicationContext.getDrawable(R.drawable.common_shape_2radius_bgc16));
            holder.tv_focus.setTextColor(ApplicationContext.getColor(R.color.tv3));
            holder.tv_focus.setEnabled(false);

        } else {
            holder.tv_focus.setText("关注");
            holder.tv_focus.setBackground(ApplicationContext.getDrawable(R.drawable.common_shape_2radius_bgc11));
            holder.tv_focus.setTextColor(ApplicationContext.getColor(R.color.tv1));
            holder.tv_focus.setEnabled(true);
        }
        // These listeners capture position and listUserBean at bind time, so a click reports the
        // row as it was when it was last bound.
        holder.tv_focus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnTabClickListener.onFocusPeople(position, listUserBean);
            }
        });
        //删除推荐的达人
        holder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnTabClickListener.onDeleteRecommendPeople(position, listUserBean);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnTabClickListener.onJoinPeopleDetail(position, listUserBean);
            }
        });
    }


    @Override
    public int getItemCount() {
        return listUserBeans.size();
    }

    /**
     * Looks up the five child views once per inflated row, so binding only sets their content.
     */
    static class MyHolder extends RecyclerView.ViewHolder {
        ImageView iv_photo, iv_delete;
        private TextView tv_nickname, tv_resume, tv_focus;


        public MyHolder(View itemView) {
            super(itemView);
            iv_delete = itemView.findViewById(R.id.iv_delete);
            iv_photo = itemView.findViewById(R.id.iv_photo);
            tv_nickname = itemView.findViewById(R.id.tv_nickname);
            tv_resume = itemView.findViewById(R.id.tv_resume);
            tv_focus = itemView.findViewById(R.id.tv_focus);
        }
    }
}
