/*
 * Holds one row of the winning-code list. Implementing MultiItemEntity lets a multi-type adapter
 * choose each row's layout from getItemType, which returns itemType as set.
 */
package com.norberex.shop.bean.resp.lottery;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

/**
 * 中奖码列表的一行：头部、码表或尾部
 */
public class RespWinningContent implements MultiItemEntity {
    /**
     * Whoever builds the rows must set this to a type that the adapter has a layout for.
     */
    public int itemType;
    public String header;
    public String footer;
    public List<RespWinningCode> list;

    public int getItemType() {
        return itemType;
    }

    public String getHeader() {
        return header;
    }

    public String getFooter() {
        return footer;
    }

    public List<RespWinningCode> getList() {
        return list;
    }
}
