/*
 * Pairs a LevelInfo.ScortEvent with an int row type so a multi-type list adapter can choose a
 * layout per row through getItemType. The one-argument constructor leaves scoreEvent null until
 * setScortEvent fills it.
 */
package app.my.level.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.norberex.my.bean.LevelInfo;

public class ScoreEventItem implements MultiItemEntity {
    public int itemType;
    public LevelInfo.ScortEvent scoreEvent;

    public ScoreEventItem(int itemType) {
        this.itemType = itemType;
    }

    public ScoreEventItem(int itemType, LevelInfo.ScortEvent scoreEvent) {
        this.itemType = itemType;
        this.scoreEvent = scoreEvent;
    }

    public LevelInfo.ScortEvent getScoreEvent() {
        return scoreEvent;
    }

    /**
     * Writes the same scoreEvent field that getScoreEvent reads.
     */
    public void setScortEvent(LevelInfo.ScortEvent scortEvent) {
        this.scoreEvent = scortEvent;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
