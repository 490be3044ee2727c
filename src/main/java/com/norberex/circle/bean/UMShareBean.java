/*
 * Read-only holder for one url string, returned by getUrl.
 */
package com.norberex.circle.bean;

/**
 * 活动分享链接
 */
public class UMShareBean {

    private String url;

    public String getUrl() {
        return url;
    }
}
