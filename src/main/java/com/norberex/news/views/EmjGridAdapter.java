/*
 * Feeds a RecyclerView grid with one cell for each emoji code point in the list given to setData,
 * plus one trailing delete cell. Each bind picks the cell's role by comparing its position with
 * the list size. A tap goes to the EmjClick listener, either as the position and the emoji string
 * built by EmjUtil or as onDelete.
 */
package com.norberex.news.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norberex.common.R;

import java.util.ArrayList;
import java.util.List;

public class EmjGridAdapter extends RecyclerView.Adapter<EmjGridAdapter.MyHolder> {

    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private EmjClick emjClick;

    /**
     * Starts empty, so before setData the grid shows only the delete cell; setData stores the
     * caller's list itself and triggers no refresh.
     */
    List<Integer> emjs = new ArrayList<>();

    public EmjGridAdapter(Context context, EmjClick emjClick) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.emjClick = emjClick;
    }

    public void setData(List<Integer> emjs) {
        this.emjs = emjs;
    }

    @Override
    public EmjGridAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EmjGridAdapter.MyHolder(mLayoutInflater.inflate(R.layout.common_keyboard_emj_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(EmjGridAdapter.MyHolder holder, final int position) {
        // Holders are recycled, so both visibilities are set on every bind; a holder last used for
        // the delete cell shows its text view again here.
        if (position == emjs.size()) {
            holder.iv_emj.setVisibility(View.VISIBLE);
            holder.tv_emj.setVisibility(View.GONE);
            holder.iv_emj.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_input_emoji_delete));
        } else {
            holder.iv_emj.setVisibility(View.GONE);
            holder.tv_emj.setVisibility(View.VISIBLE);
            holder.tv_emj.setText(EmjUtil.getEmjByUnicode(emjs.get(position)));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (emjClick != null) {
                    // position is the value captured at bind time; with 27 entries, position 27
                    // equals the size and calls onDelete.
                    if (position == emjs.size()) {
                        //删除按钮
                        emjClick.onDelete();
                    } else {
                        int key = emjs.get(position);
                        emjClick.onClick(position, EmjUtil.getEmjByUnicode(key));
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // One extra cell for the delete key, so 27 emojis give 28 cells.
        return emjs.size() + 1;
    }


    class MyHolder extends RecyclerView.ViewHolder {

        TextView tv_emj;
        ImageView iv_emj;

        public MyHolder(View itemView) {
            super(itemView);
            tv_emj = itemView.findViewById(R.id.tv_emj);
            iv_emj = itemView.findViewById(R.id.iv_emj);
        }
    }

    public interface EmjClick {
        void onClick(int position, String unicode);

        void onDelete();
    }


}
