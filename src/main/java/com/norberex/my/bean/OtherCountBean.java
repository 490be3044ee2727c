package com.norberex.my.bean;

/**
 * A bound account kind (sub: mobile, WECHAT, QQ, SINA, APPLE), its label and whether it is bound (flag 1).
 */
public class OtherCountBean {
    public String sub;
    public String value;
    public int flag;

    public String getSub() {
        return sub;
    }

    public String getValue() {
        return value;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
