/*
 * Feeds a whole review's picture list to a single holder. getItemCount returns 1, and
 * onCreateViewHolder picks the image-grid holder for type "1" or the video holder for type "3".
 * Each bind passes the list, callback and click listener through onBindData.
 */
package com.norberex.review.adapter.reviewdetail;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norberex.basebean.RespPicture;

import java.util.ArrayList;

public class ReviewDetailAdapter extends RecyclerView.Adapter<BaseReviewHolder> {
    private ArrayList<RespPicture> list;
    private android.app.Activity activity;
    private String type;
    /**
     * Read only at bind time, so setIAdapterCallBack and setItemClickListener must be called
     * before the row binds, or be followed by a change notification, to reach the holder.
     */
    private IAdapterCallBack callBack;
    private View.OnClickListener itemClickListener;

    public ReviewDetailAdapter(Activity activity, ArrayList<RespPicture> list, String type) {
        this.list = list;
        this.type = type;
        this.activity = activity;
    }

    /**
     * Lets a holder ask the host to navigate; the video holder calls it from its player's
     * onNavigation.
     */
    public interface IAdapterCallBack{
        void navigation();
    }
    public void setIAdapterCallBack(IAdapterCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public BaseReviewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (type.equals("1")) {
            return new ReviewImageHolder(activity, viewGroup);
        } else if (type.equals("3")) {
            return new ReviewVideoHolder(activity, viewGroup);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(BaseReviewHolder baseReviewHolder, int i) {
        baseReviewHolder.onBindData(i, list, callBack, itemClickListener);
    }

    public void setItemClickListener(View.OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
