/*
 * Shows a list of RespRecommendTopic titles and reports taps by row index to the
 * OnTabClickListener passed in the constructor. Data arrives through setData, which replaces or
 * appends and then rebinds every row, so the index captured at bind time matches the row shown.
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
import com.norberex.home.flow.resp.RespRecommendTopic;

import java.util.ArrayList;

public class FocusListTopicCommandAdapter extends RecyclerView.Adapter<FocusListTopicCommandAdapter.MyHolder> {

    private LayoutInflater mLayoutInflater;
    private Context mContext;
    ArrayList<RespRecommendTopic> listTopicBeans = new ArrayList<>();

    public FocusListTopicCommandAdapter(Context context, OnTabClickListener listener) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.mOnTabClickListener = listener;
    }

    /**
     * Null input is ignored. With refresh=false the new items go after the existing ones, so 4
     * held plus 3 new gives 7 rows.
     */
    public void setData(boolean refresh, ArrayList<RespRecommendTopic> listTopicBeans) {
        if (listTopicBeans == null) return;
        if(refresh){
            this.listTopicBeans = listTopicBeans;
        }else {
            this.listTopicBeans.addAll(listTopicBeans);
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
        return new MyHolder(mLayoutInflater.inflate(R.layout.home_focus_list_hot_topic_type_item_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int i) {
        RespRecommendTopic bean = listTopicBeans.get(i);
        if (!TextUtils.isEmpty(bean.getTitle())) {
            holder.tv_topic.setText(bean.getTitle());
        } else {
            holder.tv_topic.setText("");
        }

        // The debug toast is shown first, and then the constructor's listener is called with the
        // bind-time index.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.showDebug("進入推薦話題");
                mOnTabClickListener.onTabClickListener(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listTopicBeans.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        private TextView tv_lab;
        private TextView tv_topic;

        public MyHolder(View itemView) {
            super(itemView);

            tv_lab = itemView.findViewById(R.id.tv_lab);
            tv_topic = itemView.findViewById(R.id.tv_topic);

        }
    }
}
