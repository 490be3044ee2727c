/*
 * Acts as a row for a multi-type product list. It holds a view type (product, end or top), the
 * GoodsInfoBean for that row, and a selection flag the adapter can toggle.
 */
package com.norberex.my.item;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.norberex.my.bean.GoodsListBean;

public class RecommendItem implements MultiItemEntity {
    public static final int SHOP_INFO_TYPE = 1;
    public static final int THE_END_TYPE = 2;
    public static final int THE_TOP_TYPE = 3;
    private int itemType;
    private GoodsListBean.GoodsInfoBean goodsInfoBean;
    /**
     * Starts false. The flag is changed only through setSelect, and the item itself never reads
     * it.
     */
    private boolean select;

    /**
     * 产品信息
     * @param itemType
     * @param goodsInfoBean
     */
    public RecommendItem(int itemType, GoodsListBean.GoodsInfoBean goodsInfoBean) {
        this.itemType = itemType;
        this.goodsInfoBean = goodsInfoBean;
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

    public void setSelect(boolean select) {
        this.select = select;
    }
}
