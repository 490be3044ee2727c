/*
 * Lists feedback categories as a single-choice set of labels and highlights the row at
 * selectedPosition. A tap only reports the category id and position to typeClickListener; the
 * adapter does not move the highlight itself, so the listener must call setSelectedPosition, which
 * redraws every row. setList swaps in new data and turns null into an empty list, then rebinds all
 * rows.
 */
package app.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norberex.my.R;
import com.norberex.my.bean.FeedBackBean;

import java.util.ArrayList;
import java.util.List;

public class FeedbackTypeAdapter extends RecyclerView.Adapter<FeedbackTypeAdapter.TypeViewHolder> {
    public final LayoutInflater inflater;
    public List<FeedBackBean> feedbackList;
    public OnTypeClickListener typeClickListener;
    /**
     * -1 matches no position, so nothing is highlighted until setSelectedPosition is called.
     */
    public int selectedPosition=-1;

    public FeedbackTypeAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }


    public void clickListener(OnTypeClickListener listener){
        this.typeClickListener=listener;
    }
    public interface OnTypeClickListener{
       void onTypeClick(int id,int position);
    }
    @Override
    public void onBindViewHolder(@NonNull TypeViewHolder holder, int position) {
        holder.typeName.setText(feedbackList.get(position).getCate_name());
        if(selectedPosition==position){
            holder.typeName.setBackgroundResource(R.drawable.my_feedback_true_dark);
        }else {
            holder.typeName.setBackgroundResource(R.drawable.my_feedback_false_dark);
        }
        holder.itemView.setOnClickListener(v -> {
            if(typeClickListener!=null){
                // The id and position come from the position captured at bind time; setList and
                // setSelectedPosition both rebind all rows, which keeps that position current.
                typeClickListener.onTypeClick(feedbackList.get(position).getId(),position);
            }
        });
    }

    @NonNull
    @Override
    public TypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TypeViewHolder(inflater.inflate(R.layout.my_item_feedback_type, parent, false));
    }

    @Override
    public int getItemCount() {
        // feedbackList is null until setList is first called; counting it as zero keeps
        // onBindViewHolder from reading the list before then.
        return feedbackList==null?0:feedbackList.size();
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setList(List<FeedBackBean> data) {
        // A null argument becomes an empty list, so getItemCount reports zero instead of treating
        // it as missing.
        if(data==null){
            this.feedbackList =new ArrayList<>();
        }else {
            this.feedbackList=data;
        }
        this.notifyDataSetChanged();
    }


    public static class TypeViewHolder extends RecyclerView.ViewHolder {
        public TextView typeName;
        public TypeViewHolder(@NonNull View itemView) {
            super(itemView);
            typeName = itemView.findViewById(R.id.my_feedback_type_info);
        }

    }
}
