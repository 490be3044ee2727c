/*
 * Lists a creator's works as tappable cards with cover, title and read count, built from
 * WorksDetailBean2.RecommendBean items passed to setData. getItemCount caps the rows at two, so
 * however many items are loaded, only the first two are ever bound. Tapping a card hands its bean
 * to the OnTabClickListener given to the constructor.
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
import com.norberex.live.bean.WorksDetailBean2;

import java.util.ArrayList;

/**
 * @Description : 达人-作品
 */

public class TaWorksAdapter extends RecyclerView.Adapter<TaWorksAdapter.MyHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private OnTabClickListener mOnTabClickListener;
    ArrayList<WorksDetailBean2.RecommendBean> recommendBeans = new ArrayList<>();

    public TaWorksAdapter(Context context, OnTabClickListener onTabClickListener) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mOnTabClickListener = onTabClickListener;
    }

    /**
     * A null list is ignored. With isFirst the caller's list becomes the backing list itself;
     * otherwise the items are appended. Every row is redrawn either way.
     */
    public void setData(boolean isFirst, ArrayList<WorksDetailBean2.RecommendBean> recommendBeans) {
        if (recommendBeans == null) {
            return;
        }
        if (isFirst) {
            this.recommendBeans = recommendBeans;
        } else {
            this.recommendBeans.addAll(recommendBeans);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(mLayoutInflater.inflate(R.layout.home_ta_works_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        WorksDetailBean2.RecommendBean recommendBean = recommendBeans.get(position);
        // A null entry skips binding, so that row keeps whatever its recycled holder showed
        // before.
        if (recommendBean == null) {
            return;
        }
        ImageLoaderHelper.loadUrlWithPlaceholder(recommendBean.getCover(), holder.iv_works_pic,4.0F,null,true);

        if (!TextUtils.isEmpty(recommendBean.getTitle())) {
            holder.tv_work_desc.setText(recommendBean.getTitle());
        } else {
            holder.tv_work_desc.setText("");
        }

        if (!TextUtils.isEmpty(recommendBean.getTitle())) {
            holder.tv_read_num.setText(recommendBean.getView_num() + "阅读");
        } else {
            holder.tv_read_num.setText("");
        }

        // Each bind sets a new listener holding this row's bean; a null listener from the
        // constructor makes taps do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnTabClickListener) {
                    mOnTabClickListener.onTabClickListener(recommendBean);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // For example, five items give two rows and one item gives one, so positions 2 and beyond
        // are never requested.
        if (recommendBeans.size() > 2) {
            return 2;
        } else {
            return recommendBeans.size();
        }
    }

    class MyHolder extends RecyclerView.ViewHolder {
        private ImageView iv_works_pic;
        private TextView tv_work_desc;
        private TextView tv_read_num;
        private TextView tv_price;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            this.iv_works_pic = itemView.findViewById(R.id.iv_works_pic);
            this.tv_work_desc = itemView.findViewById(R.id.tv_work_desc);
            this.tv_read_num = itemView.findViewById(R.id.tv_read_num);
        }
    }


    public interface OnTabClickListener {
        void onTabClickListener(WorksDetailBean2.RecommendBean recommendBean);
    }


}
