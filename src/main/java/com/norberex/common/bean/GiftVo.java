/*
 * Holds one gift record read from JSON by Gson; each annotated field takes the JSON key named in
 * its annotation instead of its own name.
 */
package com.norberex.common.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GiftVo implements Serializable {
    @SerializedName("nickname")
    public String userName;

    /**
     * Has no annotation, so the JSON key is "id".
     */
    public int id;

    @SerializedName("avatar")
    public String portrait;

    @SerializedName("gift_name")
    public String giftName;

    @SerializedName("uid_time")
    public String uidTime;

    @SerializedName("gift_img")
    public String giftImg;

    @SerializedName("number")
    public int giftNum;

}
