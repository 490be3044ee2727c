/*
 * Serializable holder for five callback values, with public fields and no accessors. toString
 * prints all five and wraps the int ret in quotes like the Strings.
 */
package com.norberex.basebean;

import java.io.Serializable;

public class WaterWallCallbackVo implements Serializable {

    public String bizState;
    public String appid;
    public int ret;
    public String ticket;
    public String randstr;


    @Override
    public String toString() {
        return "WaterWallCallbackVo{" +
                "bizState='" + bizState + '\'' +
                ", appid='" + appid + '\'' +
                ", ret='" + ret + '\'' +
                ", ticket='" + ticket + '\'' +
                ", randstr='" + randstr + '\'' +
                '}';
    }
}
