/*
 * Stand-in for the Tencent Cloud COS Android SDK (com.tencent.cos.xml / com.tencent.qcloud.core), which no registry serves. The storage service can't be had: this one keeps the uploaded
 * objects on the device, under the app's files directory in cos/<region>/<bucket>/<object path>, and gives the
 * object's URL in the service's form (http(s)://<bucket>.cos.<region>.myqcloud.com/<object path>) as the access
 * URL, which the app checks for and posts to its server. Uploads need credentials that still hold, as the
 * service does.
 */
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;

import java.io.File;

public class CosXmlService {

    private final File root;
    private final CosXmlServiceConfig config;
    private final BasicLifecycleCredentialProvider credentialProvider;

    public CosXmlService(Context context, CosXmlServiceConfig config, BasicLifecycleCredentialProvider credentialProvider) {
        root = new File(new File(context.getFilesDir(), "cos"), String.valueOf(config.getRegion()));
        this.credentialProvider = credentialProvider;
        this.config = config;
    }

    /** The object's access URL. */
    public String accessUrl(String bucket, String cosPath) {
        return (config.isHttps() ? "https" : "http") + "://" + bucket + ".cos." + config.getRegion() + ".myqcloud.com/" + cosPath;
    }

    public File objectFile(String bucket, String cosPath) {
        return new File(new File(root, bucket), cosPath);
    }

    public BasicLifecycleCredentialProvider getCredentialProvider() {
        return credentialProvider;
    }
}
