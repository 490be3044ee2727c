/*
 * Groups a heat value, a share count read from the JSON key share_count, a list of CommentLiveBean
 * entries and a list of GiftVo gift orders.
 */
package com.norberex.basebean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LiveCommentBean implements Serializable {
    public String heat;
    @SerializedName("share_count")
    public String shareNum;
    public List<CommentLiveBean> list;
    public List<GiftVo> gift_order_list;
}
