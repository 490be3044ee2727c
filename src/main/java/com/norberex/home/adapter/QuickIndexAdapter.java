/*
 * Shows a fixed three rows of home_quick_index_item, whatever the list holds. setData stores or
 * appends ContactsListBean.ListBean items and notifies. Binding only attaches a click handler.
 * That handler reports the row position to the listener and shows a debug toast. Nothing from the
 * list is written into the rows.
 */
package com.norberex.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norberex.basecore.util.toast.ToastUtils;
import com.norberex.home.R;
import com.norberex.home.search.resp.ContactsListBean;

import java.util.ArrayList;

/**
 * 快速索引
 */
public class QuickIndexAdapter extends RecyclerView.Adapter<QuickIndexAdapter.MyHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    ArrayList<ContactsListBean.ListBean> contactsListBeans = new ArrayList<>();
    private OnTabClickListener mOnTabClickListener;

    public QuickIndexAdapter(Context context,OnTabClickListener onTabClickListener) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        mOnTabClickListener = onTabClickListener;

    }

    /**
     * A null list is ignored. With b true the caller's list reference is kept. With b false the
     * items are appended.
     */
    public void setData(boolean b, ArrayList<ContactsListBean.ListBean> listBeans) {
        if (listBeans == null) {
            return;
        }
        if (b) {
            contactsListBeans = listBeans;

        } else {
            contactsListBeans.addAll(listBeans);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.home_quick_index_item, parent, false);
        return new QuickIndexAdapter.MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {

        // The listener is called without a null check. It gets the position captured at bind time,
        // from 0 to 2.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnTabClickListener.onTabClickListener(position);
                // The toast text is "tab" followed by the position, for example "tab1".
                ToastUtils.showDebug("tab"+position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Always 3, independent of contactsListBeans. With fewer than three items, the count still
        // does not change.
        return 3;
    }


    class MyHolder extends RecyclerView.ViewHolder {

        /**
         * Looked up in the constructor. onBindViewHolder never sets its text.
         */
        private TextView tv_quick_word;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            tv_quick_word = (TextView) itemView.findViewById(R.id.tv_quick_word);

        }
    }

    public interface OnTabClickListener {
        void onTabClickListener(int postion);
    }
}
