/*
 * Bottom popup that lists a work's products and opens the shop detail page for the one tapped.
 * bindContent builds the list with a vertical layout and a new adapter. initViews then wires the
 * throttled close button and item clicks; it reads closeIcon and adapter, so it relies on
 * bindContent having run. setProducts fills the adapter and shows the popup, and contentId and
 * publishId from the constructor are passed along on navigation.
 */
package product.popup;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norberex.home.R;
import com.norberex.home.content.adapter.WorkBuyListAdapter;
import com.norberex.home.content.resp.RespWorksDetail;

import ui.popup.BasePopupWindow;
import app.util.ScreenUtils;
import com.jakewharton.rxbinding2.view.RxView;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 描述: 查看信息底部弹窗
 **/
public class ProductBuyPopup extends BasePopupWindow {

    public RecyclerView buyListView;
    public ImageView closeIcon;
    public WorkBuyListAdapter adapter;
    public String contentId;
    public String publishId;

    public ProductBuyPopup(Activity context, View anchor, String contentId, String publishId) {
        super(context, anchor, R.style.anim_bottom_to_top);
        this.contentId = contentId;
        this.publishId = publishId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_product_pop_buy_list;
    }

    @Override
    public int getPopupHeight() {
        // Height is 0.618 of the screen, truncated: a 2000 px screen gives 1236 px.
        return (int) (ScreenUtils.getScreenHeight() * 0.618);
    }

    @Override
    public void initViews() {
        // Only the first close tap in any one-second window calls dismissDelayed.
        RxView.clicks(closeIcon).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                dismissDelayed();
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                List<RespWorksDetail.ProductBean> data = ProductBuyPopup.this.adapter.getData();
                // The popup's own adapter list is read, and an empty or null list ignores the tap.
                if (data != null && !data.isEmpty()) {
                    RespWorksDetail.ProductBean bean = data.get(position);
                    // The shop detail route gets from-type 8, the tapped product's id, and the two
                    // ids given at construction.
                    ARouter.getInstance().build("/shop/ShopDetailActivity")
                            .withInt("key_shop_details_from_type", 8)
                            .withString("key_shop_product_id", bean.getId())
                            .withString("key_shop_details_publish_id", publishId)
                            .withString("key_content_id", contentId)
                            .navigation();
                }
            }
        });
    }

    @Override
    public void bindContent(View contentView) {
        closeIcon = contentView.findViewById(R.id.iv_pop_close);
        buyListView = contentView.findViewById(R.id.rv_buy_list);
        buyListView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        adapter = new WorkBuyListAdapter();
        buyListView.setAdapter(adapter);
    }

    /**
     * adapter exists only after bindContent, so this must be called after it. The list is
     * replaced, not appended, before the popup is shown.
     */
    public void setProducts(List<RespWorksDetail.ProductBean> products) {
        adapter.setList(products);
        show();
    }
}
