/*
 * Binds store product records into cards with a square cover, title, price, commission text, top
 * label and a footer. The footer depends on the adapter-wide mode set through setMode. Price text
 * goes through formatPrice so that every character after the currency sign is drawn at the h4
 * size.
 */
package com.norberex.shop.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.shop.R;
import com.norberex.shop.bean.StoreProductData;

import app.context.AppContext;
import app.util.ScreenUtils;

import java.util.List;

import skin.support.content.res.SkinCompatResources;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * des   店铺商品
 */
public class StoreListAdapter extends BaseQuickAdapter<StoreProductData, BaseViewHolder> {

    /**
     * Cover side length in pixels: half the screen width minus the dp_20 dimension, computed once
     * in the constructor. For example, with a 1080 px screen and dp_20 at 60 px, this gives 540 -
     * 60 = 480.
     */
    public final int coverSize;//封面大小
    /**
     * Chooses the footer in convert. 1 and 2 show the sales text, and only 1 also shows the option
     * icon. 4 shows the checkbox and the background view. Any other value, including the default
     * 0, shows the add button.
     */
    public int mode;

    public StoreListAdapter(@Nullable List<StoreProductData> data) {
        super(R.layout.shop_item_store_shop, data);
        coverSize = (ScreenUtils.getScreenWidth() / 2) - AppContext.getDimen(R.dimen.dp_20);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, StoreProductData item) {
        //封面
        ImageView imgCover = helper.getView(R.id.img_shop_cover);
        ViewGroup.LayoutParams layoutParams = imgCover.getLayoutParams();
        // Width and height are both set to coverSize, so each cover is square whatever size the
        // layout gives it.
        layoutParams.height = layoutParams.width = coverSize;
        imgCover.setLayoutParams(layoutParams);
        ImageLoaderHelper.loadImageThumb(item.getList_img(), imgCover, false);
        //标题
        helper.setText(R.id.tv_shop_title, item.getTitle());
        //1=显示券，0=显示价格
        if (item.getIs_coupon() == 1) {
            // setGone(id, false) shows the view and setGone(id, true) hides it. Each branch sets
            // the view both ways so a recycled row does not keep the previous item's visibility.
            helper.setGone(R.id.tv_price_tips, false);
            helper.setText(R.id.tv_price_tips, item.getIs_coupon_desc());
            // %S uppercases the formatted value, so a null price prints as NULL.
            helper.setText(R.id.tv_shop_price, formatPrice(String.format("￥%S", item.getMin_price())));
        } else {
            helper.setGone(R.id.tv_price_tips, true);
            helper.setText(R.id.tv_shop_price, formatPrice(String.format("￥%S", item.getPrice())));
        }
        //赚点文案
        if (!TextUtils.equals("0.00", item.getCommission()) && !TextUtils.equals("0", item.getCommission())) {
            helper.setGone(R.id.tv_save_money, false);
            helper.setText(R.id.tv_save_money, item.getCommission_desc());
        } else {
            helper.setGone(R.id.tv_save_money, true);
        }
        //店铺标签
        if (item.getIs_top() == 1) {
            helper.setGone(R.id.tv_store_label, false);
            helper.setText(R.id.tv_store_label, item.getIs_top_desc());
        } else {
            helper.setGone(R.id.tv_store_label, true);
        }

        //xx人购买文案
        TextView tvAddCart = helper.getView(R.id.tv_add);
        if (mode == 1) {
            helper.setGone(R.id.img_option, false);
            tvAddCart.setVisibility(View.GONE);
            helper.setGone(R.id.view_bg, true);
            helper.setGone(R.id.img_check, true);
            helper.setGone(R.id.tv_sale_num, false);
            helper.setText(R.id.tv_sale_num, item.getShop_order_count_desc());
        } else if (mode == 2) {
            helper.setGone(R.id.img_option, true);
            tvAddCart.setVisibility(View.GONE);
            helper.setGone(R.id.view_bg, true);
            helper.setGone(R.id.img_check, true);
            helper.setGone(R.id.tv_sale_num, false);
            helper.setText(R.id.tv_sale_num, item.getShop_order_count_desc());
        } else if (mode == 4) {
            //选择状态
            helper.setGone(R.id.img_option, true);
            tvAddCart.setVisibility(View.GONE);
            helper.setGone(R.id.img_check, false);
            helper.setGone(R.id.view_bg, false);
            helper.setGone(R.id.tv_sale_num, true);

            // The checkbox icon follows item.isCheck, so toggling a selection means changing the
            // item and rebinding its row.
            if (item.isCheck()) {
                helper.setImageDrawable(R.id.img_check, AppContext.getDrawable(R.drawable.ic_store_checked));
            } else {
                helper.setImageDrawable(R.id.img_check, AppContext.getDrawable(R.drawable.ic_store_uncheck));
            }
        } else {
            helper.setGone(R.id.img_option, true);
            helper.setGone(R.id.img_check, true);
            tvAddCart.setVisibility(View.VISIBLE);
            helper.setGone(R.id.view_bg, true);

            tvAddCart.setText(item.getAdd_btn_desc());
            helper.setGone(R.id.tv_sale_num, true);
            //按钮状态
            if (item.getAdd_status() == 1) {
                tvAddCart.setBackground(SkinCompatResources.getDrawable(getContext(), R.drawable.bg_call_to_action_fill_selected));
                tvAddCart.setTextColor(SkinCompatResources.getColor(getContext(), R.color.c3_3));
            } else {
                tvAddCart.setBackground(SkinCompatResources.getDrawable(getContext(), R.drawable.bg_call_to_action_fill_normal));
                tvAddCart.setTextColor(SkinCompatResources.getColor(getContext(), R.color.tv1));
            }
        }
    }

    /**
     * Only stores the value. Rows already bound keep their old footer until they are bound again.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    public final Spannable formatPrice(String str) {
        Spannable wordtoSpan = new SpannableStringBuilder(str);
        // The span runs from index 1 to the end, so the first character (the ￥ from callers) keeps
        // the TextView size. With "￥12.50", only "12.50" is resized. An empty string would make
        // start exceed end and setSpan would throw.
        wordtoSpan.setSpan(new AbsoluteSizeSpan(AppContext.getDimen(R.dimen.h4)), 1, str.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return wordtoSpan;
    }
}
