/*
 * Adapter that shows a dynamic's media as a single row. The type string fixed at construction
 * picks the holder: "1" gives the image-grid holder and "3" the short-video holder. Binding passes
 * the whole picture list, the callback and the click listener to that holder.
 */
package com.norberex.home.adapter.dynamic;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norberex.basebean.RespPicture;

import java.util.ArrayList;

public class DynamicDetailAdapter extends RecyclerView.Adapter<BaseDynamicHolder> {

    private Activity activity;
    private ArrayList<RespPicture> list;
    private String type;
    private View.OnClickListener itemClickListener;
    private IAdapterCallBack callBack;

    public DynamicDetailAdapter(Activity activity, ArrayList<RespPicture> list, String type) {
        this.list = list;
        this.type = type;
        this.activity = activity;
    }

    /**
     * The callback is read at bind time, so set it before the list is bound for holders to receive
     * it.
     */
    public void setIAdapterCallBack(IAdapterCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public BaseDynamicHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (type.equals("1")) {
            return new DynamicImageHolder(activity, parent);
        } else if (type.equals("3")) {
            return new DynamicVideoHolder(activity, parent);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(BaseDynamicHolder holder, int position) {
        // Every bind gets the full list; the holder decides how much of it to show.
        holder.onBindData(position, list, callBack, itemClickListener);
    }

    public void setItemClickListener(View.OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        // Always one row, and the whole picture list is rendered inside it, so position is always
        // 0.
        return 1;
    }

    /**
     * Lets a holder ask the host to navigate; the video holder calls it from the player's
     * navigation event.
     */
    public interface IAdapterCallBack {
        void navigation();
    }
}
