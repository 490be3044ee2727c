/*
 * Popup listing sort options in a vertical RecyclerView. Tapping an option records it as selected,
 * marks it checked in the adapter and dismisses the popup. show(data, listener) installs the
 * caller's dismiss listener before loading the list and showing it, so the caller can read
 * getSelected once the popup closes.
 */
package app.shop.popup;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norberex.shop.R;
import com.norberex.shop.adapter.ShopAllAdapter;
import com.norberex.shop.bean.resp.RespSortList;

import java.util.List;

import ui.popup.BasePopupWindow;

public class ShopAllDialog extends BasePopupWindow {
    public ShopAllAdapter adapter;
    public RespSortList selected;

    public ShopAllDialog(Activity activity, View anchorView) {
        super(activity, anchorView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.shop_layout_all_pop;
    }

    @Override
    public void initViews() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // selected is assigned before dismissDelayed, so it is already set by the time the
                // dismiss listener runs.
                selected = (RespSortList) adapter.getData().get(position);
                ShopAllDialog.this.adapter.setCheck(position);
                dismissDelayed();
            }
        });
    }

    @Override
    public void bindContent(View contentView) {
        RecyclerView recyclerView = contentView.findViewById(R.id.rv_shop_all_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        adapter = new ShopAllAdapter();
        recyclerView.setAdapter(adapter);
    }

    /**
     * Returns null until the first pick. It keeps the last pick across later shows, including when
     * the popup is dismissed without a tap.
     */
    public RespSortList getSelected() {
        return selected;
    }

    public void show(List<RespSortList> data, PopupWindow.OnDismissListener onDismissListener) {
        popupWindow.setOnDismissListener(onDismissListener);
        adapter.setList(data);
        this.show();
    }
}
