/*
 * Holds one gift record. The @SerializedName annotations let Gson read JSON keys such as avatar,
 * nickname and number into portrait, userName and giftNum, while id keeps its own name.
 */
package com.norberex.basebean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GiftVo implements Serializable {
    public int id;
    @SerializedName("avatar")
    public String portrait;
    @SerializedName("nickname")
    public String userName;
    @SerializedName("gift_name")
    public String giftName;
    @SerializedName("gift_img")
    public String giftImg;
    @SerializedName("number")
    public int giftNum;
    @SerializedName("uid_time")
    public String uidTime;
}
