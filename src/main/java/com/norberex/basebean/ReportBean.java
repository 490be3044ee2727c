/*
 * Serializable pair of desc and url strings with getters, so it can be put whole into Intent or
 * Bundle extras.
 */
package com.norberex.basebean;

import java.io.Serializable;

/**
 * 活动的一项报告入口 (修改表单、提交报告): 按钮文字与打开的网页地址
 */
public class ReportBean implements Serializable {

    public String desc;
    public String url;

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }
}
