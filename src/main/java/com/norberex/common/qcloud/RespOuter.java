package com.norberex.common.qcloud;

/**
 * A picture from another site, stored by the server: its URL there.
 */
public class RespOuter {
    private String url;

    public String getUrl() {
        return url;
    }
}
