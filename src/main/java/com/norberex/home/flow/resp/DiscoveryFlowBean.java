/*
 * Holds one list of RespFocusFlow items together with a lastRecord string, each as a public field
 * with a getter and setter; the list may be null when absent.
 */
package com.norberex.home.flow.resp;

import java.util.ArrayList;

public class DiscoveryFlowBean {

    public ArrayList<RespFocusFlow> list;
    public String lastRecord;

    public String getLastRecord() {
        return lastRecord;
    }

    public ArrayList<RespFocusFlow> getList() {
        return list;
    }

    public void setLastRecord(String lastRecord) {
        this.lastRecord = lastRecord;
    }

    public void setList(ArrayList<RespFocusFlow> list) {
        this.list = list;
    }
}
