/*
 * Binds purchase-link rows. Each row shows the link's image and title, a price whose prefix
 * depends on whether a coupon applies, and a commission label controlled by a stored fee switch.
 * The platform code is mapped to a display name and written into the source label.
 */
package com.norberex.shop.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basebean.RespProductBuyLink;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.shop.R;

import com.norberex.basecore.util.SpUtils;

import org.jetbrains.annotations.NotNull;

public class BuyListAdapter extends BaseQuickAdapter<RespProductBuyLink, BaseViewHolder> {

    public BuyListAdapter() {
        super(R.layout.shop_item_buy_list);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, RespProductBuyLink item) {
        ImageLoaderHelper.loadUrl(item.getImg(), ((ImageView) holder.getView(R.id.iv_product_picture)));
        holder.setText(R.id.tv_product_title, item.getTitle());
        // Codes "1" to "5" map to fixed platform names; anything else, including null, falls
        // through to the catch-all name.
        String platform;
        if (TextUtils.equals("1", item.getPlatform())) {
            platform = "京东";
        } else if (TextUtils.equals("2", item.getPlatform())) {
            platform = "淘宝";
        } else if (TextUtils.equals("3", item.getPlatform())) {
            platform = "天猫";
        } else if (TextUtils.equals("4", item.getPlatform())) {
            platform = "唯品会";
        } else if (TextUtils.equals("5", item.getPlatform())) {
            platform = "苏宁";
        } else {
            platform = "其他";
        }
        holder.setText(R.id.tv_product_from, platform);
        holder.setGone(R.id.tv_product_from, true);
        // An is_coupon value of 1 prefixes the price with the coupon text, e.g. price 59 renders
        // as 券后￥59; any other value renders ￥59.
        if (item.getIs_coupon() == 1) {
            holder.setText(R.id.tv_product_price, String.format("券后￥%s", item.getPrice()));
        } else {
            holder.setText(R.id.tv_product_price, String.format("￥%s", item.getPrice()));
        }
        // the commission label is hidden when the fee switch is on or there is no commission
        if (SpUtils.getInstance().getInt("key_preferences_shop_fee_switch") == 1 || item.getCommission() == 0) {
            holder.setGone(R.id.tv_product_energy_counts, true);
        } else {
            holder.setGone(R.id.tv_product_energy_counts, false);
            holder.setText(R.id.tv_product_energy_counts, item.getCommission_txt());
        }
    }
}
