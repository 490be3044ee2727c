package com.norberex.my.bean;

/**
 * What a scanned app QR code holds: type login (with code) or a content type with its id.
 */
public class ScanInfoBean {
    public String type;
    public String code;
    public String contentId;

    public String getType() {
        return type;
    }

    public String getCode() {
        return code;
    }

    public String getContentId() {
        return contentId;
    }
}
