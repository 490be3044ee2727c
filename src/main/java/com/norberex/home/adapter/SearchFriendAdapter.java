/*
 * Backs the friend search list with contact entries that can be replaced or extended through
 * setData. Binding a row only attaches a click handler. The handler reports the row position to
 * the listener given at construction and shows a short toast with that position. The row count
 * follows the list size.
 */
package com.norberex.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norberex.basecore.util.toast.ToastUtils;
import com.norberex.home.R;
import com.norberex.home.search.resp.ContactsListBean;

import java.util.ArrayList;

public class SearchFriendAdapter extends RecyclerView.Adapter<SearchFriendAdapter.MyHolder> {
    /**
     * After a refresh this field is the caller's own list, so later appends also grow that list.
     */
    ArrayList<ContactsListBean.ListBean> contactsListBeans = new ArrayList<>();
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private OnTabClickListener mOnTabClickListener;

    public SearchFriendAdapter(Context context, OnTabClickListener onTabClickListener) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        mOnTabClickListener = onTabClickListener;
    }

    /**
     * A null list is ignored without a redraw; true replaces the entries and false appends to
     * them.
     */
    public void setData(boolean isFresh, ArrayList<ContactsListBean.ListBean> contactsListBeans) {
        if (contactsListBeans == null) {
            return;
        }
        if (isFresh) {
            this.contactsListBeans = contactsListBeans;
        } else {
            this.contactsListBeans.addAll(contactsListBeans);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(mLayoutInflater.inflate(R.layout.home_search_fride_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so the constructor must receive a
                // non-null one.
                mOnTabClickListener.onTabClickListener(position);
                // Shows "tab" followed by the position, for example "tab2" for the third row.
                ToastUtils.show("tab"+position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count follows the entries, so an empty list shows no rows.
        return contactsListBeans.size();
    }

    /**
     * Looks up the four child views of a friend row by id when the holder is created.
     */
    class MyHolder extends RecyclerView.ViewHolder {

        private TextView tv_work;
        private ImageView iv_photo;
        private TextView tv_nick_name;
        private ImageView iv_rang_lab;

        public MyHolder(View itemView) {
            super(itemView);
            tv_work = itemView.findViewById(R.id.tv_work);
            iv_photo = itemView.findViewById(R.id.iv_photo);
            tv_nick_name = itemView.findViewById(R.id.tv_nick_name);
            iv_rang_lab = itemView.findViewById(R.id.iv_rang_lab);
        }
    }

    public interface OnTabClickListener {
        void onTabClickListener(int position);
    }
}
