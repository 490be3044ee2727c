/*
 * Wraps a LevelInfo.Level with an int row type so a multi-type list adapter can choose a layout
 * per row through getItemType. Rows built with the one-argument constructor carry a null level.
 */
package app.my.level.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.norberex.my.bean.LevelInfo;

public class LevelItem implements MultiItemEntity {
    public int itemType;
    public LevelInfo.Level level;

    public LevelItem(int itemType) {
        this.itemType = itemType;
    }

    public LevelItem(int itemType, LevelInfo.Level level) {
        this.itemType = itemType;
        this.level = level;
    }

    public LevelInfo.Level getLevel() {
        return level;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
