/*
 * Plain response model for a hot activity: id, name, advert, user count, a list of activities and
 * a list of sub-columns, held as public fields with matching getters and setters.
 */
package com.norberex.edit.bean.resp;

import com.norberex.basebean.RespActInfo;
import com.norberex.basebean.SubColumnData;

import java.util.List;

/**
 * 获取热门活动
 **/
public class RespGetHotAct {
    public String id;
    public String name;
    public String advert;
    /**
     * users_count is kept as a String, so any arithmetic on it needs parsing first.
     */
    public String users_count;
    /**
     * act_list and subColumn default to null until set, and the getters return the stored list
     * without copying.
     */
    public List<RespActInfo> act_list;
    public List<SubColumnData> subColumn;

    public List<RespActInfo> getAct_list() {
        return act_list;
    }

    public String getAdvert() {
        return advert;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<SubColumnData> getSubColumn() {
        return subColumn;
    }

    public String getUsers_count() {
        return users_count;
    }

    public void setAct_list(List<RespActInfo> act_list) {
        this.act_list = act_list;
    }

    public void setAdvert(String advert) {
        this.advert = advert;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSubColumn(List<SubColumnData> subColumn) {
        this.subColumn = subColumn;
    }

    public void setUsers_count(String users_count) {
        this.users_count = users_count;
    }
}
