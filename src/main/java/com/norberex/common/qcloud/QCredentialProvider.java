/*
 * Supplies one fixed set of temporary credentials, given at construction, to the COS SDK's
 * lifecycle credential provider.
 */
package com.norberex.common.qcloud;

import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.tencent.qcloud.core.common.QCloudClientException;

/**
 * description 腾讯云上传临时密钥
 */
public class QCredentialProvider extends BasicLifecycleCredentialProvider {

    public String tmpSecretId = "";

    public String tmpSecretKay = "";

    public String sessionToken = "";

    /**
     * Both times go unchanged into SessionQCloudCredentials, in the unit the key response
     * supplies.
     */
    public long expiredTime = 0;
    public long beginTime = 0;

    public QCredentialProvider(String tmpSecretId, String tmpSecretKay, String sessionToken, long expiredTime, long beginTime) {
        this.tmpSecretId = tmpSecretId;
        this.tmpSecretKay = tmpSecretKay;
        this.sessionToken = sessionToken;
        this.expiredTime = expiredTime;
        this.beginTime = beginTime;
    }

    @Override
    public QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException {
        // SessionQCloudCredentials takes the start time before the expiry, the reverse of this
        // constructor's order. Each call rebuilds credentials from the current field values and
        // fetches nothing new.
        return new SessionQCloudCredentials(tmpSecretId, tmpSecretKay, sessionToken, beginTime, expiredTime);
    }
}
