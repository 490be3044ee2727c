/*
 * Pairs one uid with its list of WorksDraftBean drafts. Both fields are marked required, yet
 * nothing here checks them for null.
 */
package com.norberex.basebean;

import java.util.List;

public class WorksDraftData {

    public String uid;// (必填)
    public List<WorksDraftBean> list; // (必填)

    public List<WorksDraftBean> getList() {
        return list;
    }

    public String getUid() {
        return uid;
    }

    public void setList(List<WorksDraftBean> list) {
        this.list = list;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
