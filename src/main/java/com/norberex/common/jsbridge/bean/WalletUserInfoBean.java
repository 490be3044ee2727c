package com.norberex.common.jsbridge.bean;

/**
 * The signed-in user handed to the wallet/invite page.
 */
public class WalletUserInfoBean {
    private String token;
    private String uid;

    public void setToken(String token) {
        this.token = token;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
