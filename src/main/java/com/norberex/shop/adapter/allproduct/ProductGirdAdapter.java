/*
 * Displays product grid sections: each row shows a section title above a nested three-column grid
 * of that section's products. Each bind builds a fresh ProduetGirdChildAdapter and hands it the
 * child click listener held here. For that reason, setChildListener must be called before rows
 * bind for product taps to be delivered. Row taps go to the OnItemClickListener with the row's
 * view, position and section data.
 */
package com.norberex.shop.adapter.allproduct;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norberex.shop.R;
import com.norberex.shop.R2;
import com.norberex.shop.bean.resp.RespProductGrid;

import java.util.List;

public class ProductGirdAdapter extends RecyclerView.Adapter<ProductGirdAdapter.ViewHolder> {
    /**
     * The list is kept by reference. getItemCount reads it directly and treats null as zero rows.
     */
    private List<RespProductGrid.ListBean> list;
    private Context mContext;
    private OnItemClickListener listener;
    private ProduetGirdChildAdapter.OnChildItemClickListener childListener;

    public ProductGirdAdapter(List<RespProductGrid.ListBean> list, Context context) {
        this.list = list;
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.shop_item_product_gird, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.titleTv.setText(list.get(position).getTitle());
        // A new GridLayoutManager and a new child adapter are created on every bind. Products
        // spread over three columns; for example, five products fill one row and two cells of the
        // next.
        holder.productRv.setLayoutManager(new GridLayoutManager(mContext, 3));
        ProduetGirdChildAdapter adapter = new ProduetGirdChildAdapter(list.get(position).getThree_product_topic(), mContext);
        holder.productRv.setAdapter(adapter);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // position is the value captured when the row was bound, not re-read at click
                    // time.
                    listener.onItemClick(holder.itemView, position, list.get(position));
                }
            }
        });
        // The child adapter gets whatever child listener is set at bind time. A listener set later
        // reaches only rows bound after that.
        adapter.setListener(childListener);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.title_tv)
        TextView titleTv;
        @BindView(R2.id.product_rv)
        RecyclerView productRv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife fills titleTv and productRv through the generated binding class.
            ButterKnife.bind(this,itemView);
        }
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position, RespProductGrid.ListBean item);
    }

    /**
     * The listener is read when a click happens, so setting it after rows are bound still works
     * for those rows.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener=listener;
    }

    public void setChildListener(ProduetGirdChildAdapter.OnChildItemClickListener listener) {
        this.childListener=listener;
    }
}
