package com.norberex.common.qcloud;

/**
 * The signature a video upload is made with.
 */
public class RespVideoSign {
    private String signature;

    public String getSignature() {
        return signature;
    }
}
