/*
 * Wraps a single int flag, isExisted, with a getter, a setter and a toString that prints it; an
 * unset flag reads as 0.
 */
package com.norberex.my.bean;

import java.io.Serializable;

public class MobileBean implements Serializable {


    /**
     * isExisted : 0
     */

    public int isExisted;

    public int getIsExisted() {
        return isExisted;
    }

    public void setIsExisted(int isExisted) {
        this.isExisted = isExisted;
    }

    @Override
    public String toString() {
        return "MobileBean{" +
                "isExisted=" + isExisted +
                '}';
    }
}
