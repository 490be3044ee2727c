/*
 * Builds goods rows, each holding a nested RecyclerView of labels driven by a LabAdapter. The row
 * count is fixed at three, and binding reads nothing from the list stored by setData, so that list
 * only decides when rows are redrawn. A tap on a row goes by index to the OnTabClickListener from
 * the constructor and is followed by a debug toast.
 */
package com.norberex.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norberex.basecore.util.toast.ToastUtils;
import com.norberex.home.R;
import com.norberex.home.bean.DynamicDetailBean;

import java.util.ArrayList;

public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.MyHolder> {

    private LayoutInflater mLayoutInflater;
    private Context mContext;
    ArrayList<DynamicDetailBean> detailCommentBeans = new ArrayList<>();

    public GoodsAdapter(Context context, OnTabClickListener listener) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.mOnTabClickListener = listener;
    }

    /**
     * Null input is ignored. refresh adopts the caller's list, otherwise items are appended, and
     * every row is rebound either way.
     */
    public void setData(boolean refresh, ArrayList<DynamicDetailBean> detailCommentBeans) {
        if (detailCommentBeans == null) return;
        if (refresh) {
            this.detailCommentBeans = detailCommentBeans;
        } else {
            this.detailCommentBeans.addAll(detailCommentBeans);
        }
        notifyDataSetChanged();
    }

    /**
     * 设置Tab点击接口
     */
    public interface OnTabClickListener {
        void onTabClickListener(int position);
    }

    private OnTabClickListener mOnTabClickListener;


    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new MyHolder(mLayoutInflater.inflate(R.layout.home_works_detail_goods_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int i) {
        // Every bind makes a new LabAdapter and LinearLayoutManager and swaps them into the row's
        // nested list, so nothing carries over from a recycled row. The new adapter starts with an
        // empty label list, and its taps go to an empty handler.
        LabAdapter labAdapter = new LabAdapter(mContext, new LabAdapter.OnTabClickListener() {
            @Override
            public void onTabClickListener(int position) {

            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        holder.lab_rec.setLayoutManager(linearLayoutManager);
        holder.lab_rec.setAdapter(labAdapter);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnTabClickListener.onTabClickListener(i);
                ToastUtils.showDebug("tab" + i);
            }
        });
    }

    /**
     * Returns 3 whatever the list size, so three rows are bound even before setData or after an
     * empty list.
     */
    @Override
    public int getItemCount() {
        return 3;
    }

    /**
     * Of the views looked up here, only lab_rec is filled during binding.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        private ImageView iv_goods_pic;
        private TextView tv_goods_desc;
        private RecyclerView lab_rec;
        private TextView tv_money_lab;
        private TextView tv_juan;
        private TextView tv_orig_price;
        private TextView tv_buy;
        private TextView iv_love;
        private TextView tv_price;

        public MyHolder(View itemView) {
            super(itemView);

            iv_goods_pic = itemView.findViewById(R.id.iv_goods_pic);
            tv_goods_desc = itemView.findViewById(R.id.tv_goods_desc);
            lab_rec = itemView.findViewById(R.id.lab_rec);
            tv_money_lab = itemView.findViewById(R.id.tv_money_lab);
            tv_juan = itemView.findViewById(R.id.tv_juan);
            tv_orig_price = itemView.findViewById(R.id.tv_orig_price);
            tv_buy = itemView.findViewById(R.id.tv_buy);
        }
    }
}
