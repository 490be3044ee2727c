/*
 * Lists FocusListHotTopicBean rows, each with a title and an optional type label chosen from the
 * bean's type string. setData replaces or appends the backing list and redraws everything. Each
 * bind attaches a fresh click listener that passes the tapped bean itself, not its index, to the
 * OnTabClickListener given in the constructor.
 */
package com.norberex.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norberex.basecore.util.toast.ToastUtils;
import com.norberex.home.R;
import com.norberex.home.bean.FocusListHotTopicBean;

import java.util.ArrayList;

public class FocusListHotTopicAdapter extends RecyclerView.Adapter<FocusListHotTopicAdapter.MyHolder> {

    private LayoutInflater mLayoutInflater;
    private Context mContext;
    ArrayList<FocusListHotTopicBean> focusListHotTopicBeans = new ArrayList<>();

    public FocusListHotTopicAdapter(Context context, OnTabClickListener listener) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.mOnTabClickListener = listener;
    }

    /**
     * Null input is ignored. refresh=true adopts the caller's list object, and false appends to
     * the current one before every row is rebound.
     */
    public void setData(boolean refresh, ArrayList<FocusListHotTopicBean> focusListHotTopicBeans) {
        if (focusListHotTopicBeans == null) return;
        if (refresh) {
            this.focusListHotTopicBeans = focusListHotTopicBeans;
        } else {
            this.focusListHotTopicBeans.addAll(focusListHotTopicBeans);
        }
        notifyDataSetChanged();
    }

    /**
     * 设置Tab点击接口
     */
    public interface OnTabClickListener {
        void onTabClickListener(FocusListHotTopicBean bean);
    }

    private OnTabClickListener mOnTabClickListener;


    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new MyHolder(mLayoutInflater.inflate(R.layout.home_focus_list_hot_topic_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int i) {
        // Types "1" and "2" each show their own fixed label. Any other value, null included, hides
        // the label with GONE so it takes no space. Setting visibility in every branch keeps a
        // recycled row from showing an earlier label.
        if ("1".equals(focusListHotTopicBeans.get(i).getType())) {
            holder.tv_lab.setText("话题");
            holder.tv_lab.setVisibility(View.VISIBLE);
        } else if ("2".equals(focusListHotTopicBeans.get(i).getType())) {
            holder.tv_lab.setText("众测");
            holder.tv_lab.setVisibility(View.VISIBLE);
        } else {
            holder.tv_lab.setVisibility(View.GONE);
        }

        holder.tv_title.setText(focusListHotTopicBeans.get(i).getTitle());

        // The listener is replaced on each bind and captures the bind-time position i. That index
        // matches the row because every data change here goes through notifyDataSetChanged, which
        // rebinds all rows. The debug toast shows only when a listener is set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnTabClickListener != null) {
                    mOnTabClickListener.onTabClickListener(focusListHotTopicBeans.get(i));
                    ToastUtils.showDebug("tab" + i);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return focusListHotTopicBeans.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        private TextView tv_lab;
        private TextView tv_title;

        public MyHolder(View itemView) {
            super(itemView);

            tv_lab = itemView.findViewById(R.id.tv_lab);
            tv_title = itemView.findViewById(R.id.tv_title);

        }
    }
}
