/*
 * Queries an implementer answers about its content's context: a key, an activity id, a product id
 * and a content type.
 */
package com.norberex.home.main.focus.callback;

public interface IGetCallBack {

    int getKeyFromType();

    /**
     * 返回所属的活动id
     *
     * @return
     */
    String getActivityId();

    /**
     * 返回所属的商品id
     *
     * @return
     */
    String getProductId();

    /**
     * 返回内容所属类型
     *
     * @return
     */
    int getAllContentType();

}
