/*
 * Carries a content id, praise fields, a numeric type code and a comment count as a serializable
 * event.
 */
package com.norberex.common.event;

import java.io.Serializable;

public class PraiseContentEvent implements Serializable {
    public String contentId;
    public Integer dianzan;
    public String dianzanShu;
    public int type;//1跟新话题里的点赞 2更新发帖界面点赞 3新闻点赞 4视频点赞
    public String commentNum;//跟新评论
}
