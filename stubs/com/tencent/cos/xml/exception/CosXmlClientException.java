/*
 * Stand-in for the Tencent Cloud COS Android SDK (com.tencent.cos.xml / com.tencent.qcloud.core), which no registry serves: an upload that failed on the client side, with its code.
 */
package com.tencent.cos.xml.exception;

import com.tencent.qcloud.core.common.QCloudClientException;

public class CosXmlClientException extends QCloudClientException {

    public final int errorCode;

    public CosXmlClientException(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
