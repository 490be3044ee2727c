/*
 * Shows a list of ranking groups, one row each, where every row holds a title and up to three
 * product slots. onCreateViewHolder inflates the row layout and MyViewHolder binds its views.
 * onBindViewHolder resets the slots, then fills them from the group's rank_product list and calls
 * setProductStatus to show or hide a label for each product. A listener set through
 * setOnItemClickListener receives the whole group when its row is tapped.
 */
package com.norberex.review.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.basecore.log.LogHelper;
import com.norberex.review.R;
import com.norberex.review.R2;
import com.norberex.review.bean.RankProductBean;
import com.norberex.review.bean.RankProductListBean;

import java.util.List;

public class RankProductAdapter extends RecyclerView.Adapter<RankProductAdapter.MyViewHolder> {

    /**
     * This is the caller's list, assigned without copying, so row count and binding follow
     * whatever it holds; changes need a notify call on this adapter before rows reflect them.
     */
    List<RankProductListBean> data;
    private OnItemClickListener onItemClickListener;

    public RankProductAdapter(List<RankProductListBean> data) {
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.review_find_item_main_pager_bang, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final RankProductListBean bean = data.get(position);

        holder.m_title_txt.setText(bean.name);

        // Rows are reused, so all three slots are hidden first; otherwise a group with one product
        // would still show slots 2 and 3 from the group bound there earlier.
        holder.m_item_layout_1.setVisibility(View.GONE);
        holder.m_item_layout_2.setVisibility(View.GONE);
        holder.m_item_layout_3.setVisibility(View.GONE);

        // Only indexes 0 to 2 fill a slot: with five products the last two are skipped, and with
        // one product only slot 1 becomes visible.
        for (int i = 0; i < bean.rank_product.size(); i++) {
            RankProductBean bean_data = bean.rank_product.get(i);
            if (i == 0) {
                holder.m_item_layout_1.setVisibility(View.VISIBLE);
                ImageLoaderHelper.loadUrlWithThumbnail(bean_data.img, holder.m_tupian_img_1, 2.0f, true, null, null);
                holder.m_mingcheng_txt_1.setText(bean_data.title);
                // For hot 120 and talk_count 8, this shows 120, then the first fixed label, a dot,
                // 8, and the second label.
                holder.m_redu_txt_1.setText(bean_data.hot + " 热度 · " + bean_data.talk_count + " 讨论");
                setProductStatus(bean_data.getAct_now_desc(), bean_data.getAct_now_color(), holder.m_product_status_1);
            } else if (i == 1) {
                holder.m_item_layout_2.setVisibility(View.VISIBLE);
                ImageLoaderHelper.loadUrlWithThumbnail(bean_data.img, holder.m_tupian_img_2, 2.0f, true, null, null);
                holder.m_mingcheng_txt_2.setText(bean_data.title);
                holder.m_redu_txt_2.setText(bean_data.hot + " 热度 · " + bean_data.talk_count + " 讨论");
                setProductStatus(bean_data.getAct_now_desc(), bean_data.getAct_now_color(), holder.m_product_status_2);
            } else if (i == 2) {
                holder.m_item_layout_3.setVisibility(View.VISIBLE);
                ImageLoaderHelper.loadUrlWithThumbnail(bean_data.img, holder.m_tupian_img_3, 2.0f, true, null, null);
                holder.m_mingcheng_txt_3.setText(bean_data.title);
                holder.m_redu_txt_3.setText(bean_data.hot + " 热度 · " + bean_data.talk_count + " 讨论");
                setProductStatus(bean_data.getAct_now_desc(), bean_data.getAct_now_color(), holder.m_product_status_3);
            }
        }

        // The handler keeps this position's bean and reads the listener field at tap time, so a
        // listener set after binding still gets taps, and a null one makes taps do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClickListener(bean);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.m_title_txt)
        TextView m_title_txt;

        @BindView(R2.id.m_item_layout_1)
        LinearLayout m_item_layout_1;
        @BindView(R2.id.m_tupian_img_1)
        ImageView m_tupian_img_1;
        @BindView(R2.id.m_mingcheng_txt_1)
        TextView m_mingcheng_txt_1;
        @BindView(R2.id.m_redu_txt_1)
        TextView m_redu_txt_1;

        @BindView(R2.id.m_item_layout_2)
        LinearLayout m_item_layout_2;
        @BindView(R2.id.m_tupian_img_2)
        ImageView m_tupian_img_2;
        @BindView(R2.id.m_mingcheng_txt_2)
        TextView m_mingcheng_txt_2;
        @BindView(R2.id.m_redu_txt_2)
        TextView m_redu_txt_2;

        @BindView(R2.id.m_item_layout_3)
        LinearLayout m_item_layout_3;
        @BindView(R2.id.m_tupian_img_3)
        ImageView m_tupian_img_3;
        @BindView(R2.id.m_mingcheng_txt_3)
        TextView m_mingcheng_txt_3;
        @BindView(R2.id.m_redu_txt_3)
        TextView m_redu_txt_3;

        TextView m_product_status_1, m_product_status_2, m_product_status_3;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            m_product_status_1 = itemView.findViewById(R.id.m_product_status_1);
            m_product_status_2 = itemView.findViewById(R.id.m_product_status_2);
            m_product_status_3 = itemView.findViewById(R.id.m_product_status_3);
        }
    }

    /**
     * Called from a row's click handler with the group shown in that row.
     */
    public interface OnItemClickListener {
        void onItemClickListener(RankProductListBean bean);
    }

    //设置产品状态 后台标签
    private void setProductStatus(String title, String color, TextView view) {
        // An absent or empty title hides the label, and the color is then ignored.
        if (title == null || TextUtils.isEmpty(title)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(title);

            LogHelper.d("产品排行 ：  " + "背景色值 =========" + color);
            // An empty color keeps the view's current background. Otherwise the color must be a
            // string Color.parseColor accepts, such as #RRGGBB, and the background must be a
            // GradientDrawable. mutate() gives this view its own drawable state, so recoloring one
            // label does not recolor others built from the same drawable.
            if (!TextUtils.isEmpty(color)) {
                GradientDrawable bg = (GradientDrawable) view.getBackground().mutate();
                bg.setColor(Color.parseColor(color));
            }
        }
    }

}
