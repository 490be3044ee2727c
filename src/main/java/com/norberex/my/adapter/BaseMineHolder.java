/*
 * Base row holder for the FourActiveAdapter list. It keeps the inflated row view, the owning
 * Activity, the bound position and the adapter callback. onBindData records the position and
 * callback, then hands the full list and click listener to the subclass's bindData. Subclasses
 * choose the layout by calling the three-argument constructor with a layout id.
 */
package com.norberex.my.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norberex.my.bean.MineActiveData;

import java.util.List;

public abstract class BaseMineHolder extends RecyclerView.ViewHolder {
    /**
     * Private field that hides the inherited itemView; it holds the same view that was passed to
     * super.
     */
    private View itemView;
    private Activity activity;
    private int position;
    private FourActiveAdapter.IAdapterCallBack callBack;

    public BaseMineHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
    }

    /**
     * 通用布局加载及实例化
     *
     * @param activity 上下文
     * @param parent   parent
     * @param layoutId layoutId
     */
    public BaseMineHolder(Activity activity, ViewGroup parent, int layoutId) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself. The
        // Activity is only stored after the chained constructor returns.
        this(LayoutInflater.from(activity).inflate(layoutId, parent, false));
        this.activity = activity;
    }

    /**
     * 绑定数据
     *
     * @param position            位置
     * @param activityData        数据源
     * @param callBack            回调
     * @param onItemClickListener 点击事件
     */
    public void onBindData(int position, List<MineActiveData> activityData, FourActiveAdapter.IAdapterCallBack callBack, View.OnClickListener onItemClickListener) {
        // Position and callback are stored before bindData runs, so they already hold this bind's
        // values while the subclass binds.
        this.position = position;
        this.callBack = callBack;
        bindData(activityData, onItemClickListener);
    }

    /**
     * Receives the whole list rather than one item. The subclass picks what it needs.
     */
    public abstract void bindData(List<MineActiveData> listData, View.OnClickListener onItemClickListener);
}
