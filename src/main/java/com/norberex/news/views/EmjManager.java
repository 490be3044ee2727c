package com.norberex.news.views;

import java.util.ArrayList;

/**
 * Des:emj管理类
 */
public class EmjManager {

    /**
     * Built once per manager; each call to getData or getSize goes through the bean's getter.
     */
    EmjUnicodeBean emjUnicodeBean = null;

    public EmjManager() {
        emjUnicodeBean = new EmjUnicodeBean();
    }

    /**
     * Des：获取数据
     *
     * @return java.util.ArrayList<java.lang.Integer>
     */
    public ArrayList<Integer> getData() {

        return emjUnicodeBean.getImjArrayList();
    }

    /**
     * Des：获取数据大小
     *
     * @return int
     */
    public int getSize() {
        // Calls the bean getter, which fills its list afresh on every call, so the size stays the
        // array's.
        return emjUnicodeBean.getImjArrayList().size();
    }

}
