/*
 * Plain holder for two response lists, list (RespAllApplyList) and role (RespRole), reachable
 * through public fields or accessors; unlike TopicUserListData it is not Serializable.
 */
package com.norberex.circle.bean.resp;

import java.util.List;

public class RespApplyUser {
    public List<RespAllApplyList> list;
    public List<RespRole> role;

    public List<RespAllApplyList> getList() {
        return list;
    }

    public void setList(List<RespAllApplyList> list) {
        this.list = list;
    }

    public List<RespRole> getRole() {
        return role;
    }

    public void setRole(List<RespRole> role) {
        this.role = role;
    }
}
