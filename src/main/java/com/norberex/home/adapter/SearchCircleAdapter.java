/*
 * Shows circles found by search, each with a cover image, a name, member and post counts, and a
 * join button. setData either replaces the rows or appends to them. Tapping the join button passes
 * the row position to the attention listener, and the owner can then call changeAttention to flip
 * membership and redraw that row. Tapping elsewhere on the row hands the whole bean to the tab
 * listener.
 */
package com.norberex.home.adapter;

import android.annotation.SuppressLint;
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
import com.norberex.common.util.StringUtils;
import com.norberex.home.R;
import com.norberex.home.search.resp.CircleBean;

import java.util.ArrayList;

import skin.support.content.res.SkinCompatResources;

public class SearchCircleAdapter extends RecyclerView.Adapter<SearchCircleAdapter.MyHolder> {
    /**
     * After a refresh this field is the caller's own list, so later appends also grow that list.
     */
    ArrayList<CircleBean> circleBeans = new ArrayList<>();
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private OnTabClickListener mOnTabClickListener;
    private OnCircleAttentionListener attentionListener;

    public SearchCircleAdapter(Context context, OnTabClickListener onTabClickListener) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        mOnTabClickListener = onTabClickListener;
    }

    /**
     * A null list is ignored without a redraw; isFresh true replaces the rows, false adds the new
     * ones after the existing rows.
     */
    public void setData(boolean isFresh, ArrayList<CircleBean> circleBeanss) {
        if (circleBeanss == null) {
            return;
        }
        if (isFresh) {
            circleBeans = circleBeanss;
        } else {
            circleBeans.addAll(circleBeanss);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(mLayoutInflater.inflate(R.layout.home_search_circle_list_item, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        CircleBean circleBean = circleBeans.get(position);
        // A null entry returns early, so the recycled holder keeps its last text, image and
        // listeners.
        if (circleBean == null) {
            return;
        }
        StringBuffer stringBuffer = new StringBuffer();
        ImageLoaderHelper.loadUrlWithPlaceholder(circleBean.getAdvert(), holder.iv_circle_photo, 4f, null, true);
        if (!TextUtils.isEmpty(circleBean.getName())) {
            holder.tv_desc.setText(circleBean.getName());
        } else {
            holder.tv_desc.setText("");
        }
        // The two counts arrive as strings and each part is added only when non-empty, so a
        // missing member count leaves only the post part, and a missing post count leaves the
        // member part ending in its separator.
        if (!TextUtils.isEmpty(circleBean.getUsers_count())) {
            stringBuffer.append(StringUtils.formatAcronymNum(circleBean.getUsers_count()) + "人加入 · ");
        }
        if (!TextUtils.isEmpty(circleBean.getPosts_count())) {
            stringBuffer.append(StringUtils.formatAcronymNum(circleBean.getPosts_count()) + "篇内容");
        }
        // When both counts are empty the line is cleared rather than keeping text from a recycled
        // row.
        if (!TextUtils.isEmpty(stringBuffer)) {
            holder.tv_num.setText(stringBuffer);
        } else {
            holder.tv_num.setText("");
        }

        // Only 1 counts as joined: the button is disabled and given the c5 and focus styling; any
        // other value gives an enabled join button in c2. A disabled view does not deliver clicks,
        // so the attention listener is reached only from the not-joined state.
        if (circleBean.getIsMember() == 1) {
            holder.tv_join.setText("已加入");
            holder.tv_join.setEnabled(false);
            holder.tv_join.setTextColor(SkinCompatResources.getColor(mContext, R.color.c5));
            holder.tv_join.setBackground(SkinCompatResources.getDrawable(mContext, R.drawable.home_shape_dynamic_detail_focus));
        } else {
            holder.tv_join.setText("加入");
            holder.tv_join.setEnabled(true);
            holder.tv_join.setTextColor(SkinCompatResources.getColor(mContext, R.color.c2));
            holder.tv_join.setBackground(SkinCompatResources.getDrawable(mContext, R.drawable.common_btn_focus_follow));
        }
        holder.tv_join.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (attentionListener != null) {
                    // Passes the position captured at bind time; the owner uses it to call
                    // changeAttention.
                    attentionListener.onClick(position);
                }

            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnTabClickListener != null) {
                    mOnTabClickListener.onTabClickListener(circleBean);
                }
            }
        });

    }

    /**
     * Flips 1 to 0 and any other value to 1, then redraws only that row. A position outside the
     * list throws from ArrayList.get, and a null entry is left alone.
     */
    public void changeAttention(int position) {
        if (circleBeans.get(position) != null) {
            circleBeans.get(position).setIsMember(circleBeans.get(position).getIsMember() == 1 ? 0 : 1);
            notifyItemChanged(position);
        }
    }

    @Override
    public int getItemCount() {
        return circleBeans.size();
    }

    public void setAttentionListener(OnCircleAttentionListener attentionListener) {
        this.attentionListener = attentionListener;
    }

    /**
     * Holds the four child views for one circle row, looked up once by id.
     */
    class MyHolder extends RecyclerView.ViewHolder {

        private ImageView iv_circle_photo;
        private TextView tv_desc;
        private TextView tv_num;
        private TextView tv_join;

        public MyHolder(View itemView) {
            super(itemView);
            iv_circle_photo = itemView.findViewById(R.id.iv_circle_photo);
            tv_desc = itemView.findViewById(R.id.tv_desc);
            tv_num = itemView.findViewById(R.id.tv_num);
            tv_join = itemView.findViewById(R.id.tv_join);
        }
    }

    /**
     * Receives the row position when the join button is tapped.
     */
    public interface OnCircleAttentionListener {
        void onClick(int postion);
    }

    /**
     * Receives the tapped circle bean.
     */
    public interface OnTabClickListener {
        void onTabClickListener(CircleBean bean);
    }
}
