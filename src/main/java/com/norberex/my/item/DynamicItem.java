/*
 * Wraps a DynamicInfoBean together with a view type, so a multi-type RecyclerView adapter can pick
 * the row layout from getItemType.
 */
package com.norberex.my.item;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.norberex.my.bean.DynamicInfoBean;

public class DynamicItem implements MultiItemEntity {

    //动态布局
    public static final int DYNAMIC_INFO_TYPE = 1;
    public static final int DYNAMIC_FORWARD_TYPE = 2;

    private int itemType;

    /**
     * Nothing checks itemType, so callers are expected to pass DYNAMIC_INFO_TYPE or
     * DYNAMIC_FORWARD_TYPE.
     */
    public DynamicItem(int itemType, DynamicInfoBean dynamicInfoBean) {
        this.itemType = itemType;
        this.dynamicInfoBean = dynamicInfoBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    private DynamicInfoBean dynamicInfoBean;

    public DynamicInfoBean getDynamicInfoBean() {
        return dynamicInfoBean;
    }
}
