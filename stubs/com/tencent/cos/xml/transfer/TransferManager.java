/*
 * Stand-in for the Tencent Cloud COS Android SDK (com.tencent.cos.xml / com.tencent.qcloud.core), which no registry serves: starts uploads of local files.
 */
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;

public class TransferManager {

    private final CosXmlService service;

    public TransferManager(CosXmlService service, TransferConfig config) {
        this.service = service;
    }

    /** Starts uploading the local file to the bucket under the object path (a new upload when uploadId is empty). */
    public COSXMLTask upload(String bucket, String cosPath, String srcPath, String uploadId) {
        COSXMLTask task = new COSXMLTask(service, bucket, cosPath, srcPath);
        task.start();
        return task;
    }
}
