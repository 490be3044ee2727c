package com.norberex.my.bean;

import java.util.List;

/**
 * A page of works under review, and whether more follow.
 */
public class PendingWorksBean {
    public List<WorkInfoBean> list;
    public boolean more;

    public List<WorkInfoBean> getList() {
        return list;
    }

    public boolean isMore() {
        return more;
    }
}
