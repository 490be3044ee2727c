/*
 * Lists FocusListHotTopicBean titles as rows and reports taps by row index to the
 * OnTabClickListener given in the constructor. setData replaces or appends the backing list and
 * rebinds every row, which keeps the index captured at each bind in step with the data.
 */
package com.norberex.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norberex.basecore.util.toast.ToastUtils;
import com.norberex.home.R;
import com.norberex.home.bean.FocusListHotTopicBean;

import java.util.ArrayList;

public class HotTopicAdapter extends RecyclerView.Adapter<HotTopicAdapter.MyHolder> {

    private LayoutInflater mLayoutInflater;
    private Context mContext;
    ArrayList<FocusListHotTopicBean> focusListHotTopicBeans = new ArrayList<>();

    public HotTopicAdapter(Context context, OnTabClickListener listener) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.mOnTabClickListener = listener;
    }

    /**
     * Null input is ignored. refresh=true adopts the caller's list object and false appends, so 10
     * held plus 10 more gives 20 rows.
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
        void onTabClickListener(int position);
    }

    private OnTabClickListener mOnTabClickListener;


    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new MyHolder(mLayoutInflater.inflate(R.layout.home_hot_topic_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int i) {
        FocusListHotTopicBean bean = focusListHotTopicBeans.get(i);
        // A null entry still counts as a row, but it gets no title and no new click listener.
        if (bean == null) return;
        if (!TextUtils.isEmpty(bean.getTitle())) {
            holder.tv_title.setText(bean.getTitle());
        }

        // A tap does nothing when no listener was passed. Otherwise it reports the bind-time index
        // and then shows a debug toast.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnTabClickListener != null) {
                    mOnTabClickListener.onTabClickListener(i);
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
        private TextView tv_num;
        private TextView tv_title;

        public MyHolder(View itemView) {
            super(itemView);

            tv_num = itemView.findViewById(R.id.tv_num);
            tv_title = itemView.findViewById(R.id.tv_title);

        }
    }
}
