/*
 * Base for the review-detail holders: the three-argument constructor inflates a layout and keeps
 * the Activity, and onBindData stores the position and adapter callback before handing the picture
 * list to the subclass's bindData, so subclasses can read position and callBack there.
 */
package com.norberex.review.adapter.reviewdetail;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norberex.basebean.RespPicture;

import java.util.ArrayList;

public abstract class BaseReviewHolder extends RecyclerView.ViewHolder {
    protected View itemView;
    protected Activity activity;
    protected int position;
    protected ReviewDetailAdapter.IAdapterCallBack callBack;

    public BaseReviewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
    }

    public BaseReviewHolder(Activity activity, ViewGroup parent, int layoutResId) {
        // Inflates without attaching to parent because RecyclerView attaches the item view itself;
        // activity stays null when only the one-argument constructor is used.
        this(LayoutInflater.from(activity).inflate(layoutResId, parent, false));
        this.activity = activity;
    }

    public void onBindData(int position, ArrayList<RespPicture> list, ReviewDetailAdapter.IAdapterCallBack callBack, View.OnClickListener itemClickListener) {
        this.position = position;
        this.callBack = callBack;
        bindData(list, itemClickListener);
    }

    public abstract void bindData(ArrayList<RespPicture> list, View.OnClickListener itemClickListener);

}
