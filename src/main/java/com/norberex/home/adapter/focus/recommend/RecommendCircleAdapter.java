/*
 * Adapter for a horizontal list of recommended circles. Each cell shows a cover, title and
 * discussion count, plus a join button styled by is_join. Join and delete taps report the holder's
 * position at click time to OnJoinCircleListener, and a tap on the cell opens the topic screen
 * with the circle's content_id. setData either replaces or appends the backing list and then
 * refreshes every cell. The list field is package-visible because RecommendCircleViewHolder
 * removes entries from it directly.
 */
package com.norberex.home.adapter.focus.recommend;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basecore.core.ApplicationContext;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.home.R;
import com.norberex.home.flow.resp.RespRecommendGroup;

import java.util.ArrayList;

public class RecommendCircleAdapter extends RecyclerView.Adapter<RecommendCircleAdapter.MyHolder> {

    private final LayoutInflater mLayoutInflater;
    private final OnJoinCircleListener onJoinCircleListener;
    /**
     * Shared with RecommendCircleViewHolder, which removes items from it before calling
     * notifyItemRemoved.
     */
    ArrayList<RespRecommendGroup> listGroupBeans;

    public RecommendCircleAdapter(Context context, OnJoinCircleListener onJoinCircleListener) {
        listGroupBeans = new ArrayList<>();
        this.onJoinCircleListener = onJoinCircleListener;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Null data is ignored. A refresh keeps the caller's list object itself, and appending then
     * mutates that same object.
     */
    public void setData(boolean isRefresh, ArrayList<RespRecommendGroup> data) {
        if (data == null) return;
        if (isRefresh) {
            listGroupBeans = data;
        } else {
            listGroupBeans.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Implemented by the owning row, which forwards joins upward and handles deletes locally.
     */
    public interface OnJoinCircleListener {
        void onJoinCircle(int position, RespRecommendGroup data);

        void onDeleteSomeoneCircle(int position, RespRecommendGroup data);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.home_item_recommend_circle, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // A null entry returns before any view is touched, so a recycled holder keeps the previous
        // item's text and listeners.
        RespRecommendGroup recommendGroupBean = listGroupBeans.get(position);
        if (recommendGroupBean == null) return;

        ImageLoaderHelper.loadUrlWithPlaceholder(recommendGroupBean.getCover(), holder.iv_photo, 4.0f, null, true);


        // An empty title is cleared explicitly so a recycled cell does not keep an earlier title.
        if (!TextUtils.isEmpty(recommendGroupBean.getTitle())) {
            holder.tv_nickname.setText(recommendGroupBean.getTitle());
        } else {
            holder.tv_nickname.setText("");
        }
        // is_join 0 gets the not-joined text, background and colour; any other value gets the
        // joined style.
        if (recommendGroupBean.getIs_join() == 0) {
            holder.tv_join.setText("\u52a0\u5165");
            holder.tv_join.setBackground(ApplicationContext.getDrawable(R.drawable.common_shape_2radius_bgc11));
            holder.tv_join.setTextColor(ApplicationContext.getColor(R.color.tv1));
        } else {
            holder.tv_join.setText("\u5df2\u52a0\u5165");
            holder.tv_join.setBackground(ApplicationContext.getDrawable(R.drawable.common_shape_2radius_bgc16));
            holder.tv_join.setTextColor(ApplicationContext.getColor(R.color.tv3));
        }
        // Reads the holder's current adapter position at click time.
        holder.tv_join.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentPosition = holder.getAdapterPosition();
                // NO_POSITION means the holder is no longer tied to an item, as after a removal,
                // so the click is dropped.
                if (currentPosition == RecyclerView.NO_POSITION) return;
                // Without a listener the join tap does nothing.
                if (onJoinCircleListener != null)
                    onJoinCircleListener.onJoinCircle(currentPosition, recommendGroupBean);
            }
        });
        // The member count goes in through %s, so it is printed through its string form whatever
        // its type.
        holder.tv_resume.setText(String.format("%s \u4eba\u6b63\u5728\u8ba8\u8bba", recommendGroupBean.getUsers_count()));
        holder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentPosition = holder.getAdapterPosition();
                // Same stale-position guard as the join button, needed because deletes shift the
                // positions of later items.
                if (currentPosition == RecyclerView.NO_POSITION) return;
                if (onJoinCircleListener != null)
                    onJoinCircleListener.onDeleteSomeoneCircle(currentPosition, recommendGroupBean);
            }
        });

        // The cell tap uses the bean captured at bind time, not a position lookup.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                ARouter.getInstance().build("/shop/ShopTopicActivity")
                        .withString("key_shop_topic_id",recommendGroupBean.getContent_id()).navigation();
            }
        });
    }

    @Override
    public int getItemCount() {
        return listGroupBeans.size();
    }


    /**
     * Caches the five child views once per inflated cell.
     */
    static class MyHolder extends RecyclerView.ViewHolder {
        ImageView iv_delete, iv_photo;
        private TextView tv_join, tv_nickname, tv_resume;

        public MyHolder(View view) {
            super(view);
            tv_resume = view.findViewById(R.id.tv_resume);
            iv_delete = view.findViewById(R.id.iv_delete);
            iv_photo = view.findViewById(R.id.iv_photo);
            tv_nickname = view.findViewById(R.id.tv_nickname);
            tv_join = view.findViewById(R.id.tv_join);
        }
    }

}
