/*
 * Shows a grid of emoji cells built from a list of code points, followed by one extra cell for
 * deleting. Binding picks the image view for the delete cell and the text view for emoji. Clicks
 * go to EmjClick, either as onClick with the position and emoji string or as onDelete. setData
 * stores the given list by reference and does not itself trigger a redraw.
 */
package com.norberex.common.view.customkeyboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norberex.common.R;

import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

public class EmjGridAdapter extends RecyclerView.Adapter<EmjGridAdapter.MyHolder>{
    /**
     * Starts empty, so before setData the grid shows only the delete cell.
     */
    List<Integer> emjs=new ArrayList<>();
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private EmjClick emjClick;
    public EmjGridAdapter(Context mContext,EmjClick emjClick) {
        mLayoutInflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
        this.emjClick=emjClick;
    }

    public void setData(List<Integer> emjs){
        this.emjs=emjs;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(mLayoutInflater.inflate(R.layout.common_keyboard_emj_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // the extra last item is the delete key
        if (position==emjs.size()){
            holder.iv_emj.setVisibility(View.VISIBLE);
            holder.tv_emj.setVisibility(View.GONE);
            holder.iv_emj.setImageDrawable(SkinCompatResources.getDrawable(mContext,R.drawable.ic_input_emoji_delete));
        }else {
            holder.iv_emj.setVisibility(View.GONE);
            holder.tv_emj.setVisibility(View.VISIBLE);
            holder.tv_emj.setText(EmjUtil.getEmjByUnicode(emjs.get(position)));
        }

        // The listener keeps the position from bind time but compares it with emjs.size() when
        // clicked, and does nothing when emjClick is null.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (emjClick!=null){
                    if (position==emjs.size()){
                        emjClick.onDelete();
                    }else {
                        emjClick.onClick(position, EmjUtil.getEmjByUnicode(emjs.get(position)));
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The extra item is the delete cell at index emjs.size(); 27 codes give 28 items, with
        // positions 0 to 26 as emoji and 27 as delete.
        return emjs.size()+1;
    }


   public interface EmjClick{
        void  onClick(int position,String s);
        void onDelete();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        TextView tv_emj;
        ImageView iv_emj;
        public MyHolder(@NonNull View itemView) {
            super(itemView);
            tv_emj=itemView.findViewById(R.id.tv_emj);
            iv_emj=itemView.findViewById(R.id.iv_emj);
        }
    }
}
