/*
 * Lists feedback categories as text chips and highlights the one at index. A tap only reports the
 * category id and position to SetClickListener and does not move the highlight itself. The caller
 * changes the highlight by calling setDefSelect.
 */
package com.norberex.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norberex.my.R;
import com.norberex.my.bean.FeedBackBean;

import java.util.List;

public class MyFeedbackTypeAdapter extends RecyclerView.Adapter<MyFeedbackTypeAdapter.FeedBackViewHolder> {
    private Context context;
    private List<FeedBackBean> bean;
    private LayoutInflater inflater;

    public MyFeedbackTypeAdapter(Context context, List<FeedBackBean> bean) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.bean = bean;
    }

    /**
     * -1 matches no position, so no chip is highlighted until setDefSelect is called.
     */
    private int index = -1;
// 设置选中
    public void setDefSelect(int position){
        index = position;
        notifyDataSetChanged();
    }

    @Override
    public FeedBackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FeedBackViewHolder(inflater.inflate(R.layout.my_item_feedback_type, parent, false));
    }

    @Override
    public void onBindViewHolder(FeedBackViewHolder holder, int position) {
        holder.checkBox.setText(bean.get(position).getCate_name());
        // 选中项高亮
        if (index == position){
            // Both branches set a background, so a recycled holder never keeps a stale highlight.
            holder.checkBox.setBackgroundResource(R.drawable.my_feedback_true);
        } else {
            holder.checkBox.setBackgroundResource(R.drawable.my_feedback_false);
        }

        // 点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    if (clickListener !=null){
                        // The id is looked up in the list at click time, using the position
                        // captured at bind.
                        clickListener.click(bean.get(position).getId(),position);
                    }
            }
        });


    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return bean == null ? 0 : bean.size();
    }

    class FeedBackViewHolder extends RecyclerView.ViewHolder {

        private TextView checkBox;

        public FeedBackViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.my_feedback_type_info);

        }

    }

    private SetClickListener clickListener;

    public interface SetClickListener{
        void click(int id,int position);
    }

    public void clickListener(SetClickListener listener){
        this.clickListener = listener;
    }

}
