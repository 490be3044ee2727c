/*
 * Response model that pairs a group's sub-column list with its activity list; both fields are
 * public, default to null and are returned by reference from their getters.
 */
package com.norberex.edit.bean.resp;

import com.norberex.basebean.RespActInfo;
import com.norberex.basebean.SubColumnData;

import java.util.List;

/**
 * 群子栏目 群活动
 * */
public class RespGroupColumn {
    public List<SubColumnData> column;
    public List<RespActInfo> activity;

    public List<RespActInfo> getActivity() {
        return activity;
    }

    public List<SubColumnData> getColumn() {
        return column;
    }

    public void setActivity(List<RespActInfo> activity) {
        this.activity = activity;
    }

    public void setColumn(List<SubColumnData> column) {
        this.column = column;
    }
}
