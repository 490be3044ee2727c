package com.norberex.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norberex.basecore.util.toast.ToastUtils;
import com.norberex.home.R;
import com.norberex.home.bean.search.SearchHotBean;

import java.util.ArrayList;

/**
 * Adapter for a two-row goods display window. Whatever setData stores, the row count is fixed at
 * two. Binding only attaches a click handler that forwards the row position to the listener and
 * shows a toast.
 */
public class DisplayWindowGoodsAdapter extends RecyclerView.Adapter<DisplayWindowGoodsAdapter.MyHolder> {
    private Context mContext;
    /**
     * Replaced by reference on a fresh setData and appended to otherwise; the row count does not
     * depend on its size.
     */
    ArrayList<SearchHotBean> searchHotBeans = new ArrayList<>();

    private LayoutInflater mLayoutInflater;
    private DisplayWindowGoodsAdapter.OnTabClickListener mOnTabClickListener;

    public DisplayWindowGoodsAdapter(Context context, DisplayWindowGoodsAdapter.OnTabClickListener onTabClickListener) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        mOnTabClickListener = onTabClickListener;
    }

    public void setData(boolean isFresh, ArrayList<SearchHotBean> data) {
        // A null list is ignored, and no redraw happens.
        if (data == null) return;
        if (isFresh) {
            searchHotBeans = data;
        } else {
            searchHotBeans.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(mLayoutInflater.inflate(R.layout.home_works_detail_poster_display_window__item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder myHolder, final int position) {


        // Runs on every bind and replaces the previous handler on a recycled row.
        myHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener the tap does nothing, not even the toast.
                if (mOnTabClickListener != null) {
                    mOnTabClickListener.onTabClickListener(position);
                    // Shows "tab" followed by the position, e.g. "tab1" for the second row.
                    ToastUtils.show("tab" + position);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // Always two rows, so positions are only 0 and 1.
        return 2;
    }

    public interface OnTabClickListener {
        void onTabClickListener(int position);
    }

    class MyHolder extends RecyclerView.ViewHolder {
        private ImageView iv_goods_pic;
        private TextView tv_goods_desc;
        private TextView tv_price;
        private TextView tv_want_buy_num;

        public MyHolder(View itemView) {
            super(itemView);
            // These views come from the display window item layout inflated in onCreateViewHolder.
            iv_goods_pic = itemView.findViewById(R.id.iv_goods_pic);
            tv_goods_desc = itemView.findViewById(R.id.tv_goods_desc);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_want_buy_num = itemView.findViewById(R.id.tv_want_buy_num);
        }
    }
}
