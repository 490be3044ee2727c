/*
 * A small serializable pair that holds an int actionType code and a companion string, other, whose
 * meaning depends on that code.
 */
package com.norberex.basebean;

import java.io.Serializable;

public class RespAppInfoPoints implements Serializable {
    /**
     * Prints both fields and quotes other. With actionType 2 and other null, it gives
     * RespAppInfoPoints{actionType=2, other='null'}.
     */
    @Override
    public String toString() {
        return "RespAppInfoPoints{" +
                "actionType=" + actionType +
                ", other='" + other + '\'' +
                '}';
    }

    /**
     * actionType : 1为首次激活,2为分享渠道，3为运营活动，4为系统默认
     * other : banner活动id或者分享渠道名称
     */

    public int actionType;
    public String other;

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }
}
