/*
 * Plain Serializable holder for callback values (state, app id, result code, ticket and random
 * string), with a toString that lists every field.
 */
package com.norberex.common.bean;

import java.io.Serializable;

public class WaterWallCallbackVo implements Serializable {

    public String bizState;
    public String appid;
    public int ret;
    public String ticket;
    public String randstr;

    @Override
    public String toString() {
        // ret is an int but is printed inside quotes, like the string fields.
        return "WaterWallCallbackVo{" +
                "bizState='" + bizState + '\'' +
                ", appid='" + appid + '\'' +
                ", ret='" + ret + '\'' +
                ", ticket='" + ticket + '\'' +
                ", randstr='" + randstr + '\'' +
                '}';
    }
}
