/*
 * Base view holder for the dynamic-detail list. It inflates a row layout into its parent and keeps
 * the host activity. On each bind it stores the row position and the adapter callback, then hands
 * the picture list and click listener to the subclass's bindData.
 */
package com.norberex.home.adapter.dynamic;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norberex.basebean.RespPicture;

import java.util.ArrayList;

public abstract class BaseDynamicHolder extends RecyclerView.ViewHolder {

    protected Activity activity;
    protected View itemView;
    protected int position;
    protected DynamicDetailAdapter.IAdapterCallBack callBack;

    /**
     * The view is inflated without attaching it to the parent, because RecyclerView attaches it
     * itself. Only this constructor sets activity; the View-only one leaves it null.
     */
    public BaseDynamicHolder(Activity activity, ViewGroup parent, int layoutId) {
        this(LayoutInflater.from(activity).inflate(layoutId, parent, false));
        this.activity = activity;
    }

    public BaseDynamicHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
    }

    /**
     * position and callBack are stored before bindData runs, so subclasses can read them while
     * binding.
     */
    public void onBindData(int position, ArrayList<RespPicture> list, DynamicDetailAdapter.IAdapterCallBack callBack, View.OnClickListener itemClickListener) {
        this.position = position;
        this.callBack = callBack;
        bindData(list, itemClickListener);
    }

    public abstract void bindData(ArrayList<RespPicture> list, View.OnClickListener itemClickListener);
}
