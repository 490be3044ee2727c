/* Stand-in for the carrier sign-in SDK's base framework (com.sdk.base.framework, bundled with one-tap sign-in): its log switch. */
package com.sdk.base.framework.config;

public class FlagConfig {
    public static boolean logEnabled = false;
}
