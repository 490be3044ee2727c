/*
 * Holds a live comment payload: the comment list, the gift order list of GiftVo entries, the heat
 * value and the share count read from "share_count".
 */
package com.norberex.common.bean;

import com.google.gson.annotations.SerializedName;
import com.norberex.basebean.CommentLiveBean;

import java.io.Serializable;
import java.util.List;

/**
 * 直播评论bean
 */
public class LiveCommentBean implements Serializable {
    public List<CommentLiveBean> list;

    public List<GiftVo> gift_order_list;

    public String heat;
    @SerializedName("share_count")
    public String shareNum;


}
