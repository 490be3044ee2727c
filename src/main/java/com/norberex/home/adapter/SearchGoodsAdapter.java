/*
 * Backs the goods search list. setData replaces or appends SearchHotBean items, but the row count
 * is fixed at ten. Binding a row only attaches a click handler, which reports the position to the
 * listener and shows a debug toast. The holder looks up the seven views of a goods row once.
 */
package com.norberex.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norberex.basecore.util.toast.ToastUtils;
import com.norberex.home.R;
import com.norberex.home.bean.search.SearchHotBean;

import java.util.ArrayList;

public class SearchGoodsAdapter extends RecyclerView.Adapter<SearchGoodsAdapter.MyHolder> {
    /**
     * After a refresh this field is the caller's own list, so later appends also grow that list.
     */
    ArrayList<SearchHotBean> searchHotBeans = new ArrayList<>();
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private OnTabClickListener mOnTabClickListener;

    public SearchGoodsAdapter(Context context, OnTabClickListener onTabClickListener) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        mOnTabClickListener = onTabClickListener;
    }

    /**
     * A null list is ignored without a redraw; true replaces the items and false appends them.
     * Either way the row count stays at ten.
     */
    public void setData(boolean isFresh, ArrayList<SearchHotBean> searchHotBeans) {
        if (searchHotBeans == null) {
            return;
        }
        if (isFresh) {
            this.searchHotBeans = searchHotBeans;
        } else {
            this.searchHotBeans.addAll(searchHotBeans);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(mLayoutInflater.inflate(R.layout.home_search_goods_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener a tap does nothing, not even the debug toast.
                if (mOnTabClickListener != null) {
                    mOnTabClickListener.onTabClickListener(position);
                    // The text is "tab" plus the position, for example "tab0" for the first row.
                    ToastUtils.showDebug("tab" + position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns ten whatever the list holds, so setData redraws but never changes how many rows
        // appear.
        return 10;
    }

    /**
     * Caches the image and six text views of a goods row, looked up by id once per holder.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        private ImageView iv_goods_pic;
        private TextView tv_goods_desc;
        private TextView tv_price;
        private TextView tv_volume_price;
        private TextView tv_orig_price;
        private TextView tv_want_buy_num;
        private TextView tv_num;

        public MyHolder(View itemView) {
            super(itemView);
            iv_goods_pic = itemView.findViewById(R.id.iv_goods_pic);
            tv_goods_desc = itemView.findViewById(R.id.tv_goods_desc);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_volume_price = itemView.findViewById(R.id.tv_volume_price);
            tv_orig_price = itemView.findViewById(R.id.tv_orig_price);
            tv_want_buy_num = itemView.findViewById(R.id.tv_want_buy_num);
            tv_num = itemView.findViewById(R.id.tv_num);
        }
    }

    public interface OnTabClickListener {
        void onTabClickListener(int position);
    }
}
