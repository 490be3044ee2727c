/*
 * Fills a list popup with sort options and reports a pick as that option's value. bindContent
 * creates the list and the adapter, initViews wires the row click, and setProducts loads the data
 * and shows the popup. The adapter exists only after bindContent, so initViews and setProducts
 * both need bindContent to have run first.
 */
package app.shop.popup;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.shop.R;
import com.norberex.shop.bean.StoreSortBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import ui.popup.BasePopupWindow;

/**
 * Drop-down of a store's product sort options; the chosen option's value goes to the listener.
 */
public class StoreProductSelector extends BasePopupWindow {
    public BaseQuickAdapter<StoreSortBean, BaseViewHolder> adapter;
    /**
     * May stay null; a click is then ignored.
     */
    public ClickListener listener;

    public StoreProductSelector(Activity activity, View anchorView) {
        super(activity, anchorView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.shop_layout_all_pop;
    }

    @Override
    public void bindContent(View contentView) {
        RecyclerView recyclerView = contentView.findViewById(R.id.rv_shop_all_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        adapter = new BaseQuickAdapter<StoreSortBean, BaseViewHolder>(R.layout.shop_item_filter_option) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, StoreSortBean item) {
                holder.setText(R.id.tv_filter_option, item.getName());
                // Only is_selected equal to 1 marks the option as selected. Any other value clears
                // the state, which matters because row holders are recycled.
                holder.getView(R.id.tv_filter_option).setSelected(item.getIs_selected() == 1);
            }
        };
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initViews() {
        adapter.setOnItemClickListener((BaseQuickAdapter<?, ?> a, @NonNull View view, int position) -> {
            if (listener != null) {
                // Passes the option's value, not its row position. For example, row 2 holding
                // value 5 reports 5 to onSelect.
                listener.onSelect(adapter.getData().get(position).getValue());
            }
        });
    }

    public void setClickListener(ClickListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the options under the anchor.
     */
    public void setProducts(List<StoreSortBean> sorts) {
        // Replaces any earlier list, so reopening with new options drops the old ones.
        adapter.setList(sorts);
        show();
    }

    @Override
    public boolean isShowing() {
        return isPopupShowing();
    }

    @Override
    public void dismiss() {
        // Dismissing when no popup exists is a no-op.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public interface ClickListener {
        void onSelect(int id);
    }
}
