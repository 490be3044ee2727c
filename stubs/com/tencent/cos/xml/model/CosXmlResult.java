/*
 * Stand-in for the Tencent Cloud COS Android SDK (com.tencent.cos.xml / com.tencent.qcloud.core), which no registry serves: a finished upload and the URL the stored object is read from.
 */
package com.tencent.cos.xml.model;

public class CosXmlResult {

    public String accessUrl;

    public CosXmlResult(String accessUrl) {
        this.accessUrl = accessUrl;
    }
}
