/*
 * Acts as a list row for a multi-type adapter, pairing LEVEL_NAME or LEVEL_INFO with an optional
 * LevelInfo.Level.
 */
package com.norberex.my.item;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.norberex.my.bean.LevelInfo;

public class LevelItem implements MultiItemEntity {

    public static final int LEVEL_NAME = 1;
    public static final int LEVEL_INFO = 2;

    private int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }

    public LevelItem(int itemType, LevelInfo.Level level) {
        this.itemType = itemType;
        this.levelInfo = level;
    }

    /**
     * This constructor leaves levelInfo null until setLevelInfo is called, so getLevelInfo can
     * return null for these rows.
     */
    public LevelItem(int itemType) {
        this.itemType = itemType;
    }


    private LevelInfo.Level levelInfo;

    public LevelInfo.Level getLevelInfo() {
        return levelInfo;
    }

    public void setLevelInfo(LevelInfo.Level levelInfo) {
        this.levelInfo = levelInfo;
    }


}
