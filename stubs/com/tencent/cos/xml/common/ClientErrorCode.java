/*
 * Stand-in for the Tencent Cloud COS Android SDK (com.tencent.cos.xml / com.tencent.qcloud.core), which no registry serves: kinds of client-side failure.
 */
package com.tencent.cos.xml.common;

public enum ClientErrorCode {
    INVALID_ARGUMENT(10000),
    INVALID_CREDENTIALS(10001),
    POOR_NETWORK(20001),
    INTERNAL_ERROR(30000),
    IO_ERROR(30001);

    private final int code;

    ClientErrorCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
