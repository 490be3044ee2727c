/*
 * Names of handlers that page JavaScript calls on its own initiative.
 */
package com.norberex.constant.app;

/**
 * 此为JS主动触发调用
 */
public interface H5Call {
   String CALL_CHANGE_STYLE_INFO = "changeStyleInfo";
   String CALL_JS_BRIDGE = "jsBridgeCall";
   String CALL_WALLET_USER_INFO="walletUserInfo";//用户信息

}
