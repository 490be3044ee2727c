/*
 * Renders circles in a RecyclerView, one row per CircleBean, with a cover image, a name, member
 * and post counts, and a join button. Data enters through updateCircles, which either replaces or
 * extends the circles list before a full redraw. toggleMember flips one row's membership flag
 * locally and redraws only that row. A row tap hands the bean to the item listener from the
 * constructor. A join tap reports only the position, to an attention listener that must be set
 * separately through setAttentionListener.
 */
package home.search.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.home.R;
import com.norberex.home.search.resp.CircleBean;

import app.common.util.NumberFormatUtils;

import skin.support.content.res.SkinCompatResources;

import java.util.ArrayList;

public class CircleAdapter extends RecyclerView.Adapter<CircleAdapter.CircleHolder> {

    public Context context;
    public LayoutInflater inflater;
    /**
     * Null until setAttentionListener is called, and join taps do nothing while it stays null.
     */
    public CircleAttentionListener attentionListener;
    /**
     * Starts empty, so getItemCount is zero before the first update. After a refresh this field
     * holds the caller's own list object, so later changes the caller makes to that list show up
     * here.
     */
    public ArrayList<CircleBean> circles = new ArrayList<>();
    public CircleItemClickListener itemListener;


    public CircleAdapter(Context context, CircleItemClickListener itemClickListener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.itemListener = itemClickListener;
    }

    @Override
    public CircleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CircleHolder(inflater.inflate(R.layout.home_search_circle_list_item, parent, false));
    }

    /**
     * A null list is ignored and the current rows stay. With refresh true the given list replaces
     * the current one. Otherwise its items are appended, so 10 existing rows plus 5 new ones gives
     * 15 rows. In every non-null case all rows are redrawn.
     */
    public void updateCircles(boolean refresh, ArrayList<CircleBean> datas) {
        if (datas == null) return;
        if (refresh) {
            circles = datas;
        } else {
            circles.addAll(datas);
        }

        notifyDataSetChanged();
    }

    public void setAttentionListener(CircleAttentionListener attentionListener) {
        this.attentionListener = attentionListener;
    }

    /**
     * Sets isMember to 0 when it is 1, and to 1 for any other value, including 0. The position
     * must be within 0..size-1, or get throws. A null entry at that index is skipped without a
     * redraw.
     */
    public void toggleMember(int position) {
        if (circles.get(position) != null) {
            circles.get(position).setIsMember(circles.get(position).getIsMember() == 1 ? 0 : 1);
            notifyItemChanged(position);
        }
    }

    @Override
    public void onBindViewHolder(CircleHolder holder, int position) {
        CircleBean bean = circles.get(position);
        if (bean == null) return;
        // Each count is appended only when its string is non-empty. If both counts are empty, the
        // count line is cleared.
        StringBuffer sb = new StringBuffer();

        ImageLoaderHelper.loadUrlWithPlaceholder(bean.getAdvert(), holder.photoView, 4f, null, true);
        // Text is always set, even to empty, because a recycled holder would otherwise keep the
        // previous row's name.
        if (!TextUtils.isEmpty(bean.getName())) {
            holder.descView.setText(bean.getName());
        } else {
            holder.descView.setText("");
        }
        if (!TextUtils.isEmpty(bean.getUsers_count())) {
            sb.append(NumberFormatUtils.formatCountFromString(bean.getUsers_count()) + "人加入 · ");
        }
        if (!TextUtils.isEmpty(bean.getPosts_count())) {
            sb.append(NumberFormatUtils.formatCountFromString(bean.getPosts_count()) + "篇内容");
        }
        if (!TextUtils.isEmpty(sb)) {
            holder.numView.setText(sb);
        } else {
            holder.numView.setText("");
        }
        // Only a value of exactly 1 counts as joined, which shows a disabled, greyed button. Any
        // other value shows an enabled join button. Both branches set text, enabled state, colour
        // and background, so a recycled row never keeps the other state.
        if (bean.getIsMember() == 1) {
            holder.joinView.setText("已加入");
            holder.joinView.setEnabled(false);
            holder.joinView.setTextColor(SkinCompatResources.getColor(context, R.color.c5));
            holder.joinView.setBackground(SkinCompatResources.getDrawable(context, R.drawable.bg_inline_action_fill_disabled_gary));
        } else {
            holder.joinView.setText("加入");
            holder.joinView.setEnabled(true);
            holder.joinView.setTextColor(SkinCompatResources.getColor(context, R.color.tv1));
            holder.joinView.setBackground(SkinCompatResources.getDrawable(context, R.drawable.bg_inline_action_fill_normal));
        }

        // Reports the position from the last bind rather than the bean, so the receiver finds the
        // circle by index, for example to pass it to toggleMember.
        holder.joinView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (attentionListener != null)
                    attentionListener.onAttentionClick(position);
            }
        });


        // Passes the bean captured at bind time, so the item listener gets the object itself
        // rather than an index.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null)
                    itemListener.onItemClick(bean);
            }
        });


    }

    @Override
    public int getItemCount() {
        return circles.size();
    }


    /**
     * Looks up the four child views once per inflated row, so binding reuses them instead of
     * searching the layout again.
     */
    public class CircleHolder extends RecyclerView.ViewHolder {
        public ImageView photoView;
        public TextView descView;
        public TextView numView;
        public TextView joinView;

        public CircleHolder(View itemView) {
            super(itemView);
            photoView = itemView.findViewById(R.id.iv_circle_photo);
            descView = itemView.findViewById(R.id.tv_desc);
            numView = itemView.findViewById(R.id.tv_num);
            joinView = itemView.findViewById(R.id.tv_join);
        }
    }


    //圈子关注监听
    public interface CircleAttentionListener {
        /**
         * Receives the adapter position of the row whose join button was tapped.
         */
        void onAttentionClick(int position);
    }

    //圈子点击监听
    public interface CircleItemClickListener {
        /**
         * Receives the bean of the row that was tapped.
         */
        void onItemClick(CircleBean bean);
    }

}
