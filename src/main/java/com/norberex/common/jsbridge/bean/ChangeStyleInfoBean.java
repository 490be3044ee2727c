/*
 * Carries one theme style string, reachable both through the public field and through its getter
 * and setter.
 */
package com.norberex.common.jsbridge.bean;

public class ChangeStyleInfoBean {
    public String themestyle;

    public String getThemestyle() {
        return themestyle;
    }

    public void setThemestyle(String themestyle) {
        this.themestyle = themestyle;
    }
}
