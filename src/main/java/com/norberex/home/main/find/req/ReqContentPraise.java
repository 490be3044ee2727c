/*
 * Carries a praise request's int type and target content id, both set by the constructor.
 */
package com.norberex.home.main.find.req;

/**
 * @Description: 请求参数 点赞
 */

public class ReqContentPraise {
    public int type;
    public String content_id;

    public ReqContentPraise(int type, String content_id) {
        this.type = type;
        this.content_id = content_id;
    }
}
