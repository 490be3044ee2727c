/*
 * Four int flags for one piece of content, each shown as 1 in the sample. They default to 0 when
 * unset, and nothing here checks their range.
 */
package com.norberex.basebean;

public class RespContentStatus {

    /**
     * isBlock : 1
     * isExcellent : 1
     * isTop : 1
     * showOperate : 1
     */

    public int isBlock;
    public int isExcellent;
    public int isTop;
    /**
     * No method ties the four flags together, so each one changes independently.
     */
    public int showOperate;

    public int getIsBlock() {
        return isBlock;
    }

    public void setIsBlock(int isBlock) {
        this.isBlock = isBlock;
    }

    public int getIsExcellent() {
        return isExcellent;
    }

    public void setIsExcellent(int isExcellent) {
        this.isExcellent = isExcellent;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public int getShowOperate() {
        return showOperate;
    }

    public void setShowOperate(int showOperate) {
        this.showOperate = showOperate;
    }
}
