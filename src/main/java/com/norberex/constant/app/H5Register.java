/*
 * Names of JavaScript functions invoked automatically, such as the one that sets the title.
 */
package com.norberex.constant.app;

/**
 *此为JS自动被调用
 */
public interface H5Register {

   String REGISTER_JS_BRIDGE = "jsBridgeRegister";
   String REGISTER_SET_TITLE = "setTitle";

}
