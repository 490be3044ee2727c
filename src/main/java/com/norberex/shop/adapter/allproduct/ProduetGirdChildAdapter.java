/*
 * Renders one section's products as grid cells, each with a rounded icon and a title, inside a
 * ProductGirdAdapter row. The product list comes from the constructor and is never replaced. The
 * parent sets the click listener after construction. A tap reports the cell's view, its bind-time
 * position and the product bean.
 */
package com.norberex.shop.adapter.allproduct;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.shop.R;
import com.norberex.shop.R2;
import com.norberex.shop.bean.resp.RespProductGrid;

import java.util.List;

public class ProduetGirdChildAdapter extends RecyclerView.Adapter<ProduetGirdChildAdapter.VIewHolder> {

    /**
     * The list is held by reference, and null counts as zero cells.
     */
    private List<RespProductGrid.ThreeProductTopicBean> list;
    private Context mContext;
    private OnChildItemClickListener listener;

    public ProduetGirdChildAdapter(List<RespProductGrid.ThreeProductTopicBean> list, Context context) {
        this.list = list;
        this.mContext = context;
    }

    @NonNull
    @Override
    public VIewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.shop_item_product_gird_child, parent, false);
        return new VIewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VIewHolder holder, int position) {
        holder.productNameTv.setText(list.get(position).getTitle());
        // The icon is loaded with a corner radius of 4f.
        ImageLoaderHelper.loadUrlWithRadius(list.get(position).getIcon(),holder.productImg,4f);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time; while it is null, taps do nothing.
                if (listener!=null){
                    listener.onClick(holder.itemView,position,list.get(position));
                }
            }
        });
    }

    /**
     * ProductGirdAdapter calls this right after creating the adapter, passing its own child
     * listener, which may be null.
     */
    public void setListener(OnChildItemClickListener listener) {
        this.listener=listener;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class VIewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.product_img)
        ImageView productImg;
        @BindView(R2.id.product_name_tv)
        TextView productNameTv;

        public VIewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Implemented by whoever sets ProductGirdAdapter's child listener, to handle a tap on a single
     * product cell.
     */
    public interface OnChildItemClickListener {
        void onClick(View itemView, int position,RespProductGrid.ThreeProductTopicBean bean);
    }
}
