/*
 * Acts as a row for a multi-type adapter of works, either a draft or an unpublished item, and
 * carries a WorkInfoBean and a selection flag.
 */
package com.norberex.my.item;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.norberex.my.bean.WorkInfoBean;

public class UnPublishItem implements MultiItemEntity {

    public static final int DRAFT_TYPE = 1;
    public static final int UNPUBLISH_TYPE = 2;

    private int itemType;

    public UnPublishItem(int itemType, WorkInfoBean workInfoBean) {
        this.itemType = itemType;
        this.worksBean = workInfoBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }


    /**
     * Set only in the constructor and with no setter, so a row keeps the same bean for its whole
     * life.
     */
    private WorkInfoBean worksBean;

    public WorkInfoBean getWorksBean() {
        return worksBean;
    }

    /**
     * Starts unselected and changes only through setSelect.
     */
    private boolean isSelect = false;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
