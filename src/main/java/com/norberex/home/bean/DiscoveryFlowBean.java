/*
 * Holds one page of discovery list data: a list of RespFocusFlow entries plus a lastRecord string,
 * each with a plain getter and setter.
 */
package com.norberex.home.bean;

import com.norberex.home.main.recomment.resp.RespFocusFlow;

import java.util.ArrayList;

/**
 * 发现
 * <p>
 * 列表数据
 */


public class DiscoveryFlowBean {
    private ArrayList<RespFocusFlow> list;
    private String lastRecord;

    public ArrayList<RespFocusFlow> getList() {
        return list;
    }

    public void setList(ArrayList<RespFocusFlow> list) {
        this.list = list;
    }

    public String getLastRecord() {
        return lastRecord;
    }

    public void setLastRecord(String lastRecord) {
        this.lastRecord = lastRecord;
    }
}
