/*
 * Stand-in for the Tencent Cloud COS Android SDK (com.tencent.cos.xml / com.tencent.qcloud.core), which no registry serves: credentials that hold for a time only.
 */
package com.tencent.qcloud.core.auth;

public interface QCloudLifecycleCredentials {

    /** Whether the credentials still hold now. */
    boolean isValid();
}
