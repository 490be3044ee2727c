/*
 * Popup that lists purchase links in a vertical RecyclerView and forwards a tapped link's title,
 * goods id and platform to a listener. bindContent finds the views and creates the adapter, and
 * initViews then wires the close button and item clicks. Because of that order, bindContent has to
 * run first, or the adapter and button are still null. setBuyLinks fills the list and shows the
 * popup in one step.
 */
package app.shop.popup;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norberex.basebean.RespProductBuyLink;
import com.norberex.shop.R;
import com.norberex.shop.adapter.BuyListAdapter;

import app.util.ScreenUtils;
import app.common.util.ListUtils;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import ui.popup.BasePopupWindow;

public class BuyListDialog extends BasePopupWindow {

    public ImageView closeButton;
    public RecyclerView recyclerView;
    public BuyListAdapter adapter;
    public OnBuyLinkClickListener listener;

    public BuyListDialog(Activity activity, View anchorView) {
        super(activity, anchorView, R.style.anim_bottom_to_top);
    }

    @Override
    public int getLayoutId() {
        return R.layout.shop_pop_buy_list;
    }

    @Override
    public int getPopupHeight() {
        // The height is 0.618 of the screen height, truncated; a 2000 px screen gives 1236 px.
        return (int) (ScreenUtils.getScreenHeight() * 0.618);
    }

    @Override
    public void initViews() {
        // throttleFirst keeps the first tap and drops further taps within the next second, so
        // rapid taps dismiss only once.
        com.jakewharton.rxbinding2.view.RxView.clicks(closeButton).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                dismissDelayed();
            }
        });


        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Reads from the dialog's own adapter field rather than from the callback
                // argument. The emptiness check covers a cleared list, and with no listener set
                // the tap is ignored.
                List<RespProductBuyLink> links = BuyListDialog.this.adapter.getData();
                if (ListUtils.isNotEmpty(links)) {
                    RespProductBuyLink buyLink = links.get(position);
                    if (listener != null) {
                        listener.onBuyLinkClick(buyLink.getTitle(), buyLink.getGoods_id(), buyLink.getPlatform());
                    }
                }

            }
        });

    }

    @Override
    public void bindContent(View contentView) {
        closeButton = contentView.findViewById(R.id.iv_pop_close);
        recyclerView = contentView.findViewById(R.id.rv_buy_list);

        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        adapter = new BuyListAdapter();
        recyclerView.setAdapter(adapter);
    }

    /**
     * Replaces the adapter contents with links and shows the popup at once, so it must be called
     * after the views are bound.
     */
    public void setBuyLinks(List<RespProductBuyLink> links) {
        adapter.setList(links);
        show();
    }

    public void setOnShoppingListener(OnBuyLinkClickListener listener) {
        this.listener = listener;
    }

    public interface OnBuyLinkClickListener {
        void onBuyLinkClick(String title, String goodsId, String platform);
    }

}
