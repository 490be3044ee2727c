/*
 * Shows the short row of six emoji from EmjUnicodeBean and passes the tapped emoji as a string to
 * OnTabClickListener. The codes are read once in the constructor from a fresh bean, and nothing
 * here changes them afterwards.
 */
package com.norberex.common.view.customkeyboard;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norberex.common.R;

import java.util.ArrayList;

public class UpEmjAdapter extends RecyclerView.Adapter<UpEmjAdapter.MyHolder>{
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private OnTabClickListener mOnTabClickListener;

    public UpEmjAdapter(Context context,OnTabClickListener onTabClickListener) {
        mContext = context;
        labs = new EmjUnicodeBean().getUpImjArray();
        mLayoutInflater = LayoutInflater.from(mContext);
        mOnTabClickListener = onTabClickListener;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyHolder(mLayoutInflater.inflate(R.layout.common_up_emj_list_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // Built from the code point on each bind; the click listener captures this same string, so
        // it sends exactly what the cell shows.
        String emjString= EmjUtil.getEmjByUnicode(labs.get(position));
        if (!TextUtils.isEmpty(emjString)){
            holder.tv_emj.setText(emjString);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnTabClickListener.onTabClickListener(emjString);
            }
        });
    }

    @Override
    public int getItemCount() {
        return labs.size();
    }

    /**
     * Static, so holders keep no reference to the adapter.
     */
    static class MyHolder extends RecyclerView.ViewHolder {
        private TextView tv_emj;
        public MyHolder(@NonNull View itemView) {
            super(itemView);
            tv_emj=itemView.findViewById(R.id.tv_emj);
        }
    }
    public interface OnTabClickListener {
        void onTabClickListener(String emj);
    }
    /**
     * Set in the constructor; its size, six, is the item count.
     */
    ArrayList<Integer> labs;

}
