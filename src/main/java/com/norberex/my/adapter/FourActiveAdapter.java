/*
 * Adapter over MineActiveData that leaves all row binding to BaseMineHolder subclasses. It passes
 * each holder the position, the whole list, the callback and the click listener. The type string
 * is fixed at construction and is consulted when creating holders. The listener and callback are
 * read at bind time, so set them before rows are bound.
 */
package com.norberex.my.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norberex.my.bean.MineActiveData;

import java.util.List;

public class FourActiveAdapter extends RecyclerView.Adapter<BaseMineHolder> {
    private List<MineActiveData> activeData;
    private String type;
    private Activity activity;

    private View.OnClickListener onItemClickListener;

    public FourActiveAdapter(Activity activity, List<MineActiveData> activeData, String type) {
        this.activity = activity;
        this.activeData = activeData;
        this.type = type;
    }

    @Override
    public BaseMineHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Type "1" is the only branch, and it creates no holder.
        if (type.equals("1")) {
            // 暂无对应的 ViewHolder
        }
        return null;
    }


    @Override
    public void onBindViewHolder(@NonNull BaseMineHolder holder, final int position) {
        // Forwards the whole list, not the single item, so the holder indexes it with position.
        holder.onBindData(position, activeData, callBack, onItemClickListener);
    }

    @Override
    public int getItemCount() {
        return activeData == null ? 0 : activeData.size();
    }

    /**
     * Stays null until setCallBack is called, and null is what holders receive.
     */
    private IAdapterCallBack callBack;

    public void setOnItemClickListener(View.OnClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setCallBack(IAdapterCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Single no-argument hook that holders can call to request navigation.
     */
    public interface IAdapterCallBack {
        void navigation();
    }
}
