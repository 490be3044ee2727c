/*
 * Two int codes, 1 and 2, telling text private messages from image ones.
 */
package com.norberex.constant.news;

public interface NewsValue {
    /**私信:发送文本**/
    int VALUE_NEWS_SEND_TEXT = 0X01;
    /**私信:发送图片**/
    int VALUE_NEWS_SEND_IMAGE = 0X02;
}
