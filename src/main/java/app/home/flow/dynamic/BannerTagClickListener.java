package app.home.flow.dynamic;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basebean.RespPos;
import com.norberex.preview.view.stampview.ImageLayout;

/**
 * Opens the product detail page for the item's product when a tag on a banner image is tapped.
 */
public class BannerTagClickListener implements ImageLayout.OnTagClickListener {
    public final BannerPictureAdapter adapter;

    public BannerTagClickListener(BannerPictureAdapter bannerPictureAdapter) {
        this.adapter = bannerPictureAdapter;
    }

    @Override
    public void onClick(View view, RespPos pos) {
        // The pos argument is not used; every tag opens the item's single product, so items
        // without product info throw here.
        ARouter.getInstance().build("/shop/ShopDetailActivity")
                // 来源的类型，8是banner上面的标签点击之后的商品
                .withInt("key_shop_details_from_type", 8)
                // 内容的id
                .withString("key_content_id", adapter.flow.getId())
                .withString("key_shop_details_publish_id", adapter.flow.getUserInfo() != null ? adapter.flow.getUserInfo().getUid() : null)
                // 商品id
                .withString("key_shop_product_id", adapter.flow.getProductInfo().getId())
                .navigation();

    }
}
