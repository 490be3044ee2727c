/*
 * Binds a list of RespHomeTab entries into tab rows. The row at defaultIndex gets colour c1 and
 * every other row gets the default tab text colour. Callers load rows with setData, move the
 * highlight with setTabSelected and receive taps through OnTabClickListener. Both setters call
 * notifyDataSetChanged, so every visible row is rebound and the highlight moves in one pass.
 */
package com.norberex.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norberex.basecore.core.ApplicationContext;
import com.norberex.home.R;
import com.norberex.home.main.find.resp.RespHomeTab;

import java.util.ArrayList;

public class FindTabAdapter extends RecyclerView.Adapter<FindTabAdapter.MyHolder> {

    private LayoutInflater mLayoutInflater;
    /**
     * Starts empty, so getItemCount is 0 before the first setData. After a refresh this field
     * holds the caller's own list object, so a later append adds into that same list.
     */
    ArrayList<RespHomeTab> mRespHomeTabs = new ArrayList<>();

    public FindTabAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * A null list is ignored and nothing is redrawn. refresh=true replaces the rows and false
     * appends to them: with 3 rows held, appending 2 gives 5.
     */
    public void setData(boolean refresh, ArrayList<RespHomeTab> mRespHomeTabs) {
        if (mRespHomeTabs == null) return;
        if (refresh) {
            this.mRespHomeTabs = mRespHomeTabs;
        } else {
            this.mRespHomeTabs.addAll(mRespHomeTabs);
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

    public void setOnTabClickListener(OnTabClickListener onTabClickListener) {
        mOnTabClickListener = onTabClickListener;
    }

    /**
     * Index of the highlighted row. It is not checked against the list size, so an index past the
     * end highlights no row.
     */
    private int defaultIndex = 0;

    /**
     * Example: setTabSelected(2) rebinds all rows, so row 2 turns c1 and the row highlighted
     * before goes back to the default colour.
     */
    public void setTabSelected(int index) {
        this.defaultIndex = index;
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new MyHolder(mLayoutInflater.inflate(R.layout.home_find_tab_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int i) {
        final String tab = mRespHomeTabs.get(i).getTitle();
        // 选中项使用高亮文字颜色
        if (i == defaultIndex) {
            holder.tv_find_lab.setTextColor(ApplicationContext.getColor(R.color.c1));
        } else {
            holder.tv_find_lab.setTextColor(ApplicationContext.getColor(R.color.home_find_tab_default_text_color));
        }

        // Only a non-empty title is written to the label.
        if (!TextUtils.isEmpty(mRespHomeTabs.get(i).getTitle())) {
            holder.tv_find_lab.setText(tab);
        }
    }

    @Override
    public int getItemCount() {
        return mRespHomeTabs.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {

        private TextView tv_find_lab;
        private ImageView iv_find_hot;
        private RelativeLayout rl_find_tab_item;

        public MyHolder(View itemView) {
            super(itemView);

            rl_find_tab_item = itemView.findViewById(R.id.rl_find_tab_item);

            iv_find_hot = itemView.findViewById(R.id.iv_find_tab_icon);
            tv_find_lab = itemView.findViewById(R.id.tv_find_tab_lab);

            // Attached once per holder. getLayoutPosition is read when the tap happens, not when
            // the holder is created, so a recycled holder reports the row it shows now.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnTabClickListener != null) {
                        mOnTabClickListener.onTabClickListener(getLayoutPosition());
                    }
                }
            });
        }
    }

}
