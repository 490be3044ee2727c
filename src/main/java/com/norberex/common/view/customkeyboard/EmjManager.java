package com.norberex.common.view.customkeyboard;

import java.util.ArrayList;

/**
 * Thin wrapper that builds one bean and reads its emoji list on each call.
 */
public class EmjManager {
    EmjUnicodeBean emjUnicodeBean=null;
    public EmjManager() {
        emjUnicodeBean=new EmjUnicodeBean();
    }

    public  ArrayList<Integer> getData() {
        return emjUnicodeBean.getImjArrayList();
    }

    /**
     * Each call fills the same list afresh from the full array, so the size stays the array's.
     */
    public int getSize(){
         return emjUnicodeBean.getImjArrayList().size();
    }
}
