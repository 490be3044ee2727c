// Stand-in for a class of the unidentified vendor SDK under com.sdk.base.framework (not served by
// any registry): the SDK's log switch, read by the in-tree com.sdk.base.framework.network classes.
package com.sdk.base.framework.config;

public final class FlagConfig {
    public static Boolean logEnabled = false;
}
