package com.norberex.common.qcloud;

/**
 * A temporary key for uploading to the cloud store: credentials, their validity (seconds since
 * the epoch), and where the file goes (region, bucket, directory).
 */
public class RespGetSdkKey {
    private String secretId;
    private String secretKey;
    private String sessionToken;
    private long expiredTime;
    private long startTime;
    private String region;
    private String bucket;
    private String fileDir;

    public String getSecretId() {
        return secretId;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public long getExpiredTime() {
        return expiredTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getRegion() {
        return region;
    }

    public String getBucket() {
        return bucket;
    }

    public String getFileDir() {
        return fileDir;
    }
}
