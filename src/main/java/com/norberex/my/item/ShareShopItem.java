/*
 * Acts as a row for a multi-type shop list. It pairs a view type (product, end marker or top) with
 * a GoodsInfoBean and a selection flag that starts false.
 */
package com.norberex.my.item;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.norberex.my.bean.GoodsListBean;

public class ShareShopItem implements MultiItemEntity {
    public static final int SHOP_INFO_TYPE = 1;
    public static final int THE_END_TYPE = 2;
    public static final int THE_TOP_TYPE = 3;
    private int itemType;
    private GoodsListBean.GoodsInfoBean goodsInfoBean;
    private boolean select;

    /**
     * 产品信息
     * @param itemType
     * @param goodsInfoBean
     */
    public ShareShopItem(int itemType, GoodsListBean.GoodsInfoBean goodsInfoBean) {
        this.itemType = itemType;
        this.goodsInfoBean = goodsInfoBean;
    }

    /**
     *   加载更多/到底操作
     * @param itemType
     */
    public ShareShopItem(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public GoodsListBean.GoodsInfoBean getGoodsInfoBean() {
        return goodsInfoBean;
    }

    public void setGoodsInfoBean(GoodsListBean.GoodsInfoBean goodsInfoBean) {
        this.goodsInfoBean = goodsInfoBean;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * Only stores the flag; keeping selection state in step across rows is left to the caller.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }
}
