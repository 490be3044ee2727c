/*
 * Acts as a list row for a multi-type adapter, pairing a view type with an optional
 * LevelInfo.ScortEvent.
 */
package com.norberex.my.item;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.norberex.my.bean.LevelInfo;

public class GetExItem implements MultiItemEntity {

    public static final int LEVEL_NAME = 1;
    public static final int LEVEL_INFO = 2;

    private int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }

    public GetExItem(int itemType, LevelInfo.ScortEvent scortEvent) {
        this.itemType = itemType;
        this.scortEvent = scortEvent;
    }

    /**
     * This constructor leaves scortEvent null until setScortEvent is called, so getScortEvent can
     * return null for these rows.
     */
    public GetExItem(int itemType) {
        this.itemType = itemType;
    }



    private LevelInfo.ScortEvent scortEvent;

    public LevelInfo.ScortEvent getScortEvent() {
        return scortEvent;
    }

    public void setScortEvent(LevelInfo.ScortEvent scortEvent) {
        this.scortEvent = scortEvent;
    }
}
